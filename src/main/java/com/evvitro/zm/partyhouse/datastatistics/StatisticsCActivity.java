/*
 * Shows occupancy statistics for a chosen city, management district and store over a date range.
 * The output is two tables, session counts and per-area occupancy rates, plus a two-series bar
 * chart. The selection cascades city → district → store. Each level's setter resets the levels
 * below it to the all-districts "200" and all-stores "300" ids, saves everything through
 * SharedPreferencesHelper and asks the presenter for fresh data. The presenter's result comes back
 * through setStatisticsFrom. District and store wheel items are fetched from the presenter on
 * first tap and come back through setSysDistrictList and setSysStoreList, while province and city
 * wheels are built from the city list held by App.
 */
package com.evvitro.zm.partyhouse.datastatistics;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.data.OccupancyRateBean;
import cn.droidlover.xdroidmvp.data.SysDistrictBean;
import cn.droidlover.xdroidmvp.data.SysStoreBean;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.sharedpreference.SharedPreferencesHelper;
import cn.droidlover.xdroidmvp.sharedpreference.SharedPreferencesKey;
import cn.droidlover.xdroidmvp.util.ToastUtil;

import com.github.mikephil.charting.charts.BarChart;
import com.evvitro.zm.partyhouse.App;
import com.evvitro.zm.partyhouse.R;
import com.evvitro.zm.partyhouse.bean.StatisticsCBean;
import com.evvitro.zm.partyhouse.datastatistics.adapter.StatisticsC1Adapter;
import com.evvitro.zm.partyhouse.datastatistics.p.PStatisticsCActivity;
import com.evvitro.zm.partyhouse.util.BarChartManager;
import com.evvitro.zm.partyhouse.util.DateUtil;
import com.evvitro.zm.partyhouse.util.DialogUtil;
import com.evvitro.zm.partyhouse.util.OnSelectWheelListener;
import com.evvitro.zm.partyhouse.view.NoScrollListView;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import jsc.kit.wheel.base.WheelItem;
import jsc.kit.wheel.base.WheelView;
import jsc.kit.wheel.dialog.ColumnWheelDialog;

public class StatisticsCActivity extends XActivity<PStatisticsCActivity> {

    @BindView(R.id.tv_statistics_district)
    TextView mTvStatisticsDistrict;
    @BindView(R.id.tv_statistics_store)
    TextView mTvStatisticsStore;
    @BindView(R.id.tv_begin_date)
    TextView mTvBeginDate;
    @BindView(R.id.tv_end_date)
    TextView mTvEndDate;
    @BindView(R.id.nlv_statistics_1)
    NoScrollListView mLvStatistics1;
    @BindView(R.id.nlv_statistics_2)
    NoScrollListView mLvStatistics2;
    @BindView(R.id.tv_statistics_city)
    TextView mTvStatisticsCity;
    @BindView(R.id.tv_blue)
    TextView mTvBlue;
    @BindView(R.id.tv_red)
    TextView mTvRed;

