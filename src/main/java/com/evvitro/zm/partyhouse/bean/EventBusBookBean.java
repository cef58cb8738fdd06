/*
 * Event payload passed between the booking pages. It carries a status, a list of selected
 * sessions, one selected session, and the store's id and name. All fields are set once in the
 * constructor, and toString lists every field.
 */
package com.evvitro.zm.partyhouse.bean;

import java.util.List;

/**
 * 预定页之间传递选中场次的事件
 */
public class EventBusBookBean {

    private int status;
    private List<SelectOrderBean> mList;
    private SelectOrderBean bean;
    private String storeId;
    private String storeName;

    public EventBusBookBean(int status, List<SelectOrderBean> mList, SelectOrderBean bean, String storeId, String storeName) {
        this.status = status;
        // The reference is stored as given, so the sender and every receiver share the same list
        // object.
        this.mList = mList;
        this.bean = bean;
        this.storeId = storeId;
        this.storeName = storeName;
    }

    public int getStatus() {
        return status;
    }

    public List<SelectOrderBean> getmList() {
        return mList;
    }

    public SelectOrderBean getBean() {
        return bean;
    }

    public String getStoreId() {
        return storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    @Override
    public String toString() {
        return "EventBusBookBean{" +
                "status=" + status +
                ", mList=" + mList +
                ", bean=" + bean +
                ", storeId='" + storeId + '\'' +
                ", storeName='" + storeName + '\'' +
                '}';
    }
}
