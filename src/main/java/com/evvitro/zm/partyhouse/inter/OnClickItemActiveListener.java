/*
 * Callbacks for tapping or long-pressing an item, given its position and view, plus onUpMaxNum
 * carrying an int.
 */
package com.evvitro.zm.partyhouse.inter;

import android.view.View;

public interface OnClickItemActiveListener {
    public void onClickItemActive(int position,View view);
    public void onLongClickItemActive(int position,View view);
    public void onUpMaxNum(int maxNum);
}
