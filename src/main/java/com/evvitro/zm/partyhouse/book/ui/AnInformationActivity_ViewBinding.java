/*
 * Binds views from an inflated layout onto fields of an AnInformationActivity, and wires six
 * clickable views to its handler methods. The constructor looks up each view by id in the source
 * view, checks its type and assigns it to the matching target field. For each clickable view it
 * also keeps a private reference, so that unbind can later detach that view's listener. The
 * constructor runs once and unbind runs once; a second unbind throws because the target is then
 * null.
 */
package com.evvitro.zm.partyhouse.book.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvitro.zm.partyhouse.R;
import com.evvitro.zm.partyhouse.view.CustomBookImgEditView;
import com.evvitro.zm.partyhouse.view.NoScrollListView;

public class AnInformationActivity_ViewBinding<T extends AnInformationActivity> implements Unbinder {
  /**
   * Holds the bound activity until unbind. unbind sets it to null, and that null marks the
   * bindings as already cleared.
   */
  protected T target;

  /**
   * This and the next five fields are the only views given listeners. They are kept here, untyped,
   * so unbind can reach them after the target's own fields have been nulled.
   */
  private View ivBackView;
  private View saleStoreView;
  private View saleStoreAddView;
  private View mingXiStoreView;
  private View mingXiStoreAddView;
  private View walkOffView;

