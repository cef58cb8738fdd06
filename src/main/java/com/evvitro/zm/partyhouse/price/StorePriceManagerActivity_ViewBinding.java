/*
 * Links StorePriceManagerActivity's annotated fields to views found under source by id. It also
 * wires the month label's click to onClickChooseMonth through a debouncing listener. The
 * constructor fails if a view is missing or has the wrong type. unbind nulls the same fields and
 * detaches the click listener, and it throws if the bindings were already cleared.
 */
package com.evvitro.zm.partyhouse.price;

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

public class StorePriceManagerActivity_ViewBinding<T extends StorePriceManagerActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can remove the click listener it set.
   */
  private View viewChooseMonth;

  @UiThread
  public StorePriceManagerActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mLvStorePrice = Utils.findRequiredViewAsType(source, R.id.lv_store_price, "field 'mLvStorePrice'", ListView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", MaterialRefreshLayout.class);
    target.mTvBookSelectCity = Utils.findRequiredViewAsType(source, R.id.tv_book_select_city, "field 'mTvBookSelectCity'", TextView.class);
    View view;
    // One lookup serves both the field and the click handler for the month label.
    view = Utils.findRequiredView(source, R.id.tv_choose_month, "field 'mTvChooseDate' and method 'onClickChooseMonth'");
    target.mTvChooseDate = Utils.castView(view, R.id.tv_choose_month, "field 'mTvChooseDate'", TextView.class);
    viewChooseMonth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickChooseMonth();
      }
    });
    target.mTvBottomMessage = Utils.findRequiredViewAsType(source, R.id.tv_bottom_message, "field 'mTvBottomMessage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the end of the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLvStorePrice = null;
    target.refresh = null;
    target.mTvBookSelectCity = null;
    target.mTvChooseDate = null;
    target.mTvBottomMessage = null;

    viewChooseMonth.setOnClickListener(null);
    viewChooseMonth = null;

    this.target = null;
  }
}
