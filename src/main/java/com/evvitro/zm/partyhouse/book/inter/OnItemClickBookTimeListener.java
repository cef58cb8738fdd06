/*
 * Callback for a click or a long click on a selectable time entry, passing that entry's bean and
 * its list position.
 */
package com.evvitro.zm.partyhouse.book.inter;

import com.evvitro.zm.partyhouse.bean.SelectOrderBean;

public interface OnItemClickBookTimeListener{

    //点击选择时间
    void onClickDChooseCalender (SelectOrderBean selectOrderBean,int positions);
    void onLongClickDChooseCalender (SelectOrderBean selectOrderBean,int positions);

}