    /**
     * Restores the last saved selection from the SHARED_STATICS preferences and decides whether to
     * query straight away. Every restored index defaults to 0 and every restored id or name to an
     * empty string when nothing was saved.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        barChart2 = (BarChart) findViewById(R.id.Bar_chat2);
        mAdapter1 = new StatisticsC1Adapter(this);
        mLvStatistics1.setAdapter(mAdapter1);
        mAdapter2 = new StatisticsC1Adapter(this);
        mLvStatistics2.setAdapter(mAdapter2);
        preferencesHelper = new SharedPreferencesHelper(this, SharedPreferencesKey.SHARED_STATICS);
        mProvinceIndex = (int) preferencesHelper.getSharedPreference(SET_PROVINCE_INDEX, 0);//省的索引
        mDistrictIndex = (int) preferencesHelper.getSharedPreference(SET_DISTRICT_INDEX, 0);
        mCityIndex = (int) preferencesHelper.getSharedPreference(SET_CITY_INDEX, 0);//市的索引
        mStoreIndex = (int) preferencesHelper.getSharedPreference(SET_STORE_INDEX, 0);//店铺的索引
        mSelectCitytId = (String) preferencesHelper.getSharedPreference(SET_CITY_ID, "");
        mSelectCitytName = (String) preferencesHelper.getSharedPreference(SET_CITY_NAME, "");
        mDistrictID = (String) preferencesHelper.getSharedPreference(SET_DISTRICT_ID, "");
        mDistrictName = (String) preferencesHelper.getSharedPreference(SET_DISTRICT_NAME, "");
        mStoreID = (String) preferencesHelper.getSharedPreference(SET_STORE_ID, "");
        mStoreName = (String) preferencesHelper.getSharedPreference(SET_STORE_NAME, "");
        // The default window comes from DateUtil.getOldDate with offsets -6 and 0. Later date
        // picks go through setBeginCalender/setEndCalender, which refuse spans over 30 days.
        beginDate = DateUtil.getOldDate(-6);
        endDate = DateUtil.getOldDate(0);
        mTvBeginDate.setText(beginDate);
        mTvEndDate.setText(endDate);

        // A saved city id is what allows the first request; the district and store ids are filled
        // in below so the presenter always receives non-empty values for them.
        if (!TextUtils.isEmpty(mSelectCitytId)) {
            mTvStatisticsCity.setText(mSelectCitytName);
            if (!TextUtils.isEmpty(mDistrictID)) {
                mTvStatisticsDistrict.setText(mDistrictName);
                // A saved district without a saved store falls back to the all-stores id "300" at
                // index 0.
                if (TextUtils.isEmpty(mStoreID)) {
                    mStoreName = "全部店铺";
                    mStoreID = "300";
                    mStoreIndex = 0;
                }
                mTvStatisticsStore.setText(mStoreName);
                getP().getOccupancyRateProportion(this, beginDate, endDate, mDistrictID, mStoreID, mSelectCitytId);
            } else {
                // A city with no saved district is queried at city scope, so both district and
                // store take their "all" ids and indexes 0.
                mDistrictID = "200";
                mDistrictName = "全部区域";
                mDistrictIndex = 0;
                mStoreName = "全部店铺";
                mStoreID = "300";
                mStoreIndex = 0;
                mTvStatisticsDistrict.setText(mDistrictName);
                mTvStatisticsStore.setText(mStoreName);
                getP().getOccupancyRateProportion(this, beginDate, endDate, mDistrictID, mStoreID, mSelectCitytId);
            }
        } else {
            // With no city saved, placeholder labels and zero tables are shown and no request is
            // made.
            mTvStatisticsCity.setText("选择城市");
            mTvStatisticsDistrict.setText("选择管理区域");
            mTvStatisticsStore.setText("选择店铺");
            setDataEmpty();
        }
        // Runs on every path so the province and city wheels exist before the city text view is
        // tapped, using the restored mProvinceIndex to pick the city list.
        initProvince();
    }

    /**
     * Builds fresh zero-valued lists with the same header rows as setStatisticsFrom: three rows
     * for the session table, two for the rate table. Any earlier lists are replaced, not cleared.
     */
    public void setDataEmpty() {
        mListData1 = new ArrayList<>();
        mListData1.add(new StatisticsCBean("场次情况", "场次数", "日场", "夜场", "平时场", "周末场"));
        mListData1.add(new StatisticsCBean("实际场次", "0", "0", "0", "0", "0"));
        mListData1.add(new StatisticsCBean("总场次", "0", "0", "0", "0", "0"));

        mListData2 = new ArrayList<>();
        mListData2.add(new StatisticsCBean("区域选项", "出租率", "日常出租率", "夜场出租率", "平时场出租率", "节假日出租率"));
        mListData2.add(new StatisticsCBean("---", "0%", "0%", "0%", "0%", "0%"));

        mAdapter1.setListData(mListData1);
        mAdapter2.setListData(mListData2);
    }

