/*
 * Wires a StatisticsAFragment's layout into its fields and sends clicks on the city, district,
 * store, begin-date and end-date views to the fragment's onClickView. The constructor runs on the
 * UI thread with the inflated root as source and fills every target field. unbind reverses it: it
 * nulls those fields, removes the five listeners and clears target, so each binding can be unbound
 * only once.
 */
package com.evvitro.zm.partyhouse.datastatistics.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.CombinedChart;
import com.evvitro.zm.partyhouse.R;

public class StatisticsAFragment_ViewBinding<T extends StatisticsAFragment> implements Unbinder {
  /**
   * Stays set until unbind, where a null value signals that the bindings were already cleared.
   */
  protected T target;

  /**
   * This field and the four below keep only the views given click listeners, so unbind can remove
   * them. The chart, layout and data text views need no such handle.
   */
  private View statisticsCityView;

  private View statisticsDistrictView;

  private View statisticsStoreView;

  private View beginDateView;

  private View endDateView;

  /**
   * Every lookup is required. If an id is missing from source or has the wrong view type, the
   * library throws, and the quoted field text names the failing field in the message.
   */
  @UiThread
  public StatisticsAFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mCbcStatistics = Utils.findRequiredViewAsType(source, R.id.cbc_statistics, "field 'mCbcStatistics'", CombinedChart.class);
    target.mLayoutstatistics = Utils.findRequiredViewAsType(source, R.id.layout_statistics, "field 'mLayoutstatistics'", LinearLayout.class);
    // findRequiredView plus castView is used when a view is both stored in a field and given a
    // listener, keeping the untyped View for the listener handle.
    view = Utils.findRequiredView(source, R.id.tv_statistics_city, "field 'mTvStatisticsCity' and method 'onClickView'");
    target.mTvStatisticsCity = Utils.castView(view, R.id.tv_statistics_city, "field 'mTvStatisticsCity'", TextView.class);
    statisticsCityView = view;
    // The listener captures the final target parameter, not this.target, so it reaches the
    // fragment until unbind removes it. DebouncingOnClickListener filters rapid repeat clicks
    // before doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All five views share onClickView, so the handler gets the clicked view and has to tell
        // them apart by v.
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_statistics_district, "field 'mTvStatisticsDistrict' and method 'onClickView'");
    target.mTvStatisticsDistrict = Utils.castView(view, R.id.tv_statistics_district, "field 'mTvStatisticsDistrict'", TextView.class);
    statisticsDistrictView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_statistics_store, "field 'mTvStatisticsStore' and method 'onClickView'");
    target.mTvStatisticsStore = Utils.castView(view, R.id.tv_statistics_store, "field 'mTvStatisticsStore'", TextView.class);
    statisticsStoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_begin_date, "field 'mTvBeginDate' and method 'onClickView'");
    target.mTvBeginDate = Utils.castView(view, R.id.tv_begin_date, "field 'mTvBeginDate'", TextView.class);
    beginDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_date, "field 'mTvEndDate' and method 'onClickView'");
    target.mTvEndDate = Utils.castView(view, R.id.tv_end_date, "field 'mTvEndDate'", TextView.class);
    endDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    // The eight data text views are display-only, so they get no listener and no kept handle.
    target.mTvStatisticsData1 = Utils.findRequiredViewAsType(source, R.id.tv_statistics_data_1, "field 'mTvStatisticsData1'", TextView.class);
    target.mTvStatisticsData2 = Utils.findRequiredViewAsType(source, R.id.tv_statistics_data_2, "field 'mTvStatisticsData2'", TextView.class);
    target.mTvStatisticsData3 = Utils.findRequiredViewAsType(source, R.id.tv_statistics_data_3, "field 'mTvStatisticsData3'", TextView.class);
    target.mTvStatisticsData4 = Utils.findRequiredViewAsType(source, R.id.tv_statistics_data_4, "field 'mTvStatisticsData4'", TextView.class);
    target.mTvStatisticsData5 = Utils.findRequiredViewAsType(source, R.id.tv_statistics_data_5, "field 'mTvStatisticsData5'", TextView.class);
    target.mTvStatisticsData6 = Utils.findRequiredViewAsType(source, R.id.tv_statistics_data_6, "field 'mTvStatisticsData6'", TextView.class);
    target.mTvStatisticsData7 = Utils.findRequiredViewAsType(source, R.id.tv_statistics_data_7, "field 'mTvStatisticsData7'", TextView.class);
    target.mTvStatisticsData8 = Utils.findRequiredViewAsType(source, R.id.tv_statistics_data_8, "field 'mTvStatisticsData8'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null, since the last step clears it, and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mCbcStatistics = null;
    target.mLayoutstatistics = null;
    target.mTvStatisticsCity = null;
    target.mTvStatisticsDistrict = null;
    target.mTvStatisticsStore = null;
    target.mTvBeginDate = null;
    target.mTvEndDate = null;
    target.mTvStatisticsData1 = null;
    target.mTvStatisticsData2 = null;
    target.mTvStatisticsData3 = null;
    target.mTvStatisticsData4 = null;
    target.mTvStatisticsData5 = null;
    target.mTvStatisticsData6 = null;
    target.mTvStatisticsData7 = null;
    target.mTvStatisticsData8 = null;

    // Removing each listener cuts the link from the view to the captured fragment, so the views no
    // longer keep it reachable.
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

    this.target = null;
  }
}
