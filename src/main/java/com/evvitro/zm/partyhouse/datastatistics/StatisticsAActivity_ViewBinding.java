/*
 * Connects the views of an inflated statistics layout to the fields of a StatisticsAActivity and
 * routes their clicks back to it. The constructor looks up every view under source by id, casts it
 * to the field's type and assigns it. Five filter text views forward clicks to onClickView, and
 * the back view forwards to OnClickBack. Views that carry a listener are also kept in this
 * object's own fields so that unbind can detach them. It is built once on the UI thread after the
 * layout exists, and unbind may be called only once.
 */
package com.evvitro.zm.partyhouse.datastatistics;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.evvitro.zm.partyhouse.R;

public class StatisticsAActivity_ViewBinding<T extends StatisticsAActivity> implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the click listener from this exact view; views that get no
   * listener are not stored here.
   */
  private View view2131296868;

  private View view2131296877;

  private View view2131296878;

  private View view2131296753;

  private View view2131296780;

  private View view2131296506;

  @UiThread
  public StatisticsAActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The chart is bound as a field only, with no click handling. findRequiredViewAsType finds and
    // casts in one step, and it throws if the id is absent or the view is not a LineChart.
    target.chart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'chart'", LineChart.class);
    // If this view is missing, the description string appears in the exception and names both the
    // field and the click method that depend on it.
    view = Utils.findRequiredView(source, R.id.tv_statistics_city, "field 'mTvStatisticsCity' and method 'onClickView'");
    // castView reuses the view just found, so the same object becomes both the activity field and
    // the click source.
    target.mTvStatisticsCity = Utils.castView(view, R.id.tv_statistics_city, "field 'mTvStatisticsCity'", TextView.class);
    view2131296868 = view;
    // All five filter views call the same onClickView with the clicked view, so the activity must
    // tell them apart by id. The debouncing listener drops repeated clicks that arrive before the
    // first one has been handled.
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
    // The eleven value views below are only assigned, without listeners, so nothing of theirs is
    // kept for unbind.
    target.tv_deal_money = Utils.findRequiredViewAsType(source, R.id.tv_deal_money, "field 'tv_deal_money'", TextView.class);
    target.tv_store_count = Utils.findRequiredViewAsType(source, R.id.tv_store_count, "field 'tv_store_count'", TextView.class);
    target.tv_events_month = Utils.findRequiredViewAsType(source, R.id.tv_events_month, "field 'tv_events_month'", TextView.class);
    target.tv_average_sale = Utils.findRequiredViewAsType(source, R.id.tv_average_sale, "field 'tv_average_sale'", TextView.class);
    target.tv_letting_rate = Utils.findRequiredViewAsType(source, R.id.tv_letting_rate, "field 'tv_letting_rate'", TextView.class);
    target.tv_income_money = Utils.findRequiredViewAsType(source, R.id.tv_income_money, "field 'tv_income_money'", TextView.class);
    target.tv_appreciation_money = Utils.findRequiredViewAsType(source, R.id.tv_appreciation_money, "field 'tv_appreciation_money'", TextView.class);
    target.tv_out_money = Utils.findRequiredViewAsType(source, R.id.tv_out_money, "field 'tv_out_money'", TextView.class);
    target.tv_guest_price = Utils.findRequiredViewAsType(source, R.id.tv_guest_price, "field 'tv_guest_price'", TextView.class);
    target.tv_unsubscribe_count = Utils.findRequiredViewAsType(source, R.id.tv_unsubscribe_count, "field 'tv_unsubscribe_count'", TextView.class);
    target.tv_compar_growthonmovbase = Utils.findRequiredViewAsType(source, R.id.tv_compar_growthonmovbase, "field 'tv_compar_growthonmovbase'", TextView.class);
    // The back view is wired for its click but is not assigned to any activity field. OnClickBack
    // takes no argument, so the clicked view is discarded.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'OnClickBack'");
    view2131296506 = view;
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
    // A second unbind fails here instead of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling all seventeen bound fields drops the activity's references to its views. Any
    // activity code that runs after this sees null.
    target.chart = null;
    target.mTvStatisticsCity = null;
    target.mTvStatisticsDistrict = null;
    target.mTvStatisticsStore = null;
    target.mTvBeginDate = null;
    target.mTvEndDate = null;
    target.tv_deal_money = null;
    target.tv_store_count = null;
    target.tv_events_month = null;
    target.tv_average_sale = null;
    target.tv_letting_rate = null;
    target.tv_income_money = null;
    target.tv_appreciation_money = null;
    target.tv_out_money = null;
    target.tv_guest_price = null;
    target.tv_unsubscribe_count = null;
    target.tv_compar_growthonmovbase = null;

    // Removing the listener stops a later click from calling into the activity after it has been
    // unbound.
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
    view2131296506.setOnClickListener(null);
    view2131296506 = null;

    // Marks this binding as cleared for the check above.
    this.target = null;
  }
}
