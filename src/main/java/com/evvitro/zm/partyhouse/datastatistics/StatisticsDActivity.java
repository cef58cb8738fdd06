/*
 * Shows a revenue breakdown as a three-row table and a pie chart, for a chosen city, management
 * district, store and date range. initData restores the last city, district and store picks from
 * SharedPreferences and sets the default date range. When a city is known, it asks the presenter
 * for revenue data. Public methods such as setStatisticsFrom, setSysDistrictList, setSysStoreList
 * and the two calendar setters take results back in and update the fields and views. Picks cascade
 * top-down: a new city resets district and store, and a new district resets store. Each pick is
 * saved and fires a new revenue request. District and store wheel items load from the presenter on
 * the first tap and are cached with their dialogs until an upstream pick clears them.
 */
package com.evvitro.zm.partyhouse.datastatistics;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.data.RevenueShareProportionBean;
import cn.droidlover.xdroidmvp.data.SysDistrictBean;
import cn.droidlover.xdroidmvp.data.SysStoreBean;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.sharedpreference.SharedPreferencesHelper;
import cn.droidlover.xdroidmvp.sharedpreference.SharedPreferencesKey;
import cn.droidlover.xdroidmvp.util.ToastUtil;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.evvitro.zm.partyhouse.App;
import com.evvitro.zm.partyhouse.R;
import com.evvitro.zm.partyhouse.bean.StatisticsDBean;
import com.evvitro.zm.partyhouse.datastatistics.adapter.StatisticsDAdapter;
import com.evvitro.zm.partyhouse.datastatistics.p.PStatisticsDActivity;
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

/**
 * The presenter is created through newP and reached with getP(); every network request in this
 * screen goes through it.
 */
public class StatisticsDActivity extends XActivity<PStatisticsDActivity> {

    // 查看指定时间数据 ListView 控件
    @BindView(R.id.nlv_statistics) NoScrollListView mLvStatistics;
    /**
     * Renders mListData row by row; row 0 is a header row built like a data row.
     */
    StatisticsDAdapter mAdapter;
    /**
     * Rebuilt by setDataEmpty and setStatisticsFrom, and always holds exactly three rows: header,
     * sales, proportion.
     */
    List<StatisticsDBean> mListData;
    
    @BindView(R.id.pie_chart)
    PieChart pie_chart;

    SharedPreferencesHelper preferencesHelper;//SharedPreferences帮助类

    // province
    WheelItem[] mProvince = null;
    /**
     * Position in App's city list of the province whose cities fill mCity; restored from
     * preferences, so it can exceed a list that has since shrunk (the city click checks this).
     */
    int mProvinceIndex = 0;
    //// city选择
    WheelItem[] mCity = null;
    /**
     * Wheel position of the city inside the current province; reset to 0 whenever the province
     * wheel moves.
     */
    int mCityIndex = 0;
    /**
     * Built on the first city tap and then reused with show(), so later taps keep the wheel state.
     */
    ColumnWheelDialog dialogCity = null;
    /**
     * An empty id means no city has been chosen; the calendar setters and initData send no revenue
     * request while it is empty.
     */
    private String mSelectCitytId = "";
    private String mSelectCitytName = "";
    //------chart定义-------------
    String[] xDatas = new String[]{};

    // ****
    int mDistrictIndex = 0;
    String mDistrictName = "";//管理地区名称
    String mDistrictID = "";//管理地区id
    /**
     * Stays null until setSysDistrictList receives a non-empty list; setCityInfo nulls it together
     * with dialogDistrict so the next tap reloads districts for the new city.
     */
    WheelItem[] mDistrict = null;
    ColumnWheelDialog dialogDistrict = null;
// ****
    int mStoreIndex = 0;
    String mStoreName = "";//店铺名称
    String mStoreID = "";//店铺id
    /**
     * Same lifecycle as mDistrict, but reloaded per district: setDistrictInfo and setCityInfo both
     * null it and dialogStore.
     */
    WheelItem[] mStore = null;
    ColumnWheelDialog dialogStore = null;
    
    /**
     * Date strings in yyyy-MM-dd form once they pass through the calendar setters; both are sent
     * with every revenue request.
     */
    String beginDate = "";
    String endDate = "";

    // 标题
    @BindView(R.id.tv_statistics_city) TextView mTvStatisticsCity;
    @BindView(R.id.tv_statistics_district)  TextView mTvStatisticsDistrict;
    @BindView(R.id.tv_statistics_store)  TextView mTvStatisticsStore;

