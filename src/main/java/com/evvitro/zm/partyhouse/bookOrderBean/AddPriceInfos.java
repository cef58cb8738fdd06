/*
 * Holds six text values for one price addition and moves them between Android components inside a
 * Parcel. writeToParcel writes the six fields in a fixed order, and the Parcel constructor,
 * reached through CREATOR, reads them back in that same order. The two lists must stay aligned or
 * values land in the wrong fields. Nothing is parsed or checked, so the money value stays plain
 * text.
 */
package com.evvitro.zm.partyhouse.bookOrderBean;

import android.os.Parcel;
import android.os.Parcelable;

public class AddPriceInfos implements Parcelable {

    public String getAddPriceActivityName() {
        return addPriceActivityName;
    }

    public void setAddPriceActivityName(String addPriceActivityName) {
        this.addPriceActivityName = addPriceActivityName;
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

    public String getAddPriceRecommendId() {
        return addPriceRecommendId;
    }

    public void setAddPriceRecommendId(String addPriceRecommendId) {
        this.addPriceRecommendId = addPriceRecommendId;
    }

    public String getAddPriceRecommendName() {
        return addPriceRecommendName;
    }

    public void setAddPriceRecommendName(String addPriceRecommendName) {
        this.addPriceRecommendName = addPriceRecommendName;
    }

    public String getAddPriceType() {
        return addPriceType;
    }

    public void setAddPriceType(String addPriceType) {
        this.addPriceType = addPriceType;
    }

    @Override
    public String toString() {
        return "AddPriceInfos{" +
                "addPriceActivityName='" + addPriceActivityName + '\'' +
                ", addPriceDetail='" + addPriceDetail + '\'' +
                ", addPriceMoney='" + addPriceMoney + '\'' +
                ", addPriceRecommendId='" + addPriceRecommendId + '\'' +
                ", addPriceRecommendName='" + addPriceRecommendName + '\'' +
                ", addPriceType='" + addPriceType + '\'' +
                '}';
    }

    /**
     * These fields are package-private, so other classes in this package can read or set them
     * directly without the accessors.
     */
    String addPriceActivityName;
    String addPriceDetail;
    String addPriceMoney;
    String addPriceRecommendId;
    String addPriceRecommendName;
    String addPriceType;

    /**
     * Android looks up this static field by name to rebuild instances; createFromParcel hands the
     * Parcel to the protected constructor.
     */
    public static final Creator<AddPriceInfos> CREATOR = new Creator<AddPriceInfos>() {
        @Override
        public AddPriceInfos createFromParcel(Parcel in) {
            return new AddPriceInfos(in);
        }

        @Override
        public AddPriceInfos[] newArray(int size) {
            return new AddPriceInfos[size];
        }
    };

    /**
     * Zero marks that the object carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the whole wire format: a new field needs a write here and a read at the
        // same position in the Parcel constructor. A null string is written as null and read back
        // as null.
        dest.writeString(addPriceActivityName);
        dest.writeString(addPriceDetail);
        dest.writeString(addPriceMoney);
        dest.writeString(addPriceRecommendId);
        dest.writeString(addPriceRecommendName);
        dest.writeString(addPriceType);

    }

    /**
     * Leaves every field null until a setter runs.
     */
    public AddPriceInfos() {

    }

    protected AddPriceInfos(Parcel in) {
        addPriceActivityName = in.readString();
        addPriceDetail = in.readString();
        addPriceMoney = in.readString();
        addPriceRecommendId = in.readString();
        addPriceRecommendName = in.readString();
        addPriceType = in.readString();
    }
}
