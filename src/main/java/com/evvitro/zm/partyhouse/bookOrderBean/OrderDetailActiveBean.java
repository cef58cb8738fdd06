/*
 * Holds sixteen text values (ids, names, begin and end times, content, area, image, operator,
 * plan, province, city, district and tempmoney) and passes them between Android components as a
 * Parcel. Every value is a String, so times and amounts are kept exactly as set, with no parsing.
 * writeToParcel writes the fields in declaration order, and the protected Parcel constructor,
 * reached through CREATOR, reads them in that same order. Keeping the two sequences identical is
 * what returns each value to its own field.
 */
package com.evvitro.zm.partyhouse.bookOrderBean;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderDetailActiveBean implements Parcelable {
    /**
     * Unlike the fields of AddPriceInfos, BookOptionMoneyBean and MarketIdOrders, these are
     * private, so all outside access goes through the getters and setters.
     */
    private String marketingPartyId;
    private String marketingPartyName;
    /**
     * Begin and end times are plain strings with no enforced format, so comparing or ordering them
     * depends on whatever text was set.
     */
    private String marketingPartyBeginTime;
    private String marketingPartyEndTime;
    private String marketingPartyType;
    private String marketingPartyContent;
    private String marketingPartyArea;
    private String marketingPartyImage;
    private String marketingPartyOperatorId;
    private String marketingPartyCreateTime;
    private String marketingPartyUpdateTime;
    private String marketingPartyPlan;
    /**
     * Province, city and district are stored separately, and each is serialized at its own
     * position after the plan field.
     */
    private String marketingProvince;
    private String marketingCity;
    private String marketingDistrict;
    /**
     * This is the last field in both the write order and the read order. Fields appended after it
     * leave the positions of the earlier ones unchanged.
     */
    private String tempmoney;

    public String getMarketingPartyId() {
        return marketingPartyId;
    }

    public void setMarketingPartyId(String marketingPartyId) {
        this.marketingPartyId = marketingPartyId;
    }

    public String getMarketingPartyName() {
        return marketingPartyName;
    }

    public void setMarketingPartyName(String marketingPartyName) {
        this.marketingPartyName = marketingPartyName;
    }

    public String getMarketingPartyBeginTime() {
        return marketingPartyBeginTime;
    }

    public void setMarketingPartyBeginTime(String marketingPartyBeginTime) {
        this.marketingPartyBeginTime = marketingPartyBeginTime;
    }

    public String getMarketingPartyEndTime() {
        return marketingPartyEndTime;
    }

    public void setMarketingPartyEndTime(String marketingPartyEndTime) {
        this.marketingPartyEndTime = marketingPartyEndTime;
    }

    public String getMarketingPartyType() {
        return marketingPartyType;
    }

    public void setMarketingPartyType(String marketingPartyType) {
        this.marketingPartyType = marketingPartyType;
    }

    public String getMarketingPartyContent() {
        return marketingPartyContent;
    }

    public void setMarketingPartyContent(String marketingPartyContent) {
        this.marketingPartyContent = marketingPartyContent;
    }

    public String getMarketingPartyArea() {
        return marketingPartyArea;
    }

    public void setMarketingPartyArea(String marketingPartyArea) {
        this.marketingPartyArea = marketingPartyArea;
    }

    public String getMarketingPartyImage() {
        return marketingPartyImage;
    }

    public void setMarketingPartyImage(String marketingPartyImage) {
        this.marketingPartyImage = marketingPartyImage;
    }

    public String getMarketingPartyOperatorId() {
        return marketingPartyOperatorId;
    }

    public void setMarketingPartyOperatorId(String marketingPartyOperatorId) {
        this.marketingPartyOperatorId = marketingPartyOperatorId;
    }

    public String getMarketingPartyCreateTime() {
        return marketingPartyCreateTime;
    }

    public void setMarketingPartyCreateTime(String marketingPartyCreateTime) {
        this.marketingPartyCreateTime = marketingPartyCreateTime;
    }

    public String getMarketingPartyUpdateTime() {
        return marketingPartyUpdateTime;
    }

    public void setMarketingPartyUpdateTime(String marketingPartyUpdateTime) {
        this.marketingPartyUpdateTime = marketingPartyUpdateTime;
    }

    public String getMarketingPartyPlan() {
        return marketingPartyPlan;
    }

    public void setMarketingPartyPlan(String marketingPartyPlan) {
        this.marketingPartyPlan = marketingPartyPlan;
    }

    public String getMarketingProvince() {
        return marketingProvince;
    }

    public void setMarketingProvince(String marketingProvince) {
        this.marketingProvince = marketingProvince;
    }

    public String getMarketingCity() {
        return marketingCity;
    }

    public void setMarketingCity(String marketingCity) {
        this.marketingCity = marketingCity;
    }

    public String getMarketingDistrict() {
        return marketingDistrict;
    }

    public void setMarketingDistrict(String marketingDistrict) {
        this.marketingDistrict = marketingDistrict;
    }

    public String getTempmoney() {
        return tempmoney;
    }

    public void setTempmoney(String tempmoney) {
        this.tempmoney = tempmoney;
    }

    /**
     * Builds a debugging text of all sixteen fields. A null field appears as the word null,
     * because string concatenation turns a null reference into that text.
     */
    @Override
    public String toString() {
        return "OrderDetailActiveBean{" +
                "marketingPartyId='" + marketingPartyId + '\'' +
                ", marketingPartyName='" + marketingPartyName + '\'' +
                ", marketingPartyBeginTime='" + marketingPartyBeginTime + '\'' +
                ", marketingPartyEndTime='" + marketingPartyEndTime + '\'' +
                ", marketingPartyType='" + marketingPartyType + '\'' +
                ", marketingPartyContent='" + marketingPartyContent + '\'' +
                ", marketingPartyArea='" + marketingPartyArea + '\'' +
                ", marketingPartyImage='" + marketingPartyImage + '\'' +
                ", marketingPartyOperatorId='" + marketingPartyOperatorId + '\'' +
                ", marketingPartyCreateTime='" + marketingPartyCreateTime + '\'' +
                ", marketingPartyUpdateTime='" + marketingPartyUpdateTime + '\'' +
                ", marketingPartyPlan='" + marketingPartyPlan + '\'' +
                ", marketingProvince='" + marketingProvince + '\'' +
                ", marketingCity='" + marketingCity + '\'' +
                ", marketingDistrict='" + marketingDistrict + '\'' +
                ", tempmoney='" + tempmoney + '\'' +
                '}';
    }

    /**
     * Android finds this public static field by name when unparceling. createFromParcel delegates
     * to the protected constructor, and newArray only allocates an array of the requested size
     * with null slots.
     */
    public static final Creator<OrderDetailActiveBean> CREATOR = new Creator<OrderDetailActiveBean>() {
        @Override
        public OrderDetailActiveBean createFromParcel(Parcel in) {
            return new OrderDetailActiveBean(in);
        }

        @Override
        public OrderDetailActiveBean[] newArray(int size) {
            return new OrderDetailActiveBean[size];
        }
    };

    /**
     * Returns zero because none of the fields is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // These are sixteen writes in declaration order, and the Parcel stores no field names.
        // Inserting, removing or reordering a line here without the same change in the constructor
        // shifts every later value into the wrong field. For example, dropping the
        // marketingPartyType write would make the reader put the content value into
        // marketingPartyType.
        dest.writeString(marketingPartyId);
        dest.writeString(marketingPartyName);
        dest.writeString(marketingPartyBeginTime);
        dest.writeString(marketingPartyEndTime);
        dest.writeString(marketingPartyType);
        dest.writeString(marketingPartyContent);
        dest.writeString(marketingPartyArea);
        dest.writeString(marketingPartyImage);
        dest.writeString(marketingPartyOperatorId);
        dest.writeString(marketingPartyCreateTime);
        dest.writeString(marketingPartyUpdateTime);
        dest.writeString(marketingPartyPlan);
        dest.writeString(marketingProvince);
        dest.writeString(marketingCity);
        dest.writeString(marketingDistrict);
        dest.writeString(tempmoney);

    }

    /**
     * Leaves all sixteen fields null; callers fill them with the setters.
     */
    public OrderDetailActiveBean() {

    }

    /**
     * Mirrors writeToParcel line for line: the first readString yields the id and the sixteenth
     * yields tempmoney. A null written on the sending side comes back as null here.
     */
    protected OrderDetailActiveBean(Parcel in) {
        marketingPartyId = in.readString();
        marketingPartyName = in.readString();
        marketingPartyBeginTime = in.readString();
        marketingPartyEndTime = in.readString();
        marketingPartyType = in.readString();
        marketingPartyContent = in.readString();
        marketingPartyArea = in.readString();
        marketingPartyImage = in.readString();
        marketingPartyOperatorId = in.readString();
        marketingPartyCreateTime = in.readString();
        marketingPartyUpdateTime = in.readString();
        marketingPartyPlan = in.readString();
        marketingProvince = in.readString();
        marketingCity = in.readString();
        marketingDistrict = in.readString();
        tempmoney = in.readString();
    }
}
