/*
 * Drives a detail page for a store-visit order (看场单): it either collects a new visit request or
 * shows an existing order and offers the one action the current user may take on it. initData
 * reads the vsId and cityCode extras; with an id it asks the presenter for the order, which comes
 * back through getVisitStore, and otherwise it renders the blank form at once. getVsStatus sets
 * visibility, edit locks, progress colours and the main button from the order status, then
 * setInfoData fills the fields. Store and receiver lists are fetched lazily on first tap, cached
 * in fields and shown in pickers. The receiver picker's choice comes back as an EventReceiveBean
 * on EventBus.
 */
package com.evvitro.zm.partyhouse.lookfield;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.data.SysStoreBean;
import cn.droidlover.xdroidmvp.data.UserReceiveBean;
import cn.droidlover.xdroidmvp.data.VisitStoreBean;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.util.ToastUtil;

import com.codbking.widget.DatePickDialog;
import com.codbking.widget.OnSureLisener;
import com.codbking.widget.bean.DateType;
import com.evvitro.zm.partyhouse.App;
import com.evvitro.zm.partyhouse.R;
import com.evvitro.zm.partyhouse.bean.EventLookFieldBean;
import com.evvitro.zm.partyhouse.bean.EventReceiveBean;
import com.evvitro.zm.partyhouse.lookfield.p.PLookFieldDetail;
import com.evvitro.zm.partyhouse.util.DateUtil;
import com.evvitro.zm.partyhouse.util.DialogUtil;
import com.evvitro.zm.partyhouse.util.OnSelectWheelListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import jsc.kit.wheel.base.WheelItem;
import jsc.kit.wheel.base.WheelView;
import jsc.kit.wheel.dialog.ColumnWheelDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * ***************************************
 * 功能描述:发起看场详情页
 * ***************************************
 **/
public class LookFieldDetailActivity extends XActivity<PLookFieldDetail> {
    @BindView(R.id.layout_look_field_code)
    LinearLayout mLayoutLookFieldCode;
    @BindView(R.id.tv_look_field_code)
    TextView mTvLookFieldCode;
    @BindView(R.id.layout_look_field_username)
    LinearLayout mLayoutLookFieldUserName;
    @BindView(R.id.et_look_field_username)
    EditText mEtLookFieldUserName;
    @BindView(R.id.layout_look_field_userphone)
    LinearLayout mLayoutLookFieldUserPhone;
    @BindView(R.id.et_look_field_userphone)
    EditText mEtLookFieldUserPhone;
    @BindView(R.id.layout_look_field_store)
    LinearLayout mLayoutLookFieldStore;
    @BindView(R.id.tv_look_field_store)
    TextView mTvLookFieldStore;
    @BindView(R.id.layout_look_field_time)
    LinearLayout mLayoutLookFieldTime;
    @BindView(R.id.tv_look_field_time)
    TextView mTvLookFieldTime;
    @BindView(R.id.layout_look_field_feedback)
    LinearLayout mLayoutLookFieldFeedBack;
    @BindView(R.id.tv_look_field_feedback)
    TextView mTvLookFieldFeedBack;
    @BindView(R.id.layout_look_field_result)
    LinearLayout mLayoutLookFieldResult;
    @BindView(R.id.tv_look_field_result)
    TextView mTvLookFieldResult;
    @BindView(R.id.layout_look_field_post_user)
    LinearLayout mLayoutLookFieldPostUser;
    @BindView(R.id.tv_look_field_post_user)
    TextView mTvLookFieldPostUser;
    @BindView(R.id.layout_look_field_do_user)
    LinearLayout mLayoutLookFieldDoUser;
    @BindView(R.id.tv_look_field_do_user)
    TextView mTvLookFieldDoUser;
    @BindView(R.id.btn_lookfield)
    Button mBtnLookField;