    /**
     * Callback for presenter results. It reuses the two lists by clearing them, sets the legend
     * wording, refills both tables and then redraws the chart from the same bean.
     */
    public void setStatisticsFrom(OccupancyRateBean mOccupancyRateBean) {
        if (mListData1 != null) {
            mListData1.clear();
        } else {
            mListData1 = new ArrayList<>();
        }

        if (mListData2 != null) {
            mListData2.clear();
        } else {
            mListData2 = new ArrayList<>();
        }

        // "200" is always set together with the name 全部区域, and "300" with 全部店铺. These checks pick
        // the legend wording by scope: the whole city, one district, or one store (under any
        // district).
        if (mDistrictID.equals("200") && mStoreID.equals("300")) {
            mTvBlue.setText("城市平均率");
            mTvRed.setText("全国平均率");
        } else if (!mDistrictID.equals("200") && mStoreID.equals("300")) {
            mTvBlue.setText("区域平均率");
            mTvRed.setText("上级平均率");
        } else if (!mStoreID.equals("300")) {
            mTvBlue.setText("店铺平均率");
            mTvRed.setText("上级平均率");
        }

        mListData1.add(new StatisticsCBean("场次情况", "场次数", "日场", "夜场", "平时场", "周末场"));
        // The first value column is daily plus night; for example, 12 daily and 8 night actual
        // sessions give "20", followed by the four individual counts.
        mListData1.add(new StatisticsCBean("实际场次"
                , String.valueOf(mOccupancyRateBean.getReveInfo().getDailyActualSession() + mOccupancyRateBean.getReveInfo().getNightActualSession())
                , String.valueOf(mOccupancyRateBean.getReveInfo().getDailyActualSession())
                , String.valueOf(mOccupancyRateBean.getReveInfo().getNightActualSession())
                , String.valueOf(mOccupancyRateBean.getReveInfo().getWorkdayActualSession())
                , String.valueOf(mOccupancyRateBean.getReveInfo().getFestivalActualSession())));
        // Same layout as the actual-session row, built from the Sum counts, so each column reads
        // actual over total.
        mListData1.add(new StatisticsCBean("总场次"
                , String.valueOf(mOccupancyRateBean.getReveInfo().getDailySumSession() + mOccupancyRateBean.getReveInfo().getNightSumSession())
                , String.valueOf(mOccupancyRateBean.getReveInfo().getDailySumSession())
                , String.valueOf(mOccupancyRateBean.getReveInfo().getNightSumSession())
                , String.valueOf(mOccupancyRateBean.getReveInfo().getWorkdaySumSession())
                , String.valueOf(mOccupancyRateBean.getReveInfo().getFestivalSumSession())));

        mListData2.add(new StatisticsCBean("区域选项", "出租率", "日常出租率", "夜场出租率", "平时场出租率", "节假日出租率"));
        // One row per entry of getStoreOccupancyRateInfoList, with the rate strings passed through
        // unformatted; an empty list leaves only the header row.
        for (int i = 0; i < mOccupancyRateBean.getStoreOccupancyRateInfoList().size(); i++) {
            OccupancyRateBean.StoreOccupancyRateInfoListBean mChildItmeBean = mOccupancyRateBean.getStoreOccupancyRateInfoList().get(i);
            mListData2.add(new StatisticsCBean(mChildItmeBean.getAreaName()
                    , mChildItmeBean.getOccupancyRateProportion()
                    , mChildItmeBean.getDailyOccupancyRateProportion()
                    , mChildItmeBean.getNightOccupancyRateProportion()
                    , mChildItmeBean.getWorkdayOccupancyRateProportion()
                    , mChildItmeBean.getFestivalOccupancyRateProportion()));
        }

        mAdapter1.setListData(mListData1);
        mAdapter2.setListData(mListData2);

        // The chart is drawn after the tables, so a chart failure leaves the tables already
        // updated.
        showBarChartMore(mOccupancyRateBean);
    }

