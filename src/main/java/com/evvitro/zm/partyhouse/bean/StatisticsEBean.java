/*
 * Four-column table row with String cells message1 to message4. The constructor sets them all, and
 * only getters are exposed, so the row is fixed after construction.
 */
package com.evvitro.zm.partyhouse.bean;

/**
 * 统计表格的一行（四列）
 */
public class StatisticsEBean {

    private String message1;
    private String message2;
    private String message3;
    private String message4;

    public StatisticsEBean(String message1, String message2, String message3, String message4) {
        this.message1 = message1;
        this.message2 = message2;
        this.message3 = message3;
        this.message4 = message4;
    }

    public String getMessage1() {
        return message1;
    }

    public String getMessage2() {
        return message2;
    }

    public String getMessage3() {
        return message3;
    }

    public String getMessage4() {
        return message4;
    }
}
