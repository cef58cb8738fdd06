/*
 * Binds the views of a TakeStockAloneFragment layout into the fragment's fields and routes taps on
 * the city, store and month text views to the fragment's three click handlers. The constructor
 * does all lookups at once, and each lookup fails if its id is absent or has the wrong type. The
 * three clickable views are kept so that unbind can detach their listeners. Unbind clears every
 * field it set and can run only once per binding.
 */
package com.evvitro.zm.partyhouse.repertory.fragment.from;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvitro.zm.partyhouse.R;
import com.evvitro.zm.partyhouse.view.NoScrollListView;

/**
 * The type parameter lets a subclass of the fragment reuse this binding.
 */
public class TakeStockAloneFragment_ViewBinding<T extends TakeStockAloneFragment> implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as already cleared.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the listener set on this view.
   */
  private View cityClickView;
  private View storeClickView;
  private View monthClickView;

  @UiThread
  public TakeStockAloneFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string names both the field and the handler, so a missing view produces an
    // error that points at both.
    view = Utils.findRequiredView(source, R.id.tv_repertory_city, "field 'mTvRepertoryCity' and method 'onClickRepertoryCity'");
    target.mTvRepertoryCity = Utils.castView(view, R.id.tv_repertory_city, "field 'mTvRepertoryCity'", TextView.class);
    cityClickView = view;
    // The debouncing listener ignores a second tap that arrives while one is still being handled,
    // so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRepertoryCity();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_repertory_store, "field 'mTvRepertoryStore' and method 'onClickRepertoryStore'");
    target.mTvRepertoryStore = Utils.castView(view, R.id.tv_repertory_store, "field 'mTvRepertoryStore'", TextView.class);
    storeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRepertoryStore();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_repertory_month, "field 'mTvRepertoryMonth' and method 'onClickRepertoryMonth'");
    target.mTvRepertoryMonth = Utils.castView(view, R.id.tv_repertory_month, "field 'mTvRepertoryMonth'", TextView.class);
    monthClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRepertoryMonth();
      }
    });
    // These views have no click handler, so no reference to them is kept here.
    target.mLayoutRepertory = Utils.findRequiredViewAsType(source, R.id.layout_repertory, "field 'mLayoutRepertory'", LinearLayout.class);
    target.mLayoutRepertoryChild = Utils.findRequiredViewAsType(source, R.id.layout_repertory_child, "field 'mLayoutRepertoryChild'", LinearLayout.class);
    target.mLvRepertory = Utils.findRequiredViewAsType(source, R.id.nlv_repertory, "field 'mLvRepertory'", NoScrollListView.class);
    target.mLvRepertoryChild = Utils.findRequiredViewAsType(source, R.id.nlv_repertory_child, "field 'mLvRepertoryChild'", NoScrollListView.class);
    target.btn_repertory_child_total = Utils.findRequiredViewAsType(source, R.id.btn_repertory_child_total, "field 'btn_repertory_child_total'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    // The local copy guards against a second call, which throws instead of failing on the null
    // click-view fields.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields stops the fragment from holding onto views from a destroyed layout.
    target.mTvRepertoryCity = null;
    target.mTvRepertoryStore = null;
    target.mTvRepertoryMonth = null;
    target.mLayoutRepertory = null;
    target.mLayoutRepertoryChild = null;
    target.mLvRepertory = null;
    target.mLvRepertoryChild = null;
    target.btn_repertory_child_total = null;

    // The listeners capture target, so each is removed before its view reference is dropped.
    cityClickView.setOnClickListener(null);
    cityClickView = null;
    storeClickView.setOnClickListener(null);
    storeClickView = null;
    monthClickView.setOnClickListener(null);
    monthClickView = null;

    // Cleared last, so a repeated unbind fails the check above.
    this.target = null;
  }
}
