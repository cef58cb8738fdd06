/*
 * Screen for finishing an order: it takes party counts and fee entries, lets the user build two
 * lists of stock rows (sale and mingxi), and submits everything through
 * PAnInformation.finishOrder. initData reads the order and store from the launch extras, wires the
 * adapters and asks the presenter for the store's stock. That stock comes back through
 * setStockBean and feeds both the add buttons and a shared selection popup. Tapping a row opens
 * the popup; mSelectType and the two position fields remember which row asked, so onItemClick
 * knows where to write the choice. finishOrderSuccess posts an event and closes this screen and
 * the detail screen.
 */
package com.evvitro.zm.partyhouse.book.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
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

import cn.droidlover.xdroidmvp.data.StockBean;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xdroidmvp.util.ToastUtil;

import com.evvitro.zm.partyhouse.R;
import com.evvitro.zm.partyhouse.adapter.BookOptionMingXiAdapter;
import com.evvitro.zm.partyhouse.adapter.BookStoreAdapter;
import com.evvitro.zm.partyhouse.adapter.addbook.BookStockSelectAdapter;
import com.evvitro.zm.partyhouse.bean.EventBusBookDetailBean;
import com.evvitro.zm.partyhouse.book.p.PAnInformation;
import com.evvitro.zm.partyhouse.bookOrderBean.StoreFinishInfo;
import com.evvitro.zm.partyhouse.inter.OnClickItemActiveListener;
import com.evvitro.zm.partyhouse.util.BookOrderUtils;
import com.evvitro.zm.partyhouse.view.CustomBookImgEditView;
import com.evvitro.zm.partyhouse.view.NoScrollListView;
import com.zyyoona7.lib.EasyPopup;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class AnInformationActivity extends XActivity<PAnInformation> implements AdapterView.OnItemClickListener {

    /**
     * These extra keys are shared by launch and initData; if they do not match, the fields read
     * back as null.
     */
    public static String BUNDLE_ORDER_ID = "bundle_order_id";
    public static String BUNDLE_STORE_ID = "bundle_store_id";
    public static String BUNDLE_STORE_NAME = "bundle_store_name";
    /**
     * mOrderId is sent twice on submission, as storeFinishOrderId inside the info object and as
     * storeOrderId in the map.
     */
    public String mOrderId = "";
    public String mStoreId = "";
    public String mStoreName = "";
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_information_store_name)
    TextView mTvInFormationStoreName;
    @BindView(R.id.layout_information_sale_store)
    RelativeLayout mLayoutInformationSaleStore;
    @BindView(R.id.iv_information_sale_store)
    ImageView mIvInformationSaleStore;
    @BindView(R.id.layout_information_sale_store_arrow)
    LinearLayout mLayoutInformationSaleStoreArrow;
    @BindView(R.id.nlv_information_sale_store)
    NoScrollListView mNlvInformationSaleStore;
    @BindView(R.id.layout_information_sale_store_add)
    RelativeLayout mLayoutInformationSaleStoreAdd;
    @BindView(R.id.layout_information_mingxi_store)
    RelativeLayout mLayoutInformationMingXiStore;
    @BindView(R.id.iv_information_mingxi_store)
    ImageView mIvInformationMingXiStore;
    @BindView(R.id.layout_information_mingxi_store_arrow)
    LinearLayout mLayoutInformationMingXiStoreArrow;
    @BindView(R.id.nlv_information_mingxi_store)
    NoScrollListView mNlvInformationMingXiStore;
    @BindView(R.id.layout_information_mingxi_store_add)
    RelativeLayout mLayoutInformationMingXiStoreAdd;
    /**
     * One popup and one ListView serve both stock lists; mStockSelectAdapter is set on the
     * ListView each time a row opens it.
     */
    EasyPopup mScrolPop;
    ListView mLvPopupOrder;
    BookStockSelectAdapter mStockSelectAdapter;
    @BindView(R.id.cbe_information_meet_num)
    CustomBookImgEditView mCbeInformationMeetNum;
    @BindView(R.id.cbe_information_out_num)
    CustomBookImgEditView mCbeInformationOutNum;
    @BindView(R.id.cbe_information_meet_money)
    CustomBookImgEditView mCbeInformationMeetMoney;
    @BindView(R.id.cbe_information_delay_fee)
    CustomBookImgEditView mCbeInformationDelayFee;
    @BindView(R.id.cbe_information_damages)
    CustomBookImgEditView mCbeInformationDamages;
    @BindView(R.id.cbe_information_clean_fee)
    CustomBookImgEditView mCbeInformationCleanFee;
    @BindView(R.id.cbe_information_electricity_fee)
    CustomBookImgEditView mCbeInformationElectricityFee;
    @BindView(R.id.cbe_information_electricity_power)
    CustomBookImgEditView mCbeInformationElectricityPower;
    @BindView(R.id.cbe_information_tax_fee)
    CustomBookImgEditView mCbeInformationTaxFee;
    @BindView(R.id.cbe_information_walkoff_fee)
    CustomBookImgEditView mCbeInformationWalkOffFee;
    @BindView(R.id.et_information_walkoff_remark)
    EditText mEtInformationWalkOffRemake;
    @BindView(R.id.btn_information_walkoff)
    Button mBtnInformationWalkOff;
    BookStoreAdapter mStoreAdapter;
    BookOptionMingXiAdapter mOptionMingxiAdapter;
    @BindView(R.id.cbe_information_walkoff_money)
    CustomBookImgEditView mCbeInformationWalkOffMoney;


    /**
     * Index of the mingxi row whose stock is being replaced; it is set when the popup is opened
     * from that list.
     */
    int mSelectMingXiStockPosition = 0;
    /**
     * Stock the store offers, filled by setStockBean. While it is null or empty, the add buttons
     * only show a toast.
     */
    List<StockBean.DataBean> mListChooseStocks = null;
    /**
     * Index of the sale row whose stock is being replaced, read by onItemClick when mSelectType is
     * 0.
     */
    int mSelectStockPosition = 0;
    /**
     * Screen width minus the dp_20 offset, and screen height, both measured in initData; width
     * sizes the popup.
     */
    int width = 0;
    int height = 0;
    public int mSelectType = 0; //0 : sale 1 : mingxi

    @Override
    public void initData(Bundle savedInstanceState) {
        // Display metrics are taken first because initPopup uses width. The extras come from
        // launch; if the activity was started without any, getExtras() returns null and this
        // method throws.
        width = getWindowManager().getDefaultDisplay().getWidth();
        width -= getResources().getDimensionPixelOffset(R.dimen.dp_20);
        height = getWindowManager().getDefaultDisplay().getHeight();
        mOrderId = getIntent().getExtras().getString(BUNDLE_ORDER_ID);
        mStoreId = getIntent().getExtras().getString(BUNDLE_STORE_ID);
        mStoreName = getIntent().getExtras().getString(BUNDLE_STORE_NAME);
        mTvInFormationStoreName.setText(mStoreName);
        setInput();
        // initPopup has to run before any row can be tapped, because both row listeners set an
        // adapter on mLvPopupOrder and show mScrolPop.
        initPopup();
        mStoreAdapter = new BookStoreAdapter(this, onClickItemStockListener);
        mOptionMingxiAdapter = new BookOptionMingXiAdapter(this, onClickItemMingXiStockListener);
        mNlvInformationSaleStore.setAdapter(mStoreAdapter);
        mNlvInformationMingXiStore.setAdapter(mOptionMingxiAdapter);
        //获取优惠商品
        getP().getStokeList(this, mStoreId);
    }


    /**
     * The two head counts accept whole numbers only; all the other fields also accept a decimal
     * point.
     */
    public void setInput() {
        mCbeInformationMeetNum.setInputType(InputType.TYPE_CLASS_NUMBER);
        mCbeInformationOutNum.setInputType(InputType.TYPE_CLASS_NUMBER);
        mCbeInformationMeetMoney.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        mCbeInformationDelayFee.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        mCbeInformationDamages.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        mCbeInformationCleanFee.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        mCbeInformationElectricityFee.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        mCbeInformationElectricityPower.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        mCbeInformationTaxFee.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        mCbeInformationWalkOffFee.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        mCbeInformationWalkOffMoney.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
    }

    public void initPopup() {
        // Integer arithmetic divides before it multiplies: a width of 1060 gives 1060 / 3 = 353,
        // then 706 pixels rather than 706.67.
        mScrolPop = new EasyPopup(this)
                .setContentView(R.layout.layout_popup_scroll)
                .setWidth(width / 3 * 2)
                .setFocusAndOutsideEnable(true)
                .createPopup();
        // Taps on the popup's list go to this activity's onItemClick, which checks the list id
        // before acting.
        mLvPopupOrder = (ListView) mScrolPop.getView(R.id.lv_popup_scroll);
        mLvPopupOrder.setOnItemClickListener(this);
        mStockSelectAdapter = new BookStockSelectAdapter(this);
    }

    @OnClick(R.id.iv_back)
    public void onClickBack() {
        finish();
    }

    /**
     * Toggles the sale section: the arrow image points right when the section is collapsed and
     * down when it is expanded.
     */
    @OnClick(R.id.layout_information_sale_store)
    public void onClickSaleStore() {
        if (mLayoutInformationSaleStoreArrow.getVisibility() == View.VISIBLE) {
            mLayoutInformationSaleStoreArrow.setVisibility(View.GONE);
            mIvInformationSaleStore.setImageResource(R.mipmap.icon_right);
        } else {
            mLayoutInformationSaleStoreArrow.setVisibility(View.VISIBLE);
            mIvInformationSaleStore.setImageResource(R.mipmap.icon_down);
        }
    }

    /**
     * Same toggle as the sale section, applied to the mingxi section and its arrow.
     */
    @OnClick(R.id.layout_information_mingxi_store)
    public void onClickMingXiStore() {
        if (mLayoutInformationMingXiStoreArrow.getVisibility() == View.VISIBLE) {
            mLayoutInformationMingXiStoreArrow.setVisibility(View.GONE);
            mIvInformationMingXiStore.setImageResource(R.mipmap.icon_right);
        } else {
            mLayoutInformationMingXiStoreArrow.setVisibility(View.VISIBLE);
            mIvInformationMingXiStore.setImageResource(R.mipmap.icon_down);
        }
    }

    @OnClick(R.id.btn_information_walkoff)
    public void OnFinishOrder() {
        // meetNum, walkOffFee and walkOffMoney are required and are checked in that order; the
        // first empty one shows a toast and stops the submission.
        String meetNum = mCbeInformationMeetNum.getInput();
        String outNum = mCbeInformationOutNum.getInput();
        String meetMoney = mCbeInformationMeetMoney.getInput();
        String delayFee = mCbeInformationDelayFee.getInput();
        String damages = mCbeInformationDamages.getInput();
        String cleanFee = mCbeInformationCleanFee.getInput();
        String electricityPower = mCbeInformationElectricityPower.getInput();
        String electricityFee = mCbeInformationElectricityFee.getInput();
        String taxFee = mCbeInformationTaxFee.getInput();
        String walkOffFee = mCbeInformationWalkOffFee.getInput();
        String walkOffMoney = mCbeInformationWalkOffMoney.getInput();
        // The remark is trimmed and optional; an empty remark is still put into the map.
        String walkOffRemark = mEtInformationWalkOffRemake.getText().toString().trim();
        if (TextUtils.isEmpty(meetNum)) {
            ToastUtil.show(this, "请输入聚会人数");
            return;
        }
        if (TextUtils.isEmpty(walkOffFee)) {
            ToastUtil.show(this, "请输入退场金额");
            return;
        }
        if (TextUtils.isEmpty(walkOffMoney)) {
            ToastUtil.show(this, "请输入退场实收");
            return;
        }
        // Each optional figure left blank is stored as the string "0", so every StoreFinishInfo
        // field gets a value. All values stay strings and are not parsed or range-checked here.
        Map<String, Object> map = new HashMap<>();
        StoreFinishInfo info = new StoreFinishInfo();
        info.setStoreFinishPartyPeoples(meetNum);
        if (!TextUtils.isEmpty(outNum)) {
            info.setStoreFinishBeyondPeoples(outNum);
        } else {
            info.setStoreFinishBeyondPeoples("0");
        }
        if (!TextUtils.isEmpty(meetMoney)) {
            info.setStoreFinishOnepMoney(meetMoney);
        } else {
            info.setStoreFinishOnepMoney("0");
        }
        if (!TextUtils.isEmpty(delayFee)) {
            info.setStoreFinishDelayMoney(delayFee);
        } else {
            info.setStoreFinishDelayMoney("0");
        }
        if (!TextUtils.isEmpty(damages)) {
            info.setStoreFinishCompensationMoney(damages);
        } else {
            info.setStoreFinishCompensationMoney("0");
        }
        if (!TextUtils.isEmpty(cleanFee)) {
            info.setStoreFinishCleanMoney(cleanFee);
        } else {
            info.setStoreFinishCleanMoney("0");
        }
        if (!TextUtils.isEmpty(electricityPower)) {
            info.setStoreFinishWalkOffElectricityPower(electricityPower);
        } else {
            info.setStoreFinishWalkOffElectricityPower("0");
        }
        if (!TextUtils.isEmpty(electricityFee)) {
            info.setStoreFinishPowerMoney(electricityFee);
        } else {
            info.setStoreFinishPowerMoney("0");
        }
        if (!TextUtils.isEmpty(taxFee)) {
            info.setStoreFinishTicketMoney(taxFee);
        } else {
            info.setStoreFinishTicketMoney("0");
        }
        info.setStoreFinishOrderId(mOrderId);
        // BookOrderUtils builds one stockOperationRecord entry from the sale and mingxi rows,
        // receiving each adapter's data together with its list view.
        map.put("stockOperationRecord", BookOrderUtils.getStockOperationRecords(mStoreAdapter.getmListData(), mNlvInformationSaleStore, mOptionMingxiAdapter.getmListData(), mNlvInformationMingXiStore));
        map.put("storeFinishInfos", info);
        map.put("storeOrderOutRemark", walkOffRemark);
        map.put("storeOrderId", mOrderId);
        map.put("storeOrderFinishActualMoney", walkOffMoney);
        map.put("storeOrderFinishMoney", walkOffFee);

        getP().finishOrder(this, map);

    }

    @OnClick(R.id.layout_information_sale_store_add)
    public void onClickSaleStoreAdd() {
        // A new row starts with the first offered stock and an empty change number. The user can
        // then tap the row to pick another stock from the popup.
        if (mListChooseStocks == null || mListChooseStocks.size() == 0) {
            ToastUtil.show(this, "暂无优惠商品");
            return;
        }
        if (mListChooseStocks.size() > 0) {
            mStoreAdapter.addData(BookOrderUtils.getStockData(mListChooseStocks.get(0), ""));
        } else {
            mStoreAdapter.addData(null);
        }
    }

    @OnClick(R.id.layout_information_mingxi_store_add)
    public void onClickMingXiStoreAdd() {
        if (mListChooseStocks == null || mListChooseStocks.size() == 0) {
            ToastUtil.show(this, "暂无优惠商品");
            return;
        }
        // Works like the sale add button, but the new row goes into the mingxi list.
        mOptionMingxiAdapter.addData(BookOrderUtils.getStockData(mListChooseStocks.get(0), ""));
    }

    @Override
    public PAnInformation newP() {
        return new PAnInformation();
    }


    /**
     * 订单退场设置上数据
     *
     * @param bean
     */
    public void setStockBean(List<StockBean.DataBean> bean) {
        mListChooseStocks = bean;
        mStockSelectAdapter.setListData(mListChooseStocks);
    }

    /**
     * Posts an EventBusBookDetailBean, then closes the activity held in
     * BookDetailsActivity.instance and this one.
     */
    public void finishOrderSuccess() {
        EventBus.getDefault().post(new EventBusBookDetailBean());
        BookDetailsActivity.instance.finish();
        finish();
    }


    /**
     * Sale-list row callbacks. A tap records the row index and list type 0, then drops the popup
     * below the row. A long press asks before deleting. Going past the stock limit shows a toast.
     */
    OnClickItemActiveListener onClickItemStockListener = new OnClickItemActiveListener() {
        @Override
        public void onClickItemActive(int position, View view) {
            mSelectStockPosition = position;
            mSelectType = 0;
            mLvPopupOrder.setAdapter(mStockSelectAdapter);
            mScrolPop.showAsDropDown(view, 0, 0);
        }

        @Override
        public void onLongClickItemActive(int position, View view) {
            removeList(0, position);
        }

        @Override
        public void onUpMaxNum(int position) {
            ToastUtil.show(AnInformationActivity.this, "超过最大库存");
        }
    };

    /**
     * Same as the sale callbacks, but for the mingxi list; a tap records its own row index and
     * list type 1.
     */
    OnClickItemActiveListener onClickItemMingXiStockListener = new OnClickItemActiveListener() {
        @Override
        public void onClickItemActive(int position, View view) {
            mSelectMingXiStockPosition = position;
            mSelectType = 1;
            mLvPopupOrder.setAdapter(mStockSelectAdapter);
            mScrolPop.showAsDropDown(view, 0, 0);
        }

        @Override
        public void onLongClickItemActive(int position, View view) {
            removeList(1, position);
        }

        @Override
        public void onUpMaxNum(int position) {
            ToastUtil.show(AnInformationActivity.this, "超过最大库存");
        }
    };


    /**
     * Entry point for this screen; the three strings become the extras that initData reads.
     */
    public static void launch(Activity activity, String orderId, String storeId, String storeName) {
        Router.newIntent(activity)
                .to(AnInformationActivity.class)
                .putString(BUNDLE_ORDER_ID, orderId)
                .putString(BUNDLE_STORE_ID, storeId)
                .putString(BUNDLE_STORE_NAME, storeName)
                .launch();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_an_information;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Only taps from the popup list count. The row picked earlier is replaced by the chosen
        // stock but keeps its current change number; for example, a sale row at index 2 with
        // change number "3" becomes the new stock, still with "3".
        if (parent.getId() == R.id.lv_popup_scroll) {
            switch (mSelectType) {
                case 0:
                    mScrolPop.dismiss();
                    mStoreAdapter.setChangeData(mSelectStockPosition, BookOrderUtils.getStockData(mStockSelectAdapter.getItem(position), mStoreAdapter.getItem(mSelectStockPosition).getStockOperationChangeNumber()));
                    break;
                case 1:
                    mScrolPop.dismiss();
                    mOptionMingxiAdapter.setChangeData(mSelectMingXiStockPosition, BookOrderUtils.getStockData(mStockSelectAdapter.getItem(position), mOptionMingxiAdapter.getItem(mSelectMingXiStockPosition).getStockOperationChangeNumber()));
                    break;
            }
        }
    }

    /**
     * Asks for confirmation first. Only the positive button removes the row, taken from the list
     * chosen by _type (0 sale, 1 mingxi); the negative button just closes the dialog.
     */
    public void removeList(int _type, int position) {
        new AlertDialog.Builder(this).setMessage("是否删除")
                .setPositiveButton("是", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (_type) {
                            case 0:
                                // position is the index the long-pressed row had when the dialog
                                // opened.
                                mStoreAdapter.removeListData(position);
                                break;
                            case 1:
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
                }).show();
    }

}
