/*
 * Plain bean for one price-add entry. It groups a price-service dictionary item, two people of the
 * same PushPersonBean.DataBean type (push and execute), and a BookOptionMoneyBean amount. It has
 * no logic, so each field stays null until its setter is called.
 */
package com.evvitro.zm.partyhouse.bean;

import com.evvitro.zm.partyhouse.bookOrderBean.BookOptionMoneyBean;
import cn.droidlover.xdroidmvp.data.PushPersonBean;

/**
 * 加价项目：服务、推单人、执行人、金额
 */
public class BookOptiontypeBean {

    private DictBean.AddPriceServiceBean addPriceServiceBean;
    /**
     * Shares its type with doPersonBean; only the setter used keeps the two roles apart.
     */
    private PushPersonBean.DataBean pushPersonBean;
    private PushPersonBean.DataBean doPersonBean;
    private BookOptionMoneyBean moneyBean;

    public DictBean.AddPriceServiceBean getAddPriceServiceBean() {
        return addPriceServiceBean;
    }

    public void setAddPriceServiceBean(DictBean.AddPriceServiceBean addPriceServiceBean) {
        this.addPriceServiceBean = addPriceServiceBean;
    }

    public PushPersonBean.DataBean getPushPersonBean() {
        return pushPersonBean;
    }

    public void setPushPersonBean(PushPersonBean.DataBean pushPersonBean) {
        this.pushPersonBean = pushPersonBean;
    }

    public PushPersonBean.DataBean getDoPersonBean() {
        return doPersonBean;
    }

    public void setDoPersonBean(PushPersonBean.DataBean doPersonBean) {
        this.doPersonBean = doPersonBean;
    }

    public BookOptionMoneyBean getMoneyBean() {
        return moneyBean;
    }

    public void setMoneyBean(BookOptionMoneyBean moneyBean) {
        this.moneyBean = moneyBean;
    }
}
