/*
 * Wires a StatisticsCFragment to its inflated layout. The constructor looks up a combined chart
 * and thirteen text views in the source view and stores them in the fragment's fields. It also
 * hooks five of those text views to the fragment's onClickView, and keeps each of those five in a
 * field of its own so unbind can detach its listener later. unbind must follow the constructor and
 * may run only once: it clears the fragment's fields, removes the five listeners, then drops the
 * target.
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

public class StatisticsCFragment_ViewBinding<T extends StatisticsCFragment> implements Unbinder {
  /**
   * The fragment being bound. It is set in the constructor and nulled at the end of unbind, and
   * that null is how a second unbind call is detected.
   */
  protected T target;

  /**
   * Kept only so unbind can clear the click listener on the same view the constructor registered
   * it on; the other four view fields below do the same for their own views.
   */
  private View view2131296868;

  private View view2131296877;

  private View view2131296878;

  private View view2131296753;

  private View view2131296780;

  @UiThread
  public StatisticsCFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mCbcStatistics = Utils.findRequiredViewAsType(source, R.id.cbc_statistics, "field 'mCbcStatistics'", CombinedChart.class);
    // For the clickable views, lookup and cast are separate steps so the plain View can serve both
    // as the field value and for listener registration.
    view = Utils.findRequiredView(source, R.id.tv_statistics_city, "field 'mTvStatisticsCity' and method 'onClickView'");
    target.mTvStatisticsCity = Utils.castView(view, R.id.tv_statistics_city, "field 'mTvStatisticsCity'", TextView.class);
    view2131296868 = view;
    // The debouncing listener drops a click that arrives while a previous one is still being
    // handled, so rapid taps reach onClickView once. All five views share that single handler,
    // which must tell them apart from the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_statistics_district, "field 'mTvStatisticsDistrict' and method 'onClickView'");
    target.mTvStatisticsDistrict = Utils.castView(view, R.id.tv_statistics_district, "field 'mTvStatisticsDistrict'", TextView.class);
    view2131296877 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_statistics_store, "field 'mTvStatisticsStore' and method 'onClickView'");
    target.mTvStatisticsStore = Utils.castView(view, R.id.tv_statistics_store, "field 'mTvStatisticsStore'", TextView.class);
    view2131296878 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_begin_date, "field 'mTvBeginDate' and method 'onClickView'");
    target.mTvBeginDate = Utils.castView(view, R.id.tv_begin_date, "field 'mTvBeginDate'", TextView.class);
    view2131296753 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_date, "field 'mTvEndDate' and method 'onClickView'");
    target.mTvEndDate = Utils.castView(view, R.id.tv_end_date, "field 'mTvEndDate'", TextView.class);
    view2131296780 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // These eight text views only display figures, so they get no listener and no extra field.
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mCbcStatistics = null;
    target.mTvStatisticsCity = null;
    target.mTvStatisticsDistrict = null;
    target.mTvStatisticsStore = null;
    target.mTvBeginDate = null;
    target.mTvEndDate = null;
    target.mTvSessionCountTDay = null;
    target.mTvSessionCountYDay = null;
    target.mTvSessionPaidInTDay = null;
    target.mTvSessionPaidInYDay = null;
    target.mTvAppreciaePaidInTDay = null;
    target.mTvAppreciaePaidInYDay = null;
    target.mTvOtherPaidInTDay = null;
    target.mTvOtherPaidInYDay = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which capture
    // the fragment.
    view2131296868.setOnClickListener(null);
    view2131296868 = null;
    view2131296877.setOnClickListener(null);
    view2131296877 = null;
    view2131296878.setOnClickListener(null);
    view2131296878 = null;
    view2131296753.setOnClickListener(null);
    view2131296753 = null;
    view2131296780.setOnClickListener(null);
    view2131296780 = null;

    // Nulling target last is what marks the binding as cleared for the check at the top.
    this.target = null;
  }
}
