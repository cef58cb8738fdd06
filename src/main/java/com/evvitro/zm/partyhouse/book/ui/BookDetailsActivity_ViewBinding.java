/*
 * Binds the views of a layout into a BookDetailsActivity and forwards clicks on some of them to
 * that activity's handler methods. The constructor looks up each view by resource id under source
 * and stores it in one of the activity's fields. For clickable views it also keeps the raw View in
 * a private field and attaches a debounced click listener. unbind reverses all of this: it nulls
 * every activity field it set, detaches each listener and drops its own reference to the activity.
 * The calls must come in that order, constructor first, and unbind can succeed only once because a
 * second call throws.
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
import com.evvitro.zm.partyhouse.view.CustomBookImgTextView;
import com.evvitro.zm.partyhouse.view.NoScrollListView;

/**
 * Implements ButterKnife's Unbinder so the owner can release the bindings through one call. The
 * type parameter lets the same binding code serve BookDetailsActivity or a subclass, because every
 * field and method it touches is reached through T's BookDetailsActivity members.
 */
public class BookDetailsActivity_ViewBinding<T extends BookDetailsActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind succeeds; unbind reads null here as the sign that
   * bindings were already cleared.
   */
  protected T target;

  /**
   * This and each View field below hold the same object as one of the target's typed fields, but
   * they are never cleared with those fields. unbind nulls the target's fields first and still
   * needs these references afterwards to remove the click listeners.
   */
  private View ivBackView;

  private View ivEditView;

  private View btnIntakeSureView;

  private View layoutSessionTimeAddView;

  private View layoutArrowInvoiceView;

  private View layoutArrowActiveView;

  private View layoutArrowActiveAddView;

  private View layoutArrowStoreView;

  private View layoutArrowStoreAddView;

  private View layoutArrowOptionView;

  private View layoutArrowOptionTypeAddView;

  private View layoutArrowOptionMingXiAddView;

  private View ivCheckGreenView;

  private View ivCheckRedView;

  /**
   * Last of the clickable views; like the others, it is set only in the constructor and cleared
   * only in unbind.
   */
  private View btnAddBookComitView;

  /**
   * Must run on the main thread because it walks the view tree and installs listeners. target is
   * final because every anonymous listener below captures this parameter, not this.target, to call
   * back into the activity.
   */
  @UiThread
  public BookDetailsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when no view with this id exists under source. The description
    // string serves only in that error message; for example, a layout without R.id.iv_back fails
    // with a message naming field 'mIvBack' and method 'onClickback'. A failure partway leaves the
    // fields bound before it already set.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClickback'");
    // castView checks that the found view is an ImageView and throws otherwise, so the layout
    // decides whether binding succeeds, not the field's declared type alone.
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    // Kept here for unbind, since the lookup result is not otherwise stored outside the target.
    ivBackView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before calling doClick. The clicked view
    // passed in is unused; the handler takes no arguments and acts on the activity's own state.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickback();
      }
    });
    // Same find, cast, remember and listen steps as above, here routing clicks to OnClickEdit.
    view = Utils.findRequiredView(source, R.id.iv_edit, "field 'mIvEdit' and method 'OnClickEdit'");
    target.mIvEdit = Utils.castView(view, R.id.iv_edit, "field 'mIvEdit'", ImageView.class);
    ivEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickEdit();
      }
    });
    // The intake confirm button follows the same pattern; its handler is OnClickInTakeSure, with
    // the method name exactly as the activity declares it.
    view = Utils.findRequiredView(source, R.id.btn_intake_sure, "field 'mBtnIntakeSure' and method 'OnClickInTakeSure'");
    target.mBtnIntakeSure = Utils.castView(view, R.id.btn_intake_sure, "field 'mBtnIntakeSure'", Button.class);
    btnIntakeSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickInTakeSure();
      }
    });
    // findRequiredViewAsType does the lookup and type check in one call. It is used for views that
    // need no listener, so no private reference is kept for them and unbind only nulls the target
    // field.
    target.mTvOrderDetailStoreName = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_store_name, "field 'mTvOrderDetailStoreName'", TextView.class);
    target.mCbtOrderDetailFieldSpareMoney = Utils.findRequiredViewAsType(source, R.id.cbt_order_detail_field_spare_money, "field 'mCbtOrderDetailFieldSpareMoney'", CustomBookImgTextView.class);
    target.mCbtOrderDetailOptionSpareMoney = Utils.findRequiredViewAsType(source, R.id.cbt_order_detail_option_spare_money, "field 'mCbtOrderDetailOptionSpareMoney'", CustomBookImgTextView.class);
    target.mCbeOrderDetailFieldRealMoney = Utils.findRequiredViewAsType(source, R.id.cbe_order_detail_field_real_money, "field 'mCbeOrderDetailFieldRealMoney'", CustomBookImgEditView.class);
    target.mCbeOrderDetailOptionRealMoney = Utils.findRequiredViewAsType(source, R.id.cbe_order_detail_option_real_money, "field 'mCbeOrderDetailOptionRealMoney'", CustomBookImgEditView.class);
    // The field name and the resource id do not match here; the id alone decides which view is
    // bound, so renaming the field leaves the lookup unchanged.
    target.mCbeOrderDetailCashPower = Utils.findRequiredViewAsType(source, R.id.cbe_order_detail_field_real_power, "field 'mCbeOrderDetailCashPower'", CustomBookImgEditView.class);
    target.mCbeOrderDetailCashMoney = Utils.findRequiredViewAsType(source, R.id.cbe_order_detail_entrance_cash_money, "field 'mCbeOrderDetailCashMoney'", CustomBookImgEditView.class);
    // Another field whose id comes from a differently named layout entry; the lookup follows the
    // id.
    target.mIEBookingName = Utils.findRequiredViewAsType(source, R.id.cbe_addbook_name, "field 'mIEBookingName'", CustomBookImgEditView.class);
    target.mIEBookingPhone = Utils.findRequiredViewAsType(source, R.id.ie_booking_phone, "field 'mIEBookingPhone'", CustomBookImgEditView.class);
    target.mEtBookUserPhone = Utils.findRequiredViewAsType(source, R.id.et_book_phone, "field 'mEtBookUserPhone'", EditText.class);
    target.mTvUserMember = Utils.findRequiredViewAsType(source, R.id.tv_book_member, "field 'mTvUserMember'", TextView.class);
    // Bound only as a field; whatever fills this list is set up outside this class.
    target.mNlvSessionTime = Utils.findRequiredViewAsType(source, R.id.nlv_session_time, "field 'mNlvSessionTime'", NoScrollListView.class);
    // The session time add row is a RelativeLayout clickable as a whole, with clicks forwarded to
    // onClickTimeAdd.
    view = Utils.findRequiredView(source, R.id.layout_session_time_add, "field 'mLayoutSessionTimeAdd' and method 'onClickTimeAdd'");
    target.mLayoutSessionTimeAdd = Utils.castView(view, R.id.layout_session_time_add, "field 'mLayoutSessionTimeAdd'", RelativeLayout.class);
    layoutSessionTimeAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTimeAdd();
      }
    });
    // A run of plain field bindings with no listeners; each still throws at construction if its id
    // is missing or the view has another type.
    target.mCitBookOrderChannel = Utils.findRequiredViewAsType(source, R.id.cit_book_order_channel, "field 'mCitBookOrderChannel'", CustomBookImgTextView.class);
    target.mCitBookPartyType = Utils.findRequiredViewAsType(source, R.id.cit_book_party_type, "field 'mCitBookPartyType'", CustomBookImgTextView.class);
    target.mCitBookPushPerson = Utils.findRequiredViewAsType(source, R.id.cit_book_push_person, "field 'mCitBookPushPerson'", CustomBookImgTextView.class);
    target.mCitBookPayTerm = Utils.findRequiredViewAsType(source, R.id.cit_book_pay_term, "field 'mCitBookPayTerm'", CustomBookImgTextView.class);
    target.mEbaBookPriceHandsel = Utils.findRequiredViewAsType(source, R.id.ebe_book_price_handsel, "field 'mEbaBookPriceHandsel'", CustomBookImgEditView.class);
    target.mEbaBookPriceReceive = Utils.findRequiredViewAsType(source, R.id.ebe_book_price_receive, "field 'mEbaBookPriceReceive'", CustomBookImgEditView.class);
    target.mEbaBookPriceTax = Utils.findRequiredViewAsType(source, R.id.ebe_book_price_tax, "field 'mEbaBookPriceTax'", CustomBookImgEditView.class);
    target.mCbeBookCompanyName = Utils.findRequiredViewAsType(source, R.id.cbe_book_company_name, "field 'mCbeBookCompanyName'", CustomBookImgEditView.class);
    target.mCbeBookCompanyCode = Utils.findRequiredViewAsType(source, R.id.cbe_book_company_code, "field 'mCbeBookCompanyCode'", CustomBookImgEditView.class);
    target.mCitBookProvince = Utils.findRequiredViewAsType(source, R.id.cit_book_province, "field 'mCitBookProvince'", CustomBookImgTextView.class);
    target.mCitBookCity = Utils.findRequiredViewAsType(source, R.id.cit_book_city, "field 'mCitBookCity'", CustomBookImgTextView.class);
    target.mCitBookDistrict = Utils.findRequiredViewAsType(source, R.id.cit_book_district, "field 'mCitBookDistrict'", CustomBookImgTextView.class);
    target.mCbeBookCompanyAddress = Utils.findRequiredViewAsType(source, R.id.cbe_book_company_address, "field 'mCbeBookCompanyAddress'", CustomBookImgEditView.class);
    target.mCbeBookCompanyPhone = Utils.findRequiredViewAsType(source, R.id.cbe_book_company_phone, "field 'mCbeBookCompanyPhone'", CustomBookImgEditView.class);
    target.mCbeBookCompanyBank = Utils.findRequiredViewAsType(source, R.id.cbe_book_company_bank, "field 'mCbeBookCompanyBank'", CustomBookImgEditView.class);
    target.mCbeBookCompanyNumbers = Utils.findRequiredViewAsType(source, R.id.cbe_book_company_numbers, "field 'mCbeBookCompanyNumbers'", CustomBookImgEditView.class);
    // The invoice, active, store and option sections are bound in the same order: a clickable
    // RelativeLayout row first, then its ImageView and its LinearLayout as plain fields. Clicking
    // the row calls the section's handler on the activity; nothing here changes the image or the
    // layout.
    view = Utils.findRequiredView(source, R.id.layout_arrow_invoice, "field 'mLayoutArrowInvoice' and method 'onClickArrowInvoice'");
    target.mLayoutArrowInvoice = Utils.castView(view, R.id.layout_arrow_invoice, "field 'mLayoutArrowInvoice'", RelativeLayout.class);
    layoutArrowInvoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickArrowInvoice();
      }
    });
    target.mIvArrowInvoice = Utils.findRequiredViewAsType(source, R.id.iv_arrow_invoice, "field 'mIvArrowInvoice'", ImageView.class);
    target.mLayoutArrowInvoiceMessage = Utils.findRequiredViewAsType(source, R.id.layout_arrow_invoice_message, "field 'mLayoutArrowInvoiceMessage'", LinearLayout.class);
    // The active section repeats the row, image and layout order, routing the row's clicks to
    // onClickArrowActive.
    view = Utils.findRequiredView(source, R.id.layout_arrow_active, "field 'mLayoutArrowActive' and method 'onClickArrowActive'");
    target.mLayoutArrowActive = Utils.castView(view, R.id.layout_arrow_active, "field 'mLayoutArrowActive'", RelativeLayout.class);
    layoutArrowActiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickArrowActive();
      }
    });
    target.mIvArrowActive = Utils.findRequiredViewAsType(source, R.id.iv_arrow_active, "field 'mIvArrowActive'", ImageView.class);
    target.mLayoutActiveMessage = Utils.findRequiredViewAsType(source, R.id.layout_arrow_active_message, "field 'mLayoutActiveMessage'", LinearLayout.class);
    // Add rows use handlers separate from their section row, here OnClickActive rather than
    // onClickArrowActive, so each section header and its add row can react to clicks differently.
    view = Utils.findRequiredView(source, R.id.layout_arrow_active_add, "field 'mLayoutArrowActiveAdd' and method 'OnClickActive'");
    target.mLayoutArrowActiveAdd = Utils.castView(view, R.id.layout_arrow_active_add, "field 'mLayoutArrowActiveAdd'", RelativeLayout.class);
    layoutArrowActiveAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickActive();
      }
    });
    target.mNlvActive = Utils.findRequiredViewAsType(source, R.id.nlv_arrow_active, "field 'mNlvActive'", NoScrollListView.class);
    // The store section repeats the active section's layout: a header row, its image and layout,
    // then an add row with its own handler and a list.
    view = Utils.findRequiredView(source, R.id.layout_arrow_store, "field 'mLayoutArrowStore' and method 'onClickArrowStore'");
    target.mLayoutArrowStore = Utils.castView(view, R.id.layout_arrow_store, "field 'mLayoutArrowStore'", RelativeLayout.class);
    layoutArrowStoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickArrowStore();
      }
    });
    target.mIvArrowStore = Utils.findRequiredViewAsType(source, R.id.iv_arrow_store, "field 'mIvArrowStore'", ImageView.class);
    target.mLayoutStoreMessage = Utils.findRequiredViewAsType(source, R.id.layout_arrow_store_message, "field 'mLayoutStoreMessage'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_arrow_store_add, "field 'mLayoutArrowStoreAdd' and method 'OnClickStore'");
    target.mLayoutArrowStoreAdd = Utils.castView(view, R.id.layout_arrow_store_add, "field 'mLayoutArrowStoreAdd'", RelativeLayout.class);
    layoutArrowStoreAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickStore();
      }
    });
    target.mNlvStore = Utils.findRequiredViewAsType(source, R.id.nlv_arrow_store, "field 'mNlvStore'", NoScrollListView.class);
    target.mEtBookOrderMessage = Utils.findRequiredViewAsType(source, R.id.et_book_order_message, "field 'mEtBookOrderMessage'", EditText.class);
    // The option section has two add rows, one for types and one for MingXi, each followed by its
    // own NoScrollListView.
    view = Utils.findRequiredView(source, R.id.layout_arrow_option, "field 'mLayoutArrowOption' and method 'onClickArrowOption'");
    target.mLayoutArrowOption = Utils.castView(view, R.id.layout_arrow_option, "field 'mLayoutArrowOption'", RelativeLayout.class);
    layoutArrowOptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickArrowOption();
      }
    });
    target.mIvArrowOption = Utils.findRequiredViewAsType(source, R.id.iv_arrow_option, "field 'mIvArrowOption'", ImageView.class);
    target.mLayoutOptionMessage = Utils.findRequiredViewAsType(source, R.id.layout_arrow_option_message, "field 'mLayoutOptionMessage'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_arrow_option_type_add, "field 'mLayoutArrowOptionTypeAdd' and method 'OnClickOptionType'");
    target.mLayoutArrowOptionTypeAdd = Utils.castView(view, R.id.layout_arrow_option_type_add, "field 'mLayoutArrowOptionTypeAdd'", RelativeLayout.class);
    layoutArrowOptionTypeAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickOptionType();
      }
    });
    target.mNlvOptionType = Utils.findRequiredViewAsType(source, R.id.nlv_arrow_option_type, "field 'mNlvOptionType'", NoScrollListView.class);
    // Handler name OnClickOptionMingxi differs in case from the field name
    // mLayoutArrowOptionMingXiAdd; the call uses the method as the activity declares it.
    view = Utils.findRequiredView(source, R.id.layout_arrow_option_mingxi_add, "field 'mLayoutArrowOptionMingXiAdd' and method 'OnClickOptionMingxi'");
    target.mLayoutArrowOptionMingXiAdd = Utils.castView(view, R.id.layout_arrow_option_mingxi_add, "field 'mLayoutArrowOptionMingXiAdd'", RelativeLayout.class);
    layoutArrowOptionMingXiAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickOptionMingxi();
      }
    });
    target.mNlvOptionMingXi = Utils.findRequiredViewAsType(source, R.id.nlv_arrow_option_mingxi, "field 'mNlvOptionMingXi'", NoScrollListView.class);
    // The option price fields mirror the earlier price fields bound under separate ids, so the two
    // sets stay independent views.
    target.mEbaBookPriceOptionHandsel = Utils.findRequiredViewAsType(source, R.id.ebe_book_price_option_handsel, "field 'mEbaBookPriceOptionHandsel'", CustomBookImgEditView.class);
    target.mEbaBookPriceOptionReceive = Utils.findRequiredViewAsType(source, R.id.ebe_book_price_option_receive, "field 'mEbaBookPriceOptionReceive'", CustomBookImgEditView.class);
    target.mEbaBookPriceOptionTax = Utils.findRequiredViewAsType(source, R.id.ebe_book_price_option_tax, "field 'mEbaBookPriceOptionTax'", CustomBookImgEditView.class);
    target.mEtBookOptionMessage = Utils.findRequiredViewAsType(source, R.id.et_book_option_message, "field 'mEtBookOptionMessage'", EditText.class);
    // Field mCitBookPayOption is bound from the id cit_book_pay_term_option; the id decides.
    target.mCitBookPayOption = Utils.findRequiredViewAsType(source, R.id.cit_book_pay_term_option, "field 'mCitBookPayOption'", CustomBookImgTextView.class);
    // The green and red check images each call their own method; nothing in this class links the
    // two or tracks which was chosen.
    view = Utils.findRequiredView(source, R.id.iv_check_green, "field 'mIvCheckGreen' and method 'OnClickGreen'");
    target.mIvCheckGreen = Utils.castView(view, R.id.iv_check_green, "field 'mIvCheckGreen'", ImageView.class);
    ivCheckGreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickGreen();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_check_red, "field 'mIvCheckRed' and method 'OnClickRed'");
    target.mIvCheckRed = Utils.castView(view, R.id.iv_check_red, "field 'mIvCheckRed'", ImageView.class);
    ivCheckRedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickRed();
      }
    });
    // The submit button follows the same pattern, with clicks forwarded to onClickBookComit.
    view = Utils.findRequiredView(source, R.id.btn_add_book_comit, "field 'mBtnAddBookComit' and method 'onClickBookComit'");
    target.mBtnAddBookComit = Utils.castView(view, R.id.btn_add_book_comit, "field 'mBtnAddBookComit'", Button.class);
    btnAddBookComitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBookComit();
      }
    });
    // Last lookup, after all listeners are attached, so a missing tv_order_detail throws only
    // after every earlier view was bound.
    target.mOrderDetailTitle = Utils.findRequiredViewAsType(source, R.id.tv_order_detail, "field 'mOrderDetailTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy lets the fields be cleared through one reference while this.target is nulled
    // only at the end, after every step below has finished.
    T target = this.target;
    // A second call finds null and throws instead of calling setOnClickListener on the
    // already-nulled View fields below, which would fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing every field the constructor set leaves the activity holding no references to the
    // bound views, so later code in it sees null rather than a view from a dropped layout.
    target.mIvBack = null;
    target.mIvEdit = null;
    target.mBtnIntakeSure = null;
    target.mTvOrderDetailStoreName = null;
    target.mCbtOrderDetailFieldSpareMoney = null;
    target.mCbtOrderDetailOptionSpareMoney = null;
    target.mCbeOrderDetailFieldRealMoney = null;
    target.mCbeOrderDetailOptionRealMoney = null;
    target.mCbeOrderDetailCashPower = null;
    target.mCbeOrderDetailCashMoney = null;
    target.mIEBookingName = null;
    target.mIEBookingPhone = null;
    target.mEtBookUserPhone = null;
    target.mTvUserMember = null;
    target.mNlvSessionTime = null;
    target.mLayoutSessionTimeAdd = null;
    target.mCitBookOrderChannel = null;
    target.mCitBookPartyType = null;
    target.mCitBookPushPerson = null;
    target.mCitBookPayTerm = null;
    target.mEbaBookPriceHandsel = null;
    target.mEbaBookPriceReceive = null;
    target.mEbaBookPriceTax = null;
    target.mCbeBookCompanyName = null;
    target.mCbeBookCompanyCode = null;
    target.mCitBookProvince = null;
    target.mCitBookCity = null;
    target.mCitBookDistrict = null;
    target.mCbeBookCompanyAddress = null;
    target.mCbeBookCompanyPhone = null;
    target.mCbeBookCompanyBank = null;
    target.mCbeBookCompanyNumbers = null;
    target.mLayoutArrowInvoice = null;
    target.mIvArrowInvoice = null;
    target.mLayoutArrowInvoiceMessage = null;
    target.mLayoutArrowActive = null;
    target.mIvArrowActive = null;
    target.mLayoutActiveMessage = null;
    target.mLayoutArrowActiveAdd = null;
    target.mNlvActive = null;
    target.mLayoutArrowStore = null;
    target.mIvArrowStore = null;
    target.mLayoutStoreMessage = null;
    target.mLayoutArrowStoreAdd = null;
    target.mNlvStore = null;
    target.mEtBookOrderMessage = null;
    target.mLayoutArrowOption = null;
    target.mIvArrowOption = null;
    target.mLayoutOptionMessage = null;
    target.mLayoutArrowOptionTypeAdd = null;
    target.mNlvOptionType = null;
    target.mLayoutArrowOptionMingXiAdd = null;
    target.mNlvOptionMingXi = null;
    target.mEbaBookPriceOptionHandsel = null;
    target.mEbaBookPriceOptionReceive = null;
    target.mEbaBookPriceOptionTax = null;
    target.mEtBookOptionMessage = null;
    target.mCitBookPayOption = null;
    target.mIvCheckGreen = null;
    target.mIvCheckRed = null;
    target.mBtnAddBookComit = null;
    target.mOrderDetailTitle = null;

    // Each listener holds the captured target, so a view left with its listener would keep the
    // activity reachable and could still call its handlers after unbind. The private fields are
    // used because the target's typed fields were nulled above.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivEditView.setOnClickListener(null);
    ivEditView = null;
    btnIntakeSureView.setOnClickListener(null);
    btnIntakeSureView = null;
    layoutSessionTimeAddView.setOnClickListener(null);
    layoutSessionTimeAddView = null;
    layoutArrowInvoiceView.setOnClickListener(null);
    layoutArrowInvoiceView = null;
    layoutArrowActiveView.setOnClickListener(null);
    layoutArrowActiveView = null;
    layoutArrowActiveAddView.setOnClickListener(null);
    layoutArrowActiveAddView = null;
    layoutArrowStoreView.setOnClickListener(null);
    layoutArrowStoreView = null;
    layoutArrowStoreAddView.setOnClickListener(null);
    layoutArrowStoreAddView = null;
    layoutArrowOptionView.setOnClickListener(null);
    layoutArrowOptionView = null;
    layoutArrowOptionTypeAddView.setOnClickListener(null);
    layoutArrowOptionTypeAddView = null;
    layoutArrowOptionMingXiAddView.setOnClickListener(null);
    layoutArrowOptionMingXiAddView = null;
    ivCheckGreenView.setOnClickListener(null);
    ivCheckGreenView = null;
    ivCheckRedView.setOnClickListener(null);
    ivCheckRedView = null;
    btnAddBookComitView.setOnClickListener(null);
    btnAddBookComitView = null;

    // Nulling last marks the bindings as cleared, so the guard at the top rejects any later call.
    this.target = null;
  }
}
