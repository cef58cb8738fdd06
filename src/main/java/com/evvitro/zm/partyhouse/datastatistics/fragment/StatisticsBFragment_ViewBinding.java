/*
 * Binds a StatisticsBFragment's chart and text views from the inflated layout into the fragment's
 * fields. Five of those views, for city, district, store, begin date and end date, get click
 * listeners that call the fragment's onClickView. The constructor must run on the UI thread. Its
 * handles on the clickable views are what let unbind detach their listeners later. After unbind,
 * target is null and any further call throws.
 */
package com.evvitro.zm.partyhouse.datastatistics.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.CombinedChart;
import com.evvitro.zm.partyhouse.R;

public class StatisticsBFragment_ViewBinding<T extends StatisticsBFragment> implements Unbinder {
  /**
   * Null only after unbind; the null check at the start of unbind relies on it.
   */
  protected T target;

  /**
   * This and the next four fields exist only so unbind can reach the views that have listeners.
   * Views bound without a listener are never kept here.
   */
  private View statisticsCityView;

  private View statisticsDistrictView;

  private View statisticsStoreView;

  private View beginDateView;

  private View endDateView;

  /**
   * Each required lookup throws if source lacks the id or the view is of another type. The quoted
   * text such as field 'mCbcStatistics' is what appears in that error.
   */
  @UiThread
  public StatisticsBFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mCbcStatistics = Utils.findRequiredViewAsType(source, R.id.cbc_statistics, "field 'mCbcStatistics'", CombinedChart.class);
    // For clickable views the plain View is fetched first, cast for the fragment's field, then
    // kept in a private handle and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_statistics_city, "field 'mTvStatisticsCity' and method 'onClickView'");
    target.mTvStatisticsCity = Utils.castView(view, R.id.tv_statistics_city, "field 'mTvStatisticsCity'", TextView.class);
    statisticsCityView = view;
    // The anonymous listener holds the constructor's final target, so clicks still reach the
    // fragment even after this.target changes. The debouncing base class drops rapid repeat
    // clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All five listeners call the same onClickView, so the fragment must tell them apart from
        // the view it receives.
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
    // These ten text views are only displayed, so each is found and typed in one step with no
    // listener attached.
    target.mTvBusinessPaidInTDay = Utils.findRequiredViewAsType(source, R.id.tv_business_paidin_tday, "field 'mTvBusinessPaidInTDay'", TextView.class);
    target.mTvBusinessPaidInYDay = Utils.findRequiredViewAsType(source, R.id.tv_business_paidin_yday, "field 'mTvBusinessPaidInYDay'", TextView.class);
    target.mTvSessionCountTDay = Utils.findRequiredViewAsType(source, R.id.tv_session_count_tday, "field 'mTvSessionCountTDay'", TextView.class);
    target.mTvSessionCountYDay = Utils.findRequiredViewAsType(source, R.id.tv_session_count_yday, "field 'mTvSessionCountYDay'", TextView.class);
    target.mTvSessionPaidInTDay = Utils.findRequiredViewAsType(source, R.id.tv_session_paidin_tday, "field 'mTvSessionPaidInTDay'", TextView.class);
    target.mTvSessionPaidInYDay = Utils.findRequiredViewAsType(source, R.id.tv_session_paidin_yday, "field 'mTvSessionPaidInYDay'", TextView.class);
    target.mTvAppreciaePaidInTDay = Utils.findRequiredViewAsType(source, R.id.tv_appreciae_paidin_tday, "field 'mTvAppreciaePaidInTDay'", TextView.class);
    target.mTvAppreciaePaidInYDay = Utils.findRequiredViewAsType(source, R.id.tv_appreciae_paidin_yday, "field 'mTvAppreciaePaidInYDay'", TextView.class);
    target.mTvOtherPaidInTDay = Utils.findRequiredViewAsType(source, R.id.tv_other_paidin_tday, "field 'mTvOtherPaidInTDay'", TextView.class);
    target.mTvOtherPaidInYDay = Utils.findRequiredViewAsType(source, R.id.tv_other_paidin_yday, "field 'mTvOtherPaidInYDay'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a double unbind: target is cleared at the end, so the second call throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fragment's view fields lets the views be released even while the fragment object
    // lives on.
    target.mCbcStatistics = null;
    target.mTvStatisticsCity = null;
    target.mTvStatisticsDistrict = null;
    target.mTvStatisticsStore = null;
    target.mTvBeginDate = null;
    target.mTvEndDate = null;
    target.mTvBusinessPaidInTDay = null;
    target.mTvBusinessPaidInYDay = null;
    target.mTvSessionCountTDay = null;
    target.mTvSessionCountYDay = null;
    target.mTvSessionPaidInTDay = null;
    target.mTvSessionPaidInYDay = null;
    target.mTvAppreciaePaidInTDay = null;
    target.mTvAppreciaePaidInYDay = null;
    target.mTvOtherPaidInTDay = null;
    target.mTvOtherPaidInYDay = null;

    // Each listener holds the fragment through its captured target, so clearing it stops the views
    // from keeping the fragment alive. The handles are then dropped too.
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

    // Cleared last so the null check above only passes while the bindings are intact.
    this.target = null;
  }
}
