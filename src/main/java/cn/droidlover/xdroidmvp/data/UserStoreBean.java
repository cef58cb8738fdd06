/*
 * Holds a store's id and name and makes it Parcelable with the same two-field layout as
 * SysStoreBean. The two are still separate classes, each with its own CREATOR.
 */
package cn.droidlover.xdroidmvp.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 用户管理的门店
 */
public class UserStoreBean implements Parcelable {

    private String storeId;
    private String storeName;

    public UserStoreBean() {
    }

    public String getStoreId() {
        return storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The id goes first and the name second; the Parcel constructor reads them in that order.
        dest.writeString(this.storeId);
        dest.writeString(this.storeName);
    }

    protected UserStoreBean(Parcel in) {
        this.storeId = in.readString();
        this.storeName = in.readString();
    }

    public static final Creator<UserStoreBean> CREATOR = new Creator<UserStoreBean>() {
        @Override
        public UserStoreBean createFromParcel(Parcel source) {
            return new UserStoreBean(source);
        }

        @Override
        public UserStoreBean[] newArray(int size) {
            return new UserStoreBean[size];
        }
    };
}
