/*
 * Shows one existing order for a store and lets staff edit it, confirm check-in, cancel the booked
 * session or move on to the exit screen. initData reads the launch extras, wires the form and
 * starts a chain of presenter requests. Each result setter issues the next request: setActives
 * asks for accounts, setPushPerson for stock, setStockBean for cities, and setDictInfo for the
 * order detail. getOrderDetail, setTicketData, setActiveData and setStoreStockData then render
 * that detail in order. All selectors share one popup list, with mSelectType telling onItemClick
 * which field a tap belongs to. onClickIsTrueStay reads the form and row adapters into one map and
 * sends it as an update or a check-in.
 */
package com.evvitro.zm.partyhouse.book.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.data.BookListBean;
import cn.droidlover.xdroidmvp.data.GetActiveBean;
import cn.droidlover.xdroidmvp.data.OrderDetailBean;
import cn.droidlover.xdroidmvp.data.PushPersonBean;
import cn.droidlover.xdroidmvp.data.StockBean;
import cn.droidlover.xdroidmvp.data.UserInfoByPhone;
import cn.droidlover.xdroidmvp.data.UserStoreBean;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xdroidmvp.util.ToastUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evvitro.zm.partyhouse.R;
import com.evvitro.zm.partyhouse.adapter.BookActiveAdapter;
import com.evvitro.zm.partyhouse.adapter.BookOptionMingXiAdapter;
import com.evvitro.zm.partyhouse.adapter.BookOptionTypeAdapter;
import com.evvitro.zm.partyhouse.adapter.BookSessionTimeAdapter;
import com.evvitro.zm.partyhouse.adapter.BookStoreAdapter;
import com.evvitro.zm.partyhouse.adapter.addbook.BookActiveSelectAdapter;
import com.evvitro.zm.partyhouse.adapter.addbook.BookCityAdapter;
import com.evvitro.zm.partyhouse.adapter.addbook.BookDiscritAdapter;
import com.evvitro.zm.partyhouse.adapter.addbook.BookOptionChooseAdapter;
import com.evvitro.zm.partyhouse.adapter.addbook.BookOrderAdapter;
import com.evvitro.zm.partyhouse.adapter.addbook.BookPartyTypeAdapter;
import com.evvitro.zm.partyhouse.adapter.addbook.BookPayTremAdapter;
import com.evvitro.zm.partyhouse.adapter.addbook.BookProvinceAdapter;
import com.evvitro.zm.partyhouse.adapter.addbook.BookPushPersonAdapter;
import com.evvitro.zm.partyhouse.adapter.addbook.BookStockSelectAdapter;
import com.evvitro.zm.partyhouse.bean.BookOptiontypeBean;
import com.evvitro.zm.partyhouse.bean.City;
import com.evvitro.zm.partyhouse.bean.DictBean;
import com.evvitro.zm.partyhouse.bean.District;
import com.evvitro.zm.partyhouse.bean.EventBusBookDetailBean;
import com.evvitro.zm.partyhouse.bean.EventPushBean;
import com.evvitro.zm.partyhouse.bean.ProvinceBean;
import com.evvitro.zm.partyhouse.bean.SelectOrderBean;
import com.evvitro.zm.partyhouse.book.inter.OnItemClickBookTimeListener;
import com.evvitro.zm.partyhouse.book.p.PBookDetail;
import com.evvitro.zm.partyhouse.bookOrderBean.BookOptionMoneyBean;
import com.evvitro.zm.partyhouse.bookOrderBean.MarketIdOrders;
import com.evvitro.zm.partyhouse.bookOrderBean.OrderDetailActiveBean;
import com.evvitro.zm.partyhouse.bookOrderBean.OrderDetailStockBean;
import com.evvitro.zm.partyhouse.bookOrderBean.OrderIdReserves;
import com.evvitro.zm.partyhouse.bookOrderBean.StockOperationRecord;
import com.evvitro.zm.partyhouse.bookOrderBean.TicketRecords;
import com.evvitro.zm.partyhouse.inter.OnClickItemActiveListener;
import com.evvitro.zm.partyhouse.inter.OnClickItemOptionTypeListener;
import com.evvitro.zm.partyhouse.util.BookOrderUtils;
import com.evvitro.zm.partyhouse.util.JsonUtils;
import com.evvitro.zm.partyhouse.util.MatchesUtils;
import com.evvitro.zm.partyhouse.util.TextUtil;
import com.evvitro.zm.partyhouse.view.CustomBookImgEditView;
import com.evvitro.zm.partyhouse.view.CustomBookImgTextView;
import com.evvitro.zm.partyhouse.view.NoScrollListView;
import com.evvitro.zm.partyhouse.view.OnClickChooseListener;
import com.zyyoona7.lib.EasyPopup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The activity is its own listener in three roles: BookSessionTimeAdapter receives it for
 * session-row clicks, the selector views call OnClickChooseListener, and the shared popup list
 * reports taps through onItemClick.
 */
