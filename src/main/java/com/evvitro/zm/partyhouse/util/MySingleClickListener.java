/*
 * Adapts OnClickEvent to the one-method onClickListener, so click() runs only for clicks the delay
 * check lets through.
 */
package com.evvitro.zm.partyhouse.util;

import android.view.View;

public class MySingleClickListener extends OnClickEvent {

    onClickListener clickListener;

    public MySingleClickListener(long delay, onClickListener clickListener) {
        super(delay);
        this.clickListener = clickListener;
    }

    @Override
    public void singleClick(View v) {
        clickListener.click();
    }
}
