/*
 * Lets the user pick a city, a store in it and a stock type, then loads that store's stock into a
 * list and runs a stock count over it. The choices are saved under SHARED_TOKESTOCK keys in shared
 * preferences and restored in initData, so stock reloads at start when both a city and a store
 * were remembered. Each picker dialog reports wheel positions through index listeners and the
 * final choice through a selection listener, which persists it and reloads stock. Requests go
 * through the PTakeStock presenter; setCitysInfo and setStocks accept store and stock lists. The
 * start button's own label holds whether a count is under way.
 */
package com.evvitro.zm.partyhouse.repertory.fragment.storage;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.data.StockBySIdBean;
import cn.droidlover.xdroidmvp.data.UserCityBean;
import cn.droidlover.xdroidmvp.data.UserStoreBean;
import cn.droidlover.xdroidmvp.mvp.XFragment;
import cn.droidlover.xdroidmvp.sharedpreference.SharedPreferencesHelper;
import cn.droidlover.xdroidmvp.sharedpreference.SharedPreferencesKey;
import cn.droidlover.xdroidmvp.util.ToastUtil;

import com.google.gson.Gson;
import com.evvitro.zm.partyhouse.App;
import com.evvitro.zm.partyhouse.R;
import com.evvitro.zm.partyhouse.bean.DictBean;
import com.evvitro.zm.partyhouse.repertory.adapter.TakeStockAdapter;
import com.evvitro.zm.partyhouse.repertory.fragment.storage.p.PTakeStock;
import com.evvitro.zm.partyhouse.util.BookOrderUtils;
import com.evvitro.zm.partyhouse.util.DataUtil;
import com.evvitro.zm.partyhouse.util.DialogUtil;
import com.evvitro.zm.partyhouse.util.OnSelectWheelListener;
import com.evvitro.zm.partyhouse.view.NoScrollListView;

import java.util.ArrayList;
import java.util.List;

import jsc.kit.wheel.base.WheelItem;
import jsc.kit.wheel.base.WheelView;
import jsc.kit.wheel.dialog.ColumnWheelDialog;

/**
 * 功能：盘点
 */

public class TakeStockFragment extends XFragment<PTakeStock> implements TextView.OnEditorActionListener {
    @BindView(R.id.et_search_stock)
    EditText mEtSearchStock;
    @BindView(R.id.btn_start_takestock)
    Button mBtnStartTakeStock;//开始盘点按钮
    @BindView(R.id.tv_repertory_city)
    TextView mTvRepertoryCity;
    @BindView(R.id.tv_repertory_store)
    TextView mTvRepertoryStore;
    @BindView(R.id.tv_repertory_type)
    TextView mTvRepertoryType;
    @BindView(R.id.nlv_repertory)
    NoScrollListView mLvRepertory;
    TakeStockAdapter mAdapter;
    SharedPreferencesHelper preferencesHelper;
    /**
     * One item per province, name shown and province code as value; mCity holds the cities of the
     * province at mProvinceIndex.
     */
    WheelItem[] mProvince;
    WheelItem[] mCity;
    List<UserCityBean> mListProvinces;
    /**
     * Wheel positions, restored from preferences in initData; the province and city positions are
     * saved only when a city is confirmed in setCityInfo.
     */
    int mProvinceIndex = 0;
    int mCityIndex = 0;

    /**
     * Empty means no city chosen; every stock request needs this and mSelectStoreId both
     * non-empty.
     */
    String mSelectCitytId = "";
    String mSelectCitytName = "";
    WheelItem[] mStores;
    int mStoreIndex = 0;
    String mSelectStoreId = "";
    String mSelectStoreName = "";
    int mTypeIndex = 0;
    /**
     * Dict value of the chosen stock type, sent as the type filter; until a type is picked it
     * stays empty and is passed on empty.
     */
    String mSelectTypeValue = "";
    String mSelectTypeName = "";

    /**
     * Created on first tap and then reused, so its wheels keep their last state; the store dialog,
     * by contrast, is rebuilt on each tap.
     */
    ColumnWheelDialog dialogCity = null;
    List<UserStoreBean> mListStores = null;

