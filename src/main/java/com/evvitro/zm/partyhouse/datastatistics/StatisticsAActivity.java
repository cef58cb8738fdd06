/*
 * Shows business-analysis figures and a two-series line chart for a chosen city, management
 * district and store over a date range. Selections cascade. Choosing a city resets the district to
 * ID "200" and the store to ID "300", and choosing a district resets the store to "300". Each
 * change is saved under the SHARED_STATICS preferences and sends a report request through
 * getP().getBusinessAnalysisReportForms. Bottom wheel dialogs are built lazily and cached, and the
 * district and store caches are set to null when an upstream choice changes so they are rebuilt
 * from new data. setSysDistrictList, setSysStoreList, setBeginCalender, setEndCalender and
 * setStatisticsFrom take data from outside and update the fields and views.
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

import cn.droidlover.xdroidmvp.data.BusinessAnalyBean;
import cn.droidlover.xdroidmvp.data.SysDistrictBean;
import cn.droidlover.xdroidmvp.data.SysStoreBean;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.sharedpreference.SharedPreferencesHelper;
import cn.droidlover.xdroidmvp.sharedpreference.SharedPreferencesKey;
import cn.droidlover.xdroidmvp.util.ToastUtil;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.evvitro.zm.partyhouse.App;
import com.evvitro.zm.partyhouse.R;
import com.evvitro.zm.partyhouse.datastatistics.p.PStatisticsAActivity;
import com.evvitro.zm.partyhouse.util.DateUtil;
import com.evvitro.zm.partyhouse.util.DialogUtil;
import com.evvitro.zm.partyhouse.util.OnSelectWheelListener;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import jsc.kit.wheel.base.WheelItem;
import jsc.kit.wheel.base.WheelView;
import jsc.kit.wheel.dialog.ColumnWheelDialog;

/**
 * Binds to PStatisticsAActivity through XActivity, so getP() returns the instance that newP()
 * creates.
 */
public class StatisticsAActivity extends XActivity<PStatisticsAActivity> {
    @Override
    public int getLayoutId() {
        return R.layout.activity_statistics_a;
    }

    @BindView(R.id.tv_begin_date)
    TextView mTvBeginDate;
    @BindView(R.id.tv_end_date)
    TextView mTvEndDate;
    @BindView(R.id.tv_statistics_city)
    TextView mTvStatisticsCity;
    @BindView(R.id.tv_statistics_district)
    TextView mTvStatisticsDistrict;
    @BindView(R.id.tv_statistics_store)
    TextView mTvStatisticsStore;
    @BindView(R.id.tv_store_count)
    TextView tv_store_count;
    @BindView(R.id.tv_events_month)
    TextView tv_events_month;
    @BindView(R.id.tv_average_sale)
    TextView tv_average_sale;
    @BindView(R.id.tv_letting_rate)
    TextView tv_letting_rate;
    @BindView(R.id.tv_income_money)
    TextView tv_income_money;
    @BindView(R.id.tv_appreciation_money)
    TextView tv_appreciation_money;
    @BindView(R.id.tv_compar_growthonmovbase)
    TextView tv_compar_growthonmovbase;
    @BindView(R.id.tv_guest_price)
    TextView tv_guest_price;
    @BindView(R.id.tv_unsubscribe_count)
    TextView tv_unsubscribe_count;
    @BindView(R.id.tv_out_money)
    TextView tv_out_money;
    @BindView(R.id.tv_deal_money)
    TextView tv_deal_money;
    @BindView(R.id.chart)
    LineChart chart;

    /**
     * Holds one wheel item per entry in App's city list, built by initProvince; mProvinceIndex
     * indexes both this array and that list.
     */
    WheelItem[] mProvince = null;
    int mProvinceIndex = 0;
    /**
     * Holds the cities of the province at mProvinceIndex; it is rebuilt whenever the province
     * changes.
     */
    WheelItem[] mCity = null;
    int mCityIndex = 0;
    /**
     * Built once and then reused; unlike the district and store dialogs, setCityInfo does not
     * reset it.
     */
    ColumnWheelDialog dialogCity = null;
    /**
     * An empty ID means no city has been chosen yet; initData and both calendar setters branch on
     * this.
     */
    private String mSelectCitytId = "";
    private String mSelectCitytName = "";
    SharedPreferencesHelper preferencesHelper;

