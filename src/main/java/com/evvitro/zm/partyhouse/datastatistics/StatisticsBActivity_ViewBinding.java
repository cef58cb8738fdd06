/*
 * Connects the three tab text views and the back view of an inflated layout to a
 * StatisticsBActivity. Tab clicks go to onClickView and back clicks go to OnClickBack. The
 * constructor binds everything on the UI thread. unbind, which may run only once, clears the tab
 * fields, removes all four listeners and forgets the activity.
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

public class StatisticsBActivity_ViewBinding<T extends StatisticsBActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can detach the listener from the same view object.
   */
  private View view2131296879;

  private View view2131296880;

  private View view2131296881;

  private View view2131296506;

  @UiThread
  public StatisticsBActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // If a tab view is missing from the layout, this throws with the field and method named in the
    // description.
    view = Utils.findRequiredView(source, R.id.tv_statistics_type_1, "field 'mTvStatisticsType1' and method 'onClickView'");
    target.mTvStatisticsType1 = Utils.castView(view, R.id.tv_statistics_type_1, "field 'mTvStatisticsType1'", TextView.class);
    view2131296879 = view;
    // All three tabs call the same onClickView, which chooses the tab from the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_statistics_type_2, "field 'mTvStatisticsType2' and method 'onClickView'");
    target.mTvStatisticsType2 = Utils.castView(view, R.id.tv_statistics_type_2, "field 'mTvStatisticsType2'", TextView.class);
    view2131296880 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_statistics_type_3, "field 'mTvStatisticsType3' and method 'onClickView'");
    target.mTvStatisticsType3 = Utils.castView(view, R.id.tv_statistics_type_3, "field 'mTvStatisticsType3'", TextView.class);
    view2131296881 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // The back view is wired for clicks only and is not assigned to any activity field.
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
    // A second unbind fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvStatisticsType1 = null;
    target.mTvStatisticsType2 = null;
    target.mTvStatisticsType3 = null;

    // Removing each listener stops a later click from reaching the activity after unbinding.
    view2131296879.setOnClickListener(null);
    view2131296879 = null;
    view2131296880.setOnClickListener(null);
    view2131296880 = null;
    view2131296881.setOnClickListener(null);
    view2131296881 = null;
    view2131296506.setOnClickListener(null);
    view2131296506 = null;

    this.target = null;
  }
}
