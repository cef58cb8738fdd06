/*
 * Callbacks for an item's option-type, push and do taps and for a long press, each given the
 * position and view.
 */
package com.evvitro.zm.partyhouse.inter;

import android.view.View;

public interface OnClickItemOptionTypeListener {
    public void onClickOptionType(int position, View view);
    public void onClickOptionPush(int position,View view);
    public void onLongClick(int position,View view);
    public void onClickOptionDo(int position,View view);
}
