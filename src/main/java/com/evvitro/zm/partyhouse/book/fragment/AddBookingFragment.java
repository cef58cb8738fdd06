/*
 * Drives a form that creates a booking order for one store, from the session times, store name and
 * store id passed in as arguments. initData wires the views and adapters, builds one shared
 * dropdown popup and asks the presenter for activities, accounts, stock and city data; the
 * presenter-facing methods setDictInfo, setPushPerson, setActives, setStockBean and getUserByPhone
 * then fill adapters and default selections. Every dropdown reuses the same popup list, so
 * mSelectType and the row-position fields record which field or list row opened it, and
 * onItemClick routes the pick from there. Session times and push-person picks come back as
 * EventBus events, and OnClickComit checks the required fields, gathers every section into a map
 * and hands it to the presenter's postRever.
 */
package com.evvitro.zm.partyhouse.book.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Parcelable;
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

import cn.droidlover.xdroidmvp.data.GetActiveBean;
import cn.droidlover.xdroidmvp.data.PushPersonBean;
import cn.droidlover.xdroidmvp.data.StockBean;
import cn.droidlover.xdroidmvp.data.UserInfoByPhone;
import cn.droidlover.xdroidmvp.mvp.XFragment;
import cn.droidlover.xdroidmvp.util.ToastUtil;

import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuListView;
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
import com.evvitro.zm.partyhouse.bean.DeleteBook;
import com.evvitro.zm.partyhouse.bean.DictBean;
import com.evvitro.zm.partyhouse.bean.District;
import com.evvitro.zm.partyhouse.bean.EventBusBookBean;
import com.evvitro.zm.partyhouse.bean.EventPushBean;
import com.evvitro.zm.partyhouse.bean.ProvinceBean;
import com.evvitro.zm.partyhouse.bean.SelectOrderBean;
import com.evvitro.zm.partyhouse.book.inter.OnItemClickBookTimeListener;
import com.evvitro.zm.partyhouse.book.p.PAddBooking;
import com.evvitro.zm.partyhouse.book.ui.PushPersonActivity;
import com.evvitro.zm.partyhouse.bookOrderBean.BookOptionMoneyBean;
import com.evvitro.zm.partyhouse.bookOrderBean.MarketIdOrders;
import com.evvitro.zm.partyhouse.bookOrderBean.OrderIdReserves;
import com.evvitro.zm.partyhouse.bookOrderBean.StockOperationRecord;
import com.evvitro.zm.partyhouse.bookOrderBean.TicketRecords;
import com.evvitro.zm.partyhouse.inter.OnClickItemActiveListener;
import com.evvitro.zm.partyhouse.inter.OnClickItemOptionTypeListener;
import com.evvitro.zm.partyhouse.util.BookOrderUtils;
import com.evvitro.zm.partyhouse.util.CustomClickListener;
import com.evvitro.zm.partyhouse.util.MatchesUtils;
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
 * The fragment listens to three sources: session-time row callbacks from BookSessionTimeAdapter,
 * taps on the choose-text views, and item clicks in the shared popup list.
 */
public class AddBookingFragment extends XFragment<PAddBooking> implements OnItemClickBookTimeListener ,OnClickChooseListener, AdapterView.OnItemClickListener {
    /**
     * Argument keys written by getInstance and read back in initData; the two must use the same
     * constants.
     */
    public static String BUNDLE_SELECT_TIME = "bundle_selece_time";
    public static String BUNDLE_STORE_NAME = "bundle_store_name";
    public static String BUNDLE_STORE_ID = "bundle_store_id";

    /**
     * Comes from the arguments; it is sent with the activity and stock requests and again as
     * storeOrderStoreId on submit.
     */
    private String mStoreId = "";

    private String mStoreName = "";

    /**
     * Set only by getUserByPhone and sent as storeOrderIsMember; it stays false until a phone
     * lookup reports a card class of 1, 2 or 3.
     */
    private boolean isMember = false;
    /**
     * Shows the selected session times through mAdapterTimeAdd; it is hidden whenever the time
     * list is null or empty.
     */
    @BindView(R.id.nlv_session_time)
    NoScrollListView mNlvSessionTime;

    @BindView(R.id.tv_book_add_store_name)
    TextView mTvBookStoreName;


    /**
     * Contact phone; on submit it must be non-empty and pass MatchesUtils.isMobileNO, and it is
     * sent as storeOrderUserContactWay.
     */
    @BindView(R.id.ie_booking_phone)
    CustomBookImgEditView mIEBookingPhone;

    /**
     * Customer name; an empty value blocks submission with a toast before any other check.
     */
    @BindView(R.id.cbe_addbook_name)
    CustomBookImgEditView mIEBookingName;

    /**电话号码*/
    @BindView(R.id.et_book_phone)
    EditText mEtBookUserPhone;

    /**客户是否为会员*/
    @BindView(R.id.tv_book_member)
    TextView mTvUserMember;
    /**订单来源*/
    @BindView(R.id.cit_book_order_channel)
    CustomBookImgTextView mCitBookOrderChannel;
    /**聚会类型*/
    @BindView(R.id.cit_book_party_type)
    CustomBookImgTextView mCitBookPartyType;
    /**推单人*/
    @BindView(R.id.cit_book_push_person)
    CustomBookImgTextView mCitBookPushPerson;

    /**参加活动按钮*/
    @BindView(R.id.layout_arrow_active)
    RelativeLayout mLayoutArrowActive;

    /**添加活动按钮*/
    @BindView(R.id.layout_arrow_active_add)
    RelativeLayout mLayoutArrowActiveAdd;
    /**选择优惠商品*/
    @BindView(R.id.layout_arrow_store_add)
    RelativeLayout mLayoutArrowStoreAdd;

    /**选择支付方式*/
    @BindView(R.id.cit_book_pay_term)
    CustomBookImgTextView mCitBookPayTerm;

    /**异价支付方式*/
    @BindView(R.id.cit_book_pay_term_option)
    CustomBookImgTextView mCitBookPayOption;

    /**场次定金收取*/
    @BindView(R.id.ebe_book_price_handsel)
    CustomBookImgEditView mEbaBookPriceHandsel;
    /**场次应收*/
    @BindView(R.id.ebe_book_price_receive)
    CustomBookImgEditView mEbaBookPriceReceive;
    /**税点*/
    @BindView(R.id.ebe_book_price_tax)
    CustomBookImgEditView mEbaBookPriceTax;

    /**是否开具发票*/
    @BindView(R.id.layout_arrow_invoice)
    RelativeLayout mLayoutArrowInvoice;

    /**
     * Holds the invoice fields below; onClickArrowInvoice collapses and expands it, and it starts
     * expanded.
     */
    @BindView(R.id.layout_arrow_invoice_message)
    LinearLayout mLayoutArrowInvoiceMessage;
    /**发票信息*/
    @BindView(R.id.cbe_book_company_name)
    CustomBookImgEditView mCbeBookCompanyName;
    /**
     * Tax code for the invoice; sent inside TicketRecords, or as an empty string when left blank.
     */
    @BindView(R.id.cbe_book_company_code)
    CustomBookImgEditView mCbeBookCompanyCode;
    /**省*/
    @BindView(R.id.cit_book_province)
    CustomBookImgTextView mCitBookProvince;
    /**市*/
    @BindView(R.id.cit_book_city)
    CustomBookImgTextView mCitBookCity;
    /**区/县*/
    @BindView(R.id.cit_book_district)
    CustomBookImgTextView mCitBookDistrict;

