/*
 * Shows a paged list of personal performance rows, filtered by month and department and sorted by
 * one of two orders. initData sets the month to the current year-month, wires the refresh layout
 * and adapter, then asks the PPersonal presenter for departments; the getDepartment callback
 * builds the department wheel and starts the first page load through updataOrder. Each filter
 * change (order tab, month, department) clears the adapter, resets pageNum to 1 and calls
 * getPersonalPerformanceForms, while a pull-up raises pageNum. Results come back through
 * setSuccess, setFailure or setNetWork, which replace or append rows, roll pageNum back after a
 * failed or empty later page and stop the refresh indicators.
 */
package com.evvitro.zm.partyhouse.performance;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.data.DepartmentBean;
import cn.droidlover.xdroidmvp.data.PersonalFormBeans;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.util.ToastUtil;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.evvitro.zm.partyhouse.R;
import com.evvitro.zm.partyhouse.adapter.PersonalPerformanceAdapter;
import com.evvitro.zm.partyhouse.performance.p.PPersonal;
import com.evvitro.zm.partyhouse.util.DialogUtil;
import com.evvitro.zm.partyhouse.util.OnSelectWheelListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import jsc.kit.wheel.base.WheelItem;
import jsc.kit.wheel.base.WheelView;
import jsc.kit.wheel.dialog.ColumnWheelDialog;

/**
 * 个人绩效子页
 */
