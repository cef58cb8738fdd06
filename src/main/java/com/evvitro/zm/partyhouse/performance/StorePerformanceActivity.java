/*
 * Shows a paged list of store performance figures filtered by three values: a month string in
 * yyyy-MM form, a statistic type id ("1", "2" or "3"), and an order-finished flag that is sent as
 * "1" or "2". Changing any filter clears the adapter, resets pageNum to 1 and calls
 * getStorePerformanceForms, which passes the current filters and page to the presenter.
 * setSuccess, setFailure and setNetWork take the outcome of a page request. They fill or extend
 * the adapter, or roll pageNum back, and then stop both refresh spinners. The month and type
 * pickers report back through setCalender and mStoreListener.
 */
package com.evvitro.zm.partyhouse.performance;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.data.StoreFormBeans;
import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.evvitro.zm.partyhouse.R;
import com.evvitro.zm.partyhouse.adapter.StorePerformanceAdapter;
import com.evvitro.zm.partyhouse.performance.p.PStorePerformance;
import com.evvitro.zm.partyhouse.util.DialogUtil;
import com.evvitro.zm.partyhouse.util.OnSelectWheelListener;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import jsc.kit.wheel.base.WheelItem;
import jsc.kit.wheel.base.WheelView;
import jsc.kit.wheel.dialog.ColumnWheelDialog;

//门店业绩
public class StorePerformanceActivity extends XActivity<PStorePerformance> implements View.OnClickListener {

    @BindView(R.id.lv_list)
    ListView mLvList;
    @BindView(R.id.tv_order_1)
    TextView mTvOrder1;
    @BindView(R.id.tv_order_2)
    TextView mTvOrder2;
    @BindView(R.id.tv_book_select_city)
    TextView mTvBookSelectCity;
    @BindView(R.id.tv_choose_month)
    TextView mTvChooseDate;
    @BindView(R.id.tv_title_2)
    TextView mTvTitle2;
    @BindView(R.id.tv_title_4)
    TextView mTvTitle4;
    @BindView(R.id.tv_title_5)
    TextView mTvTitle5;
    @BindView(R.id.refresh)
    MaterialRefreshLayout refresh;

