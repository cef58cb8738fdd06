/*
 * Wraps a data list whose items each carry one dictValue string; neither level has setters.
 */
package cn.droidlover.xdroidmvp.data;

import java.util.List;

/**
 * 门店价格字典
 */
public class PriceManagerBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String dictValue;

        public String getDictValue() {
            return dictValue;
        }
    }
}
