/*
 * Shows a read-only detail screen for a finished order. It covers four collapsible sections:
 * booking, add-price options, entrance and walk-off. Loading runs as a chain through the
 * presenter. initData asks for the city list. setDictInfo stores the dictionaries and requests the
 * account list. setPushPerson stores the push-person list and requests the order detail.
 * setEndOrderDetail then fills the sections in the order booking, option, entrance and walk-off.
 * The dictionary and push-person list must already be stored when the detail arrives, because the
 * booking and option sections look up display names in them. The member label is filled
 * separately, when the phone lookup started from setEndBookingData returns through getUserByPhone.
 */
package com.evvitro.zm.partyhouse.book.ui;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.data.OrderDetailBean;
import cn.droidlover.xdroidmvp.data.PushPersonBean;
import cn.droidlover.xdroidmvp.data.UserInfoByPhone;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.router.Router;

import com.evvitro.zm.partyhouse.R;
import com.evvitro.zm.partyhouse.adapter.BookOptionMingXiAdapter;
import com.evvitro.zm.partyhouse.adapter.BookOptionTypeAdapter;
import com.evvitro.zm.partyhouse.adapter.BookSessionTimeAdapter;
import com.evvitro.zm.partyhouse.adapter.BookStoreAdapter;
import com.evvitro.zm.partyhouse.bean.DictBean;
import com.evvitro.zm.partyhouse.bean.ProvinceBean;
import com.evvitro.zm.partyhouse.book.p.PEndOrderDetail;
import com.evvitro.zm.partyhouse.bookOrderBean.OrderDetailStockBean;
import com.evvitro.zm.partyhouse.util.BookOrderUtils;
import com.evvitro.zm.partyhouse.view.CustomBookImgEditView;
import com.evvitro.zm.partyhouse.view.CustomBookImgTextView;
import com.evvitro.zm.partyhouse.view.NoScrollListView;

import java.util.ArrayList;
import java.util.List;

/**
 * @描述:结束单详情
 */

public class EndOrderDetailActivity extends XActivity<PEndOrderDetail> {

