/*
 * Connects the views of an AddBookingFragment layout to that fragment's fields and click handlers,
 * and later undoes the link. The constructor finds each view under source by its resource id,
 * checks its type and stores it in a field of target. Twelve of those views also get a
 * DebouncingOnClickListener that forwards the tap to a no-argument method on target, and each of
 * these is also kept in a private field here. unbind nulls every target field it set, detaches
 * those twelve listeners and then clears target, so it must be called once, after construction; a
 * second call throws IllegalStateException.
 */
package com.evvitro.zm.partyhouse.book.fragment;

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

public class AddBookingFragment_ViewBinding<T extends AddBookingFragment> implements Unbinder {
  /**
   * Becomes null only at the end of unbind, and unbind uses that null as the sign that the
   * bindings were already cleared.
   */
  protected T target;

  /**
   * This field and the eleven like it below keep each view that got a click listener, so unbind
   * can later remove exactly those listeners without searching the layout again.
   */
  private View checkGreenClickView;

  private View checkRedClickView;

  private View sessionTimeAddClickView;

  private View backClickView;

  private View arrowInvoiceClickView;

  private View arrowActiveClickView;

  private View arrowActiveAddClickView;

  private View arrowStoreClickView;

  private View arrowStoreAddClickView;

  private View arrowOptionClickView;

  private View arrowOptionTypeAddClickView;

  private View arrowOptionMingXiAddClickView;

