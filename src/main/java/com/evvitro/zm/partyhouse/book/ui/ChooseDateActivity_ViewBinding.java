/*
 * Binds the choose-date screen's views: the constructor looks up the list and four clickable views
 * in the source view, stores them in the activity's fields, and gives the four clickable views
 * debounced listeners that call the matching activity handlers. unbind reverses all of this and
 * may run only once, since the cleared target is the guard.
 */
package com.evvitro.zm.partyhouse.book.ui;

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

public class ChooseDateActivity_ViewBinding<T extends ChooseDateActivity> implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  protected T target;

  /**
   * The clickable views are kept separately so unbind can detach their listeners after the
   * activity fields are cleared.
   */
  private View ivBackView;

  private View ivCalenderView;

  private View tvCitySelectView;

  private View tvStoreSelectView;

  @UiThread
  public ChooseDateActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Butter Knife throws if the id is missing or the view is not a ListView; the description
    // string names the field in that error.
    target.mLvBookOrder = Utils.findRequiredViewAsType(source, R.id.lv_book_order, "field 'mLvBookOrder'", ListView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClickback'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    ivBackView = view;
    // Butter Knife's debouncing listener drops repeat clicks that arrive before the next frame, so
    // a double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickback();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_calenser, "field 'mIvCalender' and method 'onClickCalender'");
    target.mIvCalender = Utils.castView(view, R.id.iv_calenser, "field 'mIvCalender'", ImageView.class);
    ivCalenderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCalender();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_book_select_city, "field 'mTvBookSelectCity' and method 'onClickCity'");
    target.mTvBookSelectCity = Utils.castView(view, R.id.tv_book_select_city, "field 'mTvBookSelectCity'", TextView.class);
    tvCitySelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCity();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_book_select_store, "field 'mTvBookSelectStore' and method 'onClickStore'");
    target.mTvBookSelectStore = Utils.castView(view, R.id.tv_book_select_store, "field 'mTvBookSelectStore'", TextView.class);
    tvStoreSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickStore();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind after the fields and listeners are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLvBookOrder = null;
    target.mIvBack = null;
    target.mIvCalender = null;
    target.mTvBookSelectCity = null;
    target.mTvBookSelectStore = null;

    // Removing each listener drops the anonymous classes' reference to the activity, so the views
    // no longer keep it reachable.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivCalenderView.setOnClickListener(null);
    ivCalenderView = null;
    tvCitySelectView.setOnClickListener(null);
    tvCitySelectView = null;
    tvStoreSelectView.setOnClickListener(null);
    tvStoreSelectView = null;

    // Clearing the target last marks the binding as released for the guard above.
    this.target = null;
  }
}
