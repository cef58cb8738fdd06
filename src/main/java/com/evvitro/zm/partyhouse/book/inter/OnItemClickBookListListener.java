/*
 * Callback for a click on a child row of a grouped list, given the group index and the position
 * within that group.
 */
package com.evvitro.zm.partyhouse.book.inter;

public interface  OnItemClickBookListListener{
    //点击
    void onClickSun (int groupPosition,int position);

}
