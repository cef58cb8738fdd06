/*
 * Shows an income breakdown for four categories as a three-row table and a pie chart, filtered by
 * city, management district, store and a date range. initData reads the filter choices from a
 * SharedPreferences store, and they are written back whenever the city, district or store changes,
 * so the screen reopens on the last selection. Clicking a filter view either reopens a cached
 * wheel dialog or asks the presenter for that dialog's items. The public set methods take in
 * fetched lists, wheel choices, dates and figures, and each change ends in a figures request built
 * from the current date, district, store and city fields.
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

import cn.droidlover.xdroidmvp.data.BettermentIncomeBean;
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
import com.evvitro.zm.partyhouse.datastatistics.p.PStatisticsFActivity;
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
 * getP() returns the PStatisticsFActivity built by newP, and every data request in this screen
 * goes through it.
 */
public class StatisticsFActivity extends XActivity<PStatisticsFActivity> {

    @BindView(R.id.tv_statistics_city) TextView mTvStatisticsCity;
    @BindView(R.id.tv_statistics_district) TextView mTvStatisticsDistrict;
    @BindView(R.id.tv_statistics_store) TextView mTvStatisticsStore;
    @BindView(R.id.tv_begin_date) TextView mTvBeginDate;
    @BindView(R.id.tv_end_date) TextView mTvEndDate;
    @BindView(R.id.nlv_statistics) NoScrollListView mLvStatistics;
    /**
     * mAdapter is created once in initData; setDataEmpty and setStatisticsFrom only hand it new
     * rows.
     */
    StatisticsDAdapter mAdapter;
    /**
     * mListData is reused across responses: setStatisticsFrom clears it instead of allocating when
     * it already exists.
     */
    List<StatisticsDBean> mListData;
    @BindView(R.id.pie_chart) PieChart pie_chart;
    SharedPreferencesHelper preferencesHelper;


    /**
     * mProvince and mCity are the two columns of the city wheel, built from App's city list; mCity
     * always holds the cities of the province at mProvinceIndex.
     */
    WheelItem[] mProvince = null;//城市
    /**
     * mProvinceIndex is restored from preferences, so it may exceed the current city list size;
     * initCityData and the city click both guard against that.
     */
    int mProvinceIndex = 0;//城市第一个下标
    WheelItem[] mCity = null;//城市
    int mCityIndex = 0;//城市第二个下标
    /**
     * dialogCity is created on the first city click and then reused; its second column is swapped
     * in place by updataCity.
     */
    ColumnWheelDialog dialogCity = null;//城市弹出框

    /**
     * An empty mSelectCitytId means no city has been chosen yet; initData and both date setters
     * skip the figures request in that case.
     */
    private String mSelectCitytId = "";
    private String mSelectCitytName = "";


    String[] xDatas = {};
    /**
     * mDistrictIndex is updated live by onSelectedDistrict while the wheel scrolls, and it is
     * persisted when a district is confirmed.
     */
    int mDistrictIndex=0;
    String mDistrictName = "";
    /**
     * Whenever the district is reset, mDistrictID gets "200" together with the all-districts
     * label, and that value is sent as-is in figures requests.
     */
    String mDistrictID = "";

    /**
     * mDistrict and dialogDistrict are cleared whenever the city changes, so the next district
     * click fetches the list for the new city.
     */
    WheelItem[] mDistrict = null;//管理区域
    ColumnWheelDialog dialogDistrict = null;//管理区域弹出框

    int mStoreIndex=0;

    String mStoreName = "";
    /**
     * Whenever the store is reset, mStoreID gets "300" together with the all-stores label.
     */
    String mStoreID = "";

    /**
     * mStore and dialogStore are cleared on every district or city change, which forces a fresh
     * store fetch for the current district.
     */
    WheelItem[] mStore = null;//店铺
    ColumnWheelDialog dialogStore = null;//店铺弹出框

    /**
     * Only the date setters change these after initData, and they accept a new value only if the
     * range stays ordered and no longer than 30 days.
     */
    String beginDate = "";
    String endDate = "";


