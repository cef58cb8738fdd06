/*
 * Nests a store's basic facts: the outer object holds one StoreInfoBean, which keeps area and
 * house type as strings plus a list of property entries that each carry only a name.
 */
package cn.droidlover.xdroidmvp.data;

import java.util.List;

/**
 * 门店基本信息
 */
public class FindStoreGeneraInfo {

    private StoreInfoBean storeInfo;

    public StoreInfoBean getStoreInfo() {
        return storeInfo;
    }

    public static class StoreInfoBean {

        private String storeArea;
        private String storeHouseType;
        /**
         * No class here sets this list, so getStoreCcProperty can return null.
         */
        private List<StoreCcPropertyBean> storeCcProperty;

        public String getStoreArea() {
            return storeArea;
        }

        public String getStoreHouseType() {
            return storeHouseType;
        }

        public List<StoreCcPropertyBean> getStoreCcProperty() {
            return storeCcProperty;
        }

        public static class StoreCcPropertyBean {

            private String storeCcName;

            public String getStoreCcName() {
                return storeCcName;
            }
        }
    }
}
