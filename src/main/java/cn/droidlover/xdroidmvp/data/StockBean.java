/*
 * Wraps a data list of stock items, each an OrderDetailStockBean with nothing added.
 */
package cn.droidlover.xdroidmvp.data;

import com.evvitro.zm.partyhouse.bookOrderBean.OrderDetailStockBean;

import java.util.List;

/**
 * 门店库存货物
 */
public class StockBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean extends OrderDetailStockBean {
    }
}
