/*
 * A single callback that reports a tapped item's position together with an int type.
 */
package com.evvitro.zm.partyhouse.inter;

public interface OnClickItemListener {
    public void onClickItem(int position,int type);
}
