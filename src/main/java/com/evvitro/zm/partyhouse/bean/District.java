/*
 * Leaf of the region tree, held in City's district list: a district code and name, readable only
 * through getters.
 */
package com.evvitro.zm.partyhouse.bean;

/**
 * 区（assets/city.json）
 */
public class District {

    private String districtCode;
    private String districtName;

    public String getDistrictCode() {
        return districtCode;
    }

    public String getDistrictName() {
        return districtName;
    }
}