    ColumnWheelDialog dialogStore = null;
    List<DictBean.StoreStockTypeBean> mListStoreStocks;
    WheelItem[] mTypes;
    ColumnWheelDialog dialogType = null;

    /**
     * Changing province resets the city wheel to its first entry and swaps in that province's
     * cities, e.g. index 3 rebuilds mCity from mListProvinces.get(3).
     */
    WheelView.OnSelectedListener provinceSelectedListener = new WheelView.OnSelectedListener() {
        @Override
        public void onSelected(Context context, int index) {
            mProvinceIndex = index;
            updataCity(0);
        }
    };

    WheelView.OnSelectedListener citySelectedListener = new WheelView.OnSelectedListener() {
        @Override
        public void onSelected(Context context, int index) {
            mCityIndex = index;
        }
    };

    /**
     * text1 is the shown name and text2 the item value, here the city code; picking the city
     * already selected does nothing, so the current store choice survives.
     */
    OnSelectWheelListener mCityListener = new OnSelectWheelListener() {
        @Override
        public void selection(String text1, String text2) {
            if (!text2.equals(mSelectCitytId)) {
                setCityInfo(text2, text1);
            }
        }
    };

    WheelView.OnSelectedListener storeSelectedListener = new WheelView.OnSelectedListener() {
        @Override
        public void onSelected(Context context, int i) {
            mStoreIndex = i;
        }
    };

    /**
     * Compared by name, not id. A new store saves its index, name and id, then reloads the full
     * stock list (blank search) for it with the current type filter, emptying the search box
     * first.
     */
    OnSelectWheelListener mStoreListener = new OnSelectWheelListener() {
        @Override
        public void selection(String text1, String text2) {
            if (!mSelectStoreName.equals(text1)) {
                mSelectStoreName = text1;
                mSelectStoreId = text2;
                mTvRepertoryStore.setText(mSelectStoreName);
                preferencesHelper.put(SharedPreferencesKey.SHARED_TOKESTOCK_STORE_INDEX, mStoreIndex);
                preferencesHelper.put(SharedPreferencesKey.SHARED_TOKESTOCK_STORE_NAME, mSelectStoreName);
                preferencesHelper.put(SharedPreferencesKey.SHARED_TOKESTOCK_STORE_ID, mSelectStoreId);
                preferencesHelper.commit();
                if (!TextUtils.isEmpty(mSelectCitytId) && !TextUtils.isEmpty(mSelectStoreId)) {
                    mEtSearchStock.setText("");
                    getP().getStockBySId(getActivity(), "", mSelectTypeValue,mSelectStoreId);
                }
            }
        }
    };

    WheelView.OnSelectedListener typeSelectedListener = new WheelView.OnSelectedListener() {
        @Override
        public void onSelected(Context context, int i) {
            mTypeIndex = i;
        }
    };

    /**
     * Same flow as the store listener, for the type filter; the reload keeps the current store.
     */
    OnSelectWheelListener mTypeListener = new OnSelectWheelListener() {
        @Override
        public void selection(String text1, String text2) {
            if (!mSelectTypeName.equals(text1)) {
                mSelectTypeName = text1;
                mSelectTypeValue = text2;
                mTvRepertoryType.setText(mSelectTypeName);
                preferencesHelper.put(SharedPreferencesKey.SHARED_TOKESTOCK_TYPE_INDEX, mTypeIndex);
                preferencesHelper.put(SharedPreferencesKey.SHARED_TOKESTOCK_TYPE_NAME, mSelectTypeName);
                preferencesHelper.put(SharedPreferencesKey.SHARED_TOKESTOCK_TYPE_VALUE, mSelectTypeValue);
                preferencesHelper.commit();
                if (!TextUtils.isEmpty(mSelectCitytId) && !TextUtils.isEmpty(mSelectStoreId)) {
                    mEtSearchStock.setText("");
                    getP().getStockBySId(getActivity(), "", mSelectTypeValue,mSelectStoreId);
                }
            }
        }
    };

