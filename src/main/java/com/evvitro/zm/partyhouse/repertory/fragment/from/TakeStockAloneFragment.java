/*
 * Shows stock-take records for one store and month, picked through three wheel dialogs (province
 * and city, store, month) whose choices persist in SharedPreferences across sessions. initData
 * restores the saved indexes, ids and names, builds wheel items for provinces and months, and
 * requests the stores of a saved city; when both city and store are saved it also loads that
 * month's records. Choosing a new city clears the store and requests stores again, and
 * setCitysInfo turns a store list into picker items. Stock results arrive in setListData, where
 * isOnItem decides whether they fill the month list or the detail list of a tapped record.
 */
package com.evvitro.zm.partyhouse.repertory.fragment.from;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.data.TakeStockAloneBean;
import cn.droidlover.xdroidmvp.data.UserCityBean;
import cn.droidlover.xdroidmvp.data.UserStoreBean;
import cn.droidlover.xdroidmvp.mvp.XFragment;
import cn.droidlover.xdroidmvp.sharedpreference.SharedPreferencesHelper;
import cn.droidlover.xdroidmvp.sharedpreference.SharedPreferencesKey;
import cn.droidlover.xdroidmvp.util.ToastUtil;

import com.evvitro.zm.partyhouse.App;
import com.evvitro.zm.partyhouse.R;
import com.evvitro.zm.partyhouse.repertory.adapter.TakeAloneAdapter;
import com.evvitro.zm.partyhouse.repertory.adapter.TakeAloneChildAdapter;
import com.evvitro.zm.partyhouse.repertory.fragment.from.p.PTakeStockAlone;
import com.evvitro.zm.partyhouse.util.DataUtil;
import com.evvitro.zm.partyhouse.util.DialogUtil;
import com.evvitro.zm.partyhouse.util.OnSelectWheelListener;
import com.evvitro.zm.partyhouse.view.NoScrollListView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import jsc.kit.wheel.base.WheelItem;
import jsc.kit.wheel.base.WheelView;
import jsc.kit.wheel.dialog.ColumnWheelDialog;

public class TakeStockAloneFragment extends XFragment<PTakeStockAlone> implements AdapterView.OnItemClickListener {
    @BindView(R.id.tv_repertory_city)
    TextView mTvRepertoryCity;

    @BindView(R.id.tv_repertory_store)
    TextView mTvRepertoryStore;
    /**
     * 选择月份
     */
    @BindView(R.id.tv_repertory_month)
    TextView mTvRepertoryMonth;

    @BindView(R.id.nlv_repertory)
    NoScrollListView mLvRepertory;

    @BindView(R.id.nlv_repertory_child)
    NoScrollListView mLvRepertoryChild;

    @BindView(R.id.layout_repertory)
    LinearLayout mLayoutRepertory;

    @BindView(R.id.layout_repertory_child)
    LinearLayout mLayoutRepertoryChild;
    @BindView(R.id.btn_repertory_child_total)
    TextView btn_repertory_child_total;

    /**
     * mAdapter lists the month's records; mChildAdapter lists the entries of one tapped record.
     */
    TakeAloneAdapter mAdapter;
    TakeAloneChildAdapter mChildAdapter;

    /**
     * 归属城市
     */
    WheelItem[] mProvince;
    /**
     * Same list as the app's shared city list, so position i of mProvince matches element i here.
     */
    List<UserCityBean> mListProvinces;
    /**
     * Cities of the province at mProvinceIndex; initCityData rebuilds it whenever the province
     * changes.
     */
    WheelItem[] mCity;
    WheelItem[] mMonths;
    List<String> mListMonths;

    /***
     * 缓存 SharedPreferences
     */
    SharedPreferencesHelper preferencesHelper;

    /**
     * Wheel positions restored from preferences; they can point past the end if the city list has
     * shrunk since they were saved.
     */
    int mProvinceIndex = 0;
    int mCityIndex = 0;
    int mStoreIndex = 0;
    /**
     * An empty string means nothing is chosen, which every check tests with TextUtils.isEmpty.
     */
    String mSelectCitytId = "";
    String mSelectCitytName = "";
    String mSelectStoreId = "";
    String mSelectStoreName = "";
    int mMonthIndex = 0;
    String mSelectMonthName = "";

