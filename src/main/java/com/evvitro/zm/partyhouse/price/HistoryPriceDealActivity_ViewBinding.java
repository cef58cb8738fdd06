/*
 * Binds the price-history activity's views with ButterKnife. The constructor looks up each
 * required view in the source layout, stores it in the matching target field, and wires five text
 * views to the activity's single onClickView handler through debounced listeners. It keeps its own
 * references to those five clickable views so that unbind can detach their listeners later. unbind
 * may run once, after which the target's bound fields are null and the binding holds nothing.
 */
package com.evvitro.zm.partyhouse.price;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.evvitro.zm.partyhouse.R;

public class HistoryPriceDealActivity_ViewBinding<T extends HistoryPriceDealActivity> implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value means the bindings have already
   * been released.
   */
  protected T target;

  /**
   * Held only so unbind can remove this view's click listener; the other four View fields serve
   * the same purpose for their views.
   */
  private View statisticsCityView;

  private View statisticsDistrictView;

  private View statisticsStoreView;

  private View beginDateView;

  private View endDateView;

  @UiThread
  public HistoryPriceDealActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the quoted field if the id is missing from
    // the layout or the view has a different type.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvChatTitleRed = Utils.findRequiredViewAsType(source, R.id.tv_chat_title_red, "field 'mTvChatTitleRed'", TextView.class);
    target.mTvChatTitleGreen = Utils.findRequiredViewAsType(source, R.id.tv_chat_title_green, "field 'mTvChatTitleGreen'", TextView.class);
    target.mTvPriceTitle = Utils.findRequiredViewAsType(source, R.id.tv_price_title, "field 'mTvPriceTitle'", TextView.class);
    target.mLayoutChatTitleWhite = Utils.findRequiredViewAsType(source, R.id.layout_chat_title_white, "field 'mLayoutChatTitleWhite'", RelativeLayout.class);
    target.mTvChatTitleWhite = Utils.findRequiredViewAsType(source, R.id.tv_chat_title_white, "field 'mTvChatTitleWhite'", TextView.class);
    target.chart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'chart'", LineChart.class);
    // Each clickable view is found once as a plain View and then cast for the field, so the same
    // instance both fills the field and receives the listener.
    view = Utils.findRequiredView(source, R.id.tv_statistics_city, "field 'mTvStatisticsCity' and method 'onClickView'");
    target.mTvStatisticsCity = Utils.castView(view, R.id.tv_statistics_city, "field 'mTvStatisticsCity'", TextView.class);
    statisticsCityView = view;
    // DebouncingOnClickListener drops clicks that arrive right after a previous one, so a quick
    // double tap reaches onClickView once; all five views share that handler and pass it the
    // clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_statistics_district, "field 'mTvStatisticsDistrict' and method 'onClickView'");
    target.mTvStatisticsDistrict = Utils.castView(view, R.id.tv_statistics_district, "field 'mTvStatisticsDistrict'", TextView.class);
    statisticsDistrictView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_statistics_store, "field 'mTvStatisticsStore' and method 'onClickView'");
    target.mTvStatisticsStore = Utils.castView(view, R.id.tv_statistics_store, "field 'mTvStatisticsStore'", TextView.class);
    statisticsStoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_begin_date, "field 'mTvBeginDate' and method 'onClickView'");
    target.mTvBeginDate = Utils.castView(view, R.id.tv_begin_date, "field 'mTvBeginDate'", TextView.class);
    beginDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_date, "field 'mTvEndDate' and method 'onClickView'");
    target.mTvEndDate = Utils.castView(view, R.id.tv_end_date, "field 'mTvEndDate'", TextView.class);
    endDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvTitle = null;
    target.mTvChatTitleRed = null;
    target.mTvChatTitleGreen = null;
    target.mTvPriceTitle = null;
    target.mLayoutChatTitleWhite = null;
    target.mTvChatTitleWhite = null;
    target.chart = null;
    target.mTvStatisticsCity = null;
    target.mTvStatisticsDistrict = null;
    target.mTvStatisticsStore = null;
    target.mTvBeginDate = null;
    target.mTvEndDate = null;

    // Removing the listeners stops the views from holding the activity through the target captured
    // by the anonymous listeners.
    statisticsCityView.setOnClickListener(null);
    statisticsCityView = null;
    statisticsDistrictView.setOnClickListener(null);
    statisticsDistrictView = null;
    statisticsStoreView.setOnClickListener(null);
    statisticsStoreView = null;
    beginDateView.setOnClickListener(null);
    beginDateView = null;
    endDateView.setOnClickListener(null);
    endDateView = null;

    // Clearing this is what makes any later unbind call hit the exception above.
    this.target = null;
  }
}
