package com.evvitro.zm.partyhouse.bean;

/**
 * 订单详情有变化的事件
 */
public class EventBusBookDetailBean {
}
