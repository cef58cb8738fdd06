/*
 * Connects BranchPerformanceActivity to its inflated layout. The constructor looks up the list and
 * the month label by id, stores them in the activity's fields and routes month-label clicks to
 * onClickChooseMonth. unbind reverses that, clearing both fields and the listener so the binding
 * no longer holds the activity or its views.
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

import com.evvitro.zm.partyhouse.R;

public class BranchPerformanceActivity_ViewBinding<T extends BranchPerformanceActivity> implements
        Unbinder {
    protected T target;

    private View chooseMonthView;

    @UiThread
    public BranchPerformanceActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // The quoted description goes into the error thrown when the id is missing or the view has
        // another type, so both fields are non-null once the constructor returns.
        target.mLvList = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'mLvList'",
                ListView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_choose_month, "field 'mTvChooseDate' and " +
                "method 'onClickChooseMonth'");
        target.mTvChooseDate = Utils.castView(view, R.id.tv_choose_month, "field 'mTvChooseDate'",
                TextView.class);
        chooseMonthView = view;
        // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
        // handled, so a double tap calls onClickChooseMonth once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickChooseMonth();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind fails here because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mLvList = null;
        target.mTvChooseDate = null;

        chooseMonthView.setOnClickListener(null);
        chooseMonthView = null;

        this.target = null;
    }
}
