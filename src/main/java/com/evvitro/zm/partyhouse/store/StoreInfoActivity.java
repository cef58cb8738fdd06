/*
 * Lets the user pick a city from a province/city wheel and then a store in that city, and shows
 * the chosen store's area, house description and session types. initData restores the last
 * confirmed city, store and wheel indexes from the booking shared preferences and builds the
 * province and city wheel items from the app-wide city list. It then asks the presenter for that
 * city's stores and, when a store was saved, for that store's details. The public setCitysInfo and
 * setStoreInfo take a store list and store details from outside this class and fill the store
 * wheel and the detail labels. Confirming a new city clears the store choice, persists everything
 * and requests the new city's stores. Confirming a store persists it and requests its details.
 */
package com.evvitro.zm.partyhouse.store;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.data.FindStoreGeneraInfo;
import cn.droidlover.xdroidmvp.data.UserCityBean;
import cn.droidlover.xdroidmvp.data.UserStoreBean;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.sharedpreference.SharedPreferencesHelper;
import cn.droidlover.xdroidmvp.sharedpreference.SharedPreferencesKey;
import cn.droidlover.xdroidmvp.util.ToastUtil;

import com.evvitro.zm.partyhouse.App;
import com.evvitro.zm.partyhouse.R;
import com.evvitro.zm.partyhouse.util.DialogUtil;
import com.evvitro.zm.partyhouse.util.OnSelectWheelListener;

import java.util.ArrayList;
import java.util.List;

import jsc.kit.wheel.base.WheelItem;
import jsc.kit.wheel.base.WheelView;
import jsc.kit.wheel.dialog.ColumnWheelDialog;

