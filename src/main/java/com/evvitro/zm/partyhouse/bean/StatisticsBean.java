/*
 * One row of statistics: date, city, district, a count and three money columns. All values are
 * Strings behind getters only, so no number parsing or formatting happens here.
 */
package com.evvitro.zm.partyhouse.bean;

/**
 * 统计表格的一行
 */
public class StatisticsBean {

    private String date;
    private String city;
    private String distric;
    private String num;
    private String money;
    private String money1;
    private String money2;

    public String getDate() {
        return date;
    }

    public String getCity() {
        return city;
    }

    public String getDistric() {
        return distric;
    }

    public String getNum() {
        return num;
    }

    public String getMoney() {
        return money;
    }

    public String getMoney1() {
        return money1;
    }

    public String getMoney2() {
        return money2;
    }
}