    @BindView(R.id.tv_begin_date)  TextView mTvBeginDate;
    @BindView(R.id.tv_end_date)  TextView mTvEndDate;

    @Override
    public void initData(Bundle savedInstanceState) {
        // Each restored value is cast to the type that the put calls below store, an int for
        // indexes and a String for ids and names, with 0 or "" when nothing has been saved yet.
        preferencesHelper = new SharedPreferencesHelper(this, SharedPreferencesKey.SHARED_STATICS);
        mProvinceIndex = (int) preferencesHelper.getSharedPreference(SharedPreferencesKey.SHARED_STATICS_PROVINCE_INDEX, 0);
        mDistrictIndex = (int) preferencesHelper.getSharedPreference(SharedPreferencesKey.SHARED_STATICS_DISTRICT_INDEX, 0);
        mCityIndex = (int) preferencesHelper.getSharedPreference(SharedPreferencesKey.SHARED_STATICS_CITY_INDEX, 0);
        mStoreIndex = (int) preferencesHelper.getSharedPreference(SharedPreferencesKey.SHARED_STATICS_STORE_INDEX, 0);

        mSelectCitytId = (String) preferencesHelper.getSharedPreference(SharedPreferencesKey.SHARED_STATICS_CITY_ID, "");
        mSelectCitytName = (String) preferencesHelper.getSharedPreference(SharedPreferencesKey.SHARED_STATICS_CITY_NAME, "");
        mDistrictID = (String) preferencesHelper.getSharedPreference(SharedPreferencesKey.SHARED_STATICS_DISTRICT_ID, "");
        mDistrictName = (String) preferencesHelper.getSharedPreference(SharedPreferencesKey.SHARED_STATICS_DISTRICT_NAME, "");
        mStoreID = (String) preferencesHelper.getSharedPreference(SharedPreferencesKey.SHARED_STATICS_STORE_ID, "");
        mStoreName = (String) preferencesHelper.getSharedPreference(SharedPreferencesKey.SHARED_STATICS_STORE_NAME, "");
//--------ListView-------------------------------------------------------------------------
        mAdapter = new StatisticsDAdapter(this);
        // The adapter is attached before any branch below may call setDataEmpty or trigger
        // setStatisticsFrom, both of which call mAdapter.setListData.
        mLvStatistics.setAdapter(mAdapter);
        // 设置时间为七天
        beginDate = DateUtil.getOldDate(-6);
        endDate = DateUtil.getOldDate(0);

        mTvBeginDate.setText(beginDate);
        mTvEndDate.setText(endDate);



        // Three cases: a saved city and district reuse both; a saved city without a district falls
        // back to the default district and store; no saved city shows prompts and an all-zero
        // table with no request.
        if(!TextUtils.isEmpty(mSelectCitytId)){
            mTvStatisticsCity.setText(mSelectCitytName);
            if(!TextUtils.isEmpty(mDistrictID)){
                mTvStatisticsDistrict.setText(mDistrictName);
                // These store defaults live only in the fields here; they are written to
                // preferences only after a later city, district or store pick.
                if(TextUtils.isEmpty(mStoreID)){

                    mStoreName = "全部店铺";
                    mStoreID = "300";
                    mStoreIndex = 0;
                }
                mTvStatisticsStore.setText(mStoreName);
                // The city id travels with district and store ids, so the request always carries
                // the full selection chain.
                getP().getRevenueShareProportion(this,beginDate, endDate,mDistrictID,mStoreID,mSelectCitytId);

            }else{
                // These are the same defaults that setCityInfo applies: "200" with 全部区域 and "300"
                // with 全部店铺, both at index 0.
                mDistrictID = "200";
                mDistrictName = "全部区域";
                mDistrictIndex = 0;
                mStoreName = "全部店铺";
                mStoreID = "300";
                mStoreIndex = 0;

                mTvStatisticsDistrict.setText(mDistrictName);
                mTvStatisticsStore.setText(mStoreName);
                getP().getRevenueShareProportion(this,beginDate, endDate,mDistrictID,mStoreID,mSelectCitytId);

            }


        } else {
            // No revenue request is made, so the table stays at the zero values from setDataEmpty
            // until a city is picked.
            mTvStatisticsCity.setText("选择城市");
            mTvStatisticsDistrict.setText("选择管理区域");
            mTvStatisticsStore.setText("选择店铺");
            setDataEmpty();
        }
//        --------数据获取-城市--------
        initProvince();


    }
//饼状图图例
    private void legend() {

        // The three colors match, in order, the session, appreciation and finish slice colors in
        // setChart, so each legend square lines up with its slice.
        List<LegendEntry> entries = new ArrayList<>();
        entries.add(new LegendEntry("场次收入", Legend.LegendForm.SQUARE, 8f, 3f, null, ContextCompat.getColor(this, R.color.color_e08024)));
        entries.add(new LegendEntry("增值收入", Legend.LegendForm.SQUARE, 8f, 3f, null, ContextCompat.getColor(this, R.color.color_4E78F1)));
        entries.add(new LegendEntry("退场收入", Legend.LegendForm.SQUARE, 8f, 3f, null, ContextCompat.getColor(this, R.color.color_FF414A)));
        Legend mLegend  = pie_chart.getLegend();
        mLegend.setTextColor(ContextCompat.getColor(this, R.color.color_white));
        mLegend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        mLegend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        // setCustom makes the legend show only these entries instead of ones built from the data
        // set, whose labels are empty.
        mLegend.setCustom(entries);
    }

