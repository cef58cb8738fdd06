/*
 * Wires StorePerformanceActivity to its layout. The constructor looks up each bound view by id and
 * stores it in the matching activity field. It also attaches a debouncing click listener on the
 * month view that calls onClickChooseMonth. unbind clears those fields and the listener, and
 * throws if it is called a second time.
 */
package com.evvitro.zm.partyhouse.performance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cjj.MaterialRefreshLayout;
import com.evvitro.zm.partyhouse.R;

public class StorePerformanceActivity_ViewBinding<T extends StorePerformanceActivity> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can detach the click listener it installed.
     */
    private View monthView;

    @UiThread
    public StorePerformanceActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // Each required lookup throws if the id is missing from the layout or the view has a
        // different type, so a layout change fails at bind time rather than later.
        target.mLvList = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'mLvList'", ListView.class);
        target.mTvOrder1 = Utils.findRequiredViewAsType(source, R.id.tv_order_1, "field 'mTvOrder1'", TextView.class);
        target.mTvOrder2 = Utils.findRequiredViewAsType(source, R.id.tv_order_2, "field 'mTvOrder2'", TextView.class);
        target.mTvBookSelectCity = Utils.findRequiredViewAsType(source, R.id.tv_book_select_city, "field 'mTvBookSelectCity'", TextView.class);
        // The local variable shadows the field, and its value is copied into the field two lines
        // below.
        View monthView = Utils.findRequiredView(source, R.id.tv_choose_month, "field 'mTvChooseDate' and method 'onClickChooseMonth'");
        target.mTvChooseDate = Utils.castView(monthView, R.id.tv_choose_month, "field 'mTvChooseDate'", TextView.class);
        this.monthView = monthView;
        // The debouncing listener ignores a click that follows another too quickly, so a double
        // tap opens the month picker once.
        monthView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickChooseMonth();
            }
        });
        target.mTvTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_title_2, "field 'mTvTitle2'", TextView.class);
        target.mTvTitle4 = Utils.findRequiredViewAsType(source, R.id.tv_title_4, "field 'mTvTitle4'", TextView.class);
        target.mTvTitle5 = Utils.findRequiredViewAsType(source, R.id.tv_title_5, "field 'mTvTitle5'", TextView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", MaterialRefreshLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A null target marks a binding that is already cleared. Calling unbind again fails rather
        // than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mLvList = null;
        target.mTvOrder1 = null;
        target.mTvOrder2 = null;
        target.mTvBookSelectCity = null;
        target.mTvChooseDate = null;
        target.mTvTitle2 = null;
        target.mTvTitle4 = null;
        target.mTvTitle5 = null;
        target.refresh = null;

        // Removes the listener so the month view no longer calls back into the activity after
        // unbinding.
        monthView.setOnClickListener(null);
        monthView = null;

        this.target = null;
    }
}