    /**
     * Current month filter. While it is empty, pull-to-refresh only stops the spinner and sends no
     * request. initData fills it before the first load.
     */
    private String mSelectData = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_store_performance;
    }

    /**
     * Wheel position used to preselect the type dialog. It is tracked separately from mSelectId,
     * which is the id actually sent with each request.
     */
    int mSelectIndex = 0;//类型选中
    String mSelectId = "0";//1城市；2区域；3店铺
    ColumnWheelDialog dialogStore = null;
    WheelItem[] citys;//统计类型

    StorePerformanceAdapter mAdapter;
    /**
     * Chooses both the isSystem value sent ("1" when true, "2" when false) and which tab and
     * column title are highlighted.
     */
    boolean isOrderFinish = true;//true: 订单完成
    /**
     * One-based page index. It is incremented before a load-more request and decremented again
     * when that request fails or returns no rows, so a retry asks for the same page.
     */
    int pageNum = 1;
    MaterialRefreshListener onMaterialRefresh = new MaterialRefreshListener() {
        @Override
        public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
            //下拉刷新
            if (TextUtils.isEmpty(mSelectData)) {
                refresh.finishRefresh();
            } else {
                pageNum = 1;
                getStorePerformanceForms();
            }
        }

        @Override
        public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
            // For example, if loading page 3 fails, setNetWork or setFailure puts pageNum back to
            // 2, and the next pull requests page 3 again.
            super.onRefreshLoadMore(materialRefreshLayout);
            //上拉加载更多
            pageNum++;
            getStorePerformanceForms();
        }
    };

    @Override
    public void initData(Bundle savedInstanceState) {
        findViewById(R.id.iv_back).setOnClickListener(this);
        mTvOrder1.setOnClickListener(this);
        mTvOrder2.setOnClickListener(this);
        mTvBookSelectCity.setOnClickListener(this);
        //初始化统计类型
        citys = new WheelItem[3];
        citys[0] = new WheelItem("城市", "1");
        citys[1] = new WheelItem("区域", "2");
        citys[2] = new WheelItem("店铺", "3");
        mSelectIndex = 0;
        mSelectId = citys[mSelectIndex].getId();
        mTvBookSelectCity.setText(citys[mSelectIndex].getShowText());
        mTvTitle2.setText("城市");

        Calendar calendar = Calendar.getInstance();
        // Adding zero days keeps the current date, so the default filter is the current month.
        calendar.add(Calendar.DATE, 0);
        Date data = calendar.getTime();
        mSelectData = new SimpleDateFormat("yyyy-MM").format(data);
        mTvChooseDate.setText(mSelectData);

        refresh.setMaterialRefreshListener(onMaterialRefresh);
        refresh.setWaveColor(getResources().getColor(R.color.color_tran));
        mAdapter = new StorePerformanceAdapter(this);
        // The adapter needs the order mode before rows arrive. setSuccess sends it again with
        // every result, in case the tab changed in between.
        mAdapter.setOrderFinish(isOrderFinish);
        mLvList.setAdapter(mAdapter);
        // Both highlights the tabs and fires the first page-1 request, so mSelectData, mSelectId
        // and mAdapter must already be set at this point.
        updataOrder();
    }

    public void getStorePerformanceForms() {
        String isSystem = "";
        if (isOrderFinish) {
            isSystem = "1";
        } else {
            isSystem = "2";
        }
        // The activity passes itself so the presenter can report back to it.
        getP().getStorePerformanceForms(this, mSelectData, mSelectId, isSystem, pageNum);
    }

    @OnClick(R.id.tv_choose_month)
    public void onClickChooseMonth() {
        // The presenter opens the month picker starting from the currently selected month.
        getP().OnClickCalender(this, mSelectData);
    }

    /**
     * Replaces the month filter and restarts the list from page 1, dropping the rows shown for the
     * old month.
     */
    public void setCalender(String date) {
        mSelectData = date;
        mTvChooseDate.setText(mSelectData);
        mAdapter.clearListData();
        pageNum = 1;
        getStorePerformanceForms();
    }

    public void updataOrder() {
        // The active tab and its column are drawn in color_e08024 and the other pair in white. Tab
        // 1 pairs with title 5, and tab 2 pairs with title 4.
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
        getStorePerformanceForms();
    }

    @Override
    public PStorePerformance newP() {
        return new PStorePerformance();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_book_select_city:
                // A new bottom dialog is built on each tap and preselected at mSelectIndex. The
                // confirmed choice goes to mStoreListener, and scroll positions go to
                // onSelectedListener2.
                dialogStore = DialogUtil.creatBottomDialog(context, citys, R.string.str_type_select, mSelectIndex, mStoreListener);
                dialogStore.setOnSelected0Listener(onSelectedListener2);
                break;
            case R.id.tv_order_1:
                // Only a real change of tab triggers a reload, so tapping the tab that is already
                // active sends no request.
                if (!isOrderFinish) {
                    isOrderFinish = true;
                    updataOrder();
                }
                break;
            case R.id.tv_order_2:
                if (isOrderFinish) {
                    isOrderFinish = false;
                    updataOrder();
                }
                break;
        }
    }

    OnSelectWheelListener mStoreListener = new OnSelectWheelListener() {
        @Override
        public void selection(String showText, String id) {
            // Picking the type that is already active is ignored. For example, choosing "区域" while
            // mSelectId is "2" sends nothing.
            if (!mSelectId.equals(id)) {
                mSelectId = id;
                mTvBookSelectCity.setText(showText);
                // An id outside "1" to "3" leaves the column header unchanged.
                switch (mSelectId) {
                    case "1":
                        mTvTitle2.setText("城市");
                        break;
                    case "2":
                        mTvTitle2.setText("区域");
                        break;
                    case "3":
                        mTvTitle2.setText("门店/店长");
                        break;
                }
                mAdapter.clearListData();
                pageNum = 1;
                getStorePerformanceForms();
            }
        }
    };

    WheelView.OnSelectedListener onSelectedListener2 = new WheelView.OnSelectedListener() {
        @Override
        public void onSelected(Context context, int index) {
            // Only remembers the wheel position for the next opening of the dialog. It does not
            // change the filter.
            mSelectIndex = index;
        }
    };

    /**
     * Handles a request that failed for network reasons. On a later page it only rolls pageNum
     * back. On page 1 it disables load-more and shows the network message.
     */
    public void setNetWork(){
        if (pageNum > 1) {
            pageNum--;
        } else {
            refresh.setLoadMore(false);
            getvDelegate().toastShort(context.getResources().getString(R.string.str_network));
        }
        // The dialog and both spinners are stopped on every path.
        mDialog.Dismiss();
        refresh.finishRefresh();
        refresh.finishRefreshLoadMore();
    }

    /**
     * Same rollback rules as setNetWork, but on page 1 it shows the message passed in.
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

    public void setSuccess(Object o) {
        mDialog.Dismiss();
        mAdapter.setOrderFinish(isOrderFinish);
        Log.e("====", "==o==" + String.valueOf(o));
        StoreFormBeans mBean = (StoreFormBeans) o;
        Log.e("====", "==mBean==" + String.valueOf(mBean));
        // A non-empty page 1 replaces all rows and turns load-more back on, after setNetWork or
        // setFailure may have turned it off.
        if (pageNum == 1) {
            // An empty first page clears the current rows, shows a toast and leaves the load-more
            // state as it is.
            if (mBean == null || mBean.getList() == null || mBean.getList().size() == 0) {
                mAdapter.clearListData();
                getvDelegate().toastShort("暂无数据");
            } else {
                mAdapter.setListData(mBean.getList());
                refresh.setLoadMore(true);
            }
        } else {
            // An empty later page means the end of the data. pageNum is rolled back, for example
            // from 4 to 3, so a further pull asks for page 4 again.
            if (mBean == null || mBean.getList() == null || mBean.getList().size() == 0) {
                getvDelegate().toastShort("无更多数据");
                pageNum--;
            } else {
                // Later pages are appended to the rows already shown.
                mAdapter.addListData(mBean.getList());
            }
        }
        refresh.finishRefresh();
        refresh.finishRefreshLoadMore();
    }
}