    /**
     * Draws two grouped series over five x positions, one per rate column in table order: overall,
     * daily, night, workday, festival. A new BarChartManager wraps the same barChart2 view on each
     * call.
     */
    private void showBarChartMore(OccupancyRateBean mOccupancyRateBean) {

        //分类，图例名字，值
        BarChartManager barChartManager2 = new BarChartManager(barChart2);
        //x轴的标注
        List<Float> xValues = new ArrayList<>();
        // yValues holds one inner list per series, and labels and colour must have one entry per
        // series in the same order.
        List<List<Float>> yValues = new ArrayList<>();
        List<String> labels = new ArrayList<>();
        List<Integer> colour = new ArrayList<>();

        // yValue1 takes the current-scope rates from getReveAreaInfo; yValue2 takes the
        // Last-prefixed rates in the same column order. Each string must parse as a float, because
        // Float.parseFloat throws NumberFormatException otherwise.
        List<Float> yValue1 = new ArrayList<>();
        List<Float> yValue2 = new ArrayList<>();


        // x positions 1 to 5 pair index by index with the five values in each series.
        xValues.add(1f);
        xValues.add(2f);
        xValues.add(3f);
        xValues.add(4f);
        xValues.add(5f);
        //Y轴的数据

        yValue1.add(Float.parseFloat(mOccupancyRateBean.getReveAreaInfo().getOccupancyRateProportion()));
        yValue1.add(Float.parseFloat(mOccupancyRateBean.getReveAreaInfo().getDailyOccupancyRateProportion()));
        yValue1.add(Float.parseFloat(mOccupancyRateBean.getReveAreaInfo().getNightOccupancyRateProportion()));
        yValue1.add(Float.parseFloat(mOccupancyRateBean.getReveAreaInfo().getWorkdayOccupancyRateProportion()));
        yValue1.add(Float.parseFloat(mOccupancyRateBean.getReveAreaInfo().getFestivalOccupancyRateProportion()));

        yValue2.add(Float.parseFloat(mOccupancyRateBean.getReveAreaInfo().getLastOccupancyRateProportion()));
        yValue2.add(Float.parseFloat(mOccupancyRateBean.getReveAreaInfo().getLastDailyOccupancyRateProportion()));
        yValue2.add(Float.parseFloat(mOccupancyRateBean.getReveAreaInfo().getLastNightOccupancyRateProportion()));
        yValue2.add(Float.parseFloat(mOccupancyRateBean.getReveAreaInfo().getLastWorkdayOccupancyRateProportion()));
        yValue2.add(Float.parseFloat(mOccupancyRateBean.getReveAreaInfo().getLastFestivalOccupancyRateProportion()));
        yValues.add(yValue1);
        yValues.add(yValue2);

        // Series labels are empty strings; the legend wording lives in mTvBlue and mTvRed, set in
        // setStatisticsFrom.
        labels.add("");
        labels.add("");

        // Blue belongs to the first series (current scope) and red to the second, matching the
        // mTvBlue and mTvRed legend views.
        colour.add(Color.parseColor("#0054A3"));
        colour.add(Color.parseColor("#E60012"));
        barChartManager2.showMoreBarChart(xValues, yValues, labels, colour);
        barChartManager2.setXAxis(5, 0, 5);
    }

    /**
     * Created in initData. Every selection setter writes to it and calls commit, so a restart
     * restores the last city, district and store.
     */
    SharedPreferencesHelper preferencesHelper;

    /**
     * Keys for the saved indexes, ids and names. Each index is kept alongside its id so the wheels
     * can reopen at the previously chosen row.
     */
    private final String SET_PROVINCE_INDEX = SharedPreferencesKey.SHARED_STATICS_PROVINCE_INDEX;
    private final String SET_DISTRICT_INDEX = SharedPreferencesKey.SHARED_STATICS_DISTRICT_INDEX;
    private final String SET_CITY_INDEX = SharedPreferencesKey.SHARED_STATICS_CITY_INDEX;
    private final String SET_STORE_INDEX = SharedPreferencesKey.SHARED_STATICS_STORE_INDEX;
    private final String SET_CITY_ID = SharedPreferencesKey.SHARED_STATICS_CITY_ID;
    private final String SET_CITY_NAME = SharedPreferencesKey.SHARED_STATICS_CITY_NAME;

    private final String SET_DISTRICT_ID = SharedPreferencesKey.SHARED_STATICS_DISTRICT_ID;
    private final String SET_DISTRICT_NAME = SharedPreferencesKey.SHARED_STATICS_DISTRICT_NAME;
    private final String SET_STORE_ID = SharedPreferencesKey.SHARED_STATICS_STORE_ID;
    private final String SET_STORE_NAME = SharedPreferencesKey.SHARED_STATICS_STORE_NAME;
    /**
     * Province and city wheel items are rebuilt from App's city list by initProvince and
     * initCityData; mProvinceIndex selects which province's cities fill mCity.
     */
    WheelItem[] mProvince = null; //省/直辖市
    int mProvinceIndex = 0; //省Index
    WheelItem[] mCity = null; //城市
    int mCityIndex = 0; //缓存城市记录
    /**
     * Built lazily on the first city tap and then reused with show(); updataCity pushes new city
     * items into it when the province changes.
     */
    ColumnWheelDialog dialogCity = null; //城市选择
    private String mSelectCitytId = "";
    private String mSelectCitytName = "";

