/*
 * Holds one session query: a date, province and city selection indexes, the city id and name, and
 * the matching OrderIdReserves list. It can be sent through a Parcel, and writeToParcel must write
 * the fields in the same order that the Parcel constructor reads them.
 */
package com.evvitro.zm.partyhouse.query.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.evvitro.zm.partyhouse.bookOrderBean.OrderIdReserves;

import java.util.List;

public class QuerySessionBean implements Parcelable {

    String date;
    /**
     * Positions in the province and city lists the caller selected from, as opposed to the server
     * id kept in cityId.
     */
    int provinceIndex;
    int cityIndex;
    String cityId;
    String cityName;
    List<OrderIdReserves> dataSession;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getProvinceIndex() {
        return provinceIndex;
    }

    public void setProvinceIndex(int provinceIndex) {
        this.provinceIndex = provinceIndex;
    }

    public int getCityIndex() {
        return cityIndex;
    }

    public void setCityIndex(int cityIndex) {
        this.cityIndex = cityIndex;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public List<OrderIdReserves> getDataSession() {
        return dataSession;
    }

    public void setDataSession(List<OrderIdReserves> dataSession) {
        this.dataSession = dataSession;
    }

    @Override
    public String toString() {
        return "QuerySessionBean{" +
                "date='" + date + '\'' +
                ", provinceIndex=" + provinceIndex +
                ", cityIndex=" + cityIndex +
                ", cityId='" + cityId + '\'' +
                ", cityName='" + cityName + '\'' +
                ", dataSession=" + dataSession +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.date);
        dest.writeInt(this.provinceIndex);
        dest.writeInt(this.cityIndex);
        dest.writeString(this.cityId);
        dest.writeString(this.cityName);
        // Each element is written through its own Parcelable implementation. A null list is
        // written as a marker, and createTypedArrayList reads that marker back as null rather than
        // as an empty list.
        dest.writeTypedList(this.dataSession);
    }

    public QuerySessionBean() {
    }

    /**
     * Two strings, two ints, two strings, then the list, matching the write order exactly. A
     * mismatch would shift every later field.
     */
    protected QuerySessionBean(Parcel in) {
        this.date = in.readString();
        this.provinceIndex = in.readInt();
        this.cityIndex = in.readInt();
        this.cityId = in.readString();
        this.cityName = in.readString();
        // OrderIdReserves.CREATOR rebuilds each element in the same order it was written.
        this.dataSession = in.createTypedArrayList(OrderIdReserves.CREATOR);
    }

    public static final Parcelable.Creator<QuerySessionBean> CREATOR = new Parcelable.Creator<QuerySessionBean>() {
        @Override
        public QuerySessionBean createFromParcel(Parcel source) {
            return new QuerySessionBean(source);
        }

        @Override
        public QuerySessionBean[] newArray(int size) {
            return new QuerySessionBean[size];
        }
    };
}
