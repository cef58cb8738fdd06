/*
 * Screen for sending feedback on a visit, chosen by a degree and a three-way status plus an
 * optional message. initData reads the visit id from the launching intent and sets the default
 * degree. onClickView sends every tap to the right action: it picks a status, opens the degree
 * wheel dialog (built on first use and kept), or submits through the presenter. The fields
 * mSelectDegreesId, mSelectDegreesName and selectDegreesStatus hold the current choice and are
 * read at submit time. onSuccess closes the screen and posts an event.
 */
package com.evvitro.zm.partyhouse.lookfield;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.evvitro.zm.partyhouse.R;
import com.evvitro.zm.partyhouse.bean.EventLookFieldBean;
import com.evvitro.zm.partyhouse.lookfield.p.PLookFieldFeedBack;
import com.evvitro.zm.partyhouse.util.DialogUtil;
import com.evvitro.zm.partyhouse.util.OnSelectWheelListener;

import jsc.kit.wheel.base.WheelItem;
import jsc.kit.wheel.base.WheelView;
import jsc.kit.wheel.dialog.ColumnWheelDialog;

import org.greenrobot.eventbus.EventBus;

/**
 * XActivity supplies the presenter through newP and getP, the layout through getLayoutId, and
 * calls initData once the views are bound.
 */
public class LookFieldFeedBackActivity extends XActivity<PLookFieldFeedBack> {
    @BindView(R.id.tv_choose_degrees)
    TextView mTvChoostDegrees;
    @BindView(R.id.et_feedback_message)
    EditText mEtFeedBackMessage;
    @BindView(R.id.layout_reserve_success_person)
    RelativeLayout mLayoutReserveSuccessPerson;
    @BindView(R.id.iv_reserve_success)
    ImageView mIvReserveSuccess;
    @BindView(R.id.tv_reserve_success)
    TextView mTvReserveSuccess;
    @BindView(R.id.layout_reserve_fail_person)
    RelativeLayout mLayoutReserveFailPerson;
    @BindView(R.id.iv_reserve_fail)
    ImageView mIvReserveFail;
    @BindView(R.id.tv_reserve_fail)
    TextView mTvReserveFail;
    @BindView(R.id.layout_reserve_loading_person)
    RelativeLayout mLayoutReserveLoadingPerson;
    @BindView(R.id.iv_reserve_loading)
    ImageView mIvReserveLoading;
    @BindView(R.id.tv_reserve_loading)
    TextView mTvReserveLoading;

    /**
     * Wheel position fed to the dialog when it is built; onSelectedDegrees updates it, but the
     * dialog is created only once.
     */
    int mDegreesIndex = 0;
    String mSelectDegreesName = "";
    String mSelectDegreesId = "";
    /**
     * The degree items and their dialog are created lazily on the first tap on the degree text and
     * then reused.
     */
    WheelItem[] mDegrees = null;
    ColumnWheelDialog dialogDegrees = null;
    /**
     * Status code sent with the feedback: "1" for the success layout, "2" for fail, "3" for
     * loading; it starts at "1".
     */
    String selectDegreesStatus = "1";
    private String vsId = "";

    @Override
    public void initData(Bundle savedInstanceState) {
        // getExtras is dereferenced at once, so the launching intent must carry extras or this
        // throws; a missing "vsId" key leaves vsId null.
        vsId = getIntent().getExtras().getString("vsId");
        // Default degree matches the first wheel item built in setDegreesList, id "1" with the
        // same label.
        mSelectDegreesId = "1";
        mSelectDegreesName = "强";
        mTvChoostDegrees.setText(mSelectDegreesName);
    }

