/*
 * Selected booking date and session, made Parcelable so it can travel in a Bundle, for example
 * through Router.putParcelable. writeToParcel writes position, type, YMData and data in that
 * order. The Parcel constructor reads them back in the same order, and CREATOR is the hook Android
 * uses to rebuild instances and arrays.
 */
package com.evvitro.zm.partyhouse.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 选中的预定日期和场次
 */
public class SelectOrderBean implements Parcelable {

    private int position;
    private int type;
    private String YMData;
    private String data;

    /**
     * The no-arg constructor leaves both ints at 0 and both strings null.
     */
    public SelectOrderBean() {
    }

    public SelectOrderBean(int position, int type, String YMData, String data) {
        this.position = position;
        this.type = type;
        this.YMData = YMData;
        this.data = data;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getYMData() {
        return YMData;
    }

    public void setYMData(String YMData) {
        this.YMData = YMData;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "SelectOrderBean{" +
                "position=" + position +
                ", type=" + type +
                ", YMData='" + YMData + '\'' +
                ", data='" + data + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the Parcel constructor exactly; if a field is added, it must be
        // written and read at the same place in both, or later values land in the wrong fields.
        dest.writeInt(this.position);
        dest.writeInt(this.type);
        dest.writeString(this.YMData);
        dest.writeString(this.data);
    }

    protected SelectOrderBean(Parcel in) {
        this.position = in.readInt();
        this.type = in.readInt();
        this.YMData = in.readString();
        this.data = in.readString();
    }

    public static final Creator<SelectOrderBean> CREATOR = new Creator<SelectOrderBean>() {
        @Override
        public SelectOrderBean createFromParcel(Parcel source) {
            return new SelectOrderBean(source);
        }

        @Override
        public SelectOrderBean[] newArray(int size) {
            // Returns an array of nulls of the requested size for the framework to fill.
            return new SelectOrderBean[size];
        }
    };
}