    /**
     * Fills the table with zero sales and 0% proportions under the same header that
     * setStatisticsFrom uses, so the layout does not change when real data arrives.
     */
    public void setDataEmpty() {
        // ListView
        mListData = new ArrayList<>();
        mListData.add(new StatisticsDBean("收入类型", "场次收入", "增值收入", "退场收入", "总计"));

            mListData.add(new StatisticsDBean("销售额", "0", "0", "0", "0"));
        mListData.add(new StatisticsDBean("占比", "0%", "0%", "0%", "0%"));

        mAdapter.setListData(mListData);

    }

    /**
     * Clears and reuses mListData when it exists, then hands the same list to the adapter and
     * redraws the chart from the same bean.
     */
    public void setStatisticsFrom(RevenueShareProportionBean statisticsFrom){
        //        ---ListView---
        if (mListData != null) mListData.clear();
        else mListData = new ArrayList<>();
        mListData.add(new StatisticsDBean("收入类型", "场次收入", "增值收入", "退场收入", "总计"));


        mListData.add(new StatisticsDBean("销售额", statisticsFrom.getSumSessionReceipt(), statisticsFrom.getSumAppreciationReceipt(), statisticsFrom.getSumFinishReceipt(), statisticsFrom.getSumOperatingReceipt()));
        // The total column has no proportion, so its cell is left as an empty string.
        mListData.add(new StatisticsDBean("占比", statisticsFrom.getSessionReceiptProportion(), statisticsFrom.getAppreciationReceiptProportion(), statisticsFrom.getFinishReceiptProportion(), ""));
        mAdapter.setListData(mListData);
//        ---饼状图---
        setChart(statisticsFrom);

    }

    /**
     * Casting to int truncates rather than rounds: a slice value of 33.9 is shown as "33%", and
     * 66.7 as "66%".
     */
    ValueFormatter formatter = new ValueFormatter() {
        // 取整数并加百分号
        @Override
        public String getFormattedValue(float value) {
            return (int)value + "%";
        }
    };


