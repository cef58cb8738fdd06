/*
 * Groups the stores of one district under its name. Each entry is a SysStoreBean subclass, so it
 * reuses that class's id, name and Parcelable code.
 */
package cn.droidlover.xdroidmvp.data;

import java.util.List;

/**
 * 城市下按区分组的门店
 */
public class StoreListByCBean {

    private String districtName;
    private List<StoreListBean> storeList;

    public String getDistrictName() {
        return districtName;
    }

    public List<StoreListBean> getStoreList() {
        return storeList;
    }

    public static class StoreListBean extends SysStoreBean {
    }
}
