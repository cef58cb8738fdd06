/*
 * A ListView that measures itself to its full content height, so it does not scroll within its own
 * bounds.
 */
package com.evvitro.zm.partyhouse.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class NoScrollListView extends ListView {

    public NoScrollListView(Context context) {
        super(context);
    }

    public NoScrollListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoScrollListView(Context context, AttributeSet attrs, int
            defStyleRes) {
        super(context, attrs, defStyleRes);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        /**
         * The HIBIT is used for Measure
         */
        int mExpandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST);
        // Integer.MAX_VALUE >> 2 is the largest size that fits beside the two mode bits of a
        // MeasureSpec, and AT_MOST with that size lets the list grow to the height of all its
        // rows. Width passes through unchanged.
        super.onMeasure(widthMeasureSpec, mExpandSpec);
    }

}