    @BindView(R.id.tv_level_1)
    TextView mTvLevel1;
    @BindView(R.id.tv_level_2)
    TextView mTvLevel2;
    @BindView(R.id.tv_level_3)
    TextView mTvLevel3;
    @BindView(R.id.tv_level_4)
    TextView mTvLevel4;
    @BindView(R.id.tv_level_5)
    TextView mTvLevel5;
    @BindView(R.id.tv_level_name_1)
    TextView mTvLevelName1;
    @BindView(R.id.tv_level_name_2)
    TextView mTvLevelName2;
    @BindView(R.id.tv_level_name_3)
    TextView mTvLevelName3;
    @BindView(R.id.tv_level_name_4)
    TextView mTvLevelName4;
    @BindView(R.id.tv_level_name_5)
    TextView mTvLevelName5;
    @BindView(R.id.line_level_1)
    View mLine1;
    @BindView(R.id.line_level_2)
    View mLine2;
    @BindView(R.id.line_level_3)
    View mLine3;
    @BindView(R.id.line_level_4)
    View mLine4;

    /**
     * Order id from the launching intent; a null or empty value means a new order is being
     * created.
     */
    String vsId = "";
    /**
     * City code from the intent, passed only to the store-list request.
     */
    String cityCode = "";
    /**
     * Chosen visit time in "yyyy-MM-dd HH:mm" form for the request; it stays empty until the date
     * picker confirms, and addVisitStore refuses to submit while it is empty.
     */
    String mSelectTime = "";

    /**
     * Order currently shown; null means the blank new-order form. onClickSure reads its status and
     * ids to pick the action.
     */
    VisitStoreBean.DataBean mBean = null;

    /**
     * Last wheel position in the store picker, updated while scrolling and passed as the start
     * position when the dialog is built.
     */
    int mStoreIndex = 0;

    /**
     * Set together by setStoreInfo; only the id is checked and sent, the name is just displayed.
     */
    String mSelectStoreName = "";
    String mSelectStoreId = "";

    /**
     * Wheel items built from the fetched store list; null or empty means the next store tap
     * fetches again.
     */
    WheelItem[] mStore = null;

    /**
     * Store picker built once and then reused, so later taps keep the list and position without
     * refetching.
     */
    ColumnWheelDialog dialogStore = null;

    /**
     * Position of the chosen receiver, sent back by the picker page and handed to it again so it
     * can reopen on the same entry.
     */
    int mReceiveIndex = 0;

    /**
     * Cached receiver list; null or empty makes the next receiver tap fetch again before the
     * picker opens.
     */
    List<UserReceiveBean> mListReceives = null;

    /**
     * Receiver chosen in the picker; its user id is sent with the new order, and submission stops
     * while it is null.
     */
    UserReceiveBean mSelectReceiveBean = null;

    /**
     * Only records the wheel position; the actual selection is applied through mStoreListener.
     */
    WheelView.OnSelectedListener onSelectedStore = new WheelView.OnSelectedListener() {//门店列表
        @Override
        public void onSelected(Context context, int i) {
            mStoreIndex = i;
        }
    };

    /**
     * Called with the item's display name and value; since setSysStoreList builds each WheelItem
     * as (store name, store id), this gets the name and the id.
     */
    OnSelectWheelListener mStoreListener = new OnSelectWheelListener() {//门店列表选择确认
        @Override
        public void selection(String itemName, String itemValue) {
            setStoreInfo(itemName, itemValue);
        }
    };

    /**
     * One picked date is formatted twice: the label uses a Chinese year-month-day pattern, while
     * mSelectTime uses the dash pattern the request needs.
     */
    OnSureLisener onSureLisener = new OnSureLisener() {//返回选择的时间
        @Override
        public void onSure(Date date) {
            mTvLookFieldTime.setText(DateUtil.dateToString(date, "yyyy年MM月dd日 HH:mm"));
            mSelectTime = DateUtil.dateToString(date, "yyyy-MM-dd HH:mm");
        }
    };

