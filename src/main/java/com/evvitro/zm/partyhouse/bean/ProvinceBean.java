/*
 * Top of the region tree: a province code and name with its City list, and each City holds its own
 * District list.
 */
package com.evvitro.zm.partyhouse.bean;

import java.util.List;

/**
 * 省（assets/city.json）
 */
public class ProvinceBean {

    private String provinceCode;
    private String provinceName;
    private List<City> city;

    public String getProvinceCode() {
        return provinceCode;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public List<City> getCity() {
        return city;
    }
}
