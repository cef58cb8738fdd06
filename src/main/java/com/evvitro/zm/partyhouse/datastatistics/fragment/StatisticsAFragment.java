/*
 * Shows sales statistics for a chosen city, management district and store over a date range of at
 * most 30 days. It fills four today and four yesterday figures and draws a combined bar-and-line
 * chart. Selections are restored from shared preferences in initData. A new city, district or
 * store pick writes its values back, resets the levels below it and requests the report again
 * through the presenter. Province and city wheels are built from the app-wide city list. District
 * and store lists are requested on the first click, and setSysDistrictList or setSysStoreList turn
 * a received list into its wheel dialog, which is then cached until a higher-level choice clears
 * it.
 */
package com.evvitro.zm.partyhouse.datastatistics.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.data.StatisticsSaleFromBean;
import cn.droidlover.xdroidmvp.data.SysDistrictBean;
import cn.droidlover.xdroidmvp.data.SysStoreBean;
import cn.droidlover.xdroidmvp.data.UserCityBean;
import cn.droidlover.xdroidmvp.mvp.XFragment;
import cn.droidlover.xdroidmvp.sharedpreference.SharedPreferencesHelper;
import cn.droidlover.xdroidmvp.sharedpreference.SharedPreferencesKey;
import cn.droidlover.xdroidmvp.util.ToastUtil;

import com.github.mikephil.charting.charts.CombinedChart;
import com.evvitro.zm.partyhouse.App;
import com.evvitro.zm.partyhouse.R;
import com.evvitro.zm.partyhouse.datastatistics.p.PStatisticsAFragment;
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
 * All network and calendar work goes through the presenter returned by getP(), which is created by
 * newP.
 */
