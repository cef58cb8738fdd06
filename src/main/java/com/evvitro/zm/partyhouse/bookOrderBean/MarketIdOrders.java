/*
 * Carries a discount amount and a market id, both as text, across a Parcel. The write order,
 * discount then id, must match the read order in the Parcel constructor.
 */
package com.evvitro.zm.partyhouse.bookOrderBean;

import android.os.Parcel;
import android.os.Parcelable;

public class MarketIdOrders implements Parcelable {

    public String getDiscountMoney() {
        return discountMoney;
    }

    public void setDiscountMoney(String discountMoney) {
        this.discountMoney = discountMoney;
    }

    public String getMarketId() {
        return marketId;
    }

    public void setMarketId(String marketId) {
        this.marketId = marketId;
    }

    @Override
    public String toString() {
        return "MarketIdOrders{" +
                "discountMoney='" + discountMoney + '\'' +
                ", marketId='" + marketId + '\'' +
                '}';
    }

    /**
     * These fields are package-private, so the rest of this package can reach them without the
     * accessors.
     */
    String discountMoney;
    String marketId;

    public static final Creator<MarketIdOrders> CREATOR = new Creator<MarketIdOrders>() {
        @Override
        public MarketIdOrders createFromParcel(Parcel in) {
            return new MarketIdOrders(in);
        }

        @Override
        public MarketIdOrders[] newArray(int size) {
            return new MarketIdOrders[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Discount is written before id, and the Parcel constructor reads them in this same order.
        dest.writeString(discountMoney);
        dest.writeString(marketId);

    }

    /**
     * Both fields stay null until they are set.
     */
    public MarketIdOrders() {

    }

    protected MarketIdOrders(Parcel in) {
        discountMoney = in.readString();
        marketId = in.readString();
    }
}
