/*
 * Holds one store stock entry as read-only strings: id, name, number, price, sell price, sell
 * number and unit. Because prices and counts are text, callers must parse them before any math.
 * They must also allow null, since the class never sets a field.
 */
package cn.droidlover.xdroidmvp.data;

/**
 * 门店库存
 */
public class StockBySIdBean {

    private String storeStockId;
    private String storeStockName;
    private String storeStockNumber;
    private String storeStockPrice;
    private String storeStockSellPrice;
    private String storeStockSellNumber;
    private String storeStockUnit;

    public String getStoreStockId() {
        return storeStockId;
    }

    public String getStoreStockName() {
        return storeStockName;
    }

    public String getStoreStockNumber() {
        return storeStockNumber;
    }

    public String getStoreStockPrice() {
        return storeStockPrice;
    }

    public String getStoreStockSellPrice() {
        return storeStockSellPrice;
    }

    public String getStoreStockSellNumber() {
        return storeStockSellNumber;
    }

    public String getStoreStockUnit() {
        return storeStockUnit;
    }
}