    @Override
    public void initData(Bundle savedInstanceState) {
        Log.e("====", "====盘点===");

        mEtSearchStock.setOnEditorActionListener(this);


        // The same list is read again through App in initCityData and onClickRepertoryCity, whose
        // checks guard this list.
        mListProvinces = App.getApp().getmListCity();
        mListStoreStocks = DataUtil.getStoreStockTypeList();

        // Type items are built once here; the cached type dialog keeps using them.
        mTypes = new WheelItem[mListStoreStocks.size()];
        for (int i = 0; i < mListStoreStocks.size(); i++) {
            mTypes[i] = new WheelItem(mListStoreStocks.get(i).getDictName(),
                    mListStoreStocks.get(i).getDictValue());
        }
        // The helper must exist before the restores below and before any selection listener fires,
        // since all of them read or write through it.
        preferencesHelper = new SharedPreferencesHelper(getActivity(), SharedPreferencesKey.SHARED_TOKESTOCK);

        // Indices are restored before initCityData, which builds mCity for the saved province;
        // each cast expects the stored value to have the default's type.
        mProvinceIndex = (Integer) preferencesHelper.getSharedPreference(SharedPreferencesKey.SHARED_TOKESTOCK_PROVINCE_INDEX, 0);
        mCityIndex = (Integer) preferencesHelper.getSharedPreference(SharedPreferencesKey.SHARED_TOKESTOCK_CITY_INDEX, 0);
        //--city
        mStoreIndex = (Integer) preferencesHelper.getSharedPreference(SharedPreferencesKey.SHARED_TOKESTOCK_STORE_INDEX, 0);
        mSelectCitytId = (String) preferencesHelper.getSharedPreference(SharedPreferencesKey.SHARED_TOKESTOCK_CITY_ID, "");
        mSelectCitytName = (String) preferencesHelper.getSharedPreference(SharedPreferencesKey.SHARED_TOKESTOCK_CITY_NAME, "");
        //--store
        mSelectStoreId = (String) preferencesHelper.getSharedPreference(SharedPreferencesKey.SHARED_TOKESTOCK_STORE_ID, "");
        mSelectStoreName = (String) preferencesHelper.getSharedPreference(SharedPreferencesKey.SHARED_TOKESTOCK_STORE_NAME, "");
        //--type
        mTypeIndex = (Integer) preferencesHelper.getSharedPreference(SharedPreferencesKey.SHARED_TOKESTOCK_TYPE_INDEX, 0);
        mSelectTypeValue = (String) preferencesHelper.getSharedPreference(SharedPreferencesKey.SHARED_TOKESTOCK_TYPE_VALUE, "");
        mSelectTypeName = (String) preferencesHelper.getSharedPreference(SharedPreferencesKey.SHARED_TOKESTOCK_TYPE_NAME, "");

        // With no city list mProvince stays null, and the city dialog is not opened because
        // onClickRepertoryCity checks the same list first.
        if (mListProvinces != null) {
            mProvince = new WheelItem[mListProvinces.size()];
            for (int i = 0; i < mListProvinces.size(); i++) {
                mProvince[i] = new WheelItem(mListProvinces.get(i).getProvinceName(),
                        mListProvinces.get(i).getProvinceCode());
            }
        }

        initCityData();

        // A remembered city triggers a store-list request so the store picker can have items;
        // without stores the store tap only shows a toast.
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
        if (!TextUtils.isEmpty(mSelectTypeValue)) {
            mTvRepertoryType.setText(mSelectTypeName);
        } else {
            mTvRepertoryType.setText("筛选类别");
        }
        // The adapter is set before the first stock request so setStocks has an adapter to fill.
        mAdapter = new TakeStockAdapter(getActivity());
        mLvRepertory.setAdapter(mAdapter);
        if (!TextUtils.isEmpty(mSelectCitytId) && !TextUtils.isEmpty(mSelectStoreId)) {
            getP().getStockBySId(getActivity(), "", mSelectTypeValue, mSelectStoreId);
        }
    }

