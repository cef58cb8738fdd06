/*
 * Connects the views of an inflated statistics layout to a StatisticsCActivity and routes their
 * clicks back to it. The constructor finds each view under source by id and casts it to its field
 * type. Five filter text views forward clicks to onClickView and the back view to OnClickBack,
 * while two NoScrollListView lists and two text views are bound as fields only. Views with
 * listeners are also kept here so unbind can detach them, and unbind may run only once.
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

public class StatisticsCActivity_ViewBinding<T extends StatisticsCActivity> implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the listener from the same view object.
   */
  private View view2131296868;

  private View view2131296877;

  private View view2131296878;

  private View view2131296753;

  private View view2131296780;

  private View view2131296506;

  @UiThread
  public StatisticsCActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A missing view throws here, and the description names the field and the click method that
    // need it.
    view = Utils.findRequiredView(source, R.id.tv_statistics_city, "field 'mTvStatisticsCity' and method 'onClickView'");
    target.mTvStatisticsCity = Utils.castView(view, R.id.tv_statistics_city, "field 'mTvStatisticsCity'", TextView.class);
    view2131296868 = view;
    // The five filter views share onClickView, which receives the clicked view and so must branch
    // on its id. The debouncing listener drops repeated clicks that come before the first has been
    // handled.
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
    // The two lists and the mTvBlue and mTvRed views are assigned without listeners.
    // findRequiredViewAsType throws if a view is absent or not of the given type.
    target.mLvStatistics1 = Utils.findRequiredViewAsType(source, R.id.nlv_statistics_1, "field 'mLvStatistics1'", NoScrollListView.class);
    target.mLvStatistics2 = Utils.findRequiredViewAsType(source, R.id.nlv_statistics_2, "field 'mLvStatistics2'", NoScrollListView.class);
    target.mTvBlue = Utils.findRequiredViewAsType(source, R.id.tv_blue, "field 'mTvBlue'", TextView.class);
    target.mTvRed = Utils.findRequiredViewAsType(source, R.id.tv_red, "field 'mTvRed'", TextView.class);
    // The back view is bound for its click only and has no activity field.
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the nine bound fields releases the activity's references to its views, and activity
    // code that reads them afterwards gets null.
    target.mTvStatisticsCity = null;
    target.mTvStatisticsDistrict = null;
    target.mTvStatisticsStore = null;
    target.mTvBeginDate = null;
    target.mTvEndDate = null;
    target.mLvStatistics1 = null;
    target.mLvStatistics2 = null;
    target.mTvBlue = null;
    target.mTvRed = null;

    // Each listener is removed so that a later click cannot call into an unbound activity.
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

    // Marks the binding as cleared for the check at the top.
    this.target = null;
  }
}