    /**
     * Sets up the screen from the intent; with an id it waits for the presenter to call
     * getVisitStore, otherwise it renders the empty form right away.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        // Registration is needed so the receiver picker's EventReceiveBean reaches
        // onGetStickyEvent; it is undone in onDestroy.
        EventBus.getDefault().register(this);

        // getExtras() returns null if the intent has no extras, so this screen expects to be
        // opened through startLookFieldDetailActivity, which always puts both keys.
        vsId = getIntent().getExtras().getString("vsId");

        cityCode = getIntent().getExtras().getString("cityCode");

        // TextUtils.isEmpty treats null and "" alike, so a caller passing a null id also gets the
        // new-order form.
        if (!TextUtils.isEmpty(vsId)) {//有ID，查看看场详情
            getP().getVisitStore(this, vsId);
        } else {//无ID－－－默认发起看场
            getVsStatus(null);
        }
    }

    /**
     * Unregistering keeps the bus from holding this activity and from delivering receiver events
     * to it after it is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Entry point for the fetched order; it simply renders it through getVsStatus.
     */
    public void getVisitStore(VisitStoreBean.DataBean bean) {
        getVsStatus(bean);
    }

    /**
     * 根据看场单状态设置页面显示
     *
     * @param bean
     */
    public void getVsStatus(VisitStoreBean.DataBean bean) {
        // Keeps the bean first because onClickSure later reads its status and ids to decide which
        // request the main button sends.
        mBean = bean;

        if (mBean != null) {
            // The status must be numeric text; Integer.parseInt throws NumberFormatException
            // otherwise. A status with no case below leaves the views as they were and goes
            // straight to setInfoData.
            int vsStatus = Integer.parseInt(mBean.getVsStatus());
            switch (vsStatus) {
                case -1://未发起
                    mLayoutLookFieldCode.setVisibility(View.GONE);
                    mLayoutLookFieldFeedBack.setVisibility(View.GONE);
                    mLayoutLookFieldResult.setVisibility(View.GONE);
                    mLayoutLookFieldPostUser.setVisibility(View.GONE);
                    setWhiteLevel(mTvLevel1, mTvLevelName1);
                    setWhiteLevel(mTvLevel2, mTvLevelName2);
                    setWhiteLevel(mTvLevel3, mTvLevelName3);
                    setWhiteLevel(mTvLevel4, mTvLevelName4);
                    setWhiteLevel(mTvLevel5, mTvLevelName5);
                    setWhiteLine(mLine1);
                    setWhiteLine(mLine2);
                    setWhiteLine(mLine3);
                    setWhiteLine(mLine4);
                    mBtnLookField.setText("发起看场");
                    setIsEdit(true);
                    break;
                case 0://看场单已取消
                    mLayoutLookFieldCode.setVisibility(View.VISIBLE);
                    mLayoutLookFieldFeedBack.setVisibility(View.GONE);
                    mLayoutLookFieldPostUser.setVisibility(View.VISIBLE);
                    mLayoutLookFieldResult.setVisibility(View.GONE);
                    mEtLookFieldUserName.setEnabled(false);
                    mEtLookFieldUserPhone.setEnabled(false);
                    setYellowLevel(mTvLevel1, mTvLevelName1);
                    setYellowLevel(mTvLevel2, mTvLevelName2);
                    setYellowLevel(mTvLevel3, mTvLevelName3);
                    setYellowLevel(mTvLevel4, mTvLevelName4);
                    setYellowLevel(mTvLevel5, mTvLevelName5);
                    setYellowLine(mLine1);
                    setYellowLine(mLine2);
                    setYellowLine(mLine3);
                    setYellowLine(mLine4);
                    setIsEdit(false);
                    mBtnLookField.setText("看场单取消");
                    break;
                // Only level 1 is yellow and every line stays white. The button text depends on
                // who is viewing.
                case 2:
                    mLayoutLookFieldCode.setVisibility(View.VISIBLE);
                    mLayoutLookFieldPostUser.setVisibility(View.VISIBLE);
                    mLayoutLookFieldFeedBack.setVisibility(View.GONE);
                    mLayoutLookFieldResult.setVisibility(View.GONE);
                    mEtLookFieldUserName.setEnabled(false);
                    mEtLookFieldUserPhone.setEnabled(false);
                    setYellowLevel(mTvLevel1, mTvLevelName1);
                    setWhiteLevel(mTvLevel2, mTvLevelName2);
                    setWhiteLevel(mTvLevel3, mTvLevelName3);
                    setWhiteLevel(mTvLevel4, mTvLevelName4);
                    setWhiteLevel(mTvLevel5, mTvLevelName5);
                    setWhiteLine(mLine1);
                    setWhiteLine(mLine2);
                    setWhiteLine(mLine3);
                    setWhiteLine(mLine4);
                    setIsEdit(false);
                    // The receiver check comes first, so if one user is both receiver and sponsor
                    // they get the receive action rather than cancel. Anyone who is neither gets
                    // no button at all.
                    if (App.getApp().getUserInfo().getUserId().equals(mBean.getVsReceiverId())) {
                        mBtnLookField.setText("门店接收");
                    } else if (App.getApp().getUserInfo().getUserId().equals(mBean.getVsSponsorId())) {
                        mBtnLookField.setText("取消订场");
                    } else {
                        mBtnLookField.setVisibility(View.GONE);
                    }
                    break;
                // Same role split as status 2, but the receiver's button now leads to the
                // reception request and the sponsor can still cancel.
                case 3://已接收
                    mLayoutLookFieldCode.setVisibility(View.VISIBLE);
                    mLayoutLookFieldPostUser.setVisibility(View.VISIBLE);
                    mLayoutLookFieldFeedBack.setVisibility(View.GONE);
                    mLayoutLookFieldResult.setVisibility(View.GONE);
                    mEtLookFieldUserName.setEnabled(false);
                    mEtLookFieldUserPhone.setEnabled(false);
                    setYellowLevel(mTvLevel1, mTvLevelName1);
                    setYellowLevel(mTvLevel2, mTvLevelName2);
                    setWhiteLevel(mTvLevel3, mTvLevelName3);
                    setWhiteLevel(mTvLevel4, mTvLevelName4);
                    setWhiteLevel(mTvLevel5, mTvLevelName5);
                    setYellowLine(mLine1);
                    setWhiteLine(mLine2);
                    setWhiteLine(mLine3);
                    setWhiteLine(mLine4);
                    setIsEdit(false);
                    // These labels must stay in step with the "3" case in onClickSure, which sends
                    // the matching request for the same two roles.
                    if (App.getApp().getUserInfo().getUserId().equals(mBean.getVsReceiverId())) {
                        mBtnLookField.setText("看场接待");
                    } else if (App.getApp().getUserInfo().getUserId().equals(mBean.getVsSponsorId())) {
                        mBtnLookField.setText("取消订场");
                    } else {
                        mBtnLookField.setVisibility(View.GONE);
                    }
                    break;
                // Final state: every step is yellow, feedback and result rows appear, and the
                // button is hidden so no action can be sent.
                case 5://已完成
                    mLayoutLookFieldCode.setVisibility(View.VISIBLE);
                    mLayoutLookFieldFeedBack.setVisibility(View.VISIBLE);
                    mLayoutLookFieldPostUser.setVisibility(View.VISIBLE);
                    mLayoutLookFieldResult.setVisibility(View.VISIBLE);

                    mEtLookFieldUserName.setEnabled(false);
                    mEtLookFieldUserPhone.setEnabled(false);
                    setYellowLevel(mTvLevel1, mTvLevelName1);
                    setYellowLevel(mTvLevel2, mTvLevelName2);
                    setYellowLevel(mTvLevel3, mTvLevelName3);
                    setYellowLevel(mTvLevel4, mTvLevelName4);
                    setYellowLevel(mTvLevel5, mTvLevelName5);
                    setYellowLine(mLine1);
                    setYellowLine(mLine2);
                    setYellowLine(mLine3);
                    setYellowLine(mLine4);
                    mBtnLookField.setVisibility(View.GONE);
                    setIsEdit(false);
                    break;
            }
        } else {
            // No order: the same layout as status -1, so a null bean and a "-1" bean render the
            // same editable blank form.
            mLayoutLookFieldCode.setVisibility(View.GONE);
            mLayoutLookFieldFeedBack.setVisibility(View.GONE);
            mLayoutLookFieldPostUser.setVisibility(View.GONE);
            mLayoutLookFieldResult.setVisibility(View.GONE);
            setWhiteLevel(mTvLevel1, mTvLevelName1);
            setWhiteLevel(mTvLevel2, mTvLevelName2);
            setWhiteLevel(mTvLevel3, mTvLevelName3);
            setWhiteLevel(mTvLevel4, mTvLevelName4);
            setWhiteLevel(mTvLevel5, mTvLevelName5);
            setWhiteLine(mLine1);
            setWhiteLine(mLine2);
            setWhiteLine(mLine3);
            setWhiteLine(mLine4);
            mBtnLookField.setText("发起看场");
            setIsEdit(true);
        }
        // Runs after any branch, including statuses with no case above, so the fields are filled
        // even when the layout was not changed.
        setInfoData(mBean);
    }

