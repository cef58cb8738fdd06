/*
 * Holds ten string values for one finished store order and moves them between Android components
 * as a Parcelable. Callers fill it through the setters after the no-argument constructor.
 * writeToParcel flattens the fields in a fixed sequence, and CREATOR rebuilds a copy through the
 * Parcel constructor, which reads them back in that same sequence. toString lists every field in
 * that sequence as name='value' pairs.
 */
package com.evvitro.zm.partyhouse.bookOrderBean;

import android.os.Parcel;
import android.os.Parcelable;

public class StoreFinishInfo implements Parcelable {
    /**
     * Every field is a package-private String left null until set, and nothing here parses or
     * checks a value, so null, empty or non-numeric text is stored and carried exactly as given.
     */
    String storeFinishBeyondPeoples;
    String storeFinishCleanMoney;
    String storeFinishCompensationMoney;
    String storeFinishDelayMoney;
    String storeFinishOnepMoney;
    String storeFinishOrderId;
    String storeFinishPartyPeoples;
    String storeFinishPowerMoney;
    String storeFinishWalkOffElectricityPower;
    String storeFinishTicketMoney;

    public String getStoreFinishWalkOffElectricityPower() {
        return storeFinishWalkOffElectricityPower;
    }

    public void setStoreFinishWalkOffElectricityPower(String storeFinishWalkOffElectricityPower) {
        this.storeFinishWalkOffElectricityPower = storeFinishWalkOffElectricityPower;
    }

    public String getStoreFinishBeyondPeoples() {
        return storeFinishBeyondPeoples;
    }

    public void setStoreFinishBeyondPeoples(String storeFinishBeyondPeoples) {
        this.storeFinishBeyondPeoples = storeFinishBeyondPeoples;
    }

    public String getStoreFinishCleanMoney() {
        return storeFinishCleanMoney;
    }

    public void setStoreFinishCleanMoney(String storeFinishCleanMoney) {
        this.storeFinishCleanMoney = storeFinishCleanMoney;
    }

    public String getStoreFinishCompensationMoney() {
        return storeFinishCompensationMoney;
    }

    public void setStoreFinishCompensationMoney(String storeFinishCompensationMoney) {
        this.storeFinishCompensationMoney = storeFinishCompensationMoney;
    }

    public String getStoreFinishDelayMoney() {
        return storeFinishDelayMoney;
    }

    public void setStoreFinishDelayMoney(String storeFinishDelayMoney) {
        this.storeFinishDelayMoney = storeFinishDelayMoney;
    }

    public String getStoreFinishOnepMoney() {
        return storeFinishOnepMoney;
    }

    public void setStoreFinishOnepMoney(String storeFinishOnepMoney) {
        this.storeFinishOnepMoney = storeFinishOnepMoney;
    }

    public String getStoreFinishOrderId() {
        return storeFinishOrderId;
    }

    public void setStoreFinishOrderId(String storeFinishOrderId) {
        this.storeFinishOrderId = storeFinishOrderId;
    }

    public String getStoreFinishPartyPeoples() {
        return storeFinishPartyPeoples;
    }

    public void setStoreFinishPartyPeoples(String storeFinishPartyPeoples) {
        this.storeFinishPartyPeoples = storeFinishPartyPeoples;
    }

    public String getStoreFinishPowerMoney() {
        return storeFinishPowerMoney;
    }

    public void setStoreFinishPowerMoney(String storeFinishPowerMoney) {
        this.storeFinishPowerMoney = storeFinishPowerMoney;
    }

    public String getStoreFinishTicketMoney() {
        return storeFinishTicketMoney;
    }

    public void setStoreFinishTicketMoney(String storeFinishTicketMoney) {
        this.storeFinishTicketMoney = storeFinishTicketMoney;
    }

    @Override
    public String toString() {
        // A null field prints inside the quotes as the word null, so an unset order id appears as
        // storeFinishOrderId='null' and looks the same as the literal text "null".
        return "StoreFinishInfo{" +
                "storeFinishBeyondPeoples='" + storeFinishBeyondPeoples + '\'' +
                ", storeFinishCleanMoney='" + storeFinishCleanMoney + '\'' +
                ", storeFinishCompensationMoney='" + storeFinishCompensationMoney + '\'' +
                ", storeFinishDelayMoney='" + storeFinishDelayMoney + '\'' +
                ", storeFinishOnepMoney='" + storeFinishOnepMoney + '\'' +
                ", storeFinishOrderId='" + storeFinishOrderId + '\'' +
                ", storeFinishPartyPeoples='" + storeFinishPartyPeoples + '\'' +
                ", storeFinishPowerMoney='" + storeFinishPowerMoney + '\'' +
                ", storeFinishWalkOffElectricityPower='" + storeFinishWalkOffElectricityPower + '\'' +
                ", storeFinishTicketMoney='" + storeFinishTicketMoney + '\'' +
                '}';
    }

    /**
     * Leaves all ten fields null, for building the object through setters rather than from a
     * Parcel.
     */
    public StoreFinishInfo() {
    }



    @Override
    public int describeContents() {
        // Returns 0 because only strings are written, with no file descriptors that would need the
        // CONTENTS_FILE_DESCRIPTOR flag.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in the Parcel constructor field for
        // field; adding, removing or swapping a line on one side only shifts every later value
        // into the wrong field. Null strings are written as null and read back as null, and flags
        // is not used.
        dest.writeString(this.storeFinishBeyondPeoples);
        dest.writeString(this.storeFinishCleanMoney);
        dest.writeString(this.storeFinishCompensationMoney);
        dest.writeString(this.storeFinishDelayMoney);
        dest.writeString(this.storeFinishOnepMoney);
        dest.writeString(this.storeFinishOrderId);
        dest.writeString(this.storeFinishPartyPeoples);
        dest.writeString(this.storeFinishPowerMoney);
        dest.writeString(this.storeFinishWalkOffElectricityPower);
        dest.writeString(this.storeFinishTicketMoney);
    }

    /**
     * Reads the ten strings in exactly the order writeToParcel wrote them; it is protected so
     * outside code rebuilds instances only through CREATOR.
     */
    protected StoreFinishInfo(Parcel in) {
        this.storeFinishBeyondPeoples = in.readString();
        this.storeFinishCleanMoney = in.readString();
        this.storeFinishCompensationMoney = in.readString();
        this.storeFinishDelayMoney = in.readString();
        this.storeFinishOnepMoney = in.readString();
        this.storeFinishOrderId = in.readString();
        this.storeFinishPartyPeoples = in.readString();
        this.storeFinishPowerMoney = in.readString();
        this.storeFinishWalkOffElectricityPower = in.readString();
        this.storeFinishTicketMoney = in.readString();
    }

    /**
     * The Parcelable framework looks up a public static final field named CREATOR to rebuild
     * instances, so this field's name and modifiers must stay as they are.
     */
    public static final Creator<StoreFinishInfo> CREATOR = new Creator<StoreFinishInfo>() {
        @Override
        public StoreFinishInfo createFromParcel(Parcel source) {
            return new StoreFinishInfo(source);
        }

        @Override
        public StoreFinishInfo[] newArray(int size) {
            // Allocates an array of the requested size whose slots all start as null.
            return new StoreFinishInfo[size];
        }
    };
}
