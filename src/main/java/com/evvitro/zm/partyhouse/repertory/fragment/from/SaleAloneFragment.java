/*
 * Lets the user pick a city from a two-column province and city wheel, then a store in that city
 * and a month, and shows sale stock records for that choice. Each pick is written to one
 * preferences file and read back in initData. initData rebuilds the wheels and restores the
 * labels, and it requests records at once when a city and a store were both saved. Choosing a city
 * asks the presenter for that city's stores, and choosing a store or month asks for records.
 * Tapping a record sets isOnItem and requests that order's lines, which setListData shows in the
 * child panel with a computed total.
 */
package com.evvitro.zm.partyhouse.repertory.fragment.from;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.data.SaleStockBean;
import cn.droidlover.xdroidmvp.data.UserCityBean;
import cn.droidlover.xdroidmvp.data.UserStoreBean;
import cn.droidlover.xdroidmvp.mvp.XFragment;
import cn.droidlover.xdroidmvp.sharedpreference.SharedPreferencesHelper;
import cn.droidlover.xdroidmvp.sharedpreference.SharedPreferencesKey;
import cn.droidlover.xdroidmvp.util.ToastUtil;

import com.evvitro.zm.partyhouse.App;
import com.evvitro.zm.partyhouse.R;
import com.evvitro.zm.partyhouse.repertory.adapter.SaleAloneAdapter;
import com.evvitro.zm.partyhouse.repertory.adapter.SaleAloneChildAdapter;
import com.evvitro.zm.partyhouse.repertory.fragment.from.p.PSaleAlone;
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

public class SaleAloneFragment extends XFragment<PSaleAlone> implements AdapterView.OnItemClickListener {

    @BindView(R.id.tv_repertory_city)
    TextView mTvRepertoryCity;
    @BindView(R.id.tv_repertory_store)
    TextView mTvRepertoryStore;
    @BindView(R.id.tv_repertory_month)
    TextView mTvRepertoryMonth;
    @BindView(R.id.layout_repertory_child)
    LinearLayout mLayoutRepertoryChild;
    @BindView(R.id.nlv_repertory)
    NoScrollListView mLvRepertory;
    @BindView(R.id.nlv_repertory_child)
    NoScrollListView mLvRepertoryChild;
    @BindView(R.id.btn_repertory_child_total)
    Button btn_repertory_child_total;

    /**
     * The pattern gives two fixed decimals and at least one integer digit, so 0.5 shows as 0.50
     * and 37.5 as 37.50.
     */
    DecimalFormat df;

    SharedPreferencesHelper preferencesHelper;

    //    所有的城市列表
    List<UserCityBean> mListProvinces;
    /**
     * Province and city wheel columns, where each item pairs a display name with a code;
     * mCityListener treats the content it receives as the city id.
     */
    WheelItem[] mProvince;
    WheelItem[] mCity;
    /**
     * These wheel positions are all persisted. mCityIndex and mStoreIndex refer to the city and
     * store columns currently built, so they are reset when the column above them changes.
     */
    int mProvinceIndex = 0, mCityIndex = 0, mStoreIndex = 0;
    /**
     * An empty string means nothing is chosen; the emptiness checks below gate every request on
     * these values.
     */
    String mSelectCitytId = "", mSelectCitytName = "", mSelectStoreId = "", mSelectStoreName = "";

    //    所有的门店列表
    WheelItem[] mStores;

    //    所有的日期列表
    List<String> mListMonths;
    /**
     * Each month item carries its list position as its content, so the third month gets "2"; the
     * month listener uses only the label.
     */
    WheelItem[] mMonths;
    int mMonthIndex = 0;
    String mSelectMonthName = "";

    SaleAloneAdapter mAdapter;
    SaleAloneChildAdapter mChildAdapter;

    public static SaleAloneFragment newInstance() {
        SaleAloneFragment fragment = new SaleAloneFragment();
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_sale_alone;
    }