    private BarChart barChart2;
    String[] xDatas = new String[]{};

    @Override
    public int getLayoutId() {
        return R.layout.activity_statistics_c;
    }

    @OnClick(R.id.iv_back)
    public void OnClickBack() {
        finish();
    }

    @Override
    public PStatisticsCActivity newP() {
        return new PStatisticsCActivity();
    }

    /**
     * mDistrict/dialogDistrict and mStore/dialogStore act as caches. They are set to null when a
     * higher level changes, so the next tap fetches lists for the new parent.
     */
    int mDistrictIndex = 0; //管理区域记录
    String mDistrictName = ""; //管理区域名称
    String mDistrictID = ""; //管理区域ID
    WheelItem[] mDistrict = null; //管理区域
    ColumnWheelDialog dialogDistrict = null; //管理区域选择
    int mStoreIndex = 0; //店铺记录
    String mStoreName = ""; //店铺名称
    String mStoreID = ""; //店铺ID
    WheelItem[] mStore = null; //店铺选择
    ColumnWheelDialog dialogStore = null; //店铺选择
    String beginDate = "";
    String endDate = "";

    StatisticsC1Adapter mAdapter1, mAdapter2;
    List<StatisticsCBean> mListData1, mListData2;

    /**
     * 各种点击事件
     *
     * @param view
     */
    @OnClick({R.id.tv_begin_date, R.id.tv_end_date, R.id.tv_statistics_city, R.id.tv_statistics_district, R.id.tv_statistics_store})
    public void onClickView(View view) {
        // Dispatches the five bound views. The date views go to the presenter's calendar, and the
        // three selectors open or lazily build their wheel dialogs.
        switch (view.getId()) {
            case R.id.tv_begin_date:
                // The presenter gets the current date as the starting point; flag 0 marks a begin
                // pick and 1 an end pick.
                getP().OnClickCalender(this, beginDate, 0);
                break;
            case R.id.tv_end_date:
                getP().OnClickCalender(this, endDate, 1);
                break;
            case R.id.tv_statistics_city:
                // The city dialog needs App's city list; with a null or empty list only a toast is
                // shown.
                if (App.getApp().getmListCity() != null && App.getApp().getmListCity().size() > 0) {
                    // A saved province index can exceed a shorter list, so it is reset to 0 and
                    // the city wheel rebuilt before the dialog is created with that index.
                    if (App.getApp().getmListCity().size() <= mProvinceIndex) {
                        mProvinceIndex = 0;
                        updataCity(0);
                    }
                    if (dialogCity == null) {
                        dialogCity = DialogUtil.creatBottomDialog(context, mProvince, mCity, R.string.str_city_select, mProvinceIndex, mCityIndex, mCityListener);
                        dialogCity.setOnSelected0Listener(onSelectedProvince);
                        dialogCity.setOnSelected1Listener(onSelectedCity);
                    } else {
                        dialogCity.show();
                    }
                } else {
                    ToastUtil.show(this, "当前没有城市");
                }
                break;
            case R.id.tv_statistics_district:
                // With no district items yet, a loading dialog is shown and the presenter fetches
                // districts for mSelectCitytId; setSysDistrictList builds dialogDistrict when they
                // arrive.
                if (dialogDistrict == null) {
                    if (mDistrict == null || mDistrict.length == 0) {
                        mDialog.Show("正在更新数据");
                        getP().getUserManDictByCity(this, mSelectCitytId);
                    } else {
                        dialogDistrict = DialogUtil.creatBottomDialog(context, mDistrict, R.string.str_city_district_select, mDistrictIndex, mDistrictListener);
                        dialogDistrict.setOnSelected0Listener(onSelectedDistrict);
                    }
                } else {
                    dialogDistrict.show();
                }
                break;
            case R.id.tv_statistics_store:
                // Same lazy pattern as districts, fetching stores for mDistrictID, which may be
                // the all-districts id "200".
                if (dialogStore == null) {
                    if (mStore == null || mStore.length == 0) {
                        mDialog.Show("正在更新数据");
                        getP().getStoreByManDict(this, mDistrictID);
                    } else {
                        dialogStore = DialogUtil.creatBottomDialog(context, mStore, R.string.str_store_select, mStoreIndex, mStoreListener);
                        dialogStore.setOnSelected0Listener(onSelectedStore);
                    }
                } else {
                    dialogStore.show();
                }
                break;
        }
    }


