/*
 * Holds three lists of AveragePriceBean under the names city, manDist and store, the same element
 * type used by HistSessionAveragePriceBean. Parcelling writes the lists in the order city,
 * manDist, store, and the Parcel constructor reads them back in that same order through
 * AveragePriceBean.CREATOR.
 */
package cn.droidlover.xdroidmvp.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class HistTransAveragePriceBean implements Parcelable {

    private List<AveragePriceBean> city;
    private List<AveragePriceBean> manDist;
    private List<AveragePriceBean> store;

    public List<AveragePriceBean> getCity() {
        return city;
    }

    public void setCity(List<AveragePriceBean> city) {
        this.city = city;
    }

    public List<AveragePriceBean> getManDist() {
        return manDist;
    }

    public void setManDist(List<AveragePriceBean> manDist) {
        this.manDist = manDist;
    }

    public List<AveragePriceBean> getStore() {
        return store;
    }

    public void setStore(List<AveragePriceBean> store) {
        this.store = store;
    }

    @Override
    public String toString() {
        return "HistTransAveragePriceBean{" +
                "city=" + city +
                ", manDist=" + manDist +
                ", store=" + store +
                '}';
    }

    public HistTransAveragePriceBean() {
    }

    /**
     * Because all three lists share one element type, reading them out of order would not fail but
     * would attach each list to the wrong field, so this order must mirror writeToParcel.
     */
    protected HistTransAveragePriceBean(Parcel in) {
        this.city = in.createTypedArrayList(AveragePriceBean.CREATOR);
        this.manDist = in.createTypedArrayList(AveragePriceBean.CREATOR);
        this.store = in.createTypedArrayList(AveragePriceBean.CREATOR);
    }

    public static final Parcelable.Creator<HistTransAveragePriceBean> CREATOR = new Parcelable.Creator<HistTransAveragePriceBean>() {
        @Override
        public HistTransAveragePriceBean createFromParcel(Parcel source) {
            return new HistTransAveragePriceBean(source);
        }

        @Override
        public HistTransAveragePriceBean[] newArray(int size) {
            return new HistTransAveragePriceBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list is written as a marker that createTypedArrayList reads back as null, so an
        // absent list is preserved rather than turned into an empty one.
        dest.writeTypedList(this.city);
        dest.writeTypedList(this.manDist);
        dest.writeTypedList(this.store);
    }
}