    @Override
    public PSaleAlone newP() {
        return new PSaleAlone();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        df = new DecimalFormat("#0.00");
//        首先取出所有的城市列表
        mListProvinces = App.getApp().getmListCity();
//        取出月份数组
        mListMonths = DataUtil.getMonthList();
        mMonths = new WheelItem[mListMonths.size()];
        for (int i = 0; i < mListMonths.size(); i++) {
            mMonths[i] = new WheelItem(mListMonths.get(i), String.valueOf(i));
        }

        preferencesHelper = new SharedPreferencesHelper(getActivity(), SharedPreferencesKey.SHARED_SALE_ALONE);

        // The casts assume the stored types match the defaults; this class writes the index keys
        // only as int and the id and name keys only as String.
        mProvinceIndex = (Integer) preferencesHelper.getSharedPreference(SharedPreferencesKey.SHARED_SALE_ALONE_PROVINCE_INDEX, 0);
        mCityIndex = (Integer) preferencesHelper.getSharedPreference(SharedPreferencesKey.SHARED_SALE_ALONE_CITY_INDEX, 0);
        mStoreIndex = (Integer) preferencesHelper.getSharedPreference(SharedPreferencesKey.SHARED_SALE_ALONE_STORE_INDEX, 0);
        mSelectCitytId = (String) preferencesHelper.getSharedPreference(SharedPreferencesKey.SHARED_SALE_ALONE_CITY_ID, "");
        mSelectCitytName = (String) preferencesHelper.getSharedPreference(SharedPreferencesKey.SHARED_SALE_ALONE_CITY_NAME, "");
        mSelectStoreId = (String) preferencesHelper.getSharedPreference(SharedPreferencesKey.SHARED_SALE_ALONE_STORE_ID, "");
        mSelectStoreName = (String) preferencesHelper.getSharedPreference(SharedPreferencesKey.SHARED_SALE_ALONE_STORE_NAME, "");
        mMonthIndex = (Integer) preferencesHelper.getSharedPreference(SharedPreferencesKey.SHARED_SALE_ALONE_MONTH_INDEX, 0);
        mSelectMonthName = (String) preferencesHelper.getSharedPreference(SharedPreferencesKey.SHARED_SALE_ALONE_MONTH_NAME, "");

        // With no city list, mProvince stays null; onClickRepertoryCity checks the app's city list
        // before any dialog is built.
        if (mListProvinces != null) {
            mProvince = new WheelItem[mListProvinces.size()];
            for (int i = 0; i < mListProvinces.size(); i++) {
                mProvince[i] = new WheelItem(mListProvinces.get(i).getProvinceName(), mListProvinces.get(i).getProvinceCode());
            }
        }
//        按上一次保存的省份下标生成城市列表
        initCityData();

        // A saved city triggers a store lookup, so the store wheel is filled again without the
        // user reselecting the city.
        if (!TextUtils.isEmpty(mSelectCitytId)) {
            mTvRepertoryCity.setText(mSelectCitytName);
            getP().getStoreById(getActivity(), mSelectCitytId);
        } else {
            mTvRepertoryCity.setText("选择城市");
        }

        if (!TextUtils.isEmpty(mSelectStoreId)) {
            mTvRepertoryStore.setText(mSelectStoreName);
        } else {
            mTvRepertoryStore.setText("选择店铺");
        }

        if (!TextUtils.isEmpty(mSelectMonthName)) {
            mTvRepertoryMonth.setText(mSelectMonthName);
        } else {
            mTvRepertoryMonth.setText("月份");
        }

        mAdapter = new SaleAloneAdapter(getActivity());
        mChildAdapter = new SaleAloneChildAdapter(getActivity());

        mLvRepertory.setAdapter(mAdapter);
        mLvRepertoryChild.setAdapter(mChildAdapter);
        mLvRepertory.setOnItemClickListener(this);

        // This request comes after the adapters are set, and clearing isOnItem sends its result to
        // the main list.
        if (!TextUtils.isEmpty(mSelectCitytId) && !TextUtils.isEmpty(mSelectStoreId)) {
            isOnItem = false;
            getP().getSaleStock(getActivity(), DataUtil.getNowMonth(mSelectMonthName), mSelectCitytId, mSelectStoreId, "");
        }

    }