    /**
     * The city and month dialogs are built once and reshown; the store dialog is rebuilt on each
     * click because its items change with the city.
     */
    ColumnWheelDialog dialogCity = null;

    WheelItem[] mStores;
    List<UserStoreBean> mListStores = null;
    ColumnWheelDialog dialogStore = null;
    ColumnWheelDialog dialogMonth = null;

    /**
     * True after a record is tapped, so the next setListData fills the detail list; any new list
     * request resets it to false first.
     */
    boolean isOnItem = false;
    /**
     * Two decimals with at least one integer digit, e.g. 0.5 becomes "0.50".
     */
    DecimalFormat df;

    @Override
    public void initData(Bundle savedInstanceState) {
        df = new DecimalFormat("#0.00");
        mListProvinces = App.getApp().getmListCity();
        mListMonths = DataUtil.getMonthList();
        // Each month item's id is its position as text, e.g. the third month gets "2".
        mMonths = new WheelItem[mListMonths.size()];
        for (int i = 0; i < mListMonths.size(); i++) {
            mMonths[i] = new WheelItem(mListMonths.get(i), String.valueOf(i));
        }

        preferencesHelper = new SharedPreferencesHelper(getActivity(), SharedPreferencesKey.SHARED_TOKESTOCK_ALONE);
        // The casts rely on these keys only ever holding the type written by the put calls below.
        mProvinceIndex = (int) preferencesHelper.getSharedPreference(SharedPreferencesKey.SHARED_TOKESTOCK_ALONE_PROVINCE_INDEX, 0);
        mCityIndex = (int) preferencesHelper.getSharedPreference(SharedPreferencesKey.SHARED_TOKESTOCK_ALONE_CITY_INDEX, 0);
        mStoreIndex = (int) preferencesHelper.getSharedPreference(SharedPreferencesKey.SHARED_TOKESTOCK_ALONE_STORE_INDEX, 0);
        mSelectCitytId = (String) preferencesHelper.getSharedPreference(SharedPreferencesKey.SHARED_TOKESTOCK_ALONE_CITY_ID, "");
        mSelectCitytName = (String) preferencesHelper.getSharedPreference(SharedPreferencesKey.SHARED_TOKESTOCK_ALONE_CITY_NAME, "");
        mSelectStoreId = (String) preferencesHelper.getSharedPreference(SharedPreferencesKey.SHARED_TOKESTOCK_ALONE_STORE_ID, "");
        mSelectStoreName = (String) preferencesHelper.getSharedPreference(SharedPreferencesKey.SHARED_TOKESTOCK_ALONE_STORE_NAME, "");
        mMonthIndex = (int) preferencesHelper.getSharedPreference(SharedPreferencesKey.SHARED_TOKESTOCK_ALONE_MONTH_INDEX, 0);
        mSelectMonthName = (String) preferencesHelper.getSharedPreference(SharedPreferencesKey.SHARED_TOKESTOCK_ALONE_MONTH_NAME, "");

        // With no app city list, mProvince stays null.
        if (mListProvinces != null) {
            mProvince = new WheelItem[mListProvinces.size()];
            for (int i = 0; i < mListProvinces.size(); i++) {
                mProvince[i] = new WheelItem(mListProvinces.get(i).getProvinceName(), mListProvinces.get(i).getProvinceCode());
            }
        }

        // Must follow the preference reads, because it uses the restored province index.
        this.initCityData();
        if (!TextUtils.isEmpty(this.mSelectCitytId)) {
            mTvRepertoryCity.setText(this.mSelectCitytName);
            // Stores are requested even when a store is already restored, so the store picker has
            // items to show.
            getP().getStoreById(getActivity(), this.mSelectCitytId);
        } else {
            mTvRepertoryCity.setText("选择城市");
        }

        if (!TextUtils.isEmpty(this.mSelectStoreId)) {
            mTvRepertoryStore.setText(this.mSelectStoreName);
        } else {
            mTvRepertoryStore.setText("选择店铺");
        }

        if (!TextUtils.isEmpty(this.mSelectMonthName)) {
            mTvRepertoryMonth.setText(this.mSelectMonthName);
        } else {
            mTvRepertoryMonth.setText("月份");
        }

        mAdapter = new TakeAloneAdapter(getActivity());
        mLvRepertory.setAdapter(mAdapter);
        mLvRepertory.setOnItemClickListener(this);

        mChildAdapter = new TakeAloneChildAdapter(getActivity());
        mLvRepertoryChild.setAdapter(mChildAdapter);
        // Both ids are required; the saved month name, possibly empty, goes through
        // DataUtil.getNowMonth, and the last argument stays empty for the month list.
        if (!TextUtils.isEmpty(this.mSelectCitytId) && !TextUtils.isEmpty(this.mSelectStoreId)) {
            this.isOnItem = false;
            getP().getPanStock(getActivity(), DataUtil.getNowMonth(mSelectMonthName), mSelectCitytId, mSelectStoreId, "");
        }
    }

