/*
 * Connects RankingListActivity to its inflated view. The constructor looks up iv_back, stores it
 * in the activity's mIvBack field, and routes its clicks through a debouncing listener to
 * onClickBack. The view is also kept in its own field so that unbind can detach the listener.
 * unbind clears the field, the listener and target in that order.
 */
package com.evvitro.zm.partyhouse.ranking;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvitro.zm.partyhouse.R;

public class RankingListActivity_ViewBinding<T extends RankingListActivity> implements Unbinder {
  protected T target;

  private View view2131296506;

  @UiThread
  public RankingListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClickBack'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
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
    // Because target is nulled at the end, a second unbind call lands here and throws instead of
    // touching already cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIvBack = null;

    view2131296506.setOnClickListener(null);
    view2131296506 = null;

    this.target = null;
  }
}
