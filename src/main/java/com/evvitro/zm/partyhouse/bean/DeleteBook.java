/*
 * Event that carries the SelectOrderBean to delete; the bean is fixed when the event is built.
 */
package com.evvitro.zm.partyhouse.bean;

/**
 * 删除选中场次的事件
 */
public class DeleteBook {

    private SelectOrderBean bean;

    public DeleteBook(SelectOrderBean bean) {
        this.bean = bean;
    }

    public SelectOrderBean getBean() {
        return bean;
    }
}
