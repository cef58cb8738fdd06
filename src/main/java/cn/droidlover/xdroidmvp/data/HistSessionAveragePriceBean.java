/*
 * Carries two lists of AveragePriceBean, named night and day, as one parcelable object. Each list
 * is written with writeTypedList and rebuilt through AveragePriceBean.CREATOR, night first and
 * then day.
 */
package cn.droidlover.xdroidmvp.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class HistSessionAveragePriceBean implements Parcelable {

    private List<AveragePriceBean> night;
    private List<AveragePriceBean> day;

    public List<AveragePriceBean> getNight() {
        return night;
    }

    public void setNight(List<AveragePriceBean> night) {
        this.night = night;
    }

    public List<AveragePriceBean> getDay() {
        return day;
    }

    public void setDay(List<AveragePriceBean> day) {
        this.day = day;
    }

    @Override
    public String toString() {
        return "HistSessionAveragePriceBean{" +
                "night=" + night +
                ", day=" + day +
                '}';
    }

    public HistSessionAveragePriceBean() {
    }

    /**
     * createTypedArrayList returns a new ArrayList, or null when writeTypedList was given a null
     * list, so a missing night or day list stays null rather than becoming empty.
     */
    protected HistSessionAveragePriceBean(Parcel in) {
        this.night = in.createTypedArrayList(AveragePriceBean.CREATOR);
        this.day = in.createTypedArrayList(AveragePriceBean.CREATOR);
    }

    public static final Parcelable.Creator<HistSessionAveragePriceBean> CREATOR = new Parcelable.Creator<HistSessionAveragePriceBean>() {
        @Override
        public HistSessionAveragePriceBean createFromParcel(Parcel source) {
            return new HistSessionAveragePriceBean(source);
        }

        @Override
        public HistSessionAveragePriceBean[] newArray(int size) {
            return new HistSessionAveragePriceBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList stores no class name per element, which is why the constructor must name
        // AveragePriceBean.CREATOR explicitly to read the elements back.
        dest.writeTypedList(this.night);
        dest.writeTypedList(this.day);
    }
}
