package com.evvitro.zm.partyhouse.bean;

/**
 * 看场记录有变化的事件
 */
public class EventLookFieldBean {
}
