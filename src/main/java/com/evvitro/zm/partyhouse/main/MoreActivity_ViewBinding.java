/*
 * Binds MoreActivity's menu grid and passes its item clicks, by position, to OnItemMainMenuClick.
 * The back icon gets no field on the activity; only its click is routed to onClickBack. Both views
 * are kept here so unbind can detach their listeners.
 */
package com.evvitro.zm.partyhouse.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvitro.zm.partyhouse.R;

public class MoreActivity_ViewBinding<T extends MoreActivity> implements Unbinder {
  protected T target;

  private View view2131296483;

  private View view2131296506;

  @UiThread
  public MoreActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Required lookup: binding throws if the layout has no view with this id or if the view is not
    // a GridView.
    view = Utils.findRequiredView(source, R.id.gv_more_menu, "field 'mGvMoreMenu' and method 'OnItemMainMenuClick'");
    target.mGvMoreMenu = Utils.castView(view, R.id.gv_more_menu, "field 'mGvMoreMenu'", GridView.class);
    view2131296483 = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.OnItemMainMenuClick(p2);
      }
    });
    // Only the method is bound, so the activity has no field for this view.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClickBack'");
    view2131296506 = view;
    // Debounced, so a double tap calls onClickBack once.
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
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The grid's item listener and the back icon's click listener are cleared below before the
    // references are dropped.
    target.mGvMoreMenu = null;

    ((AdapterView<?>) view2131296483).setOnItemClickListener(null);
    view2131296483 = null;
    view2131296506.setOnClickListener(null);
    view2131296506 = null;

    this.target = null;
  }
}
