/*
 * Holds one booked order shown on a time slot and lets it cross Android component boundaries as a
 * Parcelable. The fields have only getters, so apart from reflection the protected Parcel
 * constructor is the only code that fills them. writeToParcel and that constructor must handle the
 * five fields in the same order.
 */
package cn.droidlover.xdroidmvp.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 时间段上的预定订单
 */
public class BookOrderInfo implements Parcelable {

    private String storeOrderId;
    private String storeOrderUserName;
    private String storeOrderRecommendName;
    private String storeOrderStatus;
    private boolean storeOrderIsSpecial;

    public BookOrderInfo() {
    }

    public String getStoreOrderId() {
        return storeOrderId;
    }

    public String getStoreOrderUserName() {
        return storeOrderUserName;
    }

    public String getStoreOrderRecommendName() {
        return storeOrderRecommendName;
    }

    public String getStoreOrderStatus() {
        return storeOrderStatus;
    }

    public boolean isStoreOrderIsSpecial() {
        return storeOrderIsSpecial;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Strings are written in field order. Parcel.writeString accepts null, so a missing value
        // comes back as null.
        dest.writeString(this.storeOrderId);
        dest.writeString(this.storeOrderUserName);
        dest.writeString(this.storeOrderRecommendName);
        dest.writeString(this.storeOrderStatus);
        // The boolean is stored as one byte, 1 for true and 0 for false. The reader treats any
        // nonzero byte as true.
        dest.writeByte(this.storeOrderIsSpecial ? (byte) 1 : (byte) 0);
    }

    protected BookOrderInfo(Parcel in) {
        this.storeOrderId = in.readString();
        this.storeOrderUserName = in.readString();
        this.storeOrderRecommendName = in.readString();
        this.storeOrderStatus = in.readString();
        this.storeOrderIsSpecial = in.readByte() != 0;
    }

    public static final Creator<BookOrderInfo> CREATOR = new Creator<BookOrderInfo>() {
        @Override
        public BookOrderInfo createFromParcel(Parcel source) {
            return new BookOrderInfo(source);
        }

        @Override
        public BookOrderInfo[] newArray(int size) {
            return new BookOrderInfo[size];
        }
    };
}
