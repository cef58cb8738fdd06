/*
 * Event pairing a chosen UserReceiveBean with the list position it applies to; both are set in the
 * constructor.
 */
package com.evvitro.zm.partyhouse.bean;

import cn.droidlover.xdroidmvp.data.UserReceiveBean;

/**
 * 选中接待人的事件
 */
public class EventReceiveBean {

    private UserReceiveBean bean;
    private int position;

    public EventReceiveBean(UserReceiveBean bean, int position) {
        this.bean = bean;
        this.position = position;
    }

    public UserReceiveBean getBean() {
        return bean;
    }

    public int getPosition() {
        return position;
    }
}
