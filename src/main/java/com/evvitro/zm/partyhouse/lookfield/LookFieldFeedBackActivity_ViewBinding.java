/*
 * Binds the feedback screen's views into the target activity's fields and sends taps on six views
 * to the target's onClickView. The constructor looks up each required view in the source and fails
 * at once on a missing id or wrong type. Five of the clickable views exist only as private
 * references, kept so that unbind can remove their listeners. unbind clears the target's fields,
 * detaches the listeners and drops the target, and a second call throws.
 */
package com.evvitro.zm.partyhouse.lookfield;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvitro.zm.partyhouse.R;

/**
 * The bound type is generic so a subclass of the activity can reuse this binder.
 */
public class LookFieldFeedBackActivity_ViewBinding<T extends LookFieldFeedBackActivity> implements Unbinder {
  /**
   * Set to null by unbind; that null is what a repeated unbind call detects.
   */
  protected T target;

  /**
   * Kept so unbind can detach this view's listener even though the target also has a field for it.
   */
  private View viewChooseDegrees;

  private View viewBack;

  private View viewReserveSuccess;

  private View viewReserveFail;

  private View viewReserveLoading;

  private View viewFeedback;

  /**
   * Must be called on the main thread with the root of the activity's inflated layout.
   */
  @UiThread
  public LookFieldFeedBackActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The degree text is both a field and a click source, so it is looked up once and cast to the
    // same instance.
    view = Utils.findRequiredView(source, R.id.tv_choose_degrees, "field 'mTvChoostDegrees' and method 'onClickView'");
    target.mTvChoostDegrees = Utils.castView(view, R.id.tv_choose_degrees, "field 'mTvChoostDegrees'", TextView.class);
    viewChooseDegrees = view;
    // Debouncing drops a second tap in the same frame on any bound view, so one quick double tap
    // on the submit button calls onClickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.mEtFeedBackMessage = Utils.findRequiredViewAsType(source, R.id.et_feedback_message, "field 'mEtFeedBackMessage'", EditText.class);
    target.mLayoutReserveSuccessPerson = Utils.findRequiredViewAsType(source, R.id.layout_reserve_success_person, "field 'mLayoutReserveSuccessPerson'", RelativeLayout.class);
    target.mIvReserveSuccess = Utils.findRequiredViewAsType(source, R.id.iv_reserve_success, "field 'mIvReserveSuccess'", ImageView.class);
    target.mTvReserveSuccess = Utils.findRequiredViewAsType(source, R.id.tv_reserve_success, "field 'mTvReserveSuccess'", TextView.class);
    target.mLayoutReserveFailPerson = Utils.findRequiredViewAsType(source, R.id.layout_reserve_fail_person, "field 'mLayoutReserveFailPerson'", RelativeLayout.class);
    target.mIvReserveFail = Utils.findRequiredViewAsType(source, R.id.iv_reserve_fail, "field 'mIvReserveFail'", ImageView.class);
    target.mTvReserveFail = Utils.findRequiredViewAsType(source, R.id.tv_reserve_fail, "field 'mTvReserveFail'", TextView.class);
    target.mLayoutReserveLoadingPerson = Utils.findRequiredViewAsType(source, R.id.layout_reserve_loading_person, "field 'mLayoutReserveLoadingPerson'", RelativeLayout.class);
    target.mIvReserveLoading = Utils.findRequiredViewAsType(source, R.id.iv_reserve_loading, "field 'mIvReserveLoading'", ImageView.class);
    target.mTvReserveLoading = Utils.findRequiredViewAsType(source, R.id.tv_reserve_loading, "field 'mTvReserveLoading'", TextView.class);
    // The back, three status and submit views have no target fields; onClickView tells them apart
    // only by their ids.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClickView'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_reserve_success, "method 'onClickView'");
    viewReserveSuccess = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_reserve_fail, "method 'onClickView'");
    viewReserveFail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_reserve_loading, "method 'onClickView'");
    viewReserveLoading = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    // The submit button sends its tap through the same onClickView switch as the other views.
    view = Utils.findRequiredView(source, R.id.btn_feedback, "method 'onClickView'");
    viewFeedback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the eleven fields stops the activity from holding on to views of a discarded
    // layout.
    target.mTvChoostDegrees = null;
    target.mEtFeedBackMessage = null;
    target.mLayoutReserveSuccessPerson = null;
    target.mIvReserveSuccess = null;
    target.mTvReserveSuccess = null;
    target.mLayoutReserveFailPerson = null;
    target.mIvReserveFail = null;
    target.mTvReserveFail = null;
    target.mLayoutReserveLoadingPerson = null;
    target.mIvReserveLoading = null;
    target.mTvReserveLoading = null;

    // Each anonymous listener holds the target, so removing it breaks the path from the view tree
    // back to the activity.
    viewChooseDegrees.setOnClickListener(null);
    viewChooseDegrees = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewReserveSuccess.setOnClickListener(null);
    viewReserveSuccess = null;
    viewReserveFail.setOnClickListener(null);
    viewReserveFail = null;
    viewReserveLoading.setOnClickListener(null);
    viewReserveLoading = null;
    viewFeedback.setOnClickListener(null);
    viewFeedback = null;
    // Done last so a repeated unbind fails at the null check before touching anything.
    this.target = null;
  }
}
