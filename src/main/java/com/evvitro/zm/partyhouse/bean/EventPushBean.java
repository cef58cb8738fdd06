/*
 * Event carrying a chosen person, an int type and a list position, all fixed in the constructor.
 */
package com.evvitro.zm.partyhouse.bean;

import cn.droidlover.xdroidmvp.data.PushPersonBean;

/**
 * 选中推单人/执行人的事件
 */
public class EventPushBean {

    private PushPersonBean.DataBean bean;
    /**
     * type is a plain int with no values defined here, so the sender and the receiver must agree
     * on what each value means.
     */
    private int type;
    private int position;

    public EventPushBean(PushPersonBean.DataBean bean, int type, int position) {
        this.bean = bean;
        this.type = type;
        this.position = position;
    }

    public PushPersonBean.DataBean getBean() {
        return bean;
    }

    public int getType() {
        return type;
    }

    public int getPosition() {
        return position;
    }
}
