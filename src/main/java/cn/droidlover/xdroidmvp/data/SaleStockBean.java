/*
 * Holds one sale record that combines stock item data with the order it belongs to. The stock data
 * covers name, sell price, type, unit, changed quantity and total money; the order data covers the
 * order id, customer name, contact and creation time. Every scalar is a read-only String, and the
 * record also carries the order's reserve entries as a list of OrderIdReserves.
 */
package cn.droidlover.xdroidmvp.data;

import com.evvitro.zm.partyhouse.bookOrderBean.OrderIdReserves;

import java.util.List;

/**
 * 销售记录
 */
public class SaleStockBean {

    private String realName;
    private String storeName;
    private String storeStockAllMoney;
    private String stockOperationChangeNumber;
    private String storeStockName;
    private String storeStockSellPrice;
    private String storeStockType;
    private String storeStockUnit;
    private String storeOrderId;
    private String storeOrderUserName;
    private String storeOrderUserContactWay;
    private String storeOrderCreateTime;
    /**
     * Typed directly as OrderIdReserves, unlike OrderDetailBean, which wraps the same base in
     * OrderIdReservesBean; the two lists hold different element types.
     */
    private List<OrderIdReserves> orderIdReserves;

    public String getRealName() {
        return realName;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getStoreStockAllMoney() {
        return storeStockAllMoney;
    }

    public String getStockOperationChangeNumber() {
        return stockOperationChangeNumber;
    }

    public String getStoreStockName() {
        return storeStockName;
    }

    public String getStoreStockSellPrice() {
        return storeStockSellPrice;
    }

    public String getStoreStockType() {
        return storeStockType;
    }

    public String getStoreStockUnit() {
        return storeStockUnit;
    }

    public String getStoreOrderId() {
        return storeOrderId;
    }

    public String getStoreOrderUserName() {
        return storeOrderUserName;
    }

    public String getStoreOrderUserContactWay() {
        return storeOrderUserContactWay;
    }

    public String getStoreOrderCreateTime() {
        return storeOrderCreateTime;
    }

    public List<OrderIdReserves> getOrderIdReserves() {
        return orderIdReserves;
    }
}
