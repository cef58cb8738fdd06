/*
 * Connects a RepertoryAloneFragment to its layout. The constructor finds eight views by id, stores
 * them in the fragment's fields, and puts debounced click listeners on the city, store and month
 * labels that call the fragment's matching handlers. The three clickable views are also kept here
 * so unbind can detach their listeners. unbind runs once after the constructor; it nulls every
 * field it set and the target, so a second call throws.
 */
package com.evvitro.zm.partyhouse.repertory.fragment.from;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvitro.zm.partyhouse.R;
import com.evvitro.zm.partyhouse.view.NoScrollListView;

public class RepertoryAloneFragment_ViewBinding<T extends RepertoryAloneFragment> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can remove the listener set on this view.
   */
  private View repertoryCityView;

  private View repertoryStoreView;

  private View repertoryMonthView;

  @UiThread
  public RepertoryAloneFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string goes into the exception thrown when the id is absent from source,
    // naming both the field and the handler that depend on it.
    view = Utils.findRequiredView(source, R.id.tv_repertory_city, "field 'mTvRepertoryCity' and method 'onClickRepertoryCity'");
    target.mTvRepertoryCity = Utils.castView(view, R.id.tv_repertory_city, "field 'mTvRepertoryCity'", TextView.class);
    repertoryCityView = view;
    // Clicks that arrive before the listener re-enables itself on the main thread are ignored, so
    // a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRepertoryCity();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_repertory_store, "field 'mTvRepertoryStore' and method 'onClickRepertoryStore'");
    target.mTvRepertoryStore = Utils.castView(view, R.id.tv_repertory_store, "field 'mTvRepertoryStore'", TextView.class);
    repertoryStoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRepertoryStore();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_repertory_month, "field 'mTvRepertoryMonth' and method 'onClickRepertoryMonth'");
    target.mTvRepertoryMonth = Utils.castView(view, R.id.tv_repertory_month, "field 'mTvRepertoryMonth'", TextView.class);
    repertoryMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRepertoryMonth();
      }
    });
    // These five views need no listener, so each is found and type-checked in one call; a view of
    // another class makes the call throw.
    target.mLayoutRepertory = Utils.findRequiredViewAsType(source, R.id.layout_repertory, "field 'mLayoutRepertory'", LinearLayout.class);
    target.mLayoutRepertoryChild = Utils.findRequiredViewAsType(source, R.id.layout_repertory_child, "field 'mLayoutRepertoryChild'", LinearLayout.class);
    target.mLvRepertory = Utils.findRequiredViewAsType(source, R.id.nlv_repertory, "field 'mLvRepertory'", NoScrollListView.class);
    target.mLvRepertoryChild = Utils.findRequiredViewAsType(source, R.id.nlv_repertory_child, "field 'mLvRepertoryChild'", NoScrollListView.class);
    target.btn_repertory_child_total = Utils.findRequiredViewAsType(source, R.id.btn_repertory_child_total, "field 'btn_repertory_child_total'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Checking the target first makes a repeated unbind fail at once instead of reaching the null
    // views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvRepertoryCity = null;
    target.mTvRepertoryStore = null;
    target.mTvRepertoryMonth = null;
    target.mLayoutRepertory = null;
    target.mLayoutRepertoryChild = null;
    target.mLvRepertory = null;
    target.mLvRepertoryChild = null;
    target.btn_repertory_child_total = null;

    // Listeners are cleared before the references are dropped, so views that outlive this binding
    // no longer hold the listeners that capture the fragment.
    repertoryCityView.setOnClickListener(null);
    repertoryCityView = null;
    repertoryStoreView.setOnClickListener(null);
    repertoryStoreView = null;
    repertoryMonthView.setOnClickListener(null);
    repertoryMonthView = null;

    this.target = null;
  }
}
