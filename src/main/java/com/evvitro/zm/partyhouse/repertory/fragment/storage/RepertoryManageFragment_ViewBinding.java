/*
 * Binds the tab strip and pager fields of a RepertoryManageFragment from its root view when
 * constructed; unbind clears those fields and the stored target so the views are no longer
 * referenced.
 */
package com.evvitro.zm.partyhouse.repertory.fragment.storage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.evvitro.zm.partyhouse.R;
import com.evvitro.zm.partyhouse.view.CustomViewPager;

public class RepertoryManageFragment_ViewBinding<T extends RepertoryManageFragment> implements Unbinder {
    protected T target;

    @UiThread
    public RepertoryManageFragment_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType fails, naming the quoted field, if the id is absent or the view
        // has another type.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tl_tabs, "field 'tabLayout'", SlidingTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'viewPager'", CustomViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // target is nulled at the end of the first unbind, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tabLayout = null;
        target.viewPager = null;

        this.target = null;
    }
}