public class PersonalPerformanceActivity extends XActivity<PPersonal>
        implements View.OnClickListener {

    @BindView(R.id.tv_book_select_city)
    TextView mTvChooseDepartment;
    @BindView(R.id.tv_choose_month)
    TextView mTvChooseDate;
    @BindView(R.id.tv_order_1)
    TextView mTvOrder1;
    @BindView(R.id.tv_order_2)
    TextView mTvOrder2;
    @BindView(R.id.tv_title_5)
    TextView mTvTitle5;
    @BindView(R.id.tv_title_4)
    TextView mTvTitle4;
    @BindView(R.id.lv_list)
    ListView mLvList;
    @BindView(R.id.refresh)
    MaterialRefreshLayout refresh;

    /**
     * true selects order "1" and highlights the first tab; false selects order "2".
     */
    boolean isOrderFinish = true;
    private String mSelectData = "";
    private String mSelectDepartmentName = "全部部门";
    /**
     * An empty id goes with the all-departments entry until getDepartment or the wheel picks
     * another department.
     */
    private String mSelectDepartmentId = "";
    PersonalPerformanceAdapter mAdapter;

    ColumnWheelDialog dialogDepartment = null;
    WheelItem[] mDepartments;
    /**
     * Wheel position last scrolled to; it is passed back to creatBottomDialog when the dialog is
     * opened again.
     */
    int mDepartmentIndex = 0;

    /**
     * 1-based page sent with each request; reset to 1 on any filter change and on pull-down.
     */
    int pageNum = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_personal_performance;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        findViewById(R.id.iv_back).setOnClickListener(this);
        mTvOrder1.setOnClickListener(this);
        mTvOrder2.setOnClickListener(this);

        Calendar mCalendar = Calendar.getInstance();
        mCalendar.add(Calendar.DATE, 0);
        Date monday = mCalendar.getTime();

        mSelectData = new SimpleDateFormat("yyyy-MM").format(monday);
        mTvChooseDate.setText(mSelectData);

        refresh.setMaterialRefreshListener(onMaterialRefresh);
        refresh.setWaveColor(getResources().getColor(R.color.color_tran));

        mAdapter = new PersonalPerformanceAdapter(this);
        mAdapter.setOrderFinish(isOrderFinish);
        mLvList.setAdapter(mAdapter);

        getP().getDepartment(this);
    }

    public void getPersonalPerformanceForms() {
        // Order code sent to the server: "1" when isOrderFinish is true, "2" otherwise, so after
        // tapping tv_order_2 the next request carries "2".
        String order = "";
        if (isOrderFinish) {
            order = "1";
        } else {
            order = "2";
        }
        getP().getPersonalPerformanceForms(this, mSelectData, mSelectDepartmentId, order, pageNum);
    }

    public void updataOrder() {
        // Colors the chosen tab and its matching column header color_e08024 and sets the other two
        // to color_white, then restarts paging from page 1 with an empty list.
        if (isOrderFinish) {
            mTvOrder1.setTextColor(getResources().getColor(R.color.color_e08024));
            mTvOrder2.setTextColor(getResources().getColor(R.color.color_white));
            mTvTitle4.setTextColor(getResources().getColor(R.color.color_white));
            mTvTitle5.setTextColor(getResources().getColor(R.color.color_e08024));
        } else {
            mTvOrder1.setTextColor(getResources().getColor(R.color.color_white));
            mTvOrder2.setTextColor(getResources().getColor(R.color.color_e08024));
            mTvTitle5.setTextColor(getResources().getColor(R.color.color_white));
            mTvTitle4.setTextColor(getResources().getColor(R.color.color_e08024));
        }
        mAdapter.clearListData();
        pageNum = 1;
        getPersonalPerformanceForms();
    }

    @OnClick(R.id.tv_choose_month)
    public void onClickChooseMonth() {
        getP().OnClickCalender(this, mSelectData);
    }

    @OnClick(R.id.tv_book_select_city)
    public void onClickDepartment() {
        // mDepartments stays null until getDepartment has run, so an early tap only shows a toast.
        if (null == mDepartments || mDepartments.length == 0) {
            ToastUtil.show(PersonalPerformanceActivity.this, "当前没有部门");
            return;
        }
        dialogDepartment = DialogUtil.creatBottomDialog(context, mDepartments, R.string
                .str_department_select, mDepartmentIndex, mDepartmentListener);
        dialogDepartment.setOnSelected0Listener(onSelectedListener);
    }

    @Override
    public PPersonal newP() {
        return new PPersonal();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // Each tab reloads only when it actually changes the order, so tapping the active tab
            // sends no request.
            case R.id.tv_order_1: {
                if (!isOrderFinish) {
                    isOrderFinish = true;
                    updataOrder();
                }
                break;
            }
            case R.id.tv_order_2: {
                if (isOrderFinish) {
                    isOrderFinish = false;
                    updataOrder();
                }
                break;
            }
        }
    }

    /**
     * 设置日历
     */
    public void setCalender(String time) {
        mSelectData = time;
        mTvChooseDate.setText(mSelectData);
        // Clearing before the request means a failed first page leaves the list empty instead of
        // showing the previous month's rows.
        mAdapter.clearListData();
        pageNum = 1;
        getPersonalPerformanceForms();
    }

    public void getDepartment(DepartmentBean depBean) {
        List<DepartmentBean.ListBean> list = new ArrayList<>();
        if (TextUtils.isEmpty(mSelectData)) {
            mDialog.dismiss();
        }
        // An entry with an empty id and the all-departments name goes first, so index 0 is the
        // unfiltered default and the list is never empty.
        DepartmentBean.ListBean listBean = new DepartmentBean.ListBean();
        listBean.setDepId("");
        listBean.setDepName("全部部门");
        list.add(listBean);
        list.addAll(depBean.getList());
        if (list.size() != 0) {
            // Each wheel item pairs a department name with its id; with two departments from the
            // server the wheel holds three items.
            mDepartments = new WheelItem[list.size()];
            for (int i = 0; i < list.size(); i++) {
                mDepartments[i] = new WheelItem(list.get(i).getDepName(), list.get(i).getDepId());
            }
        } else {
            mDepartments = null;
        }
        // Resets the selection to the first entry, so a newly loaded department list always starts
        // unfiltered.
        mSelectDepartmentName = list.get(0).getDepName();
        mSelectDepartmentId = list.get(0).getDepId();
        mTvChooseDepartment.setText(mSelectDepartmentName);
        // With a month set, updataOrder performs the first page load.
        if (!TextUtils.isEmpty(mSelectData)) {
            updataOrder();
        } else {
            mDialog.dismiss();
        }
    }

    WheelView.OnSelectedListener onSelectedListener = new WheelView.OnSelectedListener() {
        @Override
        public void onSelected(Context context, int index) {
            // Only records the scrolled position; the filter itself changes when
            // mDepartmentListener.selection is called.
            mDepartmentIndex = index;
        }
    };

    OnSelectWheelListener mDepartmentListener = new OnSelectWheelListener() {
        @Override
        public void selection(String name, String id) {
            mSelectDepartmentName = name;
            mSelectDepartmentId = id;
            mTvChooseDepartment.setText(mSelectDepartmentName);
            mAdapter.clearListData();
            pageNum = 1;
            getPersonalPerformanceForms();
        }
    };

    MaterialRefreshListener onMaterialRefresh = new MaterialRefreshListener() {
        @Override
        public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
            // With no month there is nothing to request, so the pull-down indicator is stopped at
            // once.
            if (TextUtils.isEmpty(mSelectData)) {
                refresh.finishRefresh();
            } else {
                // Refresh does not clear the adapter; setSuccess replaces the rows when page 1
                // returns data and clears them when it returns none.
                pageNum = 1;
                getPersonalPerformanceForms();
            }
        }

        @Override
        public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
            super.onRefreshLoadMore(materialRefreshLayout);
            // The page number is raised before the request; setSuccess or the failure callbacks
            // lower it again if that page brings nothing.
            pageNum++;
            getPersonalPerformanceForms();
        }
    };

    /**
     * A failed later page rolls pageNum back so the next load-more retries it; a failed first page
     * turns load-more off and shows the error. The dialog and both indicators stop either way.
     */
    public void setNetWork() {
        if (pageNum > 1) {
            pageNum--;
        } else {
            refresh.setLoadMore(false);
            getvDelegate().toastShort(context.getResources().getString(R.string.str_network));
        }
        mDialog.Dismiss();
        refresh.finishRefresh();
        refresh.finishRefreshLoadMore();
    }

    /**
     * Same paging rollback as setNetWork, but the first-page toast shows the message passed in.
     */
    public void setFailure(String msg) {
        if (pageNum > 1) {
            pageNum--;
        } else {
            refresh.setLoadMore(false);
            getvDelegate().toastShort(msg);
        }
        mDialog.Dismiss();
        refresh.finishRefresh();
        refresh.finishRefreshLoadMore();
    }

    public void setSuccess(Object object) {
        mDialog.Dismiss();
        // Passes the order the rows were requested with to the adapter before it renders them.
        mAdapter.setOrderFinish(isOrderFinish);
        PersonalFormBeans beans = (PersonalFormBeans) object;
        // Page 1 replaces the rows and turns load-more back on, which a failed first page switches
        // off; an empty page 1 clears the list and shows a no-data toast.
        if (pageNum == 1) {
            if (beans != null && beans.getList() != null && beans.getList().size() != 0) {
                mAdapter.setListData(beans.getList());
                refresh.setLoadMore(true);
            } else {
                mAdapter.clearListData();
                getvDelegate().toastShort("暂无数据");
            }
        } else {
            if (beans != null && beans.getList() != null && beans.getList().size() != 0) {
                mAdapter.addListData(beans.getList());
            } else {
                getvDelegate().toastShort("无更多数据");
                pageNum--;
            }
        }
        // Both indicators are stopped whichever branch ran, since either a pull-down or a pull-up
        // may have started this request.
        refresh.finishRefresh();
        refresh.finishRefreshLoadMore();
    }

}
