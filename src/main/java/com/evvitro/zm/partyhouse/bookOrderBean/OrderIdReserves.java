/*
 * Pairs an order id with its reservation time, both as strings, and carries them between Android
 * components through Parcel. The fields are package-private, so classes in this package can read
 * or set them without the accessors.
 */
package com.evvitro.zm.partyhouse.bookOrderBean;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderIdReserves implements Parcelable {
    String storeOrderCcId;// 订单id
    String storeOrderReserveTime;// 订单预定时间

    public String getStoreOrderCcId() {
        return storeOrderCcId;
    }

    public void setStoreOrderCcId(String storeOrderCcId) {
        this.storeOrderCcId = storeOrderCcId;
    }

    public String getStoreOrderReserveTime() {
        return storeOrderReserveTime;
    }

    public void setStoreOrderReserveTime(String storeOrderReserveTime) {
        this.storeOrderReserveTime = storeOrderReserveTime;
    }

    @Override
    public String toString() {
        return "OrderIdReserves{" +
                "storeOrderCcId='" + storeOrderCcId + '\'' +
                ", storeOrderReserveTime='" + storeOrderReserveTime + '\'' +
                '}';
    }

    /**
     * Android finds this public static CREATOR field by name when unmarshalling. It rebuilds
     * instances through the protected Parcel constructor.
     */
    public static final Creator<OrderIdReserves> CREATOR = new Creator<OrderIdReserves>() {
        @Override
        public OrderIdReserves createFromParcel(Parcel in) {
            return new OrderIdReserves(in);
        }

        @Override
        public OrderIdReserves[] newArray(int size) {
            return new OrderIdReserves[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // storeOrderCcId is written first and the reservation time second. The Parcel constructor
        // reads them back in that same order, so both sides must change together.
        dest.writeString(this.storeOrderCcId);
        dest.writeString(this.storeOrderReserveTime);
    }

    public OrderIdReserves() {
    }

    protected OrderIdReserves(Parcel in) {
        this.storeOrderCcId = in.readString();
        this.storeOrderReserveTime = in.readString();
    }
}