    /**
     * Rebuilds mCity from the province at mProvinceIndex. When that index is not below the list
     * size, mCity keeps what it held, which is null on first use.
     */
    public void initCityData() {
        if (App.getApp().getmListCity() != null) {
            int size = App.getApp().getmListCity().size();
            if (size > mProvinceIndex) {
                mCity = new WheelItem[mListProvinces.get(mProvinceIndex).getCity().size()];
                for (int i = 0; i < mListProvinces.get(mProvinceIndex).getCity().size(); i++) {
                    mCity[i] = new WheelItem(mListProvinces.get(mProvinceIndex).getCity().get(i).getCityName(), mListProvinces.get(mProvinceIndex).getCity().get(i).getCityCode());
                }
            }
        }
    }

    @OnClick(R.id.tv_repertory_city)
    public void onClickRepertoryCity() {
        // An index saved against an earlier, longer list is reset to the first province and city
        // before it becomes the wheel's starting position.
        if (App.getApp().getmListCity() != null && App.getApp().getmListCity().size() > 0) {
//        保存的省份下标超出列表时重置
            if (App.getApp().getmListCity().size() <= mProvinceIndex) {
                mProvinceIndex = 0;
                mCityIndex = 0;
            }

            // The dialog is built once with the wheel listeners and then reused; later taps only
            // show it again.
            if (dialogCity == null) {
                dialogCity = DialogUtil.creatBottomDialog(context, mProvince, mCity, R.string.str_city_select, mProvinceIndex, mCityIndex, mCityListener);
                dialogCity.setOnSelected0Listener(onSelectedListener0);
                dialogCity.setOnSelected1Listener(onSelectedListener1);
            } else {
                dialogCity.show();
            }

        } else {
            ToastUtil.show(getActivity(), "当前没有城市");
        }
    }

    WheelView.OnSelectedListener onSelectedListener0 = new WheelView.OnSelectedListener() {
        @Override
        public void onSelected(Context context, int index) {
            mProvinceIndex = index;
            // Moving the province wheel resets the city position to 0 and swaps in that province's
            // cities, so the city column follows the province shown.
            updataCity(0);
        }
    };

    WheelView.OnSelectedListener onSelectedListener1 = new WheelView.OnSelectedListener() {
        @Override
        public void onSelected(Context context, int index) {
            mCityIndex = index;
        }
    };

    ColumnWheelDialog dialogCity = null;

    public void updataCity(int index) {
        mCityIndex = index;
        initCityData();
        // A province with no cities leaves the previous city column in place instead of passing an
        // empty array.
        if (dialogCity != null && mCity != null && mCity.length != 0) {
            dialogCity.updataWheelItem1(mCity);
        }
    }

    OnSelectWheelListener mCityListener = new OnSelectWheelListener() {
        @Override
        public void selection(String str, String content) {
            // content is the city code from the WheelItem; reselecting the current city does
            // nothing, so the store choice is kept.
            if (!content.equals(mSelectCitytId)) {
                setCityInfo(content, str);
            }
        }
    };

