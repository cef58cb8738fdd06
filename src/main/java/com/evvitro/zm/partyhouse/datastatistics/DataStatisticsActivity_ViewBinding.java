/*
 * Connects DataStatisticsActivity to its layout. The constructor finds each of the seven views by
 * id, stores it both in the activity field and in a private field here, and attaches a click
 * listener that forwards to the matching handler method. unbind reverses all of this: it clears
 * the activity fields, then removes each listener through the stored views. The constructor must
 * run on the UI thread before any handler can fire, and unbind may be called only once.
 */
package com.evvitro.zm.partyhouse.datastatistics;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvitro.zm.partyhouse.R;

public class DataStatisticsActivity_ViewBinding<T extends DataStatisticsActivity> implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  protected T target;

  /**
   * Keeps the back-button view so unbind can still remove its listener after the activity field
   * has been cleared; the six fields below do the same for tiles A to F in order.
   */
  private View view2131296506;

  private View view2131296591;

  private View view2131296592;

  private View view2131296593;

  private View view2131296594;

  private View view2131296595;

  private View view2131296596;

  @UiThread
  public DataStatisticsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source, and the description string names
    // the field and method in that error; castView fails the same way if the view is not an
    // ImageView.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvback' and method 'onClickBack'");
    target.mIvback = Utils.castView(view, R.id.iv_back, "field 'mIvback'", ImageView.class);
    view2131296506 = view;
    // DebouncingOnClickListener ignores further clicks until its re-enable is posted back to the
    // main thread, so a fast double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    // Each tile repeats the back-button pattern with RelativeLayout as the checked type, wiring
    // tiles A through F to onClickLayoutA through onClickLayoutF.
    view = Utils.findRequiredView(source, R.id.layout_statistics_a, "field 'mLayoutStatisticsA' and method 'onClickLayoutA'");
    target.mLayoutStatisticsA = Utils.castView(view, R.id.layout_statistics_a, "field 'mLayoutStatisticsA'", RelativeLayout.class);
    view2131296591 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLayoutA();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_statistics_b, "field 'mLayoutStatisticsB' and method 'onClickLayoutB'");
    target.mLayoutStatisticsB = Utils.castView(view, R.id.layout_statistics_b, "field 'mLayoutStatisticsB'", RelativeLayout.class);
    view2131296592 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLayoutB();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_statistics_c, "field 'mLayoutStatisticsC' and method 'onClickLayoutC'");
    target.mLayoutStatisticsC = Utils.castView(view, R.id.layout_statistics_c, "field 'mLayoutStatisticsC'", RelativeLayout.class);
    view2131296593 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLayoutC();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_statistics_d, "field 'mLayoutStatisticsD' and method 'onClickLayoutD'");
    target.mLayoutStatisticsD = Utils.castView(view, R.id.layout_statistics_d, "field 'mLayoutStatisticsD'", RelativeLayout.class);
    view2131296594 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLayoutD();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_statistics_e, "field 'mLayoutStatisticsE' and method 'onClickLayoutE'");
    target.mLayoutStatisticsE = Utils.castView(view, R.id.layout_statistics_e, "field 'mLayoutStatisticsE'", RelativeLayout.class);
    view2131296595 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLayoutE();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_statistics_f, "field 'mLayoutStatisticsF' and method 'onClickLayoutF'");
    target.mLayoutStatisticsF = Utils.castView(view, R.id.layout_statistics_f, "field 'mLayoutStatisticsF'", RelativeLayout.class);
    view2131296596 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLayoutF();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second call, since the first call nulls target at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the activity fields first stops the activity holding these views after unbinding.
    target.mIvback = null;
    target.mLayoutStatisticsA = null;
    target.mLayoutStatisticsB = null;
    target.mLayoutStatisticsC = null;
    target.mLayoutStatisticsD = null;
    target.mLayoutStatisticsE = null;
    target.mLayoutStatisticsF = null;

    // Listeners are removed through the stored views because the activity fields were already
    // nulled above.
    view2131296506.setOnClickListener(null);
    view2131296506 = null;
    view2131296591.setOnClickListener(null);
    view2131296591 = null;
    view2131296592.setOnClickListener(null);
    view2131296592 = null;
    view2131296593.setOnClickListener(null);
    view2131296593 = null;
    view2131296594.setOnClickListener(null);
    view2131296594 = null;
    view2131296595.setOnClickListener(null);
    view2131296595 = null;
    view2131296596.setOnClickListener(null);
    view2131296596 = null;

    this.target = null;
  }
}
