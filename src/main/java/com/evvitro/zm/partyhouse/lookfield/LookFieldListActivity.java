/*
 * Shows a paged list of store visits filtered by city, month and visit status, and reloads page 1
 * whenever one of those filters changes. initData reads the status list and the province list
 * passed in the intent. InitData then restores the last chosen city and its wheel indices from
 * shared preferences and sets the month to the current one. A request goes out at start only when
 * a saved city id exists. Every fetch goes through getAllVisitStore with the shared pageNum, which
 * setSuccess, setFailure and setNetWork step back when a later page fails or comes back empty.
 */
package com.evvitro.zm.partyhouse.lookfield;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import cn.droidlover.xdroidmvp.data.AllProCityManDictBean;
import cn.droidlover.xdroidmvp.data.VisitStoreBean;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xdroidmvp.sharedpreference.SharedPreferencesHelper;
import cn.droidlover.xdroidmvp.sharedpreference.SharedPreferencesKey;
import cn.droidlover.xdroidmvp.util.ToastUtil;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.evvitro.zm.partyhouse.App;
import com.evvitro.zm.partyhouse.R;
import com.evvitro.zm.partyhouse.adapter.LookFieldAdapter;
import com.evvitro.zm.partyhouse.bean.EventLookFieldBean;
import com.evvitro.zm.partyhouse.bean.VisitStatusBean;
import com.evvitro.zm.partyhouse.lookfield.p.PLookFieldList;
import com.evvitro.zm.partyhouse.util.DataUtil;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LookFieldListActivity extends XActivity<PLookFieldList> {
    /**
     * Created in InitData, so setCityInfo, which writes the chosen city through it, works only
     * after initData has run.
     */
    SharedPreferencesHelper preferencesHelper;
    @BindView(R.id.tv_statistics_city)
    TextView mTvStatisticsCity;//顶部的 城市选择
    @BindView(R.id.refresh)
    MaterialRefreshLayout refresh;
    @BindView(R.id.tv_statistics_district)
    TextView mTvChooseDate;
    @BindView(R.id.tv_statistics_store)
    TextView mTvChooseStatus;
    @BindView(R.id.lv_look_field)
    ListView mLvLookField;
    /**
     * Holds the status names in the same order as vsStatusList, so the index a dialog click
     * returns picks the matching bean in both.
     */
    String[] status;
    List<VisitStatusBean> vsStatusList;
    /**
     * Replaced in initData by the list from the intent; each province's getCity list feeds the
     * city column.
     */
    List<AllProCityManDictBean> mListPrivnce = null;
    /**
     * mCity always holds the cities of the province at mProvinceIndex, rebuilt by initCityData
     * whenever that index changes.
     */
    WheelItem[] mProvince = null, mCity = null;
    int mProvinceIndex = 0, mCityIndex = 0;
    public static String HISTORY_PRIVENCE = "privence";
    /**
     * Built on the first city click and then reused, so later clicks only show it again.
     */
    ColumnWheelDialog dialogCity = null;//选择城市
    /**
     * An empty mSelectCitytId means no city is chosen yet; mSelectData holds a month as
     * year-dash-month text.
     */
    private String mSelectCitytId = "", mSelectCitytName = "", mSelectData = "";

    /**
     * Starts as a bean with an empty id named "all"; that id is compared with the list's ids when
     * a new status is picked.
     */
    private VisitStatusBean mSelectStatus = null;

    LookFieldAdapter mLookFieldAdapter;

    int pageNum = 1;//默认ListView加载第一页


    @Override
    public int getLayoutId() {
        return R.layout.activity_look_field;
    }

    @Override
    public PLookFieldList newP() {
        return new PLookFieldList();
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroy, so onGetStickyEvent only runs while the
        // activity exists.
        EventBus.getDefault().register(this);
        refresh.setMaterialRefreshListener(onMaterialRefresh);
        refresh.setWaveColor(getResources().getColor(R.color.color_tran));//背景颜色
        mListPrivnce = new ArrayList<>();

        vsStatusList = DataUtil.getVisitStatusList();

        mSelectStatus = new VisitStatusBean("", "全部");
        mTvChooseStatus.setText(mSelectStatus.getVsStatusName());

        status = new String[vsStatusList.size()];

        for (int i = 0; i < vsStatusList.size(); i++) {
            status[i] = vsStatusList.get(i).getVsStatusName();
        }

        // The activity must be started with a Bundle holding the province list under
        // HISTORY_PRIVENCE, because initProvince reads its size right away.
        mListPrivnce = getIntent().getExtras().getParcelableArrayList(HISTORY_PRIVENCE);
        mLookFieldAdapter = new LookFieldAdapter(this);
        mLvLookField.setAdapter(mLookFieldAdapter);
        // Runs after the adapter is attached, because the fetch it may start ends in setSuccess,
        // which fills that adapter.
        InitData();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }

    /**
     * 初始化数据
     */
    private void InitData() {
        preferencesHelper = new SharedPreferencesHelper(this, SharedPreferencesKey.SHARED_STATICS_VISIT);
        // Indices restored from a previous session can exceed the current province list.
        // initCityData skips building cities in that case, and the city click resets them to 0
        // and builds them.
        mProvinceIndex = (Integer) preferencesHelper.getSharedPreference(SharedPreferencesKey.SHARED_STATICS_PROVINCE_INDEX_VISIT, 0);
        mCityIndex = (Integer) preferencesHelper.getSharedPreference(SharedPreferencesKey.SHARED_STATICS_CITY_INDEX_VISIT, 0);
        mSelectCitytId = (String) preferencesHelper.getSharedPreference(SharedPreferencesKey.SHARED_STATICS_CITY_ID_VISIT, "");
        mSelectCitytName = (String) preferencesHelper.getSharedPreference(SharedPreferencesKey.SHARED_STATICS_CITY_NAME_VISIT, "");

        Calendar ca = Calendar.getInstance();
        // Adding zero days leaves the calendar at the current moment, so the filter starts at the
        // current month.
        ca.add(Calendar.DATE, 0);
        Date tomorrow = ca.getTime();
        mSelectData = new SimpleDateFormat("yyyy-MM").format(tomorrow);
        mTvChooseDate.setText(mSelectData);

        // Builds the wheel items before any click can open the city dialog, which is created from
        // mProvince and mCity.
        initProvince();
        // With a saved city the first page loads at once with isShow true; without one the list
        // stays empty until a city is picked.
        if (!TextUtils.isEmpty(mSelectCitytId)) {
            mTvStatisticsCity.setText(mSelectCitytName);
            pageNum = 1;
            getAllVisitStore(true);
        } else {
            mTvStatisticsCity.setText("选择城市");
        }
    }

    /**
     * Any posted EventLookFieldBean empties the list and reloads page 1 with isShow false; the
     * event's content is not read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN) // 在ui线程执行
    public void onGetStickyEvent(EventLookFieldBean mEventLookFieldBean) {
        // UI逻辑
        mLookFieldAdapter.clearListData();
        pageNum = 1;
        getAllVisitStore(false);
    }


    /**
     * Sends the city id, month, page number as text and status id; an empty status id is the "all"
     * choice.
     */
    public void getAllVisitStore(boolean isShow) {
        getP().getAllVisitStore(this, isShow, mSelectCitytId, mSelectData, String.valueOf(pageNum), mSelectStatus.getVsStatusId());

    }

    public void initProvince() {
        mProvince = new WheelItem[mListPrivnce.size()];
        for (int i = 0; i < mListPrivnce.size(); i++) {
            // Each wheel item carries the province name as its label and the province code as its
            // value.
            mProvince[i] = new WheelItem(mListPrivnce.get(i).getProvinceName(), mListPrivnce.get(i).getProvinceCode());
        }
        initCityData();
    }

    public void initCityData() {
        // When the restored province index is out of range, mCity is left as it was (null on first
        // start) until the city click resets the index.
        if (mListPrivnce != null && mListPrivnce.size() > mProvinceIndex) {
            mCity = new WheelItem[mListPrivnce.get(mProvinceIndex).getCity().size()];
            for (int i = 0; i < mListPrivnce.get(mProvinceIndex).getCity().size(); i++) {
                mCity[i] = new WheelItem(mListPrivnce.get(mProvinceIndex).getCity().get(i).getCityName(), mListPrivnce.get(mProvinceIndex).getCity().get(i).getCityCode());
            }
        }
    }

    // 刷新的Listener
    MaterialRefreshListener onMaterialRefresh = new MaterialRefreshListener() {
        @Override
        public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
            // Pull-to-refresh without a city only ends the spinner.
            if (TextUtils.isEmpty(mSelectCitytId)) {
                refresh.finishRefresh();
            } else {
                pageNum = 1;//默认ListView加载第一页
                getAllVisitStore(false);
            }
        }

        @Override
        public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
            super.onRefreshLoadMore(materialRefreshLayout);
            pageNum++;//ListView请求下一页数据
            getAllVisitStore(false);
        }
    };


    @OnClick({R.id.tv_statistics_city, R.id.tv_statistics_district, R.id.tv_statistics_store})
    public void onClickView(View v) {
        switch (v.getId()) {
            case R.id.tv_statistics_store:


                // The dialog lists the names from status, so which indexes vsStatusList directly.
                new android.app.AlertDialog.Builder(this).setItems(status, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // 没选择前和现在选择的状态不一样的时候
                        if (!mSelectStatus.getVsStatusId().equals(vsStatusList.get(which).getVsStatusId())) {
                            mTvChooseStatus.setText(vsStatusList.get(which).getVsStatusName());
                            mSelectStatus = vsStatusList.get(which);
                            mLookFieldAdapter.clearListData();
                            pageNum = 1;
                            getAllVisitStore(true);
                        }
                        dialog.dismiss();

                    }
                }).show();


                break;
            case R.id.tv_statistics_city:
                // With no provinces the dialog is never built, since its wheels would be empty.
                if (mListPrivnce == null || mListPrivnce.size() <= 0) {
                    ToastUtil.show(this, "当前没有城市");
                    return;
                }
                // Resets a saved province index that is beyond the current list, together with its
                // city index, and builds the cities of that first province.
                if (mListPrivnce.size() <= mProvinceIndex) {
                    mProvinceIndex = 0;
                    mCityIndex = 0;
                    initCityData();
                }
                // Indices and items are passed only when the dialog is built; later opens reuse it
                // as it stands, with updataCity keeping its city column current.
                if (dialogCity == null) {
                    dialogCity = DialogUtil.creatBottomDialog(context, mProvince, mCity, R.string.str_city_select, mProvinceIndex, mCityIndex, mCityListener);
                    dialogCity.setOnSelected0Listener(onProvinceSelectedListener);
                    dialogCity.setOnSelected1Listener(onCitySelectedListener);
                } else {
                    dialogCity.show();
                }
                break;
            case R.id.tv_statistics_district:
                getP().OnClickCalender(this, mSelectData);
                break;

        }
    }

    /**
     * Takes a new month, empties the list and reloads page 1 with isShow true.
     */
    public void setCalender(String date) {
        mSelectData = date;
        mTvChooseDate.setText(mSelectData);
        mLookFieldAdapter.clearListData();
        pageNum = 1;
        getAllVisitStore(true);
    }

    public void setNetWork() {
        // A failed later page steps pageNum back so the next load-more asks for the same page
        // again; for example a failed move from page 2 to page 3 leaves pageNum at 2.
        if (pageNum > 1)
            pageNum--;
        else {
            refresh.setLoadMore(false);
            mDialog.Dismiss();
            getvDelegate().toastShort(context.getResources().getString(R.string.str_network));
        }
        refresh.finishRefresh();
        refresh.finishRefreshLoadMore();
    }

    /**
     * Works like setNetWork, but shows the given message instead of the fixed network text.
     */
    public void setFailure(String msg) {
        if (pageNum > 1)
            pageNum--;
        else {
            mDialog.Dismiss();
            refresh.setLoadMore(false);
            getvDelegate().toastShort(msg);
        }
        refresh.finishRefresh();
        refresh.finishRefreshLoadMore();
    }

    public void setSuccess(Object json) {
        mDialog.Dismiss();
        // The result is cast without a check, so it must be a VisitStoreBean or null.
        VisitStoreBean data = (VisitStoreBean) json;
        // Page 1 replaces the list and turns load-more on. An empty page 1 clears the list and
        // leaves load-more as it was.
        if (pageNum == 1) {
            if (data != null && data.getData() != null && data.getData().size() != 0) {
                mLookFieldAdapter.setListData(data.getData());
                refresh.setLoadMore(true);
            } else {
                mLookFieldAdapter.clearListData();
                getvDelegate().toastShort("暂无数据");
            }

        } else {
            // A later page is appended; an empty one shows "no more data" and steps back, so with
            // page 4 empty pageNum returns to 3 and the next pull asks for 4 again.
            if (data != null && data.getData() != null && data.getData().size() != 0) {
                mLookFieldAdapter.addListData(data.getData());
            } else {
                getvDelegate().toastShort("无更多数据");
                pageNum--;
            }
        }

        // Both spinners are stopped on every outcome, since the request could have come from
        // either pull-to-refresh or load-more.
        refresh.finishRefresh();
        refresh.finishRefreshLoadMore();
    }


    /**
     * 城市监听
     */
    OnSelectWheelListener mCityListener = new OnSelectWheelListener() {


        @Override
        public void selection(String proName, String proId) {
            // Picking the city that is already active does nothing; setCityInfo repeats the same
            // check for other callers.
            if (!proId.equals(mSelectCitytId)) {
                setCityInfo(proId, proName);
            }
        }
    };


    /**
     * Saves the wheel indices as they are at the moment of choice together with the city name and
     * id, so InitData can restore them on the next start, then reloads page 1 for the new city.
     */
    public void setCityInfo(String cityId, String cityName) {
        if (!mSelectCitytId.equals(cityId)) {
            mSelectCitytId = cityId;
            mSelectCitytName = cityName;
            mTvStatisticsCity.setText(mSelectCitytName);
            preferencesHelper.put(SharedPreferencesKey.SHARED_STATICS_PROVINCE_INDEX_VISIT, mProvinceIndex);
            preferencesHelper.put(SharedPreferencesKey.SHARED_STATICS_CITY_INDEX_VISIT, mCityIndex);
            preferencesHelper.put(SharedPreferencesKey.SHARED_STATICS_CITY_NAME_VISIT, mSelectCitytName);
            preferencesHelper.put(SharedPreferencesKey.SHARED_STATICS_CITY_ID_VISIT, mSelectCitytId);
            preferencesHelper.commit();
            mLookFieldAdapter.clearListData();
            pageNum = 1;
            getAllVisitStore(true);
        }
    }


    WheelView.OnSelectedListener onProvinceSelectedListener = new WheelView.OnSelectedListener() {

        @Override
        public void onSelected(Context context, int index) {
            // Moving to another province puts the city wheel back at its first entry and rebuilds
            // that column; staying on the same province keeps the current city index.
            if (mProvinceIndex != index) {
                mProvinceIndex = index;
                updataCity(0);
            }
        }
    };

    WheelView.OnSelectedListener onCitySelectedListener = new WheelView.OnSelectedListener() {

        @Override
        public void onSelected(Context context, int index) {
            // Only the index is kept; the chosen city's id and name arrive through mCityListener.
            mCityIndex = index;
        }
    };


    public void updataCity(int position) {
        mCityIndex = position;
        initCityData();
        // A province with no cities gives an empty array, which is not pushed, so the dialog keeps
        // showing the previous column.
        if (dialogCity != null && mCity != null && mCity.length != 0) {
            dialogCity.updataWheelItem1(mCity);
        }

    }


    @OnClick(R.id.iv_back)
    public void onClickBack() {
        finish();
    }

    @OnClick(R.id.btn_post_lookfield)
    public void onClickStartLookField() {
        if (!TextUtils.isEmpty(mSelectCitytId)) {
            // An empty visit id opens the detail screen for a new visit in the chosen city;
            // without a city it only shows a hint.
            LookFieldDetailActivity.startLookFieldDetailActivity(this, "", mSelectCitytId);
        } else {
            getvDelegate().toastShort("请先选择城市");
        }

    }


    @OnItemClick(R.id.lv_look_field)
    public void onItemClick(int position) {
        VisitStoreBean.DataBean item = mLookFieldAdapter.getItem(position);
        // Items with status "4" lead to the feedback screen, but only when the current user id
        // matches the item's sponsor or receiver; every other status opens the detail screen for
        // that visit.
        if ("4".equals(item.getVsStatus())) {
            // 只有发起人或接待人可以反馈
            if (!App.getApp().getUserInfo().getUserId().equals(item.getVsSponsorId())
                    && !App.getApp().getUserInfo().getUserId().equals(item.getVsReceiverId())) {
                getvDelegate().toastShort("非接待人或发起人不能反馈此看场");
            } else {
                Router.newIntent(this).to(LookFieldFeedBackActivity.class).putString("vsId", item.getVsId()).launch();
            }
        } else {
            LookFieldDetailActivity.startLookFieldDetailActivity(this, mLookFieldAdapter.getItem(position).getVsId(), mSelectCitytId);
        }
    }


}
