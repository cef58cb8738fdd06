/*
 * Connects a StatisticsDActivity to its views. The constructor finds the city, district, store,
 * begin-date and end-date text views, the list and the pie chart in source, and stores them in the
 * activity's fields. Clicks on the five text views go to onClickView and clicks on the back icon
 * go to OnClickBack, all through debouncing listeners. Each clickable view is also kept in a field
 * here so unbind can remove its listener. unbind nulls the activity fields and every stored view,
 * and a second call throws.
 */
package com.evvitro.zm.partyhouse.datastatistics;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvitro.zm.partyhouse.R;
import com.evvitro.zm.partyhouse.view.NoScrollListView;
import com.github.mikephil.charting.charts.PieChart;

/**
 * Binds StatisticsDActivity's filter views, table, pie chart and back icon; unbind() clears all of them.
 */
public class StatisticsDActivity_ViewBinding<T extends StatisticsDActivity> implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings are already gone.
   */
  protected T target;

  private View view2131296868;

  private View view2131296877;

  private View view2131296878;

  private View view2131296753;

  private View view2131296780;

  private View view2131296511;

  /**
   * Marked to run on the UI thread, since it touches views and installs listeners.
   */
  @UiThread
  public StatisticsDActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from source, and the description string
    // appears in that error to name the field and method affected.
    view = Utils.findRequiredView(source, R.id.tv_statistics_city, "field 'mTvStatisticsCity' and method 'onClickView'");
    // castView checks that the view really is a TextView before it is assigned to the activity
    // field.
    target.mTvStatisticsCity = Utils.castView(view, R.id.tv_statistics_city, "field 'mTvStatisticsCity'", TextView.class);
    view2131296868 = view;
    // A debouncing listener ignores a click that arrives right after another, so one quick double
    // tap calls onClickView only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five filter views share onClickView; the clicked view passed in is what tells them
        // apart.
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
    // The list and the chart get no listener, so no view field holds them and unbind only nulls
    // the activity's references.
    target.mLvStatistics = Utils.findRequiredViewAsType(source, R.id.nlv_statistics, "field 'mLvStatistics'", NoScrollListView.class);
    target.pie_chart = Utils.findRequiredViewAsType(source, R.id.pie_chart, "field 'pie_chart'", PieChart.class);
    // The back icon is bound only for its click; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.iv_title_back, "method 'OnClickBack'");
    view2131296511 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, which would otherwise call setOnClickListener on the view
    // fields already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvStatisticsCity = null;
    target.mTvStatisticsDistrict = null;
    target.mTvStatisticsStore = null;
    target.mTvBeginDate = null;
    target.mTvEndDate = null;
    target.mLvStatistics = null;
    target.pie_chart = null;

    // Clearing each listener drops the anonymous listener, which holds a reference to the
    // activity.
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
    view2131296511.setOnClickListener(null);
    view2131296511 = null;

    // target is nulled last so that any later unbind stops at the guard above.
    this.target = null;
  }
}
