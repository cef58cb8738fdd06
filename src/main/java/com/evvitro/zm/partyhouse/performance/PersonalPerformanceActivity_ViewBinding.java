/*
 * Connects PersonalPerformanceActivity to its inflated layout. The constructor fills the
 * activity's list, order tabs, column headers, month and department labels and refresh layout from
 * views found by id, and sends clicks on the month and department labels to onClickChooseMonth and
 * onClickDepartment. unbind clears every one of those fields and both click listeners, and can run
 * only once per binding.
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

public class PersonalPerformanceActivity_ViewBinding<T extends PersonalPerformanceActivity>
        implements Unbinder {
    protected T target;

    private View chooseMonthView;
    private View departmentView;

    @UiThread
    public PersonalPerformanceActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // Each lookup fails with an error naming the quoted field if the id is absent or the view
        // has another type, so all of the activity's bound fields are non-null once the
        // constructor returns.
        target.mLvList = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'mLvList'",
                ListView.class);
        // The order tabs get no listener here; initData attaches the activity itself as their
        // click listener.
        target.mTvOrder1 = Utils.findRequiredViewAsType(source, R.id.tv_order_1, "field 'mTvOrder1'",
                TextView.class);
        target.mTvOrder2 = Utils.findRequiredViewAsType(source, R.id.tv_order_2, "field 'mTvOrder2'",
                TextView.class);
        target.mTvTitle5 = Utils.findRequiredViewAsType(source, R.id.tv_title_5, "field 'mTvTitle5'",
                TextView.class);
        target.mTvTitle4 = Utils.findRequiredViewAsType(source, R.id.tv_title_4, "field 'mTvTitle4'",
                TextView.class);

        View view;
        view = Utils.findRequiredView(source, R.id.tv_choose_month, "field 'mTvChooseDate' and " +
                "method 'onClickChooseMonth'");
        target.mTvChooseDate = Utils.castView(view, R.id.tv_choose_month, "field 'mTvChooseDate'",
                TextView.class);
        chooseMonthView = view;
        // The debouncing wrapper ignores a click arriving while an earlier one is still being
        // handled, so a double tap calls onClickChooseMonth once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickChooseMonth();
            }
        });

        // The reused view variable now holds the department label; departmentView keeps it so
        // unbind can detach its listener.
        view = Utils.findRequiredView(source, R.id.tv_book_select_city,
                "field 'mTvChooseDepartment' and " + "method 'onClickDepartment'"
        );
        target.mTvChooseDepartment = Utils.castView(view, R.id.tv_book_select_city,
                "field 'mTvChooseDepartment'",
                TextView.class);
        departmentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickDepartment();
            }
        });

        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'",
                MaterialRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Throws on a second call because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mLvList = null;
        target.mTvOrder1 = null;
        target.mTvOrder2 = null;
        target.mTvTitle5 = null;
        target.mTvTitle4 = null;
        target.mTvChooseDate = null;
        target.mTvChooseDepartment = null;
        target.refresh = null;

        // Listeners are removed so the views stop holding the anonymous wrappers, which reach the
        // activity through the captured target.
        chooseMonthView.setOnClickListener(null);
        chooseMonthView = null;

        departmentView.setOnClickListener(null);
        departmentView = null;

        this.target = null;
    }
}
