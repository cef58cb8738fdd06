/*
 * Carries nine string values for one ticket record (bank, address, region, company, phone and
 * taxation code fields) and moves them between Android components as a Parcelable. Setters fill it
 * after the no-argument constructor. writeToParcel flattens the fields in a fixed sequence, and
 * CREATOR rebuilds a copy through the Parcel constructor reading that same sequence.
 */
package com.evvitro.zm.partyhouse.bookOrderBean;

import android.os.Parcel;
import android.os.Parcelable;

public class TicketRecords implements Parcelable {

    /**
     * All nine fields are package-private Strings that start as null; no setter validates or trims
     * its input, so empty or malformed codes are kept as given.
     */
    String ticketRecordAccountBank;
    String ticketRecordAddress;
    String ticketRecordBankCode;
    String ticketRecordCity;
    String ticketRecordCompanyName;
    String ticketRecordDistrict;
    String ticketRecordPhone;
    String ticketRecordProvince;
    String ticketRecordTaxationCode;

    public String getTicketRecordAccountBank() {
        return ticketRecordAccountBank;
    }

    public void setTicketRecordAccountBank(String ticketRecordAccountBank) {
        this.ticketRecordAccountBank = ticketRecordAccountBank;
    }

    public String getTicketRecordAddress() {
        return ticketRecordAddress;
    }

    public void setTicketRecordAddress(String ticketRecordAddress) {
        this.ticketRecordAddress = ticketRecordAddress;
    }

    public String getTicketRecordBankCode() {
        return ticketRecordBankCode;
    }

    public void setTicketRecordBankCode(String ticketRecordBankCode) {
        this.ticketRecordBankCode = ticketRecordBankCode;
    }

    public String getTicketRecordCity() {
        return ticketRecordCity;
    }

    public void setTicketRecordCity(String ticketRecordCity) {
        this.ticketRecordCity = ticketRecordCity;
    }

    public String getTicketRecordCompanyName() {
        return ticketRecordCompanyName;
    }

    public void setTicketRecordCompanyName(String ticketRecordCompanyName) {
        this.ticketRecordCompanyName = ticketRecordCompanyName;
    }

    public String getTicketRecordDistrict() {
        return ticketRecordDistrict;
    }

    public void setTicketRecordDistrict(String ticketRecordDistrict) {
        this.ticketRecordDistrict = ticketRecordDistrict;
    }

    public String getTicketRecordPhone() {
        return ticketRecordPhone;
    }

    public void setTicketRecordPhone(String ticketRecordPhone) {
        this.ticketRecordPhone = ticketRecordPhone;
    }

    public String getTicketRecordProvince() {
        return ticketRecordProvince;
    }

    public void setTicketRecordProvince(String ticketRecordProvince) {
        this.ticketRecordProvince = ticketRecordProvince;
    }

    public String getTicketRecordTaxationCode() {
        return ticketRecordTaxationCode;
    }

    public void setTicketRecordTaxationCode(String ticketRecordTaxationCode) {
        this.ticketRecordTaxationCode = ticketRecordTaxationCode;
    }

    @Override
    public String toString() {
        // Null fields appear as the word null inside the quotes, e.g. ticketRecordPhone='null', so
        // the text cannot tell an unset field from the string "null".
        return "TicketRecords{" +
                "ticketRecordAccountBank='" + ticketRecordAccountBank + '\'' +
                ", ticketRecordAddress='" + ticketRecordAddress + '\'' +
                ", ticketRecordBankCode='" + ticketRecordBankCode + '\'' +
                ", ticketRecordCity='" + ticketRecordCity + '\'' +
                ", ticketRecordCompanyName='" + ticketRecordCompanyName + '\'' +
                ", ticketRecordDistrict='" + ticketRecordDistrict + '\'' +
                ", ticketRecordPhone='" + ticketRecordPhone + '\'' +
                ", ticketRecordProvince='" + ticketRecordProvince + '\'' +
                ", ticketRecordTaxationCode='" + ticketRecordTaxationCode + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds only strings and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The nine writes must stay in the same order as the nine reads in the Parcel constructor;
        // adding a field on one side only shifts every later value into the wrong field. Null
        // strings survive the round trip as null, and flags is ignored.
        dest.writeString(this.ticketRecordAccountBank);
        dest.writeString(this.ticketRecordAddress);
        dest.writeString(this.ticketRecordBankCode);
        dest.writeString(this.ticketRecordCity);
        dest.writeString(this.ticketRecordCompanyName);
        dest.writeString(this.ticketRecordDistrict);
        dest.writeString(this.ticketRecordPhone);
        dest.writeString(this.ticketRecordProvince);
        dest.writeString(this.ticketRecordTaxationCode);
    }

    /**
     * Leaves every field null until the setters are called.
     */
    public TicketRecords() {
    }

    /**
     * Reads back in exactly the order writeToParcel wrote; it is protected so outside code builds
     * instances from a Parcel only through CREATOR.
     */
    protected TicketRecords(Parcel in) {
        this.ticketRecordAccountBank = in.readString();
        this.ticketRecordAddress = in.readString();
        this.ticketRecordBankCode = in.readString();
        this.ticketRecordCity = in.readString();
        this.ticketRecordCompanyName = in.readString();
        this.ticketRecordDistrict = in.readString();
        this.ticketRecordPhone = in.readString();
        this.ticketRecordProvince = in.readString();
        this.ticketRecordTaxationCode = in.readString();
    }

    /**
     * The framework finds this field by the name CREATOR, so it must stay public, static and final
     * with that name.
     */
    public static final Creator<TicketRecords> CREATOR = new Creator<TicketRecords>() {
        @Override
        public TicketRecords createFromParcel(Parcel source) {
            return new TicketRecords(source);
        }

        @Override
        public TicketRecords[] newArray(int size) {
            // Returns an array of the requested size with every slot null.
            return new TicketRecords[size];
        }
    };
}
