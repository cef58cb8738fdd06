/*
 * Wraps a data list whose items are OrderDetailActiveBean with no added members.
 */
package cn.droidlover.xdroidmvp.data;

import com.evvitro.zm.partyhouse.bookOrderBean.OrderDetailActiveBean;

import java.util.List;

/**
 * 门店可选的营销活动
 */
public class GetActiveBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean extends OrderDetailActiveBean {
    }
}