    @Override public int getLayoutId() {
        return R.layout.activity_statistics_f;
    }

    @Override public void initData(Bundle savedInstanceState) {
      // The preferences must be read before any view text is set, because the branches below
      // choose labels and requests from the restored ids.
      preferencesHelper = new SharedPreferencesHelper(StatisticsFActivity.this, SharedPreferencesKey.SHARED_STATICS);
        mProvinceIndex = (int) preferencesHelper.getSharedPreference(SharedPreferencesKey.SHARED_STATICS_PROVINCE_INDEX,0);

        mDistrictIndex = (int) preferencesHelper.getSharedPreference(SharedPreferencesKey.SHARED_STATICS_DISTRICT_INDEX,0);

        mCityIndex = (int) preferencesHelper.getSharedPreference(SharedPreferencesKey.SHARED_STATICS_CITY_INDEX,0);

        mStoreIndex = (int) preferencesHelper.getSharedPreference(SharedPreferencesKey.SHARED_STATICS_STORE_INDEX,0);

        mSelectCitytId = (String) preferencesHelper.getSharedPreference(SharedPreferencesKey.SHARED_STATICS_CITY_ID,"");

        mSelectCitytName = (String) preferencesHelper.getSharedPreference(SharedPreferencesKey.SHARED_STATICS_CITY_NAME,"");

        mDistrictID = (String) preferencesHelper.getSharedPreference(SharedPreferencesKey.SHARED_STATICS_DISTRICT_ID,"");

        mDistrictName = (String) preferencesHelper.getSharedPreference(SharedPreferencesKey.SHARED_STATICS_DISTRICT_NAME,"");

        mStoreID = (String) preferencesHelper.getSharedPreference(SharedPreferencesKey.SHARED_STATICS_STORE_ID,"");

        mStoreName = (String) preferencesHelper.getSharedPreference(SharedPreferencesKey.SHARED_STATICS_STORE_NAME,"");

        // The adapter must be attached before setDataEmpty or any response, since both push rows
        // into it.
        mAdapter = new StatisticsDAdapter(this);
        mLvStatistics.setAdapter(mAdapter);
        // Offsets -6 and 0 give the initial range; the same strings are shown in the date views
        // and sent with the first request.
        beginDate = DateUtil.getOldDate(-6);
        endDate = DateUtil.getOldDate(0);
        mTvBeginDate.setText(beginDate);
        mTvEndDate.setText(endDate);


        // With no saved city, the screen shows placeholder labels and a zero table and sends no
        // request until a city is picked.
        if (TextUtils.isEmpty(mSelectCitytId)) {
            mTvStatisticsCity.setText("选择城市");
            mTvStatisticsDistrict.setText("选择管理区域");
            mTvStatisticsStore.setText("选择店铺");
            setDataEmpty();

        } else {
            mTvStatisticsCity.setText(mSelectCitytName);
            // A saved city with no saved district falls back to all districts and all stores, then
            // fetches figures for that combination.
            if(TextUtils.isEmpty(mDistrictID)){
                mDistrictIndex=0;
                mDistrictID="200";
                mDistrictName="全部区域";
                mStoreIndex=0;
                mStoreID="300";
                mStoreName="全部店铺";
                mTvStatisticsDistrict.setText(mDistrictName);
                mTvStatisticsStore.setText(mStoreName);
                getP().getBettermentIncomeProportion(StatisticsFActivity.this, beginDate, endDate, mDistrictID, mStoreID,mSelectCitytId);

            }else {
                mTvStatisticsDistrict.setText(mDistrictName);
                // The district was restored, but the store may be missing; in that case only the
                // store falls back to all stores.
                if (TextUtils.isEmpty(mStoreID)) {
                    mStoreName = "全部店铺";
                    mStoreID = "300";
                    mStoreIndex=0;
                }
                mTvStatisticsStore.setText(mStoreName);
                getP().getBettermentIncomeProportion(StatisticsFActivity.this, beginDate, endDate, mDistrictID, mStoreID,mSelectCitytId);
            }




        }
        // This runs last so the wheel arrays are built with the restored mProvinceIndex; it leaves
        // mProvince null when App has no city list.
        initProvince();
    }