  /**
   * Must run on the main thread with source as the root of the fragment's inflated layout; each
   * lookup fails with an exception whose message includes the given field description if the id is
   * absent or the view has the wrong class, so a layout missing any one id stops the whole
   * binding.
   */
  @UiThread
  public AddBookingFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for every clickable view: the view is first found untyped so the same instance can
    // both be cast into the target field and receive the listener.
    View view;
    target.mTvBookStoreName = Utils.findRequiredViewAsType(source, R.id.tv_book_add_store_name, "field 'mTvBookStoreName'", TextView.class);
    target.mIEBookingName = Utils.findRequiredViewAsType(source, R.id.cbe_addbook_name, "field 'mIEBookingName'", CustomBookImgEditView.class);
    target.mIEBookingPhone = Utils.findRequiredViewAsType(source, R.id.ie_booking_phone, "field 'mIEBookingPhone'", CustomBookImgEditView.class);
    target.mEtBookUserPhone = Utils.findRequiredViewAsType(source, R.id.et_book_phone, "field 'mEtBookUserPhone'", EditText.class);
    target.mTvUserMember = Utils.findRequiredViewAsType(source, R.id.tv_book_member, "field 'mTvUserMember'", TextView.class);
    // The description names both the field and the method, so an error for a missing view points
    // at both uses.
    view = Utils.findRequiredView(source, R.id.iv_check_green, "field 'mCheckGreen' and method 'OnClickGreen'");
    target.mCheckGreen = Utils.castView(view, R.id.iv_check_green, "field 'mCheckGreen'", ImageView.class);
    // Kept so unbind can set this view's listener back to null.
    checkGreenClickView = view;
    // The click reaches the fragment only through doClick; the ButterKnife debouncing base class
    // can drop a rapid repeat tap before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked View v is ignored; the fragment's handler takes no arguments.
        target.OnClickGreen();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_check_red, "field 'mCheckRed' and method 'OnClickRed'");
    target.mCheckRed = Utils.castView(view, R.id.iv_check_red, "field 'mCheckRed'", ImageView.class);
    checkRedClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickRed();
      }
    });
    // Same find, cast, keep and listen steps as above, here routing taps on the session time add
    // layout to onClickTimeAdd.
    view = Utils.findRequiredView(source, R.id.layout_session_time_add, "field 'mLayoutSessionTimeAdd' and method 'onClickTimeAdd'");
    target.mLayoutSessionTimeAdd = Utils.castView(view, R.id.layout_session_time_add, "field 'mLayoutSessionTimeAdd'", RelativeLayout.class);
    sessionTimeAddClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickTimeAdd();
      }
    });
    // Plain binding with no listener; only views found through findRequiredView get a click
    // handler in this class.
    target.mNlvSessionTime = Utils.findRequiredViewAsType(source, R.id.nlv_session_time, "field 'mNlvSessionTime'", NoScrollListView.class);
    // The back image is bound as a field and also routes its taps to onClickBack.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClickBack'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBack();
      }
    });
    // Each arrow section has the same group of bindings: a clickable header layout, then the arrow
    // ImageView and a message LinearLayout bound as plain fields, so the header's handler can
    // reach both through target.
    view = Utils.findRequiredView(source, R.id.layout_arrow_invoice, "field 'mLayoutArrowInvoice' and method 'onClickArrowInvoice'");
    target.mLayoutArrowInvoice = Utils.castView(view, R.id.layout_arrow_invoice, "field 'mLayoutArrowInvoice'", RelativeLayout.class);
    arrowInvoiceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickArrowInvoice();
      }
    });
    // Bound without a listener; taps on the arrow image itself only reach onClickArrowInvoice if
    // they pass through to the clickable header layout.
    target.mIvArrowInvoice = Utils.findRequiredViewAsType(source, R.id.iv_arrow_invoice, "field 'mIvArrowInvoice'", ImageView.class);
    target.mLayoutArrowInvoiceMessage = Utils.findRequiredViewAsType(source, R.id.layout_arrow_invoice_message, "field 'mLayoutArrowInvoiceMessage'", LinearLayout.class);
    // Same header, arrow and message pattern as the invoice section, routing to
    // onClickArrowActive.
    view = Utils.findRequiredView(source, R.id.layout_arrow_active, "field 'mLayoutArrowActive' and method 'onClickArrowActive'");
    target.mLayoutArrowActive = Utils.castView(view, R.id.layout_arrow_active, "field 'mLayoutArrowActive'", RelativeLayout.class);
    arrowActiveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickArrowActive();
      }
    });
    target.mIvArrowActive = Utils.findRequiredViewAsType(source, R.id.iv_arrow_active, "field 'mIvArrowActive'", ImageView.class);
    target.mLayoutActiveMessage = Utils.findRequiredViewAsType(source, R.id.layout_arrow_active_message, "field 'mLayoutActiveMessage'", LinearLayout.class);
    // The add layout and the NoScrollListView bound after it form a pair; the layout's tap goes to
    // OnClickActive, while the list gets no handler here.
    view = Utils.findRequiredView(source, R.id.layout_arrow_active_add, "field 'mLayoutArrowActiveAdd' and method 'OnClickActive'");
    target.mLayoutArrowActiveAdd = Utils.castView(view, R.id.layout_arrow_active_add, "field 'mLayoutArrowActiveAdd'", RelativeLayout.class);
    arrowActiveAddClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickActive();
      }
    });
    target.mNlvActive = Utils.findRequiredViewAsType(source, R.id.nlv_arrow_active, "field 'mNlvActive'", NoScrollListView.class);
    // The store section repeats the same header, arrow and message group, routing to
    // onClickArrowStore.
    view = Utils.findRequiredView(source, R.id.layout_arrow_store, "field 'mLayoutArrowStore' and method 'onClickArrowStore'");
    target.mLayoutArrowStore = Utils.castView(view, R.id.layout_arrow_store, "field 'mLayoutArrowStore'", RelativeLayout.class);
    arrowStoreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickArrowStore();
      }
    });
    target.mIvArrowStore = Utils.findRequiredViewAsType(source, R.id.iv_arrow_store, "field 'mIvArrowStore'", ImageView.class);
    target.mLayoutStoreMessage = Utils.findRequiredViewAsType(source, R.id.layout_arrow_store_message, "field 'mLayoutStoreMessage'", LinearLayout.class);
    // As with the active section, an add layout with its own handler is followed by its list view.
    view = Utils.findRequiredView(source, R.id.layout_arrow_store_add, "field 'mLayoutArrowStoreAdd' and method 'OnClickStore'");
    target.mLayoutArrowStoreAdd = Utils.castView(view, R.id.layout_arrow_store_add, "field 'mLayoutArrowStoreAdd'", RelativeLayout.class);
    arrowStoreAddClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickStore();
      }
    });
    target.mNlvStore = Utils.findRequiredViewAsType(source, R.id.nlv_arrow_store, "field 'mNlvStore'", NoScrollListView.class);
    // The option section has one header but two add layouts, each with its own list, bound below.
    view = Utils.findRequiredView(source, R.id.layout_arrow_option, "field 'mLayoutArrowOption' and method 'onClickArrowOption'");
    target.mLayoutArrowOption = Utils.castView(view, R.id.layout_arrow_option, "field 'mLayoutArrowOption'", RelativeLayout.class);
    arrowOptionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickArrowOption();
      }
    });
    target.mIvArrowOption = Utils.findRequiredViewAsType(source, R.id.iv_arrow_option, "field 'mIvArrowOption'", ImageView.class);
    target.mLayoutOptionMessage = Utils.findRequiredViewAsType(source, R.id.layout_arrow_option_message, "field 'mLayoutOptionMessage'", LinearLayout.class);
    // Taps go to OnClickOptionType, and the list below it is mNlvOptionType.
    view = Utils.findRequiredView(source, R.id.layout_arrow_option_type_add, "field 'mLayoutArrowOptionTypeAdd' and method 'OnClickOptionType'");
    target.mLayoutArrowOptionTypeAdd = Utils.castView(view, R.id.layout_arrow_option_type_add, "field 'mLayoutArrowOptionTypeAdd'", RelativeLayout.class);
    arrowOptionTypeAddClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickOptionType();
      }
    });
    target.mNlvOptionType = Utils.findRequiredViewAsType(source, R.id.nlv_arrow_option_type, "field 'mNlvOptionType'", NoScrollListView.class);
    // Taps go to OnClickOptionMingxi; note the field spells MingXi while the method spells Mingxi.
    view = Utils.findRequiredView(source, R.id.layout_arrow_option_mingxi_add, "field 'mLayoutArrowOptionMingXiAdd' and method 'OnClickOptionMingxi'");
    target.mLayoutArrowOptionMingXiAdd = Utils.castView(view, R.id.layout_arrow_option_mingxi_add, "field 'mLayoutArrowOptionMingXiAdd'", RelativeLayout.class);
    arrowOptionMingXiAddClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickOptionMingxi();
      }
    });
    target.mNlvOptionMingXi = Utils.findRequiredViewAsType(source, R.id.nlv_arrow_option_mingxi, "field 'mNlvOptionMingXi'", NoScrollListView.class);
    // From here to the end every binding is a plain field with no listener, including
    // mBtnAddBookComit, whose click handling is not set up in this class.
    target.mBtnAddBookComit = Utils.findRequiredViewAsType(source, R.id.btn_add_book_comit, "field 'mBtnAddBookComit'", Button.class);
    target.mCitBookOrderChannel = Utils.findRequiredViewAsType(source, R.id.cit_book_order_channel, "field 'mCitBookOrderChannel'", CustomBookImgTextView.class);
    target.mCitBookPartyType = Utils.findRequiredViewAsType(source, R.id.cit_book_party_type, "field 'mCitBookPartyType'", CustomBookImgTextView.class);
    target.mCitBookPushPerson = Utils.findRequiredViewAsType(source, R.id.cit_book_push_person, "field 'mCitBookPushPerson'", CustomBookImgTextView.class);
    target.mCitBookPayTerm = Utils.findRequiredViewAsType(source, R.id.cit_book_pay_term, "field 'mCitBookPayTerm'", CustomBookImgTextView.class);
    // Price inputs are custom edit views, not EditText, so the fragment reads them through
    // CustomBookImgEditView.
    target.mEbaBookPriceHandsel = Utils.findRequiredViewAsType(source, R.id.ebe_book_price_handsel, "field 'mEbaBookPriceHandsel'", CustomBookImgEditView.class);
    target.mEbaBookPriceReceive = Utils.findRequiredViewAsType(source, R.id.ebe_book_price_receive, "field 'mEbaBookPriceReceive'", CustomBookImgEditView.class);
    target.mEbaBookPriceTax = Utils.findRequiredViewAsType(source, R.id.ebe_book_price_tax, "field 'mEbaBookPriceTax'", CustomBookImgEditView.class);
    target.mCbeBookCompanyName = Utils.findRequiredViewAsType(source, R.id.cbe_book_company_name, "field 'mCbeBookCompanyName'", CustomBookImgEditView.class);
    target.mCbeBookCompanyCode = Utils.findRequiredViewAsType(source, R.id.cbe_book_company_code, "field 'mCbeBookCompanyCode'", CustomBookImgEditView.class);
    // Province, city and district use the text view type, while the other company details use edit
    // views.
    target.mCitBookProvince = Utils.findRequiredViewAsType(source, R.id.cit_book_province, "field 'mCitBookProvince'", CustomBookImgTextView.class);
    target.mCitBookCity = Utils.findRequiredViewAsType(source, R.id.cit_book_city, "field 'mCitBookCity'", CustomBookImgTextView.class);
    target.mCitBookDistrict = Utils.findRequiredViewAsType(source, R.id.cit_book_district, "field 'mCitBookDistrict'", CustomBookImgTextView.class);
    target.mCbeBookCompanyAddress = Utils.findRequiredViewAsType(source, R.id.cbe_book_company_address, "field 'mCbeBookCompanyAddress'", CustomBookImgEditView.class);
    target.mCbeBookCompanyPhone = Utils.findRequiredViewAsType(source, R.id.cbe_book_company_phone, "field 'mCbeBookCompanyPhone'", CustomBookImgEditView.class);
    target.mCbeBookCompanyBank = Utils.findRequiredViewAsType(source, R.id.cbe_book_company_bank, "field 'mCbeBookCompanyBank'", CustomBookImgEditView.class);
    target.mCbeBookCompanyNumbers = Utils.findRequiredViewAsType(source, R.id.cbe_book_company_numbers, "field 'mCbeBookCompanyNumbers'", CustomBookImgEditView.class);
    target.mEtBookOrderMessage = Utils.findRequiredViewAsType(source, R.id.et_book_order_message, "field 'mEtBookOrderMessage'", EditText.class);
    // The option price fields repeat the three earlier price fields under their own ids.
    target.mEbaBookPriceOptionHandsel = Utils.findRequiredViewAsType(source, R.id.ebe_book_price_option_handsel, "field 'mEbaBookPriceOptionHandsel'", CustomBookImgEditView.class);
    target.mEbaBookPriceOptionReceive = Utils.findRequiredViewAsType(source, R.id.ebe_book_price_option_receive, "field 'mEbaBookPriceOptionReceive'", CustomBookImgEditView.class);
    target.mEbaBookPriceOptionTax = Utils.findRequiredViewAsType(source, R.id.ebe_book_price_option_tax, "field 'mEbaBookPriceOptionTax'", CustomBookImgEditView.class);
    target.mEtBookOptionMessage = Utils.findRequiredViewAsType(source, R.id.et_book_option_message, "field 'mEtBookOptionMessage'", EditText.class);
    // The resource id ends in pay_term_option while the field is named mCitBookPayOption; changing
    // either one must keep this pairing.
    target.mCitBookPayOption = Utils.findRequiredViewAsType(source, R.id.cit_book_pay_term_option, "field 'mCitBookPayOption'", CustomBookImgTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Drops the fragment's references to its views so the old hierarchy is not kept alive; any
    // fragment code that reads these fields after unbind gets null.
    target.mTvBookStoreName = null;
    target.mIEBookingName = null;
    target.mIEBookingPhone = null;
    target.mEtBookUserPhone = null;
    target.mTvUserMember = null;
    target.mCheckGreen = null;
    target.mCheckRed = null;
    target.mLayoutSessionTimeAdd = null;
    target.mNlvSessionTime = null;
    target.mIvBack = null;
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
    target.mLayoutArrowOption = null;
    target.mIvArrowOption = null;
    target.mLayoutOptionMessage = null;
    target.mLayoutArrowOptionTypeAdd = null;
    target.mNlvOptionType = null;
    target.mLayoutArrowOptionMingXiAdd = null;
    target.mNlvOptionMingXi = null;
    target.mBtnAddBookComit = null;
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
    target.mEtBookOrderMessage = null;
    target.mEbaBookPriceOptionHandsel = null;
    target.mEbaBookPriceOptionReceive = null;
    target.mEbaBookPriceOptionTax = null;
    target.mEtBookOptionMessage = null;
    target.mCitBookPayOption = null;

    // Detaching the listener removes the view's reference to the anonymous listener, which holds
    // target; the field is then cleared so this binding no longer holds the view either.
    checkGreenClickView.setOnClickListener(null);
    checkGreenClickView = null;
    checkRedClickView.setOnClickListener(null);
    checkRedClickView = null;
    sessionTimeAddClickView.setOnClickListener(null);
    sessionTimeAddClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
    arrowInvoiceClickView.setOnClickListener(null);
    arrowInvoiceClickView = null;
    arrowActiveClickView.setOnClickListener(null);
    arrowActiveClickView = null;
    arrowActiveAddClickView.setOnClickListener(null);
    arrowActiveAddClickView = null;
    arrowStoreClickView.setOnClickListener(null);
    arrowStoreClickView = null;
    arrowStoreAddClickView.setOnClickListener(null);
    arrowStoreAddClickView = null;
    arrowOptionClickView.setOnClickListener(null);
    arrowOptionClickView = null;
    arrowOptionTypeAddClickView.setOnClickListener(null);
    arrowOptionTypeAddClickView = null;
    arrowOptionMingXiAddClickView.setOnClickListener(null);
    arrowOptionMingXiAddClickView = null;

    // Cleared last, after all the work above; this is the state the check at the top of unbind
    // tests for.
    this.target = null;
  }
}