    @OnClick(R.id.tv_repertory_city)
    public void onClickRepertoryCity() {
        if (App.getApp().getmListCity() != null && App.getApp().getmListCity().size() > 0) {//首先判断是否存在城市
            // A saved index beyond the list, e.g. 4 when only 3 provinces remain, resets province
            // and city to 0.
            if (App.getApp().getmListCity().size() <= mProvinceIndex) { //防止对应索引越界
                this.mProvinceIndex = 0;
                this.mCityIndex = 0;
            }
            // Built once from the current indexes; later clicks reshow the same instance, which
            // keeps its wheel positions.
            if (this.dialogCity == null) {
                this.dialogCity = DialogUtil.creatBottomDialog(super.context, mProvince, mCity, R.string.str_city_select, this.mProvinceIndex, this.mCityIndex, mCityListener);
                this.dialogCity.setOnSelected0Listener(onSelectedListener0);
                this.dialogCity.setOnSelected1Listener(onSelectedListener1);
            } else {
                this.dialogCity.show();
            }
        } else {
            ToastUtil.show(getActivity(), "当前没有城市");
        }
    }

    /**
     * 城市选择,选择省后显示对应的市
     */
    WheelView.OnSelectedListener onSelectedListener0 = new WheelView.OnSelectedListener() {
        @Override
        public void onSelected(Context context, int selected) {
            mProvinceIndex = selected;
            // A new province always starts at its first city.
            updataCity(0);
        }
    };

    public void updataCity(int index) {
        this.mCityIndex = index;
        initCityData();
        // When the new province has no cities, the dialog's second wheel is left unchanged.
        if (this.dialogCity != null && this.mCity != null && this.mCity.length != 0) {
            this.dialogCity.updataWheelItem1(mCity);
        }
    }

    /**
     * 城市选择2 选择市
     */
    WheelView.OnSelectedListener onSelectedListener1 = new WheelView.OnSelectedListener() {
        @Override
        public void onSelected(Context context, int selected) {
            mCityIndex = selected;
        }
    };

    OnSelectWheelListener mCityListener = new OnSelectWheelListener() {
        @Override
        public void selection(String s1, String id) {
            // Confirming the city already chosen does nothing, so the chosen store survives.
            if (!id.equals(mSelectCitytId)) {
                setCityInfo(id, s1);
            }
        }
    };