    /**
     * 设置数据
     *
     * @param bean
     */
    public void setInfoData(VisitStoreBean.DataBean bean) {
        // A null bean and a status of -1 both just set input hints, leaving whatever text the
        // fields hold.
        if (bean != null) {
            if (Integer.parseInt(bean.getVsStatus()) == -1) {//未发起
                setEmptyData();
            } else {
                // An empty id gives a blank code. Every other empty text field shows the "暂无"
                // placeholder instead, so the customer fields show that word rather than being
                // left blank.
                if (!TextUtils.isEmpty(bean.getVsId())) {
                    mTvLookFieldCode.setText(bean.getVsId());
                } else {
                    mTvLookFieldCode.setText("");
                }

                if (!TextUtils.isEmpty(bean.getVsCustomerName())) {
                    mEtLookFieldUserName.setText(bean.getVsCustomerName());
                } else {
                    mEtLookFieldUserName.setText("暂无");
                }
                if (!TextUtils.isEmpty(bean.getVsCustomerTel())) {
                    mEtLookFieldUserPhone.setText(bean.getVsCustomerTel());
                } else {
                    mEtLookFieldUserPhone.setText("暂无");
                }
                if (!TextUtils.isEmpty(bean.getStoreName())) {
                    mTvLookFieldStore.setText(bean.getStoreName());
                } else {
                    mTvLookFieldStore.setText("暂无");
                }
                if (!TextUtils.isEmpty(bean.getVsTime())) {
                    mTvLookFieldTime.setText(bean.getVsTime());
                } else {
                    mTvLookFieldTime.setText("暂无");
                }
                if (!TextUtils.isEmpty(bean.getVsFeedback())) {
                    mTvLookFieldFeedBack.setText(bean.getVsFeedback());
                } else {
                    mTvLookFieldFeedBack.setText("暂无");
                }
                // The result code is matched as exact text: "1" success, "2" failure, "3"
                // follow-up; anything else, including empty, shows the no-result label.
                if (!TextUtils.isEmpty(bean.getVsResult())) {
                    if (bean.getVsResult().equals("1")) {
                        mTvLookFieldResult.setText("订场成功");
                    } else if (bean.getVsResult().equals("2")) {
                        mTvLookFieldResult.setText("订场失败");
                    } else if (bean.getVsResult().equals("3")) {
                        mTvLookFieldResult.setText("待跟进");
                    } else {
                        mTvLookFieldResult.setText("暂无结果");
                    }
                } else {
                    mTvLookFieldResult.setText("暂无结果");
                }

                if (!TextUtils.isEmpty(bean.getVsSponsorName())) {
                    mTvLookFieldPostUser.setText(bean.getVsSponsorName());
                } else {
                    mTvLookFieldPostUser.setText("暂无");
                }
                if (!TextUtils.isEmpty(bean.getVsReceiverName())) {
                    mTvLookFieldDoUser.setText(bean.getVsReceiverName());
                } else {
                    mTvLookFieldDoUser.setText("暂无");
                }
            }
        } else {
            setEmptyData();
        }
    }

