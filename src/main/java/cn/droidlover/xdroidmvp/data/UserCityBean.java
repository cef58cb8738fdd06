/*
 * Describes one province and its cities, each city keeping its own code and name plus a province
 * code. Unlike most beans here, both levels have setters, so callers can build or edit the tree in
 * code. The province code is stored on the province and separately on each city, with nothing
 * linking them. A caller that changes one must therefore set the other.
 */
package cn.droidlover.xdroidmvp.data;

import java.util.List;

/**
 * 用户管理的省和城市
 */
public class UserCityBean {

    private String provinceCode;
    private String provinceName;
    private List<CityBean> city;

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public List<CityBean> getCity() {
        return city;
    }

    public void setCity(List<CityBean> city) {
        this.city = city;
    }

    public static class CityBean {

        private String cityCode;
        private String cityName;
        private String provinceCode;

        public String getCityCode() {
            return cityCode;
        }

        public void setCityCode(String cityCode) {
            this.cityCode = cityCode;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public void setProvinceCode(String provinceCode) {
            this.provinceCode = provinceCode;
        }
    }
}