    /**
     * Chooses one of three chart setups. An empty or "0" total, or all three parts equal to "0",
     * gives a single gray 100 slice with the 无有效数据 legend. Otherwise it draws three slices, each
     * one its share of the total.
     */
    public void setChart(RevenueShareProportionBean re)
    {


        //            饼图
        PieData PieData = null;
        // The test is on text: only an empty string or exactly "0" selects the gray chart here.
        if(TextUtils.isEmpty(re.getSumOperatingReceipt()) || re.getSumOperatingReceipt().equals("0")){
            legendEmpty();
            List<PieEntry> entries = new ArrayList<>();
            entries.add(new PieEntry(100f, ""));
            PieDataSet set1 = new PieDataSet(entries, "");

            List<Integer> colors = new ArrayList<>();
            colors.add(ContextCompat.getColor(this, R.color.color_5F6366));
            set1.setColors(colors);
//             图表数据定义
            PieData = new PieData(set1);
            PieData.setValueFormatter(new PercentFormatter(pie_chart));
            PieData.setValueTextColor(ContextCompat.getColor(this, R.color.color_white));
            PieData.setValueTextSize(8f);
            PieData.setValueFormatter(formatter);
            PieData.setDrawValues(true); // 也可以不显示数据

        }else{
            // This catches a nonzero total whose three parts are all the text "0"; dividing them
            // would give three zero slices and nothing visible.
            if("0".equals(re.getSumSessionReceipt()) &&  "0".equals(re.getSumAppreciationReceipt()) && "0".equals(re.getSumFinishReceipt())) {
                legendEmpty();
                List<PieEntry> entries = new ArrayList<>();
            entries.add(new PieEntry(100f, ""));
            PieDataSet set1 = new PieDataSet(entries, "");

            List<Integer> colors = new ArrayList<>();
            colors.add(ContextCompat.getColor(this, R.color.color_5F6366));
            set1.setColors(colors);
//             图表数据定义
            PieData = new PieData(set1);
            PieData.setValueFormatter(new PercentFormatter(pie_chart));
            PieData.setValueTextColor(ContextCompat.getColor(this, R.color.color_white));
            PieData.setValueTextSize(8f);
            PieData.setValueFormatter(formatter);
            PieData.setDrawValues(true); // 也可以不显示数据
            }else{
                legend();
                List<PieEntry> entries = new ArrayList<>();
                // Each part is divided by the total; for example session 500, appreciation 300,
                // finish 200 and total 1000 give 0.5, 0.3 and 0.2. All four strings must parse as
                // floats, or parseFloat throws NumberFormatException.
                float sessionReceipt = Float.parseFloat(re.getSumSessionReceipt()) / Float.parseFloat(re.getSumOperatingReceipt()) ;
                float appreciationReceipt = Float.parseFloat(re.getSumAppreciationReceipt()) / Float.parseFloat(re.getSumOperatingReceipt());
                float finishReceipt = Float.parseFloat(re.getSumFinishReceipt()) / Float.parseFloat(re.getSumOperatingReceipt());
                entries.add(new PieEntry(sessionReceipt, ""));
                entries.add(new PieEntry(appreciationReceipt, ""));
                entries.add(new PieEntry(finishReceipt, ""));
                PieDataSet set1 = new PieDataSet(entries, "");

                List<Integer> colors = new ArrayList<>();
                colors.add(ContextCompat.getColor(this, R.color.color_e08024));
                colors.add(ContextCompat.getColor(this, R.color.color_4E78F1));
                colors.add(ContextCompat.getColor(this, R.color.color_FF414A));
                set1.setColors(colors);
//             图表数据定义
                PieData = new PieData(set1);
                PieData.setValueFormatter(new PercentFormatter(pie_chart));
                PieData.setValueTextColor(ContextCompat.getColor(this, R.color.color_white));
                PieData.setValueTextSize(8f);
                PieData.setValueFormatter(formatter);
                PieData.setDrawValues(true); // 也可以不显示数据
            }


        }

        // PieData is non-null here because every branch above assigns it before this point.
        pie_chart.setData(PieData);
        pie_chart.setDrawHoleEnabled(false);// 不绘制饼图中间的洞

        pie_chart.getDescription().setEnabled(false); //  去掉右下角的 "description" label，如果要添加则改为true

        // With percent values on, the chart rescales each slice to its share of the slice sum, so
        // 0.5, 0.3 and 0.2 display as 50, 30 and 20 before the formatter adds "%". The gray 100
        // slice shows as 100%.
        pie_chart.setUsePercentValues(true);  // 显示百分比
        pie_chart.setRotationEnabled(false);// 不可旋转
        pie_chart.setDrawEntryLabels(false);//  各标签是否在饼图区域内，这里设置否
        pie_chart.invalidate();  // refresh

    }

    /**
     * Used by both empty branches of setChart, so the legend shows a single gray entry that
     * matches the single gray slice.
     */
    private void legendEmpty() {

        List<LegendEntry> entries = new ArrayList<>();
        entries.add(new LegendEntry("无有效数据", Legend.LegendForm.SQUARE, 8f, 3f, null, ContextCompat.getColor(this, R.color.color_5F6366)));
        Legend mLegend  = pie_chart.getLegend();
        mLegend.setTextColor(ContextCompat.getColor(this, R.color.color_white));
        mLegend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        mLegend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        mLegend.setCustom(entries);
    }


