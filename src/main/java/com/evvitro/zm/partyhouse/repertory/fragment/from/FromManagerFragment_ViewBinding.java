/*
 * ButterKnife binding for FromManagerFragment: the constructor finds the tab strip and the pager
 * in source by id and assigns them to the target's fields, failing if a view is missing or of the
 * wrong type. unbind clears those fields and the target.
 */
package com.evvitro.zm.partyhouse.repertory.fragment.from;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.evvitro.zm.partyhouse.R;
import com.evvitro.zm.partyhouse.view.CustomViewPager;

public class FromManagerFragment_ViewBinding<T extends FromManagerFragment> implements Unbinder {
  protected T target;

  @UiThread
  public FromManagerFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.tabLayoutFrom = Utils.findRequiredViewAsType(source, R.id.tl_tabs_from, "field 'tabLayoutFrom'", SlidingTabLayout.class);
    target.viewPagerFrom = Utils.findRequiredViewAsType(source, R.id.vp_content_from, "field 'viewPagerFrom'", CustomViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Because target is set to null below, a second unbind call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tabLayoutFrom = null;
    target.viewPagerFrom = null;

    this.target = null;
  }
}
