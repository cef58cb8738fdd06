/*
 * Shows a line chart of historical average prices for a chosen city, management district and store
 * over a date range of at most 30 days. A boolean intent extra picks one of two modes, which only
 * changes the screen labels and is passed on with every price request. The selection cascades city
 * → district → store: picking a city resets the district and store to the defaults "200" and
 * "300", and picking a district resets the store. Each selection is written to shared preferences
 * and restored by InitData on the next start. The presenter supplies the district and store lists
 * and the chart data through setSysDistrictList, setSysStoreList and setChart.
 */
package com.evvitro.zm.partyhouse.price;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.data.AllProCityManDictBean;
import cn.droidlover.xdroidmvp.data.AveragePriceBean;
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
import com.evvitro.zm.partyhouse.R;
import com.evvitro.zm.partyhouse.price.p.PHistoryPriceDeal;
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

public class HistoryPriceDealActivity extends XActivity<PHistoryPriceDeal> {
    /**
     * Intent extra key for the mode flag that initData reads: true shows a third legend label,
     * false hides it.
     */
    public static String HISTORY_KEY = "isDealPrice";
    /**
     * Intent extra key for the parcelable list of provinces, each with its nested cities, that
     * feeds the province and city wheels.
     */
    public static String HISTORY_PRIVENCE = "privence";
    @BindView(R.id.tv_title)
    TextView mTvTitle;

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


    @BindView(R.id.tv_chat_title_red)
    TextView mTvChatTitleRed;
    @BindView(R.id.layout_chat_title_white)
    RelativeLayout mLayoutChatTitleWhite;

    @BindView(R.id.tv_chat_title_green)
    TextView mTvChatTitleGreen;
    @BindView(R.id.tv_chat_title_white)
    TextView mTvChatTitleWhite;
    @BindView(R.id.tv_price_title)
    TextView mTvPriceTitle;

    @BindView(R.id.chart)
    LineChart chart;
    /**
     * Created in InitData, so every setter that writes through it relies on InitData having run
     * first.
     */
    SharedPreferencesHelper preferencesHelper;
    List<AllProCityManDictBean> mListPrivnce = null;

    /**
     * Province wheel items, built once by initProvince from mListPrivnce; mProvinceIndex indexes
     * both arrays and may be restored from preferences out of range.
     */
    WheelItem[] mProvince = null;
    int mProvinceIndex = 0;

    /**
     * City items for the province at mProvinceIndex, rebuilt by initCityData whenever that index
     * changes.
     */
    WheelItem[] mCity = null;
    int mCityIndex = 0;
    /**
     * Built on the first city click and then reused, so the wheels keep their positions;
     * updataCity swaps in its second column when the province changes.
     */
    ColumnWheelDialog dialogCity = null;
    private String mSelectCitytId = "";
    private String mSelectCitytName = "";

    private boolean isDealPrice;
    /**
     * Day-of-month x-axis labels, one per entry of the first chart series; empty until setChart
     * receives data.
     */
    String [] xDatas = new String[]{};


    /**
     * District selection state. mDistrict stays null until the presenter delivers a list, and is
     * cleared again whenever the city changes.
     */
    int mDistrictIndex = 0;
    String mDistrictName = "";
    String mDistrictID = "";
    WheelItem[] mDistrict = null;
    ColumnWheelDialog dialogDistrict = null;



    /**
     * Store selection state, cleared the same way whenever the city or district changes.
     */
    int mStoreIndex = 0;
    String mStoreName = "";
    String mStoreID = "";
    WheelItem[] mStore = null;
    ColumnWheelDialog dialogStore = null;

    /**
     * The range shown in the two date views and sent with every price request; the calendar
     * setters normalise it to the yyyy-MM-dd pattern.
     */
    String beginDate = "";
    String endDate = "";

