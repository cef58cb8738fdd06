/*
 * Pairs a detail text with a money text and carries them through a Parcel. writeToParcel writes
 * detail then money, and the Parcel constructor reads them back in that order, so swapping either
 * side swaps the two values.
 */
package com.evvitro.zm.partyhouse.bookOrderBean;

import android.os.Parcel;
import android.os.Parcelable;

public class BookOptionMoneyBean implements Parcelable {

    /**
     * Builds a filled pair in one call; the empty constructor below leaves both fields null
     * instead.
     */
    public BookOptionMoneyBean(String addPriceDetail, String addPriceMoney) {
        this.addPriceDetail = addPriceDetail;
        this.addPriceMoney = addPriceMoney;
    }

    public String getAddPriceDetail() {
        return addPriceDetail;
    }

    public void setAddPriceDetail(String addPriceDetail) {
        this.addPriceDetail = addPriceDetail;
    }

    public String getAddPriceMoney() {
        return addPriceMoney;
    }

    public void setAddPriceMoney(String addPriceMoney) {
        this.addPriceMoney = addPriceMoney;
    }

    @Override
    public String toString() {
        return "BookOptionMoneyBean{" +
                "addPriceDetail='" + addPriceDetail + '\'' +
                ", addPriceMoney='" + addPriceMoney + '\'' +
                '}';
    }

    String addPriceDetail;
    String addPriceMoney;

    /**
     * Android needs this to recreate the object, and typed arrays of it, from a Parcel.
     */
    public static final Creator<BookOptionMoneyBean> CREATOR = new Creator<BookOptionMoneyBean>() {
        @Override
        public BookOptionMoneyBean createFromParcel(Parcel in) {
            return new BookOptionMoneyBean(in);
        }

        @Override
        public BookOptionMoneyBean[] newArray(int size) {
            return new BookOptionMoneyBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(addPriceDetail);
        dest.writeString(addPriceMoney);

    }

    public BookOptionMoneyBean() {

    }

    /**
     * Reads detail first, matching the first write in writeToParcel.
     */
    protected BookOptionMoneyBean(Parcel in) {
        addPriceDetail = in.readString();
        addPriceMoney = in.readString();
    }
}