    /**
     * Rebuilds mCity for the province at mProvinceIndex; if the list is missing or the index is
     * out of range, mCity keeps its previous contents.
     */
    public void initCityData() {
        if (App.getApp().getmListCity() != null && App.getApp().getmListCity().size() > mProvinceIndex) {
            mCity = new WheelItem[mListProvinces.get(mProvinceIndex).getCity().size()];
            for (int i = 0; i < mListProvinces.get(mProvinceIndex).getCity().size(); i++) {
                mCity[i] = new WheelItem(mListProvinces.get(mProvinceIndex).getCity().get(i).getCityName(),
                        mListProvinces.get(mProvinceIndex).getCity().get(i).getCityCode());
            }
        }
    }

    @OnClick(R.id.btn_start_takestock)
    public void onStartInTakeStock() {
        // The label is the state: "开始盘点" enters counting mode and "结束盘点" uploads; any other text
        // makes the tap do nothing.
        String itemValue = mBtnStartTakeStock.getText().toString();
        if ("开始盘点".equals(itemValue)) {
            mBtnStartTakeStock.setText("结束盘点");
            mAdapter.setInStoreIng(true);
            mAdapter.notifyDataSetChanged();
        } else if ("结束盘点".equals(itemValue)) {
            mBtnStartTakeStock.setText("开始盘点");
            // The adapter's rows and the list view go through BookOrderUtils.getTakeStock, and its
            // result, not the raw rows, is what stockPD uploads. The adapter stays in counting
            // mode here; setStocks resets it.
            List listInfo = mAdapter.getmListData();
            listInfo = BookOrderUtils.getTakeStock(listInfo, mLvRepertory);
            String json = new Gson().toJson(listInfo);
            Log.e("========", "======mListData====" + json);
            //请求服务器，上传盘点结果
            getP().stockPD(getActivity(), listInfo);
        }
    }

    public void inTakeStockSuccess() {
        // Re-requests the whole stock list (blank search) with the current type and store, and
        // only when both city and store are set.
        if (!TextUtils.isEmpty(mSelectCitytId) && !TextUtils.isEmpty(mSelectStoreId)) {
            getP().getStockBySId(getActivity(), "", mSelectTypeValue,mSelectStoreId);
        }
    }

    // 选择城市
    @OnClick(R.id.tv_repertory_city)
    public void onClickRepertoryCity() {
        if (App.getApp().getmListCity() != null && App.getApp().getmListCity().size() > 0) {
            if (dialogCity == null) {
                // The first tap creates the dialog at the saved province and city positions; later
                // taps only show it again.
                dialogCity = DialogUtil.creatBottomDialog(context, mProvince, mCity, R.string.str_city_select, mProvinceIndex, mCityIndex, mCityListener);
                dialogCity.setOnSelected0Listener(provinceSelectedListener);
                dialogCity.setOnSelected1Listener(citySelectedListener);
            } else {
                dialogCity.show();
            }
        } else {
            ToastUtil.show(getActivity(), "当前没有城市");
        }
    }

    /**
     * 刷新城市列表
     */
    public void updataCity(int index) {
        // The city position is reset before rebuilding, so the index points into the new
        // province's cities; the dialog is updated only if it exists and the new list is
        // non-empty.
        mCityIndex = index;
        initCityData();
        if (dialogCity != null && mCity != null && mCity.length != 0) {
            dialogCity.updataWheelItem1(mCity);
        }
    }

