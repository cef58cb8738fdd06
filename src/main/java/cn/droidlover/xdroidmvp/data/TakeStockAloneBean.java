/*
 * Holds one stock-count record as read-only strings: the store, the time, the quantity before and
 * the changed quantity, the total money, and the item's name, price and unit. Both quantities are
 * text, so comparing them needs parsing. Every field is null unless set from outside this class.
 */
package cn.droidlover.xdroidmvp.data;

/**
 * 盘点记录
 */
public class TakeStockAloneBean {

    private String storeName;
    private String stockOperationCreateTime;
    private String stockOperationChangeNumber;
    private String stockOperationChangeBeforeNumber;
    private String storeStockAllMoney;
    private String storeStockName;
    private String storeStockPrice;
    private String storeStockUnit;

    public String getStoreName() {
        return storeName;
    }

    public String getStockOperationCreateTime() {
        return stockOperationCreateTime;
    }

    public String getStockOperationChangeNumber() {
        return stockOperationChangeNumber;
    }

    public String getStockOperationChangeBeforeNumber() {
        return stockOperationChangeBeforeNumber;
    }

    public String getStoreStockAllMoney() {
        return storeStockAllMoney;
    }

    public String getStoreStockName() {
        return storeStockName;
    }

    public String getStoreStockPrice() {
        return storeStockPrice;
    }

    public String getStoreStockUnit() {
        return storeStockUnit;
    }
}