    /**
     * Intent extra keys shared by launch, which writes them, and initData, which reads them back,
     * so both sides must keep using these constants.
     */
    public static String BUNDLE_ORDER_ID = "bundle_order_id";
    public static String BUNDLE_STORE_ID = "bundle_store_id";
    public static String BUNDLE_STORE_NAME = "bundle_store_name";
    /**
     * These start as empty strings but are overwritten in initData by Bundle.getString, which
     * returns null when a key is absent. mOrderId is what setPushPerson later sends to
     * findOrderDetail.
     */
    public String mOrderId = "";
    public String mStoreId = "";
    public String mStoreName = "";
    /**
     * Entrance-section fields. The real-money and cash views are edit views disabled in
     * setEndable; the two spare-money views are text views and are filled with setMessageContent
     * instead of setMessage.
     */
    @BindView(R.id.cb_entrance_cash_money)
    CustomBookImgEditView mCbEntranceCashMoney;
    @BindView(R.id.cb_entrance_field_real_money)
    CustomBookImgEditView mCbEntranceFieldRealMoney;
    @BindView(R.id.cb_entrance_field_spare_money)
    CustomBookImgTextView mCbEntranceFieldSpareMoney;
    @BindView(R.id.cb_entrance_option_real_money)
    CustomBookImgEditView mCbEntranceOptionRealMoney;
    @BindView(R.id.cb_entrance_option_spare_money)
    CustomBookImgTextView mCbEntranceOptionSpareMoney;
    /**
     * Walk-off-section fields, filled by setWalkOffData from the order's finish info. The starting
     * electricity reading is filled by setEntranceData.
     */
    @BindView(R.id.cbe_walkoff_clean_fee)
    CustomBookImgEditView mCbeWalkOffCleanFee;
    @BindView(R.id.cbe_walkoff_damages)
    CustomBookImgEditView mCbeWalkOffDamages;
    @BindView(R.id.cbe_walkoff_delay_fee)
    CustomBookImgEditView mCbeWalkOffDelayFee;
    @BindView(R.id.cbe_walkoff_electricity_fee)
    CustomBookImgEditView mCbeWalkOffElectricityFee;
    @BindView(R.id.cbe_walkoff_electricity_power)
    CustomBookImgEditView mCbeWalkOffElectricityPower;
    @BindView(R.id.cbe_walkoff_electricity_power_start)
    CustomBookImgEditView mCbeWalkOffElectricityPowerStart;
    @BindView(R.id.cbe_walkoff_fee)
    CustomBookImgEditView mCbeWalkOffFee;
    @BindView(R.id.cbe_walkoff_meet_money)
    CustomBookImgEditView mCbeWalkOffMeetMoney;
    @BindView(R.id.cbe_walkoff_meet_num)
    CustomBookImgEditView mCbeWalkOffMeetNum;
    @BindView(R.id.cbe_walkoff_money)
    CustomBookImgEditView mCbeWalkOffMoney;
    @BindView(R.id.cbe_walkoff_out_num)
    CustomBookImgEditView mCbeWalkOffOutNum;
    @BindView(R.id.cbe_walkoff_tax_fee)
    CustomBookImgEditView mCbeWalkOffTaxFee;
    /**
     * Booking-section fields. Name, phone and the three price views are disabled in setEndable, so
     * the screen only displays them.
     */
    @BindView(R.id.cbe_end_name)
    CustomBookImgEditView mCheEndName;
    @BindView(R.id.ie_end_phone)
    CustomBookImgEditView mCheEndPhone;
    @BindView(R.id.ebe_end_price_handsel)
    CustomBookImgEditView mCheEndPriceHandsel;
    @BindView(R.id.ebe_end_price_receive)
    CustomBookImgEditView mCheEndPriceReceive;
    @BindView(R.id.ebe_end_price_tax)
    CustomBookImgEditView mCheEndPriceTax;
    /**
     * Text rows whose content is resolved from dictionary codes, except the push person, which is
     * shown as the raw name from the order.
     */
    @BindView(R.id.cit_end_order_channel)
    CustomBookImgTextView mCitEndOrderChannel;
    @BindView(R.id.cit_end_party_type)
    CustomBookImgTextView mCitEndPartyType;
    @BindView(R.id.cit_end_pay_term)
    CustomBookImgTextView mCitEndPayTerm;
    @BindView(R.id.cit_end_push_person)
    CustomBookImgTextView mCitEndPushPerson;
    /**
     * Option-section price views, filled by setOptionData and disabled in setEndable.
     */
    @BindView(R.id.ebe_end_option_handsel)
    CustomBookImgEditView mEbeEndOptionHandsel;
    @BindView(R.id.ebe_end_option_receive)
    CustomBookImgEditView mEbeEndOptionReceive;
    @BindView(R.id.ebe_end_option_tax)
    CustomBookImgEditView mEbeEndOptionTax;
    @BindView(R.id.ebe_end_booking_remake)
    EditText mEtEndBookingRemake;
    @BindView(R.id.et_end_option_remake)
    EditText mEtEndOptionRemake;
    @BindView(R.id.et_end_phone)
    EditText mEtEndPhone;
    @BindView(R.id.et_walkoff_remark)
    EditText mEtWalkOffRemake;
    /**
     * Each section has a clickable title bar, an arrow icon and a content layout; the click
     * handlers below keep the icon in step with the layout's visibility.
     */
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.iv_end_booking_info_title)
    ImageView mIvEndBookingInfoTitle;
    @BindView(R.id.iv_end_entrance_info_title)
    ImageView mIvEndEntranceInfoTitle;
    @BindView(R.id.iv_end_option_info_title)
    ImageView mIvEndOptionInfoTitle;
    @BindView(R.id.iv_end_walkoff_info_title)
    ImageView mIvEndWalkOffInfoTitle;
    @BindView(R.id.layout_end_booking_info)
    LinearLayout mLayoutEndBookingInfo;
    @BindView(R.id.layout_end_booking_info_title)
    RelativeLayout mLayoutEndBookingInfoTitle;
    @BindView(R.id.layout_end_entrance_info)
    LinearLayout mLayoutEndEntranceInfo;
    @BindView(R.id.layout_end_entrance_info_title)
    RelativeLayout mLayoutEndEntranceInfoTitle;
    @BindView(R.id.layout_end_option_info)
    LinearLayout mLayoutEndOptionInfo;
    @BindView(R.id.layout_end_option_info_title)
    RelativeLayout mLayoutEndOptionInfoTitle;
    @BindView(R.id.layout_end_walkoff_info)
    LinearLayout mLayoutEndWalkOffInfo;
    @BindView(R.id.layout_end_walkoff_info_title)
    RelativeLayout mLayoutEndWalkOffInfoTitle;
    @BindView(R.id.nlv_end_booking_date)
    NoScrollListView mNLvEndBookingDate;
    @BindView(R.id.nlv_end_booking_store)
    NoScrollListView mNLvEndBookingStore;
    @BindView(R.id.nlv_end_option_store)
    NoScrollListView mNLvEndOptionStore;
    @BindView(R.id.nlv_end_option_type)
    NoScrollListView mNLvEndOptionType;
    @BindView(R.id.tv_end_member)
    TextView mTvEndMember;
    @BindView(R.id.tv_end_store_name)
    TextView mTvEndStoreName;
    /**
     * Adapters are built with no data and receive their lists later through setListData, once the
     * order detail has arrived.
     */
    BookSessionTimeAdapter mAdapterTimeAdd;
    BookStoreAdapter mStoreAdapter;
    BookOptionTypeAdapter mOptionTypeAdapter;
    BookOptionMingXiAdapter mOptionMingXiAdapter;
    /**
     * Replaced by the presenter's result in setDictInfo; the order source, order type and payment
     * type names are looked up in it.
     */
    DictBean mDictBean;        //Dict字典信息
    OrderDetailBean mOrderDetailEndInfo;  //订单详情
    /**
     * Set in setPushPerson before the order detail is requested, so it is in place when
     * setOptionData passes it to BookOrderUtils.getOptionType.
     */
    List<PushPersonBean.DataBean> mListPushPerson;    //下单人信息
    /**
     * Stock records split by setEndBookingData: entries with empty or "0" actual money go to
     * mStores, the rest to mStoreMingxi. Both lists are only appended to, so each run of
     * setEndBookingData adds its entries to what is already there.
     */
    List<OrderDetailStockBean> mStores;
    List<OrderDetailStockBean> mStoreMingxi;
    List<ProvinceBean> mListProvince;//省市信息

    @Override
    public void initData(Bundle savedInstanceState) {
        // Keys match the ones launch puts on the intent.
        mOrderId = getIntent().getExtras().getString(BUNDLE_ORDER_ID);
        mStoreId = getIntent().getExtras().getString(BUNDLE_STORE_ID);
        mStoreName = getIntent().getExtras().getString(BUNDLE_STORE_NAME);
        mTvEndStoreName.setText(mStoreName);
        mDictBean = new DictBean();
        mListProvince = new ArrayList<>();
        mListPushPerson = new ArrayList<>();
        mStores = new ArrayList<>();
        mStoreMingxi = new ArrayList<>();
        // Passing null leaves the lists empty until setListData is called in the fill methods.
        mAdapterTimeAdd = new BookSessionTimeAdapter(this, null);
        mStoreAdapter = new BookStoreAdapter(this, null);
        mOptionTypeAdapter = new BookOptionTypeAdapter(this, null);
        mOptionMingXiAdapter = new BookOptionMingXiAdapter(this, null);
        // Each NoScrollListView gets its adapter once here; later data changes go through the
        // adapters only.
        mNLvEndBookingDate.setAdapter(mAdapterTimeAdd);
        mNLvEndBookingStore.setAdapter(mStoreAdapter);
        mNLvEndOptionType.setAdapter(mOptionTypeAdapter);
        mNLvEndOptionStore.setAdapter(mOptionMingXiAdapter);
        // All four sections start expanded with the down arrow, which is the pairing the toggle
        // handlers treat as the open state.
        mLayoutEndWalkOffInfo.setVisibility(View.VISIBLE);
        mIvEndWalkOffInfoTitle.setImageResource(R.mipmap.icon_down);
        mLayoutEndEntranceInfo.setVisibility(View.VISIBLE);
        mIvEndEntranceInfoTitle.setImageResource(R.mipmap.icon_down);
        mLayoutEndOptionInfo.setVisibility(View.VISIBLE);
        mIvEndOptionInfoTitle.setImageResource(R.mipmap.icon_down);
        mLayoutEndBookingInfo.setVisibility(View.VISIBLE);
        mIvEndBookingInfoTitle.setImageResource(R.mipmap.icon_down);
        // Fields are made read-only before any data arrives, so the filled values cannot be
        // edited.
        setEndable();
        // Starts the load chain; the later steps are triggered from setDictInfo and setPushPerson.
        getP().getCityList(this);
    }


    /**
     * Turns off editing on the eleven booking, option-price and entrance edit views.
     */
    public void setEndable() {
        mCheEndName.setEnable(false);
        mCheEndPhone.setEnable(false);
        mCheEndPriceHandsel.setEnable(false);
        mCheEndPriceReceive.setEnable(false);
        mCheEndPriceTax.setEnable(false);
        mEbeEndOptionHandsel.setEnable(false);
        mEbeEndOptionReceive.setEnable(false);
        mEbeEndOptionTax.setEnable(false);
        mCbEntranceFieldRealMoney.setEnable(false);
        mCbEntranceOptionRealMoney.setEnable(false);
        mCbEntranceCashMoney.setEnable(false);
    }

    /**
     * Closes the screen with no save step, since nothing on it is edited.
     */
    @OnClick(R.id.iv_back)
    public void OnClickBack() {
        finish();
    }

    /**
     * Toggle rule shared by the four section handlers: a GONE section becomes VISIBLE with the
     * down icon, while any other state, VISIBLE or INVISIBLE, becomes GONE with the right icon.
     */
    @OnClick(R.id.layout_end_booking_info_title)
    public void onClickEndBookingLayout() {
        if (mLayoutEndBookingInfo.getVisibility() == View.GONE) {
            mLayoutEndBookingInfo.setVisibility(View.VISIBLE);
            mIvEndBookingInfoTitle.setImageResource(R.mipmap.icon_down);
        } else {
            mLayoutEndBookingInfo.setVisibility(View.GONE);
            mIvEndBookingInfoTitle.setImageResource(R.mipmap.icon_right);
        }
    }

    /**
     * Same toggle rule for the option section.
     */
    @OnClick(R.id.layout_end_option_info_title)
    public void onClickEndOptionLayout() {
        if (mLayoutEndOptionInfo.getVisibility() == View.GONE) {
            mLayoutEndOptionInfo.setVisibility(View.VISIBLE);
            mIvEndOptionInfoTitle.setImageResource(R.mipmap.icon_down);
        } else {
            mLayoutEndOptionInfo.setVisibility(View.GONE);
            mIvEndOptionInfoTitle.setImageResource(R.mipmap.icon_right);
        }

    }

    /**
     * Same toggle rule for the entrance section.
     */
    @OnClick(R.id.layout_end_entrance_info_title)
    public void onClickEndEntranceLayout() {
        if (mLayoutEndEntranceInfo.getVisibility() == View.GONE) {
            mLayoutEndEntranceInfo.setVisibility(View.VISIBLE);
            mIvEndEntranceInfoTitle.setImageResource(R.mipmap.icon_down);
        } else {
            mLayoutEndEntranceInfo.setVisibility(View.GONE);
            mIvEndEntranceInfoTitle.setImageResource(R.mipmap.icon_right);
        }

    }

    /**
     * Same toggle rule for the walk-off section.
     */
    @OnClick(R.id.layout_end_walkoff_info_title)
    public void onClickEndWalkOffLayout() {
        if (mLayoutEndWalkOffInfo.getVisibility() == View.GONE) {
            mLayoutEndWalkOffInfo.setVisibility(View.VISIBLE);
            mIvEndWalkOffInfoTitle.setImageResource(R.mipmap.icon_down);
        } else {
            mLayoutEndWalkOffInfo.setVisibility(View.GONE);
            mIvEndWalkOffInfoTitle.setImageResource(R.mipmap.icon_right);
        }

    }

    @Override
    public PEndOrderDetail newP() {
        return new PEndOrderDetail();
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_end_detail_order;
    }


    /**
     * Starts this screen with the order id, store id and store name as string extras; initData
     * reads them back with the same keys.
     */
    public static void launch(Activity from, String orderId, String storeId, String storeName) {
        Router.newIntent(from)
                .to(EndOrderDetailActivity.class)
                .putString(BUNDLE_ORDER_ID, orderId)
                .putString(BUNDLE_STORE_ID, storeId)
                .putString(BUNDLE_STORE_NAME, storeName)
                .launch();
    }

    /**
     * Second step of the load chain. It stores the provinces and dictionaries, then requests the
     * account list, whose result comes back through setPushPerson.
     */
    public void setDictInfo(List<ProvinceBean> provinceBeanList, DictBean dictBean) {
        mDictBean = dictBean;
        mListProvince = provinceBeanList;
        getP().getAccountList(this);
    }

    //获取下单人员列表
    public void setPushPerson(PushPersonBean pushPersonBean) {
        // Stores the push-person list before requesting the order detail, so setOptionData can use
        // it when the detail arrives.
        mListPushPerson = pushPersonBean.getData();
        getP().findOrderDetail(this, mOrderId);
    }

    public void setEndOrderDetail(OrderDetailBean orderDetailEndInfo) {
        // The stored bean is read by every fill method that follows, so it must be assigned before
        // setEndBookingData runs.
        mOrderDetailEndInfo = orderDetailEndInfo;
        setEndBookingData();
    }

    //设置会员信息
    public void getUserByPhone(UserInfoByPhone userInfoByPhoneBean) {
        // Maps the member class code to a card label, for example "2" gives 铂金卡. A null bean, an
        // empty class or any code other than "1", "2" or "3" shows 非会员.
        if (userInfoByPhoneBean != null) {
            if (!TextUtils.isEmpty(userInfoByPhoneBean.getUserClass())) {
                switch (userInfoByPhoneBean.getUserClass()) {
                    case "1":
                        mTvEndMember.setText("黑金卡");
                        break;
                    case "2":
                        mTvEndMember.setText("铂金卡");
                        break;
                    case "3":
                        mTvEndMember.setText("黄金卡");
                        break;
                    default:
                        mTvEndMember.setText("非会员");
                        break;
                }
            } else {
                mTvEndMember.setText("非会员");
            }
        } else {
            mTvEndMember.setText("非会员");
        }
    }


    public void setEndBookingData() {
        // Starts the member lookup with the order user's phone; its result arrives separately
        // through getUserByPhone while the rest of this method keeps filling fields.
        getP().findUserByPhone(this, mOrderDetailEndInfo.getStoreOrderUserPhone());
        mCheEndName.setMessage(mOrderDetailEndInfo.getStoreOrderUserName());
        // The contact-way value goes to the phone view, while the plain phone number goes to the
        // separate phone edit text on the next line.
        mCheEndPhone.setMessage(mOrderDetailEndInfo.getStoreOrderUserContactWay());
        mEtEndPhone.setText(mOrderDetailEndInfo.getStoreOrderUserPhone());
        // Reservation dates are turned into the session list by BookOrderUtils.getOrderDates.
        mAdapterTimeAdd.setListData(BookOrderUtils.getOrderDates(mOrderDetailEndInfo.getOrderIdReserves()));
        if (!TextUtils.isEmpty(mOrderDetailEndInfo.getStoreOrderSource())) {
            // Linear search of the order-source dictionary by dictValue. If no entry matches, the
            // channel row keeps its previous content; if several match, the last match wins. The
            // two loops below follow the same rule.
            for (int i = 0; i < mDictBean.getOrder_source().size(); i++) {
                if (mOrderDetailEndInfo.getStoreOrderSource().equals(mDictBean.getOrder_source().get(i).getDictValue())) {
                    mCitEndOrderChannel.setMessageContent(mDictBean.getOrder_source().get(i).getDictName());
                }
            }
        }
        if (!TextUtils.isEmpty(mOrderDetailEndInfo.getStoreOrderType())) {
            for (int i = 0; i < mDictBean.getOrder_type().size(); i++) {
                if (mOrderDetailEndInfo.getStoreOrderType().equals(mDictBean.getOrder_type().get(i).getDictValue())) {
                    mCitEndPartyType.setMessageContent(mDictBean.getOrder_type().get(i).getDictName());
                }
            }
        }
        // The push person is shown as the stored name, without a dictionary lookup.
        if (!TextUtils.isEmpty(mOrderDetailEndInfo.getStoreOrderRecommendName())) {
            mCitEndPushPerson.setMessageContent(mOrderDetailEndInfo.getStoreOrderRecommendName());
        }
        if (!TextUtils.isEmpty(mOrderDetailEndInfo.getStoreOrderPayType())) {
            for (int i = 0; i < mDictBean.getAccept_money_type().size(); i++) {
                if (mOrderDetailEndInfo.getStoreOrderPayType().equals(mDictBean.getAccept_money_type().get(i).getDictValue())) {
                    mCitEndPayTerm.setMessageContent(mDictBean.getAccept_money_type().get(i).getDictName());
                }
            }
        }
        // Amount rule used throughout: a non-empty value gets 元 appended directly, so "200" shows
        // as "200元". An empty or null value shows the fixed text "0 元", with a space.
        if (!TextUtils.isEmpty(mOrderDetailEndInfo.getStoreOrderMoney())) {
            mCheEndPriceHandsel.setMessage(mOrderDetailEndInfo.getStoreOrderMoney() + "元");
        } else {
            mCheEndPriceHandsel.setMessage("0 元");
        }

        if (!TextUtils.isEmpty(mOrderDetailEndInfo.getStoreOrderShouldMoney())) {
            mCheEndPriceReceive.setMessage(mOrderDetailEndInfo.getStoreOrderShouldMoney() + "元");
        } else {
            mCheEndPriceReceive.setMessage("0 元");
        }

        if (!TextUtils.isEmpty(mOrderDetailEndInfo.getStoreOrderTicketMoney())) {
            mCheEndPriceTax.setMessage(mOrderDetailEndInfo.getStoreOrderTicketMoney() + "元");
        } else {
            mCheEndPriceTax.setMessage("0 元");
        }
        // Splits stock records by actual money. For example, an empty value or exactly "0" goes to
        // the booking store list, while "0.00" is not equal to "0" and goes to the option detail
        // list.
        List<OrderDetailStockBean> storeBookMingXis = BookOrderUtils.getStoress(mOrderDetailEndInfo.getStockOperationRecord());
        for (int i = 0; i < storeBookMingXis.size(); i++) {
            if (TextUtils.isEmpty(storeBookMingXis.get(i).getStockOperationActualMoney()) || "0".equals(storeBookMingXis.get(i).getStockOperationActualMoney())) {
                mStores.add(storeBookMingXis.get(i));
            } else {
                mStoreMingxi.add(storeBookMingXis.get(i));
            }
        }
        // Only the zero-money stores are shown in the booking section; mStoreMingxi is handed to
        // the option section in setOptionData.
        mStoreAdapter.setListData(mStores);
        // The remark is only written when present, so an empty remark leaves the field's existing
        // text in place.
        if (!TextUtils.isEmpty(mOrderDetailEndInfo.getStoreOrderRemark())) {
            mEtEndBookingRemake.setText(mOrderDetailEndInfo.getStoreOrderRemark());
        }
        //填充加价信息
        setOptionData();

    }

    public void setOptionData() {
        // Option types are built from the add-price records, using the dictionary and push-person
        // list stored earlier in the chain.
        mOptionTypeAdapter.setListData(BookOrderUtils.getOptionType(mOrderDetailEndInfo.getAddPriceInfos(), mDictBean, mListPushPerson));
        // Shows the stock records with non-zero actual money that setEndBookingData split off.
        mOptionMingXiAdapter.setListData(mStoreMingxi);
        // Same amount formatting as the booking prices: the value plus 元, or "0 元" when empty.
        if (!TextUtils.isEmpty(mOrderDetailEndInfo.getStoreOrderAddPriceEarnest())) {
            mEbeEndOptionHandsel.setMessage(mOrderDetailEndInfo.getStoreOrderAddPriceEarnest() + "元");
        } else {
            mEbeEndOptionHandsel.setMessage("0 元");
        }

        if (!TextUtils.isEmpty(mOrderDetailEndInfo.getStoreOrderAddPriceShouldMoney())) {
            mEbeEndOptionReceive.setMessage(mOrderDetailEndInfo.getStoreOrderAddPriceShouldMoney() + "元");
        } else {
            mEbeEndOptionReceive.setMessage("0 元");
        }

        if (!TextUtils.isEmpty(mOrderDetailEndInfo.getStoreOrderAddPriceTicketMonry())) {
            mEbeEndOptionTax.setMessage(mOrderDetailEndInfo.getStoreOrderAddPriceTicketMonry() + "元");
        } else {
            mEbeEndOptionTax.setMessage("0 元");
        }
        // Written only when present, like the booking remark.
        if (!TextUtils.isEmpty(mOrderDetailEndInfo.getStoreOrderAddPriceRemark())) {
            mEtEndOptionRemake.setText(mOrderDetailEndInfo.getStoreOrderAddPriceRemark());
        }
        //填充入场信息
        setEntranceData();
    }

    public void setEntranceData() {
        // The spare-money rows are text views, so they use setMessageContent; the edit views below
        // use setMessage.
        if (!TextUtils.isEmpty(mOrderDetailEndInfo.getStoreOrderSpareMoney())) {
            mCbEntranceFieldSpareMoney.setMessageContent(mOrderDetailEndInfo.getStoreOrderSpareMoney() + "元");
        } else {
            mCbEntranceFieldSpareMoney.setMessageContent("0 元");
        }

        if (!TextUtils.isEmpty(mOrderDetailEndInfo.getStoreOrderAddPriceReducedMoney())) {
            mCbEntranceOptionSpareMoney.setMessageContent(mOrderDetailEndInfo.getStoreOrderAddPriceReducedMoney() + "元");
        } else {
            mCbEntranceOptionSpareMoney.setMessageContent("0 元");
        }

        if (!TextUtils.isEmpty(mOrderDetailEndInfo.getStoreOrderSpareActualMoney())) {
            mCbEntranceFieldRealMoney.setMessage(mOrderDetailEndInfo.getStoreOrderSpareActualMoney() + "元");
        } else {
            mCbEntranceFieldRealMoney.setMessage("0 元");
        }

        if (!TextUtils.isEmpty(mOrderDetailEndInfo.getStoreOrderAddPriceEarnestActualMoney())) {
            mCbEntranceOptionRealMoney.setMessage(mOrderDetailEndInfo.getStoreOrderAddPriceEarnestActualMoney() + "元");
        } else {
            mCbEntranceOptionRealMoney.setMessage("0 元");
        }

        // The starting electricity reading comes from the order's entrance data and is shown in
        // the walk-off section next to the end reading. It is suffixed with 度, or shows "0 度" when
        // empty.
        if (!TextUtils.isEmpty(mOrderDetailEndInfo.getStoreOrderEntranceElectricityPower())) {
            mCbeWalkOffElectricityPowerStart.setMessage(mOrderDetailEndInfo.getStoreOrderEntranceElectricityPower() + "度");
        } else {
            mCbeWalkOffElectricityPowerStart.setMessage("0 度");
        }
        // The deposit goes to the cash view. This is the last entrance field, and the walk-off
        // fill follows.
        if (!TextUtils.isEmpty(mOrderDetailEndInfo.getStoreOrderDeposit())) {
            mCbEntranceCashMoney.setMessage(mOrderDetailEndInfo.getStoreOrderDeposit() + "元");
        } else {
            mCbEntranceCashMoney.setMessage("0 元");
        }
        //填充结束单信息
        setWalkOffData();
    }

    public void setWalkOffData() {
        // Walk-off values are read from the order's finish-info object, fetched again for each
        // field. Head counts are suffixed with 人, or show "0 人" when empty.
        if (!TextUtils.isEmpty(mOrderDetailEndInfo.getStoreFinishInfos().getStoreFinishPartyPeoples())) {
            mCbeWalkOffMeetNum.setMessage(mOrderDetailEndInfo.getStoreFinishInfos().getStoreFinishPartyPeoples() + "人");
        } else {
            mCbeWalkOffMeetNum.setMessage("0 人");
        }

        if (!TextUtils.isEmpty(mOrderDetailEndInfo.getStoreFinishInfos().getStoreFinishBeyondPeoples())) {
            mCbeWalkOffOutNum.setMessage(mOrderDetailEndInfo.getStoreFinishInfos().getStoreFinishBeyondPeoples() + "人");
        } else {
            mCbeWalkOffOutNum.setMessage("0 人");
        }

        // Money fields below follow the same value-plus-元 or "0 元" rule as the other sections.
        if (!TextUtils.isEmpty(mOrderDetailEndInfo.getStoreFinishInfos().getStoreFinishOnepMoney())) {
            mCbeWalkOffMeetMoney.setMessage(mOrderDetailEndInfo.getStoreFinishInfos().getStoreFinishOnepMoney() + "元");
        } else {
            mCbeWalkOffMeetMoney.setMessage("0 元");
        }

        if (!TextUtils.isEmpty(mOrderDetailEndInfo.getStoreFinishInfos().getStoreFinishDelayMoney())) {
            mCbeWalkOffDelayFee.setMessage(mOrderDetailEndInfo.getStoreFinishInfos().getStoreFinishDelayMoney() + "元");
        } else {
            mCbeWalkOffDelayFee.setMessage("0 元");
        }

        if (!TextUtils.isEmpty(mOrderDetailEndInfo.getStoreFinishInfos().getStoreFinishCompensationMoney())) {
            mCbeWalkOffDamages.setMessage(mOrderDetailEndInfo.getStoreFinishInfos().getStoreFinishCompensationMoney() + "元");
        } else {
            mCbeWalkOffDamages.setMessage("0 元");
        }

        if (!TextUtils.isEmpty(mOrderDetailEndInfo.getStoreFinishInfos().getStoreFinishCleanMoney())) {
            mCbeWalkOffCleanFee.setMessage(mOrderDetailEndInfo.getStoreFinishInfos().getStoreFinishCleanMoney() + "元");
        } else {
            mCbeWalkOffCleanFee.setMessage("0 元");
        }

        if (!TextUtils.isEmpty(mOrderDetailEndInfo.getStoreFinishInfos().getStoreFinishPowerMoney())) {
            mCbeWalkOffElectricityFee.setMessage(mOrderDetailEndInfo.getStoreFinishInfos().getStoreFinishPowerMoney() + "元");
        } else {
            mCbeWalkOffElectricityFee.setMessage("0 元");
        }

        // End electricity reading, in 度, paired with the starting reading filled in
        // setEntranceData.
        if (!TextUtils.isEmpty(mOrderDetailEndInfo.getStoreFinishInfos().getStoreFinishWalkOffElectricityPower())) {
            mCbeWalkOffElectricityPower.setMessage(mOrderDetailEndInfo.getStoreFinishInfos().getStoreFinishWalkOffElectricityPower() + "度");
        } else {
            mCbeWalkOffElectricityPower.setMessage("0 度");
        }

        if (!TextUtils.isEmpty(mOrderDetailEndInfo.getStoreFinishInfos().getStoreFinishTicketMoney())) {
            mCbeWalkOffTaxFee.setMessage(mOrderDetailEndInfo.getStoreFinishInfos().getStoreFinishTicketMoney() + "元");
        } else {
            mCbeWalkOffTaxFee.setMessage("0 元");
        }

        // The walk-off fee and actual money come from the order itself rather than from the
        // finish-info object.
        if (!TextUtils.isEmpty(mOrderDetailEndInfo.getStoreOrderFinishMoney())) {
            mCbeWalkOffFee.setMessage(mOrderDetailEndInfo.getStoreOrderFinishMoney() + "元");
        } else {
            mCbeWalkOffFee.setMessage("0 元");
        }

        if (!TextUtils.isEmpty(mOrderDetailEndInfo.getStoreOrderFinishActualMoney())) {
            mCbeWalkOffMoney.setMessage(mOrderDetailEndInfo.getStoreOrderFinishActualMoney() + "元");
        } else {
            mCbeWalkOffMoney.setMessage("0 元");
        }
        // The walk-off remark is only written when present, and it is the last step of the fill
        // chain.
        if (!TextUtils.isEmpty(mOrderDetailEndInfo.getStoreOrderOutRemark())) {
            mEtWalkOffRemake.setText(mOrderDetailEndInfo.getStoreOrderOutRemark());
        }

    }
}