    /**
     * A rejected date leaves beginDate and its label unchanged. An accepted one is normalised to
     * yyyy-MM-dd by a round trip through a long; on ParseException the raw string is kept.
     */
    public void setBeginCalender(String date) {
        if (DateUtil.isTimeComparison(date, endDate)) {
            ToastUtil.show(this, "开始时间不能晚于结束时间");
        } else if (DateUtil.differentDaysByMillisecond(date, endDate) > 30) {
            ToastUtil.show(this, "查看时间间隔不能大于30天");
        } else {
            try {
                date = DateUtil.longToString(DateUtil.stringToLong(date, "yyyy-MM-dd"), "yyyy-MM-dd");
            } catch (ParseException e) {
                e.printStackTrace();
            }
            this.beginDate = date;
            mTvBeginDate.setText(this.beginDate);
            // Queries only when both a city and a district id are set, so with no saved city the
            // new date is stored but nothing is fetched.
            if (!TextUtils.isEmpty(mSelectCitytId) && !TextUtils.isEmpty(mDistrictID)) {
                getP().getOccupancyRateProportion(this, this.beginDate, endDate, mDistrictID, mStoreID, mSelectCitytId);
            }
        }
    }

    /**
     * Mirror of setBeginCalender with the new value as the end date: the same order check, 30-day
     * limit, normalisation and conditional query.
     */
    public void setEndCalender(String date) {
        if (DateUtil.isTimeComparison(beginDate, date)) {
            ToastUtil.show(this, "结束时间不能早于开始时间");
        } else if (DateUtil.differentDaysByMillisecond(beginDate, date) > 30) {
            ToastUtil.show(this, "查看时间间隔不能大于30天");
        } else {
            try {
                date = DateUtil.longToString(DateUtil.stringToLong(date, "yyyy-MM-dd"), "yyyy-MM-dd");
            } catch (ParseException e) {
                e.printStackTrace();
            }
            this.endDate = date;
            mTvEndDate.setText(this.endDate);
            if (!TextUtils.isEmpty(mSelectCitytId) && !TextUtils.isEmpty(mDistrictID)) {
                getP().getOccupancyRateProportion(this, beginDate, this.endDate, mDistrictID, mStoreID, mSelectCitytId);
            }
        }
    }

    /**
     * 设置店铺选择
     *
     * @param id
     * @param name
     */
    public void setStoreInfo(String name, String id) {
        // The saved mStoreIndex is whatever onSelectedStore last recorded as the wheel moved. The
        // confirmed name and id arrive through mStoreListener.
        mStoreID = id;
        mStoreName = name;
        mTvStatisticsStore.setText(mStoreName);
        preferencesHelper.put(SET_STORE_INDEX, mStoreIndex);
        preferencesHelper.put(SET_STORE_NAME, mStoreName);
        preferencesHelper.put(SET_STORE_ID, mStoreID);
        preferencesHelper.commit();
        getP().getOccupancyRateProportion(this, beginDate, endDate, mDistrictID, mStoreID, mSelectCitytId);
    }

    /**
     * Turns presenter store results into wheel items of name and store id. An empty or null list
     * shows a toast and leaves mStore and dialogStore as they were, so the next tap fetches again.
     */
    public void setSysStoreList(List<SysStoreBean> list) {
        if (list == null || list.size() == 0) {
            ToastUtil.show(this, "请选择有店铺的区域");
        } else {
            mStore = new WheelItem[list.size()];
            for (int i = 0; i < list.size(); i++) {
                mStore[i] = new WheelItem(list.get(i).getStoreName(), list.get(i).getStoreId());
            }
            dialogStore = DialogUtil.creatBottomDialog(context, mStore, R.string.str_store_select, mStoreIndex, mStoreListener);
            dialogStore.setOnSelected0Listener(onSelectedStore);
        }
    }

