/*
 * Dictionary model with four entry lists, one per category, each exposed only through a getter.
 * Every entry class has the id/name/value shape of OrderSourceBean and differs from it only by
 * type. Any entry can therefore be handled as an OrderSourceBean while each list keeps its own
 * type. toString prints all four lists.
 */
package com.evvitro.zm.partyhouse.bean;

import java.util.List;

/**
 * 字典（assets/dict.json）
 */
public class DictBean {

    private List<OrderSourceBean> order_source;
    private List<OrderTypeBean> order_type;
    private List<AcceptMoneyTypeBean> accept_money_type;
    private List<AddPriceServiceBean> add_price_service;

    public List<OrderSourceBean> getOrder_source() {
        return order_source;
    }

    public List<OrderTypeBean> getOrder_type() {
        return order_type;
    }

    public List<AcceptMoneyTypeBean> getAccept_money_type() {
        return accept_money_type;
    }

    public List<AddPriceServiceBean> getAdd_price_service() {
        return add_price_service;
    }

    @Override
    public String toString() {
        return "DictBean{" +
                "order_source=" + order_source +
                ", order_type=" + order_type +
                ", accept_money_type=" + accept_money_type +
                ", add_price_service=" + add_price_service +
                '}';
    }

    /**
     * 字典项（id、名称、值）；下面几类字典项都是这一种
     */
    public static class OrderSourceBean {

        private String dictId;
        private String dictName;
        private String dictValue;

        /**
         * The no-arg constructor leaves all three fields null; the three-argument constructor sets
         * them together.
         */
        public OrderSourceBean() {
        }

        public OrderSourceBean(String dictId, String dictName, String dictValue) {
            this.dictId = dictId;
            this.dictName = dictName;
            this.dictValue = dictValue;
        }

        public String getDictId() {
            return dictId;
        }

        public void setDictId(String dictId) {
            this.dictId = dictId;
        }

        public String getDictName() {
            return dictName;
        }

        public void setDictName(String dictName) {
            this.dictName = dictName;
        }

        public String getDictValue() {
            return dictValue;
        }

        public void setDictValue(String dictValue) {
            this.dictValue = dictValue;
        }
    }

    /**
     * These subclasses add no fields; each only gives its category list a distinct element type.
     */
    public static class OrderTypeBean extends OrderSourceBean {
    }

    public static class AcceptMoneyTypeBean extends OrderSourceBean {
    }

    public static class AddPriceServiceBean extends OrderSourceBean {
    }

    /**
     * DictBean has no list of this type; it only reuses the entry shape.
     */
    public static class StoreStockTypeBean extends OrderSourceBean {
    }
}