public class StatisticsAFragment extends XFragment<PStatisticsAFragment> {
    @BindView(R.id.tv_statistics_city)
    TextView mTvStatisticsCity;
    @BindView(R.id.tv_statistics_district)
    TextView mTvStatisticsDistrict;
    @BindView(R.id.tv_statistics_store)
    TextView mTvStatisticsStore;
    @BindView(R.id.tv_begin_date)
    TextView mTvBeginDate;
    @BindView(R.id.tv_end_date)
    TextView mTvEndDate;
    @BindView(R.id.tv_statistics_data_1)
    TextView mTvStatisticsData1;
    @BindView(R.id.tv_statistics_data_2)
    TextView mTvStatisticsData2;
    @BindView(R.id.tv_statistics_data_3)
    TextView mTvStatisticsData3;
    @BindView(R.id.tv_statistics_data_4)
    TextView mTvStatisticsData4;
    @BindView(R.id.tv_statistics_data_5)
    TextView mTvStatisticsData5;
    @BindView(R.id.tv_statistics_data_6)
    TextView mTvStatisticsData6;
    @BindView(R.id.tv_statistics_data_7)
    TextView mTvStatisticsData7;
    @BindView(R.id.tv_statistics_data_8)
    TextView mTvStatisticsData8;
    @BindView(R.id.cbc_statistics)
    CombinedChart mCbcStatistics;
    @BindView(R.id.layout_statistics)
    LinearLayout mLayoutstatistics;
    /**
     * Created in initData. Each selection setter batches several put calls and then calls commit
     * once.
     */
    SharedPreferencesHelper preferencesHelper;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_statistics_a;
    }
    /**
     * Province wheel items and the highlighted province. mProvinceIndex also decides which
     * province's cities initCityData builds.
     */
    WheelItem[] mProvince=null;
    int mProvinceIndex=0;
    /**
     * Cities of the province at mProvinceIndex. This stays null if the app city list was never
     * available.
     */
    WheelItem[] mCity=null;
    int mCityIndex=0;
    /**
     * Created on the first city click and reused afterwards, so its listeners are attached only
     * once.
     */
    ColumnWheelDialog dialogCity=null;
    /**
     * An empty city id means no city is chosen. Date changes then skip the report request.
     */
    private String mSelectCitytId="";
    private String mSelectCitytName="";
    /**
     * District selection. mDistrict and dialogDistrict are nulled when the city changes, so the
     * next district click fetches again.
     */
    int mDistrictIndex=0;
    String mDistrictName="";
    String mDistrictID="";
    WheelItem[] mDistrict=null;
    ColumnWheelDialog dialogDistrict=null;
    /**
     * Store selection. It is cleared the same way when the district or the city changes.
     */
    int mStoreIndex=0;
    String  mStoreName="";
    String  mStoreID="";
    WheelItem[] mStore=null;
    ColumnWheelDialog dialogStore=null;
    /**
     * Dates held as yyyy-MM-dd strings. They are recomputed in initData on every start and never
     * persisted.
     */
    String beginDate="";
    String endDate="";

    @Override
    public void initData(Bundle savedInstanceState) {
        // The casts assume each key was stored with the type of its default. The setters below put
        // ints for indexes and strings for names and ids.
        preferencesHelper=new SharedPreferencesHelper(getActivity(), SharedPreferencesKey.SHARED_STATICS);
        mProvinceIndex= (Integer) preferencesHelper.getSharedPreference(SharedPreferencesKey.SHARED_STATICS_PROVINCE_INDEX,0);
        mDistrictIndex= (Integer) preferencesHelper.getSharedPreference(SharedPreferencesKey.SHARED_STATICS_DISTRICT_INDEX,0);
        mCityIndex= (Integer) preferencesHelper.getSharedPreference(SharedPreferencesKey.SHARED_STATICS_CITY_INDEX,0);
        mStoreIndex= (Integer) preferencesHelper.getSharedPreference(SharedPreferencesKey.SHARED_STATICS_STORE_INDEX,0);
        mSelectCitytId= (String) preferencesHelper.getSharedPreference(SharedPreferencesKey.SHARED_STATICS_CITY_ID,"");
        mSelectCitytName= (String) preferencesHelper.getSharedPreference(SharedPreferencesKey.SHARED_STATICS_CITY_NAME,"");
        mDistrictID= (String) preferencesHelper.getSharedPreference(SharedPreferencesKey.SHARED_STATICS_DISTRICT_ID,"");
        mDistrictName= (String) preferencesHelper.getSharedPreference(SharedPreferencesKey.SHARED_STATICS_DISTRICT_NAME,"");
        mStoreID= (String) preferencesHelper.getSharedPreference(SharedPreferencesKey.SHARED_STATICS_STORE_ID,"");
        mStoreName= (String) preferencesHelper.getSharedPreference(SharedPreferencesKey.SHARED_STATICS_STORE_NAME,"");
        beginDate = DateUtil.getOldDate(-6);
        endDate = DateUtil.getOldDate(0);
        mTvBeginDate.setText(beginDate);
        mTvEndDate.setText(endDate);
        // Three cases. No saved city gives placeholder labels and no request. A city without a
        // district gets the default district and store, then a request. A city and a district get
        // a default store only if none was saved, then a request.
        if(!TextUtils.isEmpty(mSelectCitytId)){
            mTvStatisticsCity.setText(mSelectCitytName);
            if(!TextUtils.isEmpty(mDistrictID)){
                mTvStatisticsDistrict.setText(mDistrictName);

                // A saved district with no saved store falls back to the store id "300" and its
                // label, at wheel index 0.
                if(TextUtils.isEmpty(mStoreID)){
                    mStoreName="全部店铺";
                    mStoreID="300";
                    mStoreIndex=0;
                }
                mTvStatisticsStore.setText(mStoreName);
                getP().getSaleReportForms(getActivity(),beginDate,endDate,mDistrictID,mStoreID,mSelectCitytId);
            }else {
                // These defaults are only shown and used for the request here. They are written to
                // preferences only when setCityInfo or setDistrictInfo runs.
                mDistrictID="200";
                mDistrictName="全部区域";
                mDistrictIndex=0;
                mStoreName="全部店铺";
                mStoreID="300";
                mStoreIndex=0;
                mTvStatisticsDistrict.setText(mDistrictName);
                mTvStatisticsStore.setText(mStoreName);
                getP().getSaleReportForms(getActivity(),beginDate,endDate,mDistrictID,mStoreID,mSelectCitytId);
            }
        }else {
            // Without a city there is nothing to query, so the fields show dashes and the chart is
            // hidden.
            mTvStatisticsCity.setText("选择城市");
            mTvStatisticsDistrict.setText("选择管理区域");
            mTvStatisticsStore.setText("选择店铺");
            setDataEmpty();

        }

        // Runs in every branch so the city wheel exists before the first city click. It uses the
        // restored mProvinceIndex.
        initProvince();
    }

    /**
     * Resets all eight figures to dashes, keeping the yesterday prefix. INVISIBLE hides the chart
     * but keeps its space in the layout.
     */
    public void setDataEmpty(){
        mTvStatisticsData1.setText("--");
        mTvStatisticsData2.setText("--");
        mTvStatisticsData3.setText("--");
        mTvStatisticsData4.setText("--");
        mTvStatisticsData5.setText("昨日 --");
        mTvStatisticsData6.setText("昨日 --");
        mTvStatisticsData7.setText("昨日 --");
        mTvStatisticsData8.setText("昨日 --");
        mLayoutstatistics.setVisibility(View.INVISIBLE);
    }
    /**
     * If the app city list is null, nothing is built, which leaves mProvince and mCity as they
     * were. Otherwise each province becomes a wheel item of name and code, then that province's
     * cities are built.
     */
    public void initProvince() {
        if (App.getApp().getmListCity() == null) {
            return;
        }
        mProvince=new WheelItem[App.getApp().getmListCity().size()];
        for (int i=0;i< App.getApp().getmListCity().size();i++){
            mProvince[i]=new WheelItem(App.getApp().getmListCity().get(i).getProvinceName(),App.getApp().getmListCity().get(i).getProvinceCode());
        }
        initCityData();
    }
    /**
     * The cities are rebuilt only when mProvinceIndex is inside the list. For example, a restored
     * index of 5 with only 3 provinces leaves mCity unchanged; the city click handler catches that
     * case and resets the index.
     */
    public void initCityData() {
        if(App.getApp().getmListCity()!=null){
            if(App.getApp().getmListCity().size()>mProvinceIndex){
                mCity=new WheelItem[App.getApp().getmListCity().get(mProvinceIndex).getCity().size()];
                for (int i=0;i< App.getApp().getmListCity().get(mProvinceIndex).getCity().size();i++){
                    mCity[i]=new WheelItem(App.getApp().getmListCity().get(mProvinceIndex).getCity().get(i).getCityName(),App.getApp().getmListCity().get(mProvinceIndex).getCity().get(i).getCityCode());
                }
            }
        }
    }

    @Override
    public PStatisticsAFragment newP() {
        return new PStatisticsAFragment();
    }

    @OnClick({R.id.tv_statistics_city,R.id.tv_statistics_district,R.id.tv_statistics_store,R.id.tv_begin_date,R.id.tv_end_date})
    public void onClickView(View view){
        switch (view.getId()){
            case R.id.tv_statistics_city:
                // A saved province index can outlive a shorter city list. Both indexes then fall
                // back to 0 and the city wheel is rebuilt before the dialog uses them.
                if(App.getApp().getmListCity()!=null&&App.getApp().getmListCity().size()>0){
                    if(App.getApp().getmListCity().size()<=mProvinceIndex){
                        mProvinceIndex=0;
                        mCityIndex=0;
                        initCityData();
                    }
                    // Later clicks only call show() on the cached dialog. Wheel contents change
                    // only through updataCity.
                    if(dialogCity==null){
                        dialogCity=  DialogUtil.creatBottomDialog(context,mProvince,mCity,R.string.str_city_select,mProvinceIndex,mCityIndex,mCityListener);
                        dialogCity.setOnSelected0Listener(onSelectedProvince);
                        dialogCity.setOnSelected1Listener(onSelectedCity);
                    }else {
                        dialogCity.show();
                    }
                }else {
                    ToastUtil.show(getActivity(),"当前没有城市");
                }
                break;
            case R.id.tv_statistics_district:
                // With no district list yet, a loading message is shown and the districts of
                // mSelectCitytId are requested. The dialog is built later in setSysDistrictList,
                // not on this click.
                if(dialogDistrict==null){
                    if(mDistrict==null||mDistrict.length==0){
                        mDialog.Show("正在更新数据");
                        getP().getUserManDictByCity(getActivity(),mSelectCitytId);
                    }else {
                        dialogDistrict=DialogUtil.creatBottomDialog(context,mDistrict,R.string.str_city_district_select,mDistrictIndex,mDistrictListener);
                        dialogDistrict.setOnSelected0Listener(onSelectedDistrict);
                    }
                }else {
                    dialogDistrict.show();
                }
                break;
            case R.id.tv_statistics_store:
                // Same lazy pattern as districts, keyed by the current mDistrictID.
                if(dialogStore==null){
                    if(mStore==null||mStore.length==0){
                        mDialog.Show("正在更新数据");
                        getP().getStoreByManDict(getActivity(),mDistrictID);
                    }else {
                        dialogStore=DialogUtil.creatBottomDialog(context,mStore,R.string.str_store_select,mStoreIndex,mStoreListener);
                        dialogStore.setOnSelected0Listener(onSelectedStore);
                    }
                }else {
                    dialogStore.show();
                }
                break;
            // The presenter gets the current date and a flag: 0 for the begin date, 1 for the end
            // date.
            case R.id.tv_begin_date:
                getP().OnClickCalender(getActivity(),beginDate,0);
                break;
            case R.id.tv_end_date:
                getP().OnClickCalender(getActivity(),endDate,1);
                break;
            default:
                 break;
        }
    }

    /**
     * The pick is rejected when isTimeComparison reports it after endDate, or when it lies more
     * than 30 days before endDate. For example, a gap of 31 days gives 31 > 30 and is refused,
     * while 30 days is accepted.
     */
    public void setBeginCalender(String begindate) {
        if(DateUtil.isTimeComparison(begindate,endDate)){
            ToastUtil.show(getActivity(),"开始时间不能晚于结束时间");
            return;
        }
        if(DateUtil.differentDaysByMillisecond(begindate,endDate)>30){
            ToastUtil.show(getActivity(),"查看时间间隔不能大于30天");
            return;
        }
        // Parsing and reformatting pads the date to yyyy-MM-dd. If parsing fails, the raw string
        // is still stored and shown.
        try {
           begindate= DateUtil.longToString(DateUtil.stringToLong(begindate,"yyyy-MM-dd"),"yyyy-MM-dd");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        beginDate=begindate;
        mTvBeginDate.setText(beginDate);
        // The new date is kept and shown even when no request is made. It is used by the next
        // request once a city and district exist.
        if(TextUtils.isEmpty(mSelectCitytId)||TextUtils.isEmpty(mDistrictID)){
            return;
        }
        getP().getSaleReportForms(getActivity(),beginDate,endDate,mDistrictID,mStoreID,mSelectCitytId);
    }

    /**
     * Mirrors setBeginCalender with the roles swapped: the end date must not be before beginDate
     * and must be within 30 days of it.
     */
    public void setEndCalender(String endate) {
        if(DateUtil.isTimeComparison(beginDate,endate)){
            ToastUtil.show(getActivity(),"结束时间不能早于开始时间");
            return;
        }
        if(DateUtil.differentDaysByMillisecond(beginDate,endate)>30){
            ToastUtil.show(getActivity(),"查看时间间隔不能大于30天");
            return;
        }
        try {
            endate= DateUtil.longToString(DateUtil.stringToLong(endate,"yyyy-MM-dd"),"yyyy-MM-dd");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        endDate=endate;
        mTvEndDate.setText(endDate);
        if(TextUtils.isEmpty(mSelectCitytId)||TextUtils.isEmpty(mDistrictID)){
            return;
        }
        getP().getSaleReportForms(getActivity(),beginDate,endDate,mDistrictID,mStoreID,mSelectCitytId);
    }


    /**
     * Only tracks the scrolled wheel position. It is persisted when the pick is confirmed in
     * setStoreInfo.
     */
    WheelView.OnSelectedListener onSelectedStore=new WheelView.OnSelectedListener() {
        @Override
        public void onSelected(Context context, int index) {
            mStoreIndex=index;
        }
    };
    /**
     * Fired when a store pick is confirmed, with the item name and code.
     */
    OnSelectWheelListener mStoreListener = new OnSelectWheelListener() {
        @Override
        public void selection(String result,String code) {
            setStoreInfo(result,code);
        }
    };
    /**
     * Saves the index last reported by onSelectedStore together with the name and id, then
     * requests the report. Unlike the city listener, this runs even if the same store is picked
     * again.
     */
    public void setStoreInfo(String result,String code){
         mStoreID=code;
         mStoreName=result;
         mTvStatisticsStore.setText(mStoreName);
        preferencesHelper.put(SharedPreferencesKey.SHARED_STATICS_STORE_INDEX,mStoreIndex);
         preferencesHelper.put(SharedPreferencesKey.SHARED_STATICS_STORE_NAME,mStoreName);
         preferencesHelper.put(SharedPreferencesKey.SHARED_STATICS_STORE_ID,mStoreID);
         preferencesHelper.commit();
        getP().getSaleReportForms(getActivity(),beginDate,endDate,mDistrictID,mStoreID,mSelectCitytId);
    }

    /**
     * A null or empty list leaves mStore null, so the next store click requests the list again.
     * Otherwise the dialog opens at mStoreIndex.
     */
    public void setSysStoreList(List<SysStoreBean> storeBeanList){
        if(storeBeanList==null||storeBeanList.size()==0){
            ToastUtil.show(getActivity(),"请选择有店铺的区域");
            return;
        }
        mStore=new WheelItem[storeBeanList.size()];
        for (int i=0;i< storeBeanList.size();i++){
            mStore[i]=new WheelItem(storeBeanList.get(i).getStoreName(),storeBeanList.get(i).getStoreId());
        }
        dialogStore=DialogUtil.creatBottomDialog(context,mStore,R.string.str_store_select,mStoreIndex,mStoreListener);
        dialogStore.setOnSelected0Listener(onSelectedStore);
    }

    /**
     * Scroll-position tracker for the district wheel, persisted in setDistrictInfo.
     */
    WheelView.OnSelectedListener onSelectedDistrict=new WheelView.OnSelectedListener() {
        @Override
        public void onSelected(Context context, int index) {
            mDistrictIndex=index;
        }
    };
    /**
     * Confirmed district pick, passed on with the item name and code.
     */
    OnSelectWheelListener mDistrictListener = new OnSelectWheelListener() {
        @Override
        public void selection(String result,String code) {
            setDistrictInfo(result,code);
        }
    };
    /**
     * A new district invalidates the store choice. The store resets to id "300" at index 0, and
     * the cached store list and dialog are dropped so the next store click fetches stores for this
     * district.
     */
    public void setDistrictInfo(String result,String code){
        mDistrictID=code;
        mDistrictName=result;
        mTvStatisticsDistrict.setText(mDistrictName);
        mStoreIndex=0;
        mStoreID="300";
        mStoreName="全部店铺";
        mTvStatisticsStore.setText(mStoreName);

        mStore=null;
        dialogStore=null;
        preferencesHelper.put(SharedPreferencesKey.SHARED_STATICS_DISTRICT_INDEX,mDistrictIndex);
        preferencesHelper.put(SharedPreferencesKey.SHARED_STATICS_STORE_INDEX,mStoreIndex);
        preferencesHelper.put(SharedPreferencesKey.SHARED_STATICS_DISTRICT_NAME,mDistrictName);
        preferencesHelper.put(SharedPreferencesKey.SHARED_STATICS_DISTRICT_ID,mDistrictID);
        preferencesHelper.put(SharedPreferencesKey.SHARED_STATICS_STORE_NAME,mStoreName);
        preferencesHelper.put(SharedPreferencesKey.SHARED_STATICS_STORE_ID,mStoreID);
        preferencesHelper.commit();
        getP().getSaleReportForms(getActivity(),beginDate,endDate,mDistrictID,mStoreID,mSelectCitytId);
    }



    /**
     * Same contract as setSysStoreList: an empty result shows a toast and leaves mDistrict null so
     * the list can be fetched again.
     */
    public void setSysDistrictList(List<SysDistrictBean> storeBeanList){
        if(storeBeanList==null||storeBeanList.size()==0){
            ToastUtil.show(getActivity(),"请选择有管理区域的城市");
            return;
        }
        mDistrict=new WheelItem[storeBeanList.size()];
        for (int i=0;i< storeBeanList.size();i++){
            mDistrict[i]=new WheelItem(storeBeanList.get(i).getManagementDistrictName(),storeBeanList.get(i).getManagementSDistrictCode());
        }
        dialogDistrict=DialogUtil.creatBottomDialog(context,mDistrict,R.string.str_city_district_select,mDistrictIndex,mDistrictListener);
        dialogDistrict.setOnSelected0Listener(onSelectedDistrict);
    }


    /**
     * Acts only on a real province change. It resets the city index to 0 and refills the second
     * wheel column; repeated callbacks for the same province do not reset the city.
     */
    WheelView.OnSelectedListener onSelectedProvince=new WheelView.OnSelectedListener() {
        @Override
        public void onSelected(Context context, int index) {
            if(mProvinceIndex!=index){
                mProvinceIndex=index;
                updataCity(0);
                Log.e("====","====mProvinceIndex======"+mProvinceIndex);
            }
        }
    };
    /**
     * Records the scrolled city position, which setCityInfo persists.
     */
    WheelView.OnSelectedListener onSelectedCity=new WheelView.OnSelectedListener() {
        @Override
        public void onSelected(Context context, int index) {
            mCityIndex=index;
            Log.e("====","====mCityIndex==11===="+mCityIndex);

        }
    };

    /**
     * Confirming the city that is already selected keeps the district and store untouched. code
     * must be non-null because equals is called on it.
     */
    OnSelectWheelListener mCityListener=new OnSelectWheelListener() {
        @Override
        public void selection(String result,String code) {
            Log.e("====","====id======"+code);
            Log.e("====","====name======"+result);
            if(!code.equals(mSelectCitytId)){
                setCityInfo(code,result);
            }
        }
    };

    /**
     * A new city clears district and store back to their defaults and drops all cached lists and
     * dialogs. All ten keys are persisted, including the province and city indexes, so the dialog
     * and initData reopen at this city.
     */
    public void setCityInfo(String cityId,String cityName){
        mSelectCitytId=cityId;
        mSelectCitytName=cityName;
        mDistrictName="全部区域";
        mDistrictID="200";
        mDistrictIndex=0;
        mStoreID="300";
        mStoreName="全部店铺";
        mStoreIndex=0;
        mTvStatisticsCity.setText(mSelectCitytName);
        mTvStatisticsDistrict.setText(mDistrictName);
        mTvStatisticsStore.setText(mStoreName);
        dialogDistrict=null;
        mDistrict=null;
        mStore=null;
        dialogStore=null;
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
        getP().getSaleReportForms(getActivity(),beginDate,endDate,mDistrictID,mStoreID,mSelectCitytId);
    }

    /**
     * Sets the city index and rebuilds mCity for the current province. The dialog's second column
     * is replaced only when the new list is non-empty; otherwise it keeps the previous province's
     * cities.
     */
    public void updataCity(int index){
        /**
         * 更新副列表
         */
        mCityIndex=index;
        Log.e("====","====mCityIndex==22===="+mCityIndex);
        initCityData();
        if(dialogCity!=null){
            if (mCity!=null&&mCity.length!=0) {
                dialogCity.updataWheelItem1(mCity);
            }
        }

    }
    /**
     * Parallel chart arrays filled together in setStatisticsSaleFrom. Index i in all three refers
     * to the same list entry.
     */
    int[]xBarDatas={};
    String[]xLineDatas={};

    String[] xDatas={};

    /**
     * Bars are the order counts cast to float, and the line values are parsed from the receipt
     * strings. The line loop uses xBarDatas.length, so both arrays must have the same length and
     * every receipt must parse as a float. For example, counts {3,5} and receipts {"12.5","0"}
     * give bars 3.0, 5.0 and a line of 12.5, 0.0.
     */
    private void showDataOnChart() {

        List<Float> mBarDatas = new ArrayList<>();//所有柱状图所有数据
        for (int i = 0; i < xBarDatas.length; i++) {
            mBarDatas.add((float) xBarDatas[i]);
        }
        //所有线的数据
        List<Float> mLineDatas = new ArrayList<>();
        for (int i = 0; i < xBarDatas.length; i++) {
            mLineDatas.add(Float.parseFloat(xLineDatas[i]));
        }
        //线的颜色
      List<Integer>  mLineColors = new ArrayList<>();
         // The two colours go to CombinedChartManager in this order, after the two series labels.
         mLineColors.add(getResources().getColor(R.color.color_e08024));
        mLineColors.add(Color.WHITE);
        new CombinedChartManager(mCbcStatistics)
                .showCombinedChart(xDatas, mBarDatas, mLineDatas,"订单", "营业收入",mLineColors.get(0), mLineColors.get(1));
    }

    /**
     * Counts are shown through String.valueOf. Money strings are shown as received, with "0" when
     * null or empty, because TextUtils.isEmpty covers both.
     */
    public void setStatisticsSaleFrom(StatisticsSaleFromBean statisticsSaleFromBean) {
        mTvStatisticsData1.setText(String.valueOf(statisticsSaleFromBean.getTodayOrderCount()));
        if(!TextUtils.isEmpty(statisticsSaleFromBean.getTodayOperatingReceipt())){
            mTvStatisticsData2.setText(statisticsSaleFromBean.getTodayOperatingReceipt());
        }else {
            mTvStatisticsData2.setText("0");
        }
        if(!TextUtils.isEmpty(statisticsSaleFromBean.getTodayStoreOrderShouldMoney())){
            mTvStatisticsData3.setText(statisticsSaleFromBean.getTodayStoreOrderShouldMoney());
        }else {
            mTvStatisticsData3.setText("0");
        }
        if(!TextUtils.isEmpty(statisticsSaleFromBean.getTodayStoreOrderAddPriceShouldMoney())){
            mTvStatisticsData4.setText(statisticsSaleFromBean.getTodayStoreOrderAddPriceShouldMoney());
        }else {
            mTvStatisticsData4.setText("0");
        }


        // Yesterday values carry the same prefix that setDataEmpty uses for its dashes.
        mTvStatisticsData5.setText("昨日 "+String.valueOf(statisticsSaleFromBean.getYesterdayOrderCount()));
        if(!TextUtils.isEmpty(statisticsSaleFromBean.getYesterdayOperatingReceipt())){
            mTvStatisticsData6.setText("昨日 "+statisticsSaleFromBean.getYesterdayOperatingReceipt());
        }else {
            mTvStatisticsData6.setText("昨日 "+"0");
        }
        if(!TextUtils.isEmpty(statisticsSaleFromBean.getYesterdayStoreOrderShouldMoney())){
            mTvStatisticsData7.setText("昨日 "+statisticsSaleFromBean.getYesterdayStoreOrderShouldMoney());
        }else {
            mTvStatisticsData7.setText("昨日 "+"0");
        }
        if(!TextUtils.isEmpty(statisticsSaleFromBean.getYesterdayStoreOrderAddPriceShouldMoney())){
             mTvStatisticsData8.setText("昨日 "+statisticsSaleFromBean.getYesterdayStoreOrderAddPriceShouldMoney());
        }else {
            mTvStatisticsData8.setText("昨日 "+"0");
        }
        // With no daily entries, the chart is hidden and the arrays from the previous result are
        // left as they were.
        if(statisticsSaleFromBean.getList()==null||statisticsSaleFromBean.getList().size()==0){
            mLayoutstatistics.setVisibility(View.INVISIBLE);
        }else {
              mLayoutstatistics.setVisibility(View.VISIBLE);

            // Each entry's date is reduced to its day of month for the x labels; for example, a
            // date ending in -07 becomes "07". If parsing fails, that label stays null.
            xDatas=new String[statisticsSaleFromBean.getList().size()];
            xBarDatas=new int[statisticsSaleFromBean.getList().size()];
            xLineDatas=new String[statisticsSaleFromBean.getList().size()];
            for (int i=0;i<statisticsSaleFromBean.getList().size();i++){
                try {
                    xDatas[i]=DateUtil.longToString(DateUtil.stringToLong(statisticsSaleFromBean.getList().get(i).getStoreOrderCreateDate(),"yyyy-MM-dd"),"dd");
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                xBarDatas[i]=statisticsSaleFromBean.getList().get(i).getSumOrder();
                xLineDatas[i]=statisticsSaleFromBean.getList().get(i).getSumOperatingReceipt();
            }


            // Drawn only after all three arrays are filled, since showDataOnChart reads them by
            // shared index.
            showDataOnChart();
        }
    }
}
