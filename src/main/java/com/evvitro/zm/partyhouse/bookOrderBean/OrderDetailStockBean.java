/*
 * Holds one flat record that joins a store stock item's fields with the fields of one stock
 * operation entry, and moves it between Android components through Parcel. Every value is kept as
 * a String. Callers build it with the no-argument constructor and setters, or receive it from
 * CREATOR, which rebuilds it through the Parcel constructor. writeToParcel and that constructor
 * share one fixed field order, so the two must always change together. No method here parses,
 * checks or converts any value; callers do any arithmetic or date handling.
 */
package com.evvitro.zm.partyhouse.bookOrderBean;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderDetailStockBean implements Parcelable {
    /**
     * The first fifteen fields describe the stock item itself. Each stays null until a setter or
     * the Parcel constructor fills it.
     */
    private String storeStockId; // 商店货物ID
    private String storeStockStoreId; // 货物所属商店ID
    private String storeStockName; // 货物名称
    private String storeStockType; // 货物类别
    private String storeStockUnit; // 货物单位
    /**
     * Quantity is stored as text, so a caller doing arithmetic must parse it first.
     * Integer.parseInt throws NumberFormatException on an empty or non-numeric string, and nothing
     * here guards against that.
     */
    private String storeStockNumber; // 货物数量
    /**
     * Money values stay as the exact text given, so no rounding happens inside this class. A
     * caller parsing "12.50" with new BigDecimal keeps both decimals, while a parse to double may
     * not represent it exactly.
     */
    private String storeStockPrice; // 货物平均进价
    private String storeStockAllMoney; // 货物总资金
    private String storeStockSellPrice; // 货物卖价
    private String storeStockWarningNumber; // 货物告警数量
    private String storeStockUpdateTime; // 最后修改日期
    /**
     * The field, its getter and its setter all share this exact spelling. Renaming it means
     * renaming both accessors and every caller.
     */
    private String storeStockCteateTime; // 货物创建日期
    private String storeGeneralOperatorId; // 最后修改人ID
    private String storeStockKey; // 货物为名称创建的拼音,供搜索使用
    private String storeStockSellNumber; // 货物销量

    /**
     * The thirteen fields from here describe one operation entry against stock. The class never
     * compares stockOperationStockId with storeStockId, so they can disagree.
     */
    private String stockOperationStockId;// 给的商店货物ID
    private String stockOperationId;// 商店记账记录ID
    private String stockOperationType;// 记账类型
    private String stockOperationOperatorId;// 操作人ID
    /**
     * The change, before and after quantities are three independent strings. Nothing checks that
     * they agree: before 10, change 3, after 13 is accepted just as readily as before 10, change
     * 3, after 20.
     */
    private String stockOperationChangeNumber;// 数量变化
    private String stockOperationChangeBeforeNumber; // 操作前的数量
    private String stockOperationChangeAfterNumber; // 操作后的数量
    private String stockOperationPricereducedPrice; // 进货打折价格
    private String stockOperationActualMoney;// 实收或实付金额
    private String stockOperationOrderId;// 订单ID
    private String stockOperationUpdateTime;// 最后修改日期
    private String stockOperationCreateTime;// 记账创建日期
    /**
     * This is held as a String rather than a boolean, so any text, empty or null is accepted.
     * Callers decide how to read it.
     */
    private String stockOperationIsTrue;// 人工判断后保存是否属实


    /**
     * The accessors below only read or replace a single field. None trims, copies or validates its
     * input, so null and empty strings pass through unchanged.
     */
    public String getStoreStockId() {
        return storeStockId;
    }

    public void setStoreStockId(String storeStockId) {
        this.storeStockId = storeStockId;
    }

    public String getStoreStockStoreId() {
        return storeStockStoreId;
    }

    public void setStoreStockStoreId(String storeStockStoreId) {
        this.storeStockStoreId = storeStockStoreId;
    }

    public String getStoreStockName() {
        return storeStockName;
    }

    public void setStoreStockName(String storeStockName) {
        this.storeStockName = storeStockName;
    }

    public String getStoreStockType() {
        return storeStockType;
    }

    public void setStoreStockType(String storeStockType) {
        this.storeStockType = storeStockType;
    }

    public String getStoreStockUnit() {
        return storeStockUnit;
    }

    public void setStoreStockUnit(String storeStockUnit) {
        this.storeStockUnit = storeStockUnit;
    }

    public String getStoreStockNumber() {
        return storeStockNumber;
    }

    public void setStoreStockNumber(String storeStockNumber) {
        this.storeStockNumber = storeStockNumber;
    }

    public String getStoreStockPrice() {
        return storeStockPrice;
    }

    public void setStoreStockPrice(String storeStockPrice) {
        this.storeStockPrice = storeStockPrice;
    }

    public String getStoreStockAllMoney() {
        return storeStockAllMoney;
    }

    public void setStoreStockAllMoney(String storeStockAllMoney) {
        this.storeStockAllMoney = storeStockAllMoney;
    }

    public String getStoreStockSellPrice() {
        return storeStockSellPrice;
    }

    public void setStoreStockSellPrice(String storeStockSellPrice) {
        this.storeStockSellPrice = storeStockSellPrice;
    }

    public String getStoreStockWarningNumber() {
        return storeStockWarningNumber;
    }

    public void setStoreStockWarningNumber(String storeStockWarningNumber) {
        this.storeStockWarningNumber = storeStockWarningNumber;
    }

    public String getStoreStockUpdateTime() {
        return storeStockUpdateTime;
    }

    public void setStoreStockUpdateTime(String storeStockUpdateTime) {
        this.storeStockUpdateTime = storeStockUpdateTime;
    }

    public String getStoreStockCteateTime() {
        return storeStockCteateTime;
    }

    public void setStoreStockCteateTime(String storeStockCteateTime) {
        this.storeStockCteateTime = storeStockCteateTime;
    }

    public String getStoreGeneralOperatorId() {
        return storeGeneralOperatorId;
    }

    public void setStoreGeneralOperatorId(String storeGeneralOperatorId) {
        this.storeGeneralOperatorId = storeGeneralOperatorId;
    }

    public String getStoreStockKey() {
        return storeStockKey;
    }

    public void setStoreStockKey(String storeStockKey) {
        this.storeStockKey = storeStockKey;
    }

    public String getStoreStockSellNumber() {
        return storeStockSellNumber;
    }

    public void setStoreStockSellNumber(String storeStockSellNumber) {
        this.storeStockSellNumber = storeStockSellNumber;
    }

    public String getStockOperationStockId() {
        return stockOperationStockId;
    }

    public void setStockOperationStockId(String stockOperationStockId) {
        this.stockOperationStockId = stockOperationStockId;
    }

    public String getStockOperationId() {
        return stockOperationId;
    }

    public void setStockOperationId(String stockOperationId) {
        this.stockOperationId = stockOperationId;
    }

    public String getStockOperationType() {
        return stockOperationType;
    }

    public void setStockOperationType(String stockOperationType) {
        this.stockOperationType = stockOperationType;
    }

    public String getStockOperationOperatorId() {
        return stockOperationOperatorId;
    }

    public void setStockOperationOperatorId(String stockOperationOperatorId) {
        this.stockOperationOperatorId = stockOperationOperatorId;
    }

    public String getStockOperationChangeNumber() {
        return stockOperationChangeNumber;
    }

    public void setStockOperationChangeNumber(String stockOperationChangeNumber) {
        this.stockOperationChangeNumber = stockOperationChangeNumber;
    }

    public String getStockOperationChangeBeforeNumber() {
        return stockOperationChangeBeforeNumber;
    }

    public void setStockOperationChangeBeforeNumber(String stockOperationChangeBeforeNumber) {
        this.stockOperationChangeBeforeNumber = stockOperationChangeBeforeNumber;
    }

    public String getStockOperationChangeAfterNumber() {
        return stockOperationChangeAfterNumber;
    }

    public void setStockOperationChangeAfterNumber(String stockOperationChangeAfterNumber) {
        this.stockOperationChangeAfterNumber = stockOperationChangeAfterNumber;
    }

    public String getStockOperationPricereducedPrice() {
        return stockOperationPricereducedPrice;
    }

    public void setStockOperationPricereducedPrice(String stockOperationPricereducedPrice) {
        this.stockOperationPricereducedPrice = stockOperationPricereducedPrice;
    }

    public String getStockOperationActualMoney() {
        return stockOperationActualMoney;
    }

    public void setStockOperationActualMoney(String stockOperationActualMoney) {
        this.stockOperationActualMoney = stockOperationActualMoney;
    }

    public String getStockOperationOrderId() {
        return stockOperationOrderId;
    }

    public void setStockOperationOrderId(String stockOperationOrderId) {
        this.stockOperationOrderId = stockOperationOrderId;
    }

    public String getStockOperationUpdateTime() {
        return stockOperationUpdateTime;
    }

    public void setStockOperationUpdateTime(String stockOperationUpdateTime) {
        this.stockOperationUpdateTime = stockOperationUpdateTime;
    }

    public String getStockOperationCreateTime() {
        return stockOperationCreateTime;
    }

    public void setStockOperationCreateTime(String stockOperationCreateTime) {
        this.stockOperationCreateTime = stockOperationCreateTime;
    }

    public String getStockOperationIsTrue() {
        return stockOperationIsTrue;
    }

    public void setStockOperationIsTrue(String stockOperationIsTrue) {
        this.stockOperationIsTrue = stockOperationIsTrue;
    }

    /**
     * Concatenates all 28 fields in declaration order; a null field prints as the text null.
     * storeStockAllMoney, storeGeneralOperatorId, storeStockSellNumber and stockOperationIsTrue
     * appear without surrounding quotes, unlike the others.
     */
    @Override
    public String toString() {
        return "OrderDetailStockBean{" +
                "storeStockId='" + storeStockId + '\'' +
                ", storeStockStoreId='" + storeStockStoreId + '\'' +
                ", storeStockName='" + storeStockName + '\'' +
                ", storeStockType='" + storeStockType + '\'' +
                ", storeStockUnit='" + storeStockUnit + '\'' +
                ", storeStockNumber='" + storeStockNumber + '\'' +
                ", storeStockPrice='" + storeStockPrice + '\'' +
                ", storeStockAllMoney=" + storeStockAllMoney +
                ", storeStockSellPrice='" + storeStockSellPrice + '\'' +
                ", storeStockWarningNumber='" + storeStockWarningNumber + '\'' +
                ", storeStockUpdateTime='" + storeStockUpdateTime + '\'' +
                ", storeStockCteateTime='" + storeStockCteateTime + '\'' +
                ", storeGeneralOperatorId=" + storeGeneralOperatorId +
                ", storeStockKey='" + storeStockKey + '\'' +
                ", storeStockSellNumber=" + storeStockSellNumber +
                ", stockOperationStockId='" + stockOperationStockId + '\'' +
                ", stockOperationId='" + stockOperationId + '\'' +
                ", stockOperationType='" + stockOperationType + '\'' +
                ", stockOperationOperatorId='" + stockOperationOperatorId + '\'' +
                ", stockOperationChangeNumber='" + stockOperationChangeNumber + '\'' +
                ", stockOperationChangeBeforeNumber='" + stockOperationChangeBeforeNumber + '\'' +
                ", stockOperationChangeAfterNumber='" + stockOperationChangeAfterNumber + '\'' +
                ", stockOperationPricereducedPrice='" + stockOperationPricereducedPrice + '\'' +
                ", stockOperationActualMoney='" + stockOperationActualMoney + '\'' +
                ", stockOperationOrderId='" + stockOperationOrderId + '\'' +
                ", stockOperationUpdateTime='" + stockOperationUpdateTime + '\'' +
                ", stockOperationCreateTime='" + stockOperationCreateTime + '\'' +
                ", stockOperationIsTrue=" + stockOperationIsTrue +
                '}';
    }

    /**
     * Android unmarshals a Parcelable by looking up a public static field named CREATOR, so this
     * field's name and modifiers cannot change. createFromParcel delegates to the protected Parcel
     * constructor.
     */
    public static final Creator<OrderDetailStockBean> CREATOR = new Creator<OrderDetailStockBean>() {
        @Override
        public OrderDetailStockBean createFromParcel(Parcel in) {
            return new OrderDetailStockBean(in);
        }

        @Override
        public OrderDetailStockBean[] newArray(int size) {
            // Returns an array of the requested size with every slot null; for a size of 0 it
            // returns an empty array.
            return new OrderDetailStockBean[size];
        }
    };

    /**
     * Returns 0 because no field is a file descriptor or other special object; all contents are
     * plain strings.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the 28 fields as strings in one fixed order and ignores flags. writeString accepts
     * null, and the reader gets null back. This order must match the reads in the Parcel
     * constructor exactly: swapping only the writes of storeStockName and storeStockType would
     * swap those two values on the receiving side.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.storeStockId);
        dest.writeString(this.storeStockStoreId);
        dest.writeString(this.storeStockName);
        dest.writeString(this.storeStockType);
        dest.writeString(this.storeStockUnit);
        dest.writeString(this.storeStockNumber);
        dest.writeString(this.storeStockPrice);
        dest.writeString(this.storeStockAllMoney);
        dest.writeString(this.storeStockSellPrice);
        dest.writeString(this.storeStockWarningNumber);
        dest.writeString(this.storeStockUpdateTime);
        dest.writeString(this.storeStockCteateTime);
        dest.writeString(this.storeGeneralOperatorId);
        dest.writeString(this.storeStockKey);
        dest.writeString(this.storeStockSellNumber);
        // From here the thirteen operation fields follow, as writes 16 through 28.
        dest.writeString(this.stockOperationStockId);
        dest.writeString(this.stockOperationId);
        dest.writeString(this.stockOperationType);
        dest.writeString(this.stockOperationOperatorId);
        dest.writeString(this.stockOperationChangeNumber);
        dest.writeString(this.stockOperationChangeBeforeNumber);
        dest.writeString(this.stockOperationChangeAfterNumber);
        dest.writeString(this.stockOperationPricereducedPrice);
        dest.writeString(this.stockOperationActualMoney);
        dest.writeString(this.stockOperationOrderId);
        dest.writeString(this.stockOperationUpdateTime);
        dest.writeString(this.stockOperationCreateTime);
        dest.writeString(this.stockOperationIsTrue);
    }

    /**
     * Leaves all 28 fields null; used when the object is filled through setters rather than from a
     * Parcel.
     */
    public OrderDetailStockBean() {
    }

    /**
     * Reads the strings back in the same sequence writeToParcel wrote them. Reading one string too
     * few or too many shifts every later field onto its neighbour's value. The constructor is
     * protected, so outside this package only subclasses and CREATOR reach it.
     */
    protected OrderDetailStockBean(Parcel in) {
        this.storeStockId = in.readString();
        this.storeStockStoreId = in.readString();
        this.storeStockName = in.readString();
        this.storeStockType = in.readString();
        this.storeStockUnit = in.readString();
        this.storeStockNumber = in.readString();
        this.storeStockPrice = in.readString();
        this.storeStockAllMoney = in.readString();
        this.storeStockSellPrice = in.readString();
        this.storeStockWarningNumber = in.readString();
        this.storeStockUpdateTime = in.readString();
        this.storeStockCteateTime = in.readString();
        this.storeGeneralOperatorId = in.readString();
        this.storeStockKey = in.readString();
        this.storeStockSellNumber = in.readString();
        // The sixteenth string read is the first operation field, mirroring the sixteenth write.
        this.stockOperationStockId = in.readString();
        this.stockOperationId = in.readString();
        this.stockOperationType = in.readString();
        this.stockOperationOperatorId = in.readString();
        this.stockOperationChangeNumber = in.readString();
        this.stockOperationChangeBeforeNumber = in.readString();
        this.stockOperationChangeAfterNumber = in.readString();
        this.stockOperationPricereducedPrice = in.readString();
        this.stockOperationActualMoney = in.readString();
        this.stockOperationOrderId = in.readString();
        this.stockOperationUpdateTime = in.readString();
        this.stockOperationCreateTime = in.readString();
        this.stockOperationIsTrue = in.readString();
    }
}
