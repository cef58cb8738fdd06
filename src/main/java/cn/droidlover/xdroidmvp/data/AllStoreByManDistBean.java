/*
 * Wraps a list of SysStoreBean store records so the list can pass through an Android Parcel as one
 * object. writeToParcel hands the list to writeTypedList, and the Parcel constructor rebuilds it
 * with SysStoreBean.CREATOR, so SysStoreBean must stay Parcelable.
 */
package cn.droidlover.xdroidmvp.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 管理区域所有门店
 */
public class AllStoreByManDistBean implements Parcelable {

    /**
     * A null list comes back null after parcelling, because writeTypedList marks a null list and
     * createTypedArrayList returns null for it.
     */
    private List<SysStoreBean> list;

    public List<SysStoreBean> getList() {
        return list;
    }

    public void setList(List<SysStoreBean> list) {
        this.list = list;
    }

    @Override
    public String toString() {
        return "AllStoreByManDistBean{" +
                "list=" + list +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.list);
    }

    public AllStoreByManDistBean() {
    }

    protected AllStoreByManDistBean(Parcel in) {
        this.list = in.createTypedArrayList(SysStoreBean.CREATOR);
    }

    public static final Creator<AllStoreByManDistBean> CREATOR = new Creator<AllStoreByManDistBean>() {
        @Override
        public AllStoreByManDistBean createFromParcel(Parcel source) {
            return new AllStoreByManDistBean(source);
        }

        @Override
        public AllStoreByManDistBean[] newArray(int size) {
            return new AllStoreByManDistBean[size];
        }
    };
}
