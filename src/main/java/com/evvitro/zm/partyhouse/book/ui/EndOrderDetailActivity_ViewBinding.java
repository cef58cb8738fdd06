/*
 * Wires the order-detail screen's views into an EndOrderDetailActivity and later releases them,
 * following ButterKnife's Unbinder contract. The constructor looks up every required view under
 * the given root, casts it to the field's declared type and stores it on the target. Five of those
 * views, the back arrow and four section title bars, also get click listeners that call the
 * target's handler methods. These five are kept in private fields so that unbind, which may run
 * only once after the constructor, can detach the listeners before nulling every target field and
 * dropping the target itself.
 */
package com.evvitro.zm.partyhouse.book.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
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
import com.evvitro.zm.partyhouse.view.CustomBookImgTextView;
import com.evvitro.zm.partyhouse.view.NoScrollListView;

/**
 * Generic over T so a subclass of EndOrderDetailActivity can be bound through the same class with
 * its own type kept.
 */
public class EndOrderDetailActivity_ViewBinding<T extends EndOrderDetailActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null here as the mark that the bindings
   * are already cleared.
   */
  protected T target;

  /**
   * Held only so unbind can remove the back-arrow click listener; views that get no listener need
   * no such field.
   */
  private View ivBackView;

  /**
   * Title bar of the booking section, kept so unbind can detach its listener; the next three
   * fields do the same for the option, entrance and walk-off title bars.
   */
  private View layoutEndBookingInfoTitleView;

  private View layoutEndOptionInfoTitleView;

  private View layoutEndEntranceInfoTitleView;

  private View layoutEndWalkOffInfoTitleView;

  @UiThread
  public EndOrderDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a click listener, so one lookup serves the
    // cast, the stored reference and setOnClickListener.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'OnClickBack'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener ignores a click that arrives before the main thread re-enables it,
    // so a quick double tap calls OnClickBack once. The anonymous class captures target, which is
    // why unbind must remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickBack();
      }
    });
    // Views that need neither a listener nor a saved reference use findRequiredViewAsType, which
    // finds and casts in one call.
    target.mTvEndStoreName = Utils.findRequiredViewAsType(source, R.id.tv_end_store_name, "field 'mTvEndStoreName'", TextView.class);
    // Booking section: the title bar is clickable and calls onClickEndBookingLayout, and the icon
    // and content layout bound just after belong to the same section.
    view = Utils.findRequiredView(source, R.id.layout_end_booking_info_title, "field 'mLayoutEndBookingInfoTitle' and method 'onClickEndBookingLayout'");
    target.mLayoutEndBookingInfoTitle = Utils.castView(view, R.id.layout_end_booking_info_title, "field 'mLayoutEndBookingInfoTitle'", RelativeLayout.class);
    layoutEndBookingInfoTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEndBookingLayout();
      }
    });
    target.mIvEndBookingInfoTitle = Utils.findRequiredViewAsType(source, R.id.iv_end_booking_info_title, "field 'mIvEndBookingInfoTitle'", ImageView.class);
    target.mLayoutEndBookingInfo = Utils.findRequiredViewAsType(source, R.id.layout_end_booking_info, "field 'mLayoutEndBookingInfo'", LinearLayout.class);
    // Several ids here start with prefixes unlike their field names (cbe_, ie_, ebe_). Only the id
    // has to match the layout, and the field type has to match the view's class there, or the cast
    // fails at bind time.
    target.mCheEndName = Utils.findRequiredViewAsType(source, R.id.cbe_end_name, "field 'mCheEndName'", CustomBookImgEditView.class);
    target.mCheEndPhone = Utils.findRequiredViewAsType(source, R.id.ie_end_phone, "field 'mCheEndPhone'", CustomBookImgEditView.class);
    target.mEtEndPhone = Utils.findRequiredViewAsType(source, R.id.et_end_phone, "field 'mEtEndPhone'", EditText.class);
    target.mTvEndMember = Utils.findRequiredViewAsType(source, R.id.tv_end_member, "field 'mTvEndMember'", TextView.class);
    target.mNLvEndBookingDate = Utils.findRequiredViewAsType(source, R.id.nlv_end_booking_date, "field 'mNLvEndBookingDate'", NoScrollListView.class);
    target.mCitEndOrderChannel = Utils.findRequiredViewAsType(source, R.id.cit_end_order_channel, "field 'mCitEndOrderChannel'", CustomBookImgTextView.class);
    target.mCitEndPartyType = Utils.findRequiredViewAsType(source, R.id.cit_end_party_type, "field 'mCitEndPartyType'", CustomBookImgTextView.class);
    target.mCitEndPushPerson = Utils.findRequiredViewAsType(source, R.id.cit_end_push_person, "field 'mCitEndPushPerson'", CustomBookImgTextView.class);
    target.mCitEndPayTerm = Utils.findRequiredViewAsType(source, R.id.cit_end_pay_term, "field 'mCitEndPayTerm'", CustomBookImgTextView.class);
    target.mCheEndPriceHandsel = Utils.findRequiredViewAsType(source, R.id.ebe_end_price_handsel, "field 'mCheEndPriceHandsel'", CustomBookImgEditView.class);
    target.mCheEndPriceReceive = Utils.findRequiredViewAsType(source, R.id.ebe_end_price_receive, "field 'mCheEndPriceReceive'", CustomBookImgEditView.class);
    target.mCheEndPriceTax = Utils.findRequiredViewAsType(source, R.id.ebe_end_price_tax, "field 'mCheEndPriceTax'", CustomBookImgEditView.class);
    target.mNLvEndBookingStore = Utils.findRequiredViewAsType(source, R.id.nlv_end_booking_store, "field 'mNLvEndBookingStore'", NoScrollListView.class);
    target.mEtEndBookingRemake = Utils.findRequiredViewAsType(source, R.id.ebe_end_booking_remake, "field 'mEtEndBookingRemake'", EditText.class);
    // Option section, wired like the booking section, with onClickEndOptionLayout on its title
    // bar.
    view = Utils.findRequiredView(source, R.id.layout_end_option_info_title, "field 'mLayoutEndOptionInfoTitle' and method 'onClickEndOptionLayout'");
    target.mLayoutEndOptionInfoTitle = Utils.castView(view, R.id.layout_end_option_info_title, "field 'mLayoutEndOptionInfoTitle'", RelativeLayout.class);
    layoutEndOptionInfoTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEndOptionLayout();
      }
    });
    target.mIvEndOptionInfoTitle = Utils.findRequiredViewAsType(source, R.id.iv_end_option_info_title, "field 'mIvEndOptionInfoTitle'", ImageView.class);
    target.mLayoutEndOptionInfo = Utils.findRequiredViewAsType(source, R.id.layout_end_option_info, "field 'mLayoutEndOptionInfo'", LinearLayout.class);
    target.mNLvEndOptionType = Utils.findRequiredViewAsType(source, R.id.nlv_end_option_type, "field 'mNLvEndOptionType'", NoScrollListView.class);
    target.mNLvEndOptionStore = Utils.findRequiredViewAsType(source, R.id.nlv_end_option_store, "field 'mNLvEndOptionStore'", NoScrollListView.class);
    target.mEbeEndOptionHandsel = Utils.findRequiredViewAsType(source, R.id.ebe_end_option_handsel, "field 'mEbeEndOptionHandsel'", CustomBookImgEditView.class);
    target.mEbeEndOptionReceive = Utils.findRequiredViewAsType(source, R.id.ebe_end_option_receive, "field 'mEbeEndOptionReceive'", CustomBookImgEditView.class);
    target.mEbeEndOptionTax = Utils.findRequiredViewAsType(source, R.id.ebe_end_option_tax, "field 'mEbeEndOptionTax'", CustomBookImgEditView.class);
    target.mEtEndOptionRemake = Utils.findRequiredViewAsType(source, R.id.et_end_option_remake, "field 'mEtEndOptionRemake'", EditText.class);
    // Entrance section, same pattern, with the title click going to onClickEndEntranceLayout. Its
    // money views mix CustomBookImgTextView and CustomBookImgEditView, so each field's declared
    // type must match the layout.
    view = Utils.findRequiredView(source, R.id.layout_end_entrance_info_title, "field 'mLayoutEndEntranceInfoTitle' and method 'onClickEndEntranceLayout'");
    target.mLayoutEndEntranceInfoTitle = Utils.castView(view, R.id.layout_end_entrance_info_title, "field 'mLayoutEndEntranceInfoTitle'", RelativeLayout.class);
    layoutEndEntranceInfoTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEndEntranceLayout();
      }
    });
    target.mIvEndEntranceInfoTitle = Utils.findRequiredViewAsType(source, R.id.iv_end_entrance_info_title, "field 'mIvEndEntranceInfoTitle'", ImageView.class);
    target.mLayoutEndEntranceInfo = Utils.findRequiredViewAsType(source, R.id.layout_end_entrance_info, "field 'mLayoutEndEntranceInfo'", LinearLayout.class);
    target.mCbEntranceFieldSpareMoney = Utils.findRequiredViewAsType(source, R.id.cb_entrance_field_spare_money, "field 'mCbEntranceFieldSpareMoney'", CustomBookImgTextView.class);
    target.mCbEntranceOptionSpareMoney = Utils.findRequiredViewAsType(source, R.id.cb_entrance_option_spare_money, "field 'mCbEntranceOptionSpareMoney'", CustomBookImgTextView.class);
    target.mCbEntranceFieldRealMoney = Utils.findRequiredViewAsType(source, R.id.cb_entrance_field_real_money, "field 'mCbEntranceFieldRealMoney'", CustomBookImgEditView.class);
    target.mCbEntranceOptionRealMoney = Utils.findRequiredViewAsType(source, R.id.cb_entrance_option_real_money, "field 'mCbEntranceOptionRealMoney'", CustomBookImgEditView.class);
    target.mCbEntranceCashMoney = Utils.findRequiredViewAsType(source, R.id.cb_entrance_cash_money, "field 'mCbEntranceCashMoney'", CustomBookImgEditView.class);
    // Walk-off section: a title click goes to onClickEndWalkOffLayout, and the icon, content
    // layout and fee and count views follow.
    view = Utils.findRequiredView(source, R.id.layout_end_walkoff_info_title, "field 'mLayoutEndWalkOffInfoTitle' and method 'onClickEndWalkOffLayout'");
    target.mLayoutEndWalkOffInfoTitle = Utils.castView(view, R.id.layout_end_walkoff_info_title, "field 'mLayoutEndWalkOffInfoTitle'", RelativeLayout.class);
    layoutEndWalkOffInfoTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEndWalkOffLayout();
      }
    });
    target.mIvEndWalkOffInfoTitle = Utils.findRequiredViewAsType(source, R.id.iv_end_walkoff_info_title, "field 'mIvEndWalkOffInfoTitle'", ImageView.class);
    target.mLayoutEndWalkOffInfo = Utils.findRequiredViewAsType(source, R.id.layout_end_walkoff_info, "field 'mLayoutEndWalkOffInfo'", LinearLayout.class);
    target.mCbeWalkOffMeetNum = Utils.findRequiredViewAsType(source, R.id.cbe_walkoff_meet_num, "field 'mCbeWalkOffMeetNum'", CustomBookImgEditView.class);
    target.mCbeWalkOffOutNum = Utils.findRequiredViewAsType(source, R.id.cbe_walkoff_out_num, "field 'mCbeWalkOffOutNum'", CustomBookImgEditView.class);
    target.mCbeWalkOffMeetMoney = Utils.findRequiredViewAsType(source, R.id.cbe_walkoff_meet_money, "field 'mCbeWalkOffMeetMoney'", CustomBookImgEditView.class);
    target.mCbeWalkOffDelayFee = Utils.findRequiredViewAsType(source, R.id.cbe_walkoff_delay_fee, "field 'mCbeWalkOffDelayFee'", CustomBookImgEditView.class);
    target.mCbeWalkOffDamages = Utils.findRequiredViewAsType(source, R.id.cbe_walkoff_damages, "field 'mCbeWalkOffDamages'", CustomBookImgEditView.class);
    target.mCbeWalkOffCleanFee = Utils.findRequiredViewAsType(source, R.id.cbe_walkoff_clean_fee, "field 'mCbeWalkOffCleanFee'", CustomBookImgEditView.class);
    target.mCbeWalkOffElectricityPower = Utils.findRequiredViewAsType(source, R.id.cbe_walkoff_electricity_power, "field 'mCbeWalkOffElectricityPower'", CustomBookImgEditView.class);
    target.mCbeWalkOffElectricityPowerStart = Utils.findRequiredViewAsType(source, R.id.cbe_walkoff_electricity_power_start, "field 'mCbeWalkOffElectricityPowerStart'", CustomBookImgEditView.class);
    target.mCbeWalkOffElectricityFee = Utils.findRequiredViewAsType(source, R.id.cbe_walkoff_electricity_fee, "field 'mCbeWalkOffElectricityFee'", CustomBookImgEditView.class);
    target.mCbeWalkOffTaxFee = Utils.findRequiredViewAsType(source, R.id.cbe_walkoff_tax_fee, "field 'mCbeWalkOffTaxFee'", CustomBookImgEditView.class);
    target.mCbeWalkOffFee = Utils.findRequiredViewAsType(source, R.id.cbe_walkoff_fee, "field 'mCbeWalkOffFee'", CustomBookImgEditView.class);
    target.mCbeWalkOffMoney = Utils.findRequiredViewAsType(source, R.id.cbe_walkoff_money, "field 'mCbeWalkOffMoney'", CustomBookImgEditView.class);
    // Last binding; once the constructor returns normally, every field assigned above is non-null.
    target.mEtWalkOffRemake = Utils.findRequiredViewAsType(source, R.id.et_walkoff_remark, "field 'mEtWalkOffRemake'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind. The local copy lets the rest of the method keep using target
    // until this.target is cleared at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields stops the activity from holding the view tree after unbind; any later
    // read of these fields in the activity gets null.
    target.mIvBack = null;
    target.mTvEndStoreName = null;
    target.mLayoutEndBookingInfoTitle = null;
    target.mIvEndBookingInfoTitle = null;
    target.mLayoutEndBookingInfo = null;
    target.mCheEndName = null;
    target.mCheEndPhone = null;
    target.mEtEndPhone = null;
    target.mTvEndMember = null;
    target.mNLvEndBookingDate = null;
    target.mCitEndOrderChannel = null;
    target.mCitEndPartyType = null;
    target.mCitEndPushPerson = null;
    target.mCitEndPayTerm = null;
    target.mCheEndPriceHandsel = null;
    target.mCheEndPriceReceive = null;
    target.mCheEndPriceTax = null;
    target.mNLvEndBookingStore = null;
    target.mEtEndBookingRemake = null;
    target.mLayoutEndOptionInfoTitle = null;
    target.mIvEndOptionInfoTitle = null;
    target.mLayoutEndOptionInfo = null;
    target.mNLvEndOptionType = null;
    target.mNLvEndOptionStore = null;
    target.mEbeEndOptionHandsel = null;
    target.mEbeEndOptionReceive = null;
    target.mEbeEndOptionTax = null;
    target.mEtEndOptionRemake = null;
    target.mLayoutEndEntranceInfoTitle = null;
    target.mIvEndEntranceInfoTitle = null;
    target.mLayoutEndEntranceInfo = null;
    target.mCbEntranceFieldSpareMoney = null;
    target.mCbEntranceOptionSpareMoney = null;
    target.mCbEntranceFieldRealMoney = null;
    target.mCbEntranceOptionRealMoney = null;
    target.mCbEntranceCashMoney = null;
    target.mLayoutEndWalkOffInfoTitle = null;
    target.mIvEndWalkOffInfoTitle = null;
    target.mLayoutEndWalkOffInfo = null;
    target.mCbeWalkOffMeetNum = null;
    target.mCbeWalkOffOutNum = null;
    target.mCbeWalkOffMeetMoney = null;
    target.mCbeWalkOffDelayFee = null;
    target.mCbeWalkOffDamages = null;
    target.mCbeWalkOffCleanFee = null;
    target.mCbeWalkOffElectricityPower = null;
    target.mCbeWalkOffElectricityPowerStart = null;
    target.mCbeWalkOffElectricityFee = null;
    target.mCbeWalkOffTaxFee = null;
    target.mCbeWalkOffFee = null;
    target.mCbeWalkOffMoney = null;
    target.mEtWalkOffRemake = null;

    // Each listener is removed before its stored view is dropped, because the anonymous listener
    // references target and would otherwise keep the activity reachable through the view.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    layoutEndBookingInfoTitleView.setOnClickListener(null);
    layoutEndBookingInfoTitleView = null;
    layoutEndOptionInfoTitleView.setOnClickListener(null);
    layoutEndOptionInfoTitleView = null;
    layoutEndEntranceInfoTitleView.setOnClickListener(null);
    layoutEndEntranceInfoTitleView = null;
    layoutEndWalkOffInfoTitleView.setOnClickListener(null);
    layoutEndWalkOffInfoTitleView = null;

    // Cleared last, so the check at the top fires only after a complete teardown.
    this.target = null;
  }
}