    /**
     * 设置空数据
     */
    public void setEmptyData() {
        // Only hints are set here; text already typed into the fields is not cleared.
        mEtLookFieldUserName.setHint("请输入");
        mEtLookFieldUserPhone.setHint("请输入");
        mTvLookFieldStore.setHint("请选择");
        mTvLookFieldTime.setHint("请选择");
        mTvLookFieldDoUser.setHint("请选择");
    }

    /**
     * 设置是否编辑
     *
     * @param boo
     */
    public void setIsEdit(boolean boo) {
        // Both fields request focus one after the other, so focus ends on the phone field.
        // Clickable flags control whether the time, store and receiver rows respond.
        if (boo) {//可编辑
            mEtLookFieldUserName.setFocusableInTouchMode(true);
            mEtLookFieldUserName.setFocusable(true);
            mEtLookFieldUserName.requestFocus();
            mEtLookFieldUserPhone.setFocusableInTouchMode(true);
            mEtLookFieldUserPhone.setFocusable(true);
            mEtLookFieldUserPhone.requestFocus();
            mTvLookFieldTime.setClickable(true);
            mTvLookFieldStore.setClickable(true);
            mTvLookFieldDoUser.setClickable(true);
        } else {//不可编辑
            // Turning focusability off stops the keyboard from opening on the customer fields; the
            // locked states also call setEnabled(false) on them.
            mEtLookFieldUserName.setFocusable(false);
            mEtLookFieldUserName.setFocusableInTouchMode(false);
            mEtLookFieldUserPhone.setFocusable(false);
            mEtLookFieldUserPhone.setFocusableInTouchMode(false);
            mTvLookFieldTime.setClickable(false);
            mTvLookFieldStore.setClickable(false);
            mTvLookFieldDoUser.setClickable(false);
        }
    }