    /**
     * Both extras must be read before InitData runs, because InitData may already request prices
     * with isDealPrice.
     */
    @Override
    public void initData(Bundle savedInstanceState) {

        mListPrivnce = new ArrayList<>();
        isDealPrice = getIntent().getExtras().getBoolean(HISTORY_KEY);
        mListPrivnce = getIntent().getExtras().getParcelableArrayList(HISTORY_PRIVENCE);
        // The mode only changes texts and whether the third legend label is visible; the chart
        // itself decides from the data whether to draw a third line.
        if (isDealPrice) {
            mTvTitle.setText(getResources().getString(R.string.str_more_menu_6));
            mTvChatTitleRed.setText("城市平均值");
            mTvChatTitleGreen.setText("区域平均值");
            mLayoutChatTitleWhite.setVisibility(View.VISIBLE);
            mTvChatTitleWhite.setText("门店实际交易价");
            mTvPriceTitle.setText("历史房价");
        } else {
            mTvTitle.setText(getResources().getString(R.string.str_more_menu_7));
            mTvChatTitleRed.setText("日场平均价");
            mTvChatTitleGreen.setText("夜场平均价");
            mLayoutChatTitleWhite.setVisibility(View.GONE);
            mTvPriceTitle.setText("价格");
        }

        InitData();
    }

    /**
     * Restores the saved selection, sets the default date window, requests prices when a city is
     * known, and finally builds the province and city wheels.
     */
    private void InitData() {

        preferencesHelper = new SharedPreferencesHelper(this, SharedPreferencesKey.SHARED_STATICS_MORE);
        // Indexes are stored as Integer and names and IDs as String, so the casts match the
        // default types passed here.
        mProvinceIndex = (Integer) preferencesHelper.getSharedPreference(SharedPreferencesKey.SHARED_STATICS_PROVINCE_INDEX_MORE, 0);
        mDistrictIndex = (Integer) preferencesHelper.getSharedPreference(SharedPreferencesKey.SHARED_STATICS_DISTRICT_INDEX_MORE, 0);
        mCityIndex = (Integer) preferencesHelper.getSharedPreference(SharedPreferencesKey.SHARED_STATICS_CITY_INDEX_MORE, 0);
        mStoreIndex = (Integer) preferencesHelper.getSharedPreference(SharedPreferencesKey.SHARED_STATICS_STORE_INDEX_MORE, 0);


        mSelectCitytId = (String) preferencesHelper.getSharedPreference(SharedPreferencesKey.SHARED_STATICS_CITY_ID_MORE, "");
        mSelectCitytName = (String) preferencesHelper.getSharedPreference(SharedPreferencesKey.SHARED_STATICS_CITY_NAME_MORE, "");
        mDistrictID = (String) preferencesHelper.getSharedPreference(SharedPreferencesKey.SHARED_STATICS_DISTRICT_ID_MORE, "");
        mDistrictName = (String) preferencesHelper.getSharedPreference(SharedPreferencesKey.SHARED_STATICS_DISTRICT_NAME_MORE, "");
        mStoreID = (String) preferencesHelper.getSharedPreference(SharedPreferencesKey.SHARED_STATICS_STORE_ID_MORE, "");
        mStoreName = (String) preferencesHelper.getSharedPreference(SharedPreferencesKey.SHARED_STATICS_STORE_NAME_MORE, "");

        // The offsets -6 and 0 give the default window's first and last day.
        beginDate = DateUtil.getOldDate(-6);
        endDate = DateUtil.getOldDate(0);
        mTvBeginDate.setText(beginDate);
        mTvEndDate.setText(endDate);

        // Restore cascade: with a saved city and district, only a missing store is defaulted. With
        // a saved city but no district, both district and store fall back to "200" and "300" at
        // index 0 before the request.
        if (!TextUtils.isEmpty(mSelectCitytId)) {
            mTvStatisticsCity.setText(mSelectCitytName);
            if (!TextUtils.isEmpty(mDistrictID)) {
                mTvStatisticsDistrict.setText(mDistrictName);
                // A district without a saved store gets the store default "300" at wheel index 0.
                if (TextUtils.isEmpty(mStoreID)) {
                    mStoreName = "全部店铺";
                    mStoreID = "300";
                    mStoreIndex = 0;
                }
                mTvStatisticsStore.setText(mStoreName);
                getP().getHistTransAveragePrice(this, isDealPrice, beginDate, endDate, mDistrictID, mStoreID, mSelectCitytId);
            } else {
                mDistrictID = "200";
                mDistrictName = "全部区域";
                mDistrictIndex = 0;
                mStoreName = "全部店铺";
                mStoreID = "300";
                mStoreIndex = 0;
                mTvStatisticsDistrict.setText(mDistrictName);
                mTvStatisticsStore.setText(mStoreName);
                getP().getHistTransAveragePrice(this, isDealPrice, beginDate, endDate, mDistrictID, mStoreID, mSelectCitytId);

            }
        } else {
            // With no saved city, only placeholder texts are shown and no price request is made.
            mTvStatisticsCity.setText("选择城市");
            mTvStatisticsDistrict.setText("选择管理区域");
            mTvStatisticsStore.setText("选择店铺");
        }

        // The wheels are built on every path, so the city dialog can open even when nothing was
        // restored.
        initProvince();
    }

