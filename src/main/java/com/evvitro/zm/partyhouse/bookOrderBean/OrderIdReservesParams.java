/*
 * Holds two strings, ccType and time, and passes them between Android components through Parcel.
 * Nothing checks or parses either value, so any text, including null, round-trips unchanged.
 */
package com.evvitro.zm.partyhouse.bookOrderBean;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderIdReservesParams implements Parcelable {
    String ccType;
    String time;

    public String getCcType() {
        return ccType;
    }

    public void setCcType(String ccType) {
        this.ccType = ccType;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    @Override
    public String toString() {
        return "OrderIdReservesParams{" +
                "ccType='" + ccType + '\'' +
                ", time='" + time + '\'' +
                '}';
    }

    /**
     * Android locates this field by the name CREATOR to rebuild instances from a Parcel.
     */
    public static final Creator<OrderIdReservesParams> CREATOR = new Creator<OrderIdReservesParams>() {
        @Override
        public OrderIdReservesParams createFromParcel(Parcel in) {
            return new OrderIdReservesParams(in);
        }

        @Override
        public OrderIdReservesParams[] newArray(int size) {
            return new OrderIdReservesParams[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // ccType is written before time, matching the read order in the Parcel constructor.
        // Reversing only one side would swap the two values.
        dest.writeString(this.ccType);
        dest.writeString(this.time);
    }

    public OrderIdReservesParams() {
    }

    protected OrderIdReservesParams(Parcel in) {
        this.ccType = in.readString();
        this.time = in.readString();
    }
}
