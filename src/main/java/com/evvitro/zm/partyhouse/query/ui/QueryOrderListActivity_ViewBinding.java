/*
 * Binds the order list screen's views by id and routes their clicks to the activity's handlers;
 * unbind undoes this. Each clickable view is kept in a field so unbind can remove its listener.
 * The list view is only assigned, because it has no click handler. Lookups fail with an exception
 * naming the field and method when an id is missing from the layout.
 */
package com.evvitro.zm.partyhouse.query.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvitro.zm.partyhouse.R;

public class QueryOrderListActivity_ViewBinding<T extends QueryOrderListActivity> implements Unbinder {
  protected T target;

  private View backView;

  private View calenderView;

  private View cityView;

  private View sureView;

  @UiThread
  public QueryOrderListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClickBack'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    backView = view;
    // The listeners extend DebouncingOnClickListener, so a second click arriving right after the
    // first is ignored instead of calling the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_calenser, "field 'mIvCalender' and method 'onClickCalender'");
    target.mIvCalender = Utils.castView(view, R.id.iv_calenser, "field 'mIvCalender'", ImageView.class);
    calenderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCalender();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_query_select_city, "field 'mTvQuerySelectCity' and method 'onClickCity'");
    target.mTvQuerySelectCity = Utils.castView(view, R.id.tv_query_select_city, "field 'mTvQuerySelectCity'", TextView.class);
    cityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCity();
      }
    });
    target.mLvBookOrder = Utils.findRequiredViewAsType(source, R.id.lv_book_order, "field 'mLvBookOrder'", ListView.class);
    view = Utils.findRequiredView(source, R.id.btn_select_sure, "field 'mBtnSelectSure' and method 'onClicksure'");
    target.mBtnSelectSure = Utils.castView(view, R.id.btn_select_sure, "field 'mBtnSelectSure'", Button.class);
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicksure();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, because the first call cleared it at
    // the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIvBack = null;
    target.mIvCalender = null;
    target.mTvQuerySelectCity = null;
    target.mLvBookOrder = null;
    target.mBtnSelectSure = null;

    // Removing the listeners drops the anonymous classes that hold target, so the views no longer
    // reference the activity.
    backView.setOnClickListener(null);
    backView = null;
    calenderView.setOnClickListener(null);
    calenderView = null;
    cityView.setOnClickListener(null);
    cityView = null;
    sureView.setOnClickListener(null);
    sureView = null;

    this.target = null;
  }
}