    /**
     * Records the wheel position only; nothing is saved or queried until mStoreListener confirms.
     */
    WheelView.OnSelectedListener onSelectedStore = new WheelView.OnSelectedListener() {

        @Override
        public void onSelected(Context context, int Index) {
            mStoreIndex = Index;
        }
    };

    /**
     * Confirmation callback from the store dialog.
     */
    OnSelectWheelListener mStoreListener = new OnSelectWheelListener() {

        @Override
        public void selection(String text, String Id) {
            setStoreInfo(text, Id);
        }

    };


    /**
     * Confirmation callback from the district dialog.
     */
    OnSelectWheelListener mDistrictListener = new OnSelectWheelListener() {

        @Override
        public void selection(String text, String Id) {
            setDistrictInfo(text, Id);
        }

    };

    /**
     * 管理区域选择
     *
     * @param id
     * @param name
     */
    public void setDistrictInfo(String name, String id) {
        // Changing district resets the store to the all-stores id at index 0 and drops the cached
        // store items and dialog, so the next store tap fetches stores for this district.
        mDistrictID = id;
        mDistrictName = name;
        mTvStatisticsDistrict.setText(mDistrictName);
        mStoreIndex = 0;
        mStoreID = "300";
        mStoreName = "全部店铺";
        mTvStatisticsStore.setText(mStoreName);
        mStore = null;
        dialogStore = null;

        preferencesHelper.put(SET_DISTRICT_INDEX, mDistrictIndex);
        preferencesHelper.put(SET_STORE_INDEX, mStoreIndex);
        preferencesHelper.put(SET_DISTRICT_NAME, mDistrictName);
        preferencesHelper.put(SET_DISTRICT_ID, mDistrictID);
        preferencesHelper.put(SET_STORE_NAME, mStoreName);
        preferencesHelper.put(SET_STORE_ID, mStoreID);
        preferencesHelper.commit();

        getP().getOccupancyRateProportion(this, beginDate, endDate, mDistrictID, mStoreID, mSelectCitytId);
    }

    /**
     * Builds district wheel items of name and management district code. On empty or null input
     * only a toast is shown, so the next tap fetches again.
     */
    public void setSysDistrictList(List<SysDistrictBean> list) {
        if (list == null || list.size() == 0) {
            ToastUtil.show(this, "请选择有管理区域的城市");
        } else {
            mDistrict = new WheelItem[list.size()];
            for (int i = 0; i < list.size(); i++) {
                mDistrict[i] = new WheelItem(list.get(i).getManagementDistrictName(), list.get(i).getManagementSDistrictCode());
            }
            dialogDistrict = DialogUtil.creatBottomDialog(context, mDistrict, R.string.str_city_district_select, mDistrictIndex, mDistrictListener);
            dialogDistrict.setOnSelected0Listener(onSelectedDistrict);
        }
    }

    /**
     * Keeps mDistrictIndex in step with the wheel so setDistrictInfo saves the row that was shown.
     */
    WheelView.OnSelectedListener onSelectedDistrict = new WheelView.OnSelectedListener() {

        @Override
        public void onSelected(Context context, int Index) {
            mDistrictIndex = Index;
        }
    };

    /**
     * 城市选择
     */
    OnSelectWheelListener mCityListener = new OnSelectWheelListener() {

        // Re-picking the current city is ignored, so province and city indexes are then not saved
        // either.
        @Override
        public void selection(String text, String Id) {
            Log.e("====", "====id======" + Id);
            Log.e("====", "====name======" + text);
            //切换城市
            if (!Id.equals(mSelectCitytId)) {
                setCityInfo(Id, text);
            }

        }
    };