    /**
     * The zero table has the same header and row layout as setStatisticsFrom; the pie chart is
     * left untouched here.
     */
    public void setDataEmpty() {
        mListData = new ArrayList<>();
        mListData.add(new StatisticsDBean("收入类型", "餐饮", "策划", "轰趴师", "酒水"));
        mListData.add(new StatisticsDBean("销售额", "0", "0", "0", "0"));
        mListData.add(new StatisticsDBean("占比", "0%", "0%", "0%", "0%"));
        mAdapter.setListData(mListData);
    }

    /**
     * The proportion row shows the bean's strings unchanged, while setChart computes its own slice
     * sizes from the sums, so the two can differ in rounding.
     */
    public void setStatisticsFrom(BettermentIncomeBean bettermentIncomeBean) {
        if(mListData !=null){
            mListData.clear();
        }else {
            mListData = new ArrayList<>();
        }
        mListData.add(new StatisticsDBean("收入类型", "餐饮", "策划", "轰趴师", "酒水"));
        mListData.add(new StatisticsDBean("销售额",bettermentIncomeBean.getSumFoodIncome(),bettermentIncomeBean.getSumActivityPlanIncome(),
                bettermentIncomeBean.getSumHomePlanterIncome(),bettermentIncomeBean.getSumBeverageIncome()));
        mListData.add(new StatisticsDBean("占比", bettermentIncomeBean.getFoodIncomeProportion(), bettermentIncomeBean.getActivityPlanIncomeProportion(), bettermentIncomeBean.getHomePlanterIncomeProportion(), bettermentIncomeBean.getBeverageIncomeProportion()));
        mAdapter.setListData(mListData);
        setChart(bettermentIncomeBean);
    }


