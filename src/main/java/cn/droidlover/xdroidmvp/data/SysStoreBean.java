/*
 * Holds a store's id and name and makes it Parcelable, writing the two strings in the same order
 * the protected Parcel constructor reads them. StoreListByCBean.StoreListBean extends this class,
 * so changes to the fields or the parcel layout affect both.
 */
package cn.droidlover.xdroidmvp.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 管理区域的门店
 */
public class SysStoreBean implements Parcelable {

    private String storeId;
    private String storeName;

    public SysStoreBean() {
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
        dest.writeString(this.storeId);
        dest.writeString(this.storeName);
    }

    protected SysStoreBean(Parcel in) {
        this.storeId = in.readString();
        this.storeName = in.readString();
    }

    /**
     * Android calls CREATOR to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<SysStoreBean> CREATOR = new Creator<SysStoreBean>() {
        @Override
        public SysStoreBean createFromParcel(Parcel source) {
            return new SysStoreBean(source);
        }

        @Override
        public SysStoreBean[] newArray(int size) {
            return new SysStoreBean[size];
        }
    };
}
