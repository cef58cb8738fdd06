/*
 * Drives a reception statistics screen with a date range, a city, district and store filter, today
 * and yesterday figures, and a combined bar and line chart. initData restores the last filter from
 * shared preferences, fills any missing level with fixed defaults, and asks the presenter for the
 * report only when a city is stored; otherwise it shows placeholders. Clicks open wheel dialogs,
 * and the district and store lists are cached in WheelItem arrays and dialogs that are cleared
 * whenever a higher level changes. Wheel scroll listeners only track indices; the confirm
 * listeners save the choice, persist it and request the report again, and setStatisticsReserveFrom
 * writes the result into the views and chart.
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

import cn.droidlover.xdroidmvp.data.StatisticsReceptionFromBean;
import cn.droidlover.xdroidmvp.data.SysDistrictBean;
import cn.droidlover.xdroidmvp.data.SysStoreBean;
import cn.droidlover.xdroidmvp.mvp.XFragment;
import cn.droidlover.xdroidmvp.sharedpreference.SharedPreferencesHelper;
import cn.droidlover.xdroidmvp.sharedpreference.SharedPreferencesKey;
import cn.droidlover.xdroidmvp.util.ToastUtil;

import com.github.mikephil.charting.charts.CombinedChart;
import com.evvitro.zm.partyhouse.App;
import com.evvitro.zm.partyhouse.R;
import com.evvitro.zm.partyhouse.datastatistics.p.PStatisticsCFragment;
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

/**
 * Typed on PStatisticsCFragment, which newP creates; getP() carries every report, district, store
 * and calendar request, and the public setters further down are where loaded data and picked dates
 * come back into the view.
 */
public class StatisticsCFragment extends XFragment<PStatisticsCFragment> {

    @BindView(R.id.tv_begin_date)
    TextView mTvBeginDate;
    @BindView(R.id.tv_end_date)
    TextView mTvEndDate;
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

    @BindView(R.id.tv_statistics_city)
    TextView mTvStatisticsCity;
    @BindView(R.id.tv_statistics_district)
    TextView mTvStatisticsDistrict;
    @BindView(R.id.tv_statistics_store)
    TextView mTvStatisticsStore;

    /**
     * Wheel positions of the province and city columns; mProvinceIndex picks whose cities
     * initCityData builds, and setCityInfo writes both to preferences so the city dialog reopens
     * at the same place.
     */
    int mProvinceIndex = 0;
    int mCityIndex = 0;
    // 弹出框城市
    ColumnWheelDialog dialogCity = null;
    //区域
    int mDistrictIndex = 0;

    /**
     * Created at the start of initData; every setter that persists a choice goes through it, so
     * those setters depend on initData having run first.
     */
    SharedPreferencesHelper preferencesHelper;

    // 选择的城市id
    private String mSelectCitytId = "";
    // 选择的城市名称
    private String mSelectCitytName = "";
    // 区域ID
    String mDistrictID = "";
    String mDistrictName = "";
    /**
     * Cached district items used to build dialogDistrict; setCityInfo nulls both so a new city
     * forces a fresh fetch on the next district click.
     */
    WheelItem[] mDistrict = null;
    ColumnWheelDialog dialogDistrict = null;
    //店铺
    int mStoreIndex = 0;
    String mStoreName = "";
    String mStoreID = "";
    /**
     * Cached store items behind dialogStore; setCityInfo and setDistrictInfo null both so the
     * store list always belongs to the current district.
     */
    WheelItem[] mStore = null;
    ColumnWheelDialog dialogStore = null;
    // 城市
    WheelItem[] mProvince = null;
    WheelItem[] mCity = null;
    // 报表
    String beginDate = "";
    String endDate = "";