    /**
     * Three cases are handled. A blank or "0" total and all four sums being "0" both draw one grey
     * 100-value slice with a no-data legend; otherwise the chart draws four slices. Only the
     * literal string "0" counts as zero in these tests.
     */
    public void setChart(BettermentIncomeBean bettermentIncomeBean) {
        PieDataSet dataSet;
        PieData data;
        ArrayList<PieEntry> entries = new ArrayList<>();
        if(TextUtils.isEmpty(bettermentIncomeBean.getSumBettermentIncome())||bettermentIncomeBean.getSumBettermentIncome().equals("0")) {
            ArrayList<Integer> colors = new ArrayList<>();
            legendEmpty();
            entries.add(new PieEntry(100, ""));
            dataSet = new PieDataSet(entries, "");
            // The single grey colour matches the legendEmpty entry, so the slice and the legend
            // agree.
            colors.add(ContextCompat.getColor(this,R.color.color_5F6366));
            dataSet.setColors(colors);
            data = new PieData(dataSet);
            data.setValueFormatter(new PercentFormatter(pie_chart));
            data.setValueTextColor( ContextCompat.getColor(this,R.color.color_white));
            data.setValueTextSize(8);
            // The last setValueFormatter call is the one in effect, so labels come from formatter,
            // not from the PercentFormatter set just above.
            data.setValueFormatter(formatter);
            data.setDrawValues(true);
        } else {
            if ("0".equals(bettermentIncomeBean.getSumFoodIncome())&&"0".equals(bettermentIncomeBean.getSumActivityPlanIncome())&&
                    "0".equals(bettermentIncomeBean.getSumHomePlanterIncome())&&"0".equals(bettermentIncomeBean.getSumBeverageIncome())) {
                ArrayList<Integer> colors = new ArrayList<>();
                legendEmpty();
                entries.add(new PieEntry(100, ""));
                dataSet = new PieDataSet(entries, "");
                colors.add(ContextCompat.getColor(this,R.color.color_5F6366));
                dataSet.setColors(colors);
                data = new PieData(dataSet);
                data.setValueFormatter(new PercentFormatter(pie_chart));
                data.setValueTextColor( ContextCompat.getColor(this,R.color.color_white));
                data.setValueTextSize(8);
                data.setValueFormatter(formatter);
                data.setDrawValues(true);
            } else {
                legend();
                float y1;
                float y2;
                float y3;
                float y4;
                ArrayList<Integer> colors = new ArrayList<>();
                // Each slice is its sum divided by the total; parseFloat throws
                // NumberFormatException on non-numeric strings. Example: food 300, planning 100,
                // party host 0, drinks 100, total 500 give 0.6, 0.2, 0 and 0.2.
                y1 = Float.parseFloat(bettermentIncomeBean.getSumFoodIncome()) / Float.parseFloat(bettermentIncomeBean.getSumBettermentIncome());
                y2 = Float.parseFloat(bettermentIncomeBean.getSumActivityPlanIncome()) / Float.parseFloat(bettermentIncomeBean.getSumBettermentIncome());
                y3 = Float.parseFloat(bettermentIncomeBean.getSumHomePlanterIncome()) / Float.parseFloat(bettermentIncomeBean.getSumBettermentIncome());
                y4 = Float.parseFloat(bettermentIncomeBean.getSumBeverageIncome()) / Float.parseFloat(bettermentIncomeBean.getSumBettermentIncome());

                entries.add(new PieEntry(y1, ""));
                entries.add(new PieEntry(y2, ""));
                entries.add(new PieEntry(y3, ""));
                entries.add(new PieEntry(y4, ""));
                dataSet = new PieDataSet(entries, "");

                // The colour order must match the entry order above and the order of the entries
                // in legend(), since slices take colours by position.
                colors.add(ContextCompat.getColor(this,R.color.color_e08024));
                colors.add(ContextCompat.getColor(this,R.color.color_4E78F1));
                colors.add(ContextCompat.getColor(this,R.color.color_FF414A));
                colors.add(ContextCompat.getColor(this,R.color.color_009944));
                dataSet.setColors(colors);
                data = new PieData(dataSet);
                data.setValueFormatter(new PercentFormatter(pie_chart));
                data.setValueTextColor( ContextCompat.getColor(this,R.color.color_white));
                data.setValueTextSize(8);
                data.setValueFormatter(formatter);
                data.setDrawValues(true);
            }
        }
        pie_chart.setData(data);

        pie_chart.setDrawHoleEnabled(false);
        pie_chart.getDescription().setEnabled(false);
        // With percent values on, the chart rescales each slice to its share of the slice sum, so
        // 0.6 out of 1.0 is labelled 60; the division above only fixes the ratios.
        pie_chart.setUsePercentValues(true);
        pie_chart.setRotationEnabled(false);
        pie_chart.setDrawEntryLabels(false);
        // The chart is redrawn only after the data and all display flags are set.
        pie_chart.invalidate();

    }
   /**
    * Casting to int truncates, so 33.7 shows as "33%", and the shown labels may add up to less
    * than 100%.
    */
   ValueFormatter formatter = new ValueFormatter() {
        @Override
        public String getFormattedValue(float value) {
            int showValue = (int) value;
            StringBuffer buffer = new StringBuffer();
            buffer.append(showValue);
            buffer.append("%");
            return buffer.toString();
        }
    };
    private void legend() {
        List<LegendEntry> entries = new ArrayList<>();
        entries.add(new LegendEntry("餐饮", Legend.LegendForm.SQUARE, 8f, 3f, null, ContextCompat.getColor(this,R.color.color_e08024)));
        entries.add(new LegendEntry("策划", Legend.LegendForm.SQUARE, 8f, 3f, null,ContextCompat.getColor(this,R.color.color_4E78F1)));
        entries.add(new LegendEntry("轰趴师", Legend.LegendForm.SQUARE, 8f, 3f, null, ContextCompat.getColor(this,R.color.color_FF414A)));
        entries.add(new LegendEntry("酒水", Legend.LegendForm.SQUARE, 8f, 3f, null, ContextCompat.getColor(this,R.color.color_009944)));
        Legend legend = pie_chart.getLegend();  //设置比例图
        legend.setTextColor( ContextCompat.getColor(this,R.color.color_white));
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        legend.setCustom(entries);

    }

