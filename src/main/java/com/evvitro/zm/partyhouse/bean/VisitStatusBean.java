/*
 * Holds a visit status as an id and a name, and lets Android carry it between components as a
 * Parcelable. writeToParcel writes the name and then the id, and the Parcel constructor, reached
 * through CREATOR, reads them back in that same order.
 */
package com.evvitro.zm.partyhouse.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class VisitStatusBean implements Parcelable {

    String vsStatusName;
    String vsStatusId;

    /**
     * The argument order is id then name, which is the reverse of the field and parcel order, so
     * callers must not swap them.
     */
    public VisitStatusBean(String vsStatusId, String vsStatusName) {
        this.vsStatusId = vsStatusId;
        this.vsStatusName = vsStatusName;
    }

    public VisitStatusBean() {
    }

    public String getVsStatusName() {
        return vsStatusName;
    }

    public void setVsStatusName(String vsStatusName) {
        this.vsStatusName = vsStatusName;
    }

    public String getVsStatusId() {
        return vsStatusId;
    }

    public void setVsStatusId(String vsStatusId) {
        this.vsStatusId = vsStatusId;
    }

    @Override
    public String toString() {
        return "VisitStatusBean{" +
                "vsStatusName='" + vsStatusName + '\'' +
                ", vsStatusId='" + vsStatusId + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The name goes in before the id; if this order and the reads in the Parcel constructor ever
     * differ, the two strings come back swapped.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.vsStatusName);
        dest.writeString(this.vsStatusId);
    }

    /**
     * Reads in the order writeToParcel wrote; a null that was written comes back as null.
     */
    protected VisitStatusBean(Parcel in) {
        this.vsStatusName = in.readString();
        this.vsStatusId = in.readString();
    }

    /**
     * Android uses this to rebuild instances from a Parcel; newArray returns an array of the given
     * size whose slots are all null.
     */
    public static final Parcelable.Creator<VisitStatusBean> CREATOR = new Parcelable.Creator<VisitStatusBean>() {
        @Override
        public VisitStatusBean createFromParcel(Parcel source) {
            return new VisitStatusBean(source);
        }

        @Override
        public VisitStatusBean[] newArray(int size) {
            return new VisitStatusBean[size];
        }
    };
}