    /**
     * Lines are coloured by background: white for steps not reached, the e08024 colour for reached
     * ones.
     */
    public void setWhiteLine(View view) {
        view.setBackgroundColor(getResources().getColor(R.color.color_white));
    }

    public void setYellowLine(View view) {
        view.setBackgroundColor(getResources().getColor(R.color.color_e08024));
    }

    /**
     * A step has a circle and a label; white gets the outlined circle drawable and yellow the
     * filled yellow one, with the label tinted to match.
     */
    public void setWhiteLevel(TextView textView, TextView name) {
        textView.setBackground(getResources().getDrawable(R.drawable.shape_circle_stock_white));
        name.setTextColor(getResources().getColor(R.color.color_white));
    }

    public void setYellowLevel(TextView textView, TextView name) {
        textView.setBackground(getResources().getDrawable(R.drawable.shape_circle_yelllow));
        name.setTextColor(getResources().getColor(R.color.color_e08024));
    }

    /**
     * Single handler for back, the time, store and receiver rows, and the main action button.
     */
    @OnClick({R.id.tv_look_field_time, R.id.tv_look_field_do_user, R.id.tv_look_field_store, R.id.btn_lookfield, R.id.iv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back://返回键
                finish();
                break;
            case R.id.tv_look_field_time://选择看场时间
                // A fresh picker is made on every tap; its choice arrives only through
                // onSureLisener when confirmed, since no change listener is set.
                DatePickDialog dialog = new DatePickDialog(this);
                //设置上下年分限制
                dialog.setYearLimt(5);
                //设置标题
                dialog.setTitle("选择看场时间");
                //设置类型
                dialog.setType(DateType.TYPE_ALL);
                //设置消息体的显示格式，日期格式
                dialog.setMessageFormat("yyyy-MM-dd HH:mm");
                //设置选择回调
                dialog.setOnChangeLisener(null);
                //设置点击确定按钮回调
                dialog.setOnSureLisener(onSureLisener);
                dialog.show();
                break;
            case R.id.tv_look_field_store://选择门店
                // First tap with no data starts a fetch. setSysStoreList then builds dialogStore
                // but does not show it, so the picker appears on the next tap.
                if (dialogStore == null) {
                    if (mStore == null || mStore.length == 0) {
                        mDialog.Show("正在更新数据");
                        // Shows a progress dialog and asks the presenter for stores in the
                        // intent's city; the result comes back through setSysStoreList.
                        getP().getStoreByManDict(this, "200", cityCode);
                    } else {
                        dialogStore = DialogUtil.creatBottomDialog(context, mStore, R.string.str_store_select, mStoreIndex, mStoreListener);
                        dialogStore.setOnSelected0Listener(onSelectedStore);
                    }
                } else {
                    // Reusing the dialog keeps the wheel where the user left it.
                    dialogStore.show();
                }
                break;
            case R.id.tv_look_field_do_user://接待人有数据－直接跳转选择，无数据－更新数据，再选择
                // Uses the cached list when it has entries; otherwise it fetches, and
                // setReceiveBean opens the picker as soon as the list arrives.
                if (mListReceives == null || mListReceives.size() == 0) {
                    mDialog.Show("正在更新数据");
                    getP().getReceiver(this);
                } else {
                    // The cast requires the cached list to be an ArrayList. The picker's choice
                    // returns through EventBus, not an activity result.
                    PushReceivePersonActivity.startPushReceivePersonActivity(this, (ArrayList<UserReceiveBean>) mListReceives, mReceiveIndex);
                }
                break;
            case R.id.btn_lookfield://发起看场
                onClickSure();
                break;
        }
    }