    /**
     * The single legend entry uses the grey of the no-data slice; setCustom drops any
     * four-category legend set before.
     */
    private void legendEmpty() {
        List<LegendEntry> entries = new ArrayList<>();
        entries.add(new LegendEntry("无有效数据", Legend.LegendForm.SQUARE, 8f, 3f, null, ContextCompat.getColor(this,R.color.color_5F6366)));
        Legend legend = pie_chart.getLegend();  //设置比例图
        legend.setTextColor( ContextCompat.getColor(this,R.color.color_white));
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        legend.setCustom(entries);
    }

    /**
     * mProvince has one item per entry in App's city list, and each item carries the province name
     * and code.
     */
    public void initProvince() {
        if (App.getApp().getmListCity() == null) {
            return;
        }
        mProvince = new WheelItem[App.getApp().getmListCity().size()];
        for (int item = 0; item < App.getApp().getmListCity().size(); item++) {
            mProvince[item] = new WheelItem(App.getApp().getmListCity().get(item).getProvinceName(), App.getApp().getmListCity().get(item).getProvinceCode());
        }
        initCityData();
    }

    public void initCityData() {
        // If mProvinceIndex is out of range, mCity keeps whatever it held before rather than being
        // rebuilt.
        if (App.getApp().getmListCity() != null && App.getApp().getmListCity().size() > mProvinceIndex) {
            mCity = new WheelItem[App.getApp().getmListCity().get(mProvinceIndex).getCity().size()];
            for (int item = 0; item < App.getApp().getmListCity().get(mProvinceIndex).getCity().size(); item++) {
                mCity[item] = new WheelItem(App.getApp().getmListCity().get(mProvinceIndex).getCity().get(item).getCityName(), App.getApp().getmListCity().get(mProvinceIndex).getCity().get(item).getCityCode());
            }
        }
    }

    @OnClick({R.id.tv_begin_date, R.id.tv_end_date, R.id.tv_statistics_city, R.id.tv_statistics_district,R.id.tv_statistics_store})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.tv_begin_date:
                // The last argument tells the presenter which end of the range is being picked: 0
                // for begin here, 1 for end below.
                getP().OnClickCalender(this, beginDate, 0);

