/*
 * Binds the activity's views by id and wires their click handlers, then releases them in unbind.
 * The constructor looks up each required view in source and assigns it to the matching field of
 * target. For the back, city and store views it also installs a DebouncingOnClickListener that
 * forwards to onClickBack, onClickChooseCity or onClickChooseStore. Those three views are kept in
 * fields so unbind can detach their listeners. unbind nulls every bound field and the target, so a
 * second call throws.
 */
package com.evvitro.zm.partyhouse.store;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvitro.zm.partyhouse.R;

public class StoreInfoActivity_ViewBinding<T extends StoreInfoActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach the click listener from this view.
   */
  private View view2131296506;

  private View view2131296890;

  private View view2131296891;

  @UiThread
  public StoreInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method that need this view.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClickBack'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    view2131296506 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_store_select_city, "field 'mTvStoreSelectCity' and method 'onClickChooseCity'");
    target.mTvStoreSelectCity = Utils.castView(view, R.id.tv_store_select_city, "field 'mTvStoreSelectCity'", TextView.class);
    view2131296890 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickChooseCity();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_store_select_store, "field 'mTvStoreSelectStore' and method 'onClickChooseStore'");
    target.mTvStoreSelectStore = Utils.castView(view, R.id.tv_store_select_store, "field 'mTvStoreSelectStore'", TextView.class);
    view2131296891 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickChooseStore();
      }
    });
    // Views without click handlers are looked up and cast in one call and are not kept here.
    target.mTvStoreInfoArea = Utils.findRequiredViewAsType(source, R.id.tv_store_info_area, "field 'mTvStoreInfoArea'", TextView.class);
    target.mTvStoreInfoMessage = Utils.findRequiredViewAsType(source, R.id.tv_store_info_message, "field 'mTvStoreInfoMessage'", TextView.class);
    target.mTvStoreInfoType = Utils.findRequiredViewAsType(source, R.id.tv_store_info_type, "field 'mTvStoreInfoType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so a repeated call reaches this.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIvBack = null;
    target.mTvStoreSelectCity = null;
    target.mTvStoreSelectStore = null;
    target.mTvStoreInfoArea = null;
    target.mTvStoreInfoMessage = null;
    target.mTvStoreInfoType = null;

    // Removing the listeners drops the views' references back to target.
    view2131296506.setOnClickListener(null);
    view2131296506 = null;
    view2131296890.setOnClickListener(null);
    view2131296890 = null;
    view2131296891.setOnClickListener(null);
    view2131296891 = null;

    // A null target marks this binding as released.
    this.target = null;
  }
}
