/*
 * Carries a narrow view of one stock operation: the actual money, quantity change, reduced price
 * and stock id, plus the item's name and unit, all as strings. The field names match those in
 * OrderDetailStockBean, but no code here links the two classes; any copying between them is done
 * by callers. Instances travel through Parcel, with writeToParcel and the Parcel constructor
 * sharing one six-field order.
 */
package com.evvitro.zm.partyhouse.bookOrderBean;

import android.os.Parcel;
import android.os.Parcelable;

public class StockOperationRecord implements Parcelable {

    /**
     * The fields are package-private, so code in this package can read or write them directly and
     * bypass the setters.
     */
    String stockOperationActualMoney;// 实收或实付金额
    String stockOperationChangeNumber;// 数量变化
    String stockOperationPricereducedPrice; // 进货打折价格
    String stockOperationStockId;// 给的商店货物ID

    /**
     * Name and unit sit alongside the operation fields, and each is filled independently of the
     * others.
     */
    String storeStockName; // 货物名称
    String storeStockUnit; // 货物单位

    /**
     * The accessors only read or replace a field; nothing is validated or trimmed.
     */
    public String getStockOperationActualMoney() {
        return stockOperationActualMoney;
    }

    public void setStockOperationActualMoney(String stockOperationActualMoney) {
        this.stockOperationActualMoney = stockOperationActualMoney;
    }

    public String getStockOperationChangeNumber() {
        return stockOperationChangeNumber;
    }

    public void setStockOperationChangeNumber(String stockOperationChangeNumber) {
        this.stockOperationChangeNumber = stockOperationChangeNumber;
    }

    public String getStockOperationPricereducedPrice() {
        return stockOperationPricereducedPrice;
    }

    public void setStockOperationPricereducedPrice(String stockOperationPricereducedPrice) {
        this.stockOperationPricereducedPrice = stockOperationPricereducedPrice;
    }

    public String getStockOperationStockId() {
        return stockOperationStockId;
    }

    public void setStockOperationStockId(String stockOperationStockId) {
        this.stockOperationStockId = stockOperationStockId;
    }

    public String getStoreStockName() {
        return storeStockName;
    }

    public void setStoreStockName(String storeStockName) {
        this.storeStockName = storeStockName;
    }

    public String getStoreStockUnit() {
        return storeStockUnit;
    }

    public void setStoreStockUnit(String storeStockUnit) {
        this.storeStockUnit = storeStockUnit;
    }

    /**
     * Prints all six values quoted, in declaration order; a null prints as null inside the quotes.
     */
    @Override
    public String toString() {
        return "StockOperationRecord{" +
                "stockOperationActualMoney='" + stockOperationActualMoney + '\'' +
                ", stockOperationChangeNumber='" + stockOperationChangeNumber + '\'' +
                ", stockOperationPricereducedPrice='" + stockOperationPricereducedPrice + '\'' +
                ", stockOperationStockId='" + stockOperationStockId + '\'' +
                ", storeStockName='" + storeStockName + '\'' +
                ", storeStockUnit='" + storeStockUnit + '\'' +
                '}';
    }

    /**
     * Android finds this field by the name CREATOR when unmarshalling; it delegates to the
     * protected Parcel constructor.
     */
    public static final Creator<StockOperationRecord> CREATOR = new Creator<StockOperationRecord>() {
        @Override
        public StockOperationRecord createFromParcel(Parcel in) {
            return new StockOperationRecord(in);
        }

        @Override
        public StockOperationRecord[] newArray(int size) {
            return new StockOperationRecord[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes six strings, starting with the actual money. Only the pairing with the Parcel
     * constructor matters: it makes six reads in the same sequence, and adding a field means
     * adding it at the same position in both.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.stockOperationActualMoney);
        dest.writeString(this.stockOperationChangeNumber);
        dest.writeString(this.stockOperationPricereducedPrice);
        dest.writeString(this.stockOperationStockId);
        dest.writeString(this.storeStockName);
        dest.writeString(this.storeStockUnit);
    }

    public StockOperationRecord() {
    }

    /**
     * Reads the six strings in write order. A Parcel laid out by another class, such as
     * OrderDetailStockBean, would fill these fields with its first six values instead.
     */
    protected StockOperationRecord(Parcel in) {
        this.stockOperationActualMoney = in.readString();
        this.stockOperationChangeNumber = in.readString();
        this.stockOperationPricereducedPrice = in.readString();
        this.stockOperationStockId = in.readString();
        this.storeStockName = in.readString();
        this.storeStockUnit = in.readString();
    }
}
