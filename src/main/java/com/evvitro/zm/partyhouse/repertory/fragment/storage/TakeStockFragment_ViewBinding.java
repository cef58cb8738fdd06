/*
 * Binds the stock-take fragment's layout to its fields and click handlers. The constructor finds
 * each required view in the source hierarchy and casts it into a target field. For the four
 * clickable views it also keeps the view and installs a debounced listener that calls a target
 * method. unbind reverses this: it nulls the target's fields, detaches the listeners from the kept
 * views and drops the target, so it works only once per binding.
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
 * 盘点
 */
public class TakeStockFragment_ViewBinding<T extends TakeStockFragment> implements Unbinder {
  /**
   * The fragment whose fields are filled. unbind sets it to null, and that is how a second unbind
   * is detected.
   */
  protected T target;

  /**
   * The four clickable views are kept only so unbind can remove their listeners. The edit text and
   * list view get no field here because nothing is attached to them.
   */
  private View repertoryCityView;

  private View repertoryStoreView;

  private View repertoryTypeView;

  private View startTakeStockView;

  @UiThread
  public TakeStockFragment_ViewBinding(T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source. The description string names the
    // field and method that needed the view, for that error message.
    view = Utils.findRequiredView(source, R.id.tv_repertory_city, "field 'mTvRepertoryCity' and method 'onClickRepertoryCity'");
    target.mTvRepertoryCity = Utils.castView(view, R.id.tv_repertory_city, "field 'mTvRepertoryCity'", TextView.class);
    repertoryCityView = view;
    // DebouncingOnClickListener ignores clicks that arrive right after an earlier one, so a fast
    // double tap reaches onClickRepertoryCity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickRepertoryCity();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_repertory_store, "field 'mTvRepertoryStore' and method 'onClickRepertoryStore'");
    target.mTvRepertoryStore = Utils.castView(view, R.id.tv_repertory_store, "field 'mTvRepertoryStore'", TextView.class);
    repertoryStoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickRepertoryStore();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_repertory_type, "field 'mTvRepertoryType' and method 'onClickRepertoryType'");
    target.mTvRepertoryType = Utils.castView(view, R.id.tv_repertory_type, "field 'mTvRepertoryType'", TextView.class);
    repertoryTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickRepertoryType();
      }
    });
    // This view is bound in one step with findRequiredViewAsType, because no listener is attached
    // and the raw view need not be kept.
    target.mEtSearchStock = Utils.findRequiredViewAsType(source, R.id.et_search_stock, "field 'mEtSearchStock'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_start_takestock, "field 'mBtnStartTakeStock' and method 'onStartInTakeStock'");
    target.mBtnStartTakeStock = Utils.castView(view, R.id.btn_start_takestock, "field 'mBtnStartTakeStock'", Button.class);
    startTakeStockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onStartInTakeStock();
      }
    });
    target.mLvRepertory = Utils.findRequiredViewAsType(source, R.id.nlv_repertory, "field 'mLvRepertory'", NoScrollListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated unbind stops here instead of dereferencing the view fields already set to null
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvRepertoryCity = null;
    target.mTvRepertoryStore = null;
    target.mTvRepertoryType = null;
    target.mEtSearchStock = null;
    target.mBtnStartTakeStock = null;
    target.mLvRepertory = null;

    // Clearing the listener drops its reference to target, so a view that outlives the fragment
    // does not keep the fragment reachable.
    repertoryCityView.setOnClickListener(null);
    repertoryCityView = null;
    repertoryStoreView.setOnClickListener(null);
    repertoryStoreView = null;
    repertoryTypeView.setOnClickListener(null);
    repertoryTypeView = null;
    startTakeStockView.setOnClickListener(null);
    startTakeStockView = null;

    this.target = null;
  }
}