    /**
     * A new city invalidates the store: its name, id and index are cleared and saved together with
     * the province and city positions, so a restart restores this state. Then the store list for
     * the new city is requested.
     */
    public void setCityInfo(String id, String name) {
        mSelectCitytId = id;
        mSelectCitytName = name;
        mSelectStoreName = "";
        mSelectStoreId = "";
        mStoreIndex = 0;
        mTvRepertoryCity.setText(mSelectCitytName);
        mTvRepertoryStore.setText("选择店铺");
        preferencesHelper.put(SharedPreferencesKey.SHARED_TOKESTOCK_PROVINCE_INDEX, mProvinceIndex);
        preferencesHelper.put(SharedPreferencesKey.SHARED_TOKESTOCK_CITY_INDEX, mCityIndex);
        preferencesHelper.put(SharedPreferencesKey.SHARED_TOKESTOCK_STORE_INDEX, mStoreIndex);
        preferencesHelper.put(SharedPreferencesKey.SHARED_TOKESTOCK_STORE_NAME, mSelectStoreName);
        preferencesHelper.put(SharedPreferencesKey.SHARED_TOKESTOCK_STORE_ID, mSelectStoreId);
        preferencesHelper.put(SharedPreferencesKey.SHARED_TOKESTOCK_CITY_NAME, mSelectCitytName);
        preferencesHelper.put(SharedPreferencesKey.SHARED_TOKESTOCK_CITY_ID, mSelectCitytId);
        preferencesHelper.commit();
        getP().getStoreById(getActivity(), mSelectCitytId);
    }


    /**
     * A null or empty list sets mStores to null, which makes the store tap show a toast instead of
     * a dialog; otherwise each store becomes a wheel item of name and id.
     */
    public void setCitysInfo(List<UserStoreBean> mListStoresInfo) {
        if (mListStores != null) {
            mListStores.clear();
        } else {
            mListStores = new ArrayList<>();
        }
        if (mListStoresInfo != null && mListStoresInfo.size() != 0) {
            mListStores = mListStoresInfo;
            mStores = new WheelItem[mListStores.size()];
            for (int i = 0; i < mListStores.size(); i++) {
                mStores[i] = new WheelItem(mListStores.get(i).getStoreName(),
                        mListStores.get(i).getStoreId());
            }
        } else {
            mStores = null;
        }

    }

    // 店铺列表
    @OnClick(R.id.tv_repertory_store)
    public void onClickRepertoryStore() {
        // Rebuilt on each tap because mStores changes whenever a store list is passed to
        // setCitysInfo.
        if (mStores != null && mStores.length != 0) {
            dialogStore = DialogUtil.creatBottomDialog(context, mStores, R.string.str_store_select, mStoreIndex, mStoreListener);
            dialogStore.setOnSelected0Listener(storeSelectedListener);
        } else {
            ToastUtil.show(getActivity(), "请选择有店铺的城市");
        }

    }

    // 选择类别
    @OnClick(R.id.tv_repertory_type)
    public void onClickRepertoryType() {
        if (dialogType == null) {
            dialogType = DialogUtil.creatBottomDialog(context, mTypes, R.string.str_type_select, mTypeIndex, mTypeListener);
            dialogType.setOnSelected0Listener(typeSelectedListener);
        } else {
            dialogType.show();
        }
    }

    @Override
    public PTakeStock newP() {
        return new PTakeStock();
    }

    public static TakeStockFragment newInstance() {
        return new TakeStockFragment();
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Searches only when a key event comes with the action; returning false leaves the
        // editor's default handling in place.
        if (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_SEARCH) {
            if (event != null) {
                searchStock();
            }
        }
        return false;
    }

    public void searchStock() {
        // Checks the city first, then the store, with a toast for the first one missing. The list
        // is cleared and the query trimmed before the box is emptied, e.g. "  rice " searches for
        // "rice".
        if (TextUtils.isEmpty(mSelectCitytId)) {
            ToastUtil.show(getActivity(), "请选择城市");
        } else if (TextUtils.isEmpty(mSelectStoreId)) {
            ToastUtil.show(getActivity(), "请选择商铺");
        } else {
            mAdapter.clearListData();
            String name = mEtSearchStock.getText().toString().trim();
            mEtSearchStock.setText("");
            getP().getStockBySId(getActivity(), name, mSelectTypeValue,mSelectStoreId);
        }
    }

    public void setStocks(List<StockBySIdBean> list) {
        // Any newly loaded data puts the adapter and the button back out of counting mode.
        mBtnStartTakeStock.setText("开始盘点");
        mAdapter.setInStoreIng(false);
        mAdapter.setListData(list);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_takestock_child;
    }
}