                break;
            case R.id.tv_end_date:
                getP().OnClickCalender(StatisticsFActivity.this, endDate, 1);
                break;
            case R.id.tv_statistics_city:
                if (App.getApp().getmListCity() != null && App.getApp().getmListCity().size() > 0) {
                    // A restored province index can point past a shorter city list; both indexes
                    // are reset and the city column rebuilt so the dialog opens on valid
                    // positions.
                    if (App.getApp().getmListCity().size() <= mProvinceIndex) {
                        mProvinceIndex = 0;
                        mCityIndex = 0;
                        initCityData();
                    }
                    if (dialogCity == null) {
                        // The wheel listeners are attached right after creation; they keep
                        // mProvinceIndex and mCityIndex current while the user scrolls.
                        dialogCity = DialogUtil.creatBottomDialog(context, mProvince, mCity, R.string.str_city_select, mProvinceIndex, mCityIndex, mCityListener);
                        dialogCity.setOnSelected0Listener(onSelectedProvince);
                        dialogCity.setOnSelected1Listener(onSelectedCity);
                    } else {
                        dialogCity.show();
                    }
                } else {
                    ToastUtil.show(StatisticsFActivity.this, "当前没有城市");
                }
                break;
            case R.id.tv_statistics_district:
                if (dialogDistrict == null) {
                    // With no district items yet, a progress dialog is shown and the list is
                    // requested for the selected city; setSysDistrictList then creates
                    // dialogDistrict.
                    if (mDistrict == null || mDistrict.length == 0) {
                        mDialog.Show("正在更新数据");
                        getP().getUserManDictByCity(StatisticsFActivity.this,mSelectCitytId);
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
                    // The store list works like the district list, but the request uses
                    // mDistrictID, which may be "200".
                    if (mStore == null || mStore.length == 0) {
                        mDialog.Show("正在更新数据");
                        getP().getStoreByManDict(StatisticsFActivity.this,mDistrictID);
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

    @OnClick(R.id.back)
    public void OnClickBack() {
        this.finish();
    }

    public void setBeginCalender(String beginCalender) {
        // Both checks run on the raw picked value before it is normalised; a rejected date leaves
        // beginDate and the request untouched.
        if(DateUtil.isTimeComparison(beginCalender,endDate)){
            ToastUtil.show(StatisticsFActivity.this,"开始时间不能晚于结束时间");
            return;
        }
        if(DateUtil.differentDaysByMillisecond(beginCalender,endDate)>30){
            ToastUtil.show(StatisticsFActivity.this,"查看时间间隔不能大于30天");
            return;
        }

        try {
            // A round trip through a long value rewrites the date as yyyy-MM-dd; on ParseException
            // the picked string is kept as it came in.
            beginCalender = DateUtil.longToString(DateUtil.stringToLong(beginCalender, "yyyy-MM-dd"), "yyyy-MM-dd");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        beginDate = beginCalender;
        mTvBeginDate.setText(beginDate);
        // After a city is chosen, mDistrictID is always at least "200", so this check in practice
        // waits only for a city.
        if (!TextUtils.isEmpty(mSelectCitytId)&&!TextUtils.isEmpty(mDistrictID)) {
            getP().getBettermentIncomeProportion(StatisticsFActivity.this, beginDate, endDate, mDistrictID, mStoreID, mSelectCitytId);

        }


    }

    public void setEndCalender(String endCalender) {

        // The rules match setBeginCalender, with the stored beginDate as the fixed end of the
        // range.
        if(DateUtil.isTimeComparison(beginDate,endCalender)){
            ToastUtil.show(StatisticsFActivity.this,"结束时间不能早于开始时间");
            return;
        }
        if(DateUtil.differentDaysByMillisecond(beginDate,endCalender)>30){
            ToastUtil.show(StatisticsFActivity.this,"查看时间间隔不能大于30天");
            return;
        }

        try {
            endCalender = DateUtil.longToString(DateUtil.stringToLong(endCalender, "yyyy-MM-dd"), "yyyy-MM-dd");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        endDate = endCalender;
        mTvEndDate.setText(endDate);
        if (!TextUtils.isEmpty(mSelectCitytId)&&!TextUtils.isEmpty(mDistrictID)) {
            getP().getBettermentIncomeProportion(StatisticsFActivity.this, beginDate, endDate, mDistrictID, mStoreID,mSelectCitytId);

        }

    }

    @Override public PStatisticsFActivity newP() {
        return new PStatisticsFActivity();
    }

    /**
     * mStoreIndex was set by onSelectedStore before this confirm callback, so the saved index
     * matches the chosen store.
     */
    public void setStoreInfo(String storeName,String storeID) {
        mStoreID = storeID;
        mStoreName = storeName;
        mTvStatisticsStore.setText(mStoreName);
        preferencesHelper.put(SharedPreferencesKey.SHARED_STATICS_STORE_INDEX,mStoreIndex);
        preferencesHelper.put(SharedPreferencesKey.SHARED_STATICS_STORE_NAME,mStoreName);
        preferencesHelper.put(SharedPreferencesKey.SHARED_STATICS_STORE_ID,mStoreID);
        preferencesHelper.commit();
        getP().getBettermentIncomeProportion(StatisticsFActivity.this, beginDate, endDate, mDistrictID, mStoreID,mSelectCitytId);
    }

    public void setSysStoreList(List<SysStoreBean> listStore) {
        // On an empty list mStore stays null and dialogStore is not created, so the next store
        // click requests the list again.
        if (listStore == null || listStore.size() == 0){
            ToastUtil.show(this, "请选择有店铺的区域");
            return;
        }
        mStore = new WheelItem[listStore.size()];
        for (int item = 0; item < listStore.size(); item++) {
            mStore[item] = new WheelItem(listStore.get(item).getStoreName(), listStore.get(item).getStoreId());
        }
        dialogStore = DialogUtil.creatBottomDialog(context, mStore, R.string.str_store_select, mStoreIndex, mStoreListener);
        dialogStore.setOnSelected0Listener(onSelectedStore);
    }

    /**
     * Changing the district resets the store to all stores and drops the cached store list and
     * dialog, because the stores belong to the old district.
     */
    public void setDistrictInfo(String districName,String districID) {
        mDistrictID = districID;
        mDistrictName = districName;
        mTvStatisticsDistrict.setText(mDistrictName);
        mStoreIndex = 0;
        mStoreID = "300";
        mStoreName = "全部店铺";
        mTvStatisticsStore.setText(mStoreName);
        mStore = null;
        dialogStore = null;
        preferencesHelper.put(SharedPreferencesKey.SHARED_STATICS_DISTRICT_INDEX,mDistrictIndex);
        preferencesHelper.put(SharedPreferencesKey.SHARED_STATICS_STORE_INDEX,mStoreIndex);
        preferencesHelper.put(SharedPreferencesKey.SHARED_STATICS_DISTRICT_NAME,mDistrictName);
        preferencesHelper.put(SharedPreferencesKey.SHARED_STATICS_DISTRICT_ID,mDistrictID);
        preferencesHelper.put(SharedPreferencesKey.SHARED_STATICS_STORE_NAME,mStoreName);
        preferencesHelper.put(SharedPreferencesKey.SHARED_STATICS_STORE_ID,mStoreID);
        preferencesHelper.commit();
        getP().getBettermentIncomeProportion(StatisticsFActivity.this, beginDate, endDate, mDistrictID, mStoreID,mSelectCitytId);
    }

    /**
     * As with stores, an empty result leaves no dialog, so the next district click requests the
     * list again.
     */
    public void setSysDistrictList(List<SysDistrictBean> listDistrict) {
        if (listDistrict == null || listDistrict.size() == 0){
            ToastUtil.show(this, "请选择有管理区域的城市");
            return;
        }
        mDistrict = new WheelItem[listDistrict.size()];
        for (int item = 0; item < listDistrict.size(); item++) {
            mDistrict[item] = new WheelItem(listDistrict.get(item).getManagementDistrictName(), listDistrict.get(item).getManagementSDistrictCode());
        }
        dialogDistrict = DialogUtil.creatBottomDialog(context, mDistrict, R.string.str_city_district_select, mDistrictIndex, mDistrictListener);
        dialogDistrict.setOnSelected0Listener(onSelectedDistrict);
    }

    /**
     * A new city resets the district and store to their all-values and clears every cached
     * district and store dialog. All filter fields, including the wheel indexes, are saved before
     * the new figures request.
     */
    public void setCityInfo(String cityID,String cityName) {
        mSelectCitytId = cityID;
        mSelectCitytName = cityName;

        mDistrictIndex=0;
        mDistrictName = "全部区域";
        mDistrictID = "200";
        mTvStatisticsCity.setText(mSelectCitytName);

        mStoreIndex=0;
        mStoreID = "300";
        mStoreName = "全部店铺";
        mTvStatisticsDistrict.setText(mDistrictName);
        mTvStatisticsStore.setText(mStoreName);
        dialogDistrict = null;
        mDistrict = null;
        mStore = null;
        dialogStore = null;

        // The province and city indexes are saved so the city wheel can reopen on this position
        // next time.
        preferencesHelper.put(SharedPreferencesKey.SHARED_STATICS_PROVINCE_INDEX,mProvinceIndex);
        preferencesHelper.put(SharedPreferencesKey.SHARED_STATICS_CITY_INDEX,mCityIndex);
        preferencesHelper.put(SharedPreferencesKey.SHARED_STATICS_DISTRICT_INDEX,mDistrictIndex);
        preferencesHelper.put(SharedPreferencesKey.SHARED_STATICS_STORE_INDEX,mStoreIndex);
        preferencesHelper.put(SharedPreferencesKey.SHARED_STATICS_DISTRICT_NAME,mDistrictName);
        preferencesHelper.put(SharedPreferencesKey.SHARED_STATICS_DISTRICT_ID,mDistrictID);
        preferencesHelper.put(SharedPreferencesKey.SHARED_STATICS_STORE_NAME,mStoreName);
        preferencesHelper.put(SharedPreferencesKey.SHARED_STATICS_STORE_ID,mStoreID);
        preferencesHelper.put(SharedPreferencesKey.SHARED_STATICS_CITY_NAME,mSelectCitytName);
        preferencesHelper.put(SharedPreferencesKey.SHARED_STATICS_CITY_ID,mSelectCitytId);
        preferencesHelper.commit();
        getP().getBettermentIncomeProportion(StatisticsFActivity.this, beginDate, endDate, mDistrictID, mStoreID,mSelectCitytId);
    }
    /**
     * The new index is stored before mCity is rebuilt, and the second column is only replaced when
     * the rebuilt array is non-empty.
     */
    public void updataCity(int item){
        mCityIndex = item;
        Log.e("====","====mCityIndex==22===="+mCityIndex);
        this.initCityData();
        if (dialogCity != null && mCity != null && mCity.length != 0) {
            dialogCity.updataWheelItem1(mCity);
        }

    }
    /**
     * Only the index is tracked while scrolling; the chosen name and id arrive later through
     * mStoreListener.
     */
    WheelView.OnSelectedListener onSelectedStore = new WheelView.OnSelectedListener() {
        @Override public void onSelected(Context context, int index) {
            mStoreIndex = index;
        }
    };
    OnSelectWheelListener mStoreListener = new OnSelectWheelListener() {
        @Override public void selection(String name,String id) {
            setStoreInfo(name,id);
        }
    };
    /**
     * District confirmations run setDistrictInfo, which also resets the store and sends a new
     * request.
     */
    OnSelectWheelListener mDistrictListener = new OnSelectWheelListener() {
        @Override public void selection(String name,String id) {
            setDistrictInfo(name,id);
        }
    };
    WheelView.OnSelectedListener onSelectedDistrict = new WheelView.OnSelectedListener() {
        @Override public void onSelected(Context context, int index) {
            mDistrictIndex = index;
        }
    };


    OnSelectWheelListener mCityListener = new OnSelectWheelListener() {
        @Override public void selection(String name,String id) {
            Log.e("====","====id======"+id);
            Log.e("====","====name======"+name);
            // Picking the same city again does nothing, so the saved district and store are kept.
            if (!id.equals(mSelectCitytId)) {
                setCityInfo(id,name);
            }
        }
    };

    WheelView.OnSelectedListener onSelectedProvince = new WheelView.OnSelectedListener() {
        @Override public void onSelected(Context context, int index) {
            // A province change resets the city column to its first entry and refills it with that
            // province's cities.
            if(mProvinceIndex != index){
                mProvinceIndex = index;
                updataCity(0);
                Log.e("====","====mProvinceIndex======"+mProvinceIndex);
            }
        }
    };
    /**
     * This only records the position; setCityInfo persists it once the choice is confirmed.
     */
    WheelView.OnSelectedListener onSelectedCity = new WheelView.OnSelectedListener() {
        @Override public void onSelected(Context context, int index) {
            mCityIndex = index;
            Log.e("====","====mCityIndex==11===="+mCityIndex);
        }
    };
}
