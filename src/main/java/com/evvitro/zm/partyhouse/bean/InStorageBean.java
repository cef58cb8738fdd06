/*
 * Entry for a submitted stock item whose id and quantity are set only through setters, with the
 * quantity kept as a String.
 */
package com.evvitro.zm.partyhouse.bean;

/**
 * 入库/盘点提交的货物和数量
 */
public class InStorageBean {

    private String stockId;
    private String stockNumber;

    public void setStockId(String stockId) {
        this.stockId = stockId;
    }

    public void setStockNumber(String stockNumber) {
        this.stockNumber = stockNumber;
    }
}