    /**
     * Invoice address; a blank value is sent as an empty string.
     */
    @BindView(R.id.cbe_book_company_address)
    CustomBookImgEditView mCbeBookCompanyAddress;

    /**
     * Invoice phone; setInputType gives it the phone keyboard.
     */
    @BindView(R.id.cbe_book_company_phone)
    CustomBookImgEditView mCbeBookCompanyPhone;
    /**
     * Opening bank for the invoice; a blank value is sent as an empty string.
     */
    @BindView(R.id.cbe_book_company_bank)
    CustomBookImgEditView mCbeBookCompanyBank;
    /**
     * Bank account number; setInputType limits it to the plain number keyboard.
     */
    @BindView(R.id.cbe_book_company_numbers)
    CustomBookImgEditView mCbeBookCompanyNumbers;
    /**订单备注*/
    @BindView(R.id.et_book_order_message)
    EditText mEtBookOrderMessage;

    /**添加异价*/
    @BindView(R.id.layout_arrow_option_type_add)
    RelativeLayout mLayoutArrowOptionTypeAdd;
    /**选择商品加价*/
    @BindView(R.id.layout_arrow_option_mingxi_add)
    RelativeLayout mLayoutArrowOptionMingXiAdd;
    /**加价定金*/
    @BindView(R.id.ebe_book_price_option_handsel)
    CustomBookImgEditView mEbaBookPriceOptionHandsel;
    /**加价应收*/
    @BindView(R.id.ebe_book_price_option_receive)
    CustomBookImgEditView mEbaBookPriceOptionReceive;
    /**加价税费*/
    @BindView(R.id.ebe_book_price_option_tax)
    CustomBookImgEditView mEbaBookPriceOptionTax;

    /**加价备注*/
    @BindView(R.id.et_book_option_message)
    EditText mEtBookOptionMessage;

    /**是否异价*/
    @BindView(R.id.iv_check_green)
    ImageView mCheckGreen;
    /**
     * Together with mCheckGreen it forms a two-way toggle: setOrderStatus puts the check mark on
     * green when isError is false and on red when it is true.
     */
    @BindView(R.id.iv_check_red)
    ImageView mCheckRed;
    /**提交*/
    @BindView(R.id.btn_add_book_comit)
    Button mBtnAddBookComit;

    /**优惠活动列表*/
    @BindView(R.id.nlv_arrow_active)
    NoScrollListView mNlvActive;
    /**优惠商品列表*/
    @BindView(R.id.nlv_arrow_store)
    NoScrollListView mNlvStore;
    /**加价项目列表*/
    @BindView(R.id.nlv_arrow_option_type)
    NoScrollListView mNlvOptionType;

    /**加价商品列表*/
    @BindView(R.id.nlv_arrow_option_mingxi)
    NoScrollListView mNlvOptionMingXi;
    /**返回键*/
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    /**展开优惠活动*/
    @BindView(R.id.iv_arrow_active)
    ImageView mIvArrowActive;
    /**
     * Holds the activity rows; onClickArrowActive collapses and expands it.
     */
    @BindView(R.id.layout_arrow_active_message)
    LinearLayout mLayoutActiveMessage;
    /**点击优惠商品*/
    @BindView(R.id.layout_arrow_store)
    RelativeLayout mLayoutArrowStore;
    /**优惠商品展示内容*/
    @BindView(R.id.layout_arrow_store_message)
    LinearLayout mLayoutStoreMessage;
    /**
     * Arrow beside the discounted goods header; it points down when the section is open and right
     * when it is closed.
     */
    @BindView(R.id.iv_arrow_store)
    ImageView mIvArrowStore;
    /**加价选项*/
    @BindView(R.id.layout_arrow_option)
    RelativeLayout mLayoutArrowOption;

    /**
     * Holds the added-price rows; onClickArrowOption collapses and expands it.
     */
    @BindView(R.id.layout_arrow_option_message)
    LinearLayout mLayoutOptionMessage;
    /**
     * Arrow beside the added-price header, kept in step with mLayoutOptionMessage.
     */
    @BindView(R.id.iv_arrow_option)
    ImageView mIvArrowOption;
    /**点击展开发票*/
    @BindView(R.id.iv_arrow_invoice)
    ImageView mIvArrowInvoice;

    /**
     * Tapping it adds an empty session-time row through onClickTimeAdd.
     */
    @BindView(R.id.layout_session_time_add)
    RelativeLayout mLayoutSessionTimeAdd;

    /**布局弹出框*/
    EasyPopup mScrolPop;
    /**
     * The list inside mScrolPop; each field swaps in its own adapter just before the popup is
     * shown, so whatever adapter is set when a row is tapped decides what onItemClick reads.
     */
    ListView mLvPopupOrder;

    /**
     * Order source choices; filled from the dictionary in setDictInfo and shown when mSelectType
     * is 0.
     */
    BookOrderAdapter mOrderAdapter;
    /**聚会类型数据*/
    BookPartyTypeAdapter mPartyAdapter;
    /**支付类型*/
    BookPayTremAdapter mPayTremAdapter;
    /**省份数据*/
    BookProvinceAdapter mProvinceAdapter;
    /**市区数据*/
    BookCityAdapter mCityAdapter;
    /**县*/
    BookDiscritAdapter mDistrictAdapter;
    /**推单人*/
    BookPushPersonAdapter mPushPersonAdapter;

    /**
     * Rows of activities the order joins; each row is edited through onClickItemActiveListener and
     * read by BookOrderUtils on submit.
     */
    BookActiveAdapter mActiveAdapter;
    /**选择参加的活动*/
    BookActiveSelectAdapter mActiveSelectAdapter;
    /**优惠商品*/
    BookStoreAdapter mStoreAdapter;
    /**加价项目*/
    BookOptionTypeAdapter mOptionTypeAdapter;

    /**选择优惠商品*/
    BookStockSelectAdapter mStockSelectAdapter;

    /**
     * Rows of goods added at extra price; read together with the discounted goods rows into the
     * stock operation records on submit.
     */
    BookOptionMingXiAdapter mOptionMingxiAdapter;

    /**
     * Session-time rows; its calendar and long-click callbacks return to this fragment through
     * OnItemClickBookTimeListener.
     */
    BookSessionTimeAdapter mAdapterTimeAdd;

    /**
     * Selected session times; set from the arguments, replaced whole by EventBusBookBean status 1
     * or 3, and shortened by removeList type 0. May be null when no list was passed.
     */
    List<SelectOrderBean> mListDataTime = null;

    /**
     * Sent as storeOrderIsSpecial; only OnClickGreen and OnClickRed change it.
     */
    boolean isError = false;//是否异价

    /**
     * Province tree used by the region cascade; null until setDictInfo, and updataProvince does
     * nothing while it is null or empty.
     */
    List<ProvinceBean> mListProvince = null;
    /**
     * Dictionary of order sources, party types, payment types and added-price services; null until
     * setDictInfo, and OnClickOptionType checks it before use.
     */
    DictBean mDictBean = null;

    /**
     * Screen width less the dp_20 margin. The popup is two thirds of it wide and most dropdowns
     * shift right by one third of it.
     */
    int width = 0;
    int height = 0;