    /**
     * Sets city scope: district and store go to their "all" ids at index 0 and their caches are
     * cleared before everything is saved and a new query runs. mProvinceIndex and mCityIndex are
     * saved as the wheel listeners last recorded them.
     */
    public void setCityInfo(String id, String name) {
        mSelectCitytId = id;
        mSelectCitytName = name;
        mDistrictName = "全部区域";
        mDistrictID = "200";
        mDistrictIndex = 0;
        mStoreID = "300";
        mStoreName = "全部店铺";
        mStoreIndex = 0;
        mTvStatisticsCity.setText(mSelectCitytName);
        mTvStatisticsDistrict.setText(mDistrictName);
        mTvStatisticsStore.setText(mStoreName);

        //清除管理区域跟店铺的选择缓存
        dialogDistrict = null;
        mDistrict = null;
        mStore = null;
        dialogStore = null;

        preferencesHelper.put(SET_PROVINCE_INDEX, mProvinceIndex);
        preferencesHelper.put(SET_CITY_INDEX, mCityIndex);
        preferencesHelper.put(SET_DISTRICT_INDEX, mDistrictIndex);
        preferencesHelper.put(SET_STORE_INDEX, mStoreIndex);
        preferencesHelper.put(SET_DISTRICT_NAME, mDistrictName);
        preferencesHelper.put(SET_DISTRICT_ID, mDistrictID);
        preferencesHelper.put(SET_STORE_NAME, mStoreName);
        preferencesHelper.put(SET_STORE_ID, mStoreID);
        preferencesHelper.put(SET_CITY_NAME, mSelectCitytName);
        preferencesHelper.put(SET_CITY_ID, mSelectCitytId);
        preferencesHelper.commit();
        getP().getOccupancyRateProportion(this, beginDate, endDate, mDistrictID, mStoreID, mSelectCitytId);
    }

    /**
     * Only a real province change rebuilds the city column, resetting the city index to 0 so it
     * cannot point past a shorter city list.
     */
    WheelView.OnSelectedListener onSelectedProvince = new WheelView.OnSelectedListener() {

        @Override
        public void onSelected(Context context, int Index) {
            //判断Index是否相同
            if (mProvinceIndex != Index) {
                mProvinceIndex = Index;
                //更新城市选项
                updataCity(0);
                Log.e("====", "====mProvinceIndex======" + Index);
            }
        }

    };
    /**
     * Records the city row as the wheel moves; the confirmed choice arrives through mCityListener.
     */
    WheelView.OnSelectedListener onSelectedCity = new WheelView.OnSelectedListener() {

        @Override
        public void onSelected(Context context, int Index) {
            mCityIndex = Index;
            Log.e("====", "====mCityIndex==11====" + Index);
        }
    };

    /**
     * Sets the city index before rebuilding mCity for the current mProvinceIndex. The new items
     * reach an existing dialog only when they are non-empty.
     */
    public void updataCity(int index) {
        mCityIndex = index;
        Log.e("====", "====mCityIndex==22====" + mCityIndex);
        //重置城市列表选项，根据当前省份
        initCityData();
        if (dialogCity != null && mCity != null && mCity.length != 0) {
            dialogCity.updataWheelItem1(mCity);
        }
    }

    /**
     * A null city list returns early and leaves mProvince and mCity null. Otherwise one province
     * item per list entry is built, then the cities of mProvinceIndex.
     */
    public void initProvince() {
        if (App.getApp().getmListCity() == null) {
            return;
        }
        mProvince = new WheelItem[App.getApp().getmListCity().size()];
        for (int i = 0; i < App.getApp().getmListCity().size(); i++) {
            mProvince[i] = new WheelItem(App.getApp().getmListCity().get(i).getProvinceName(), App.getApp().getmListCity().get(i).getProvinceCode());
        }
        initCityData();
    }

    /**
     * When mProvinceIndex is out of range or the list is null, mCity is left unchanged, keeping
     * the previous province's items or null.
     */
    public void initCityData() {
        if (App.getApp().getmListCity() != null && App.getApp().getmListCity().size() > mProvinceIndex) {
            mCity = new WheelItem[App.getApp().getmListCity().get(mProvinceIndex).getCity().size()];
            for (int i = 0; i < App.getApp().getmListCity().get(mProvinceIndex).getCity().size(); i++) {
                mCity[i] = new WheelItem(App.getApp().getmListCity().get(mProvinceIndex).getCity().get(i).getCityName(),
                        App.getApp().getmListCity().get(mProvinceIndex).getCity().get(i).getCityCode());
            }
        }
    }
}