    /**
     * Store fields are cleared before saving, so the preferences never pair a new city with a
     * store of the old one.
     */
    public void setCityInfo(String cityId, String cityName) {
        this.mSelectCitytId = cityId;
        this.mSelectCitytName = cityName;
        this.mSelectStoreName = "";
        this.mSelectStoreId = "";
        mStoreIndex = 0;
        mTvRepertoryCity.setText(this.mSelectCitytName);
        mTvRepertoryStore.setText("选择店铺");
        preferencesHelper.put(SharedPreferencesKey.SHARED_TOKESTOCK_ALONE_PROVINCE_INDEX, this.mProvinceIndex);
        preferencesHelper.put(SharedPreferencesKey.SHARED_TOKESTOCK_ALONE_CITY_INDEX, this.mCityIndex);
        preferencesHelper.put(SharedPreferencesKey.SHARED_TOKESTOCK_ALONE_STORE_INDEX, this.mStoreIndex);
        preferencesHelper.put(SharedPreferencesKey.SHARED_TOKESTOCK_ALONE_STORE_NAME, mSelectStoreName);
        preferencesHelper.put(SharedPreferencesKey.SHARED_TOKESTOCK_ALONE_STORE_ID, mSelectStoreId);
        preferencesHelper.put(SharedPreferencesKey.SHARED_TOKESTOCK_ALONE_CITY_NAME, this.mSelectCitytName);
        preferencesHelper.put(SharedPreferencesKey.SHARED_TOKESTOCK_ALONE_CITY_ID, this.mSelectCitytId);
        preferencesHelper.commit();
        getP().getStoreById(getActivity(), this.mSelectCitytId);
    }


    /**
     * 设置店铺数据
     */
    public void setCitysInfo(List<UserStoreBean> list) {
        // On null or empty input mStores becomes null, which makes the store click show the
        // no-store toast; otherwise each store becomes a wheel item with its id.
        if (mListStores != null) {
            mListStores.clear();
        } else {
            mListStores = new ArrayList<>();
        }

        if (list == null || list.size() == 0) {
            mStores = null;
        } else {
            mListStores = list;
            mStores = new WheelItem[mListStores.size()];
            for (int j = 0; j < mListStores.size(); j++) {
                mStores[j] = new WheelItem(mListStores.get(j).getStoreName(), mListStores.get(j).getStoreId());
            }
        }
    }

    @OnClick(R.id.tv_repertory_store)
    public void onClickRepertoryStore() {
        // Covers both an unloaded store list and a city with no stores.
        if (mStores == null || mStores.length == 0) {
            ToastUtil.show(getActivity(), "请选择有店铺的城市");
            return;
        }
        // A fresh dialog opens at the last saved store position.
        dialogStore = DialogUtil.creatBottomDialog(super.context, mStores, R.string.str_store_select, mStoreIndex, mStoreListener);
        dialogStore.setOnSelected0Listener(onSelectedListener2);
    }

    WheelView.OnSelectedListener onSelectedListener2 = new WheelView.OnSelectedListener() {
        @Override
        public void onSelected(Context context, int selected) {
            mStoreIndex = selected;
        }
    };
    OnSelectWheelListener mStoreListener = new OnSelectWheelListener() {
        @Override
        public void selection(String s1, String id) {
            // Compares by name, so picking the current store again skips the save and reload.
            if (!mSelectStoreName.equals(s1)) {
                mSelectStoreName = s1;
                mSelectStoreId = id;
                mTvRepertoryStore.setText(mSelectStoreName);
                //缓存用户选择信息
                preferencesHelper.put(SharedPreferencesKey.SHARED_TOKESTOCK_ALONE_STORE_INDEX, mStoreIndex);
                preferencesHelper.put(SharedPreferencesKey.SHARED_TOKESTOCK_ALONE_STORE_NAME, mSelectStoreName);
                preferencesHelper.put(SharedPreferencesKey.SHARED_TOKESTOCK_ALONE_STORE_ID, mSelectStoreId);
                preferencesHelper.commit();
                // Lists load only when a city is also set; after a city change the store id starts
                // empty until a store is picked here.
                if (!TextUtils.isEmpty(mSelectCitytId) && !TextUtils.isEmpty(mSelectStoreId)) {
                    isOnItem = false;
                    getP().getPanStock(getActivity(), DataUtil.getNowMonth(mSelectMonthName), mSelectCitytId, mSelectStoreId, "");
                }
            }
        }
    };

    @OnClick(R.id.tv_repertory_month)
    public void onClickRepertoryMonth() {
        // Created on first click, then reshown on later clicks.
        if (dialogMonth == null) {
            dialogMonth = DialogUtil.creatBottomDialog(super.context, mMonths, R.string.str_month_select, mMonthIndex, mTypeListener);
            dialogMonth.setOnSelected0Listener(onSelectedListener3);
        } else {
            dialogMonth.show();
        }
    }

