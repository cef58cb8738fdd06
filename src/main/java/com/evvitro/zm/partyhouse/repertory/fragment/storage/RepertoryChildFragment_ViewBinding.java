/*
 * Connects a RepertoryChildFragment to its layout by setting its six view fields by id and wiring
 * the city, store and type TextViews to its three click methods. unbind reverses this: it nulls
 * the fields, detaches the click listeners and drops the target, and it throws if it is called a
 * second time.
 */
package com.evvitro.zm.partyhouse.repertory.fragment.storage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvitro.zm.partyhouse.R;
import com.evvitro.zm.partyhouse.view.NoScrollListView;

public class RepertoryChildFragment_ViewBinding<T extends RepertoryChildFragment> implements Unbinder {
    protected T target;

    /**
     * Keeps the three clickable views so that unbind can remove their listeners.
     */
    private View view2131296830;

    private View view2131296841;

    private View view2131296843;

    /**
     * findRequiredView throws with the given description when an id is missing from source, so
     * every id must exist in the layout passed in.
     */
    @UiThread
    public RepertoryChildFragment_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_repertory_city, "field 'mTvRepertoryCity' and method 'onClickRepertoryCity'");
        target.mTvRepertoryCity = Utils.castView(view, R.id.tv_repertory_city, "field 'mTvRepertoryCity'", TextView.class);
        view2131296830 = view;
        // The debouncing listener skips clicks that come in quick succession, so a fast double tap
        // does not open two dialogs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickRepertoryCity();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_repertory_store, "field 'mTvRepertoryStore' and method 'onClickRepertoryStore'");
        target.mTvRepertoryStore = Utils.castView(view, R.id.tv_repertory_store, "field 'mTvRepertoryStore'", TextView.class);
        view2131296841 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickRepertoryStore();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_repertory_type, "field 'mTvRepertoryType' and method 'onClickRepertoryType'");
        target.mTvRepertoryType = Utils.castView(view, R.id.tv_repertory_type, "field 'mTvRepertoryType'", TextView.class);
        view2131296843 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickRepertoryType();
            }
        });
        // These three views only have fields set and no click handler.
        target.mEtSearchStock = Utils.findRequiredViewAsType(source, R.id.et_search_stock, "field 'mEtSearchStock'", EditText.class);
        target.mBtnRepertoryTotal = Utils.findRequiredViewAsType(source, R.id.btn_repertory_total, "field 'mBtnRepertoryTotal'", Button.class);
        target.mLvRepertory = Utils.findRequiredViewAsType(source, R.id.nlv_repertory, "field 'mLvRepertory'", NoScrollListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // target being null marks an earlier unbind, and the bindings cannot be cleared twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTvRepertoryCity = null;
        target.mTvRepertoryStore = null;
        target.mTvRepertoryType = null;
        target.mEtSearchStock = null;
        target.mBtnRepertoryTotal = null;
        target.mLvRepertory = null;

        // Removing the listeners stops them from calling into the fragment after its views are
        // released.
        view2131296830.setOnClickListener(null);
        view2131296830 = null;
        view2131296841.setOnClickListener(null);
        view2131296841 = null;
        view2131296843.setOnClickListener(null);
        view2131296843 = null;

        this.target = null;
    }
}