    // 柱状图数据
    int[] xBarDatas = new int[0];
    String[] xLineDatas = new String[0];
    String[] xDatas = new String[0];
    @Override
    public void initData(Bundle savedInstanceState) {
        preferencesHelper = new SharedPreferencesHelper(getActivity(), SharedPreferencesKey.SHARED_STATICS);
        // 读取已存储的选择
        mProvinceIndex = (int) preferencesHelper.getSharedPreference(SharedPreferencesKey.SHARED_STATICS_PROVINCE_INDEX, 0);
        mDistrictIndex = (int) preferencesHelper.getSharedPreference(SharedPreferencesKey.SHARED_STATICS_DISTRICT_INDEX, 0);
        mCityIndex  = (int) preferencesHelper.getSharedPreference(SharedPreferencesKey.SHARED_STATICS_CITY_INDEX, 0);
        mStoreIndex = (int) preferencesHelper.getSharedPreference(SharedPreferencesKey.SHARED_STATICS_STORE_INDEX, 0);
        mSelectCitytId = (String) preferencesHelper.getSharedPreference(SharedPreferencesKey.SHARED_STATICS_CITY_ID, "");
        mSelectCitytName = (String) preferencesHelper.getSharedPreference(SharedPreferencesKey.SHARED_STATICS_CITY_NAME, "");
        mDistrictID = (String) preferencesHelper.getSharedPreference(SharedPreferencesKey.SHARED_STATICS_DISTRICT_ID, "");
        mDistrictName =  (String) preferencesHelper.getSharedPreference(SharedPreferencesKey.SHARED_STATICS_DISTRICT_NAME, "");
        mStoreID = (String) preferencesHelper.getSharedPreference(SharedPreferencesKey.SHARED_STATICS_STORE_ID, "");
        mStoreName = (String) preferencesHelper.getSharedPreference(SharedPreferencesKey.SHARED_STATICS_STORE_NAME, "");

        // The range is always recomputed on entry and is not restored from preferences, unlike the
        // location filter.
        beginDate = DateUtil.getOldDate(-6);
        endDate = DateUtil.getOldDate(0);
        mTvBeginDate.setText(beginDate);
        mTvEndDate.setText(endDate);

        // 已选择城市时加载报表
        if(!TextUtils.isEmpty(mSelectCitytId)){
            mTvStatisticsCity.setText(mSelectCitytName);
            if(!TextUtils.isEmpty(mDistrictID)){
                mTvStatisticsDistrict.setText(mDistrictName);
                // District stored but no store: the store falls back to the fixed id "300" with
                // the label 全部店铺 at index 0, the same pair setDistrictInfo and setCityInfo write.
                if(TextUtils.isEmpty(mStoreID)){
                    mStoreName = "全部店铺";
                    mStoreID = "300";
                    mStoreIndex = 0;
                }
                mTvStatisticsStore.setText(mStoreName);

                getP().getReceptionReportForms(getActivity(), beginDate, endDate, mDistrictID, mStoreID, mSelectCitytId);
            }else {
                // City stored but no district: both lower levels take their fixed defaults,
                // district "200" with 全部区域 and store "300" with 全部店铺, all at index 0.
                mDistrictID = "200";
                mDistrictName = "全部区域";
                mDistrictIndex = 0;
                mStoreName = "全部店铺";
                mStoreID = "300";
                mStoreIndex = 0;
                mTvStatisticsDistrict.setText(mDistrictName);
                mTvStatisticsStore.setText(mStoreName);
                getP().getReceptionReportForms(getActivity(), beginDate, endDate, mDistrictID, mStoreID, mSelectCitytId);

            }

        }else {
            // No city yet: the three selectors show prompts, the figures show placeholders and no
            // request is made.
            mTvStatisticsCity.setText("选择城市");
            mTvStatisticsDistrict.setText("选择管理区域");
            mTvStatisticsStore.setText("选择店铺");

            setDataEmpty();
        }

        // Runs after the branches so province and city wheel items exist before the first city
        // click.
        initProvince();
    }

