/*
 * Wires RepertoryManagerActivity to its view. The constructor looks up the two tab labels and the
 * back image, and assigns the two labels to the activity's fields. It then sets debouncing click
 * listeners that call onClickRepertoryManager, onClickFromManager and onClickBack. Each clicked
 * view is kept in its own field so that unbind can remove its listener. unbind clears the activity
 * fields, detaches all three listeners and nulls target, so a second call throws
 * IllegalStateException.
 */
package com.evvitro.zm.partyhouse.repertory;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvitro.zm.partyhouse.R;

public class RepertoryManagerActivity_ViewBinding<T extends RepertoryManagerActivity> implements Unbinder {
  protected T target;

  private View view2131296832;

  private View view2131296785;

  private View view2131296506;

  @UiThread
  public RepertoryManagerActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_repertory_manager, "field 'mTvRepertoryManager' and method 'onClickRepertoryManager'");
    target.mTvRepertoryManager = Utils.castView(view, R.id.tv_repertory_manager, "field 'mTvRepertoryManager'", TextView.class);
    view2131296832 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRepertoryManager();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_from_manager, "field 'mTvFromManager' and method 'onClickFromManager'");
    target.mTvFromManager = Utils.castView(view, R.id.tv_from_manager, "field 'mTvFromManager'", TextView.class);
    view2131296785 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFromManager();
      }
    });
    // iv_back is bound for its click only, so the activity has no field for it. It is still
    // required: findRequiredView fails if the layout lacks it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClickBack'");
    view2131296506 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvRepertoryManager = null;
    target.mTvFromManager = null;

    view2131296832.setOnClickListener(null);
    view2131296832 = null;
    view2131296785.setOnClickListener(null);
    view2131296785 = null;
    view2131296506.setOnClickListener(null);
    view2131296506 = null;

    // Nulling target last marks the binding as spent, which the guard at the top of unbind checks.
    this.target = null;
  }
}
