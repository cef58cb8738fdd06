/*
 * Connects LookFieldListActivity to its layout: the constructor looks up each view by id, stores
 * the typed views in the activity's fields and forwards clicks to its handler methods. unbind
 * undoes all of this and may be called only once.
 */
package com.evvitro.zm.partyhouse.lookfield;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cjj.MaterialRefreshLayout;
import com.evvitro.zm.partyhouse.R;

public class LookFieldListActivity_ViewBinding<T extends LookFieldListActivity> implements Unbinder {
  /**
   * Set to null by unbind, which then serves as the mark that bindings are already cleared.
   */
  protected T target;

  /**
   * These view references are kept only so unbind can remove the listeners it set here.
   */
  private View lvLookFieldView;

  private View tvStatisticsCityView;

  private View tvStatisticsDistrictView;

  private View tvStatisticsStoreView;

  private View ivBackView;

  private View btnPostLookfieldView;

  @UiThread
  public LookFieldListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the given description when the layout lacks this id, so every
    // bound id must exist in the layout.
    view = Utils.findRequiredView(source, R.id.lv_look_field, "field 'mLvLookField' and method 'onItemClick'");
    target.mLvLookField = Utils.castView(view, R.id.lv_look_field, "field 'mLvLookField'", ListView.class);
    lvLookFieldView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(
        AdapterView<?> parent,
        View itemView,
        int position,
        long id
      ) {
        // Only the position reaches the activity; the parent, item view and row id are dropped.
        target.onItemClick(position);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_statistics_city, "field 'mTvStatisticsCity' and method 'onClickView'");
    target.mTvStatisticsCity = Utils.castView(view, R.id.tv_statistics_city, "field 'mTvStatisticsCity'", TextView.class);
    tvStatisticsCityView = view;
    // The three filter views share onClickView, which tells them apart by view id; the debouncing
    // listener drops repeat taps that come in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_statistics_district, "field 'mTvChooseDate' and method 'onClickView'");
    target.mTvChooseDate = Utils.castView(view, R.id.tv_statistics_district, "field 'mTvChooseDate'", TextView.class);
    tvStatisticsDistrictView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_statistics_store, "field 'mTvChooseStatus' and method 'onClickView'");
    target.mTvChooseStatus = Utils.castView(view, R.id.tv_statistics_store, "field 'mTvChooseStatus'", TextView.class);
    tvStatisticsStoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    // The refresh layout gets no listener here; the activity sets its refresh listener in
    // initData.
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", MaterialRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClickBack'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_post_lookfield, "method 'onClickStartLookField'");
    btnPostLookfieldView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickStartLookField();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLvLookField = null;
    target.mTvStatisticsCity = null;
    target.mTvChooseDate = null;
    target.mTvChooseStatus = null;
    target.refresh = null;

    ((AdapterView<?>) lvLookFieldView).setOnItemClickListener(null);
    lvLookFieldView = null;
    tvStatisticsCityView.setOnClickListener(null);
    tvStatisticsCityView = null;
    tvStatisticsDistrictView.setOnClickListener(null);
    tvStatisticsDistrictView = null;
    tvStatisticsStoreView.setOnClickListener(null);
    tvStatisticsStoreView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btnPostLookfieldView.setOnClickListener(null);
    btnPostLookfieldView = null;

    this.target = null;
  }
}
