/*
 * Base click listener that drops clicks arriving too soon after the previous one and hands the
 * rest to singleClick.
 */
package com.evvitro.zm.partyhouse.util;

import android.view.View;

public abstract class OnClickEvent implements View.OnClickListener {

    private long delay = 0;

    private static long lastTime;

    public OnClickEvent(long delay) {
        this.delay = delay;
    }

    @Override
    public void onClick(View v) {
        if (onMoreClick(v)) {
            //多次点击了
        } else {
            //第一次点击或者间隔很长的点击
            singleClick(v);
        }
    }

    /**
     * 是否是快速点击
     */
    public boolean onMoreClick(View v) {
        boolean moreClick = false;
        long currentTime = System.currentTimeMillis();
        // lastTime is static, so all instances share it; with delay 500, clicks at 1000 and 1300
        // ms differ by 300 < 500, so the second is dropped, and because lastTime still moves to
        // 1300, taps every 300 ms are all dropped after the first.
        if ((currentTime - lastTime) < delay) {
            moreClick = true;
        }
        lastTime = currentTime;
        return moreClick;
    }

    /**
     * 可以是单击事件了
     */
    public abstract void singleClick(View v);
}
