package cn.droidlover.xdroidmvp.data;

import com.evvitro.zm.partyhouse.bookOrderBean.StoreFinishInfo;
import com.evvitro.zm.partyhouse.bookOrderBean.TicketRecords;

import java.util.List;

/**
 * 订单详情
 */
public class OrderDetailBean {

    private String storeOrderId;
    private String storeOrderStatus;
    private boolean storeOrderIsSpecial;
    private String storeOrderUserName;
    private String storeOrderUserPhone;
    private String storeOrderUserContactWay;
    private String storeOrderSource;
    private String storeOrderType;
    private String storeOrderPayType;
    private String storeOrderRecommendId;
    private String storeOrderRecommendName;
    private String storeOrderRemark;
    private String storeOrderOutRemark;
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
    private TicketRecords ticketRecords;
    private StoreFinishInfo storeFinishInfos;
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

    public static class AddPriceInfosBean {

        private String addPriceType;
        private String addPriceDetail;
        private String addPriceMoney;
        private String addPriceRecommendId;
        private String addPriceRecommendName;
        private String addPriceActivityName;

        public String getAddPriceType() {
            return addPriceType;
        }

        public String getAddPriceDetail() {
            return addPriceDetail;
        }

        public String getAddPriceMoney() {
            return addPriceMoney;
        }

        public String getAddPriceRecommendId() {
            return addPriceRecommendId;
        }

        public String getAddPriceRecommendName() {
            return addPriceRecommendName;
        }

        public String getAddPriceActivityName() {
            return addPriceActivityName;
        }
    }

    public static class MarketIdOrdersBean {

        private String marketId;
        private String discountMoney;

        public String getMarketId() {
            return marketId;
        }

        public String getDiscountMoney() {
            return discountMoney;
        }
    }

    public static class MarketingPartysBean {

        private String marketingPartyId;
        private String marketingPartyName;
        private String marketingPartyBeginTime;
        private String marketingPartyEndTime;
        private String marketingPartyType;
        private String marketingPartyContent;
        private String marketingPartyArea;
        private String marketingPartyImage;
        private String marketingPartyOperatorId;
        private String marketingPartyCreateTime;
        private String marketingPartyUpdateTime;
        private String marketingPartyPlan;
        private String marketingProvince;
        private String marketingCity;
        private String marketingDistrict;

        public String getMarketingPartyId() {
            return marketingPartyId;
        }

        public String getMarketingPartyName() {
            return marketingPartyName;
        }

        public String getMarketingPartyBeginTime() {
            return marketingPartyBeginTime;
        }

        public String getMarketingPartyEndTime() {
            return marketingPartyEndTime;
        }

        public String getMarketingPartyType() {
            return marketingPartyType;
        }

        public String getMarketingPartyContent() {
            return marketingPartyContent;
        }

        public String getMarketingPartyArea() {
            return marketingPartyArea;
        }

        public String getMarketingPartyImage() {
            return marketingPartyImage;
        }

        public String getMarketingPartyOperatorId() {
            return marketingPartyOperatorId;
        }

        public String getMarketingPartyCreateTime() {
            return marketingPartyCreateTime;
        }

        public String getMarketingPartyUpdateTime() {
            return marketingPartyUpdateTime;
        }

        public String getMarketingPartyPlan() {
            return marketingPartyPlan;
        }

        public String getMarketingProvince() {
            return marketingProvince;
        }

        public String getMarketingCity() {
            return marketingCity;
        }

        public String getMarketingDistrict() {
            return marketingDistrict;
        }
    }

    public static class OrderIdReservesBean {

        private String storeOrderCcId;
        private String storeOrderReserveTime;

        public String getStoreOrderCcId() {
            return storeOrderCcId;
        }

        public String getStoreOrderReserveTime() {
            return storeOrderReserveTime;
        }
    }

    public static class StockOperationRecordBean {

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
        private String stockOperationChangeNumber;
        private String stockOperationChangeBeforeNumber;
        private String stockOperationChangeAfterNumber;
        private String stockOperationPricereducedPrice;
        private String stockOperationActualMoney;
        private String stockOperationOrderId;
        private String stockOperationUpdateTime;
        private String stockOperationCreateTime;
        private String stockOperationIsTrue;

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

        public String getStockOperationChangeNumber() {
            return stockOperationChangeNumber;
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

        public String getStockOperationIsTrue() {
            return stockOperationIsTrue;
        }
    }
}