    //---选择时间、城市、区域、店铺---
    @OnClick({R.id.tv_begin_date, R.id.tv_end_date,R.id.tv_statistics_city,R.id.tv_statistics_district, R.id.tv_statistics_store})
    public void onClickView(View v){
        // The date views delegate to the presenter's calendar with 0 for the start date and 1 for
        // the end date; the other three open or load a picker dialog.
        switch (v.getId()) {
            case R.id.tv_begin_date:
                getP().OnClickCalender(this, beginDate, 0);
                break;
            case R.id.tv_end_date:
                getP().OnClickCalender(this, endDate, 1);
                break;
            case R.id.tv_statistics_city:
                // The city dialog needs App's city list; when it is null or empty, only a toast is
                // shown.
                if (App.getApp().getmListCity() != null && App. getApp().getmListCity().size() > 0) {//判断数据合法性
                    // A restored province index beyond the current list is reset to 0 together
                    // with the city index, and mCity is rebuilt, before any dialog uses them.
                    if (App.getApp().getmListCity().size() <= mProvinceIndex) {
                        mProvinceIndex = 0;
                        mCityIndex = 0;
                        initCityData();
                    }
                    // initProvince is retried here because it leaves mProvince null when the city
                    // list was missing during initData.
                    if (dialogCity == null) {

                        if (mProvince == null) {
                            initProvince();
                        }
                        // The province wheel listener rebuilds the city column when the province
                        // changes; the city wheel listener only records the index.
                        dialogCity = DialogUtil.creatBottomDialog(context, mProvince, mCity, R.string.str_city_select, mProvinceIndex, mCityIndex, mCityListener);
                        dialogCity.setOnSelected0Listener(onSelectedProvince);
                        dialogCity.setOnSelected1Listener(onSelectedCity);
                    } else {
                        dialogCity.show();
                    }
                } else
                    ToastUtil.show(StatisticsDActivity.this, "当前没有城市");
                break;
            case R.id.tv_statistics_district:
                // When no district items are cached, the first tap shows a loading dialog and asks
                // the presenter for districts of the current city. setSysDistrictList then builds
                // dialogDistrict, so later taps take the show() path.
                if (dialogDistrict == null) {
                    if (mDistrict ==null || mDistrict.length == 0){
                        mDialog.Show("正在更新数据");
                        getP().getUserManDictByCity(this,mSelectCitytId);
                    }else {
                        dialogDistrict = DialogUtil.creatBottomDialog(context, mDistrict, R.string.str_city_district_select, mDistrictIndex, mDistrictListener);
                        dialogDistrict.setOnSelected0Listener(onSelectedDistrict);
                    }

                } else {

                    dialogDistrict.show();
                }
                break;
            case R.id.tv_statistics_store:
                if (dialogStore == null) {
                    if (mStore ==null || mStore.length == 0){
                        mDialog.Show("正在更新数据");
                        // Stores are requested for mDistrictID, which may be the default "200" set
                        // when a city was chosen.
                        getP().getStoreByManDict(this,mDistrictID);
                    }else {
                        dialogStore = DialogUtil.creatBottomDialog(context, mStore, R.string.str_store_select, mStoreIndex, mStoreListener);
                        dialogStore.setOnSelected0Listener(onSelectedStore);
                    }
                } else {
                    dialogStore.show();
                }
                break;

        }
    }

