/*
 * Connects a SaleAloneFragment's view fields and click handlers to the views inside a given root
 * view, and later disconnects them. The constructor finds each view by id, casts it, stores it on
 * the target and, for the city, store and month text views, attaches a debouncing click listener
 * that calls the matching target method. Those three views are also kept here so their listeners
 * can be removed. unbind must run once after construction: it nulls the target's view fields,
 * clears the listeners and drops the target, and a second call throws IllegalStateException.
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

public class SaleAloneFragment_ViewBinding<T extends SaleAloneFragment> implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null is how unbind detects a repeated call.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the click listener from the city view; the two fields below do
   * the same for the store and month views.
   */
  private View view2131296830;

  private View view2131296841;

  private View view2131296835;

  @UiThread
  public SaleAloneFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source; the description string names the
    // field and method for that error message.
    view = Utils.findRequiredView(source, R.id.tv_repertory_city, "field 'mTvRepertoryCity' and method 'onClickRepertoryCity'");
    target.mTvRepertoryCity = Utils.castView(view, R.id.tv_repertory_city, "field 'mTvRepertoryCity'", TextView.class);
    view2131296830 = view;
    // The debouncing listener suppresses rapid repeat clicks, so a double tap opens the city
    // picker once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRepertoryCity();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_repertory_store, "field 'mTvRepertoryStore' and method 'onClickRepertoryStore'");
    target.mTvRepertoryStore = Utils.castView(view, R.id.tv_repertory_store, "field 'mTvRepertoryStore'", TextView.class);
    view2131296841 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRepertoryStore();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_repertory_month, "field 'mTvRepertoryMonth' and method 'onClickRepertoryMonth'");
    target.mTvRepertoryMonth = Utils.castView(view, R.id.tv_repertory_month, "field 'mTvRepertoryMonth'", TextView.class);
    view2131296835 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRepertoryMonth();
      }
    });
    // These views get no click listener, so they are found and cast in one call and no extra
    // reference is kept.
    target.mLvRepertory = Utils.findRequiredViewAsType(source, R.id.nlv_repertory, "field 'mLvRepertory'", NoScrollListView.class);
    target.mLvRepertoryChild = Utils.findRequiredViewAsType(source, R.id.nlv_repertory_child, "field 'mLvRepertoryChild'", NoScrollListView.class);
    target.mLayoutRepertoryChild = Utils.findRequiredViewAsType(source, R.id.layout_repertory_child, "field 'mLayoutRepertoryChild'", LinearLayout.class);
    target.btn_repertory_child_total = Utils.findRequiredViewAsType(source, R.id.btn_repertory_child_total, "field 'btn_repertory_child_total'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, when the target has already been dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvRepertoryCity = null;
    target.mTvRepertoryStore = null;
    target.mTvRepertoryMonth = null;
    target.mLvRepertory = null;
    target.mLvRepertoryChild = null;
    target.mLayoutRepertoryChild = null;
    target.btn_repertory_child_total = null;

    // Removing the listeners matters because each anonymous listener holds the target, which would
    // otherwise stay reachable through the views.
    view2131296830.setOnClickListener(null);
    view2131296830 = null;
    view2131296841.setOnClickListener(null);
    view2131296841 = null;
    view2131296835.setOnClickListener(null);
    view2131296835 = null;

    this.target = null;
  }
}