    /**
     * Chooses the request from the order status and the current user's role, mirroring the button
     * labels set in getVsStatus.
     */
    public void onClickSure() {
        if (mBean != null) {//已有看场单
            // Matched as exact strings here, while getVsStatus parses an int, so only "-1", "2"
            // and "3" lead to a request. Statuses "0" and "5", and users in neither role, do
            // nothing.
            switch (mBean.getVsStatus()) {
                case "3"://已接收
                    // Receiver sends the reception request; sponsor cancels.
                    if (App.getApp().getUserInfo().getUserId().equals(mBean.getVsReceiverId())) {//接待人看场
                        getP().receptionVisitStore(this, mBean.getVsId());
                    } else if (App.getApp().getUserInfo().getUserId().equals(mBean.getVsSponsorId())) {//申请人看场
                        getP().cancelVisitStore(this, mBean.getVsId());
                    }
                    break;
                case "-1"://确认发起
                    addVisitStore();
                    break;
                // Receiver accepts the order; sponsor cancels.
                case "2":
                    if (App.getApp().getUserInfo().getUserId().equals(mBean.getVsReceiverId())) {//接待人看场
                        getP().receiveVisitStore(this, mBean.getVsId());
                    } else if (App.getApp().getUserInfo().getUserId().equals(mBean.getVsSponsorId())) {//申请人看场
                        getP().cancelVisitStore(this, mBean.getVsId());
                    }
                    break;
            }
        } else {//确认发起
            addVisitStore();
        }
    }

    /**
     * Closes the page and posts an EventLookFieldBean on the default bus for any subscriber of
     * that type.
     */
    public void editSuccess() {
        finish();
        EventBus.getDefault().post(new EventLookFieldBean());
    }

