/*
 * Holds one time entry: a flag, a store string, a time string, an int type and an optional
 * BookOrderInfo. It implements Parcelable so entries can be passed between Android components. The
 * nested order is written with its class name, so the reader needs BookOrderInfo's class loader to
 * rebuild it.
 */
package cn.droidlover.xdroidmvp.data;

import android.os.Parcel;
import android.os.Parcelable;

public class TimesList implements Parcelable{
    /**
     * The fields are package-private, so classes in this package can read and write them directly
     * without the accessors.
     */
    boolean isOut;
    String storeCcInfo;
    String times;
    /**
     * Starts at 0 for beans made with the no-argument constructor; the Parcel constructor
     * overwrites it with the parcelled value.
     */
    int type = 0;
    BookOrderInfo orderInfo;

    public boolean isOut() {
        return isOut;
    }

    public void setOut(boolean out) {
        isOut = out;
    }

    public String getStoreCcInfo() {
        return storeCcInfo;
    }

    public void setStoreCcInfo(String storeCcInfo) {
        this.storeCcInfo = storeCcInfo;
    }

    public BookOrderInfo getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(BookOrderInfo orderInfo) {
        this.orderInfo = orderInfo;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTimes() {
        return times;
    }

    public void setTimes(String times) {
        this.times = times;
    }

    @Override
    public String toString() {
        return "TimesList{" +
                "isOut=" + isOut +
                ", storeCcInfo='" + storeCcInfo + '\'' +
                ", times='" + times + '\'' +
                ", type=" + type +
                ", orderInfo=" + orderInfo +
                '}';
    }



    public TimesList(){

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel has no boolean write here, so the flag travels as the byte 1 or 0.
        dest.writeByte(this.isOut ? (byte) 1 : (byte) 0);
        dest.writeString(this.storeCcInfo);
        dest.writeString(this.times);
        dest.writeInt(this.type);
        // writeParcelable stores the class name and then the object's own content, or a null
        // marker when orderInfo is null.
        dest.writeParcelable(this.orderInfo, flags);
    }

    protected TimesList(Parcel in) {
        // Any nonzero byte counts as true, which matches the 1 written for true.
        this.isOut = in.readByte() != 0;
        this.storeCcInfo = in.readString();
        this.times = in.readString();
        this.type = in.readInt();
        // The class loader resolves the class name stored by writeParcelable; a null order written
        // there comes back as null.
        this.orderInfo = in.readParcelable(BookOrderInfo.class.getClassLoader());
    }

    public static final Creator<TimesList> CREATOR = new Creator<TimesList>() {
        @Override
        public TimesList createFromParcel(Parcel source) {
            return new TimesList(source);
        }

        @Override
        public TimesList[] newArray(int size) {
            return new TimesList[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero declares that the content holds no file descriptors.
        return 0;
    }
}