    @OnClick({R.id.iv_back, R.id.layout_reserve_success, R.id.layout_reserve_fail, R.id.layout_reserve_loading,
            R.id.btn_feedback, R.id.tv_choose_degrees})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_feedback:
                String msg = mEtFeedBackMessage.getText().toString().trim();
                // After trim the text is never null, so an empty message is sent as "".
                msg = TextUtils.isEmpty(msg) ? "" : msg;
                // The progress dialog is shown before the request is made; nothing in this class
                // dismisses it, since onSuccess only finishes the activity.
                mDialog.Show("正在提交");
                getP().feedbackVisitStore(this, msg, vsId, mSelectDegreesId, selectDegreesStatus);
                break;
            case R.id.tv_choose_degrees:
                // First tap: both dialog and items are null, so setDegreesList builds them; later
                // taps only call show on the kept dialog.
                if (dialogDegrees != null) {
                    dialogDegrees.show();
                } else {
                    if (mDegrees == null || mDegrees.length == 0) {
                        setDegreesList();
                    } else {
                        dialogDegrees = DialogUtil.creatBottomDialog(context, mDegrees, R.string.str_degrees_select, mDegreesIndex, mDegreesListener);
                        dialogDegrees.setOnSelected0Listener(onSelectedDegrees);
                    }
                }
                break;
            // The three status layouts map to codes "3", "1" and "2"; onChooseStatus does the
            // restyling.
            case R.id.layout_reserve_loading:
                onChooseStatus("3");
                break;
            case R.id.layout_reserve_success:
                onChooseStatus("1");
                break;
            case R.id.layout_reserve_fail:
                onChooseStatus("2");
                break;
        }
    }

    /**
     * Records the wheel position so the index is known if the dialog is built again.
     */
    WheelView.OnSelectedListener onSelectedDegrees = new WheelView.OnSelectedListener() {
        @Override
        public void onSelected(Context context, int index) {
            mDegreesIndex = index;
        }
    };

    /**
     * Finishes first and then posts EventLookFieldBean on the default EventBus; posting still runs
     * after finish because finish does not stop this method.
     */
    public void onSuccess() {
        finish();
        EventBus.getDefault().post(new EventLookFieldBean());
    }

    public void onChooseStatus(String status) {
        // Tapping the status that is already selected does nothing, so the styling changes only on
        // a real change; for example the first tap on success, while the status is still "1", is
        // ignored.
        if (!selectDegreesStatus.equals(status)) {
            selectDegreesStatus = status;
            switch (status) {
                case "1":
                    setYellowStatus(mLayoutReserveSuccessPerson, mIvReserveSuccess, mTvReserveSuccess);
                    setWhiteStatus(mLayoutReserveFailPerson, mIvReserveFail, mTvReserveFail);
                    setWhiteStatus(mLayoutReserveLoadingPerson, mIvReserveLoading, mTvReserveLoading);
                    break;
                case "2":
                    setWhiteStatus(mLayoutReserveSuccessPerson, mIvReserveSuccess, mTvReserveSuccess);
                    setYellowStatus(mLayoutReserveFailPerson, mIvReserveFail, mTvReserveFail);
                    setWhiteStatus(mLayoutReserveLoadingPerson, mIvReserveLoading, mTvReserveLoading);
                    break;
                case "3":
                    setWhiteStatus(mLayoutReserveSuccessPerson, mIvReserveSuccess, mTvReserveSuccess);
                    setWhiteStatus(mLayoutReserveFailPerson, mIvReserveFail, mTvReserveFail);
                    setYellowStatus(mLayoutReserveLoadingPerson, mIvReserveLoading, mTvReserveLoading);
                    break;
            }
        }
    }

    /**
     * 设置白色背景
     */
    public void setWhiteStatus(RelativeLayout layout, ImageView iv, TextView tv) {
        // White drawables and white text mark an unselected status.
        layout.setBackgroundResource(R.drawable.shape_circle_stock_white);
        iv.setBackgroundResource(R.drawable.shape_circle_white);
        tv.setTextColor(getResources().getColor(R.color.color_white));
    }

    /**
     * 设置黄色背景
     */
    public void setYellowStatus(RelativeLayout layout, ImageView iv, TextView tv) {
        // Yellow drawables and the e08024 text color mark the selected status.
        layout.setBackgroundResource(R.drawable.shape_circle_stock_yellow);
        iv.setBackgroundResource(R.drawable.shape_circle_yelllow);
        tv.setTextColor(getResources().getColor(R.color.color_e08024));
    }

    /**
     * 添加程度列表
     */
    public void setDegreesList() {
        // Each WheelItem pairs a label with the id sent as the degree, here "1" to "3".
        mDegrees = new WheelItem[3];
        mDegrees[0] = new WheelItem("强", "1");
        mDegrees[1] = new WheelItem("一般", "2");
        mDegrees[2] = new WheelItem("弱", "3");
        dialogDegrees = DialogUtil.creatBottomDialog(context, mDegrees,
                R.string.str_degrees_select, mDegreesIndex, mDegreesListener);
        dialogDegrees.setOnSelected0Listener(onSelectedDegrees);
    }


    OnSelectWheelListener mDegreesListener = new OnSelectWheelListener() {
        @Override
        public void selection(String text, String value) {
            setDegreesInfo(text, value);
        }
    };

    /**
     * Called by the wheel dialog through mDegreesListener; the id is what gets submitted and the
     * name is only shown.
     */
    public void setDegreesInfo(String text, String value) {
        mSelectDegreesId = value;
        mSelectDegreesName = text;
        mTvChoostDegrees.setText(mSelectDegreesName);
    }

    @Override
    public PLookFieldFeedBack newP() {
        return new PLookFieldFeedBack();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_look_field_feedback;
    }


}
