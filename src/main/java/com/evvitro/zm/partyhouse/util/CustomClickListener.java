/*
 * Click listener that forwards a click to onSingleClick only when more than timeInterval
 * milliseconds (1000 by default) have passed since the last accepted click, and otherwise to
 * onFastClick; only accepted clicks reset the timer.
 */
package com.evvitro.zm.partyhouse.util;

import android.view.View;

public abstract class CustomClickListener implements View.OnClickListener {

    private long timeInterval = 1000L;

    private long mLastClickTime;

    public CustomClickListener(){

    }

    public CustomClickListener(long interval){
        timeInterval = interval;
    }

    @Override
    public void onClick(View v) {
        long currT = System.currentTimeMillis();

        if(currT - mLastClickTime > timeInterval){
            onSingleClick();
            mLastClickTime = currT;
        }else{
            onFastClick();
        }

    }

    protected abstract void onSingleClick();

    protected abstract void onFastClick();
}