    /**
     * A new city makes the old store invalid, so the store id, name and index are cleared in
     * memory and in preferences before the new store list is requested.
     */
    public void setCityInfo(String citytId, String citytName) {
        mSelectCitytId = citytId;
        mSelectCitytName = citytName;
        mSelectStoreId = "";
        mSelectStoreName = "";
        mStoreIndex = 0;
        mTvRepertoryCity.setText(mSelectCitytName);
        mTvRepertoryStore.setText("选择店铺");
        preferencesHelper.put(SharedPreferencesKey.SHARED_SALE_ALONE_PROVINCE_INDEX, mProvinceIndex);
        preferencesHelper.put(SharedPreferencesKey.SHARED_SALE_ALONE_CITY_INDEX, mCityIndex);
        preferencesHelper.put(SharedPreferencesKey.SHARED_SALE_ALONE_STORE_INDEX, mStoreIndex);
        preferencesHelper.put(SharedPreferencesKey.SHARED_SALE_ALONE_STORE_NAME, mSelectStoreName);
        preferencesHelper.put(SharedPreferencesKey.SHARED_SALE_ALONE_STORE_ID, mSelectStoreId);

        preferencesHelper.put(SharedPreferencesKey.SHARED_SALE_ALONE_CITY_NAME, mSelectCitytName);
        preferencesHelper.put(SharedPreferencesKey.SHARED_SALE_ALONE_CITY_ID, mSelectCitytId);
        // Committed before the lookup, so a later initData restores the new city with an empty
        // store.
        preferencesHelper.commit();
        getP().getStoreById(getActivity(), mSelectCitytId);
    }

    /**
     * Replaces the store wheel from the given list, keeping that list itself rather than a copy. A
     * null or empty list sets mStores to null, which makes a tap on the store label show a toast
     * instead of a dialog.
     */
    public void setCitysInfo(List<UserStoreBean> storeBeanList) {
        if (mListStores != null) {
            mListStores.clear();
        } else {
            mListStores = new ArrayList<>();
        }
        if (storeBeanList != null && storeBeanList.size() != 0) {
            mListStores = storeBeanList;
            mStores = new WheelItem[mListStores.size()];
            for (int i = 0; i < mListStores.size(); i++) {
                mStores[i] = new WheelItem(mListStores.get(i).getStoreName(), mListStores.get(i).getStoreId());
            }
        } else {
            mStores = null;
        }
    }

    List<UserStoreBean> mListStores = null;

    @OnClick(R.id.tv_repertory_store)
    public void onClickRepertoryStore() {
        if (mStores == null || mStores.length == 0) {
            ToastUtil.show(getActivity(), "请选择有店铺的城市");
        } else {
            // Unlike the city and month dialogs, a new store dialog is built on every tap, so it
            // reflects the latest mStores and starts at mStoreIndex.
            dialogStore = DialogUtil.creatBottomDialog(context, mStores, R.string.str_store_select, mStoreIndex, mStoreListener);
            dialogStore.setOnSelected0Listener(onSelectedListener2);
        }
    }

    //    门店
    ColumnWheelDialog dialogStore = null;
    WheelView.OnSelectedListener onSelectedListener2 = new WheelView.OnSelectedListener() {
        @Override
        public void onSelected(Context context, int index) {
            mStoreIndex = index;
        }
    };
    OnSelectWheelListener mStoreListener = new OnSelectWheelListener() {
        @Override
        public void selection(String str, String index) {
            // The check compares names, so picking the store already shown is ignored; here index
            // is the store id carried by the WheelItem.
            if (!mSelectStoreName.equals(str)) {
                mSelectStoreName = str;
                mSelectStoreId = index;
                mTvRepertoryStore.setText(mSelectStoreName);

                preferencesHelper.put(SharedPreferencesKey.SHARED_SALE_ALONE_STORE_INDEX, mStoreIndex);
                preferencesHelper.put(SharedPreferencesKey.SHARED_SALE_ALONE_STORE_NAME, mSelectStoreName);
                preferencesHelper.put(SharedPreferencesKey.SHARED_SALE_ALONE_STORE_ID, mSelectStoreId);
                preferencesHelper.commit();

                // Records load only when a city is also set; isOnItem is cleared first so the
                // result fills the main list.
                if (!TextUtils.isEmpty(mSelectCitytId) && !TextUtils.isEmpty(mSelectStoreId)) {
                    isOnItem = false;
                    getP().getSaleStock(getActivity(), DataUtil.getNowMonth(mSelectMonthName), mSelectCitytId, mSelectStoreId, "");
                }
            }
        }
    };