    /**
     * 添加看场
     */
    public void addVisitStore() {
        // Trimming means input of only spaces counts as empty.
        String name = mEtLookFieldUserName.getText().toString().trim();
        String phone = mEtLookFieldUserPhone.getText().toString().trim();
        // Checks run in screen order (name, phone, store, time, receiver); the first missing one
        // shows a toast and stops, so only one error shows at a time.
        if (TextUtils.isEmpty(name)) {
            ToastUtil.show(this, "请输入客户姓名");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.show(this, "请输入客户联系方式");
            return;
        }
        if (TextUtils.isEmpty(mSelectStoreId)) {
            ToastUtil.show(this, "请选择看场门店");
            return;
        }
        if (TextUtils.isEmpty(mSelectTime)) {
            ToastUtil.show(this, "请选择看场时间");
            return;
        }
        if (mSelectReceiveBean == null) {
            ToastUtil.show(this, "请选择接待人");
            return;
        }

        // The progress dialog is shown only after every check passes, so failed validation never
        // leaves it open.
        mDialog.Show("正在发起看场");

        // Sends the receiver's user id and the store id rather than display names, and the time in
        // the dash format kept in mSelectTime.
        getP().addVisitStore(this, name, phone, mSelectReceiveBean.getUserId(), mSelectStoreId, mSelectTime);
    }


    /**
     * Delivered on the main thread so the receiver label can be updated directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetStickyEvent(EventReceiveBean bean) {
        // Storing the position lets the next picker launch start on the same person.
        mReceiveIndex = bean.getPosition();
        mSelectReceiveBean = bean.getBean();
        // Shows the real name when present and falls back to the user name.
        if (!TextUtils.isEmpty(mSelectReceiveBean.getRealName())) {
            mTvLookFieldDoUser.setText(mSelectReceiveBean.getRealName());
        } else {
            mTvLookFieldDoUser.setText(mSelectReceiveBean.getUserName());
        }
    }

    /**
     * Presenter instance used by every getP() call in this activity.
     */
    @Override
    public PLookFieldDetail newP() {
        return new PLookFieldDetail();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_lookfield_detail;
    }

    /**
     * 设置接待人数据
     *
     * @param list
     */
    public void setReceiveBean(List<UserReceiveBean> list) {
        // A non-null list is cached and the picker opens at once, continuing the tap that started
        // the fetch. An empty list is cached too, so the next tap fetches again.
        if (list != null) {
            mListReceives = list;
            PushReceivePersonActivity.startPushReceivePersonActivity(this, (ArrayList<UserReceiveBean>) mListReceives, mReceiveIndex);
        } else {
            // Clearing the cache makes the next receiver tap request the list again.
            mListReceives = null;
            ToastUtil.show(this, "当前暂无接收人");
        }
    }

    /**
     * 设置门店列表
     */
    public void setSysStoreList(List<SysStoreBean> list) {
        // A null or empty list only shows a toast, so mStore stays unset and the next store tap
        // fetches again.
        if (list != null && list.size() != 0) {
            mStore = new WheelItem[list.size()];
            for (int i = 0; i < list.size(); i++) {
                // Each store becomes a wheel item with its name shown and its id as the value, the
                // pair mStoreListener passes to setStoreInfo.
                mStore[i] = new WheelItem(list.get(i).getStoreName(), list.get(i).getStoreId());
            }

            // Built with the current mStoreIndex but not shown; onClick shows it on the next tap.
            dialogStore = DialogUtil.creatBottomDialog(context, mStore, R.string.str_store_select, mStoreIndex, mStoreListener);
            dialogStore.setOnSelected0Listener(onSelectedStore);
        } else {
            ToastUtil.show(this, "请选择有店铺的城市");
        }
    }

    /**
     * Storing the id is what lets addVisitStore pass its store check.
     */
    public void setStoreInfo(String name, String id) {
        mSelectStoreId = id;
        mSelectStoreName = name;
        mTvLookFieldStore.setText(mSelectStoreName);
    }

    /**
     * 启动详情页
     *
     * @param context
     */
    public static void startLookFieldDetailActivity(Context context, String vsId, String cityCode) {
        // Both extras are always put, so initData's getExtras() is non-null when this launcher is
        // used; vsId may be null for a new order.
        Intent intent = new Intent();
        intent.putExtra("vsId", vsId);
        intent.putExtra("cityCode", cityCode);

        intent.setClass(context, LookFieldDetailActivity.class);
        // A non-activity context would need FLAG_ACTIVITY_NEW_TASK, which this intent does not
        // set.
        context.startActivity(intent);
    }
}