    /**
     * Must be set before the shared popup is shown; onItemClick switches on it to pick the source
     * adapter and the field or row the choice goes to.
     */
    public int mSelectType = 0;//订单来源：0，聚会类型：1，支付类型：2，支付类型场次：3,省:4，市：5，县:6,推单人：7,选择优惠活动：8，选择优惠商品9，异价项目10，异价商品13

    /**
     * Stays null until the user picks an order source; setDictInfo sets no default, so submission
     * is blocked until a choice is made.
     */
    DictBean.OrderSourceBean mSelectedOrderSourceBean = null;

    /***
     *  聚会类型
     */
    DictBean.OrderTypeBean mSelectedPartyTypeBean = null;

    /***
     *  支付方式类型
     */
    DictBean.AcceptMoneyTypeBean mSelectedPayTremBean = null;

    /***
     * 异价选择方式
     */
    DictBean.AcceptMoneyTypeBean mSelectedPayOptionBean = null;
    /**
     * 选择的省
     */
    ProvinceBean mSelectedProvinceBean = null;
    /**
     * 市
     */
    City  mSelectedCityBean = null;
    /**
     * 县
     */
    District mSelectedDistrictBean = null;

    /***
     * 推单人
     */
    PushPersonBean.DataBean mSelectedPushPersonBean = null;

    /**
     * 推单人选择页的当前index
     */
    int mTempPushIndex = 0;

    /**
     * 可选的优惠活动
     */
    List<GetActiveBean.DataBean> mListChooseActives = null;
    /**
     * 选择活动的index
     */
    int mSelectActivePosition = 0;

    /**
     * 商品库存
     */
    List<StockBean.DataBean> mListChooseStocks = null;
    /**
     * 选择商品的index
     */
    int mSelectStockPosition = 0;

    /**
     * 加价项目数据
     */
    BookOptionChooseAdapter mOptionChooseAdapter = null;
    /**
     * 选择加价项目index
     */
    int mSelectOptionaPricePosition = 0;
    /**
     * 选择推单index
     */
    int mSelectOptionPushPosition = 0;
    /**
     * 选择执行人index
     */
    int mSelectOptionDoPosition = 0;
    /**
     * 选择商品加价
     */
    int mSelectMingXiStockPosition = 0;

    /**
     * Copies of the form inputs, taken again at the start of each OnClickComit before validation.
     */
    String username = "";
    String userPhone = "";
    String userRelaPhone = "";
    String priceHandsel = "";
    String priceReceive = "";
    String priceTax = "";

