/*
 * Binds QuerySessionActivity's back button, city label and session list from a source view, and
 * sends clicks on the first two to onClickBack and onClickCity. The constructor fills the target's
 * fields and keeps both clickable views so that unbind can detach their listeners. unbind clears
 * all three fields and the kept views, and it can run only once.
 */
package com.evvitro.zm.partyhouse.query.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvitro.zm.partyhouse.R;

public class QuerySessionActivity_ViewBinding <T extends QuerySessionActivity> implements Unbinder {
    protected T target;

    private View backView;
    private View selectCityView;

    @UiThread
    public QuerySessionActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // findRequiredView fails when the id is missing; the description string names the field
        // and method in that error.
        View view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClickBack'");
        target.mIvBack = Utils.castView(view, R.id.iv_back,"field 'mIvBack'", ImageView.class);
        backView = view;
        // DebouncingOnClickListener ignores rapid repeat taps, so a quick double tap does not call
        // onClickBack twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickBack();
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_query_select_city, "field 'mTvQuerySelectCity' and method 'onClickCity'");
        target.mTvQuerySelectCity = Utils.castView(view, R.id.tv_query_select_city,"field 'mTvQuerySelectCity'", TextView.class);
        selectCityView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickCity();
            }
        });

        target.mLvQuerySession = Utils.findRequiredViewAsType(source, R.id.lv_query_session, "field 'mLvQuerySession'", ListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {

        T target = this.target;
        // A null target means unbind already ran, so a second call throws instead of touching
        // cleared views.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.mIvBack = null;
        target.mTvQuerySelectCity = null;
        target.mLvQuerySession = null;

        // The listeners are removed before the references are dropped, so the views stop holding
        // handlers that call into the activity.
        backView.setOnClickListener(null);
        backView = null;
        selectCityView.setOnClickListener(null);
        selectCityView = null;
        this.target = null;
    }
}
