/*
 * Draws a vertical column of index letters and reports which one the finger is on. setDataResource
 * replaces the letters and clears the selection. onDraw and onTouchEvent both take each letter's
 * row from itemHeight and top, so a touch maps to the letter drawn under it. While a finger is
 * down, the letter under it is coloured and the callback fires each time the row changes; lifting
 * or cancelling clears the highlight.
 */
package com.evvitro.zm.partyhouse.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * 字母索引侧边栏：竖排显示给定的字母，按下或滑过时回调所在的字母。
 * The touched letter and scaleItemCount letters on each side of it are drawn larger.
 */
public class SideBar extends View {

    private String[] letters = new String[0];
    /**
     * How many neighbours on each side of the touched letter are enlarged; 0 enlarges only the
     * touched one.
     */
    private int scaleItemCount;
    /** 当前按下的位置，-1 为没有 */
    private int choose = -1;
    private ISideBarSelectCallBack callBack;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * 12sp converted to pixels once; rows are at most twice this tall and enlarged letters use 1.5
     * times it.
     */
    private final float textSize;

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                getResources().getDisplayMetrics());
        paint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * 设置显示的字母
     */
    public void setDataResource(String[] data) {
        // Must not be null, since onDraw and onTouchEvent read letters.length.
        letters = data;
        // The old index may not exist in the new array, so the selection is dropped.
        choose = -1;
        invalidate();
    }

    /**
     * 设置按下的字母两侧各放大几个
     */
    public void setScaleItemCount(int scaleItemCount) {
        this.scaleItemCount = scaleItemCount;
        invalidate();
    }

    public void setOnStrSelectCallBack(ISideBarSelectCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Each letter gets twice the text size in height, less when the view is too short; the
     * column is centred vertically.
     */
    private float itemHeight() {
        // Example: 26 letters in a 520px view with a 36px text size give min(20, 72) = 20px rows
        // filling the view; in a 2000px view rows are 72px and top() centres the 1872px column
        // with 64px above it.
        return Math.min((float) getHeight() / letters.length, textSize * 2);
    }

    private float top() {
        return (getHeight() - itemHeight() * letters.length) / 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (letters.length == 0) {
            return;
        }
        float itemHeight = itemHeight();
        float top = top();
        for (int i = 0; i < letters.length; i++) {
            // Rows within scaleItemCount of the touched row use the larger size; with no touch
            // (choose is -1) none do.
            boolean scaled = choose >= 0 && Math.abs(i - choose) <= scaleItemCount;
            paint.setTextSize(scaled ? textSize * 1.5f : textSize);
            paint.setColor(i == choose ? Color.parseColor("#1565C0") : Color.parseColor("#666666"));
            // ascent is negative, so halving (itemHeight - ascent - descent) puts the glyph box in
            // the middle of its row at whatever size the paint now has.
            float baseline = top + itemHeight * i + (itemHeight - paint.ascent() - paint.descent()) / 2;
            canvas.drawText(letters[i], getWidth() / 2f, baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (letters.length == 0) {
            // With no letters the touch is declined, so the parent can handle it.
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // The inverse of the row layout in onDraw: with top 64 and 72px rows, y = 200
                // gives (200 - 64) / 72 = 1.88, cut to row 1; touches above or below the column
                // are clamped to the first or last letter.
                int index = (int) ((event.getY() - top()) / itemHeight());
                index = Math.max(0, Math.min(letters.length - 1, index));
                // The callback fires only when the row changes, so sliding within one letter
                // reports it once.
                if (index != choose) {
                    choose = index;
                    if (callBack != null) {
                        callBack.onSelectStr(index, letters[index]);
                    }
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                choose = -1;
                invalidate();
                return true;
        }
        // Any other action is still consumed, keeping the gesture with this view.
        return true;
    }

    /**
     * 选中字母的回调
     */
    public interface ISideBarSelectCallBack {
        void onSelectStr(int index, String selectStr);
    }
}
