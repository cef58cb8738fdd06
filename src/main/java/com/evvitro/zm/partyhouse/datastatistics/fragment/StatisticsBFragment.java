/*
 * Shows reservation revenue statistics for a chosen city, management district and store over a
 * date range, as today-and-yesterday text totals plus a combined bar-and-line chart. The city,
 * district and store choice, with each wheel position, is restored from shared preferences in
 * initData and written back whenever the user confirms a new value, so the last choice survives
 * restarts. A confirmed selection or an accepted date change asks the presenter for the report
 * through getReserveReportForms, and setStatisticsReserveFrom, setSysDistrictList and
 * setSysStoreList take the fetched results. Choices cascade: a new city resets district and store
 * to their all-entries defaults, and a new district resets the store, discarding the cached wheel
 * items and dialogs so they are fetched again for the new parent.
 */
package com.evvitro.zm.partyhouse.datastatistics.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.data.StatisticsReserveFromBean;
import cn.droidlover.xdroidmvp.data.SysDistrictBean;
import cn.droidlover.xdroidmvp.data.SysStoreBean;
import cn.droidlover.xdroidmvp.mvp.XFragment;
import cn.droidlover.xdroidmvp.sharedpreference.SharedPreferencesHelper;
import cn.droidlover.xdroidmvp.sharedpreference.SharedPreferencesKey;
import cn.droidlover.xdroidmvp.util.ToastUtil;

import com.github.mikephil.charting.charts.CombinedChart;
import com.evvitro.zm.partyhouse.App;
import com.evvitro.zm.partyhouse.R;
import com.evvitro.zm.partyhouse.datastatistics.p.PStatisticsBFragment;
import com.evvitro.zm.partyhouse.util.CombinedChartManager;
import com.evvitro.zm.partyhouse.util.DateUtil;
import com.evvitro.zm.partyhouse.util.DialogUtil;
import com.evvitro.zm.partyhouse.util.OnSelectWheelListener;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import jsc.kit.wheel.base.WheelItem;
import jsc.kit.wheel.base.WheelView;
import jsc.kit.wheel.dialog.ColumnWheelDialog;

public class StatisticsBFragment extends XFragment<PStatisticsBFragment>{

    @BindView(R.id.tv_statistics_city)
    TextView mTvStatisticsCity;
    @BindView(R.id.tv_begin_date)
    TextView mTvBeginDate;
    @BindView(R.id.tv_end_date)
    TextView mTvEndDate;
    @BindView(R.id.tv_business_paidin_tday)
    TextView mTvBusinessPaidInTDay;
    @BindView(R.id.tv_business_paidin_yday)
    TextView mTvBusinessPaidInYDay;
    @BindView(R.id.tv_session_count_tday)
    TextView mTvSessionCountTDay;
    @BindView(R.id.tv_session_count_yday)
    TextView mTvSessionCountYDay;
    @BindView(R.id.tv_session_paidin_tday)
    TextView mTvSessionPaidInTDay;
    @BindView(R.id.tv_session_paidin_yday)
    TextView mTvSessionPaidInYDay;
    @BindView(R.id.tv_appreciae_paidin_tday)
    TextView mTvAppreciaePaidInTDay;
    @BindView(R.id.tv_appreciae_paidin_yday)
    TextView mTvAppreciaePaidInYDay;
    @BindView(R.id.tv_other_paidin_tday)
    TextView mTvOtherPaidInTDay;
    @BindView(R.id.tv_other_paidin_yday)
    TextView mTvOtherPaidInYDay;
    @BindView(R.id.cbc_statistics)
    CombinedChart mCbcStatistics;
    @BindView(R.id.tv_statistics_district)
    TextView mTvStatisticsDistrict;
    @BindView(R.id.tv_statistics_store)
    TextView mTvStatisticsStore;

    /**
     * Opened at the start of initData; every setXInfo method writes through it, so it must exist
     * before any selection is confirmed.
     */
    SharedPreferencesHelper preferencesHelper;

