/*
 * Butter Knife-style view binding for the booking fragment: the constructor looks up each required
 * view in the inflated layout, assigns it to the fragment's view fields and attaches click
 * listeners that forward to the fragment's handler methods. The five clickable views are also kept
 * in this object's fields so that unbind can later detach their listeners. Call the constructor
 * once after the layout exists and call unbind once when the views go away; a second unbind
 * throws.
 */
package com.evvitro.zm.partyhouse.book.fragment;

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

public class BookingFragment_ViewBinding<T extends BookingFragment> implements Unbinder {
  protected T target;

  /**
   * Each of these five view fields is held only so that unbind can clear its click listener; the
   * list view has no counterpart because it gets no listener.
   */
  private View backView;

  private View calenderView;

  private View selectCityView;

  private View selectStoreView;

  private View sureView;

  @UiThread
  public BookingFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, and the quoted description
    // names the field and method that need the view in that error message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClickback'");
    // castView checks that the found view really is an ImageView, so a layout type change shows up
    // here as an exception rather than a later ClassCastException.
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    backView = view;
    // Butter Knife's debouncing listener ignores repeat clicks that arrive before the previous one
    // has been handled, so a double tap runs onClickback once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickback();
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
    view = Utils.findRequiredView(source, R.id.tv_book_select_city, "field 'mTvBookSelectCity' and method 'onClickCity'");
    target.mTvBookSelectCity = Utils.castView(view, R.id.tv_book_select_city, "field 'mTvBookSelectCity'", TextView.class);
    selectCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCity();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_book_select_store, "field 'mTvBookSelectStore' and method 'onClickStore'");
    target.mTvBookSelectStore = Utils.castView(view, R.id.tv_book_select_store, "field 'mTvBookSelectStore'", TextView.class);
    selectStoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickStore();
      }
    });
    // The order list only needs a typed lookup and no click handler, so it skips the separate
    // find-and-cast steps used above.
    target.mLvBookOrder = Utils.findRequiredViewAsType(source, R.id.lv_book_order, "field 'mLvBookOrder'", ListView.class);
    view = Utils.findRequiredView(source, R.id.btn_select_sure, "field 'mBtnSelceSure' and method 'onClickSure'");
    target.mBtnSelceSure = Utils.castView(view, R.id.btn_select_sure, "field 'mBtnSelceSure'", Button.class);
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSure();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target marks the binding as already cleared, so calling unbind twice fails fast here
    // instead of throwing a null dereference on the views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIvBack = null;
    target.mIvCalender = null;
    target.mTvBookSelectCity = null;
    target.mTvBookSelectStore = null;
    target.mLvBookOrder = null;
    target.mBtnSelceSure = null;

    // Listeners are removed before the references are dropped so the views no longer hold
    // callbacks that reference the fragment.
    backView.setOnClickListener(null);
    backView = null;
    calenderView.setOnClickListener(null);
    calenderView = null;
    selectCityView.setOnClickListener(null);
    selectCityView = null;
    selectStoreView.setOnClickListener(null);
    selectStoreView = null;
    sureView.setOnClickListener(null);
    sureView = null;

    // Clearing target last is what makes the guard at the top of unbind fire on a repeat call.
    this.target = null;
  }
}
