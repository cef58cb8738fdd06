/*
 * Carries a selected city id and name between components and can be sent through a Parcel.
 * writeToParcel and the Parcel constructor use the same field order, which is how CREATOR rebuilds
 * an equal instance.
 */
package com.evvitro.zm.partyhouse.query.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class EventBusUpdataCity implements Parcelable {

    String mSelectCitytId;
    String mSelectCitytName;

    public EventBusUpdataCity(String mSelectCitytId, String mSelectCitytName) {
        this.mSelectCitytId = mSelectCitytId;
        this.mSelectCitytName = mSelectCitytName;
    }

    public String getmSelectCitytId() {
        return mSelectCitytId;
    }

    public void setmSelectCitytId(String mSelectCitytId) {
        this.mSelectCitytId = mSelectCitytId;
    }

    public String getmSelectCitytName() {
        return mSelectCitytName;
    }

    public void setmSelectCitytName(String mSelectCitytName) {
        this.mSelectCitytName = mSelectCitytName;
    }

    @Override
    public String toString() {
        return "EventBusUpdataCity{" +
                "mSelectCitytId='" + mSelectCitytId + '\'' +
                ", mSelectCitytName='" + mSelectCitytName + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The id is written before the name. Reordering these writes without also reordering the
        // reads in the Parcel constructor would swap the two values.
        dest.writeString(this.mSelectCitytId);
        dest.writeString(this.mSelectCitytName);
    }

    public EventBusUpdataCity() {
    }

    /**
     * Reads the fields in the order writeToParcel wrote them; a null string written there is read
     * back as null.
     */
    protected EventBusUpdataCity(Parcel in) {
        this.mSelectCitytId = in.readString();
        this.mSelectCitytName = in.readString();
    }

    public static final Parcelable.Creator<EventBusUpdataCity> CREATOR = new Parcelable.Creator<EventBusUpdataCity>() {
        @Override
        public EventBusUpdataCity createFromParcel(Parcel source) {
            return new EventBusUpdataCity(source);
        }

        @Override
        public EventBusUpdataCity[] newArray(int size) {
            return new EventBusUpdataCity[size];
        }
    };
}