    /**
     * Makes one WheelItem per province, with the name as the label and the code as the value, then
     * builds the city column for mProvinceIndex.
     */
    public void initProvince() {
        mProvince = new WheelItem[mListPrivnce.size()];
        for (int i = 0; i < mListPrivnce.size(); i++) {
            mProvince[i] = new WheelItem(mListPrivnce.get(i).getProvinceName(), mListPrivnce.get(i).getProvinceCode());
        }

        initCityData();
    }

    /**
     * Rebuilds mCity only when mProvinceIndex fits the list. For example, with 3 provinces and
     * index 5, mCity keeps its previous contents.
     */
    public void initCityData() {
        if (mListPrivnce != null && mListPrivnce.size() > mProvinceIndex) {
            mCity = new WheelItem[mListPrivnce.get(mProvinceIndex).getCity().size()];
            for (int i = 0; i < mListPrivnce.get(mProvinceIndex).getCity().size(); i++) {
                mCity[i] = new WheelItem(mListPrivnce.get(mProvinceIndex).getCity().get(i).getCityName(), mListPrivnce.get(mProvinceIndex).getCity().get(i).getCityCode());
            }
        }
    }


    @OnClick({R.id.tv_statistics_city, R.id.tv_statistics_district, R.id.tv_statistics_store, R.id.tv_begin_date, R.id.tv_end_date})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.tv_statistics_city:
                // With no provinces, no dialog is built and only a toast is shown.
                if (mListPrivnce == null || mListPrivnce.size() <= 0) {
                    ToastUtil.show(this, "当前没有城市");
                    return;
                }
                // A saved index can outgrow the current list, for example a stored 4 with 3
                // provinces now. In that case the selection falls back to the first province and
                // city, and the city column is rebuilt.
                if (mListPrivnce.size() <=mProvinceIndex){
                    mProvinceIndex=0;
                    mCityIndex=0;
                    initCityData();
                }
                // Only the first click creates the dialog, using the current wheels and indexes;
                // later clicks reopen the same instance.
                if (dialogCity == null) {
                    dialogCity = DialogUtil.creatBottomDialog(context, mProvince, mCity, R.string.str_city_select, mProvinceIndex, mCityIndex, mCityListener);
                    // wheel变化时会来回调。无wheel则不用
                    dialogCity.setOnSelected0Listener(onSelectedProvince);
                    dialogCity.setOnSelected1Listener(onSelectedCity);
                } else {
                    dialogCity.show();
                }
                break;
            case R.id.tv_statistics_district:
                // Without a district list, this shows a progress dialog and asks the presenter
                // using the province and city indexes; setSysDistrictList then builds the dialog.
                if (dialogDistrict == null) {
                    if (mDistrict == null || mDistrict.length == 0) {
                        mDialog.Show("正在更新数据");
                        getP().getUserManDictByCity(mListPrivnce, mProvinceIndex, mCityIndex);
                    } else {
                        dialogDistrict = DialogUtil.creatBottomDialog(context, mDistrict, R.string.str_city_district_select, mDistrictIndex, mDistrictListener);
                        // wheel变化时会来回调。无wheel则不用
                        dialogDistrict.setOnSelected0Listener(onSelectedDistrict);
                    }

                } else {
                    dialogDistrict.show();
                }
                break;
            case R.id.tv_statistics_store:
                // Stores are requested for the current district ID and city ID; setSysStoreList
                // builds the dialog from the answer.
                if (dialogStore == null) {
                    if (mStore == null || mStore.length == 0) {
                        mDialog.Show("正在更新数据");
                        getP().getStoreByManDict(this, mDistrictID, mSelectCitytId);
                    } else {
                        dialogStore = DialogUtil.creatBottomDialog(context, mStore, R.string.str_store_select, mStoreIndex, mStoreListener);
                        // wheel变化时会来回调。无wheel则不用
                        dialogStore.setOnSelected0Listener(onSelectedStore);
                    }
                } else {
                    dialogStore.show();
                }
                break;
            // Passes the current value and 0 for the begin date, or 1 for the end date, to the
            // presenter's calendar.
            case R.id.tv_begin_date:
                getP().OnClickCalender(this, beginDate, 0);
                break;
            case R.id.tv_end_date:
                getP().OnClickCalender(this, endDate, 1);
                break;

        }
    }

    /**
     * Rejects a begin date that DateUtil.isTimeComparison reports as later than endDate, or that
     * is more than 30 days before it. A 30-day span passes; 31 days shows a toast and changes
     * nothing.
     */
    public void setBeginCalender(String date) {
        if (DateUtil.isTimeComparison(date, endDate)) {
            ToastUtil.show(this, "开始时间不能晚于结束时间");
            return;
        } else if (DateUtil.differentDaysByMillisecond(date, endDate) > 30) {
            ToastUtil.show(this, "查看时间间隔不能大于30天");
            return;
        }
        try {
            // Reformats the date to yyyy-MM-dd; if parsing fails, the string is kept as received.
            date = DateUtil.longToString(DateUtil.stringToLong(date, "yyyy-MM-dd"), "yyyy-MM-dd");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        beginDate = date;
        mTvBeginDate.setText(beginDate);
        // A request needs both a city and a district. Both are empty until the first city is
        // chosen, so changing the dates before that only updates the view.
        if (!TextUtils.isEmpty(mSelectCitytId) && !TextUtils.isEmpty(mDistrictID)) {
            getP().getHistTransAveragePrice(this, isDealPrice, beginDate, endDate, mDistrictID, mStoreID, mSelectCitytId);
        }

    }

    /**
     * Same checks as setBeginCalender, with the new date as the end of the range.
     */
    public void setEndCalender(String date) {
        if (DateUtil.isTimeComparison(beginDate, date)) {
            ToastUtil.show(this, "结束时间不能早于开始时间");
            return;
        } else if (DateUtil.differentDaysByMillisecond(beginDate, date) > 30) {
            ToastUtil.show(this, "查看时间间隔不能大于30天");
            return;
        }
        try {
            date = DateUtil.longToString(DateUtil.stringToLong(date, "yyyy-MM-dd"), "yyyy-MM-dd");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        endDate = date;
        mTvEndDate.setText(endDate);
        if (!TextUtils.isEmpty(mSelectCitytId) && !TextUtils.isEmpty(mDistrictID)) {
            getP().getHistTransAveragePrice(this, isDealPrice, beginDate, endDate, mDistrictID, mStoreID, mSelectCitytId);
        }

    }


    /**
     * Tracks the wheel position while the user scrolls, so setStoreInfo can save the index of the
     * confirmed item.
     */
    WheelView.OnSelectedListener onSelectedStore = new WheelView.OnSelectedListener() {
        @Override
        public void onSelected(Context context, int selectedIndex) {
            mStoreIndex = selectedIndex;
        }
    };

    /**
     * Called when the store dialog is confirmed, with the chosen item's label and value.
     */
    OnSelectWheelListener mStoreListener = new OnSelectWheelListener() {
        @Override
        public void selection(String Name, String Id) {
            setStoreInfo(Name, Id);
        }
    };

    /**
     * Saves the store name, ID and wheel index in one commit, then refreshes the chart for the new
     * store.
     */
    public void setStoreInfo(String Name, String Id) {
        mStoreID = Id;
        mStoreName = Name;
        mTvStatisticsStore.setText(mStoreName);
        preferencesHelper.put(SharedPreferencesKey.SHARED_STATICS_STORE_INDEX_MORE, mStoreIndex);
        preferencesHelper.put(SharedPreferencesKey.SHARED_STATICS_STORE_NAME_MORE, mStoreName);
        preferencesHelper.put(SharedPreferencesKey.SHARED_STATICS_STORE_ID_MORE, mStoreID);
        preferencesHelper.commit();
        getP().getHistTransAveragePrice(this, isDealPrice, beginDate, endDate, mDistrictID, mStoreID, mSelectCitytId);
    }

    /**
     * An empty answer shows a toast and leaves mStore as it was, so the next store click requests
     * the list again.
     */
    public void setSysStoreList(List<SysStoreBean> list) {
        if (list == null || list.size() == 0) {
            ToastUtil.show(HistoryPriceDealActivity.this, "请选择有店铺的区域");
            return;
        }
        // The store name is the label and the store ID is the value, which mStoreListener later
        // receives as Name and Id.
        mStore = new WheelItem[list.size()];
        for (int i = 0; i < list.size(); i++) {
            mStore[i] = new WheelItem(list.get(i).getStoreName(), list.get(i).getStoreId());
        }

        // The dialog opens preselected at mStoreIndex, which is 0 after any city or district
        // change.
        dialogStore = DialogUtil.creatBottomDialog(context, mStore, R.string.str_store_select, mStoreIndex, mStoreListener);
        // wheel变化时会来回调。无wheel则不用
        dialogStore.setOnSelected0Listener(onSelectedStore);
    }


    /**
     * Tracks the district wheel position for setDistrictInfo to save.
     */
    WheelView.OnSelectedListener onSelectedDistrict = new WheelView.OnSelectedListener() {
        @Override
        public void onSelected(Context context, int selectedIndex) {
            mDistrictIndex = selectedIndex;
        }
    };

    OnSelectWheelListener mDistrictListener = new OnSelectWheelListener() {
        @Override
        public void selection(String Name, String Id) {
            setDistrictInfo(Name, Id);
        }
    };

    /**
     * A new district invalidates the store choice. The store falls back to "300", and mStore and
     * dialogStore are dropped so the next store click fetches the stores of this district.
     */
    public void setDistrictInfo(String Name, String Id) {
        mDistrictID = Id;
        mDistrictName = Name;
        mTvStatisticsDistrict.setText(mDistrictName);

        mStoreIndex = 0;
        mStoreID = "300";
        mStoreName = "全部店铺";
        mTvStatisticsStore.setText(mStoreName);
        mStore = null;
        dialogStore = null;


        // The district and the reset store are saved in one commit, so the preferences never pair
        // a new district with an old store.
        preferencesHelper.put(SharedPreferencesKey.SHARED_STATICS_DISTRICT_INDEX_MORE, mDistrictIndex);
        preferencesHelper.put(SharedPreferencesKey.SHARED_STATICS_STORE_INDEX_MORE, mStoreIndex);
        preferencesHelper.put(SharedPreferencesKey.SHARED_STATICS_DISTRICT_NAME_MORE, mDistrictName);
        preferencesHelper.put(SharedPreferencesKey.SHARED_STATICS_DISTRICT_ID_MORE, mDistrictID);
        preferencesHelper.put(SharedPreferencesKey.SHARED_STATICS_STORE_NAME_MORE, mStoreName);
        preferencesHelper.put(SharedPreferencesKey.SHARED_STATICS_STORE_ID_MORE, mStoreID);
        preferencesHelper.commit();
        getP().getHistTransAveragePrice(this, isDealPrice, beginDate, endDate, mDistrictID, mStoreID, mSelectCitytId);
    }

    /**
     * An empty answer only shows a toast; mDistrict stays unchanged, so the next district click
     * asks the presenter again when it is still empty.
     */
    public void setSysDistrictList(List<AllProCityManDictBean.CityBean.ManDistListBean> list) {
        if (list == null || list.size() == 0) {
            ToastUtil.show(HistoryPriceDealActivity.this, "请选择有管理区域的城市");
            return;
        }
        mDistrict = new WheelItem[list.size()];
        for (int i = 0; i < list.size(); i++) {
            // The district name is the label and the district code is the value passed to
            // mDistrictListener as Id.
            mDistrict[i] = new WheelItem(list.get(i).getManagementDistrictName(), list.get(i).getManagementSDistrictCode());
        }
        dialogDistrict = DialogUtil.creatBottomDialog(context, mDistrict, R.string.str_city_district_select, mDistrictIndex, mDistrictListener);
        // wheel变化时会来回调。无wheel则不用
        dialogDistrict.setOnSelected0Listener(onSelectedDistrict);
    }


    /**
     * Records the city wheel position; setCityInfo saves it as the city index.
     */
    WheelView.OnSelectedListener onSelectedCity = new WheelView.OnSelectedListener() {
        @Override
        public void onSelected(Context context, int selectedIndex) {
            mCityIndex = selectedIndex;
            Log.e("====", "====mCityIndex==11====" + mCityIndex);
        }
    };

    /**
     * Confirming the city that is already selected does nothing, so the district and store are
     * kept and no request is made.
     */
    OnSelectWheelListener mCityListener = new OnSelectWheelListener() {
        @Override
        public void selection(String Name, String Id) {
            Log.e("====", "====id======" + Id);
            Log.e("====", "====name======" + Name);
            if (!Id.equals(mSelectCitytId)) {
                setCityInfo(Id, Name);
            }
        }
    };

    /**
     * Takes Id before Name, unlike the store and district setters. It resets the district and
     * store to "200" and "300" at index 0, and drops their cached lists and dialogs so both are
     * fetched again for the new city.
     */
    public void setCityInfo(String Id, String Name) {
        mSelectCitytId = Id;
        mSelectCitytName = Name;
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
        // The province and city indexes are saved too, so the city dialog reopens at the same
        // wheel positions after a restart.
        preferencesHelper.put(SharedPreferencesKey.SHARED_STATICS_PROVINCE_INDEX_MORE, mProvinceIndex);
        preferencesHelper.put(SharedPreferencesKey.SHARED_STATICS_CITY_INDEX_MORE, mCityIndex);
        preferencesHelper.put(SharedPreferencesKey.SHARED_STATICS_DISTRICT_INDEX_MORE, mDistrictIndex);
        preferencesHelper.put(SharedPreferencesKey.SHARED_STATICS_STORE_INDEX_MORE, mStoreIndex);
        preferencesHelper.put(SharedPreferencesKey.SHARED_STATICS_DISTRICT_NAME_MORE, mDistrictName);
        preferencesHelper.put(SharedPreferencesKey.SHARED_STATICS_DISTRICT_ID_MORE, mDistrictID);
        preferencesHelper.put(SharedPreferencesKey.SHARED_STATICS_STORE_NAME_MORE, mStoreName);
        preferencesHelper.put(SharedPreferencesKey.SHARED_STATICS_STORE_ID_MORE, mStoreID);
        preferencesHelper.put(SharedPreferencesKey.SHARED_STATICS_CITY_NAME_MORE, mSelectCitytName);
        preferencesHelper.put(SharedPreferencesKey.SHARED_STATICS_CITY_ID_MORE, mSelectCitytId);

        preferencesHelper.commit();
        getP().getHistTransAveragePrice(this, isDealPrice, beginDate, endDate, mDistrictID, mStoreID, mSelectCitytId);
    }

    /**
     * 省份联动：省份变化时重新加载城市列表
     */
    WheelView.OnSelectedListener onSelectedProvince = new WheelView.OnSelectedListener() {
        // Acts only on an actual province change: it moves the city wheel back to index 0 and
        // reloads the city column.
        @Override
        public void onSelected(Context context, int selectedIndex) {
            if (mProvinceIndex != selectedIndex) {
                mProvinceIndex = selectedIndex;
                updataCity(0);
                Log.e("====", "====mProvinceIndex======" + mProvinceIndex);
            }

        }
    };

    /**
     * Sets the city index, rebuilds mCity and pushes it into the existing dialog. A province with
     * no cities leaves the dialog's column unchanged.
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
     * Builds up to three series on shared x indexes 0..n-1, so the i-th item of every list sits at
     * the same x position. Only the first list's dates become axis labels, formatted as a
     * two-digit day of the month, for example "05".
     */
    public void setChart(List<AveragePriceBean> AveragePrice, List<AveragePriceBean> CityPriceList
            , List<AveragePriceBean> ManagementDistPriceList) {
        List<Entry> tvAveragePrice = new ArrayList<>();
        List<Entry> averageCityPrice = new ArrayList<>();
        List<Entry> averageManagementPrice = new ArrayList<>();

        if (AveragePrice != null && AveragePrice.size() !=0){
            xDatas=new String[AveragePrice.size()];
            for (int i = 0; i < AveragePrice.size(); i++) {
                try {
                    xDatas[i]= DateUtil.longToString(DateUtil.stringToLong(AveragePrice.get(i).getDate(), "yyyy-MM-dd"), "dd");
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                tvAveragePrice.add(new Entry(i, AveragePrice.get(i).getAveragePrice()));
            }
        }

        if (CityPriceList != null && CityPriceList.size() != 0) {
            for (int i = 0; i < CityPriceList.size(); i++) {
                averageCityPrice.add(new Entry(i, CityPriceList.get(i).getAveragePrice()));
            }
        }

        if (ManagementDistPriceList != null && ManagementDistPriceList.size() != 0) {
            for (int i = 0; i < ManagementDistPriceList.size(); i++) {
                averageManagementPrice.add(new Entry(i, ManagementDistPriceList.get(i).getAveragePrice()));
            }
        }
        // The first list is drawn as a thin red line with small dots and no value texts.
        LineDataSet set1 = new LineDataSet(tvAveragePrice, ""); // add entries to dataset
        set1.setColor(Color.parseColor("#FF0000"));
        set1.disableDashedLine();
        set1.setCircleHoleColor(Color.parseColor("#FF0000"));
        set1.setCircleColor(Color.parseColor("#FF0000"));
        set1.setLineWidth(0.5f);
        set1.setCircleRadius(1.5f);
        set1.setValueTextSize(8f);
        set1.setValueTextColor(Color.WHITE);
        set1.setDrawValues(false);


        // The second list is drawn in green; set2 is always added, even when its list is empty.
        LineDataSet set2 = new LineDataSet(averageCityPrice, "");
        set2.setColor(Color.parseColor("#1AB31C"));
        set2.setCircleHoleColor(Color.parseColor("#1AB31C"));
        set2.setCircleColor(Color.parseColor("#1AB31C"));
        set2.setLineWidth(0.5f);
        set2.setCircleRadius(1.5f);
        set2.setValueTextSize(8f);
        set2.setValueTextColor(Color.WHITE);
        set2.setDrawValues(false);

        // The third, white series is created only when its list has data, and the LineData below
        // is built with two or three sets to match.
        LineDataSet set3 = null;
        if (averageManagementPrice.size() != 0) {
            set3 = new LineDataSet(averageManagementPrice, "");
            set3.setColor(Color.WHITE);
            set3.setCircleHoleColor(Color.WHITE);
            set3.setCircleRadius(1.5f);
            set3.setCircleColor(Color.WHITE);
            set3.setLineWidth(0.5f);
            set3.setValueTextSize(8f);
            set3.setValueTextColor(Color.WHITE);
            set3.setDrawValues(false);
        }

        // Only the left y-axis is drawn.
        chart.getAxisRight().setEnabled(false);
        XAxis xAxis = chart.getXAxis();

        xAxis.setTextColor(Color.parseColor("#ffffff"));
        xAxis.setTextSize(10f);
        xAxis.setAxisMinimum(0f);
        // Forcing exactly xDatas.length labels, together with a granularity of 1, gives one day
        // label per index, which IndexAxisValueFormatter looks up by position.
        xAxis.setLabelCount(xDatas.length,true);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLines(true);
        xAxis.setDrawLabels(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGranularity(1f);
        xAxis.setAvoidFirstLastClipping(true);

        xAxis.setValueFormatter(new IndexAxisValueFormatter(xDatas));

        YAxis yAxis = chart.getAxisLeft();

        yAxis.setTextColor(Color.parseColor("#ffffff"));
        yAxis.setTextSize(7f);
        // The y-axis always starts at zero, so the price lines are drawn against a zero baseline.
        yAxis.setAxisMinimum(0f);
        yAxis.setDrawAxisLine(true);
        yAxis.setDrawGridLines(true);
        yAxis.setDrawLabels(true);
        yAxis.setGranularity(1f);


        // Shows y values with thousands separators and no decimals; for example, 12345.6f is shown
        // as "12,346".
        yAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                DecimalFormat decimalFormat = new DecimalFormat("###,###,##0");//格式化小数
                return decimalFormat.format(value);
            }
        });
        LineData data;
        if (set3 != null) {
            data = new LineData(set1, set2, set3);
        } else {
            data = new LineData(set1, set2);
        }

        // Replaces any earlier data. Legend and description are hidden because the screen's own
        // title views label the lines; invalidate() triggers the redraw.
        chart.setData(data);
        chart.getLegend().setEnabled(false);
        chart.getDescription().setEnabled(false);
        // enable touch gestures
        chart.setDragEnabled(true);
        // Dragging is on but scaling is off, so the user can pan the chart but cannot zoom it.
        chart.setScaleEnabled(false);

        chart.invalidate();


    }

    /**
     * Supplies the PHistoryPriceDeal instance used by all getP() calls in this class.
     */
    @Override
    public PHistoryPriceDeal newP() {
        return new PHistoryPriceDeal();
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_price_history_deal;
    }
}