    //省份
    WheelItem[] mProvince = null;
    /**
     * Index into the App city list; it picks which province's cities fill mCity, and it is reset
     * to 0 in onClickView when the saved value is past the end of a shorter list.
     */
    int mProvinceIndex = 0;
    //城市
    WheelItem[] mCity = null;
    int mCityIndex = 0;
    /**
     * Built lazily on the first city click and reused afterwards; province scrolling refreshes its
     * second column through updataCity instead of rebuilding it.
     */
    ColumnWheelDialog dialogCity = null;
    /**
     * An empty id means no city is chosen yet; initData and both date setters check it before
     * requesting a report.
     */
    private String mSelectCitytId = "";
    private String mSelectCitytName = "";
    //城市区域管理
    int mDistrictIndex = 0;
    String mDistrictName = "";
    /**
     * Set to the fixed value "200" together with the all-districts label whenever the district
     * falls back to its default.
     */
    String mDistrictID = "";
    /**
     * Null or empty makes the next district click fetch the list for the current city; cleared
     * whenever the city changes.
     */
    WheelItem[] mDistrict = null;
    ColumnWheelDialog dialogDistrict = null;
    //城市区域管理下的店铺
    int mStoreIndex = 0;
    String mStoreName = "";
    /**
     * Set to the fixed value "300" together with the all-stores label whenever the store falls
     * back to its default.
     */
    String mStoreID = "";
    /**
     * Null or empty makes the next store click fetch stores for mDistrictID; cleared when the city
     * or the district changes.
     */
    WheelItem[] mStore = null;
    ColumnWheelDialog dialogStore = null;

    /**
     * The date setters normalize these to yyyy-MM-dd before storing them; both are passed to every
     * report request.
     */
    String beginDate = "";
    String endDate = "";
    /**
     * Parallel chart arrays of equal length, filled together in setStatisticsReserveFrom and read
     * by showDataOnChart; index i is entry i of the bean's end list.
     */
    int[] xBarDatas = {};
    String[] xLineDatas = {};
    String[] xDatas = {};

