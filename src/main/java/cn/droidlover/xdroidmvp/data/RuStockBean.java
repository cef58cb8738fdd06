/*
 * Holds one stock record as read-only strings: who and which store, when, the changed quantity,
 * the total money, and the item's name, price, type and unit. Quantities and money stay as text,
 * so a caller must parse them before any arithmetic. Any field may be null, since this class sets
 * none.
 */
package cn.droidlover.xdroidmvp.data;

/**
 * 入库记录
 */
public class RuStockBean {

    private String realName;
    private String storeName;
    private String stockOperationCreateTime;
    private String stockOperationChangeNumber;
    private String storeStockAllMoney;
    private String storeStockName;
    private String storeStockPrice;
    private String storeStockType;
    private String storeStockUnit;

    public String getRealName() {
        return realName;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getStockOperationCreateTime() {
        return stockOperationCreateTime;
    }

    public String getStockOperationChangeNumber() {
        return stockOperationChangeNumber;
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

    public String getStoreStockType() {
        return storeStockType;
    }

    public String getStoreStockUnit() {
        return storeStockUnit;
    }
}