    /**
     * Packs the times, store name and store id into the arguments. The list is cast to ArrayList
     * for putParcelableArrayList, so at runtime it has to be an ArrayList of Parcelable items, or
     * the cast throws.
     */
    public static AddBookingFragment getInstance(List<SelectOrderBean> List, String storeName, String storeId){
        AddBookingFragment fragment = new AddBookingFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(BUNDLE_SELECT_TIME, (ArrayList<? extends Parcelable>) List);
        bundle.putString(BUNDLE_STORE_NAME, storeName);
        bundle.putString(BUNDLE_STORE_ID, storeId);
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    public PAddBooking newP() {
        return new PAddBooking();
    }

    /**
     * Registers for EventBus first so time and push-person events can arrive. width is computed
     * before initPopup because the popup width depends on it, and initPopup creates the popup
     * adapters before the presenter requests at the end, so the callbacks that fill those adapters
     * find them in place.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        mStoreId = getArguments().getString(BUNDLE_STORE_ID);
        mStoreName = getArguments().getString(BUNDLE_STORE_NAME);
        mTvBookStoreName.setText(mStoreName);
        width = getActivity().getWindowManager().getDefaultDisplay().getWidth();
        width = width - getResources().getDimensionPixelOffset(R.dimen.dp_20);
        height = getActivity().getWindowManager().getDefaultDisplay().getHeight();
        mAdapterTimeAdd = new BookSessionTimeAdapter(getActivity(), this);//时间适配器
        mListDataTime = new ArrayList<>();
        mListChooseActives = new ArrayList<>();
        // This replaces the empty list just created; it is null when the arguments hold no list,
        // which the check below handles.
        mListDataTime = getArguments().getParcelableArrayList(BUNDLE_SELECT_TIME);
        if(mListDataTime == null || mListDataTime.size() == 0) {
            mNlvSessionTime.setVisibility(View.GONE);
        }else{
            mNlvSessionTime.setVisibility(View.VISIBLE);
            mAdapterTimeAdd.setListData(mListDataTime);
        }
        // The adapter is attached even when the list is hidden, so rows added later with
        // onClickTimeAdd have somewhere to go.
        mNlvSessionTime.setAdapter(mAdapterTimeAdd);
        //优惠活动适配器
        mActiveAdapter = new BookActiveAdapter(getActivity(), onClickItemActiveListener);
        mNlvActive.setAdapter(mActiveAdapter);
        //优惠商品适配器
        mStoreAdapter = new BookStoreAdapter(getActivity(), onClickItemStockListener);
        mNlvStore.setAdapter(mStoreAdapter);
        //加价项目适配器
        mOptionTypeAdapter = new BookOptionTypeAdapter(getActivity(), onClickItemOptionTypeListener);
        mNlvOptionType.setAdapter(mOptionTypeAdapter);
        //加价商品适配器
        mOptionMingxiAdapter = new BookOptionMingXiAdapter(getActivity(), onClickItemMingXiStockListener);
        mNlvOptionMingXi.setAdapter(mOptionMingxiAdapter);
        // isError starts false, so the green option shows checked at first.
        setOrderStatus();
        // Each of these views calls OnClickChooseListener with itself, and the switch there tells
        // the fields apart by view id.
        mCitBookOrderChannel.setTextChooseClick(this);
        mCitBookPartyType.setTextChooseClick(this);
        mCitBookPayTerm.setTextChooseClick(this);
        mCitBookPayOption.setTextChooseClick(this);
        mCitBookProvince.setTextChooseClick(this);
        mCitBookCity.setTextChooseClick(this);
        mCitBookDistrict.setTextChooseClick(this);
        mCitBookPushPerson.setTextChooseClick(this);
        //区分单击与快速连击，防止重复提交
        mBtnAddBookComit.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick() {
                // Only a single click submits; a fast repeat only logs, so a double tap sends the
                // order once.
                Log.e("======","====onSingleClick====");
                OnClickComit();
            }

            @Override
            protected void onFastClick() {
                Log.e("======","=====onFastClick===");
            }
        });
        // All four sections start expanded; onHiddenChanged restores the same state each time the
        // fragment is shown again.
        mLayoutArrowInvoiceMessage.setVisibility(View.VISIBLE);
        mIvArrowInvoice.setImageResource(R.mipmap.icon_down);
        mLayoutActiveMessage.setVisibility(View.VISIBLE);
        mIvArrowActive.setImageResource(R.mipmap.icon_down);
        mLayoutStoreMessage.setVisibility(View.VISIBLE);
        mIvArrowStore.setImageResource(R.mipmap.icon_down);
        mLayoutOptionMessage.setVisibility(View.VISIBLE);
        mIvArrowOption.setImageResource(R.mipmap.icon_down);
        // The watcher is on the plain phone EditText, not the contact phone view, and its result
        // only changes the membership label and isMember.
        mEtBookUserPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Once the text reaches 11 characters every further change is checked. A valid
                // number, for example an 11th digit completing a mobile number, starts
                // findUserByPhone; an invalid one only shows a toast and keeps the previous
                // membership label.
                if(s.length() >= 11) {
                    if (!MatchesUtils.isMobileNO(s.toString())) {
                        ToastUtil.show(getActivity(), "请输入正确的手机号码");
                        return;
                    }
                    getP().findUserByPhone(getActivity(), s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        setInputType();
       initPopup();
        // The four requests are sent in this order but their replies come back through separate
        // callbacks, so the code does not rely on any order of arrival.
        getP().getActiveList(getActivity(), mStoreId);
        getP().getAccountList(getActivity());
        getP().getStokeList(getActivity(), mStoreId);

        getP().getCityList(getActivity());
    }

    /**
     * When the fragment is shown again after being hidden, each collapsible section is expanded
     * and its arrow reset, whatever state the user left it in.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if(!hidden){
            mLayoutArrowInvoiceMessage.setVisibility(View.VISIBLE);
            mIvArrowInvoice.setImageResource(R.mipmap.icon_down);
            mLayoutActiveMessage.setVisibility(View.VISIBLE);
            mIvArrowActive.setImageResource(R.mipmap.icon_down);
            mLayoutStoreMessage.setVisibility(View.VISIBLE);
            mIvArrowStore.setImageResource(R.mipmap.icon_down);
            mLayoutOptionMessage.setVisibility(View.VISIBLE);
            mIvArrowOption.setImageResource(R.mipmap.icon_down);
        }
    }
    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Adding the decimal flag to the number class lets the money and tax fields accept a decimal
     * point; the bank account field takes digits only.
     */
    public void setInputType(){
        mIEBookingPhone.setInputType(InputType.TYPE_CLASS_PHONE);
        mCbeBookCompanyPhone.setInputType(InputType.TYPE_CLASS_PHONE);
        mEbaBookPriceHandsel.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER);
        mEbaBookPriceReceive.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER);
        mEbaBookPriceTax.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER);
        mEbaBookPriceOptionHandsel.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER);
        mEbaBookPriceOptionReceive.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER);
        mEbaBookPriceOptionTax.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER);
        mCbeBookCompanyNumbers.setInputType(InputType.TYPE_CLASS_NUMBER);

    }
    /**
     * The popup is two thirds of width wide: with width 1060 that is (1060 / 3) * 2 = 353 * 2 =
     * 706 pixels after integer division. Focus and outside touch are enabled so a tap outside
     * closes it. The adapters made here are swapped into mLvPopupOrder per field.
     */
    public void initPopup(){
        mScrolPop = new EasyPopup(getActivity())
                .setContentView(R.layout.layout_popup_scroll)
                .setWidth((width / 3) *2)
                .setFocusAndOutsideEnable(true)
                 .createPopup();
        mLvPopupOrder = (ListView) mScrolPop.getView(R.id.lv_popup_scroll);
        mLvPopupOrder.setOnItemClickListener(this);
        mOrderAdapter = new BookOrderAdapter(getActivity());//订单来源
        mPartyAdapter = new BookPartyTypeAdapter(getActivity());//聚会类型
        mPayTremAdapter = new BookPayTremAdapter(getActivity());//支付类型
        mProvinceAdapter = new BookProvinceAdapter(getActivity());//地区-省
        mCityAdapter = new BookCityAdapter(getActivity());//地区-市
        mDistrictAdapter = new BookDiscritAdapter(getActivity());//地区-区
        mPushPersonAdapter = new BookPushPersonAdapter(getActivity());//推单人
        mActiveSelectAdapter = new BookActiveSelectAdapter(getActivity());//选择优惠活动
        mStockSelectAdapter = new BookStockSelectAdapter(getActivity());//选择优惠商品
        mOptionChooseAdapter = new BookOptionChooseAdapter(getActivity());//加价项目选择
    }
    /**
     * Undoes the registration made in initData so the bus holds no reference to a destroyed
     * fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_add_booking;
    }

    /**
     * Posts status 4 with no payload; this fragment's own EventBusBookBean subscriber acts only on
     * statuses 1 and 3.
     */
    @OnClick(R.id.iv_back)
    public void onClickBack(){
        EventBus.getDefault().post(new EventBusBookBean(4, null, null, null, null));
    }

    /**
     * Toggles the invoice section; the arrow points down when open and right when closed.
     */
    @OnClick(R.id.layout_arrow_invoice)
    public void onClickArrowInvoice(){
       if(mLayoutArrowInvoiceMessage.getVisibility() == View.GONE) {
           mLayoutArrowInvoiceMessage.setVisibility(View.VISIBLE);
           mIvArrowInvoice.setImageResource(R.mipmap.icon_down);
       }else{
           mLayoutArrowInvoiceMessage.setVisibility(View.GONE);
           mIvArrowInvoice.setImageResource(R.mipmap.icon_right);
       }
    }

    @OnClick(R.id.layout_arrow_active)
    public void onClickArrowActive(){
        if(mLayoutActiveMessage.getVisibility() == View.GONE) {
            mLayoutActiveMessage.setVisibility(View.VISIBLE);
            mIvArrowActive.setImageResource(R.mipmap.icon_down);
        }else{
            mLayoutActiveMessage.setVisibility(View.GONE);
            mIvArrowActive.setImageResource(R.mipmap.icon_right);
        }
    }
    /**
     * 提交
     */
    public void OnClickComit(){
        username = mIEBookingName.getInput();//客户名字
        userPhone = mIEBookingPhone.getInput();//客户电话
        userRelaPhone = mEtBookUserPhone.getText().toString().trim();

        priceHandsel = mEbaBookPriceHandsel.getInput();//场次定金
        priceReceive = mEbaBookPriceReceive.getInput();//场次应收
        priceTax = mEbaBookPriceTax.getInput();
        if(TextUtils.isEmpty(username)){
            ToastUtil.show(getActivity(), "请输入客户姓名");
            return;
        }

        if(TextUtils.isEmpty(userPhone)){
            ToastUtil.show(getActivity(), "请输入联系方式");
            return;
        }

        if(!MatchesUtils.isMobileNO(userPhone)){
            ToastUtil.show(getActivity(), "请输入正确的联系方式");
            return;
        }
        if(mSelectedOrderSourceBean == null){
            ToastUtil.show(getActivity(), "请选择订单渠道");
            return;
        }

        if(mSelectedPartyTypeBean == null){
            ToastUtil.show(getActivity(), "请选择聚会类型");
            return;
        }
        if(mSelectedPushPersonBean == null){
            ToastUtil.show(getActivity(), "请选择推单人");
            return;
        }

        if(mSelectedPayTremBean == null){
            ToastUtil.show(getActivity(), "请选择收款方式");
            return;
        }

        if(TextUtils.isEmpty(priceHandsel)){
            ToastUtil.show(getActivity(), "请输入场次定金");
            return;
        }

        if(TextUtils.isEmpty(priceReceive)){
            ToastUtil.show(getActivity(), "请输入场次应收");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        // Each list section is turned into request objects by BookOrderUtils, which receives the
        // adapter data together with the ListView showing it.
        List<OrderIdReserves> orderIdReserves = BookOrderUtils.getOrderIdReserves(mListDataTime);
        List<MarketIdOrders> marketIdOrders = BookOrderUtils.getMarketIdOrders(mActiveAdapter.getmListData(), mNlvActive);
        List<StockOperationRecord> stockOperationRecords = BookOrderUtils.getStockOperationRecords(mStoreAdapter.getmListData(), mNlvStore,
                mOptionMingxiAdapter.getmListData(), mNlvOptionMingXi);
        // Starts empty, so without a second payment type the added-price rows are left out. For
        // example, with no pay option chosen, two rows in mOptionTypeAdapter still send an empty
        // addPriceInfos.
        List<?> addPriceInfos = new ArrayList<>();
        if(mSelectedPayOptionBean != null && !TextUtils.isEmpty(mSelectedPayOptionBean.getDictValue())){
            addPriceInfos = BookOrderUtils.getAddPriceInfos(mSelectedPayOptionBean.getDictValue(), mOptionTypeAdapter.getmListData(), mNlvOptionType);
        }
        map.put("addPriceInfos", addPriceInfos);
        map.put("marketIdOrders", marketIdOrders);
        map.put("orderIdReserves", orderIdReserves);
        map.put("stockOperationRecord", stockOperationRecords);

        map.put("storeOrderUserName", username);//String	客户姓名
        map.put("storeOrderUserContactWay", userPhone);//Sting	客户联系方式
        // Taken from the plain phone field that drives the membership lookup; unlike the contact
        // phone it is not validated here.
        map.put("storeOrderUserPhone", userRelaPhone);//String	被联系方式
        map.put("storeOrderIsMember", isMember);//boolean 是否会员
        map.put("storeOrderSource", mSelectedOrderSourceBean.getDictValue());//String	订单来源
        map.put("storeOrderType", mSelectedPartyTypeBean.getDictValue());//String	聚会类型
        map.put("storeOrderRecommendId", mSelectedPushPersonBean.getUserId());//String	推单人id
        map.put("storeOrderRecommendName", mSelectedPushPersonBean.getUsername());//String	推单人名字
        map.put("storeOrderPayType", mSelectedPayTremBean.getDictValue());//String	支付方式
        map.put("storeOrderMoney", priceHandsel);//String	场次定金
        map.put("storeOrderShouldMoney", priceReceive);//String	场次应收
        map.put("storeOrderTicketMoney", priceTax);//String	场次发票
        // Every invoice field is set, using an empty string for blank inputs and unselected
        // regions, so the record never carries null for these fields.
        TicketRecords ticketRecords = new TicketRecords();

        if(!TextUtils.isEmpty(mCbeBookCompanyName.getInput())) {
            ticketRecords.setTicketRecordCompanyName(mCbeBookCompanyName.getInput());//String	公司名字
        }else{
            ticketRecords.setTicketRecordCompanyName("");//String	公司名字
        }

        if(!TextUtils.isEmpty(mCbeBookCompanyCode.getInput())) {
            ticketRecords.setTicketRecordTaxationCode(mCbeBookCompanyCode.getInput());//String	税务编号
        }else{
            ticketRecords.setTicketRecordTaxationCode("");//String	税务编号
        }

        if(mSelectedProvinceBean != null){
            ticketRecords.setTicketRecordProvince(mSelectedProvinceBean.getProvinceCode());//String	省
        }else{
            ticketRecords.setTicketRecordProvince("");//String	省
        }

        if(mSelectedCityBean != null){
            ticketRecords.setTicketRecordCity(mSelectedCityBean.getCityCode());//String	市
        }else{
            ticketRecords.setTicketRecordCity("");//String	市
        }

        if(mSelectedDistrictBean != null){
            ticketRecords.setTicketRecordDistrict(mSelectedDistrictBean.getDistrictCode());//String	县
        }else{
            ticketRecords.setTicketRecordDistrict("");//String	县
        }

        if(!TextUtils.isEmpty(mCbeBookCompanyAddress.getInput())) {
            ticketRecords.setTicketRecordAddress(mCbeBookCompanyAddress.getInput());//String	地址
        }else{
            ticketRecords.setTicketRecordAddress("");//String	地址
        }

        if(!TextUtils.isEmpty(mCbeBookCompanyPhone.getInput())) {
            ticketRecords.setTicketRecordPhone(mCbeBookCompanyPhone.getInput());//String	电话
        }else{
            ticketRecords.setTicketRecordPhone("");//String	电话
        }

        if(!TextUtils.isEmpty(mCbeBookCompanyBank.getInput())) {
            ticketRecords.setTicketRecordAccountBank(mCbeBookCompanyBank.getInput());//String	开户银行
        }else{
            ticketRecords.setTicketRecordAccountBank("");//String	开户银行
        }

        if(!TextUtils.isEmpty(mCbeBookCompanyNumbers.getInput())) {
            ticketRecords.setTicketRecordBankCode(mCbeBookCompanyNumbers.getInput());//String	银行账号
        }else{
            ticketRecords.setTicketRecordBankCode("");//String	银行账号
        }

        map.put("ticketRecords", ticketRecords);

        if(!TextUtils.isEmpty(mEtBookOrderMessage.getText().toString().trim())) {
            map.put("storeOrderRemark", mEtBookOrderMessage.getText().toString().trim());//String	场次备注
        }else{
            map.put("storeOrderRemark", "");//String	场次备注
        }

        if(!TextUtils.isEmpty(mEbaBookPriceOptionHandsel.getInput())) {
            map.put("storeOrderAddPriceEarnest", mEbaBookPriceOptionHandsel.getInput());//String	加价定金
        }else{
            map.put("storeOrderAddPriceEarnest", "");//String	加价定金
        }

        if(!TextUtils.isEmpty(mEbaBookPriceOptionReceive.getInput())) {
            map.put("storeOrderAddPriceShouldMoney", mEbaBookPriceOptionReceive.getInput());//String	加价应收
        }else{
            map.put("storeOrderAddPriceShouldMoney", "");//String	加价应收
        }

        if(!TextUtils.isEmpty(mEbaBookPriceOptionTax.getInput())) {
            map.put("storeOrderAddPriceTicketMonry", mEbaBookPriceOptionTax.getInput());//String	加价发票
        }else{
            map.put("storeOrderAddPriceTicketMonry", "");//String	加价发票
        }

        if(!TextUtils.isEmpty(mEtBookOptionMessage.getText().toString().trim())) {
            map.put("storeOrderAddPriceRemark", mEtBookOptionMessage.getText().toString().trim());//String	加价备注
        }else{
            map.put("storeOrderAddPriceRemark", "");//String	加价备注
        }

        map.put("storeOrderStoreId", mStoreId);
        map.put("storeOrderIsSpecial", isError);//是否特殊订单boolean
        // A new, empty TicketRecords goes under storeFinishInfos; nothing from the form is written
        // into it.
        map.put("storeFinishInfos", new TicketRecords());
        getP().postRever(getActivity(), map);
    }

    /**
     * Maps the lookup result to the membership label: card classes 1, 2 and 3 set isMember true
     * with the matching card name, while a null result, an empty class or any other class shows
     * non-member and clears isMember.
     */
    public void getUserByPhone(UserInfoByPhone phone){
        if(phone != null){

            if(TextUtils.isEmpty(phone.getUserClass())){
                isMember = false;
                mTvUserMember.setText("非会员");
                return;
            }

            switch (phone.getUserClass()){
                case "1"://黑金卡
                    isMember = true;
                    mTvUserMember.setText("黑金卡");
                    break;
                case "2"://铂金卡
                    isMember = true;
                    mTvUserMember.setText("铂金卡");
                    break;
                case "3"://黄金卡
                    isMember = true;
                    mTvUserMember.setText("黄金卡");
                    break;
                default:
                    isMember = false;
                    mTvUserMember.setText("非会员");
            }
        }else{
            isMember = false;
            mTvUserMember.setText("非会员");
        }
    }

    /**
     * Posts status 5 with no payload after the order is accepted; this fragment's own subscriber
     * does not act on status 5.
     */
    public void putOrderSuccess(){
        EventBus.getDefault().post(new EventBusBookBean(5, null, null, null, null));
    }

    /**
     * Toggles the discounted goods section; the arrow points down when open and right when closed.
     */
    @OnClick(R.id.layout_arrow_store)
    public void onClickArrowStore(){
        if(mLayoutStoreMessage.getVisibility() == View.GONE) {
            mLayoutStoreMessage.setVisibility(View.VISIBLE);
            mIvArrowStore.setImageResource(R.mipmap.icon_down);
        }else{
            mLayoutStoreMessage.setVisibility(View.GONE);
            mIvArrowStore.setImageResource(R.mipmap.icon_right);
        }
    }

    /**
     * Toggles the added-price section; the arrow points down when open and right when closed.
     */
    @OnClick(R.id.layout_arrow_option)
    public void onClickArrowOption(){
        if(mLayoutOptionMessage.getVisibility() == View.GONE) {
            mLayoutOptionMessage.setVisibility(View.VISIBLE);
            mIvArrowOption.setImageResource(R.mipmap.icon_down);
        }else{
            mLayoutOptionMessage.setVisibility(View.GONE);
            mIvArrowOption.setImageResource(R.mipmap.icon_right);
        }
    }

    @OnClick(R.id.layout_session_time_add)
    public void onClickTimeAdd(){
        // Adds a blank time row, with 0 and -1 as its numeric fields and empty strings, to the
        // adapter only; the row is filled when its calendar callback leads to a new time list.
        mAdapterTimeAdd.addData(new SelectOrderBean(0, -1, "", ""));
    }

    @OnClick(R.id.layout_arrow_active_add)
    public void OnClickActive(){
        // A new activity row starts with the first available activity and an empty amount; the
        // user can switch it through the row's popup.
        if(mListChooseActives != null && mListChooseActives.size() > 0){
            mActiveAdapter.addData(BookOrderUtils.getActiveData(mListChooseActives.get(0),""));
        }else{
            ToastUtil.show(getActivity(), "暂无优惠活动");
        }
    }

    /**
     * New goods rows start with the first stock entry and an empty change number.
     */
    @OnClick(R.id.layout_arrow_store_add)
    public void OnClickStore(){
        if(mListChooseStocks == null || mListChooseStocks.size() == 0){
            ToastUtil.show(getActivity(), "暂无优惠商品");
            return;
        }
        if(mListChooseStocks.size() > 0) {
            mStoreAdapter.addData(BookOrderUtils.getStockData(mListChooseStocks.get(0), ""));
        }else{
            mStoreAdapter.addData(null);
        }
    }
    /**
     * Builds a default added-price row: the first dictionary service, the first push person as
     * both push person and executor, and an empty money bean. Parts whose source is missing are
     * left unset, yet the row is still added.
     */
    @OnClick(R.id.layout_arrow_option_type_add)
    public void OnClickOptionType(){
        BookOptiontypeBean bean = new BookOptiontypeBean();
        if(mDictBean != null && mDictBean.getAdd_price_service().size() > 0){
            bean.setAddPriceServiceBean(mDictBean.getAdd_price_service().get(0));
        }
        if(mPushPersonAdapter.getCount() > 0){
            bean.setPushPersonBean(mPushPersonAdapter.getItem(0));
            bean.setDoPersonBean(mPushPersonAdapter.getItem(0));
        }
        bean.setMoneyBean(new BookOptionMoneyBean("",""));
        mOptionTypeAdapter.addData(bean);
    }
    /**
     * Added-price goods rows draw from the same stock list as discounted goods and default to its
     * first entry.
     */
    @OnClick(R.id.layout_arrow_option_mingxi_add)
    public void OnClickOptionMingxi(){
        if(mListChooseStocks == null || mListChooseStocks.size() == 0){
            ToastUtil.show(getActivity(), "暂无优惠商品");
            return;
        }
        mOptionMingxiAdapter.addData(BookOrderUtils.getStockData(mListChooseStocks.get(0), ""));
    }
    @OnClick(R.id.iv_check_green)
    public void OnClickGreen(){
        isError = false;
        setOrderStatus();
    }
    @OnClick(R.id.iv_check_red)
    public void OnClickRed(){
        isError = true;
        setOrderStatus();
    }

    /**
     * Asks for confirmation and deletes only on the positive button. Type selects the list: 0
     * times, 1 activities, 2 discounted goods, 3 added-price items, 4 added-price goods. For
     * times, the DeleteBook event is posted with the bean before it is removed from mListDataTime,
     * so subscribers get the deleted time and not the one that slides into its place.
     */
    public void removeList(final int type, final int position){
        new AlertDialog.Builder(getActivity())
                .setMessage("是否删除")
                .setPositiveButton("是", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (type){
                            case 0:
                                // The size check keeps remove from throwing for adapter rows that
                                // sit past the end of mListDataTime.
                                if(mListDataTime.size() > position) {
                                    /**
                                     * 通知表单，选择时间减一，已选时间中删除
                                     */
                                    EventBus.getDefault().post(new DeleteBook(mListDataTime.get(position)));
                                    mListDataTime.remove(position);
                                }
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
                        }
                    }
                })
                .setNegativeButton("否", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * Only one of the two check images shows a mark at a time, matching isError.
     */
    public  void setOrderStatus(){
        if(!isError){
            mCheckGreen.setImageResource(R.drawable.ic_check);
            mCheckRed.setImageDrawable(null);
        }else{
            mCheckGreen.setImageDrawable(null);
            mCheckRed.setImageResource(R.drawable.ic_check);
        }
    }

    /**
     * Runs on the main thread because it touches views. Statuses 1 and 3 are handled the same way:
     * the time list is replaced, visibility follows emptiness, and the adapter is attached again.
     * Any other status is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetStickyEvent(EventBusBookBean mEventBusBean) {
        switch (mEventBusBean.getStatus()){
            case 1:
                mListDataTime = mEventBusBean.getmList();
                if(mListDataTime == null || mListDataTime.size() == 0) {
                    mNlvSessionTime.setVisibility(View.GONE);
                }else{
                    mNlvSessionTime.setVisibility(View.VISIBLE);
                    mAdapterTimeAdd.setListData(mListDataTime);
                }
                mNlvSessionTime.setAdapter(mAdapterTimeAdd);
                break;
            case 3:
                /**
                 * 日历返回的时间
                 */
                mListDataTime = mEventBusBean.getmList();
                if(mListDataTime == null || mListDataTime.size() == 0) {
                    mNlvSessionTime.setVisibility(View.GONE);
                }else{
                    mNlvSessionTime.setVisibility(View.VISIBLE);
                    mAdapterTimeAdd.setListData(mListDataTime);
                }
                mNlvSessionTime.setAdapter(mAdapterTimeAdd);
                break;
            default:
        }
    }
    /**
     * 点击选择日历
     */
    @Override
    public void onClickDChooseCalender(SelectOrderBean bean, int position) {
        EventBus.getDefault().post(new EventBusBookBean(2, null, bean, null, null));
    }

    /**
     * A long press deletes a time row only while more than one row exists, so the last row cannot
     * be removed this way.
     */
    @Override
    public void onLongClickDChooseCalender(SelectOrderBean bean, int position) {
        /**
         * 是否可以删除
         */
        if(mAdapterTimeAdd.getCount() > 1) {
            removeList(0, position);
        }
    }

    /**
     * Fills the dictionary-driven adapters and runs the region cascade from the first province.
     * Order source and party type are reset to the prompt text with no selection, while the
     * payment type defaults to the first entry when one exists.
     */
    public void setDictInfo(List<ProvinceBean> listProvince, DictBean dictBean){
        mListProvince = listProvince;
        mDictBean = dictBean;
        mOrderAdapter.setListData(mDictBean.getOrder_source());//订单来源
        mPartyAdapter.setListData(mDictBean.getOrder_type());//聚会类型
        mPayTremAdapter.setListData(mDictBean.getAccept_money_type());//支付类型
        mOptionChooseAdapter.setListData(mDictBean.getAdd_price_service());//加价项目选择
        updataProvince(0, true);
        mCitBookOrderChannel.setMessageContent("请选择");
        mCitBookPartyType.setMessageContent("请选择");
        if(mPayTremAdapter.getCount() > 0){
            mSelectedPayTremBean = mPayTremAdapter.getItem(0);
            mCitBookPayTerm.setMessageContent(mSelectedPayTremBean.getDictName());
        }
    }

    /**
     * Fills the person list used by all person pickers and, when it is not empty, preselects the
     * first person as push person.
     */
    public void setPushPerson(PushPersonBean pushPersonBean){
        mPushPersonAdapter.setListData(pushPersonBean.getData());
        if(mPushPersonAdapter.getCount() > 0){
            mSelectedPushPersonBean = mPushPersonAdapter.getItem(0);
            mCitBookPushPerson.setMessageContent(mSelectedPushPersonBean.getUsername());
        }
    }

    /**
     * 优惠活动数据
     * @param list
     */
    public void setActives(List<GetActiveBean.DataBean> list){
        mListChooseActives = list;
        mActiveSelectAdapter.setListData(mListChooseActives);
    }
    /**
     * 商品库存
     * @param list
     */
    public void setStockBean(List<StockBean.DataBean> list){
        mListChooseStocks = list;
        mStockSelectAdapter.setListData(mListChooseStocks);
    }

    /**
     * 点击选择省份
     */
    public void updataProvince(int position, boolean isRefresh){
        if(mListProvince == null || mListProvince.size() == 0) return;
        if(isRefresh) {
            mProvinceAdapter.setListData(mListProvince);
        }
        mSelectedProvinceBean = mProvinceAdapter.getItem(position);
        mCitBookProvince.setMessageContent(mSelectedProvinceBean.getProvinceName());
        updataCitys(0, true);
    }

    /**
     * 点击选择市
     */
    public void updataCitys(int position, boolean isRefresh){
        if(mSelectedProvinceBean.getCity() == null || mSelectedProvinceBean.getCity().size() == 0) return;
        if(isRefresh){
            mCityAdapter.setListData(mSelectedProvinceBean.getCity());
        }
        mSelectedCityBean = mCityAdapter.getItem(position);
        mCitBookCity.setMessageContent(mSelectedCityBean.getCityName());
        updataDistrict(0, true);
    }
    /**
     * 更新区县
     */
    public void updataDistrict(int position, boolean isRefresh){
        if(mSelectedCityBean.getDistrict() == null || mSelectedCityBean.getDistrict().size() == 0) return;
        if(isRefresh) {
            mDistrictAdapter.setListData(mSelectedCityBean.getDistrict());
        }
        mSelectedDistrictBean = mDistrictAdapter.getItem(position);
        mCitBookDistrict.setMessageContent(mSelectedDistrictBean.getDistrictName());
    }

    /**
     * Each dropdown field sets mSelectType, swaps its adapter into the shared list and opens the
     * popup under itself, shifted right by width / 3. Payment type and added-price payment type
     * share mPayTremAdapter, so only mSelectType 2 or 3 decides which selection gets the pick.
     */
    @Override
    public void OnClickChooseListener(View view) {
        switch (view.getId()){
            case R.id.cit_book_order_channel://订单来源
                mSelectType = 0;
                mLvPopupOrder.setAdapter(mOrderAdapter);
                mScrolPop.showAsDropDown(mCitBookOrderChannel, (width / 3), 0);
                break;
            case R.id.cit_book_party_type://聚会类型
                mSelectType = 1;
                mLvPopupOrder.setAdapter(mPartyAdapter);
                mScrolPop.showAsDropDown(mCitBookPartyType, (width / 3), 0);
                break;
            case R.id.cit_book_pay_term://支付类型
                mSelectType = 2;
                mLvPopupOrder.setAdapter(mPayTremAdapter);
                mScrolPop.showAsDropDown(mCitBookPayTerm, (width / 3), 0);
                break;
            case R.id.cit_book_pay_term_option://支付类型
                mSelectType = 3;
                mLvPopupOrder.setAdapter(mPayTremAdapter);
                mScrolPop.showAsDropDown(mCitBookPayOption, (width / 3), 0);
                break;
            case R.id.cit_book_province://省
                mSelectType = 4;
                mLvPopupOrder.setAdapter(mProvinceAdapter);
                mScrolPop.showAsDropDown(mCitBookProvince, (width / 3), 0);
                break;
            case R.id.cit_book_city://市
                mSelectType = 5;
                mLvPopupOrder.setAdapter(mCityAdapter);
                mScrolPop.showAsDropDown(mCitBookCity, (width / 3), 0);
                break;
            case R.id.cit_book_district://县
                mSelectType = 6;
                mLvPopupOrder.setAdapter(mDistrictAdapter);
                mScrolPop.showAsDropDown(mCitBookDistrict, (width / 3), 0);
                break;
            case R.id.cit_book_push_person://推单人
                // The push person is picked in PushPersonActivity with type 0, starting at
                // mTempPushIndex; the result returns as an EventPushBean.
                if(mPushPersonAdapter.getCount() == 0){
                    ToastUtil.show(getActivity(), "暂无推单人");
                    return;
                }
                PushPersonActivity.startPushPersonActivity(getActivity(), "选择推单人", (ArrayList) mPushPersonAdapter.getmListData(), mTempPushIndex, 0);
                break;
        }
    }
    /**
     * 优惠活动条目点击
     */
    OnClickItemActiveListener onClickItemActiveListener = new OnClickItemActiveListener() {
        // Records the row, then opens the activity list at the row's own view with no offset.
        @Override
        public void onClickItemActive(int position, View view) {
            /**
             * 选择优惠活动
             */
            mSelectActivePosition = position;
            mSelectType = 8;
            mLvPopupOrder.setAdapter(mActiveSelectAdapter);
            mScrolPop.showAsDropDown(view, 0, 0);
        }

        @Override
        public void onLongClickItemActive(int position, View view) {
            /**
             * 长按删除
             */
            removeList(1, position);
        }

        // Left empty for activity rows; only the goods listeners react to this callback.
        @Override
        public void onUpMaxNum(int stock) {

        }
    };
    /**
     * 优惠商品条目点击
     */
    OnClickItemActiveListener onClickItemStockListener = new OnClickItemActiveListener() {
        // Records the row and opens the stock list for it; the pick is handled by case 9 of
        // onItemClick.
        @Override
        public void onClickItemActive(int position, View view) {
            /**
             * 选择优惠商品
             */
            mSelectStockPosition = position;
            mSelectType = 9;
            mLvPopupOrder.setAdapter(mStockSelectAdapter);
            mScrolPop.showAsDropDown(view, 0, 0);
        }

        @Override
        public void onLongClickItemActive(int position, View view) {
            /**
             * 长按删除
             */
            removeList(2, position);
        }

        @Override
        public void onUpMaxNum(int stock) {
            // Called by the goods row when its quantity exceeds the stock limit; only a toast is
            // shown.
            ToastUtil.show(getActivity(), "超过最大库存");
        }
    };

    /**
     * 用于处理加价项目
     */
    OnClickItemOptionTypeListener onClickItemOptionTypeListener = new OnClickItemOptionTypeListener() {
        // Service choice for an added-price row goes through the popup with type 10, and both
        // person pickers open PushPersonActivity with types 1 and 2, which the EventPushBean
        // subscriber maps back to the row stored here.
        @Override
        public void onClickOptionType(int position, View view) {
            mSelectOptionaPricePosition = position;
            mSelectType = 10;
            mLvPopupOrder.setAdapter(mOptionChooseAdapter);
            mScrolPop.showAsDropDown(view, (width / 3), 0);
        }

        @Override
        public void onClickOptionPush(int position, View view) {
            mSelectOptionPushPosition = position;
            PushPersonActivity.startPushPersonActivity(getActivity(), "选择推单人", (ArrayList) mPushPersonAdapter.getmListData(), mTempPushIndex, 1);
        }

        @Override
        public void onClickOptionDo(int position, View view) {
            mSelectOptionDoPosition = position;
            PushPersonActivity.startPushPersonActivity(getActivity(), "选择执行人", (ArrayList) mPushPersonAdapter.getmListData(), mTempPushIndex, 2);
        }

        @Override
        public void onLongClick(int position, View view) {
            removeList(3, position);
        }
    };
    /**
     * 选择优惠商品异价
     */
    OnClickItemActiveListener onClickItemMingXiStockListener = new OnClickItemActiveListener() {
        // Shares mStockSelectAdapter with the discounted goods rows; type 13 sends the pick to the
        // added-price goods list instead.
        @Override
        public void onClickItemActive(int position, View view) {
            /**
             * 选择优惠商品
             */
            mSelectMingXiStockPosition = position;
            mSelectType = 13;
            mLvPopupOrder.setAdapter(mStockSelectAdapter);
            mScrolPop.showAsDropDown(view, 0, 0);
        }

        @Override
        public void onLongClickItemActive(int position, View view) {
            /**
             * 长按删除
             */
            removeList(4, position);
        }

        @Override
        public void onUpMaxNum(int stock) {
            ToastUtil.show(getActivity(), "超过最大库存");
        }
    };
    /**
     * 侧滑删除场次时间，至少保留一条
     */
    SwipeMenuListView.OnMenuItemClickListener onMenuTime = new SwipeMenuListView.OnMenuItemClickListener() {
        // Deletes a time row from the swipe menu only while more than one row remains.
        @Override
        public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
            if(mAdapterTimeAdd.getCount() > 1) {
                removeList(0, position);
            }
            return false;
        }
    };
    /**
     * 侧滑删除优惠活动
     */
    SwipeMenuListView.OnMenuItemClickListener onMenuActive = new SwipeMenuListView.OnMenuItemClickListener() {
        // Swipe deletion of an activity row goes through the same confirmation as a long press.
        @Override
        public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
            removeList(1, position);
            return false;
        }
    };
    /**
     * 侧滑删除优惠商品
     */
    SwipeMenuListView.OnMenuItemClickListener onMenuStore = new SwipeMenuListView.OnMenuItemClickListener() {
        // Swipe deletion of a discounted goods row, confirmed through removeList type 2.
        @Override
        public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
            removeList(2, position);
            return false;
        }
    };
    /**
     * 侧滑删除加价商品
     */
    SwipeMenuListView.OnMenuItemClickListener onMenuMingXi = new SwipeMenuListView.OnMenuItemClickListener() {
        // Swipe deletion of an added-price goods row, confirmed through removeList type 4.
        @Override
        public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
            removeList(4, position);
            return false;
        }
    };
    /**
     * 侧滑删除加价项目
     */
    SwipeMenuListView.OnMenuItemClickListener onMenuType = new SwipeMenuListView.OnMenuItemClickListener() {
        // Swipe deletion of an added-price item, confirmed through removeList type 3.
        @Override
        public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
            removeList(3, position);
            return false;
        }
    };
    /**
     *推单人 选择
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetStickyEvent(EventPushBean mEventBusBean) {
        mTempPushIndex = mEventBusBean.getPosition();
        if(mEventBusBean.getType() == 0) {
            /**
             * 选择推单人
             */
            mSelectedPushPersonBean = mEventBusBean.getBean();
            mCitBookPushPerson.setMessageContent(mSelectedPushPersonBean.getUsername());
        }else if(mEventBusBean.getType() == 1){
            /**
             * 选择异价推单人
             */
            mOptionTypeAdapter.getItem(mSelectOptionPushPosition).setPushPersonBean(mEventBusBean.getBean());
            mOptionTypeAdapter.notifyDataSetChanged();
        }else if(mEventBusBean.getType() == 2){
            /**
             * 选择异价执行人
             */
            mOptionTypeAdapter.getItem(mSelectOptionDoPosition).setDoPersonBean(mEventBusBean.getBean());
            mOptionTypeAdapter.notifyDataSetChanged();
        }
    }
    /**
     * 选择popup
     * @param parent
     * @param view
     * @param position
     * @param id
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if(parent.getId() == R.id.lv_popup_scroll){
            switch (mSelectType){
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
                    mActiveAdapter.setChangeData(mSelectActivePosition,
                            BookOrderUtils.getActiveData(mActiveSelectAdapter.getItem(position),
                                    mActiveAdapter.getItem(mSelectActivePosition).getTempmoney()));
                    break;
                case 9:
                    mScrolPop.dismiss();
                    mStoreAdapter.setChangeData(mSelectStockPosition,
                            BookOrderUtils.getStockData(mStockSelectAdapter.getItem(position),
                                    mStoreAdapter.getItem(mSelectStockPosition).getStockOperationChangeNumber()));
                    break;
                case 10:
                    mScrolPop.dismiss();
                    // The service bean is changed in place on the row object, so the adapter has
                    // to be told to redraw.
                    mOptionTypeAdapter.getItem(mSelectOptionaPricePosition).setAddPriceServiceBean(mOptionChooseAdapter.getItem(position));
                    mOptionTypeAdapter.notifyDataSetChanged();
                    break;
                case 13:
                    mScrolPop.dismiss();
                    mOptionMingxiAdapter.setChangeData(mSelectMingXiStockPosition,
                            BookOrderUtils.getStockData(mStockSelectAdapter.getItem(position),
                                    mOptionMingxiAdapter.getItem(mSelectMingXiStockPosition).getStockOperationChangeNumber()));
                    break;
            }
        }
    }
}