    @Override
    public int getLayoutId() {
        return R.layout.fragment_statistics_b;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        preferencesHelper = new SharedPreferencesHelper(getActivity(), SharedPreferencesKey.SHARED_STATICS);
        // The casts assume each key was stored with the same type as its default (Integer here,
        // String below), which the put calls in this class keep.
        mProvinceIndex = (Integer) preferencesHelper.getSharedPreference(SharedPreferencesKey.SHARED_STATICS_PROVINCE_INDEX, 0);
        mDistrictIndex = (Integer) preferencesHelper.getSharedPreference(SharedPreferencesKey.SHARED_STATICS_DISTRICT_INDEX, 0);
        mCityIndex = (Integer) preferencesHelper.getSharedPreference(SharedPreferencesKey.SHARED_STATICS_CITY_INDEX, 0);
        mStoreIndex = (Integer) preferencesHelper.getSharedPreference(SharedPreferencesKey.SHARED_STATICS_STORE_INDEX, 0);
        mSelectCitytId = (String) preferencesHelper.getSharedPreference(SharedPreferencesKey.SHARED_STATICS_CITY_ID, "");
        mSelectCitytName = (String) preferencesHelper.getSharedPreference(SharedPreferencesKey.SHARED_STATICS_CITY_NAME, "");
        mDistrictID = (String) preferencesHelper.getSharedPreference(SharedPreferencesKey.SHARED_STATICS_DISTRICT_ID, "");
        mDistrictName = (String) preferencesHelper.getSharedPreference(SharedPreferencesKey.SHARED_STATICS_DISTRICT_NAME, "");
        mStoreID = (String) preferencesHelper.getSharedPreference(SharedPreferencesKey.SHARED_STATICS_STORE_ID, "");
        mStoreName = (String) preferencesHelper.getSharedPreference(SharedPreferencesKey.SHARED_STATICS_STORE_NAME, "");
        // The default range spans the offsets -6 through 0 passed to getOldDate; the span-limit
        // checks apply only to later changes made through the setters.
        beginDate = DateUtil.getOldDate(-6);
        endDate = DateUtil.getOldDate(0);
        mTvBeginDate.setText(beginDate);
        mTvEndDate.setText(endDate);
        // Three cases: city and district saved, city only (district and store fall back to
        // defaults), or no city (placeholders and no request).
        if (!TextUtils.isEmpty(mSelectCitytId)) {
            mTvStatisticsCity.setText(mSelectCitytName);
            if (!TextUtils.isEmpty(mDistrictID)) {
                mTvStatisticsDistrict.setText(mDistrictName);
                // A district without a saved store falls back to the all-stores default so the
                // request always carries a store id.
                if (TextUtils.isEmpty(mStoreID)) {
                    mStoreName = "全部店铺";
                    mStoreID = "300";
                    mStoreIndex = 0;
                }
                mTvStatisticsStore.setText(mStoreName);
                getP().getReserveReportForms(getActivity(), beginDate, endDate, mDistrictID, mStoreID, mSelectCitytId);
            } else {
                mDistrictID = "200";
                mDistrictName = "全部区域";
                mDistrictIndex = 0;
                mStoreName = "全部店铺";
                mStoreID = "300";
                mStoreIndex = 0;
                mTvStatisticsDistrict.setText(mDistrictName);
                mTvStatisticsStore.setText(mStoreName);
                getP().getReserveReportForms(getActivity(), beginDate, endDate, mDistrictID, mStoreID, mSelectCitytId);
            }
        } else {
            // With no city there is nothing to query, so the text fields get prompts and the
            // totals and chart are blanked.
            mTvStatisticsCity.setText("选择城市");
            mTvStatisticsDistrict.setText("选择管理区域");
            mTvStatisticsStore.setText("选择店铺");
            setDataEmpty();
        }
        // Runs in every branch so the province and city wheel items exist before the first city
        // click.
        initProvince();
    }

    /**
     * Fills every total with dashes and hides the chart; INVISIBLE keeps the chart's space in the
     * layout, unlike GONE.
     */
    public void setDataEmpty(){
        mTvBusinessPaidInTDay.setText("营业实收: ---元");
        mTvBusinessPaidInYDay.setText("昨日: ---元");
        mTvSessionCountTDay.setText("--");
        mTvSessionCountYDay.setText("昨日 --");
        mTvSessionPaidInTDay.setText("--");
        mTvSessionPaidInYDay.setText("昨日 --");
        mTvAppreciaePaidInTDay.setText("--");
        mTvAppreciaePaidInYDay.setText("昨日 --");
        mTvOtherPaidInTDay.setText("--");
        mTvOtherPaidInYDay.setText("昨日 --");
        mCbcStatistics.setVisibility(View.INVISIBLE);
    }

    /**
     * Returns without building anything when the App city list is null, leaving mProvince null;
     * otherwise builds one item per province and then the city column for mProvinceIndex.
     */
    public void initProvince() {
        if (App.getApp().getmListCity() == null) {
            return;
        }
        mProvince = new WheelItem[App.getApp().getmListCity().size()];//添加地区下拉选中内容
        for (int i = 0; i < App.getApp().getmListCity().size(); i++) {
            mProvince[i] = new WheelItem(App.getApp().getmListCity().get(i).getProvinceName(), App.getApp().getmListCity().get(i).getProvinceCode());
        }
        initCityData();
    }

    public void initCityData() {
        // When mProvinceIndex is out of range for the list, mCity keeps whatever it held before
        // rather than being cleared.
        if (App.getApp().getmListCity() != null && App.getApp().getmListCity().size() > mProvinceIndex) {
            mCity = new WheelItem[App.getApp().getmListCity().get(mProvinceIndex).getCity().size()];//添加地区下拉选中内容
            for (int i = 0; i < App.getApp().getmListCity().get(mProvinceIndex).getCity().size(); i++) {
                mCity[i] = new WheelItem(App.getApp().getmListCity().get(mProvinceIndex).getCity().get(i).getCityName(),
                        App.getApp().getmListCity().get(mProvinceIndex).getCity().get(i).getCityCode());
            }
        }
    }