public class BookDetailsActivity extends XActivity<PBookDetail> implements OnItemClickBookTimeListener, OnClickChooseListener, AdapterView.OnItemClickListener {

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_detail;
    }

    /**
     * Extras keys that launch writes and initData reads back, so both sides must use these
     * constants rather than literal strings.
     */
    public static String BUNDLE_ORDER_ID = "bundle_order_id";
    public static String BUNDLE_STORE_ID = "bundle_store_id";
    public static String BUNDLE_STORE_NAME = "bundle_store_name";
    public static String BUNDLE_STORE_BOOK_LIST = "bundle_store_book_list";
    public static String BUNDLE_STORE_BOOK_STORE = "bundle_store_book_store";
    public static String BUNDLE_STORE_BOOK_DATE = "bundle_store_book_dete";
    @BindView(R.id.et_book_phone)
    EditText mEtBookUserPhone;
    @BindView(R.id.iv_check_green)
    ImageView mIvCheckGreen;
    @BindView(R.id.iv_check_red)
    ImageView mIvCheckRed;
    @BindView(R.id.iv_edit)
    ImageView mIvEdit;
    @BindView(R.id.tv_order_detail_store_name)
    TextView mTvOrderDetailStoreName;
    @BindView(R.id.cit_book_order_channel)
    CustomBookImgTextView mCitBookOrderChannel;
    @BindView(R.id.cit_book_party_type)
    CustomBookImgTextView mCitBookPartyType;
    @BindView(R.id.cit_book_pay_term)
    CustomBookImgTextView mCitBookPayTerm;
    @BindView(R.id.cit_book_province)
    CustomBookImgTextView mCitBookProvince;
    @BindView(R.id.cit_book_pay_term_option)
    CustomBookImgTextView mCitBookPayOption;
    @BindView(R.id.cit_book_city)
    CustomBookImgTextView mCitBookCity;
    @BindView(R.id.cit_book_district)
    CustomBookImgTextView mCitBookDistrict;
    @BindView(R.id.cit_book_push_person)
    CustomBookImgTextView mCitBookPushPerson;
    @BindView(R.id.cbt_order_detail_field_spare_money)
    CustomBookImgTextView mCbtOrderDetailFieldSpareMoney;
    @BindView(R.id.cbt_order_detail_option_spare_money)
    CustomBookImgTextView mCbtOrderDetailOptionSpareMoney;
    @BindView(R.id.cbe_book_company_name)
    CustomBookImgEditView mCbeBookCompanyName;
    @BindView(R.id.cbe_book_company_code)
    CustomBookImgEditView mCbeBookCompanyCode;
    @BindView(R.id.cbe_book_company_address)
    CustomBookImgEditView mCbeBookCompanyAddress;
    @BindView(R.id.cbe_book_company_phone)
    CustomBookImgEditView mCbeBookCompanyPhone;
    @BindView(R.id.cbe_book_company_bank)
    CustomBookImgEditView mCbeBookCompanyBank;
    @BindView(R.id.cbe_book_company_numbers)
    CustomBookImgEditView mCbeBookCompanyNumbers;
    /**
     * Check-in inputs. setStoreStockData enables them for status "1" and fills and locks them for
     * status "2". The field, option and power values are required when confirming check-in, but
     * the cash field is not.
     */
    @BindView(R.id.cbe_order_detail_field_real_money)
    CustomBookImgEditView mCbeOrderDetailFieldRealMoney;
    @BindView(R.id.cbe_order_detail_option_real_money)
    CustomBookImgEditView mCbeOrderDetailOptionRealMoney;
    @BindView(R.id.cbe_order_detail_entrance_cash_money)
    CustomBookImgEditView mCbeOrderDetailCashMoney;
    @BindView(R.id.cbe_order_detail_field_real_power)
    CustomBookImgEditView mCbeOrderDetailCashPower;
    @BindView(R.id.et_book_order_message)
    EditText mEtBookOrderMessage;
    @BindView(R.id.ebe_book_price_handsel)
    CustomBookImgEditView mEbaBookPriceHandsel;
    @BindView(R.id.ebe_book_price_receive)
    CustomBookImgEditView mEbaBookPriceReceive;
    @BindView(R.id.ebe_book_price_tax)
    CustomBookImgEditView mEbaBookPriceTax;
    @BindView(R.id.ebe_book_price_option_handsel)
    CustomBookImgEditView mEbaBookPriceOptionHandsel;
    @BindView(R.id.ebe_book_price_option_receive)
    CustomBookImgEditView mEbaBookPriceOptionReceive;
    @BindView(R.id.ebe_book_price_option_tax)
    CustomBookImgEditView mEbaBookPriceOptionTax;
    @BindView(R.id.et_book_option_message)
    EditText mEtBookOptionMessage;
    @BindView(R.id.nlv_session_time)
    NoScrollListView mNlvSessionTime;
    @BindView(R.id.nlv_arrow_active)
    NoScrollListView mNlvActive;
    @BindView(R.id.nlv_arrow_store)
    NoScrollListView mNlvStore;
    @BindView(R.id.nlv_arrow_option_mingxi)
    NoScrollListView mNlvOptionMingXi;
    @BindView(R.id.nlv_arrow_option_type)
    NoScrollListView mNlvOptionType;
    /**
     * Its label and background follow the order status. Taps reach onClickIsTrueStay only while
     * isClickSure is true.
     */
    @BindView(R.id.btn_intake_sure)
    Button mBtnIntakeSure;
    @BindView(R.id.layout_session_time_add)
    RelativeLayout mLayoutSessionTimeAdd;
    @BindView(R.id.layout_arrow_invoice_message)
    LinearLayout mLayoutArrowInvoiceMessage;
    @BindView(R.id.layout_arrow_active_message)
    LinearLayout mLayoutActiveMessage;
    @BindView(R.id.layout_arrow_store_message)
    LinearLayout mLayoutStoreMessage;
    @BindView(R.id.layout_arrow_option_message)
    LinearLayout mLayoutOptionMessage;
    @BindView(R.id.cbe_addbook_name)
    CustomBookImgEditView mIEBookingName;
    @BindView(R.id.ie_booking_phone)
    CustomBookImgEditView mIEBookingPhone;
    @BindView(R.id.layout_arrow_invoice)
    RelativeLayout mLayoutArrowInvoice;
    @BindView(R.id.layout_arrow_active)
    RelativeLayout mLayoutArrowActive;
    @BindView(R.id.layout_arrow_active_add)
    RelativeLayout mLayoutArrowActiveAdd;
    @BindView(R.id.layout_arrow_store)
    RelativeLayout mLayoutArrowStore;
    @BindView(R.id.layout_arrow_store_add)
    RelativeLayout mLayoutArrowStoreAdd;
    @BindView(R.id.layout_arrow_option_mingxi_add)
    RelativeLayout mLayoutArrowOptionMingXiAdd;
    @BindView(R.id.layout_arrow_option)
    RelativeLayout mLayoutArrowOption;
    @BindView(R.id.layout_arrow_option_type_add)
    RelativeLayout mLayoutArrowOptionTypeAdd;
    @BindView(R.id.iv_arrow_invoice)
    ImageView mIvArrowInvoice;
    @BindView(R.id.iv_arrow_store)
    ImageView mIvArrowStore;
    @BindView(R.id.iv_arrow_active)
    ImageView mIvArrowActive;
    @BindView(R.id.iv_arrow_option)
    ImageView mIvArrowOption;
    /**
     * The button text doubles as state: setStoreStockData writes 退订场次 or 退场, and onClickBookComit
     * branches on exactly those strings.
     */
    @BindView(R.id.btn_add_book_comit)
    Button mBtnAddBookComit;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_book_member)
    TextView mTvUserMember;
    @BindView(R.id.tv_order_detail)
    TextView mOrderDetailTitle;
    /**
     * The booking list and date come from the extras and are handed unchanged to
     * ChooseDateActivity whenever a session row is edited.
     */
    public List<BookListBean> mBookList;
    public String mOrderId = "";
    public String mStoreId = "";
    public String mStoreName = "";
    public String mSelectData = "";
    public List<UserStoreBean> mStoreDatas;
    /**
     * Usable width, which is the display width minus the dp_20 dimension. It sets the popup width
     * and the horizontal drop-down offset.
     */
    int width = 0;
    int height = 0;

    /**
     * Records which selector opened the shared popup: 0–6 for the dictionary and address fields, 8
     * for an activity row, 9 for a stock row, 10 for an option-type service, 13 for a detail stock
     * row. onItemClick switches on this value.
     */
    public int mSelectType = 0;
    /**
     * Stays null until getOrderDetail runs. onClickIsTrueStay returns early while it is null, so
     * edit or check-in taps before the detail loads do nothing.
     */
    private OrderDetailBean mOrderDetailBean = null;
    //地址数据
    public List<ProvinceBean> mListProvinces;
    /**
     * Province tree delivered by setDictInfo. The address cascade and the code lookups in
     * updataFirstProvince read this list.
     */
    List<ProvinceBean> mListProvince = null;

    /**
     * 弹出框列表adapter
     */
    BookPartyTypeAdapter mPartyAdapter;
    BookOrderAdapter mOrderAdapter;
    BookPayTremAdapter mPayTremAdapter;
    BookPushPersonAdapter mPushPersonAdapter;
    BookProvinceAdapter mProvinceAdapter;
    BookCityAdapter mCityAdapter;
    BookDiscritAdapter mDistrictAdapter;
    BookActiveSelectAdapter mActiveSelectAdapter;
    BookStockSelectAdapter mStockSelectAdapter;
    BookSessionTimeAdapter mAdapterTimeAdd;
    BookActiveAdapter mActiveAdapter;
    BookStoreAdapter mStoreAdapter;
    BookOptionMingXiAdapter mOptionMingxiAdapter;
    BookOptionTypeAdapter mOptionTypeAdapter;
    /**
     * 选择弹出框
     */
    EasyPopup mScrolPop;
    /**
     * The single list inside the popup. Each selector swaps in its own adapter before showing it,
     * and taps are routed to onItemClick.
     */
    ListView mLvPopupOrder;
    /**
     * Stays null until setDictInfo. OnClickOptionType and setStoreStockData dereference it, so
     * both expect the dictionary to have arrived.
     */
    DictBean mDictBean = null;

    /**
     * Sent as storeOrderIsSpecial. The green check icon sets it false and the red one sets it
     * true, and setStoreStockData loads it from the order.
     */
    boolean isError = false;
    /**
     * Current choice for each selector. onClickIsTrueStay refuses to submit while the source,
     * party type, push person or pay term is still null, while a null pay option just means no
     * add-price infos are sent.
     */
    DictBean.OrderSourceBean mSelectedOrderSourceBean = null;
    DictBean.OrderTypeBean mSelectedPartyTypeBean = null;
    DictBean.AcceptMoneyTypeBean mSelectedPayTremBean = null;
    PushPersonBean.DataBean mSelectedPushPersonBean = null;
    DictBean.AcceptMoneyTypeBean mSelectedPayOptionBean = null;
    ProvinceBean mSelectedProvinceBean = null;
    City mSelectedCityBean = null;
    District mSelectedDistrictBean = null;
    /**
     * Activities delivered by setActives. The first entry seeds every new activity row, and an
     * empty list blocks adding rows.
     */
    List<GetActiveBean.DataBean> mListChooseActives = null;
    /**
     * Row indices recorded when a row's popup or picker opens, so the later popup tap or
     * EventPushBean updates that same row.
     */
    int mSelectActivePosition = 0;
    //可选商品
    List<StockBean.DataBean> mListChooseStocks = null;
    int mSelectStockPosition = 0;
    int mSelectMingXiStockPosition = 0;

    /**
     * Lists the dictionary's add-price services for the service popup of an option-type row
     * (mSelectType 10).
     */
    BookOptionChooseAdapter mOptionChooseAdapter = null;
    int mSelectOptionaPricePosition = 0;
    int mSelectOptionPushPosition = 0;
    int mSelectOptionDoPosition = 0;

    /**
     * Holds the most recently created activity. It is set in initData and cleared in onDestroy
     * only if it still points at the closing instance.
     */
    public static BookDetailsActivity instance;

    @Override
    public void initData(Bundle savedInstanceState) {

        instance = this;
        // Registers for the EventPushBean results handled in onGetStickyEvent. onDestroy
        // unregisters, so events stop reaching a destroyed screen.
        EventBus.getDefault().register(this);
        // getExtras() is dereferenced directly, so the screen expects to be started through launch
        // with all extras present.
        mOrderId = getIntent().getExtras().getString(BUNDLE_ORDER_ID);
        mStoreId = getIntent().getExtras().getString(BUNDLE_STORE_ID);
        mStoreName = getIntent().getExtras().getString(BUNDLE_STORE_NAME);
        mBookList = new ArrayList<>();
        mBookList = getIntent().getExtras().getParcelableArrayList(BUNDLE_STORE_BOOK_LIST);
        mStoreDatas = new ArrayList<>();
        mStoreDatas = getIntent().getExtras().getParcelableArrayList(BUNDLE_STORE_BOOK_STORE);
        mListProvinces = new ArrayList<>();
        // Reads the bundled city.json text and parses it with Gson. The TypeToken subclass keeps
        // the generic List<ProvinceBean> type, which a plain class literal would lose.
        final String json = JsonUtils.getJson("city.json", BookDetailsActivity.this);
        mListProvinces = new Gson().fromJson(json, new TypeToken<List<ProvinceBean>>() {
        }.getType());
        mSelectData = getIntent().getExtras().getString(BUNDLE_STORE_BOOK_DATE);
        // Worked example: on a 1080 px display where dp_20 resolves to 40 px, width becomes 1040.
        // initPopup then sizes the popup to 1040 / 3 * 2 = 692 px, and selectors drop it 346 px to
        // the right.
        width = BookDetailsActivity.this.getWindowManager().getDefaultDisplay().getWidth();
        width = width - getResources().getDimensionPixelOffset(R.dimen.dp_20);
        height = BookDetailsActivity.this.getWindowManager().getDefaultDisplay().getHeight();
        mTvOrderDetailStoreName.setText(mStoreName);
        // All four collapsible sections start expanded with the down arrow, matching the state the
        // arrow handlers toggle from.
        mLayoutArrowInvoiceMessage.setVisibility(View.VISIBLE);
        mIvArrowInvoice.setImageResource(R.mipmap.icon_down);
        mLayoutOptionMessage.setVisibility(View.VISIBLE);
        mIvArrowOption.setImageResource(R.mipmap.icon_down);
        mLayoutStoreMessage.setVisibility(View.VISIBLE);
        mIvArrowStore.setImageResource(R.mipmap.icon_down);
        mLayoutActiveMessage.setVisibility(View.VISIBLE);
        mIvArrowActive.setImageResource(R.mipmap.icon_down);

        // Looks up the customer by phone as soon as a plausible number is typed, so the member
        // label updates without a separate button.
        mEtBookUserPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Every change while the text is 11 or more characters long runs the check again.
                // Deleting from 12 back to 11 characters therefore validates and queries again,
                // and an invalid number only shows a toast.
                if (s.length() >= 11) {
                    if (!MatchesUtils.isMobileNO(s.toString())) {
                        ToastUtil.show(BookDetailsActivity.this, "请输入正确的手机号码");
                        return;
                    }
                    // 输入完成，按手机号查询用户
                    getP().findUserByPhone(BookDetailsActivity.this, s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Order matters. initPopup must run after width is computed because it sizes the popup
        // from it. initAdapter must run before setData, which attaches those adapters to the list
        // views.
        initPopup();
        initData();
        initAdapter();
        setInputType();
        setData();

        // First request of the loading chain. Its result reaches setActives, which issues the next
        // request.
        getP().getActiveList(this, mStoreId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // The static reference is cleared only when it still points to this activity, so a newer
        // instance created first is not wiped.
        if (instance == this) {
            instance = null;
        }
    }

    /**
     * Routes taps from all eight selector views to OnClickChooseListener. It also starts the
     * choice lists empty, so the add handlers can test their size before any data arrives.
     */
    private void initData() {
        mCitBookOrderChannel.setTextChooseClick(this);
        mCitBookPartyType.setTextChooseClick(this);
        mCitBookPushPerson.setTextChooseClick(this);
        mCitBookPayTerm.setTextChooseClick(this);
        mCitBookProvince.setTextChooseClick(this);
        mCitBookCity.setTextChooseClick(this);
        mCitBookDistrict.setTextChooseClick(this);
        mCitBookPayOption.setTextChooseClick(this);
        mListChooseActives = new ArrayList<>();
        mListChooseStocks = new ArrayList<>();
    }

    /**
     * The four row listeners are instance-field initializers, so they already exist when this
     * runs. The row adapters receive them here, while the selection adapters only need the
     * context.
     */
    public void initAdapter() {

        mOrderAdapter = new BookOrderAdapter(this);
        mPartyAdapter = new BookPartyTypeAdapter(this);
        mPayTremAdapter = new BookPayTremAdapter(this);
        mPushPersonAdapter = new BookPushPersonAdapter(this);
        mProvinceAdapter = new BookProvinceAdapter(this);
        mCityAdapter = new BookCityAdapter(this);
        mDistrictAdapter = new BookDiscritAdapter(this);
        mActiveSelectAdapter = new BookActiveSelectAdapter(this);
        mStockSelectAdapter = new BookStockSelectAdapter(this);
        mOptionChooseAdapter = new BookOptionChooseAdapter(this);

        mAdapterTimeAdd = new BookSessionTimeAdapter(this, this);
        mActiveAdapter = new BookActiveAdapter(this, onClickItemActiveListener);
        mStoreAdapter = new BookStoreAdapter(this, onClickItemStockListener);
        mOptionMingxiAdapter = new BookOptionMingXiAdapter(this, onClickItemMingXiStockListener);
        mOptionTypeAdapter = new BookOptionTypeAdapter(this, onClickItemOptionTypeListener);

    }

    /**
     * Attaches the five row adapters to their non-scrolling list views. It must follow
     * initAdapter, or the views would receive null adapters.
     */
    public void setData() {

        mNlvSessionTime.setAdapter(mAdapterTimeAdd);
        mNlvActive.setAdapter(mActiveAdapter);
        mNlvStore.setAdapter(mStoreAdapter);
        mNlvOptionType.setAdapter(mOptionTypeAdapter);
        mNlvOptionMingXi.setAdapter(mOptionMingxiAdapter);

    }

    /**
     * Row listener for the activity list. A tap opens the activity choices for that row, and a
     * long press asks to delete it.
     */
    OnClickItemActiveListener onClickItemActiveListener = new OnClickItemActiveListener() {
        @Override
        public void onClickItemActive(int position, View v) {
            // The row index is saved before the popup opens, because onItemClick case 8 needs it
            // to replace this row while keeping its tempmoney.
            mSelectActivePosition = position;
            mSelectType = 8;
            mLvPopupOrder.setAdapter(mActiveSelectAdapter);
            mScrolPop.showAsDropDown(v, 0, 0);
        }

        @Override
        public void onLongClickItemActive(int position, View v) {
            removeList(1, position);
        }

        @Override
        public void onUpMaxNum(int max) {

        }
    };

    /**
     * Row listener for the discounted-stock list. It shares the stock choice adapter with the
     * detail list, and only mSelectType (9 here, 13 there) tells the two apart in onItemClick.
     */
    OnClickItemActiveListener onClickItemStockListener = new OnClickItemActiveListener() {
        @Override
        public void onClickItemActive(int position, View v) {
            mSelectStockPosition = position;
            mSelectType = 9;
            mLvPopupOrder.setAdapter(mStockSelectAdapter);
            mScrolPop.showAsDropDown(v, 0, 0);
        }

        @Override
        public void onLongClickItemActive(int position, View v) {
            removeList(2, position);
        }

        // The only reaction to onUpMaxNum is the over-maximum-stock toast.
        @Override
        public void onUpMaxNum(int max) {
            ToastUtil.show(BookDetailsActivity.this, "超过最大库存");
        }
    };

    /**
     * Row listener for the detail stock list (mOptionMingxiAdapter). A long press maps to
     * removeList type 4.
     */
    OnClickItemActiveListener onClickItemMingXiStockListener = new OnClickItemActiveListener() {
        @Override
        public void onClickItemActive(int position, View v) {
            mSelectMingXiStockPosition = position;
            mSelectType = 13;
            mLvPopupOrder.setAdapter(mStockSelectAdapter);
            mScrolPop.showAsDropDown(v, 0, 0);
        }

        @Override
        public void onLongClickItemActive(int position, View v) {
            removeList(4, position);
        }

        @Override
        public void onUpMaxNum(int max) {
            ToastUtil.show(BookDetailsActivity.this, "超过最大库存");
        }
    };

    /**
     * Row listener for option-type rows. The service cell opens the popup, the two person cells
     * open PushPersonActivity, and a long press deletes the row.
     */
    OnClickItemOptionTypeListener onClickItemOptionTypeListener = new OnClickItemOptionTypeListener() {
        @Override
        public void onClickOptionType(int position, View v) {
            mSelectOptionaPricePosition = position;
            mSelectType = 10;
            mLvPopupOrder.setAdapter(mOptionChooseAdapter);
            // The popup is offset by a third of the usable width, like the dictionary selectors;
            // the activity and stock rows use offset 0.
            mScrolPop.showAsDropDown(v, width / 3, 0);
        }

        @Override
        public void onClickOptionPush(int position, View v) {
            mSelectOptionPushPosition = position;
            // Passes the current push-person list and the last picked index. The trailing 3, 4 and
            // 5 in these calls are the same numbers onGetStickyEvent dispatches on when the choice
            // comes back.
            PushPersonActivity.startPushPersonActivity(BookDetailsActivity.this, "选择推单人", (ArrayList) mPushPersonAdapter.getmListData(), mTempPushIndex, 4);
        }

        @Override
        public void onClickOptionDo(int position, View v) {
            mSelectOptionDoPosition = position;
            PushPersonActivity.startPushPersonActivity(BookDetailsActivity.this, "选择执行人", (ArrayList) mPushPersonAdapter.getmListData(), mTempPushIndex, 5);
        }

        @Override
        public void onLongClick(int position, View v) {
            removeList(3, position);
        }
    };

    /**
     * Builds the one shared popup at two thirds of the usable width. Focus and outside-touch are
     * enabled, so tapping elsewhere dismisses it.
     */
    public void initPopup() {
        mScrolPop = new EasyPopup(this)
                .setContentView(R.layout.layout_popup_scroll)
                .setWidth(width / 3 * 2)
                .setFocusAndOutsideEnable(true)
                .createPopup();
        // Keeps a handle on the popup's list so selectors can swap adapters. Its item taps arrive
        // in onItemClick, which checks this list's id.
        mLvPopupOrder = (ListView) mScrolPop.getView(R.id.lv_popup_scroll);
        mLvPopupOrder.setOnItemClickListener(this);
    }

    /**
     * Phone keyboards for the three phone fields, a decimal keypad for every money field, and
     * plain digits for the bank account number field.
     */
    public void setInputType() {

        mIEBookingPhone.setInputType(InputType.TYPE_CLASS_PHONE);
        mEtBookUserPhone.setInputType(InputType.TYPE_CLASS_PHONE);
        mCbeBookCompanyPhone.setInputType(InputType.TYPE_CLASS_PHONE);

        mCbeBookCompanyNumbers.setInputType(InputType.TYPE_CLASS_NUMBER);
        mCbeOrderDetailFieldRealMoney.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        mCbeOrderDetailOptionRealMoney.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        mCbeOrderDetailCashMoney.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        mCbeOrderDetailCashPower.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        mEbaBookPriceHandsel.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        mEbaBookPriceReceive.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        mEbaBookPriceTax.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        mEbaBookPriceOptionHandsel.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        mEbaBookPriceOptionReceive.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        mEbaBookPriceOptionTax.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
    }

    @OnClick(R.id.iv_back)
    public void onClickback() {
        finish();
    }

    /**
     * Appends an empty session row for the user to fill through the date chooser. Long-press
     * deletion keeps at least one row.
     */
    @OnClick(R.id.layout_session_time_add)
    public void onClickTimeAdd() {
        mAdapterTimeAdd.addData(new SelectOrderBean(0, -1, "", ""));
    }

    @OnClick(R.id.iv_check_green)
    public void OnClickGreen() {
        isError = false;
        setOrderStatus();
    }

    @OnClick(R.id.iv_check_red)
    public void OnClickRed() {
        isError = true;
        setOrderStatus();
    }

    /**
     * Shows the check mark on exactly one of the two icons, according to isError. It is called
     * after every toggle and after loading the order.
     */
    public void setOrderStatus() {

        if (!isError) {
            mIvCheckGreen.setImageResource(R.drawable.ic_check);
            mIvCheckRed.setImageDrawable(null);
        } else {
            mIvCheckGreen.setImageDrawable(null);
            mIvCheckRed.setImageResource(R.drawable.ic_check);
        }
    }

    /**
     * Branches on the text that setStoreStockData wrote. A status "2" order (退场) opens
     * AnInformationActivity, and a status "1" order (退订场次) asks before cancelling. Any other text
     * does nothing.
     */
    @OnClick(R.id.btn_add_book_comit)
    public void onClickBookComit() {

        if (mBtnAddBookComit.getText().equals("退场")) {
            AnInformationActivity.launch(BookDetailsActivity.this, mOrderId, mStoreId, mStoreName);
        } else if (mBtnAddBookComit.getText().equals("退订场次")) {
            new AlertDialog.Builder(this)
                    .setMessage("确定退订该场次?")
                    .setNegativeButton("是", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            getP().cancelOrder(BookDetailsActivity.this, mOrderDetailBean.getStoreOrderId());
                        }
                    })
                    .setPositiveButton("否", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).show();
        }
    }

    /**
     * Toggles the invoice section between expanded (down arrow) and collapsed (right arrow). The
     * other three section handlers follow the same pattern.
     */
    @OnClick(R.id.layout_arrow_invoice)
    public void onClickArrowInvoice() {
        if (mLayoutArrowInvoiceMessage.getVisibility() == View.GONE) {
            mLayoutArrowInvoiceMessage.setVisibility(View.VISIBLE);
            mIvArrowInvoice.setImageResource(R.mipmap.icon_down);
        } else {
            mLayoutArrowInvoiceMessage.setVisibility(View.GONE);
            mIvArrowInvoice.setImageResource(R.mipmap.icon_right);
        }
    }

    @OnClick(R.id.layout_arrow_active)
    public void onClickArrowActive() {
        if (mLayoutActiveMessage.getVisibility() == View.GONE) {
            mLayoutActiveMessage.setVisibility(View.VISIBLE);
            mIvArrowActive.setImageResource(R.mipmap.icon_down);
        } else {
            mLayoutActiveMessage.setVisibility(View.GONE);
            mIvArrowActive.setImageResource(R.mipmap.icon_right);
        }
    }

    @OnClick(R.id.layout_arrow_store)
    public void onClickArrowStore() {
        if (mLayoutStoreMessage.getVisibility() == View.GONE) {
            mLayoutStoreMessage.setVisibility(View.VISIBLE);
            mIvArrowStore.setImageResource(R.mipmap.icon_down);
        } else {
            mLayoutStoreMessage.setVisibility(View.GONE);
            mIvArrowStore.setImageResource(R.mipmap.icon_right);
        }
    }

    @OnClick(R.id.layout_arrow_option)
    public void onClickArrowOption() {
        if (mLayoutOptionMessage.getVisibility() == View.GONE) {
            mLayoutOptionMessage.setVisibility(View.VISIBLE);
            mIvArrowOption.setImageResource(R.mipmap.icon_down);
        } else {
            mLayoutOptionMessage.setVisibility(View.GONE);
            mIvArrowOption.setImageResource(R.mipmap.icon_right);
        }
    }

    /**
     * Adds an activity row prefilled from the first offered activity with an empty money value.
     * The user can then re-pick the activity through the row's popup.
     */
    @OnClick(R.id.layout_arrow_active_add)
    public void OnClickActive() {
        if (mListChooseActives != null && mListChooseActives.size() > 0) {
            Log.e("====", "=-==优惠活动==" + mListChooseActives.get(0));
            mActiveAdapter.addData(BookOrderUtils.getActiveData(mListChooseActives.get(0), ""));
            Log.e("====", "=-==mActiveAdapter==" + mActiveAdapter.getCount());
        } else {
            ToastUtil.show(this, "暂无优惠活动");
        }
    }

    /**
     * Adds a discounted-stock row from the first available stock with an empty change number. With
     * no stock loaded, only a toast is shown.
     */
    @OnClick(R.id.layout_arrow_store_add)
    public void OnClickStore() {

        if (mListChooseStocks == null || mListChooseStocks.size() == 0) {
            ToastUtil.show(this, "暂无优惠商品");
            return;
        }
        if(mListChooseStocks.size() > 0){
            mStoreAdapter.addData(BookOrderUtils.getStockData(mListChooseStocks.get(0), ""));
        } else {
            mStoreAdapter.addData(null);
        }
    }

    /**
     * New option-type rows default to the first add-price service and to the first push person for
     * both the push and do roles, with empty money fields. Each default is skipped when its list
     * is empty.
     */
    @OnClick(R.id.layout_arrow_option_type_add)
    public void OnClickOptionType() {

        BookOptiontypeBean bookOptiontypeBean = new BookOptiontypeBean();
        if (mDictBean.getAdd_price_service().size() > 0) {
            bookOptiontypeBean.setAddPriceServiceBean(mDictBean.getAdd_price_service().get(0));
        }

        if (mPushPersonAdapter.getCount() > 0) {
            bookOptiontypeBean.setPushPersonBean(mPushPersonAdapter.getItem(0));
            bookOptiontypeBean.setDoPersonBean(mPushPersonAdapter.getItem(0));
        }

        bookOptiontypeBean.setMoneyBean(new BookOptionMoneyBean("", ""));
        mOptionTypeAdapter.addData(bookOptiontypeBean);
    }

    /**
     * Adds a detail stock row on the same terms as OnClickStore, but into mOptionMingxiAdapter.
     */
    @OnClick(R.id.layout_arrow_option_mingxi_add)
    public void OnClickOptionMingxi() {
        if (mListChooseStocks == null || mListChooseStocks.size() == 0) {
            ToastUtil.show(this, "暂无优惠商品");
            return;
        }
        mOptionMingxiAdapter.addData(BookOrderUtils.getStockData(mListChooseStocks.get(0), ""));
    }

    /**
     * Submits in edit mode, which skips the check-in fields and sends the form through
     * updataOrder.
     */
    @OnClick(R.id.iv_edit)
    public void OnClickEdit() {
        onClickIsTrueStay(true);
    }

    /**
     * Status "2" sets isClickSure false, so an already checked-in order ignores this button.
     */
    @OnClick(R.id.btn_intake_sure)
    public void OnClickInTakeSure() {
        if (isClickSure) {
            onClickIsTrueStay(false);
        }
    }

    // 表单提交字段
    String username = "", userPhone = "", userRelaPhone = "";
    /**
     * Set by getUserByPhone from the looked-up user's class and sent as storeOrderIsMember. It
     * stays false when no lookup has run.
     */
    private boolean isMember = false;
    String priceHandsel = "", priceReceive = "", priceTax = "";
    //入住数据
    String mFieldMoney = "", mOptionMoney = "", mFieldRealMoney = "", mOptionRealMoney = "";
    /**
     * mFieldMoney and mOptionMoney come from the loaded order, and the other four from the
     * check-in inputs. All six are only sent when confirming check-in.
     */
    String mCashPower = "", mCashMoney = "";
    /**
     * Remembers which mode the last submit used. isTrueStay reads it to decide whether to stay on
     * the screen or finish.
     */
    boolean isEdit = false;

    /**
     * Validates the form, builds the request map and hands it to the presenter: updataOrder when
     * isTrue, isTrueStay otherwise. Each failed check shows its toast and returns before anything
     * is sent. Checks run in order, so only the first missing field is reported.
     */
    public void onClickIsTrueStay(boolean isTrue) {

        if (mOrderDetailBean == null) {
            return;
        }
        isEdit = isTrue;
        // Only a check-in requires the check-in money and meter fields. Edits skip them, and the
        // cash field is never mandatory.
        if (!isEdit) {
            mFieldRealMoney = mCbeOrderDetailFieldRealMoney.getInput();
            mOptionRealMoney = mCbeOrderDetailOptionRealMoney.getInput();
            mCashMoney = mCbeOrderDetailCashMoney.getInput();
            mCashPower = mCbeOrderDetailCashPower.getInput();
            if (TextUtils.isEmpty(mFieldRealMoney)) {
                ToastUtil.show(this, "请输入场次余款实收");
                return;
            }
            if (TextUtils.isEmpty(mOptionRealMoney)) {
                ToastUtil.show(this, "请输入增值余款实收");
                return;
            }

            if (TextUtils.isEmpty(mCashPower)) {
                ToastUtil.show(this, "请输入电表起码");
                return;
            }
        }
        username = mIEBookingName.getInput();
        userPhone = mIEBookingPhone.getInput();
        userRelaPhone = mEtBookUserPhone.getText().toString().trim();
        priceHandsel = mEbaBookPriceHandsel.getInput();
        priceReceive = mEbaBookPriceReceive.getInput();
        priceTax = mEbaBookPriceTax.getInput();
        // Name, contact and the four selectors are required in both modes. The contact must also
        // pass isMobileNO, while the optional user phone field is sent as typed.
        if (TextUtils.isEmpty(username)) {
            ToastUtil.show(this, "请输入客户姓名");
            return;
        }
        if (TextUtils.isEmpty(userPhone)) {
            ToastUtil.show(this, "请输入联系方式");
            return;
        }
        if (MatchesUtils.isMobileNO(userPhone) == false) {
            ToastUtil.show(this, "请输入正确的联系方式");
            return;
        }
        if (mSelectedOrderSourceBean == null) {
            ToastUtil.show(this, "请选择订单渠道");
            return;
        }
        if (mSelectedPartyTypeBean == null) {
            ToastUtil.show(this, "请选择聚会类型");
            return;
        }
        if (mSelectedPushPersonBean == null) {
            ToastUtil.show(this, "请选择推单人");
            return;
        }
        if (mSelectedPayTremBean == null) {
            ToastUtil.show(this, "请选择收款方式");
            return;
        }
        if (TextUtils.isEmpty(priceHandsel)) {
            ToastUtil.show(this, "请输入场次定金");
            return;
        }
        if (TextUtils.isEmpty(priceReceive)) {
            ToastUtil.show(this, "请输入场次应收");
            return;
        }
        // Field names in this map are the server's keys and must match exactly as written,
        // including their spelling.
        Map<String, Object> mSubition = new HashMap<>();

        // Converts each editable list back into request objects. The list views are passed along
        // with the data, so BookOrderUtils can also consult the rows' views.
        List<OrderIdReserves> orderIdReserves = BookOrderUtils.getOrderIdReserves(mAdapterTimeAdd.getmListData());

        List<MarketIdOrders> marketIdOrders = BookOrderUtils.getMarketIdOrders(mActiveAdapter.getmListData(), mNlvActive);

        // Discounted-stock rows and detail stock rows are merged into one stockOperationRecord
        // list. setStoreStockData splits them again on load.
        List<StockOperationRecord> stockOperationRecords = BookOrderUtils.getStockOperationRecords(mStoreAdapter.getmListData(), mNlvStore,
                mOptionMingxiAdapter.getmListData(), mNlvOptionMingXi);

        List addPriceIds = new ArrayList<>();
        // Add-price infos are built only when a pay option with a non-empty dictionary value is
        // chosen. Otherwise an empty list is sent.
        addPriceIds = (mSelectedPayOptionBean != null && !TextUtils.isEmpty(mSelectedPayOptionBean.getDictValue())) ?
                BookOrderUtils.getAddPriceInfos(mSelectedPayOptionBean.getDictValue(), mOptionTypeAdapter.getmListData(), mNlvOptionType) : addPriceIds;

        mSubition.put("addPriceInfos", addPriceIds);
        mSubition.put("marketIdOrders", marketIdOrders);
        mSubition.put("orderIdReserves", orderIdReserves);
        mSubition.put("stockOperationRecord", stockOperationRecords);
        // The store order id comes from the loaded detail, not from the launch extras, so submits
        // always target the order that was rendered.
        mSubition.put("storeOrderId", mOrderDetailBean.getStoreOrderId());
        mSubition.put("storeOrderUserName", username);
        mSubition.put("storeOrderUserContactWay", userPhone);
        mSubition.put("storeOrderUserPhone", userRelaPhone);
        mSubition.put("storeOrderIsMember", isMember);
        mSubition.put("storeOrderSource", mSelectedOrderSourceBean.getDictValue());
        mSubition.put("storeOrderType", mSelectedPartyTypeBean.getDictValue());
        mSubition.put("storeOrderRecommendId", mSelectedPushPersonBean.getUserId());
        mSubition.put("storeOrderRecommendName", mSelectedPushPersonBean.getUsername());
        mSubition.put("storeOrderPayType", mSelectedPayTremBean.getDictValue());
        mSubition.put("storeOrderMoney", priceHandsel);
        mSubition.put("storeOrderShouldMoney", priceReceive);
        mSubition.put("storeOrderTicketMoney", priceTax);
        // Invoice fields are copied with empty strings in place of blank inputs. Province, city
        // and district send their codes, or "" when nothing is selected.
        TicketRecords ticketRecords = new TicketRecords();
        if (!TextUtils.isEmpty(mCbeBookCompanyName.getInput())) {
            ticketRecords.setTicketRecordCompanyName(mCbeBookCompanyName.getInput());
        } else {
            ticketRecords.setTicketRecordCompanyName("");
        }
        if (!TextUtils.isEmpty(mCbeBookCompanyCode.getInput())) {
            ticketRecords.setTicketRecordTaxationCode(mCbeBookCompanyCode.getInput());
        } else {
            ticketRecords.setTicketRecordTaxationCode("");
        }
        ticketRecords.setTicketRecordProvince((mSelectedProvinceBean != null) ? mSelectedProvinceBean.getProvinceCode() : "");
        ticketRecords.setTicketRecordCity((mSelectedCityBean != null) ? mSelectedCityBean.getCityCode() : "");
        ticketRecords.setTicketRecordDistrict((mSelectedDistrictBean != null) ? mSelectedDistrictBean.getDistrictCode() : "");

        if (!TextUtils.isEmpty(mCbeBookCompanyAddress.getInput())) {
            ticketRecords.setTicketRecordAddress(mCbeBookCompanyAddress.getInput());
        } else {
            ticketRecords.setTicketRecordAddress("");
        }
        if (!TextUtils.isEmpty(mCbeBookCompanyPhone.getInput())) {
            ticketRecords.setTicketRecordPhone(mCbeBookCompanyPhone.getInput());
        } else {
            ticketRecords.setTicketRecordPhone("");
        }
        if (!TextUtils.isEmpty(mCbeBookCompanyBank.getInput())) {
            ticketRecords.setTicketRecordAccountBank(mCbeBookCompanyBank.getInput());
        } else {
            ticketRecords.setTicketRecordAccountBank("");
        }
        if (!TextUtils.isEmpty(mCbeBookCompanyNumbers.getInput())) {
            ticketRecords.setTicketRecordBankCode(mCbeBookCompanyNumbers.getInput());
        } else {
            ticketRecords.setTicketRecordBankCode("");
        }
        mSubition.put("ticketRecords", ticketRecords);

        // Remarks and add-price money fields follow the same blank-to-empty-string rule as the
        // invoice fields.
        if (!TextUtils.isEmpty(mEtBookOrderMessage.getText().toString().trim())) {
            mSubition.put("storeOrderRemark", mEtBookOrderMessage.getText().toString().trim());
        } else {
            mSubition.put("storeOrderRemark", "");
        }
        if (!TextUtils.isEmpty(mEbaBookPriceOptionHandsel.getInput())) {
            mSubition.put("storeOrderAddPriceEarnest", mEbaBookPriceOptionHandsel.getInput());
        } else {
            mSubition.put("storeOrderAddPriceEarnest", "");
        }
        if (!TextUtils.isEmpty(mEbaBookPriceOptionReceive.getInput())) {
            mSubition.put("storeOrderAddPriceShouldMoney", mEbaBookPriceOptionReceive.getInput());
        } else {
            mSubition.put("storeOrderAddPriceShouldMoney", "");
        }
        if (!TextUtils.isEmpty(mEbaBookPriceOptionTax.getInput())) {
            mSubition.put("storeOrderAddPriceTicketMonry", mEbaBookPriceOptionTax.getInput());
        } else {
            mSubition.put("storeOrderAddPriceTicketMonry", "");
        }
        if (!TextUtils.isEmpty(mEtBookOptionMessage.getText().toString().trim())) {
            mSubition.put("storeOrderAddPriceRemark", mEtBookOptionMessage.getText().toString().trim());
        } else {
            mSubition.put("storeOrderAddPriceRemark", "");
        }

        mSubition.put("storeOrderStoreId", mStoreId);
        mSubition.put("storeOrderIsSpecial", isError);
        // storeFinishInfos is sent as a fresh TicketRecords with nothing set on it.
        mSubition.put("storeFinishInfos", new TicketRecords());
        // Only a check-in adds the six check-in values. The spare money fields echo what
        // getOrderDetail read from the server.
        if (!isEdit) {
            mSubition.put("storeOrderSpareMoney", mFieldMoney);
            mSubition.put("storeOrderAddPriceReducedMoney", mOptionMoney);
            mSubition.put("storeOrderSpareActualMoney", mFieldRealMoney);
            mSubition.put("storeOrderAddPriceEarnestActualMoney", mOptionRealMoney);
            mSubition.put("storeOrderEntranceElectricityPower", mCashPower);
            mSubition.put("storeOrderDeposit", mCashMoney);
            getP().isTrueStay(this, mSubition);
        } else {
            getP().updataOrder(this, mSubition);
        }


    }

    /**
     * Classes "1", "2" and "3" mark a member and set the matching card label. Any other class, an
     * empty class or a null user resets isMember to false with the 非会员 label, so a previous lookup
     * never lingers.
     */
    public void getUserByPhone(UserInfoByPhone mUser) {

        if (mUser != null) {
            if (!TextUtils.isEmpty(mUser.getUserClass())) {
                switch (mUser.getUserClass()) {
                    case "1":
                        isMember = true;
                        mTvUserMember.setText("黑金卡");
                        break;
                    case "2":
                        isMember = true;
                        mTvUserMember.setText("铂金卡");
                        break;
                    case "3":
                        isMember = true;
                        mTvUserMember.setText("黄金卡");
                        break;
                    default:
                        isMember = false;
                        mTvUserMember.setText("非会员");
                        break;
                }
            } else {
                isMember = false;
                mTvUserMember.setText("非会员");
            }
        } else {
            isMember = false;
            mTvUserMember.setText("非会员");
        }

    }

    /**
     * Posts EventBusBookDetailBean so subscribers can refresh. After an edit the screen stays open
     * with a toast; after a check-in it closes.
     */
    public void isTrueStay() {
        EventBusBookDetailBean mBusBookDetailBean = new EventBusBookDetailBean();
        EventBus.getDefault().post(mBusBookDetailBean);
        if (isEdit) {
            ToastUtil.show(this, "编辑成功");
        } else {
            BookDetailsActivity.this.finish();
        }
    }

    /**
     * After a cancellation, posts the same refresh event and closes the screen.
     */
    public void cancelOrder() {
        EventBusBookDetailBean mBusBookDetailBean = new EventBusBookDetailBean();
        EventBus.getDefault().post(mBusBookDetailBean);
        finish();
    }


    /**
     * Set from the order status in setStoreStockData: true for status "1", false for "2".
     */
    boolean isClickSure = true;

    /**
     * Renders the loaded order into the form and then continues the render chain through
     * setTicketData. It expects setDictInfo to have filled the dictionary adapters first.
     */
    public void getOrderDetail(OrderDetailBean mOrderDetailBean) {

        this.mOrderDetailBean = mOrderDetailBean;
        mFieldMoney = this.mOrderDetailBean.getStoreOrderSpareMoney();
        mOptionMoney = this.mOrderDetailBean.getStoreOrderAddPriceReducedMoney();
        TextUtil.setEmptyTxt(mFieldMoney, mCbtOrderDetailFieldSpareMoney, "元");
        TextUtil.setEmptyTxt(mOptionMoney, mCbtOrderDetailOptionSpareMoney, "元");

        TextUtil.setEmptyTxt(this.mOrderDetailBean.getStoreOrderUserName(), mIEBookingName);
        TextUtil.setEmptyTxt(this.mOrderDetailBean.getStoreOrderUserContactWay(), mIEBookingPhone);

        TextUtil.setEmptyTxt(this.mOrderDetailBean.getStoreOrderUserPhone(), mEtBookUserPhone);

        // With no reserved sessions, the session list is hidden rather than filled with an empty
        // list.
        if (this.mOrderDetailBean.getOrderIdReserves() == null || this.mOrderDetailBean.getOrderIdReserves().size() == 0) {
            mNlvSessionTime.setVisibility(View.GONE);
        } else {
            mNlvSessionTime.setVisibility(View.VISIBLE);
            mAdapterTimeAdd.setListData(BookOrderUtils.getOrderDates(this.mOrderDetailBean.getOrderIdReserves()));
        }

        // Each dictionary field is looked up by its stored value. When the order has no value, the
        // first dictionary entry is preselected, so the validation in onClickIsTrueStay passes
        // with that default.
        if (!TextUtils.isEmpty(this.mOrderDetailBean.getStoreOrderSource())) {
            mSelectedOrderSourceBean = BookOrderUtils.getOrderSourceBean(this.mOrderDetailBean.getStoreOrderSource(), mOrderAdapter.getmListData());
        } else {
            mSelectedOrderSourceBean = mOrderAdapter.getItem(0);
        }
        mCitBookOrderChannel.setMessageContent(mSelectedOrderSourceBean.getDictName());
        if (!TextUtils.isEmpty(this.mOrderDetailBean.getStoreOrderType())) {
            mSelectedPartyTypeBean = BookOrderUtils.getOrderTypeBean(this.mOrderDetailBean.getStoreOrderType(), mPartyAdapter.getmListData());
        } else {
            mSelectedPartyTypeBean = mPartyAdapter.getItem(0);
        }
        mCitBookPartyType.setMessageContent(mSelectedPartyTypeBean.getDictName());

        if (!TextUtils.isEmpty(this.mOrderDetailBean.getStoreOrderPayType())) {
            mSelectedPayTremBean = BookOrderUtils.getAcceptMoneyTypeBean(this.mOrderDetailBean.getStoreOrderPayType(), mPayTremAdapter.getmListData());
        } else {
            mSelectedPayTremBean = mPayTremAdapter.getItem(0);
        }
        mCitBookPayTerm.setMessageContent(mSelectedPayTremBean.getDictName());
        // The push person is rebuilt from the stored id and name instead of being searched in the
        // list, so it shows even if that person is not in the loaded list.
        if (!TextUtils.isEmpty(this.mOrderDetailBean.getStoreOrderRecommendId())) {
            mSelectedPushPersonBean = new PushPersonBean.DataBean();
            mSelectedPushPersonBean.setUserId(this.mOrderDetailBean.getStoreOrderRecommendId());
            mSelectedPushPersonBean.setUsername(this.mOrderDetailBean.getStoreOrderRecommendName());
        } else {
            mSelectedPushPersonBean = mPushPersonAdapter.getItem(0);
        }
        mCitBookPushPerson.setMessageContent(mSelectedPushPersonBean.getUsername());
        // These money fields are written only when the order has a value, so blank server values
        // leave the inputs as they were.
        if (!TextUtils.isEmpty(this.mOrderDetailBean.getStoreOrderMoney())) {
            mEbaBookPriceHandsel.setMessage(this.mOrderDetailBean.getStoreOrderMoney());
        }
        if (!TextUtils.isEmpty(this.mOrderDetailBean.getStoreOrderShouldMoney())) {
            mEbaBookPriceReceive.setMessage(this.mOrderDetailBean.getStoreOrderShouldMoney());
        }
        if (!TextUtils.isEmpty(this.mOrderDetailBean.getStoreOrderTicketMoney())) {
            mEbaBookPriceTax.setMessage(this.mOrderDetailBean.getStoreOrderTicketMoney());
        }
        setTicketData();
    }

    /**
     * Fills the invoice inputs that have stored values, then resolves the address. Stored codes
     * are matched without cascading; a missing province code falls back to the first province,
     * first city and first district.
     */
    public void setTicketData() {

        if (!TextUtils.isEmpty(mOrderDetailBean.getTicketRecords().getTicketRecordCompanyName())) {
            mCbeBookCompanyName.setMessage(mOrderDetailBean.getTicketRecords().getTicketRecordCompanyName());
        }
        if (!TextUtils.isEmpty(mOrderDetailBean.getTicketRecords().getTicketRecordTaxationCode())) {
            mCbeBookCompanyCode.setMessage(mOrderDetailBean.getTicketRecords().getTicketRecordTaxationCode());
        }
        if (!TextUtils.isEmpty(mOrderDetailBean.getTicketRecords().getTicketRecordAddress())) {
            mCbeBookCompanyAddress.setMessage(mOrderDetailBean.getTicketRecords().getTicketRecordAddress());
        }
        if (!TextUtils.isEmpty(mOrderDetailBean.getTicketRecords().getTicketRecordPhone())) {
            mCbeBookCompanyPhone.setMessage(mOrderDetailBean.getTicketRecords().getTicketRecordPhone());
        }
        if (!TextUtils.isEmpty(mOrderDetailBean.getTicketRecords().getTicketRecordAccountBank())) {
            mCbeBookCompanyBank.setMessage(mOrderDetailBean.getTicketRecords().getTicketRecordAccountBank());
        }
        if (!TextUtils.isEmpty(mOrderDetailBean.getTicketRecords().getTicketRecordBankCode())) {
            mCbeBookCompanyNumbers.setMessage(mOrderDetailBean.getTicketRecords().getTicketRecordBankCode());
        }

        // Order matters: updataFirstCity and updataFirstDistrict read the province and city chosen
        // just before them. With no province code, updataProvince(0, true) already cascades, and
        // the city and district branches then apply again.
        if (!TextUtils.isEmpty(mOrderDetailBean.getTicketRecords().getTicketRecordProvince())) {
            updataFirstProvince(mOrderDetailBean.getTicketRecords().getTicketRecordProvince());
        } else {
            updataProvince(0, true);
        }

        if (!TextUtils.isEmpty(mOrderDetailBean.getTicketRecords().getTicketRecordCity())) {
            updataFirstCity(mOrderDetailBean.getTicketRecords().getTicketRecordCity());
        } else {
            updataCitys(0, true);
        }
        if (!TextUtils.isEmpty(mOrderDetailBean.getTicketRecords().getTicketRecordDistrict())) {
            updataFirstDistrict(mOrderDetailBean.getTicketRecords().getTicketRecordDistrict());
        } else {
            updataDistrict(0, true);
        }

        setActiveData();
    }

    /**
     * Replaces the activity rows with those derived from the order, then continues to
     * setStoreStockData.
     */
    public void setActiveData() {

        //优惠活动数据
        List<OrderDetailActiveBean> mActives = BookOrderUtils.getActives(mOrderDetailBean);
        mActiveAdapter.setListData(mActives);
        setStoreStockData();

    }

    /**
     * Splits the order's stock records into two lists, picks the add-price pay option, loads the
     * option-type rows and remaining money fields, and applies the status-specific state of the
     * check-in controls.
     */
    public void setStoreStockData() {

        List<OrderDetailStockBean> stockBeans = BookOrderUtils.getStoress(mOrderDetailBean.getStockOperationRecord());

        List<OrderDetailStockBean> mListStocks = new ArrayList<>();
        List<OrderDetailStockBean> mListStocksOption = new ArrayList<>();
        //优惠商品数据
        for (int i = 0; i < stockBeans.size(); i++) {
            // Exact string test. An actual money of "" or "0" goes to the discounted-stock list,
            // while "12.5" or even "0.00" goes to the detail list.
            if (TextUtils.isEmpty(stockBeans.get(i).getStockOperationActualMoney()) || "0".equals(stockBeans.get(i).getStockOperationActualMoney())) {
                mListStocks.add(stockBeans.get(i));
            } else {
                mListStocksOption.add(stockBeans.get(i));
            }
        }
        mStoreAdapter.setListData(mListStocks);
        mOptionMingxiAdapter.setListData(mListStocksOption);

        // 增值收款方式
        if (mOrderDetailBean.getAddPriceInfos() == null || mOrderDetailBean.getAddPriceInfos().size() == 0) {

            // Orders without add-price infos default to the first pay type.
            mSelectedPayOptionBean = mPayTremAdapter.getItem(0);

        } else {

            // The first add-price info's recommend-name field is compared with each pay-type
            // dictionary value. When several match, the last matching entry wins; with none, the
            // first entry is used.
            String pushName = mOrderDetailBean.getAddPriceInfos().get(0).getAddPriceRecommendName();
            mSelectedPayOptionBean = mPayTremAdapter.getItem(0);
            for (int i = 0; i < mPayTremAdapter.getCount(); i++) {
                if (pushName != null && pushName.equals(mPayTremAdapter.getItem(i).getDictValue())) {
                    mSelectedPayOptionBean = mPayTremAdapter.getItem(i);
                }
            }
        }
        // Logs dereference mDictBean and the push-person list, so this stage expects setDictInfo
        // and setPushPerson to have delivered their data.
        mCitBookPayOption.setMessageContent(mSelectedPayOptionBean.getDictName());

        Log.e("=========", "==AddPriceInfos===" + mOrderDetailBean.getAddPriceInfos());
        Log.e("=========", "==mDictBean===" + mDictBean.toString());
        Log.e("=========", "==mPushPersonAdapter.getmListData()===" + mPushPersonAdapter.getmListData().toString());

        // An exception while building option rows is printed and swallowed. The option list then
        // keeps its previous rows and the rest of the form still loads.
        try {
            List<BookOptiontypeBean> mListOption = BookOrderUtils.getOptionType(mOrderDetailBean.getAddPriceInfos(), mDictBean, mPushPersonAdapter.getmListData());
            mOptionTypeAdapter.setListData(mListOption);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // These add-price fields are set unconditionally, unlike the session money fields in
        // getOrderDetail.
        mEtBookOrderMessage.setText(mOrderDetailBean.getStoreOrderRemark());
        mEbaBookPriceOptionHandsel.setMessage(mOrderDetailBean.getStoreOrderAddPriceEarnest());
        mEbaBookPriceOptionReceive.setMessage(mOrderDetailBean.getStoreOrderAddPriceShouldMoney());
        mEbaBookPriceOptionTax.setMessage(mOrderDetailBean.getStoreOrderAddPriceTicketMonry());
        mEtBookOptionMessage.setText(mOrderDetailBean.getStoreOrderAddPriceRemark());
        // Restores the special flag from the order and redraws the two check icons to match.
        isError = mOrderDetailBean.isStoreOrderIsSpecial();
        setOrderStatus();
        // 1 已预定，2 已入住

        if (mOrderDetailBean.getStoreOrderStatus().equals("1")) {
            // Status "1" keeps editing open: the edit icon is shown, the check-in inputs are
            // enabled, and the second button offers to cancel the session.
            mIvEdit.setVisibility(View.VISIBLE);
            mBtnIntakeSure.setBackgroundResource(R.drawable.shape_e08024_5);
            mCbeOrderDetailFieldRealMoney.setEnable(true);
            mCbeOrderDetailOptionRealMoney.setEnable(true);
            mCbeOrderDetailCashMoney.setEnable(true);
            mCbeOrderDetailCashPower.setEnable(true);
            mBtnIntakeSure.setText("确认入住");
            mOrderDetailTitle.setText("确认入住");
            isClickSure = true;
            mBtnAddBookComit.setText("退订场次");
        } else if (mOrderDetailBean.getStoreOrderStatus().equals("2")) {
            mIvEdit.setVisibility(View.GONE);
            mBtnIntakeSure.setBackgroundResource(R.drawable.shape_5f6366_5);
            mCbeOrderDetailFieldRealMoney.setEnable(false);
            mCbeOrderDetailOptionRealMoney.setEnable(false);
            mCbeOrderDetailCashMoney.setEnable(false);
            mCbeOrderDetailCashPower.setEnable(false);

            mCbeOrderDetailFieldRealMoney.setMessage(mOrderDetailBean.getStoreOrderSpareActualMoney());
            mCbeOrderDetailOptionRealMoney.setMessage(mOrderDetailBean.getStoreOrderAddPriceEarnestActualMoney());
            mCbeOrderDetailCashMoney.setMessage(mOrderDetailBean.getStoreOrderDeposit());
            mCbeOrderDetailCashPower.setMessage(mOrderDetailBean.getStoreOrderEntranceElectricityPower());

            mBtnIntakeSure.setText("已入住");
            mOrderDetailTitle.setText("已入住");
            isClickSure = false;
            mBtnAddBookComit.setText("退场");
        }
    }

    /**
     * Stores the dictionary and province tree and fills the selector adapters. It then issues the
     * only order-detail request, so rendering always starts with the dictionaries loaded.
     */
    public void setDictInfo(List<ProvinceBean> listProvince, DictBean mDictBean) {

        this.mDictBean = mDictBean;
        this.mListProvince = listProvince;

        mOrderAdapter.setListData(this.mDictBean.getOrder_source());
        mPartyAdapter.setListData(this.mDictBean.getOrder_type());
        mPayTremAdapter.setListData(this.mDictBean.getAccept_money_type());

        mOptionChooseAdapter.setListData(this.mDictBean.getAdd_price_service());

        // The detail result is rendered by getOrderDetail.
        getP().findOrderDetail(this, mOrderId);
    }

    /**
     * Selects the province at position and cascades. The city list is reloaded and its first city
     * picked, then the district list is reloaded and its first district picked. isFirst reloads
     * the province list itself; popup taps pass false because the list is already shown.
     */
    public void updataProvince(int position, boolean isFirst) {

        if (mListProvince == null || mListProvince.size() == 0) return;

        if (isFirst) {
            mProvinceAdapter.setListData(mListProvince);
        }

        mSelectedProvinceBean = mProvinceAdapter.getItem(position);
        mCitBookProvince.setMessageContent(mSelectedProvinceBean.getProvinceName());
        updataCitys(0, true);
    }

    /**
     * Expects mSelectedProvinceBean to be set. A province without cities returns early and leaves
     * the previous city and district selections in place.
     */
    public void updataCitys(int position, boolean isFirst) {

        if (mSelectedProvinceBean.getCity() == null || mSelectedProvinceBean.getCity().size() == 0)
            return;
        if (isFirst) {
            mCityAdapter.setListData(mSelectedProvinceBean.getCity());
        }
        mSelectedCityBean = mCityAdapter.getItem(position);
        mCitBookCity.setMessageContent(mSelectedCityBean.getCityName());
        updataDistrict(0, true);
    }

    /**
     * A city without districts returns early and keeps the previously selected district.
     */
    public void updataDistrict(int position, boolean isFirst) {

        if (mSelectedCityBean.getDistrict() == null || mSelectedCityBean.getDistrict().size() == 0)
            return;
        if (isFirst) {
            mDistrictAdapter.setListData(mSelectedCityBean.getDistrict());
        }
        mSelectedDistrictBean = mDistrictAdapter.getItem(position);
        mCitBookDistrict.setMessageContent(mSelectedDistrictBean.getDistrictName());
    }

    /**
     * Loads the province list and selects the entry whose code equals message. There is no
     * cascade. With no match, the selection is left unchanged, and with several matches, the last
     * one wins.
     */
    public void updataFirstProvince(String message) {

        if (mListProvince == null || mListProvince.size() == 0) return;

        mProvinceAdapter.setListData(mListProvince);

        for (int i = 0; i < mListProvince.size(); i++) {

            if (message.equals(mListProvince.get(i).getProvinceCode())) {

                mSelectedProvinceBean = mProvinceAdapter.getItem(i);
                mCitBookProvince.setMessageContent(mSelectedProvinceBean.getProvinceName());

            }
        }
    }

    /**
     * Like updataFirstProvince, but for the cities of the province chosen just before. It returns
     * when no province is selected.
     */
    public void updataFirstCity(String message) {

        if (mSelectedProvinceBean == null || mSelectedProvinceBean.getCity() == null || mSelectedProvinceBean.getCity().size() == 0)
            return;
        mCityAdapter.setListData(mSelectedProvinceBean.getCity());

        for (int i = 0; i < mSelectedProvinceBean.getCity().size(); i++) {

            if (message.equals(mSelectedProvinceBean.getCity().get(i).getCityCode())) {
                mSelectedCityBean = mCityAdapter.getItem(i);
                mCitBookCity.setMessageContent(mSelectedCityBean.getCityName());

            }
        }

    }

    /**
     * Like updataFirstCity, but for the districts of the selected city.
     */
    public void updataFirstDistrict(String message) {

        if (mSelectedCityBean == null || mSelectedCityBean.getDistrict() == null || mSelectedCityBean.getDistrict().size() == 0)
            return;

        mDistrictAdapter.setListData(mSelectedCityBean.getDistrict());

        for (int i = 0; i < mSelectedCityBean.getDistrict().size(); i++) {

            if (message.equals(mSelectedCityBean.getDistrict().get(i).getDistrictCode())) {

                mSelectedDistrictBean = mDistrictAdapter.getItem(i);
                mCitBookDistrict.setMessageContent(mSelectedDistrictBean.getDistrictName());
            }
        }
    }

    /**
     * Fills the push-person list, then requests the store's stock. The result arrives in
     * setStockBean.
     */
    public void setPushPerson(PushPersonBean mPushPersonBean) {
        mPushPersonAdapter.setListData(mPushPersonBean.getData());
        getP().getStokeList(this, mStoreId);
    }

    /**
     * Stores the offered activities for new rows and the activity popup, then requests accounts.
     */
    public void setActives(List<GetActiveBean.DataBean> listActiveBeans) {
        mListChooseActives = listActiveBeans;
        mActiveSelectAdapter.setListData(mListChooseActives);
        getP().getAccountList(this);
    }

    /**
     * Stores the selectable stock for both stock lists and their popups, then requests the city
     * data.
     */
    public void setStockBean(List<StockBean.DataBean> listStockBeans) {
        mListChooseStocks = listStockBeans;
        mStockSelectAdapter.setListData(mListChooseStocks);
        getP().getCityList(this);
    }

    @Override
    public PBookDetail newP() {
        return new PBookDetail();
    }

    /**
     * Starts the screen with every extra initData reads. The lists are cast to ArrayList, so
     * callers must pass ArrayList instances.
     */
    public static void launch(Activity from, String orderId, String storeId, String storeName, List<BookListBean> listBookListBean, List<UserStoreBean> listStoreBeans, String date) {
        Router.newIntent(from)
                .to(BookDetailsActivity.class)
                .putString(BUNDLE_ORDER_ID, orderId)
                .putString(BUNDLE_STORE_ID, storeId)
                .putString(BUNDLE_STORE_NAME, storeName)
                .putParcelableArrayList(BUNDLE_STORE_BOOK_LIST, (ArrayList) listBookListBean)
                .putParcelableArrayList(BUNDLE_STORE_BOOK_STORE, (ArrayList) listStoreBeans)
                .putString(BUNDLE_STORE_BOOK_DATE, date)
                .launch();

    }

    /**
     * 选择日期接口
     **/
    private SelectOrderBean mSelectOrderBean = null;

    /**
     * Remembers the edited row so onActivityResult can tell a real duplicate from re-picking the
     * same session. It then opens the date chooser with that row's position.
     */
    @Override
    public void onClickDChooseCalender(SelectOrderBean entity, int position) {
        mSelectOrderBean = entity;
        Log.e("===", "==mSelectOrderBean====" + mSelectOrderBean.toString());
        ChooseDateActivity.launch(this, mBookList, mSelectData, position);
    }


    @Override
    public void onLongClickDChooseCalender(SelectOrderBean entity, int position) {
        // A session row can be deleted only while more than one exists, so at least one row always
        // remains.
        if (mAdapterTimeAdd.getCount() > 1) {
            removeList(0, position);
        }
    }

    /**
     * Asks before deleting. type picks the list: 0 sessions, 1 activities, 2 discounted stock, 3
     * option types, 4 detail stock. Deletion happens only on 是, and other types do nothing.
     */
    public void removeList(int type, int position) {

        new AlertDialog.Builder(this)
                .setMessage("是否删除")
                .setPositiveButton("是", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface arg0, int arg1) {
                        switch (type) {
                            case 0:
                                mAdapterTimeAdd.removeListData(position);
                                break;
                            case 1:
                                mActiveAdapter.removeListData(position);
                                break;
                            case 2:
                                mStoreAdapter.removeListData(position);
                                break;
                            case 3:
                                mOptionTypeAdapter.removeListData(position);
                                break;
                            case 4:
                                mOptionMingxiAdapter.removeListData(position);
                                break;
                            default:
                                break;
                        }
                    }
                })
                .setNegativeButton("否", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).show();

    }

    /**
     * Only result code 500 is handled. The extras carry the chosen session under bundle_order_now
     * and the row to replace under bundle_order_position.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 500) {
            if (data != null) {
                SelectOrderBean entity = data.getExtras().getParcelable("bundle_order_now");
                if (entity != null) {
                    // A session not already in the list replaces the row at the returned position.
                    if (!BookOrderUtils.isContainDate(mAdapterTimeAdd.getmListData(), entity)) {
                        int position = data.getExtras().getInt("bundle_order_position");
                        Log.e("=======", "====position=====" + position);
                        mAdapterTimeAdd.setChangeData(position, entity);
                    } else {
                        // A session already in the list is rejected. The duplicate toast appears
                        // only when it differs from the row being edited, so re-picking the same
                        // session is silently ignored.
                        if (mSelectOrderBean.getType() != entity.getType()
                                || !mSelectOrderBean.getData().equals(entity.getData())) {
                            ToastUtil.show(this, "场次重复，请重新选择");
                        }
                    }
                }
            }
        }
    }

    /**
     * Each selector sets mSelectType, swaps its adapter into the shared popup and drops it a third
     * of the width to the right.
     */
    @Override
    public void OnClickChooseListener(View v) {

        switch (v.getId()) {
            case R.id.cit_book_order_channel:
                mSelectType = 0;
                mLvPopupOrder.setAdapter(mOrderAdapter);
                mScrolPop.showAsDropDown(mCitBookOrderChannel, width / 3, 0);
                break;
            case R.id.cit_book_party_type:
                mSelectType = 1;
                mLvPopupOrder.setAdapter(mPartyAdapter);
                mScrolPop.showAsDropDown(mCitBookPartyType, width / 3, 0);
                break;
            case R.id.cit_book_pay_term:
                mSelectType = 2;
                mLvPopupOrder.setAdapter(mPayTremAdapter);
                mScrolPop.showAsDropDown(mCitBookPayTerm, width / 3, 0);
                break;
            case R.id.cit_book_pay_term_option:
                // Pay term and pay option share mPayTremAdapter. Only mSelectType (2 or 3) decides
                // which selection a tap updates.
                mSelectType = 3;
                mLvPopupOrder.setAdapter(mPayTremAdapter);
                mScrolPop.showAsDropDown(mCitBookPayOption, width / 3, 0);
                break;
            case R.id.cit_book_province:
                mSelectType = 4;
                mLvPopupOrder.setAdapter(mProvinceAdapter);
                mScrolPop.showAsDropDown(mCitBookProvince, width / 3, 0);
                break;
            case R.id.cit_book_city:
                mSelectType = 5;
                mLvPopupOrder.setAdapter(mCityAdapter);
                mScrolPop.showAsDropDown(mCitBookCity, width / 3, 0);
                break;
            case R.id.cit_book_district:
                mSelectType = 6;
                mLvPopupOrder.setAdapter(mDistrictAdapter);
                mScrolPop.showAsDropDown(mCitBookDistrict, width / 3, 0);
                break;
            // The push person is picked in a separate screen rather than the popup. An empty list
            // only shows a toast.
            case R.id.cit_book_push_person:
                if (mPushPersonAdapter.getCount() == 0) {
                    ToastUtil.show(this, "暂无推单人");
                    return;
                }
                PushPersonActivity.startPushPersonActivity(this, "选择推单人", (ArrayList) mPushPersonAdapter.getmListData(), mTempPushIndex, 3);
                break;
            default:
                break;
        }

    }

    // 选择推单人的position
    int mTempPushIndex = 0;

    /**
     * Receives the push-person picker's choice. Type 3 updates the order's push person, type 4
     * updates the push person of the option row saved in mSelectOptionPushPosition, and type 5
     * updates that row's do person.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetStickyEvent(EventPushBean mEventPushBean) {

        // The picked position is kept for every event type, so the next picker opens at the last
        // choice.
        mTempPushIndex = mEventPushBean.getPosition();
        if (mEventPushBean.getType() == 3) {
            mSelectedPushPersonBean = mEventPushBean.getBean();
            mCitBookPushPerson.setMessageContent(mSelectedPushPersonBean.getUsername());

        } else if (mEventPushBean.getType() == 4) {
            mOptionTypeAdapter.getItem(mSelectOptionPushPosition).setPushPersonBean(mEventPushBean.getBean());
            mOptionTypeAdapter.notifyDataSetChanged();
        } else if (mEventPushBean.getType() == 5) {
            mOptionTypeAdapter.getItem(mSelectOptionDoPosition).setDoPersonBean(mEventPushBean.getBean());
            mOptionTypeAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Applies a tap in the shared popup according to mSelectType, after dismissing it. Taps from
     * any other list are ignored.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (parent.getId() == R.id.lv_popup_scroll) {

            switch (mSelectType) {
                case 0:
                    mScrolPop.dismiss();
                    mSelectedOrderSourceBean = mOrderAdapter.getItem(position);
                    mCitBookOrderChannel.setMessageContent(mSelectedOrderSourceBean.getDictName());
                    break;
                case 1:
                    mScrolPop.dismiss();
                    mSelectedPartyTypeBean = mPartyAdapter.getItem(position);
                    mCitBookPartyType.setMessageContent(mSelectedPartyTypeBean.getDictName());
                    break;
                case 2:
                    mScrolPop.dismiss();
                    mSelectedPayTremBean = mPayTremAdapter.getItem(position);
                    mCitBookPayTerm.setMessageContent(mSelectedPayTremBean.getDictName());
                    break;
                case 3:
                    mScrolPop.dismiss();
                    mSelectedPayOptionBean = mPayTremAdapter.getItem(position);
                    mCitBookPayOption.setMessageContent(mSelectedPayOptionBean.getDictName());
                    break;
                case 4:
                    mScrolPop.dismiss();
                    updataProvince(position, false);
                    break;
                case 5:
                    mScrolPop.dismiss();
                    updataCitys(position, false);
                    break;
                case 6:
                    mScrolPop.dismiss();
                    updataDistrict(position, false);
                    break;
                case 7:
                    mScrolPop.dismiss();
                    mSelectedPushPersonBean = mPushPersonAdapter.getItem(position);
                    mCitBookPushPerson.setMessageContent(mSelectedPushPersonBean.getUsername());
                    break;
                case 8:
                    mScrolPop.dismiss();
                    // Swaps the activity at the saved row but carries over the row's existing
                    // tempmoney, so the entered amount survives the change.
                    mActiveAdapter.setChangeData(mSelectActivePosition, BookOrderUtils.getActiveData(mActiveSelectAdapter.getItem(position), mActiveAdapter.getItem(mSelectActivePosition).getTempmoney()));
                    break;
                case 9:
                    mScrolPop.dismiss();
                    // Swaps the stock at the saved row and keeps its existing change number. Case
                    // 13 does the same for the detail stock list.
                    mStoreAdapter.setChangeData(mSelectStockPosition, BookOrderUtils.getStockData(mStockSelectAdapter.getItem(position), mStoreAdapter.getItem(mSelectStockPosition).getStockOperationChangeNumber()));
                    break;
                case 10:

                    mScrolPop.dismiss();
                    // Option-type beans are changed in place, so the adapter must be notified to
                    // redraw.
                    mOptionTypeAdapter.getItem(mSelectOptionaPricePosition).setAddPriceServiceBean(mOptionChooseAdapter.getItem(position));
                    mOptionTypeAdapter.notifyDataSetChanged();
                    break;
                case 13:
                    mScrolPop.dismiss();
                    mOptionMingxiAdapter.setChangeData(mSelectMingXiStockPosition, BookOrderUtils.getStockData(mStockSelectAdapter.getItem(position), mOptionMingxiAdapter.getItem(mSelectMingXiStockPosition).getStockOperationChangeNumber()));
                    break;
                default:
                    break;
            }
        }
    }
}
