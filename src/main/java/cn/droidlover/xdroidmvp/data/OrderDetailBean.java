/*
 * Holds the full detail of one order as read-only data. It has scalar fields for status, customer,
 * source, payment and many money figures, two nested objects for ticket and finish records, and
 * five lists of related items. Every money amount is a String, so callers must parse it and allow
 * null before any sums. The list element types are empty nested subclasses of the bookOrderBean
 * types, so each item offers exactly the members of its base class. There are no setters; the
 * class only exposes what reaches its private fields from outside.
 */
package cn.droidlover.xdroidmvp.data;

import com.evvitro.zm.partyhouse.bookOrderBean.AddPriceInfos;
import com.evvitro.zm.partyhouse.bookOrderBean.MarketIdOrders;
import com.evvitro.zm.partyhouse.bookOrderBean.OrderDetailActiveBean;
import com.evvitro.zm.partyhouse.bookOrderBean.OrderDetailStockBean;
import com.evvitro.zm.partyhouse.bookOrderBean.OrderIdReserves;
import com.evvitro.zm.partyhouse.bookOrderBean.StoreFinishInfo;
import com.evvitro.zm.partyhouse.bookOrderBean.TicketRecords;

import java.util.List;

/**
 * 订单详情
 */
public class OrderDetailBean {

    private String storeOrderId;
    private String storeOrderStatus;
    /**
     * The only boolean scalar here. It defaults to false when never set, unlike the String fields,
     * which default to null.
     */
    private boolean storeOrderIsSpecial;
    private String storeOrderUserName;
    private String storeOrderUserPhone;
    private String storeOrderUserContactWay;
    private String storeOrderSource;
    private String storeOrderType;
    private String storeOrderPayType;
    /**
     * Both a recommender id and a name are kept here, while BookOrderInfo carries only the name.
     */
    private String storeOrderRecommendId;
    private String storeOrderRecommendName;
    private String storeOrderRemark;
    private String storeOrderOutRemark;
    /**
     * The money fields from here down are Strings, so an absent amount reads as null rather than
     * 0, and any comparison needs parsing first.
     */
    private String storeOrderMoney;
    private String storeOrderShouldMoney;
    private String storeOrderDeposit;
    private String storeOrderSpareMoney;
    private String storeOrderSpareActualMoney;
    private String storeOrderTicketMoney;
    private String storeOrderFinishMoney;
    private String storeOrderFinishActualMoney;
    private String storeOrderEntranceElectricityPower;
    private String storeOrderAddPriceEarnest;
    private String storeOrderAddPriceEarnestActualMoney;
    private String storeOrderAddPriceShouldMoney;
    private String storeOrderAddPriceReducedMoney;
    private String storeOrderAddPriceTicketMonry;
    private String storeOrderAddPriceRemark;
    /**
     * Single nested objects, not lists; each is null unless filled from outside.
     */
    private TicketRecords ticketRecords;
    private StoreFinishInfo storeFinishInfos;
    /**
     * Each of the five lists below may be null rather than empty when nothing fills it, so check
     * before iterating.
     */
    private List<AddPriceInfosBean> addPriceInfos;
    private List<MarketIdOrdersBean> marketIdOrders;
    private List<MarketingPartysBean> marketingPartys;
    private List<OrderIdReservesBean> orderIdReserves;
    private List<StockOperationRecordBean> stockOperationRecord;

    public String getStoreOrderId() {
        return storeOrderId;
    }

    public String getStoreOrderStatus() {
        return storeOrderStatus;
    }

    public boolean isStoreOrderIsSpecial() {
        return storeOrderIsSpecial;
    }

    public String getStoreOrderUserName() {
        return storeOrderUserName;
    }

    public String getStoreOrderUserPhone() {
        return storeOrderUserPhone;
    }

    public String getStoreOrderUserContactWay() {
        return storeOrderUserContactWay;
    }

    public String getStoreOrderSource() {
        return storeOrderSource;
    }

    public String getStoreOrderType() {
        return storeOrderType;
    }

    public String getStoreOrderPayType() {
        return storeOrderPayType;
    }

    public String getStoreOrderRecommendId() {
        return storeOrderRecommendId;
    }

    public String getStoreOrderRecommendName() {
        return storeOrderRecommendName;
    }

    public String getStoreOrderRemark() {
        return storeOrderRemark;
    }

    public String getStoreOrderOutRemark() {
        return storeOrderOutRemark;
    }

    public String getStoreOrderMoney() {
        return storeOrderMoney;
    }

    public String getStoreOrderShouldMoney() {
        return storeOrderShouldMoney;
    }

    public String getStoreOrderDeposit() {
        return storeOrderDeposit;
    }

    public String getStoreOrderSpareMoney() {
        return storeOrderSpareMoney;
    }

    public String getStoreOrderSpareActualMoney() {
        return storeOrderSpareActualMoney;
    }

    public String getStoreOrderTicketMoney() {
        return storeOrderTicketMoney;
    }

    public String getStoreOrderFinishMoney() {
        return storeOrderFinishMoney;
    }

    public String getStoreOrderFinishActualMoney() {
        return storeOrderFinishActualMoney;
    }

    public String getStoreOrderEntranceElectricityPower() {
        return storeOrderEntranceElectricityPower;
    }

    public String getStoreOrderAddPriceEarnest() {
        return storeOrderAddPriceEarnest;
    }

    public String getStoreOrderAddPriceEarnestActualMoney() {
        return storeOrderAddPriceEarnestActualMoney;
    }

    public String getStoreOrderAddPriceShouldMoney() {
        return storeOrderAddPriceShouldMoney;
    }

    public String getStoreOrderAddPriceReducedMoney() {
        return storeOrderAddPriceReducedMoney;
    }

    public String getStoreOrderAddPriceTicketMonry() {
        return storeOrderAddPriceTicketMonry;
    }

    public String getStoreOrderAddPriceRemark() {
        return storeOrderAddPriceRemark;
    }

    public TicketRecords getTicketRecords() {
        return ticketRecords;
    }

    public StoreFinishInfo getStoreFinishInfos() {
        return storeFinishInfos;
    }

    /**
     * Each list getter returns the stored list itself, not a copy, so a caller that modifies it
     * changes this object's data.
     */
    public List<AddPriceInfosBean> getAddPriceInfos() {
        return addPriceInfos;
    }

    public List<MarketIdOrdersBean> getMarketIdOrders() {
        return marketIdOrders;
    }

    public List<MarketingPartysBean> getMarketingPartys() {
        return marketingPartys;
    }

    public List<OrderIdReservesBean> getOrderIdReserves() {
        return orderIdReserves;
    }

    public List<StockOperationRecordBean> getStockOperationRecord() {
        return stockOperationRecord;
    }

    // The list items are the bookOrderBean types, under the names the callers use.

    public static class AddPriceInfosBean extends AddPriceInfos {
    }

    public static class MarketIdOrdersBean extends MarketIdOrders {
    }

    /**
     * Marketing party items share the OrderDetailActiveBean base with GetActiveBean.DataBean and
     * ActiveBean, so one item shape serves all three.
     */
    public static class MarketingPartysBean extends OrderDetailActiveBean {
    }

    public static class OrderIdReservesBean extends OrderIdReserves {
    }

    /**
     * StockOperationRecordBean shares the OrderDetailStockBean base with StockBean.DataBean.
     */
    public static class StockOperationRecordBean extends OrderDetailStockBean {
    }
}