    /**
     * Holds the x-axis labels; setChart replaces the array on every call.
     */
    String[] xDatas = new String[]{};

    @Override
    public void initData(Bundle savedInstanceState) {
        // Reads back the last saved selection so the screen reopens on the same city, district and
        // store.
        preferencesHelper = new SharedPreferencesHelper(this, SharedPreferencesKey.SHARED_STATICS);

        // Restores the wheel positions that the dialogs preselect; each defaults to 0 when nothing
        // was saved.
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


        // Sets the date range before any branch below, because every report request passes
        // beginDate and endDate.
        beginDate = DateUtil.getOldDate(-6);
        endDate = DateUtil.getOldDate(0);
        mTvBeginDate.setText(beginDate);
        mTvEndDate.setText(endDate);

        // Three cases: a city and district were both saved, a city was saved without a district,
        // or no city was saved.
        if (!TextUtils.isEmpty(mSelectCitytId)) {//已经选取过城市不空
            mTvStatisticsCity.setText(mSelectCitytName);
            if (!TextUtils.isEmpty(mDistrictID)) {//已经选取过区域不空
                mTvStatisticsDistrict.setText(mDistrictName);
                // A missing store falls back to ID "300" with the all-stores label, which is the
                // same pair used after each city or district reset.
                if (TextUtils.isEmpty(mStoreID)) {//没有选择过店铺
                    mStoreName = "全部店铺";
                    mStoreID = "300";
                    mStoreIndex = 0;
                }
                mTvStatisticsStore.setText(mStoreName);
                getP().getBusinessAnalysisReportForms(StatisticsAActivity.this, beginDate, endDate, mDistrictID, mStoreID, mSelectCitytId);//查询经营分析表
            } else {//设置城市内全部区域 全部店铺

                // Pairs ID "200" with the all-districts label, matching the defaults that
                // setCityInfo writes.
                mDistrictID = "200";
                mDistrictName = "全部区域";
                mDistrictIndex = 0;

                mStoreName = "全部店铺";
                mStoreID = "300";
                mStoreIndex = 0;
                mTvStatisticsDistrict.setText(mDistrictName);
                mTvStatisticsStore.setText(mStoreName);
                getP().getBusinessAnalysisReportForms(StatisticsAActivity.this, beginDate, endDate, mDistrictID, mStoreID, mSelectCitytId);//查询经营分析表
            }

        } else {
            //没有选取过城市
            mTvStatisticsCity.setText("选择城市");
            mTvStatisticsDistrict.setText("选择管理区域");
            mTvStatisticsStore.setText("选择店铺");
            // With no city there is nothing to query, so only zeroed labels are shown and no
            // request is sent.
            setDataEmpty();

        }


        // Runs in all three cases so the province and city wheels are ready before the first tap
        // on the city field.
        initProvince();

    }

    /**
     * Fills every figure with a zero placeholder in the same "label：value" form that
     * setStatisticsFrom uses; it is called only when no city was saved.
     */
    public void setDataEmpty(){
        tv_deal_money.setText("营业收入：0");
        tv_store_count.setText("店铺数量：0");
        tv_events_month.setText("场次数量：0");
        tv_average_sale.setText("店均销售额：0");
        tv_letting_rate.setText("出租率：0%");
        tv_income_money.setText("场次收入：0");
        tv_appreciation_money.setText("增值收入：0");
        tv_out_money.setText("退场收入：0");
        tv_compar_growthonmovbase.setText("0%");
        tv_guest_price.setText("平均客单价：0");
        tv_unsubscribe_count.setText("退订违约场次：0");

    }

    /**
     * Returns early when App has no city list, which leaves mProvince and mCity null; the city
     * click handler checks that list before it builds a dialog.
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
     * Rebuilds mCity only when mProvinceIndex falls inside the list; otherwise mCity keeps its
     * previous value. For example, with 3 provinces and a saved index of 5 nothing is built, and
     * onClickView later resets the index to 0.
     */
    public void initCityData() {


        if (null != App.getApp().getmListCity() && App.getApp().getmListCity().size() > mProvinceIndex) {
            mCity = new WheelItem[App.getApp().getmListCity().get(mProvinceIndex).getCity().size()];
            for (int j = 0; j < App.getApp().getmListCity().get(mProvinceIndex).getCity().size(); j++) {
                mCity[j] = new WheelItem(App.getApp().getmListCity().get(mProvinceIndex).getCity().get(j).getCityName(), App.getApp().getmListCity().get(mProvinceIndex).getCity().get(j).getCityCode());
            }
        }

    }