    /**
     * Placeholder state used when no city is chosen: every figure shows dashes and the chart is
     * hidden.
     */
    public void setDataEmpty(){
        mTvSessionCountTDay.setText("--");
        mTvSessionCountYDay.setText("昨日 --");
        mTvSessionPaidInTDay.setText("--");
        mTvSessionPaidInYDay.setText("昨日 --");
        mTvAppreciaePaidInTDay.setText("--");
        mTvAppreciaePaidInYDay.setText("昨日 --");
        mTvOtherPaidInTDay.setText("--");
        mTvOtherPaidInYDay.setText("昨日 --");

        // INVISIBLE rather than GONE keeps the chart's space in the layout.
        mCbcStatistics.setVisibility(View.INVISIBLE);
    }


    public void initProvince(){
        // With no app-wide city list, mProvince and mCity stay null; the city click checks the
        // same list before building a dialog.
        if (App.getApp().getmListCity() == null) {
            return;
        }
        // One wheel item per province, showing its name and carrying its code as the id.
        mProvince = new WheelItem[App.getApp().getmListCity().size()];
        for (int i = 0 ; i < App.getApp().getmListCity().size(); i ++){
            mProvince[i] = new WheelItem(App.getApp().getmListCity().get(i).getProvinceName(),App.getApp().getmListCity().get(i).getProvinceCode());
        }

        initCityData();
    }

    public void initCityData(){
        // 市
         if(App.getApp().getmListCity() != null && App.getApp().getmListCity().size() > mProvinceIndex) {
             mCity = new WheelItem[App.getApp().getmListCity().get(mProvinceIndex).getCity().size()];
             for (int i = 0; i < App.getApp().getmListCity().get(mProvinceIndex).getCity().size(); i++) {
                 mCity[i] = new WheelItem(App.getApp().getmListCity().get(mProvinceIndex).getCity().get(i).getCityName(), App.getApp().getmListCity().get(mProvinceIndex).getCity().get(i).getCityCode());
             }
         }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_statistics_c;
    }

    @Override
    public PStatisticsCFragment newP() {
        return new PStatisticsCFragment();
    }
    /**
     * Handles the five clickable labels; the three location cases either reuse an existing dialog
     * or build or fetch what it needs.
     */
    @OnClick({R.id.tv_begin_date, R.id.tv_end_date, R.id.tv_statistics_city, R.id.tv_statistics_district, R.id.tv_statistics_store})
    public void onClickView(View view){
        switch (view.getId()){
            case R.id.tv_begin_date:
                // The trailing 0 and 1 tell the presenter which end of the range is being picked,
                // starting from its current value.
                getP().OnClickCalender(getActivity(), beginDate, 0);
                break;
            case R.id.tv_end_date:
                getP().OnClickCalender(getActivity(), endDate, 1);
                break;
            case R.id.tv_statistics_city:
                // 选择城市
                if(App.getApp().getmListCity()!= null && App.getApp().getmListCity().size() > 0) {
                    // A saved province index can exceed a shorter current list; resetting both
                    // indices and rebuilding mCity keeps the dialog's starting positions in range.
                    if(App.getApp().getmListCity().size() <= mProvinceIndex){
                        mProvinceIndex = 0;
                        mCityIndex = 0;
                        initCityData();
                    }
                    // The dialog is built once from the current arrays and positions and then
                    // reused with show(), so later city changes reach it only through updataCity.
                    if(dialogCity == null){
                        dialogCity = DialogUtil.creatBottomDialog(context, mProvince, mCity, R.string.str_city_select, mProvinceIndex, mCityIndex, mCityListener);
                        dialogCity.setOnSelected0Listener(onSelectedProvince);
                        dialogCity.setOnSelected1Listener(onSelectedCity);
                    }else {
                        dialogCity.show();
                    }
                }else {
                    ToastUtil.show(getActivity(), "当前没有城市");
                }
                break;
            case R.id.tv_statistics_district:
                // 选择区域
                if (dialogDistrict == null){
                    if(mDistrict == null || mDistrict.length == 0){
                        mDialog.Show("正在更新数据");
                        getP().getUserManDictByCity(getActivity(), mSelectCitytId);
                    }else {
                        dialogDistrict =  DialogUtil.creatBottomDialog(context, mDistrict, R.string.str_city_district_select, mDistrictIndex, mDistrictListener);
                        dialogDistrict.setOnSelected0Listener(onSelectedDistrict);
                    }
                }else {
                    dialogDistrict.show();
                }
                break;
            case R.id.tv_statistics_store:
                // 选择店铺
                if (dialogStore == null){
                    if(mStore == null || mStore.length == 0){
                        mDialog.Show("正在更新数据");
                        getP().getStoreByManDict(getActivity(), mDistrictID);
                    }else {
                        dialogStore =  DialogUtil.creatBottomDialog(context, mStore, R.string.str_store_select, mStoreIndex, mStoreListener);
                        dialogStore.setOnSelected0Listener(onSelectedStore);
                    }
                }else {
                    dialogStore.show();
                }
                break;
        }
    }