    //显示时间筛选，选择时间后返回
    public void setBeginCalender(String date){
        // Both checks run before any field changes, so a rejected date leaves beginDate and its
        // label as they were.
        if (DateUtil.isTimeComparison(date, endDate)) {
            ToastUtil.show(StatisticsDActivity.this, "开始时间不能晚于结束时间");
            return;
        }
        // The span check uses the current endDate; for example, with the end on the 31st of a
        // month, a start on the 1st is 30 days apart and is accepted.
        if (DateUtil.differentDaysByMillisecond(date, endDate) > 30) {
            ToastUtil.show(StatisticsDActivity.this, "查看时间间隔不能大于30天");
            return;
        }

        // Parsing and formatting with the same pattern normalizes the text; if parsing fails, the
        // stack trace is printed and the raw date is still stored.
        try {
           date =  DateUtil.longToString(DateUtil.stringToLong(date, "yyyy-MM-dd"), "yyyy-MM-dd");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The new date is applied before the request below, so the request uses the updated range.
        beginDate = date;
        mTvBeginDate.setText(beginDate);

        //-- 如果这个时候用户没有按照从上到下的顺序选择，则不进行详细的网络请求
        if (!TextUtils.isEmpty(mSelectCitytId) && !TextUtils.isEmpty(mDistrictID))
            getP().getRevenueShareProportion(this,beginDate, endDate,mDistrictID,mStoreID,mSelectCitytId);


    }
    //显示时间筛选，选择时间后返回
    public void setEndCalender(String date){

        // Mirrors setBeginCalender with the roles swapped, checking the new end date against the
        // current beginDate.
        if (DateUtil.isTimeComparison(beginDate, date)) {
            ToastUtil.show(StatisticsDActivity.this, "结束时间不能早于开始时间");
            return;
        }
        if (DateUtil.differentDaysByMillisecond(beginDate, date) > 30) {
            ToastUtil.show(StatisticsDActivity.this, "查看时间间隔不能大于30天");
            return;
        }
        // Same normalization as the start date: a ParseException is only printed, and the raw text
        // is kept.
        try {
            date =  DateUtil.longToString(DateUtil.stringToLong(date, "yyyy-MM-dd"), "yyyy-MM-dd");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        endDate = date;
        mTvEndDate.setText(endDate);

        //-- 如果这个时候用户没有按照从上到下的顺序选择，则不进行详细的网络请求
        if (!TextUtils.isEmpty(mSelectCitytId) && !TextUtils.isEmpty(mDistrictID))
            getP().getRevenueShareProportion(this,beginDate, endDate,mDistrictID,mStoreID,mSelectCitytId);

    }

    //店铺选择后返回
    OnSelectWheelListener mStoreListener = new OnSelectWheelListener() {

        @Override
        public void selection(String item1, String item2) {
            // item1 is the shown name and item2 the id, in the order that WheelItem is built from
            // store name and store id.
            setStoreInfo(item1, item2);
        }
    };

    /**
     * Saves the store pick with the index last reported by onSelectedStore, then requests revenue
     * for the new store under the current city and district.
     */
    public void setStoreInfo(String item1,String item2){
        mStoreID = item2;
        mStoreName = item1;
        mTvStatisticsStore.setText(mStoreName);

        // mStoreIndex is saved so a rebuilt store dialog can open at the same wheel position.
        preferencesHelper.put(SharedPreferencesKey.SHARED_STATICS_STORE_INDEX, mStoreIndex);
        preferencesHelper.put(SharedPreferencesKey.SHARED_STATICS_STORE_NAME, mStoreName);
        preferencesHelper.put(SharedPreferencesKey.SHARED_STATICS_STORE_ID, mStoreID);
        preferencesHelper.commit();
        getP().getRevenueShareProportion(this,beginDate, endDate,mDistrictID,mStoreID,mSelectCitytId);

    }

    /**
     * Tracks the wheel position as it changes; the saved index comes from here, not from the
     * confirmed item.
     */
    WheelView.OnSelectedListener onSelectedStore = new WheelView.OnSelectedListener() {
        @Override
        public void onSelected(Context context, int i) {
            mStoreIndex = i;

        }

    };

    /**
     * An empty or null list only shows a toast and leaves mStore null, so the next store tap asks
     * the presenter again.
     */
    public void setSysStoreList(List<SysStoreBean> sysStoreList){
        if(sysStoreList == null || sysStoreList.size() == 0){
            ToastUtil.show(StatisticsDActivity.this, "请选择有店铺的区域");
        }else{
            mStore = new WheelItem[sysStoreList.size()];
            for (int j = 0; j < sysStoreList.size(); j++) {
                mStore[j] = new WheelItem(sysStoreList.get(j).getStoreName(), sysStoreList.get(j).getStoreId());

            }
            // The dialog is built right away with the wheel at mStoreIndex and the same listeners
            // as the click path.
            dialogStore = DialogUtil.creatBottomDialog(context, mStore, R.string.str_store_select, mStoreIndex, mStoreListener);
            dialogStore.setOnSelected0Listener(onSelectedStore);
        }
    }

    //管理区域选择后返回
    OnSelectWheelListener mDistrictListener = new OnSelectWheelListener() {

        @Override
        public void selection(String item1, String item2) {
            setDistrictInfo(item1, item2);
        }
    };
    /**
     * Stores the district pick and resets the store to its default, since stores belong to a
     * district. Clearing mStore and dialogStore forces a store reload on the next tap. It then
     * saves and requests revenue.
     */
    public void setDistrictInfo(String item1,String item2){
        mDistrictID = item2;
        mDistrictName = item1;
        mTvStatisticsDistrict.setText(mDistrictName);
        mStoreIndex = 0;
        mStoreID = "300";
        mStoreName = "全部店铺";
        mTvStatisticsStore.setText(mStoreName);
        // Without this reset, the store dialog would keep offering the previous district's stores.
        mStore = null;
        dialogStore = null;

        preferencesHelper.put(SharedPreferencesKey.SHARED_STATICS_DISTRICT_INDEX, mDistrictIndex);
        preferencesHelper.put(SharedPreferencesKey.SHARED_STATICS_STORE_INDEX, mStoreIndex);
        preferencesHelper.put(SharedPreferencesKey.SHARED_STATICS_DISTRICT_NAME, mDistrictName);
        preferencesHelper.put(SharedPreferencesKey.SHARED_STATICS_DISTRICT_ID, mDistrictID);
        preferencesHelper.put(SharedPreferencesKey.SHARED_STATICS_STORE_NAME, mStoreName);
        preferencesHelper.put(SharedPreferencesKey.SHARED_STATICS_STORE_ID, mStoreID);
        preferencesHelper.commit();
        getP().getRevenueShareProportion(this,beginDate, endDate,mDistrictID,mStoreID,mSelectCitytId);

    }
    /**
     * Records the district wheel position that setDistrictInfo later saves.
     */
    WheelView.OnSelectedListener onSelectedDistrict = new WheelView.OnSelectedListener() {
        @Override
        public void onSelected(Context context, int i) {
            mDistrictIndex = i;
        }

    };
    /**
     * An empty or null list only shows a toast, leaving mDistrict null so a later tap requests it
     * again.
     */
    public void setSysDistrictList( List<SysDistrictBean> districtBeanList){
        if(districtBeanList == null || districtBeanList.size() == 0){
            ToastUtil.show(StatisticsDActivity.this, "请选择有管理区域的城市");
        }else{
            mDistrict = new WheelItem[districtBeanList.size()];
            for (int j = 0; j < districtBeanList.size(); j++) {
                // Each item pairs the district name, shown on the wheel, with its code, which
                // comes back as item2 in mDistrictListener.
                mDistrict[j] = new WheelItem(districtBeanList.get(j).getManagementDistrictName(), districtBeanList.get(j).getManagementSDistrictCode());
            }
            dialogDistrict = DialogUtil.creatBottomDialog(context, mDistrict, R.string.str_city_district_select, mDistrictIndex, mDistrictListener);
            dialogDistrict.setOnSelected0Listener(onSelectedDistrict);
        }
    }

    //城市选择后返回
    OnSelectWheelListener mCityListener = new OnSelectWheelListener() {

        @Override
        public void selection(String item1, String item2) {
            Log.e("====", "====id======" + item2);
            Log.e("====", "====name======" + item1);
            // Picking the city that is already selected does nothing, so the current district,
            // store and data are kept.
            if (!item2.equals(mSelectCitytId))
                setCityInfo(item2, item1);

        }
    };
    //----------------------------------设置城市
    public void setCityInfo(String item2, String item1) {
        // Parameters come id first, the reverse of the listener's (name, id) order. Changing the
        // city resets the district and store, drops their cached items and dialogs, saves
        // everything, and requests revenue.
        mSelectCitytId = item2;
        mSelectCitytName = item1;
        mDistrictName = "全部区域";
        mDistrictID = "200";
        mDistrictIndex = 0;
        mStoreID = "300";
        mStoreName = "全部店铺";
        mStoreIndex = 0;
        mTvStatisticsCity.setText(mSelectCitytName);
        mTvStatisticsDistrict.setText(mDistrictName);
        mTvStatisticsStore.setText(mStoreName);

        // Nulling these makes the next district or store tap fetch lists that belong to the new
        // city.
        dialogDistrict = null;
        mDistrict = null;

        mStore = null;
        dialogStore = null;

        // Province and city indexes are saved so that the city dialog built after a restart opens
        // at this position.
        preferencesHelper.put(SharedPreferencesKey.SHARED_STATICS_PROVINCE_INDEX, mProvinceIndex);
        preferencesHelper.put(SharedPreferencesKey.SHARED_STATICS_CITY_INDEX, mCityIndex);

        preferencesHelper.put(SharedPreferencesKey.SHARED_STATICS_DISTRICT_INDEX, mDistrictIndex);
        preferencesHelper.put(SharedPreferencesKey.SHARED_STATICS_STORE_INDEX, mStoreIndex);

        preferencesHelper.put(SharedPreferencesKey.SHARED_STATICS_DISTRICT_NAME, mDistrictName);
        preferencesHelper.put(SharedPreferencesKey.SHARED_STATICS_DISTRICT_ID, mDistrictID);

        preferencesHelper.put(SharedPreferencesKey.SHARED_STATICS_STORE_NAME, mStoreName);
        preferencesHelper.put(SharedPreferencesKey.SHARED_STATICS_STORE_ID, mStoreID);

        preferencesHelper.put(SharedPreferencesKey.SHARED_STATICS_CITY_NAME, mSelectCitytName);
        preferencesHelper.put(SharedPreferencesKey.SHARED_STATICS_CITY_ID, mSelectCitytId);
        preferencesHelper.commit();


        getP().getRevenueShareProportion(this,beginDate, endDate,mDistrictID,mStoreID,mSelectCitytId);
        }

    //----------------------------------获取城市数组
    public void initProvince() {
        // Returns with mProvince still null when App has no city list; the city click retries
        // later.
        if (App.getApp().getmListCity() == null) {
            return;
        }
        // One wheel item per province, shown by province name and paired with its province code;
        // initCityData then fills the matching city column.
        mProvince = new WheelItem[App.getApp().getmListCity().size()];
        for (int i = 0; i < App. getApp().getmListCity().size(); i++) {
            mProvince[i] = new WheelItem(App. getApp().getmListCity().get(i).getProvinceName(), App.getApp().getmListCity().get(i).getProvinceCode());
        }
        initCityData();
    }

    public void initCityData() {
        // The range check keeps get(mProvinceIndex) in bounds; when it fails, mCity keeps its
        // previous contents.
        if (App.getApp().getmListCity() == null || App. getApp().getmListCity().size() <= mProvinceIndex) {
            return;
        } else {
            mCity = new WheelItem[App. getApp().getmListCity().get(mProvinceIndex).getCity().size()];
            for (int k = 0; k < App. getApp().getmListCity().get(mProvinceIndex).getCity().size(); k++) {
                mCity[k] = new WheelItem(App. getApp().getmListCity().get(mProvinceIndex).getCity().get(k).getCityName(), App.getApp().getmListCity().get(mProvinceIndex).getCity().get(k).getCityCode());
            }
        }
    }

    WheelView.OnSelectedListener onSelectedProvince = new WheelView.OnSelectedListener() {
        @Override
        public void onSelected(Context context, int i) {
            // Only a real province change resets the city to index 0 and rebuilds the second
            // column; re-selecting the same province keeps the city position.
            if (mProvinceIndex != i) {
                mProvinceIndex = i;
                updataCity(0);//mProvinceIndex改变后更新城市
                Log.e("====","====mProvinceIndex======"+mProvinceIndex);
            }

        }

    };

    /**
     * Only records the index; the chosen city is applied when mCityListener receives the confirmed
     * selection.
     */
    WheelView.OnSelectedListener onSelectedCity = new WheelView.OnSelectedListener() {
        @Override
        public void onSelected(Context context, int i) {
            mCityIndex = i;
            Log.e("====","====mCityIndex==11===="+mCityIndex);
        }

    };

    /**
     * Sets the city index before rebuilding mCity from the current province, so the dialog and the
     * saved index agree.
     */
    public void updataCity(int value) {
        mCityIndex = value;
        Log.e("====","====mCityIndex==22===="+mCityIndex);
        initCityData();
        // The dialog is updated only when it exists and the new province has cities; otherwise its
        // city column is left as it was.
        if (dialogCity != null && mCity != null && mCity.length != 0) {
            dialogCity.updataWheelItem1(mCity);
        }
    }
    @OnClick(R.id.iv_title_back)
    public void OnClickBack() {
        // Finishing the activity drops the unsaved state; everything a later initData needs was
        // already written to preferences when each pick was made.
        this.finish();
    }


    @Override
    public PStatisticsDActivity newP() {
        // Called by the base activity to create the presenter behind getP().
        return new PStatisticsDActivity();
    }

    @Override
    public int getLayoutId() {
        // The layout must contain every view id bound with @BindView and @OnClick above.
        return R.layout.activity_statistics_d;
    }


}