  /**
   * Each lookup is required. If an id is missing from the source view, or a view has an unexpected
   * class, the Utils helper fails with a message built from the quoted field description. Any
   * earlier assignments to the target stay in place when that happens.
   */
  @UiThread
  public AnInformationActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Views that also get a listener are looked up and cast in two steps. This keeps the plain
    // View for the listener and the stored reference, while the target field gets the typed cast.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClickBack'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops a rapid second tap, so a double tap on back reaches
    // onClickBack once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBack();
      }
    });
    // For views without a listener, findRequiredViewAsType does the lookup and the cast in one
    // call.
    target.mTvInFormationStoreName = Utils.findRequiredViewAsType(source, R.id.tv_information_store_name, "field 'mTvInFormationStoreName'", TextView.class);
    // Nine CustomBookImgEditView fields are bound here, one per id, with no click handling of
    // their own.
    target.mCbeInformationMeetNum = Utils.findRequiredViewAsType(source, R.id.cbe_information_meet_num, "field 'mCbeInformationMeetNum'", CustomBookImgEditView.class);
    target.mCbeInformationOutNum = Utils.findRequiredViewAsType(source, R.id.cbe_information_out_num, "field 'mCbeInformationOutNum'", CustomBookImgEditView.class);
    target.mCbeInformationMeetMoney = Utils.findRequiredViewAsType(source, R.id.cbe_information_meet_money, "field 'mCbeInformationMeetMoney'", CustomBookImgEditView.class);
    target.mCbeInformationDelayFee = Utils.findRequiredViewAsType(source, R.id.cbe_information_delay_fee, "field 'mCbeInformationDelayFee'", CustomBookImgEditView.class);
    target.mCbeInformationDamages = Utils.findRequiredViewAsType(source, R.id.cbe_information_damages, "field 'mCbeInformationDamages'", CustomBookImgEditView.class);
    target.mCbeInformationCleanFee = Utils.findRequiredViewAsType(source, R.id.cbe_information_clean_fee, "field 'mCbeInformationCleanFee'", CustomBookImgEditView.class);
    target.mCbeInformationElectricityPower = Utils.findRequiredViewAsType(source, R.id.cbe_information_electricity_power, "field 'mCbeInformationElectricityPower'", CustomBookImgEditView.class);
    target.mCbeInformationElectricityFee = Utils.findRequiredViewAsType(source, R.id.cbe_information_electricity_fee, "field 'mCbeInformationElectricityFee'", CustomBookImgEditView.class);
    target.mCbeInformationTaxFee = Utils.findRequiredViewAsType(source, R.id.cbe_information_tax_fee, "field 'mCbeInformationTaxFee'", CustomBookImgEditView.class);
    // Tapping the sale store row calls onClickSaleStore. Its arrow, image and list are bound just
    // below without listeners.
    view = Utils.findRequiredView(source, R.id.layout_information_sale_store, "field 'mLayoutInformationSaleStore' and method 'onClickSaleStore'");
    target.mLayoutInformationSaleStore = Utils.castView(view, R.id.layout_information_sale_store, "field 'mLayoutInformationSaleStore'", RelativeLayout.class);
    saleStoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSaleStore();
      }
    });
    target.mIvInformationSaleStore = Utils.findRequiredViewAsType(source, R.id.iv_information_sale_store, "field 'mIvInformationSaleStore'", ImageView.class);
    target.mLayoutInformationSaleStoreArrow = Utils.findRequiredViewAsType(source, R.id.layout_information_sale_store_arrow, "field 'mLayoutInformationSaleStoreArrow'", LinearLayout.class);
    // NoScrollListView is the type that the sale store list's id must resolve to, or the cast
    // fails.
    target.mNlvInformationSaleStore = Utils.findRequiredViewAsType(source, R.id.nlv_information_sale_store, "field 'mNlvInformationSaleStore'", NoScrollListView.class);
    // The add row for the sale store section has its own handler, onClickSaleStoreAdd, separate
    // from the row above.
    view = Utils.findRequiredView(source, R.id.layout_information_sale_store_add, "field 'mLayoutInformationSaleStoreAdd' and method 'onClickSaleStoreAdd'");
    target.mLayoutInformationSaleStoreAdd = Utils.castView(view, R.id.layout_information_sale_store_add, "field 'mLayoutInformationSaleStoreAdd'", RelativeLayout.class);
    saleStoreAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSaleStoreAdd();
      }
    });
    // The MingXi store section repeats the sale store layout: a tappable row, an image, an arrow,
    // a list and an add row. Each tappable view is tied to its own handler.
    view = Utils.findRequiredView(source, R.id.layout_information_mingxi_store, "field 'mLayoutInformationMingXiStore' and method 'onClickMingXiStore'");
    target.mLayoutInformationMingXiStore = Utils.castView(view, R.id.layout_information_mingxi_store, "field 'mLayoutInformationMingXiStore'", RelativeLayout.class);
    mingXiStoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickMingXiStore();
      }
    });
    target.mIvInformationMingXiStore = Utils.findRequiredViewAsType(source, R.id.iv_information_mingxi_store, "field 'mIvInformationMingXiStore'", ImageView.class);
    target.mLayoutInformationMingXiStoreArrow = Utils.findRequiredViewAsType(source, R.id.layout_information_mingxi_store_arrow, "field 'mLayoutInformationMingXiStoreArrow'", LinearLayout.class);
    target.mNlvInformationMingXiStore = Utils.findRequiredViewAsType(source, R.id.nlv_information_mingxi_store, "field 'mNlvInformationMingXiStore'", NoScrollListView.class);
    view = Utils.findRequiredView(source, R.id.layout_information_mingxi_store_add, "field 'mLayoutInformationMingXiStoreAdd' and method 'onClickMingXiStoreAdd'");
    target.mLayoutInformationMingXiStoreAdd = Utils.castView(view, R.id.layout_information_mingxi_store_add, "field 'mLayoutInformationMingXiStoreAdd'", RelativeLayout.class);
    mingXiStoreAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickMingXiStoreAdd();
      }
    });
    // These walk-off views are looked up and cast only; their values are read by the activity, not
    // by this class.
    target.mCbeInformationWalkOffFee = Utils.findRequiredViewAsType(source, R.id.cbe_information_walkoff_fee, "field 'mCbeInformationWalkOffFee'", CustomBookImgEditView.class);
    target.mCbeInformationWalkOffMoney = Utils.findRequiredViewAsType(source, R.id.cbe_information_walkoff_money, "field 'mCbeInformationWalkOffMoney'", CustomBookImgEditView.class);
    target.mEtInformationWalkOffRemake = Utils.findRequiredViewAsType(source, R.id.et_information_walkoff_remark, "field 'mEtInformationWalkOffRemake'", EditText.class);
    // The button's handler is OnFinishOrder, with a capital O. That name must match the activity's
    // method exactly, or this call will not compile.
    view = Utils.findRequiredView(source, R.id.btn_information_walkoff, "field 'mBtnInformationWalkOff' and method 'OnFinishOrder'");
    target.mBtnInformationWalkOff = Utils.castView(view, R.id.btn_information_walkoff, "field 'mBtnInformationWalkOff'", Button.class);
    walkOffView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnFinishOrder();
      }
    });
  }

  /**
   * Clears the target's view fields, detaches the six listeners and then drops the target. The
   * null check makes a second call throw IllegalStateException instead of failing on the nulled
   * view fields below.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields leaves the activity with no references to views from a layout that is
    // being torn down.
    target.mIvBack = null;
    target.mTvInFormationStoreName = null;
    target.mCbeInformationMeetNum = null;
    target.mCbeInformationOutNum = null;
    target.mCbeInformationMeetMoney = null;
    target.mCbeInformationDelayFee = null;
    target.mCbeInformationDamages = null;
    target.mCbeInformationCleanFee = null;
    target.mCbeInformationElectricityPower = null;
    target.mCbeInformationElectricityFee = null;
    target.mCbeInformationTaxFee = null;
    target.mLayoutInformationSaleStore = null;
    target.mIvInformationSaleStore = null;
    target.mLayoutInformationSaleStoreArrow = null;
    target.mNlvInformationSaleStore = null;
    target.mLayoutInformationSaleStoreAdd = null;
    target.mLayoutInformationMingXiStore = null;
    target.mIvInformationMingXiStore = null;
    target.mLayoutInformationMingXiStoreArrow = null;
    target.mNlvInformationMingXiStore = null;
    target.mLayoutInformationMingXiStoreAdd = null;
    target.mCbeInformationWalkOffFee = null;
    target.mCbeInformationWalkOffMoney = null;
    target.mEtInformationWalkOffRemake = null;
    target.mBtnInformationWalkOff = null;

    // Each anonymous listener captures the target. Removing it stops the view from keeping the
    // activity reachable, and the field is nulled right after. This relies on the constructor
    // having completed, since these six fields are set only there.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    saleStoreView.setOnClickListener(null);
    saleStoreView = null;
    saleStoreAddView.setOnClickListener(null);
    saleStoreAddView = null;
    mingXiStoreView.setOnClickListener(null);
    mingXiStoreView = null;
    mingXiStoreAddView.setOnClickListener(null);
    mingXiStoreAddView = null;
    walkOffView.setOnClickListener(null);
    walkOffView = null;

    // This is done last, so the null target marks a binding whose fields and listeners have all
    // been cleared.
    this.target = null;
  }
}