    @OnClick(R.id.iv_back)
    public void OnClickBack() {
        finish();
    }

    /**
     * The store and district fields share one pattern: reuse the cached dialog, else build it from
     * cached items, else fetch the items. When items are fetched, the dialog is built in
     * setSysStoreList or setSysDistrictList.
     */
    @OnClick({R.id.tv_begin_date, R.id.tv_end_date, R.id.tv_statistics_store, R.id.tv_statistics_city, R.id.tv_statistics_district})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.tv_statistics_store:
                //获取店铺列表
                if (dialogStore == null) {
                    // mStore is null after any city or district change, so the store list is
                    // fetched again for the current mDistrictID.
                    if (mStore == null || mStore.length == 0) {
                        mDialog.Show("正在更新数据");
                        getP().getStoreByManDict(StatisticsAActivity.this, mDistrictID);
                    } else {
                        //有店铺的数组
                        dialogStore = DialogUtil.creatBottomDialog(context, mStore, R.string.str_store_select, mStoreIndex, mStoreListener);
                        dialogStore.setOnSelected0Listener(onSelectedStore);
                    }

                } else {
                    dialogStore.show();
                }
                break;
            case R.id.tv_begin_date: //开始日期
                // Passes the current value with flag 0 for the begin date or 1 for the end date.
                getP().OnClickCalender(StatisticsAActivity.this, beginDate, 0);
                break;

            case R.id.tv_end_date://结束日期
                getP().OnClickCalender(StatisticsAActivity.this, endDate, 1);
                break;

            case R.id.tv_statistics_district:
                if (dialogDistrict == null) {
                    if (mDistrict == null || mDistrict.length == 0) {
                        //获取全部管理区域
                        mDialog.Show("正在更新数据");
                        // Districts are fetched for the current city ID, which is empty if no city
                        // has been chosen.
                        getP().getUserManDictByCity(StatisticsAActivity.this, mSelectCitytId);
                    } else {
                        dialogDistrict = DialogUtil.creatBottomDialog(context, mDistrict, R.string.str_city_district_select, mDistrictIndex, mDistrictListener);
                        dialogDistrict.setOnSelected0Listener(onSelectedDistrict);
                    }

                } else {
                    dialogDistrict.show();
                }

                break;