    @Override
    public PStatisticsBFragment newP() {
        return new PStatisticsBFragment();
    }

    @OnClick({R.id.tv_statistics_city, R.id.tv_begin_date, R.id.tv_end_date, R.id.tv_statistics_district, R.id.tv_statistics_store})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.tv_begin_date:       //点击开始时间
                // The last argument tells the presenter which end of the range is being picked: 0
                // for begin, 1 for end.
                getP().OnClickCalender(getActivity(), beginDate, 0);
                break;
            case R.id.tv_end_date:          //点击结束时间
                getP().OnClickCalender(getActivity(), endDate, 1);
                break;
            case R.id.tv_statistics_city:       //选择显示城市
                if (App.getApp().getmListCity() != null && App.getApp().getmListCity().size() > 0) {
                    // A saved province index can exceed a list that has since shrunk; e.g. index 5
                    // with 3 provinces resets both indexes to 0 and rebuilds the wheel items
                    // first.
                    if (App.getApp().getmListCity().size() <= mProvinceIndex) {
                        mProvinceIndex = 0;
                        mCityIndex = 0;
                        initProvince();
                    }
                    // Created once with the current positions and listeners; later clicks only
                    // reshow it, so it keeps the positions left from the last use.
                    if (dialogCity == null) {
                        dialogCity = DialogUtil.creatBottomDialog(context, mProvince, mCity, R.string.str_city_select,
                                mProvinceIndex, mCityIndex, mCityListener);
                        dialogCity.setOnSelected0Listener(onSelectedProvince);
                        dialogCity.setOnSelected1Listener(onSelectedCity);
                    } else {
                        dialogCity.show();
                    }
                } else {
                    ToastUtil.show(getActivity(), "当前没有城市");
                }
                break;
            case R.id.tv_statistics_district:     //选择显示城市管理区域
                // With cached districts the dialog is built here; otherwise a progress dialog is
                // shown and districts are requested for mSelectCitytId, and setSysDistrictList
                // builds the dialog when they arrive, so the click that starts the fetch does not
                // itself open a list.
                if (dialogDistrict == null) {
                    if (mDistrict != null && mDistrict.length != 0) {
                        dialogDistrict = DialogUtil.creatBottomDialog(context, mDistrict, R.string.str_city_district_select,
                                mDistrictIndex, mDistrictListener);
                        dialogDistrict.setOnSelected0Listener(onSelectedDistrict);
                    } else {
                        mDialog.Show("正在更新数据");
                        getP().getUserManDictByCity(getActivity(), mSelectCitytId);
                    }
                } else {
                    dialogDistrict.show();
                }
                break;
            case R.id.tv_statistics_store:   //选择显示城市管理区域店铺
                // Same pattern as districts, but the store request is keyed by mDistrictID, and
                // setSysStoreList builds the dialog.
                if (dialogStore == null) {
                    if (mStore != null && mStore.length != 0) {
                        dialogStore = DialogUtil.creatBottomDialog(context, mStore, R.string.str_store_select,
                                mStoreIndex, mStoreListener);
                        dialogStore.setOnSelected0Listener(onSelectedStore);
                    } else {
                        mDialog.Show("正在更新数据");
                        getP().getStoreByManDict(getActivity(), mDistrictID);
                    }
                } else {
                    dialogStore.show();
                }
                break;
        }
    }

    //设置开始日期显示
    public void setBeginCalender(String begin) {
        // Rejects a begin later than endDate, then a span over 30 days; both leave beginDate
        // unchanged. A begin 31 days before the end is refused, one 30 days before is accepted.
        if (DateUtil.isTimeComparison(begin, endDate)) {
            ToastUtil.show(getActivity(), "开始时间不能晚于结束时间");
            return;
        }
        if (DateUtil.differentDaysByMillisecond(begin, endDate) > 30) {
            ToastUtil.show(getActivity(), "查看时间间隔不能大于30天");
            return;
        }
        // Reformats the picked value to yyyy-MM-dd; on a ParseException the string is kept exactly
        // as passed in.
        try {
            begin = DateUtil.longToString(DateUtil.stringToLong(begin, "yyyy-MM-dd"), "yyyy-MM-dd");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        beginDate = begin;
        mTvBeginDate.setText(beginDate);
        // The report is reloaded only when a city and district are set; otherwise the new date is
        // just stored and shown.
        if (!TextUtils.isEmpty(mSelectCitytId) && !TextUtils.isEmpty(mDistrictID))
            getP().getReserveReportForms(getActivity(), beginDate, endDate, mDistrictID, mStoreID, mSelectCitytId);
    }

    //设置结束日期显示
    public void setEndCalender(String end) {
        // Mirror of setBeginCalender: the new end is checked against beginDate for order and for
        // the 30-day limit before being stored.
        if (DateUtil.isTimeComparison(beginDate, end)) {
            ToastUtil.show(getActivity(), "结束时间不能早于开始时间");
            return;
        }
        if (DateUtil.differentDaysByMillisecond(beginDate, end) > 30) {
            ToastUtil.show(getActivity(), "查看时间间隔不能大于30天");
            return;
        }
        try {
            end = DateUtil.longToString(DateUtil.stringToLong(end, "yyyy-MM-dd"), "yyyy-MM-dd");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        endDate = end;
        mTvEndDate.setText(endDate);
        if (!TextUtils.isEmpty(mSelectCitytId) && !TextUtils.isEmpty(mDistrictID))
            getP().getReserveReportForms(getActivity(), beginDate, endDate, mDistrictID, mStoreID, mSelectCitytId);
    }

    //店铺选择逻辑
    WheelView.OnSelectedListener onSelectedStore = new WheelView.OnSelectedListener() {
        @Override
        public void onSelected(Context context, int i) {
            // Tracks the scrolled wheel position so setStoreInfo can persist it and a rebuilt
            // store dialog opens at the same row.
            mStoreIndex = i;
        }
    };

    /**
     * Receives the confirmed store name and id from the dialog.
     */
    OnSelectWheelListener mStoreListener = new OnSelectWheelListener() {
        @Override
        public void selection(String name, String id) {
            setStoreInfo(name, id);
        }
    };

    //设置显示店铺信息
    public void setStoreInfo(String name, String id) {
        // mStoreIndex comes from onSelectedStore, not from this call, so the saved index is
        // wherever the wheel was last scrolled.
        mStoreID = id;
        mStoreName = name;
        mTvStatisticsStore.setText(mStoreName);
        preferencesHelper.put(SharedPreferencesKey.SHARED_STATICS_STORE_INDEX, mStoreIndex);
        preferencesHelper.put(SharedPreferencesKey.SHARED_STATICS_STORE_NAME, mStoreName);
        preferencesHelper.put(SharedPreferencesKey.SHARED_STATICS_STORE_ID, mStoreID);
        // The puts above are only persisted by this commit.
        preferencesHelper.commit();
        getP().getReserveReportForms(getActivity(), beginDate, endDate, mDistrictID, mStoreID, mSelectCitytId);
    }

    //设置区域下的店铺信息
    public void setSysStoreList(List<SysStoreBean> sysStoreBeans) {
        // A non-empty list replaces any existing store items and dialog; an empty or null list
        // only shows a toast and leaves mStore and dialogStore as they were.
        if (sysStoreBeans != null && sysStoreBeans.size() != 0) {
            mStore = new WheelItem[sysStoreBeans.size()];//添加店铺下拉选中内容
            for (int i = 0; i < sysStoreBeans.size(); i++) {
                mStore[i] = new WheelItem(sysStoreBeans.get(i).getStoreName(), sysStoreBeans.get(i).getStoreId());
            }
            // Opens at mStoreIndex, which is 0 after any city or district change.
            dialogStore = DialogUtil.creatBottomDialog(context, mStore, R.string.str_store_select,
                    mStoreIndex, mStoreListener);
            dialogStore.setOnSelected0Listener(onSelectedStore);
        } else {
            ToastUtil.show(getActivity(), "请选择有店铺的区域");
        }
    }

    //城市管理区域选择逻辑
    OnSelectWheelListener mDistrictListener = new OnSelectWheelListener() {
        @Override
        public void selection(String name, String id) {
            setDistrictInfo(name, id);
        }
    };

    WheelView.OnSelectedListener onSelectedDistrict = new WheelView.OnSelectedListener() {
        @Override
        public void onSelected(Context context, int i) {
            mDistrictIndex = i;
        }
    };

    //设置显示城市管理区域
    public void setDistrictInfo(String name, String id) {
        // Resets the store to its defaults and drops mStore and dialogStore, so the next store
        // click fetches stores for the new district.
        mDistrictID = id;
        mDistrictName = name;
        mTvStatisticsDistrict.setText(mDistrictName);
        mStoreIndex = 0;
        mStoreID = "300";
        mStoreName = "全部店铺";
        mTvStatisticsStore.setText(mStoreName);
        mStore = null;
        dialogStore = null;
        preferencesHelper.put(SharedPreferencesKey.SHARED_STATICS_DISTRICT_INDEX, mDistrictIndex);
        preferencesHelper.put(SharedPreferencesKey.SHARED_STATICS_STORE_INDEX, mStoreIndex);
        preferencesHelper.put(SharedPreferencesKey.SHARED_STATICS_DISTRICT_NAME, mDistrictName);
        preferencesHelper.put(SharedPreferencesKey.SHARED_STATICS_DISTRICT_ID, mDistrictID);
        preferencesHelper.put(SharedPreferencesKey.SHARED_STATICS_STORE_NAME, mStoreName);
        preferencesHelper.put(SharedPreferencesKey.SHARED_STATICS_STORE_ID, mStoreID);
        preferencesHelper.commit();
        getP().getReserveReportForms(getActivity(), beginDate, endDate, mDistrictID, mStoreID, mSelectCitytId);
    }

    //设置城市区域管理
    public void setSysDistrictList(List<SysDistrictBean> sysDistrictBeans) {
        // Works like setSysStoreList: a non-empty list rebuilds the district items and dialog at
        // mDistrictIndex, an empty or null one only shows a toast.
        if (sysDistrictBeans != null && sysDistrictBeans.size() != 0) {
            mDistrict = new WheelItem[sysDistrictBeans.size()];//添加区域下拉选中内容
            for (int i = 0; i < sysDistrictBeans.size(); i++) {
                mDistrict[i] = new WheelItem(sysDistrictBeans.get(i).getManagementDistrictName(),
                        sysDistrictBeans.get(i).getManagementSDistrictCode());
            }
            dialogDistrict = DialogUtil.creatBottomDialog(context, mDistrict, R.string.str_city_district_select,
                    mDistrictIndex, mDistrictListener);
            dialogDistrict.setOnSelected0Listener(onSelectedDistrict);
        } else {
            ToastUtil.show(getActivity(), "请选择有管理区域的城市");
        }
    }

    //城市选择逻辑
    OnSelectWheelListener mCityListener = new OnSelectWheelListener() {
        @Override
        public void selection(String name, String code) {
            // Reconfirming the current city is ignored so its district and store choices are not
            // reset. The arguments are swapped because setCityInfo takes the id first.
            if (!code.equals(mSelectCitytId)) {
                setCityInfo(code, name);
            }
        }
    };
    //市选择联动
    WheelView.OnSelectedListener onSelectedProvince = new WheelView.OnSelectedListener() {
        @Override
        public void onSelected(Context context, int i) {
            // Only a real province change rebuilds the city column, which then starts at city
            // index 0.
            if (mProvinceIndex != i) {
                mProvinceIndex = i;
                updataCity(0);
                Log.e("====", "====mProvinceIndex======" + i);
            }
        }
    };

    WheelView.OnSelectedListener onSelectedCity = new WheelView.OnSelectedListener() {
        @Override
        public void onSelected(Context context, int i) {
            // Records the city wheel position; setCityInfo persists it along with mProvinceIndex.
            mCityIndex = i;
            Log.e("====", "====mCityIndex==11====" + i);
        }
    };


    //设置显示城市信息
    public void setCityInfo(String id, String name) {
        // Clears the district and store items and dialogs as well as their selections, so both
        // lists are fetched again for the new city.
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
        dialogDistrict = null;
        mDistrict = null;
        mStore = null;
        dialogStore = null;
        // The province and city indexes saved here come from the wheel listeners, letting the city
        // dialog reopen at the same rows after a restart.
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
        getP().getReserveReportForms(getActivity(), beginDate, endDate, mDistrictID, mStoreID, mSelectCitytId);
    }

    //更新城市列表
    public void updataCity(int mCityIndex) {
        // The parameter shadows the field, so this.mCityIndex is needed to store it.
        this.mCityIndex = mCityIndex;
        Log.e("====", "====mCityIndex==22====" + mCityIndex);
        initCityData();
        // The open dialog is updated only when the new province has cities; otherwise its city
        // column keeps the previous province's entries.
        if (null != dialogCity && mCity != null && mCity.length != 0)
            dialogCity.updataWheelItem1(mCity);
    }

    /**
     * Converts the report arrays into chart series: bar values are the int counts as floats, line
     * values are the receipt strings parsed as floats with empty or null counted as 0, e.g.
     * {"12.5", ""} gives [12.5, 0.0]. A non-numeric string throws NumberFormatException from
     * Float.parseFloat.
     */
    private void showDataOnChart() {
        List<Float> xBar = new ArrayList<>();
        for (int i = 0; i < xBarDatas.length; i++) {
            xBar.add((float) xBarDatas[i]);
        }

        List<Float> xLine = new ArrayList<>();
        // Bounded by xBarDatas.length, which equals xLineDatas.length because both are allocated
        // with the same size.
        for (int i = 0; i < xBarDatas.length; i++) {
            xLine.add(TextUtils.isEmpty(xLineDatas[i]) ? 0f : Float.parseFloat(xLineDatas[i]));
        }
        List<Integer> chartColors = new ArrayList<>();
        // The first color is passed for the bar series and the second, white, for the line series.
        chartColors.add(getResources().getColor(R.color.color_E60012));//柱形
        chartColors.add(Color.WHITE);

        // A new manager wraps the same chart view on each call and redraws it from the arrays.
        CombinedChartManager cm1 = new CombinedChartManager(mCbcStatistics);
        cm1.showCombinedChart(xDatas, xBar, xLine,
                "", "",
                chartColors.get(0), chartColors.get(1));
    }

    //设置数据统计表单显示
    public void setStatisticsReserveFrom(StatisticsReserveFromBean statisticsReserveFromBean) {
        //营业实收
        if (!TextUtils.isEmpty(statisticsReserveFromBean.getTodayActualOperatingReceipt())) {
            // TextUtils.isEmpty is true for null as well as "", so a missing amount shows as 0.
            mTvBusinessPaidInTDay.setText("营业实收:" + statisticsReserveFromBean.getTodayActualOperatingReceipt() + "元");
        } else {
            mTvBusinessPaidInTDay.setText("营业实收:0元");
        }
        if (!TextUtils.isEmpty(statisticsReserveFromBean.getYesterdayActualOperatingReceipt())) {
            mTvBusinessPaidInYDay.setText("昨日:" + statisticsReserveFromBean.getYesterdayActualOperatingReceipt() + "元");
        } else {
            mTvBusinessPaidInYDay.setText("昨日:0元");
        }

        //预约订单量
        mTvSessionCountTDay.setText(String.valueOf(statisticsReserveFromBean.getTodayCountReserve()));
        // Reservation counts are written with String.valueOf and have no empty fallback, unlike
        // the money fields.
        mTvSessionCountYDay.setText("昨日 " + String.valueOf(statisticsReserveFromBean.getYesterdayCountReserve()));

        //预约收款
        if (!TextUtils.isEmpty(statisticsReserveFromBean.getTodayStoreOrderSpareActualMoney())) {
            mTvSessionPaidInTDay.setText(statisticsReserveFromBean.getTodayStoreOrderSpareActualMoney());
        } else {
            mTvSessionPaidInTDay.setText("0");
        }
        if (!TextUtils.isEmpty(statisticsReserveFromBean.getYesterdayStoreOrderSpareActualMoney())) {
            mTvSessionPaidInYDay.setText("昨日: " + statisticsReserveFromBean.getYesterdayStoreOrderSpareActualMoney());
        } else {
            mTvSessionPaidInYDay.setText("昨日: 0");
        }

        //增价保证金
        if (!TextUtils.isEmpty(statisticsReserveFromBean.getTodayStoreOrderAddPriceEarnestActualMoney())) {
            mTvAppreciaePaidInTDay.setText(statisticsReserveFromBean.getTodayStoreOrderAddPriceEarnestActualMoney());
        } else {
            mTvAppreciaePaidInTDay.setText("0");
        }
        if (!TextUtils.isEmpty(statisticsReserveFromBean.getYesterdayStoreOrderAddPriceEarnestActualMoney())) {
            mTvAppreciaePaidInYDay.setText("昨日: " + statisticsReserveFromBean.getYesterdayStoreOrderAddPriceEarnestActualMoney());
        } else {
            mTvAppreciaePaidInYDay.setText("昨日:0");
        }

        //其它收款
        if (!TextUtils.isEmpty(statisticsReserveFromBean.getTodayStoreOrderFinishActualMoney())) {
            mTvOtherPaidInTDay.setText(statisticsReserveFromBean.getTodayStoreOrderFinishActualMoney());
        } else {
            mTvOtherPaidInTDay.setText("0");
        }
        if (!TextUtils.isEmpty(statisticsReserveFromBean.getYesterdayStoreOrderFinishActualMoney())) {
            mTvOtherPaidInYDay.setText("昨日: " + statisticsReserveFromBean.getYesterdayStoreOrderFinishActualMoney());
        } else {
            mTvOtherPaidInYDay.setText("昨日: 0");
        }

        // The chart is shown only when there is at least one daily entry; an empty or null list
        // hides it without touching the cached arrays.
        if (statisticsReserveFromBean.getEndList() != null && statisticsReserveFromBean.getEndList().size() != 0) {
            mCbcStatistics.setVisibility(View.VISIBLE);
            // All three arrays are reallocated to the new entry count before filling, keeping them
            // the same length.
            xDatas = new String[statisticsReserveFromBean.getEndList().size()];
            xBarDatas = new int[statisticsReserveFromBean.getEndList().size()];
            xLineDatas = new String[statisticsReserveFromBean.getEndList().size()];
            for (int i = 0; i < statisticsReserveFromBean.getEndList().size(); i++) {
                try {
                    // Labels keep only the day of month: a reserve time whose day part is 07 is
                    // parsed as yyyy-MM-dd and formatted as "07". On a ParseException that label
                    // stays null.
                    xDatas[i] = DateUtil.longToString(DateUtil.stringToLong(
                            statisticsReserveFromBean.getEndList().get(i).getStoreOrderReserveTime(), "yyyy-MM-dd"), "dd");
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                xBarDatas[i] = statisticsReserveFromBean.getEndList().get(i).getReserveCount();
                xLineDatas[i] = statisticsReserveFromBean.getEndList().get(i).getActualOperatingReceipt();
            }
            // Draws only after every array slot is filled.
            showDataOnChart();
        } else {
            mCbcStatistics.setVisibility(View.INVISIBLE);
        }
    }

}