    @OnClick(R.id.tv_repertory_month)
    public void onClickRepertoryMonth() {
        // The month items are fixed in initData, so one dialog is built and then reused.
        if (dialogMonth == null) {
            dialogMonth = DialogUtil.creatBottomDialog(context, mMonths, R.string.str_month_select, mMonthIndex, mTypeListener);
            dialogMonth.setOnSelected0Listener(onSelectedListener3);
        } else {
            dialogMonth.show();
        }
    }

    //    月份
    ColumnWheelDialog dialogMonth = null;
    WheelView.OnSelectedListener onSelectedListener3 = new WheelView.OnSelectedListener() {
        @Override
        public void onSelected(Context context, int index) {
            mMonthIndex = index;
        }
    };
    OnSelectWheelListener mTypeListener = new OnSelectWheelListener() {
        @Override
        public void selection(String str, String content) {
            // Choosing the month already shown reloads only while a record is open, going back to
            // the month's list.
            if (!mSelectMonthName.equals(str) || isOnItem) {
                mSelectMonthName = str;
                mTvRepertoryMonth.setText(mSelectMonthName);

                preferencesHelper.put(SharedPreferencesKey.SHARED_SALE_ALONE_MONTH_INDEX, mMonthIndex);
                preferencesHelper.put(SharedPreferencesKey.SHARED_SALE_ALONE_MONTH_NAME, mSelectMonthName);
                preferencesHelper.commit();
                if (!TextUtils.isEmpty(mSelectCitytId) && !TextUtils.isEmpty(mSelectStoreId)) {
                    isOnItem = false;
                    getP().getSaleStock(getActivity(), DataUtil.getNowMonth(mSelectMonthName), mSelectCitytId, mSelectStoreId, "");
                }
            }
        }
    };

    /**
     * True while the child panel shows one order's lines. It is set just before an order request
     * and cleared before each list request, and setListData reads it to decide which view gets the
     * data.
     */
    boolean isOnItem = false;

    /**
     * With isOnItem false, the main list is shown and filled; otherwise the child panel is shown
     * and its lines are totalled.
     */
    public void setListData(List<SaleStockBean> stockBeanList) {
        if (!isOnItem) {
            mLvRepertory.setVisibility(View.VISIBLE);
            mLayoutRepertoryChild.setVisibility(View.GONE);
            mAdapter.setListData(stockBeanList);
        } else {
            mLvRepertory.setVisibility(View.GONE);
            mLayoutRepertoryChild.setVisibility(View.VISIBLE);
            mChildAdapter.setListData(stockBeanList);
            if (mChildAdapter.getCount() <= 0) {
                btn_repertory_child_total.setText("总计：0元");
            } else {
                double total = 0d;
                for (int i = 0; i < mChildAdapter.getCount(); i++) {
                    // Each line adds its sell price times its change count, both parsed from
                    // strings, and a value that does not parse throws. For lines of 12.50 x 3 and
                    // 4.00 x 2 the total is 45.5, formatted as 45.50.
                    total += Double.parseDouble(mChildAdapter.getItem(i).getStoreStockSellPrice()) * Integer.parseInt(mChildAdapter.getItem(i).getStockOperationChangeNumber());
                }
                btn_repertory_child_total.setText("总价：" + df.format(total) + "元");
            }

        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        isOnItem = true;
        // Sends the row's order id as the last argument, where list requests pass an empty string,
        // with the same month, city and store as the list.
        getP().getSaleStock(getActivity(), DataUtil.getNowMonth(mSelectMonthName), mSelectCitytId, mSelectStoreId, mAdapter.getItem(position).getStoreOrderId());
    }

}
