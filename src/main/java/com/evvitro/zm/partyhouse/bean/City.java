/*
 * Middle level of the region tree between ProvinceBean and District: a city code, a name and its
 * districts, exposed through getters only.
 */
package com.evvitro.zm.partyhouse.bean;

import java.util.List;

/**
 * 市（assets/city.json）
 */
public class City {

    private String cityCode;
    private String cityName;
    private List<District> district;

    public String getCityCode() {
        return cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public List<District> getDistrict() {
        return district;
    }
}