    // ---------------------日历--------------
    public void setBeginCalender(String result){
        // A pick is rejected with a toast when isTimeComparison flags it against the current end,
        // or when the gap exceeds 30 days; a gap of 30 passes, 31 is refused, and a rejected pick
        // leaves beginDate and its label unchanged.
        boolean res = DateUtil.isTimeComparison(result, endDate);
        if(res){
            ToastUtil.show(getActivity(),"开始时间不能晚于结束时间");
            return;
        }else {
            long days =  DateUtil.differentDaysByMillisecond(result, endDate);
            if(days > 30){
                ToastUtil.show(getActivity(),"查看时间间隔不能大于30天");
                return;
            }else {
                try {
                    // The round trip through stringToLong and longToString rewrites the pick in
                    // yyyy-MM-dd form; on ParseException the text is kept as received.
                    result = DateUtil.longToString(DateUtil.stringToLong(result, "yyyy-MM-dd"), "yyyy-MM-dd");
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }

        beginDate = result;
        mTvBeginDate.setText(beginDate);

        // The report is reloaded only when city and district are both set; otherwise only the
        // label changes.
        if(!TextUtils.isEmpty(mSelectCitytId) && !TextUtils.isEmpty(mDistrictID)){
            getP().getReceptionReportForms(getActivity(), beginDate, endDate, mDistrictID, mStoreID,  mSelectCitytId);
        }
    }

    public void setEndCalender(String result){
        // Mirrors setBeginCalender from the other end, comparing the stored begin date with the
        // new end; here the label and field are updated inside the accepted branch.
        boolean res = DateUtil.isTimeComparison(beginDate, result);
        if(res){
            ToastUtil.show(getActivity(),"结束时间不能早于开始时间");
            return;
        }else {
            long days =  DateUtil.differentDaysByMillisecond(beginDate, result);
            if(days > 30){
                ToastUtil.show(getActivity(),"查看时间间隔不能大于30天");
                return;
            }else {
                try {
                    result = DateUtil.longToString(DateUtil.stringToLong(result, "yyyy-MM-dd"), "yyyy-MM-dd");
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
            mTvEndDate.setText(result);
            endDate = result;

            if(!TextUtils.isEmpty(mSelectCitytId) && !TextUtils.isEmpty(mDistrictID)){
                getP().getReceptionReportForms(getActivity(), beginDate, endDate, mDistrictID, mStoreID,  mSelectCitytId);
            }
        }
    }

    // ----------------------店铺选择------------------------------------
    OnSelectWheelListener mStoreListener = new OnSelectWheelListener() {
        @Override
        public void selection(String aContent, String typeId) {
            // 填充数据
            setStoreInfo( aContent, typeId);
        }
    };

    /**
     * The second parameter becomes mStoreID despite its name; the saved index is whatever
     * onSelectedStore last reported while the wheel scrolled.
     */
    public void setStoreInfo(String aContent, String mCityId){
        mStoreID = mCityId;
        mStoreName = aContent;
        mTvStatisticsStore.setText(mStoreName);
        // 存储已选的
        preferencesHelper.put(SharedPreferencesKey.SHARED_STATICS_STORE_INDEX, mStoreIndex);
        preferencesHelper.put(SharedPreferencesKey.SHARED_STATICS_STORE_NAME, mStoreName);
        preferencesHelper.put(SharedPreferencesKey.SHARED_STATICS_STORE_ID, mStoreID);
        preferencesHelper.commit();

        // 网络获取数据
        getP().getReceptionReportForms(getActivity(), beginDate, endDate, mDistrictID, mStoreID,  mSelectCitytId);
    }

    /**
     * Non-empty list: store name and id become wheel items and a new dialog is built at the saved
     * index. Null or empty: a toast only, and the cache stays empty so the next click fetches
     * again.
     */
    public void setSysStoreList(List<SysStoreBean> mListCity) {
        if(mListCity!= null && mListCity.size() != 0) {
            mStore  = new WheelItem[mListCity.size()];
            for (int i = 0 ; i < mListCity.size() ; i ++){
                mStore[i] = new WheelItem(mListCity.get(i).getStoreName(), mListCity.get(i).getStoreId());
            }
            // 创建店铺选择弹框
            dialogStore =  DialogUtil.creatBottomDialog(context, mStore, R.string.str_store_select, mStoreIndex,  mStoreListener);
            dialogStore.setOnSelected0Listener(onSelectedStore);
        }
        else {
            ToastUtil.show(getActivity(), "请选择有店铺的区域");
        }
    }

    // ----------------------店铺选择----结束------------------------------------
    OnSelectWheelListener mDistrictListener = new OnSelectWheelListener() {
        @Override
        public void selection(String aContent, String typeId) {
            // 填充数据
            setDistrictInfo(aContent, typeId);
        }
    };

    /**
     * A new district invalidates the store level: the store resets to its fixed default and mStore
     * and dialogStore are nulled so the next store click fetches stores for this district.
     */
    public void setDistrictInfo(String aContent, String mCityId){
        mDistrictID = mCityId;
        mDistrictName = aContent;
        mTvStatisticsDistrict.setText(mDistrictName);

        // 需要重新选择店铺，清空一下
        mStoreIndex = 0;
        mStoreID = "300";
        mStoreName = "全部店铺";
        mTvStatisticsStore.setText(mStoreName);
        mStore = null;
        dialogStore = null;

        // 存储已选的
        preferencesHelper.put(SharedPreferencesKey.SHARED_STATICS_DISTRICT_INDEX, mDistrictIndex);
        preferencesHelper.put(SharedPreferencesKey.SHARED_STATICS_STORE_INDEX, mStoreIndex);

        preferencesHelper.put(SharedPreferencesKey.SHARED_STATICS_DISTRICT_NAME, mDistrictName);
        preferencesHelper.put(SharedPreferencesKey.SHARED_STATICS_DISTRICT_ID, mDistrictID);
        preferencesHelper.put(SharedPreferencesKey.SHARED_STATICS_STORE_NAME, mStoreName);
        preferencesHelper.put(SharedPreferencesKey.SHARED_STATICS_STORE_ID, mStoreID);

        preferencesHelper.commit();

        // 网络获取数据
        getP().getReceptionReportForms(getActivity(), beginDate, endDate, mDistrictID, mStoreID,  mSelectCitytId);
    }

    /**
     * Builds district items from name and code and a dialog at the saved index; a null or empty
     * list only shows a toast, so the district click will request again.
     */
    public void setSysDistrictList(List<SysDistrictBean> mListCity) {
        if(mListCity!= null && mListCity.size() != 0) {
            mDistrict  = new WheelItem[mListCity.size()];
            for (int i = 0 ; i < mListCity.size() ; i ++){
                mDistrict[i] = new WheelItem(mListCity.get(i).getManagementDistrictName(), mListCity.get(i).getManagementSDistrictCode());
            }
            // 创建区域选择弹框
            dialogDistrict =  DialogUtil.creatBottomDialog(context, mDistrict, R.string.str_city_district_select, mDistrictIndex, mDistrictListener);
            dialogDistrict.setOnSelected0Listener(onSelectedDistrict);
        }
        else {
            ToastUtil.show(getActivity(), "请选择有管理区域的城市");
        }
    }

    /**
     * Reconfirming the current city does nothing, which keeps the chosen district and store and
     * avoids a repeat request.
     */
    OnSelectWheelListener mCityListener = new OnSelectWheelListener() {
        @Override
        public void selection(String aContent, String typeId) {
            // 填充数据
            Log.e("====", "====id======" + typeId);
            Log.e("====", "====name======" + aContent);
            if(!typeId.equals(mSelectCitytId)){
                setCityInfo(typeId, aContent);
            }
        }
    };

    /**
     * A new city resets district and store to their fixed defaults and clears both cached lists
     * and dialogs, since they belonged to the previous city.
     */
    public void setCityInfo(String mCityId, String aContent){
        mSelectCitytId = mCityId;
        mSelectCitytName = aContent;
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

        // 存储已选的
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

        // 网络获取数据
        getP().getReceptionReportForms(getActivity(), beginDate, endDate, mDistrictID, mStoreID,  mSelectCitytId);
    }


    // 省份切换时刷新城市列表
    WheelView.OnSelectedListener onSelectedProvince = new WheelView.OnSelectedListener() {
        @Override
        public void onSelected(Context context, int position) {
            if (mProvinceIndex != position) {
                mProvinceIndex = position;
                updataCity(0);
                Log.e("====", "====mProvinceIndex======" + position);
            }
        }
    };

    /**
     * Rebuilds mCity for the current province and swaps it into the dialog's second column; an
     * empty or missing city array is not pushed.
     */
    public void updataCity(int mCityIdex){
        mCityIndex = mCityIdex;
        Log.e("====", "====mCityIndex==22====" + mCityIndex);
        initCityData();
        if(dialogCity != null && mCity != null &&  mCity.length != 0){
            dialogCity.updataWheelItem1(mCity);
        }
    }

    /**
     * Only tracks the city column position; the city itself is applied when mCityListener
     * confirms.
     */
    WheelView.OnSelectedListener onSelectedCity = new WheelView.OnSelectedListener() {
        @Override
        public void onSelected(Context context, int position) {
            mCityIndex = position;
            Log.e("====", "====mCityIndex==11====" + mCityIndex);
        }
    };

    /**
     * Tracks the district wheel position so setDistrictInfo can persist it.
     */
    WheelView.OnSelectedListener onSelectedDistrict = new WheelView.OnSelectedListener() {
        @Override
        public void onSelected(Context context, int position) {
            mDistrictIndex = position;
        }
    };

    /**
     * Tracks the store wheel position so setStoreInfo can persist it.
     */
    WheelView.OnSelectedListener onSelectedStore = new WheelView.OnSelectedListener() {
        @Override
        public void onSelected(Context context, int position) {
            mStoreIndex = position;
        }
    };

    /**
     * Turns the parallel arrays into float lists and hands them to the chart manager with xDatas
     * as the axis labels.
     */
    private void showDataOnChart() {
        // 创建两个集合，分别装柱状图（矩形）和折线图的数据
        List<Float> xBarFloatData = new ArrayList<>();
        for (int i = 0; i < xBarDatas.length; i++) {
            xBarFloatData.add((float)xBarDatas[i]);
        }
        List<Float> xLineFloatData = new ArrayList<>();
        for (int i = 0; i < xBarDatas.length; i++) {
            // Empty text becomes 0f, anything else goes through Float.parseFloat, which throws
            // NumberFormatException on non-numeric text.
            xLineFloatData.add(TextUtils.isEmpty(xLineDatas[i]) ? 0f : Float.parseFloat(xLineDatas[i]));
        }

        // Two colours passed in list order: a colour resource first, then white.
        List<Integer> colour = new ArrayList<>();
        colour.add(getResources().getColor(R.color.color_0054A3));
        colour.add(Color.WHITE);
        // 创建图表管理对象
        CombinedChartManager mCombinedChartManager = new CombinedChartManager(mCbcStatistics);

        mCombinedChartManager.showCombinedChart(xDatas, xBarFloatData, xLineFloatData, "", "",
                colour.get(0), colour.get(1));
    }

    /**
     * Writes one report into the views; reservation counts are shown as they come, money strings
     * go through empty checks.
     */
    public void setStatisticsReserveFrom(StatisticsReceptionFromBean statisticsReceptionFromBean){
        mTvSessionCountTDay.setText(String.valueOf(statisticsReceptionFromBean.getTodayCountReserve()));
        mTvSessionCountYDay.setText("昨日 " + statisticsReceptionFromBean.getYesterdayCountReserve());
        // Each money field falls back to "0" when its string is null or empty, since
        // TextUtils.isEmpty covers both.
        if(!TextUtils.isEmpty(statisticsReceptionFromBean.getTodayOperatingReceipt())){
            mTvSessionPaidInTDay.setText(statisticsReceptionFromBean.getTodayOperatingReceipt());
        }else {
            mTvSessionPaidInTDay.setText("0");
        }

        if(!TextUtils.isEmpty(statisticsReceptionFromBean.getYesterdayOperatingReceipt())){
            mTvSessionPaidInYDay.setText("昨日: " + statisticsReceptionFromBean.getYesterdayOperatingReceipt());
        }else {
            mTvSessionPaidInYDay.setText("昨日: 0");
        }

        if(!TextUtils.isEmpty(statisticsReceptionFromBean.getTodayStoreOrderShouldMoney())){
            mTvAppreciaePaidInTDay.setText(statisticsReceptionFromBean.getTodayStoreOrderShouldMoney());
        }else {
            mTvAppreciaePaidInTDay.setText("0");
        }

        if(!TextUtils.isEmpty(statisticsReceptionFromBean.getYesterdayStoreOrderShouldMoney())){
            mTvAppreciaePaidInYDay.setText("昨日: " + statisticsReceptionFromBean.getYesterdayStoreOrderShouldMoney());
        }else {
            mTvAppreciaePaidInYDay.setText("昨日: 0");
        }

        if(!TextUtils.isEmpty(statisticsReceptionFromBean.getTodayStoreOrderAddPriceShouldMoney())){
            mTvOtherPaidInTDay.setText(statisticsReceptionFromBean.getTodayStoreOrderAddPriceShouldMoney());
        }else {
            mTvOtherPaidInTDay.setText("0");
        }

        if(!TextUtils.isEmpty(statisticsReceptionFromBean.getYesterdayStoreOrderAddPriceShouldMoney())){
            mTvOtherPaidInYDay.setText("昨日: " + statisticsReceptionFromBean.getYesterdayStoreOrderAddPriceShouldMoney());
        }else {
            mTvOtherPaidInYDay.setText("昨日: 0");
        }

        // With no daily rows the chart is hidden and the old chart arrays are kept.
        if(statisticsReceptionFromBean.getEndList() == null || statisticsReceptionFromBean.getEndList().size() == 0){
            mCbcStatistics.setVisibility(View.INVISIBLE);
            return;
        }else {
            mCbcStatistics.setVisibility(View.VISIBLE);

            xDatas = new String[statisticsReceptionFromBean.getEndList().size()];
            xBarDatas = new int[statisticsReceptionFromBean.getEndList().size()];
            xLineDatas = new String[statisticsReceptionFromBean.getEndList().size()];
            for(int i = 0 ; i < statisticsReceptionFromBean.getEndList().size(); i ++){
                try {
                    // Each row's reserve time is parsed as yyyy-MM-dd and relabelled with its day
                    // of month, so the seventh becomes "07"; a ParseException leaves that label
                    // null.
                    xDatas[i] =  DateUtil.longToString(DateUtil.stringToLong(statisticsReceptionFromBean.getEndList().get(i).getStoreOrderReserveTime(), "yyyy-MM-dd"), "dd");
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                xBarDatas[i] = statisticsReceptionFromBean.getEndList().get(i).getReserveCount();
                xLineDatas[i] = statisticsReceptionFromBean.getEndList().get(i).getOperatingReceipt();
            }
            // Called only after all three arrays are filled, so they share one length.
            showDataOnChart();
        }
    }
}
