/*
 * Connects InStorageFragment to its layout. The constructor looks up each required view by id,
 * stores it in the fragment's field, and gives the city, store, type and start views debounced
 * click listeners that call the matching fragment methods. unbind undoes this by nulling the
 * fields and removing the listeners. It works once; a second call throws because target has
 * already been cleared.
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

/**
 * target is the bound fragment, and the four View fields keep the clickable views so that unbind
 * can detach their listeners.
 */
public class InStorageFragment_ViewBinding<T extends InStorageFragment> implements Unbinder {
    protected T target;

    private View cityView;
    private View storeView;
    private View typeView;
    private View startView;


    /**
     * findRequiredView and castView fail when the layout lacks the id or the view has another
     * type, and the message names the field and the method involved.
     */
    @UiThread
    public InStorageFragment_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_repertory_city, "field 'mTvRepertoryCity' and method 'onClickRepertoryCity'");
        target.mTvRepertoryCity = Utils.castView(view, R.id.tv_repertory_city, "field 'mTvRepertoryCity'", TextView.class);
        cityView=view;
        // DebouncingOnClickListener drops clicks that come in quick succession, so a double tap
        // runs the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickRepertoryCity();
            }
        });


        view = Utils.findRequiredView(source, R.id.tv_repertory_store, "field 'mTvRepertoryStore' and method 'onClickRepertoryStore'");
        target.mTvRepertoryStore = Utils.castView(view, R.id.tv_repertory_store, "field 'mTvRepertoryStore'", TextView.class);
        storeView=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickRepertoryStore();
            }
        });


        view = Utils.findRequiredView(source, R.id.tv_repertory_type, "field 'mTvRepertoryType' and method 'onClickRepertoryType'");
        target.mTvRepertoryType = Utils.castView(view, R.id.tv_repertory_type, "field 'mTvRepertoryType'", TextView.class);
        typeView=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickRepertoryType();
            }
        });

        // The search box and the list only get their fields bound; the search box's editor
        // listener is set in initData.
        target.mEtSearchStock = Utils.findRequiredViewAsType(source, R.id.et_search_stock, "field 'mEtSearchStock'", EditText.class);


        view =  Utils.findRequiredView(source, R.id.btn_start_instorage, "field 'mBtnStartInStorage' and method 'onStartInStorage'");
        target.mBtnStartInStorage = Utils.castView(view, R.id.btn_start_instorage, "field 'mBtnStartInStorage'", Button.class);
        startView=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onStartInStorage();
            }
        });
        target.mLvRepertory = Utils.findRequiredViewAsType(source, R.id.nlv_repertory, "field 'mLvRepertory'", NoScrollListView.class);
    }

    /**
     * The fields are nulled before the listeners are removed, and target is cleared last, so the
     * guard above makes any later call fail.
     */
    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.mTvRepertoryCity = null;
        target.mTvRepertoryStore = null;
        target.mTvRepertoryType = null;
        target.mEtSearchStock = null;
        target.mBtnStartInStorage = null;
        target.mLvRepertory = null;

        cityView.setOnClickListener(null);
        cityView=null;

        storeView.setOnClickListener(null);
        storeView=null;

        typeView.setOnClickListener(null);
        typeView=null;

        startView.setOnClickListener(null);
        startView=null;

        this.target = null;
    }
}