    WheelView.OnSelectedListener onSelectedListener3 = new WheelView.OnSelectedListener() {
        @Override
        public void onSelected(Context context, int selected) {
            mMonthIndex = selected;
        }
    };
    OnSelectWheelListener mTypeListener = new OnSelectWheelListener() {
        @Override
        public void selection(String s1, String id) {
            // Picking the same month again reloads only while a record is open, going back to the
            // month's list.
            if (!mSelectMonthName.equals(s1) || isOnItem) {
                mSelectMonthName = s1;
                mTvRepertoryMonth.setText(mSelectMonthName);
                //缓存用户选择信息
                preferencesHelper.put(SharedPreferencesKey.SHARED_TOKESTOCK_ALONE_MONTH_INDEX, mMonthIndex);
                preferencesHelper.put(SharedPreferencesKey.SHARED_TOKESTOCK_ALONE_MONTH_NAME, mSelectMonthName);
                preferencesHelper.commit();
                // Without both city and store the month is saved but nothing is requested.
                if (!TextUtils.isEmpty(mSelectCitytId) && !TextUtils.isEmpty(mSelectStoreId)) {
                    isOnItem = false;
                    getP().getPanStock(getActivity(), DataUtil.getNowMonth(mSelectMonthName), mSelectCitytId, mSelectStoreId, "");
                }
            }

        }
    };


    @Override
    public PTakeStockAlone newP() {
        return new PTakeStockAlone();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_takestock_alone;
    }

    public static TakeStockAloneFragment newInstance() {
        return new TakeStockAloneFragment();
    }

    /**
     * The same result type fills either view, and isOnItem, set before each request, decides which
     * layout is shown.
     */
    public void setListData(List<TakeStockAloneBean> listData) {
        if (!isOnItem) {
            mLayoutRepertory.setVisibility(View.VISIBLE);
            mLayoutRepertoryChild.setVisibility(View.GONE);
            mAdapter.setListData(listData);
        } else {
            mLayoutRepertory.setVisibility(View.GONE);
            mLayoutRepertoryChild.setVisibility(View.VISIBLE);
            mChildAdapter.setListData(listData);

            // An empty detail list shows a zero total without looping.
            if (mChildAdapter.getCount() <= 0) {
                btn_repertory_child_total.setText("总计：0元");
            } else {
                double totalnumber = 0.00;
                for (int i = 0; i < mChildAdapter.getCount(); i++) {

                    // Each entry adds price times change count, e.g. "2.50"×"4" plus "1.00"×"3"
                    // gives 13.0, shown as "总价：13.00元"; a non-numeric string throws
                    // NumberFormatException.
                    totalnumber = totalnumber + Double.parseDouble(mChildAdapter.getItem(i).getStoreStockPrice()) * Integer.parseInt(mChildAdapter.getItem(i).getStockOperationChangeNumber());
                }
                btn_repertory_child_total.setText("总价：" + df.format(totalnumber) + "元");
            }
        }
    }

    /**
     * The tapped record's creation time goes in the month slot, and the store id moves to the last
     * argument with the fourth left empty, the reverse of the month-list request.
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        isOnItem = true;
        getP().getPanStock(getActivity(), mAdapter.getItem(i).getStockOperationCreateTime(), mSelectCitytId, "", mSelectStoreId);
    }


    /***
     * 设置城市
     */
    public void initCityData() {
        // The size check keeps mProvinceIndex inside the province list; when it fails, mCity keeps
        // its previous contents.
        if (App.getApp().getmListCity() != null && App.getApp().getmListCity().size() > mProvinceIndex) {
            mCity = new WheelItem[mListProvinces.get(this.mProvinceIndex).getCity().size()];
            for (int i = 0; i < mListProvinces.get(this.mProvinceIndex).getCity().size(); i++) {
                mCity[i] = new WheelItem(mListProvinces.get(this.mProvinceIndex).getCity().get(i).getCityName(), mListProvinces.get(this.mProvinceIndex).getCity().get(i).getCityCode());
            }
        }

    }
}
