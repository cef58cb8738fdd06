/*
 * Pairs a date string with a float average unit price and lets the pair cross an Android Parcel.
 * writeToParcel and the Parcel constructor handle the two fields in the same order, string then
 * float.
 */
package cn.droidlover.xdroidmvp.data;

import android.os.Parcel;
import android.os.Parcelable;

public class AveragePriceBean implements Parcelable {
    /**
     * 日期
     */
    private String date;
    /**
     * 平均单价
     */
    private float averagePrice;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public float getAveragePrice() {
        return averagePrice;
    }

    public void setAveragePrice(float averagePrice) {
        this.averagePrice = averagePrice;
    }

    @Override
    public String toString() {
        return "AveragePriceBean{" +
                "date='" + date + '\'' +
                ", averagePrice=" + averagePrice +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.date);
        // writeFloat and readFloat carry the exact float bits, so the value survives the parcel
        // unchanged.
        dest.writeFloat(this.averagePrice);
    }

    public AveragePriceBean() {
    }

    protected AveragePriceBean(Parcel in) {
        this.date = in.readString();
        this.averagePrice = in.readFloat();
    }

    public static final Parcelable.Creator<AveragePriceBean> CREATOR = new Parcelable.Creator<AveragePriceBean>() {
        @Override
        public AveragePriceBean createFromParcel(Parcel source) {
            return new AveragePriceBean(source);
        }

        @Override
        public AveragePriceBean[] newArray(int size) {
            return new AveragePriceBean[size];
        }
    };
}
