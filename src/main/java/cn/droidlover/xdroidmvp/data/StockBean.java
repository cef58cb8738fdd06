package cn.droidlover.xdroidmvp.data;

import java.util.List;

/**
 * 门店库存货物
 */
public class StockBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String storeStockId;
        private String storeStockStoreId;
        private String storeStockName;
        private String storeStockType;
        private String storeStockUnit;
        private String storeStockNumber;
        private String storeStockPrice;
        private String storeStockAllMoney;
        private String storeStockSellPrice;
        private String storeStockWarningNumber;
        private String storeStockUpdateTime;
        private String storeStockCteateTime;
        private String storeStockKey;
        private String storeStockSellNumber;
        private String storeGeneralOperatorId;
        private String stockOperationStockId;
        private String stockOperationId;
        private String stockOperationType;
        private String stockOperationOperatorId;
        private String stockOperationChangeBeforeNumber;
        private String stockOperationChangeAfterNumber;
        private String stockOperationPricereducedPrice;
        private String stockOperationActualMoney;
        private String stockOperationOrderId;
        private String stockOperationUpdateTime;
        private String stockOperationCreateTime;

        public String getStoreStockId() {
            return storeStockId;
        }

        public String getStoreStockStoreId() {
            return storeStockStoreId;
        }

        public String getStoreStockName() {
            return storeStockName;
        }

        public String getStoreStockType() {
            return storeStockType;
        }

        public String getStoreStockUnit() {
            return storeStockUnit;
        }

        public String getStoreStockNumber() {
            return storeStockNumber;
        }

        public String getStoreStockPrice() {
            return storeStockPrice;
        }

        public String getStoreStockAllMoney() {
            return storeStockAllMoney;
        }

        public String getStoreStockSellPrice() {
            return storeStockSellPrice;
        }

        public String getStoreStockWarningNumber() {
            return storeStockWarningNumber;
        }

        public String getStoreStockUpdateTime() {
            return storeStockUpdateTime;
        }

        public String getStoreStockCteateTime() {
            return storeStockCteateTime;
        }

        public String getStoreStockKey() {
            return storeStockKey;
        }

        public String getStoreStockSellNumber() {
            return storeStockSellNumber;
        }

        public String getStoreGeneralOperatorId() {
            return storeGeneralOperatorId;
        }

        public String getStockOperationStockId() {
            return stockOperationStockId;
        }

        public String getStockOperationId() {
            return stockOperationId;
        }

        public String getStockOperationType() {
            return stockOperationType;
        }

        public String getStockOperationOperatorId() {
            return stockOperationOperatorId;
        }

        public String getStockOperationChangeBeforeNumber() {
            return stockOperationChangeBeforeNumber;
        }

        public String getStockOperationChangeAfterNumber() {
            return stockOperationChangeAfterNumber;
        }

        public String getStockOperationPricereducedPrice() {
            return stockOperationPricereducedPrice;
        }

        public String getStockOperationActualMoney() {
            return stockOperationActualMoney;
        }

        public String getStockOperationOrderId() {
            return stockOperationOrderId;
        }

        public String getStockOperationUpdateTime() {
            return stockOperationUpdateTime;
        }

        public String getStockOperationCreateTime() {
            return stockOperationCreateTime;
        }
    }
}
