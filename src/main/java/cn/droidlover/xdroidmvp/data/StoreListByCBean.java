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

    public static class StoreListBean {

        private String storeId;
        private String storeName;

        public String getStoreId() {
            return storeId;
        }

        public String getStoreName() {
            return storeName;
        }
    }
}