public class StoreInfoActivity extends XActivity<PStoreInfo> {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_store_select_city)
    TextView mTvStoreSelectCity;
    @BindView(R.id.tv_store_select_store)
    TextView mTvStoreSelectStore;
    @BindView(R.id.tv_store_info_area)
    TextView mTvStoreInfoArea;
    @BindView(R.id.tv_store_info_message)
    TextView mTvStoreInfoMessage;
    @BindView(R.id.tv_store_info_type)
    TextView mTvStoreInfoType;

    SharedPreferencesHelper preferencesHelper;
    List<UserCityBean> mListProvinces = null;
    /**
     * Wheel items for the province, city and store columns; each item pairs a display name with
     * its code or id. mCity is rebuilt from the province at mProvinceIndex by initCityData.
     */
    WheelItem[] mProvince, mCity, mStores;
    /**
     * Current wheel positions, restored from preferences and moved by the column listeners before
     * any choice is confirmed.
     */
    int mProvinceIndex = 0, mCityIndex = 0;
    /**
     * Built on the first city click and reused afterwards, so later clicks only show it again.
     */
    ColumnWheelDialog dialogCity = null;
    List<UserStoreBean> mListStores = null;
    ColumnWheelDialog dialogStore = null;
    int mStoreIndex = 0;
    /**
     * Last confirmed city and store. An empty id means nothing has been chosen, which is also what
     * a missing preference yields.
     */
    private String mSelectCitytId = "";
    private String mSelectCitytName = "";
    private String mSelectStoreId = "";
    private String mSelectStoreName = "";

    @Override
    public void initData(Bundle savedInstanceState) {
        // Opens the booking preferences; setCityInfo and mStoreListener write back these same
        // keys.
        preferencesHelper = new SharedPreferencesHelper(this, SharedPreferencesKey.SHAREDBOOKING);
        mProvinceIndex = (int) preferencesHelper.getSharedPreference(SharedPreferencesKey.SHARED_BOOKING_PROVINCE_INDEX, 0);
        mCityIndex = (int) preferencesHelper.getSharedPreference(SharedPreferencesKey.SHARED_BOOKING_CITY_INDEX, 0);
        mStoreIndex = (int) preferencesHelper.getSharedPreference(SharedPreferencesKey.SHARED_BOOKING_STORE_INDEX, 0);
        mSelectCitytId = (String) preferencesHelper.getSharedPreference(SharedPreferencesKey.SHARED_BOOKING_CITY_ID, "");
        mSelectCitytName = (String) preferencesHelper.getSharedPreference(SharedPreferencesKey.SHARED_BOOKING_CITY_NAME, "");
        mSelectStoreId = (String) preferencesHelper.getSharedPreference(SharedPreferencesKey.SHARED_BOOKING_STORE_ID, "");
        mSelectStoreName = (String) preferencesHelper.getSharedPreference(SharedPreferencesKey.SHARED_BOOKING_STORE_NAME, "");
        // Labels are restored and stores requested only when a city was saved. The saved store
        // name is shown only if a store id was saved too.
        if (!TextUtils.isEmpty(mSelectCitytId)) {
            mTvStoreSelectCity.setText(mSelectCitytName);
            if (!TextUtils.isEmpty(mSelectStoreId)) {
                mTvStoreSelectStore.setText(mSelectStoreName);
            }
            //请求店铺
            getP().getStoreById(this, mSelectCitytId);
        }

        // If the app has no city list, mProvince stays null.
        mListProvinces = App.getApp().getmListCity();
        if (mListProvinces != null) {
            mProvince = new WheelItem[mListProvinces.size()];
            for (int providerIndex = 0; providerIndex < mListProvinces.size(); providerIndex++) {
                mProvince[providerIndex] = (new WheelItem(mListProvinces.get(providerIndex).getProvinceName(), mListProvinces.get(providerIndex).getProvinceCode()));
            }
        }
        // Builds the city items for the restored province index, so the city column matches the
        // saved province.
        initCityData();
        //设置门店默认信息
        if (!TextUtils.isEmpty(mSelectCitytId) && !TextUtils.isEmpty(mSelectStoreId)) {
            getP().findStoreGeneralById(this, mSelectStoreId);
        }
    }

    /**
     * Rebuilds mCity from the province at mProvinceIndex. The size check covers a stale saved
     * index: with 3 provinces and an index of 5, nothing is built and mCity keeps its previous
     * value.
     */
    public void initCityData() {
        if (App.getApp().getmListCity()!=null&&App.getApp().getmListCity().size()>mProvinceIndex){
            mCity = new WheelItem[mListProvinces.get(mProvinceIndex).getCity().size()];
            for (int cityIndex = 0; cityIndex < mListProvinces.get(mProvinceIndex).getCity().size(); cityIndex++) {
                mCity[cityIndex] = (new WheelItem(mListProvinces.get(mProvinceIndex).getCity().get(cityIndex).getCityName(), mListProvinces.get(mProvinceIndex).getCity().get(cityIndex).getCityCode()));
            }
        }

    }

    /**
     * Replaces the store wheel with the given stores. A null or empty list sets mStores to null,
     * so onClickChooseStore then shows the "choose a city with stores" toast instead of a dialog.
     */
    public void setCitysInfo(List<UserStoreBean> listStores) {
        if (mListStores != null) {
            mListStores.clear();
        } else {
            mListStores = new ArrayList<>();
        }
        if (listStores != null && listStores.size() != 0) {
            // The field now refers to the caller's list itself, not a copy.
            mListStores = listStores;
            mStores = new WheelItem[mListStores.size()];
            for (int storeIndex = 0; storeIndex < mListStores.size(); storeIndex++) {
                mStores[storeIndex] = (new WheelItem(mListStores.get(storeIndex).getStoreName(), mListStores.get(storeIndex).getStoreId()));
            }
        } else {
            mStores = null;
        }
    }

    @OnClick(R.id.iv_back)
    public void onClickBack() {
        finish();
    }

    @OnClick(R.id.tv_store_select_city)
    public void onClickChooseCity() {
        if (App.getApp().getmListCity() != null && App.getApp().getmListCity().size() > 0) {

            // A saved province index beyond the current list is reset to the first province and
            // city, and mCity is rebuilt before the dialog uses it.
            if (App.getApp().getmListCity().size() <= mProvinceIndex) {
                mProvinceIndex = 0;
                mCityIndex = 0;
                initCityData();
            }

            // The dialog takes the items and indexes current at creation. Later clicks show the
            // same instance, whose city column updataCity keeps in step with the province column.
            if (dialogCity == null) {
                dialogCity = DialogUtil.creatBottomDialog(context, mProvince, mCity, R.string.str_city_select, mProvinceIndex, mCityIndex, mCityListener);
                dialogCity.setOnSelected0Listener(onProvinceSelectedListener);
                dialogCity.setOnSelected1Listener(onCitySelectedListener);
            } else {
                dialogCity.show();

            }
        } else {
            // Shown when the app has no city list ("no cities currently").
            ToastUtil.show(this, "当前没有城市");
        }

    }

    /**
     * Receives the confirmed city. An unchanged id is ignored, so confirming the same city again
     * keeps the current store and its details.
     */
    OnSelectWheelListener mCityListener = new OnSelectWheelListener() {
        @Override
        public void selection(String name, String id) {
            //只有选择的城市与之前不同时才更新
            if (!id.equals(mSelectCitytId)) {
                setCityInfo(id, name);
            }
        }
    };
    /**
     * Scrolling the province column records the index and resets the city column to the first city
     * of that province via updataCity.
     */
    WheelView.OnSelectedListener onProvinceSelectedListener = new WheelView.OnSelectedListener() {
        @Override
        public void onSelected(Context context, int i) {
            mProvinceIndex = i;
            Log.e("====", "====mProvinceIndex======" + mProvinceIndex);
            updataCity(0);
        }
    };
    /**
     * Only records the index; nothing is saved until a city is confirmed through mCityListener.
     */
    WheelView.OnSelectedListener onCitySelectedListener = new WheelView.OnSelectedListener() {
        @Override
        public void onSelected(Context context, int i) {
            mCityIndex = i;
            Log.e("====", "====mCityIndex======" + mCityIndex);
        }
    };

    //切换了城市
    public void setCityInfo(String cityId, String cityName) {
        // The store choice and detail labels are cleared because the old store belongs to the
        // previous city. The wheel indexes are stored as they stand after scrolling, and the store
        // index is stored as 0.
        mSelectCitytId = cityId;
        mSelectCitytName = cityName;
        mSelectStoreName = "";
        mSelectStoreId = "";
        mStoreIndex = 0;
        mTvStoreSelectCity.setText(mSelectCitytName);
        mTvStoreSelectStore.setText("请选择店铺");
        mTvStoreInfoArea.setText("房屋面积：暂无");
        mTvStoreInfoMessage.setText("房屋简介：暂无");
        mTvStoreInfoType.setText("场次类型：暂无");
        //切换城市后将值保存到本地
        preferencesHelper.put(SharedPreferencesKey.SHARED_BOOKING_PROVINCE_INDEX, mProvinceIndex);
        preferencesHelper.put(SharedPreferencesKey.SHARED_BOOKING_CITY_INDEX, mCityIndex);
        preferencesHelper.put(SharedPreferencesKey.SHARED_BOOKING_STORE_INDEX, mStoreIndex);
        preferencesHelper.put(SharedPreferencesKey.SHARED_BOOKING_STORE_NAME, mSelectStoreName);
        preferencesHelper.put(SharedPreferencesKey.SHARED_BOOKING_STORE_ID, mSelectStoreId);
        preferencesHelper.put(SharedPreferencesKey.SHARED_BOOKING_CITY_NAME, mSelectCitytName);
        preferencesHelper.put(SharedPreferencesKey.SHARED_BOOKING_CITY_ID, mSelectCitytId);
        // All the puts above reach storage through this single commit.
        preferencesHelper.commit();

        // mStores is left unchanged here; the new city's list comes in through setCitysInfo.
        getP().getStoreById(this, mSelectCitytId);
    }

    /**
     * Sets the city index, rebuilds mCity for the current province and pushes it into the second
     * column of the city dialog. A null or empty city array is not pushed.
     */
    public void updataCity(int index) {
        mCityIndex = index;
        Log.e("====", "====mCityIndex======" + mCityIndex);
        initCityData();
        if (dialogCity != null && mCity != null && mCity.length != 0) {
            dialogCity.updataWheelItem1(mCity);
        }
    }

    /**
     * Unlike the city dialog, a new store dialog is built on every click, so it reflects the
     * latest mStores and opens at mStoreIndex.
     */
    @OnClick(R.id.tv_store_select_store)
    public void onClickChooseStore() {
        if (mStores == null || mStores.length == 0) {
            ToastUtil.show(this, "请选择有店铺的城市");
        } else {
            dialogStore = DialogUtil.creatBottomDialog(context, mStores, R.string.str_store_select, mStoreIndex, mStoreListener);
            dialogStore.setOnSelected0Listener(onStoreSelectedListener);
        }
    }

    /**
     * Receives the confirmed store and persists it without touching the city keys.
     */
    OnSelectWheelListener mStoreListener = new OnSelectWheelListener() {
        @Override
        public void selection(String name, String id) {
            //===========门店默认值================
            mSelectStoreName = name;
            mSelectStoreId = id;
            mTvStoreSelectStore.setText(mSelectStoreName);
            //选择好店铺后将值保存到本地
            preferencesHelper.put(SharedPreferencesKey.SHARED_BOOKING_STORE_INDEX, mStoreIndex);
            preferencesHelper.put(SharedPreferencesKey.SHARED_BOOKING_STORE_NAME, mSelectStoreName);
            preferencesHelper.put(SharedPreferencesKey.SHARED_BOOKING_STORE_ID, mSelectStoreId);
            preferencesHelper.commit();
            // Details are requested on every confirmation, even when the same store is confirmed
            // again.
            getP().findStoreGeneralById(StoreInfoActivity.this, mSelectStoreId);
        }
    };

    WheelView.OnSelectedListener onStoreSelectedListener = new WheelView.OnSelectedListener() {
        @Override
        public void onSelected(Context context, int i) {
            // Only records the row; it is persisted when a store is confirmed.
            mStoreIndex = i;
        }
    };

    //设置门店默认信息
    public void setStoreInfo(FindStoreGeneraInfo bean) {

        // Each label falls back to "none" (暂无) when its value is empty or null.
        if (!TextUtils.isEmpty(bean.getStoreInfo().getStoreArea())) {
            mTvStoreInfoArea.setText("房屋面积：" + bean.getStoreInfo().getStoreArea());
        }else{
            mTvStoreInfoArea.setText("房屋面积：" + "暂无");
        }
        if (!TextUtils.isEmpty(bean.getStoreInfo().getStoreHouseType())) {

            mTvStoreInfoMessage.setText("房屋简介：" + bean.getStoreInfo().getStoreHouseType());
        }else{
            mTvStoreInfoMessage.setText("房屋简介：" + "暂无");
        }
        // The first session entry is labelled day (日场) and the second night (夜场); entries after
        // the second are not shown. For example, entries A and B give "场次类型：日场 A / 夜场 B", and a
        // single entry A gives "场次类型：日场 A".
        if (bean.getStoreInfo().getStoreCcProperty()!=null
                &&bean.getStoreInfo().getStoreCcProperty().size()>0) {
            if (bean.getStoreInfo().getStoreCcProperty()
                    .size() == 1) {
                mTvStoreInfoType.setText("场次类型：日场 "+ bean.getStoreInfo()
                        .getStoreCcProperty().get(0).getStoreCcName());

            } else if (bean.getStoreInfo().getStoreCcProperty()
                    .size() >= 2) {
                mTvStoreInfoType.setText("场次类型：日场 " + bean.getStoreInfo()
                        .getStoreCcProperty().get(0).getStoreCcName() +
                        " / 夜场 " + bean.getStoreInfo()
                        .getStoreCcProperty().get(1).getStoreCcName());
            }
        }else{
            mTvStoreInfoType.setText("场次类型：" + "暂无");
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_store_info;
    }

    /**
     * Supplies the PStoreInfo presenter type this activity is parameterized with.
     */
    @Override
    public PStoreInfo newP() {
        return new PStoreInfo();
    }


}