            case R.id.tv_statistics_city: //选取城市
                // Stops before any dialog is built when App has no cities.
                if (null == App.getApp().getmListCity() || App.getApp().getmListCity().size() <= 0) {
                    ToastUtil.show(StatisticsAActivity.this, "当前没有城市");
                    return;
                }
                // A saved province index can exceed a shorter city list. For example, a saved
                // index of 4 against 3 provinces resets both indices to 0 and rebuilds mCity.
                if (App.getApp().getmListCity().size() <= mProvinceIndex) {
                    mProvinceIndex = 0;
                    mCityIndex = 0;
                    initCityData();
                }
                if (dialogCity == null) {
                    // The two-column dialog is given province and city items. Listener 0 follows
                    // province scrolling and listener 1 follows city scrolling, and the final pick
                    // goes to mCityListener.
                    dialogCity = DialogUtil.creatBottomDialog(context, mProvince, mCity, R.string.str_city_select, mProvinceIndex, mCityIndex, mCityListener);
                    dialogCity.setOnSelected0Listener(onSelectedListener0);
                    dialogCity.setOnSelected1Listener(onSelectedListener1);
                } else {
                    dialogCity.show();

                }
                break;
        }
    }

    String beginDate = "";
    String endDate = "";

    /**
     * Rejects the picked begin date with a toast when DateUtil.isTimeComparison(picked, endDate)
     * is true, or when the span to endDate is over 30 days. In either case beginDate stays
     * unchanged.
     */
    public void setBeginCalender(String mSelectTime) {

        if (DateUtil.isTimeComparison(mSelectTime, endDate)) {
            ToastUtil.show(this, "开始时间不能晚于结束时间");
            return;
        }
        if (DateUtil.differentDaysByMillisecond(mSelectTime, endDate) > 30) {
            ToastUtil.show(this, "查看时间间隔不能大于30天");
            return;
        }
        //格式化日期
        try {
            // Re-parses and re-formats the date as yyyy-MM-dd; if parsing fails, the string is
            // kept as it was picked.
            mSelectTime = DateUtil.longToString(DateUtil.stringToLong(mSelectTime, "yyyy-MM-dd"), "yyyy-MM-dd");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        beginDate = mSelectTime;
        mTvBeginDate.setText(beginDate);
        // Queries only when a city and district are set, so changing dates before choosing a city
        // only updates the label.
        if (!TextUtils.isEmpty(mSelectCitytId) && !TextUtils.isEmpty(mDistrictID)) {
            getP().getBusinessAnalysisReportForms(StatisticsAActivity.this, beginDate, endDate, mDistrictID, mStoreID, mSelectCitytId);//查询经营分析表

        }
    }

    /**
     * Mirrors setBeginCalender with beginDate as the fixed end: the same order check, the same
     * 30-day limit, the same formatting and the same guarded query.
     */
    public void setEndCalender(String mSelectTime) {
        if (DateUtil.isTimeComparison(beginDate, mSelectTime)) {
            ToastUtil.show(this, "结束时间不能早于开始时间");
            return;
        }
        if (DateUtil.differentDaysByMillisecond(beginDate, mSelectTime) > 30) {
            ToastUtil.show(this, "查看时间间隔不能大于30天");
            return;
        }

        //格式化日期
        try {
            mSelectTime = DateUtil.longToString(DateUtil.stringToLong(mSelectTime, "yyyy-MM-dd"), "yyyy-MM-dd");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        endDate = mSelectTime;
        mTvEndDate.setText(endDate);

        if (!TextUtils.isEmpty(mSelectCitytId) && !TextUtils.isEmpty(mDistrictID)) {
            getP().getBusinessAnalysisReportForms(StatisticsAActivity.this, beginDate, endDate, mDistrictID, mStoreID, mSelectCitytId);//查询经营分析表

        }
    }

    /**
     * mStoreID "300" stands for all stores in the district, as set in initData, setDistrictInfo
     * and setCityInfo.
     */
    String mStoreName = "";
    String mStoreID = "";


    int mStoreIndex = 0;
    WheelItem[] mStore = null;
    /**
     * Tracks the wheel position as the user scrolls, so setStoreInfo can save the index that the
     * dialog will preselect next time.
     */
    WheelView.OnSelectedListener onSelectedStore = new WheelView.OnSelectedListener() {
        @Override
        public void onSelected(Context context, int index) {

            mStoreIndex = index;
        }
    };
    /**
     * Null means the dialog must be built again; setDistrictInfo and setCityInfo clear it.
     */
    ColumnWheelDialog dialogStore = null;

    OnSelectWheelListener mStoreListener = new OnSelectWheelListener() {

        @Override
        public void selection(String mName, String mCode) {
            setStoreInfo(mName, mCode);
        }
    };

    /**
     * Saves the index tracked by onSelectedStore together with the picked name and code, commits
     * them, and then requests the report for the new store.
     */
    public void setStoreInfo(String mName, String mCode) {

        mStoreID = mCode;
        mStoreName = mName;
        mTvStatisticsStore.setText(mStoreName);

        //保存选取下来的店铺 名字与ID
        preferencesHelper.put(SharedPreferencesKey.SHARED_STATICS_STORE_INDEX, mStoreIndex);
        preferencesHelper.put(SharedPreferencesKey.SHARED_STATICS_STORE_NAME, mStoreName);
        preferencesHelper.put(SharedPreferencesKey.SHARED_STATICS_STORE_ID, mStoreID);
        preferencesHelper.commit();
        getP().getBusinessAnalysisReportForms(StatisticsAActivity.this, beginDate, endDate, mDistrictID, mStoreID, mSelectCitytId);//查询经营分析表
    }


    /**
     * An empty or null list shows a toast and leaves mStore null, so the next tap on the store
     * field fetches again.
     */
    public void setSysStoreList(List<SysStoreBean> data) {
        if (data == null || data.size() == 0) {
            ToastUtil.show(this, "请选择有店铺的区域");
            return;
        }
        mStore = new WheelItem[data.size()];
        for (int i = 0; i < data.size(); i++) {
            mStore[i] = new WheelItem(data.get(i).getStoreName(), data.get(i).getStoreId());
        }
        // Preselects mStoreIndex, which is 0 right after a district or city change.
        dialogStore = DialogUtil.creatBottomDialog(context, mStore, R.string.str_store_select, mStoreIndex, mStoreListener);
        dialogStore.setOnSelected0Listener(onSelectedStore);

    }


    /**
     * Sets the new district and resets the store to all stores. It nulls mStore and dialogStore so
     * the next store tap fetches that district's stores. Then it saves the district and store
     * together and queries.
     */
    public void setDistrictInfo(String mName, String mCode) {

        Log.e("----", "==name==" + mName + "===id===" + mCode);
        mDistrictID = mCode;
        mDistrictName = mName;

        mTvStatisticsDistrict.setText(mDistrictName);

        mStoreIndex = 0;//区域发生改变，店铺归零
        mStoreID = "300";
        mStoreName = "全部店铺";
        mTvStatisticsStore.setText(mStoreName);
        mStore = null;
        dialogStore = null;

        //保存选取下来的区域与店铺 名字与ID
        preferencesHelper.put(SharedPreferencesKey.SHARED_STATICS_DISTRICT_INDEX, mDistrictIndex);
        preferencesHelper.put(SharedPreferencesKey.SHARED_STATICS_STORE_INDEX, mStoreIndex);
        preferencesHelper.put(SharedPreferencesKey.SHARED_STATICS_DISTRICT_NAME, mDistrictName);
        preferencesHelper.put(SharedPreferencesKey.SHARED_STATICS_DISTRICT_ID, mDistrictID);
        preferencesHelper.put(SharedPreferencesKey.SHARED_STATICS_STORE_NAME, mStoreName);
        preferencesHelper.put(SharedPreferencesKey.SHARED_STATICS_STORE_ID, mStoreID);
        preferencesHelper.commit();

        getP().getBusinessAnalysisReportForms(StatisticsAActivity.this, beginDate, endDate, mDistrictID, mStoreID, mSelectCitytId);//查询经营分析表


    }

    String mDistrictName = "";
    String mDistrictID = "";
    /**
     * Built from fetched district data; setCityInfo sets it to null so the next district tap
     * refetches for the new city.
     */
    WheelItem[] mDistrict = null;
    int mDistrictIndex = 0;
    WheelView.OnSelectedListener onSelectedDistrict = new WheelView.OnSelectedListener() {
        @Override
        public void onSelected(Context context, int index) {
            mDistrictIndex = index;
        }
    };
    ColumnWheelDialog dialogDistrict = null;

    OnSelectWheelListener mDistrictListener = new OnSelectWheelListener() {
        @Override
        public void selection(String mName, String mCode) {
            setDistrictInfo(mName, mCode);
        }
    };

    /**
     * Each wheel item pairs the district name with its code, and that code becomes mDistrictID in
     * setDistrictInfo. An empty list shows a toast and leaves the cache null.
     */
    public void setSysDistrictList(List<SysDistrictBean> data) {
        if (data == null || data.size() == 0) {
            ToastUtil.show(this, "请选择有管理区域的城市");
            return;
        }
        mDistrict = new WheelItem[data.size()];
        for (int i = 0; i < data.size(); i++) {
            Log.e("---", "====" + data.get(i).getManagementSDistrictCode());
            mDistrict[i] = new WheelItem(data.get(i).getManagementDistrictName(), data.get(i).getManagementSDistrictCode());
        }
        for (int i = 0; i < mDistrict.length; i++) {
        }
        // Preselects mDistrictIndex, which is 0 after a city change.
        dialogDistrict = DialogUtil.creatBottomDialog(context, mDistrict, R.string.str_city_district_select, mDistrictIndex, mDistrictListener);
        dialogDistrict.setOnSelected0Listener(onSelectedDistrict);

    }

    /**
     * Receives the final city pick from the two-column dialog.
     */
    OnSelectWheelListener mCityListener = new OnSelectWheelListener() {
        @Override
        public void selection(String mName, String mCode) {
            Log.e("====", "====id======" + mCode);
            Log.e("====", "====name======" + mName);

            // Re-picking the current city returns here, so the saved district and store are kept
            // instead of being reset.
            if (mCode.equals(mSelectCitytId)) {
                return;
            }//相同不改变
            //mName城市名字,mCode城市代码ID
            setCityInfo(mCode, mName);
        }


    };

    /**
     * Takes the code before the name, the reverse of setStoreInfo and setDistrictInfo. Callers
     * must keep this order or the ID and label swap.
     */
    public void setCityInfo(String mCode, String mName) {

        mSelectCitytId = mCode;
        mSelectCitytName = mName;

        //切换城市,默认区域归零,店铺归零

        mDistrictName = "全部区域";
        mDistrictID = "200";
        mDistrictIndex = 0;

        mStoreID = "300";
        mStoreName = "全部店铺";
        mStoreIndex = 0;
        mTvStatisticsCity.setText(mSelectCitytName);
        mTvStatisticsDistrict.setText(mDistrictName);
        mTvStatisticsStore.setText(mStoreName);
        // Clears the district and store caches so both lists are fetched again for the new city.
        dialogDistrict = null;
        mDistrict = null;

        mStore = null;
        dialogStore = null;
        //保存选取下来的城市名字与ID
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

        getP().getBusinessAnalysisReportForms(StatisticsAActivity.this, beginDate, endDate, mDistrictID, mStoreID, mSelectCitytId);//查询经营分析表

    }

    /**
     * Acts only when the province really changes. The city index then returns to 0 and the second
     * wheel is refilled with that province's cities.
     */
    WheelView.OnSelectedListener onSelectedListener0 = new WheelView.OnSelectedListener() {
        @Override
        public void onSelected(Context context, int index) {
            if (mProvinceIndex != index) {
                mProvinceIndex = index;

                updataCity(0);
                Log.e("====", "====mProvinceIndex======" + index);
            }
        }
    };
    /**
     * Records the city wheel position for setCityInfo to save.
     */
    WheelView.OnSelectedListener onSelectedListener1 = new WheelView.OnSelectedListener() {
        @Override
        public void onSelected(Context context, int index) {
            mCityIndex = index;
            Log.e("====", "====mCityIndex==11====" + mCityIndex);

        }
    };

    /**
     * Rebuilds mCity for mProvinceIndex and pushes it to the open dialog. An empty array is not
     * pushed, so the second wheel keeps its previous items.
     */
    public void updataCity(int index) {
        mCityIndex = index;
        Log.e("====", "====mCityIndex==22====" + mCityIndex);
        initCityData();
        if (dialogCity != null) {
            if (mCity != null && mCity.length != 0) {
                dialogCity.updataWheelItem1(mCity);
            }

        }
    }


    /**
     * Writes each figure from the report bean into its label and then redraws the chart from the
     * same bean.
     */
    public void setStatisticsFrom(BusinessAnalyBean bean) {

        tv_deal_money.setText("营业收入：" + bean.getSumVolumeOfTrade());
        tv_store_count.setText("店铺数量：" + bean.getStoreCount());
        tv_events_month.setText("场次数量：" + bean.getReserveCount());
        tv_average_sale.setText("店均销售额：" + bean.getAverageVolumeOfTrade());
        tv_letting_rate.setText("出租率：" + bean.getOccupancyRate());
        tv_income_money.setText("场次收入：" + bean.getSumSessionIncome());
        tv_appreciation_money.setText("增值收入：" + bean.getSumAddPriceIncome());
        tv_out_money.setText("退场收入：" + bean.getOtherIncome());

        tv_guest_price.setText("平均客单价：" + bean.getAveragePassengerPrice());
        tv_unsubscribe_count.setText("退订违约场次：" + bean.getCancellationsreserveCount());
        tv_compar_growthonmovbase.setText(bean.getComparGrowthOnMovBase());

        setChart(bean);

    }

    /**
     * Builds two series indexed by position: last month in white and this month in orange. Entry i
     * of each series shares x position i and the label xDatas[i].
     */
    public void setChart(BusinessAnalyBean bean) {
        List<Entry> entriesOld = new ArrayList<>();
        List<Entry> entriesNow = new ArrayList<>();
        //x轴需要的标签
        xDatas = new String[]{};
        // Labels come only from last month's rows. Each reserve time is parsed as yyyy-MM-dd and
        // shown as its two-digit day, dd. If last month is empty, the label array stays empty.
        if (bean != null && bean.getLastMonth().size() != 0) {
            xDatas = new String[bean.getLastMonth().size()];
            for (int i = 0; i < bean.getLastMonth().size(); i++) {
                try {
                    xDatas[i] = DateUtil.longToString(DateUtil.stringToLong(bean.getLastMonth().get(i).getStoreOrderReserveTime(), "yyyy-MM-dd"), "dd");

                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // Float.parseFloat throws NumberFormatException if a trade volume is not numeric,
                // which aborts the whole chart update.
                entriesOld.add(new Entry(i, Float.parseFloat(bean.getLastMonth().get(i).getVolumeOfTrade())));
            }
        }
        if (bean != null) {
            for (int i = 0; i < bean.getThisMonth().size(); i++) {

                entriesNow.add(new Entry(i, Float.parseFloat(bean.getThisMonth().get(i).getVolumeOfTrade())));
            }

        }


        // 上月数据的设置
        LineDataSet setOld = new LineDataSet(entriesOld, "");
        setOld.setColor(Color.parseColor("#FFFFFF"));
        setOld.disableDashedLine();
        setOld.setCircleHoleColor(Color.parseColor("#FFFFFF"));
        setOld.setCircleColor(Color.parseColor("#FFFFFF"));
        setOld.setLineWidth(1f);
        setOld.setValueTextSize(8f);
        setOld.setValueTextColor(Color.WHITE);

        LineDataSet setNow = new LineDataSet(entriesNow, "实时");
        setNow.setColor(Color.parseColor("#E08024"));


        setNow.setCircleHoleColor(Color.parseColor("#E08024"));
        setNow.setCircleColor(Color.parseColor("#E08024"));
        setNow.setLineWidth(1f);
        setNow.setValueTextSize(8f);
        setNow.setValueTextColor(Color.WHITE);


        chart.getAxisRight().setEnabled(false); // 不绘制右边y轴

        // x轴的设置
        XAxis xAxis = chart.getXAxis();
        xAxis.setTextColor(Color.parseColor("#ffffff"));
        xAxis.setTextSize(10f);

        xAxis.setAxisMinimum(0f);
        // Forcing the count to xDatas.length gives one label per last-month point.
        xAxis.setLabelCount(xDatas.length, true);

        xAxis.setDrawAxisLine(true); // 绘制x轴
        xAxis.setDrawGridLines(false); // 不绘制网格线
        xAxis.setDrawLabels(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // A granularity of 1 keeps the axis on whole indices, which are the positions
        // IndexAxisValueFormatter looks up in xDatas.
        xAxis.setGranularity(1f);
        xAxis.setAvoidFirstLastClipping(true);
        xAxis.setValueFormatter(new IndexAxisValueFormatter(xDatas));

        // y轴的设置


        YAxis Yleft = chart.getAxisLeft();
        Yleft.setTextColor(Color.parseColor("#ffffff"));
        Yleft.setTextSize(7f);

        // Starting the y-axis at 0 keeps the two series on a common base.
        Yleft.setAxisMinimum(0f);

        Yleft.setDrawAxisLine(true); // 绘制y轴
        Yleft.setDrawGridLines(false); // 不绘制网格线
        Yleft.setDrawLabels(true);
        Yleft.setGranularity(1f);
        Yleft.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Groups thousands and drops decimals, so 12345.6 is shown as "12,346".
                return new DecimalFormat("###,###,##0").format(value);
            }

        });
        // Adds last month first and this month second, so this month's line is drawn on top.
        LineData data = new LineData(setOld, setNow);
        chart.setData(data);

        chart.getLegend().setEnabled(false); // 不显示图例说明
        chart.getDescription().setEnabled(false); // 不显示描述

        //触摸和拖动
        chart.setDragEnabled(true); //是否可以拖动
        chart.setScaleEnabled(false); //是否可以缩放

        // Redraws the chart with the new data and settings.
        chart.invalidate(); // 刷新图表
    }

    @Override
    public PStatisticsAActivity newP() {
        // Supplies the PStatisticsAActivity instance that every getP() call in this activity uses.
        return new PStatisticsAActivity();
    }

}
