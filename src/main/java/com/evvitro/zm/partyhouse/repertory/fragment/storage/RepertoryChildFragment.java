/*
 * Shows the stock of one store, picked by going from province and city to store and then to a
 * stock type through bottom wheel dialogs, and totals the sale value of the listed items. The
 * chosen indexes, ids and names are shared by the click handlers and wheel listeners, and they are
 * saved to SharedPreferences on every confirmed change. initData restores them and asks the
 * presenter for stores and stock again. The presenter is asked for stores by getStoreById and for
 * stock by getStockBySId, and the results come back through setCitysInfo and setStocks. A city has
 * to be chosen before any store can be chosen, and a stock query needs both a city id and a store
 * id.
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

import com.evvitro.zm.partyhouse.App;
import com.evvitro.zm.partyhouse.R;
import com.evvitro.zm.partyhouse.bean.DictBean;
import com.evvitro.zm.partyhouse.repertory.adapter.RepertoryAdapter;
import com.evvitro.zm.partyhouse.repertory.fragment.storage.p.PRepertoryChild;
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
 * 库存
 */
public class RepertoryChildFragment extends XFragment<PRepertoryChild> implements TextView.OnEditorActionListener {

    /**
     * ButterKnife fills these views from the layout returned by getLayoutId, and the binding sets
     * them back to null on unbind, so they can only be used while the view is bound.
     */
    @BindView(R.id.tv_repertory_city)
    TextView mTvRepertoryCity;//选择的城市
    @BindView(R.id.tv_repertory_store)
    TextView mTvRepertoryStore;//选择的店铺
    @BindView(R.id.tv_repertory_type)
    TextView mTvRepertoryType;//类别选择
    @BindView(R.id.et_search_stock)
    EditText mEtSearchStock;//搜索
    @BindView(R.id.btn_repertory_total)
    Button mBtnRepertoryTotal;//总金额
    @BindView(R.id.nlv_repertory)
    NoScrollListView mLvRepertory;//列表

    //City
    List<UserCityBean> mListProvinces;
    /**
     * Wheel rows for the province column and the city column; mCity always holds the cities of the
     * province at mProvinceIndex and is rebuilt by initCityData.
     */
    WheelItem[] mProvince;
    WheelItem[] mCity;
    /**
     * Positions in the wheel arrays. They are restored from preferences, so they can point past
     * the current data until onClickRepertoryCity resets them.
     */
    int mProvinceIndex = 0;//省份的index
    int mCityIndex = 0;//城市的index
    //store
    int mStoreIndex = 0;//店铺的index
    /**
     * An empty string means nothing is chosen, and every request checks the ids with
     * TextUtils.isEmpty before it is sent.
     */
    String mSelectCitytId="";//选中的城市ID
    String mSelectCitytName="";//选中的城市名称
    String mSelectStoreId = "";//选中的store的id
    String mSelectStoreName = "";//选中的店铺名称
    //type
    List<DictBean.StoreStockTypeBean> mListStoreStocks;
    /**
     * Built once in initData from DataUtil's list, with the display name as the row text and the
     * dictionary value as the row value.
     */
    WheelItem[] mTypes;
    int mTypeIndex = 0;//type的index
    /**
     * Passed to getStockBySId as the type filter; it stays empty until a type is confirmed.
     */
    String mSelectTypeValue = "";//选中的值
    String mSelectTypeName = "";//选中的名称

    /**
     * Created in initData; the listeners write through it, so initData must run before any
     * selection is confirmed.
     */
    SharedPreferencesHelper preferencesHelper;//本地数据

    RepertoryAdapter mAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_repertory_child;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Log.e("====", "====库存===");
        mEtSearchStock.setOnEditorActionListener(this);

        // The city list can be null, and then mProvince stays null.
        mListProvinces = App.getApp().getmListCity();
        mListStoreStocks = DataUtil.getStoreStockTypeList();

        mTypes = new WheelItem[mListStoreStocks.size()];
        for (int i = 0; i < mListStoreStocks.size(); i++) {
            mTypes[i] = new WheelItem(mListStoreStocks.get(i).getDictName(), mListStoreStocks.get(i).getDictValue());
        }

        // The casts need each stored value to have the type it was written with; if a key is
        // absent, the default of 0 or "" is used.
        preferencesHelper = new SharedPreferencesHelper(getActivity(), SharedPreferencesKey.SHARED_REPERTORY);
        mProvinceIndex = (int) preferencesHelper.getSharedPreference(SharedPreferencesKey.SHARED_REPERTORY_PROVINCE_INDEX, 0);
        mCityIndex = (int) preferencesHelper.getSharedPreference(SharedPreferencesKey.SHARED_REPERTORY_CITY_INDEX, 0);
        mStoreIndex = (int) preferencesHelper.getSharedPreference(SharedPreferencesKey.SHARED_REPERTORY_STORE_INDEX, 0);
        mSelectCitytId = (String) preferencesHelper.getSharedPreference(SharedPreferencesKey.SHARED_REPERTORY_CITY_ID, "");
        mSelectCitytName = (String) preferencesHelper.getSharedPreference(SharedPreferencesKey.SHARED_REPERTORY_CITY_NAME, "");
        mSelectStoreId = (String) preferencesHelper.getSharedPreference(SharedPreferencesKey.SHARED_REPERTORY_STORE_ID, "");
        mSelectStoreName = (String) preferencesHelper.getSharedPreference(SharedPreferencesKey.SHARED_REPERTORY_STORE_NAME, "");
        mTypeIndex = (int) preferencesHelper.getSharedPreference(SharedPreferencesKey.SHARED_REPERTORY_TYPE_INDEX, 0);
        mSelectTypeValue = (String) preferencesHelper.getSharedPreference(SharedPreferencesKey.SHARED_REPERTORY_TYPE_VALUE, "");
        mSelectTypeName = (String) preferencesHelper.getSharedPreference(SharedPreferencesKey.SHARED_REPERTORY_TYPE_NAME, "");

        // Each province row keeps its code as the value; initCityData then fills the city column
        // for the restored province.
        if (mListProvinces != null) {
            mProvince = new WheelItem[mListProvinces.size()];
            for (int i = 0; i < mListProvinces.size(); i++) {
                mProvince[i] = new WheelItem(mListProvinces.get(i).getProvinceName(), mListProvinces.get(i).getProvinceCode());
            }
        }
        //初始化每个省份下面的市
        initCityData();

        // A restored city loads its stores again, so the store dialog has rows without the city
        // being picked a second time.
        if (!TextUtils.isEmpty(mSelectCitytId)) {
            mTvRepertoryCity.setText(mSelectCitytName);
            //根据对应的cityID进行请求店铺的信息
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
        mAdapter = new RepertoryAdapter(getActivity());
        mLvRepertory.setAdapter(mAdapter);
        // Stock is loaded on start only when both a city and a store were restored; the empty
        // first argument means no search text.
        if (!TextUtils.isEmpty(mSelectCitytId) && !TextUtils.isEmpty(mSelectStoreId)) {
            getP().getStockBySId(getActivity(), "", mSelectTypeValue, mSelectStoreId);
        }
    }

    /**
     * Rebuilds mCity from the province at mProvinceIndex. If the list is null or the index is out
     * of range, mCity is left as it was; for example, index 3 with 3 provinces changes nothing.
     */
    public void initCityData() {
        if (App.getApp().getmListCity() != null && App.getApp().getmListCity().size() > mProvinceIndex) {
            mCity = new WheelItem[mListProvinces.get(mProvinceIndex).getCity().size()];
            for (int j = 0; j < mListProvinces.get(mProvinceIndex).getCity().size(); j++)
                mCity[j] = new WheelItem(mListProvinces.get(mProvinceIndex).getCity().get(j).getCityName(),
                        mListProvinces.get(mProvinceIndex).getCity().get(j).getCityCode());
        }
    }

    /**
     * Created on the first click and then reused, so it keeps the province and city items it was
     * built with.
     */
    ColumnWheelDialog dialogCity = null;

    /**
     * The first click builds the dialog at the saved indexes and attaches the column listeners,
     * and later clicks only show it again.
     */
    @OnClick(R.id.tv_repertory_city)
    public void onClickRepertoryCity() {
        //判断是否有城市数据
        if (App.getApp().getmListCity() != null && App.getApp().getmListCity().size() > 0) {
            //保存的省份index超出城市数据范围时重置
            if (App.getApp().getmListCity().size() <= mProvinceIndex) {
                // For example, a saved province index of 5 with only 3 provinces now loaded goes
                // back to the first province and its first city.
                mProvinceIndex = 0;
                mCityIndex = 0;
                initCityData();
            }
            if (dialogCity == null) {
                dialogCity = DialogUtil.creatBottomDialog(context, mProvince, mCity, R.string.str_city_select, mProvinceIndex, mCityIndex, mCityListener);//选择城市的dialog
                dialogCity.setOnSelected0Listener(onSelectedListener0);//选中省份的监听
                dialogCity.setOnSelected1Listener(onSelectedListener1);//选中城市的监听
            } else {
                dialogCity.show();
            }
        } else {
            ToastUtil.show(getActivity(), "当前没有城市");
        }
    }

    /**
     * Scrolling the province column resets the city to the first entry and refills the city column
     * with that province's cities.
     */
    WheelView.OnSelectedListener onSelectedListener0 = new WheelView.OnSelectedListener() {
        @Override
        public void onSelected(Context context, int index) {
            mProvinceIndex = index;
            updataCity(0);
        }
    };

    /**
     * Only the index is kept; nothing is saved until the dialog confirms through mCityListener.
     */
    WheelView.OnSelectedListener onSelectedListener1 = new WheelView.OnSelectedListener() {
        @Override
        public void onSelected(Context context, int index) {
            mCityIndex = index;
        }
    };

    /**
     * Sets the city index to currentItem, rebuilds mCity and swaps the dialog's second column. An
     * empty city array is not pushed, so the column keeps its old rows.
     */
    public void updataCity(int currentItem) {
        mCityIndex = currentItem;
        initCityData();
        if (dialogCity != null && mCity != null && mCity.length != 0) {
            dialogCity.updataWheelItem1(mCity);
        }
    }

    //城市监听
    OnSelectWheelListener mCityListener = new OnSelectWheelListener() {
        // Acts only when the confirmed city id differs from the current one, so confirming the
        // same city keeps the chosen store.
        @Override
        public void selection(String showString, String value) {
            if (!value.equals(mSelectCitytId)) {
                setCityInfo(value, showString);
            }
        }
    };

    /**
     * 设置城市选中的信息
     * 城市id、城市名称、省、市、商铺id、商铺名称、城市名称
     */
    public void setCityInfo(String cityId, String cityName) {
        // The store belongs to the old city, so its name, id and index are cleared before the new
        // store list is requested.
        mSelectCitytId = cityId;
        mSelectCitytName = cityName;

        mSelectStoreName = "";
        mSelectStoreId = "";
        mStoreIndex = 0;

        mTvRepertoryCity.setText(mSelectCitytName);
        mTvRepertoryStore.setText("选择店铺");

        // All puts are written together by commit; the store keys are saved as empty so that a
        // restart does not bring back a store from the previous city.
        preferencesHelper.put(SharedPreferencesKey.SHARED_REPERTORY_PROVINCE_INDEX,mProvinceIndex);
        preferencesHelper.put(SharedPreferencesKey.SHARED_REPERTORY_CITY_INDEX, mCityIndex);
        preferencesHelper.put(SharedPreferencesKey.SHARED_REPERTORY_STORE_INDEX, mStoreIndex);
        preferencesHelper.put(SharedPreferencesKey.SHARED_REPERTORY_STORE_NAME, mSelectStoreName);
        preferencesHelper.put(SharedPreferencesKey.SHARED_REPERTORY_STORE_ID, mSelectStoreId);
        preferencesHelper.put(SharedPreferencesKey.SHARED_REPERTORY_CITY_NAME, mSelectCitytName);
        preferencesHelper.put(SharedPreferencesKey.SHARED_REPERTORY_CITY_ID, mSelectCitytId);
        preferencesHelper.commit();
        //根据对应的cityID请店铺的信息
        getP().getStoreById(getActivity(), mSelectCitytId);
    }

    /**
     * Holds the stores of the current city; setCitysInfo replaces it with the list it receives.
     */
    List<UserStoreBean> mListStores = null;

    //设置该城市下的商铺信息
    public void setCitysInfo(List<UserStoreBean> list) {
        // An empty or null list sets mStores to null, so a store click shows the "choose a city
        // with stores" toast instead of an empty dialog.
        if (mListStores != null) {
            mListStores.clear();
        } else {
            mListStores = new ArrayList<>();
        }
        if (list == null || list.size() == 0) {
            mStores = null;
            return;
        }
        mListStores = list;
        mStores = new WheelItem[mListStores.size()];
        for (int i = 0; i < mListStores.size(); i++) {
            mStores[i] = new WheelItem(mListStores.get(i).getStoreName(), mListStores.get(i).getStoreId());
        }
    }


    //店铺选择的dialog
    ColumnWheelDialog dialogStore = null;
    WheelItem[] mStores;

    /**
     * A new store dialog is built on each click because mStores changes with the city; it opens at
     * mStoreIndex.
     */
    @OnClick(R.id.tv_repertory_store)
    public void onClickRepertoryStore() {
        if (mStores == null || mStores.length == 0) {
            ToastUtil.show(getActivity(), "请选择有店铺的城市");
        } else {
            dialogStore = DialogUtil.creatBottomDialog(context, mStores, R.string.str_store_select, mStoreIndex, mStoreListener);
            dialogStore.setOnSelected0Listener(onSelectedListener2);
        }
    }

    /**
     * Tracks the scrolled store row so that it can be saved when the choice is confirmed.
     */
    WheelView.OnSelectedListener onSelectedListener2 = new WheelView.OnSelectedListener() {
        @Override
        public void onSelected(Context context, int index) {
            mStoreIndex = index;
        }
    };

    /**
     * Compares by display name: confirming the store already shown does nothing. A new store is
     * saved, the search box is cleared and its whole stock is loaded.
     */
    OnSelectWheelListener mStoreListener = new OnSelectWheelListener() {
        @Override
        public void selection(String showString, String value) {
            if (!mSelectStoreName.equals(showString)) {
                mSelectStoreName = showString;
                mSelectStoreId = value;
                mTvRepertoryStore.setText(mSelectStoreName);

                preferencesHelper.put(SharedPreferencesKey.SHARED_REPERTORY_STORE_INDEX, mStoreIndex);
                preferencesHelper.put(SharedPreferencesKey.SHARED_REPERTORY_STORE_NAME, mSelectStoreName);
                preferencesHelper.put(SharedPreferencesKey.SHARED_REPERTORY_STORE_ID, mSelectStoreId);
                preferencesHelper.commit();
                mEtSearchStock.setText("");
                //切换店铺的同时调用库存
                getP().getStockBySId(getActivity(), "", mSelectTypeValue, mSelectStoreId);
            }
        }
    };

    /**
     * Built once because mTypes never changes after initData.
     */
    ColumnWheelDialog dialogType = null;

    @OnClick(R.id.tv_repertory_type)
    public void onClickRepertoryType() {
        if (dialogType == null) {
            dialogType = DialogUtil.creatBottomDialog(context, mTypes, R.string.str_type_select, mTypeIndex, mTypeListener);
            dialogType.setOnSelected0Listener(onSelectedListener3);
        } else {
            dialogType.show();
        }
    }

    /**
     * Tracks the scrolled type row so that it can be saved on confirm.
     */
    WheelView.OnSelectedListener onSelectedListener3 = new WheelView.OnSelectedListener() {
        @Override
        public void onSelected(Context context, int index) {
            mTypeIndex = index;
        }
    };

    /**
     * Saves a new type at once, but loads stock only when a city and a store are both chosen;
     * otherwise the filter waits for the next query.
     */
    OnSelectWheelListener mTypeListener = new OnSelectWheelListener() {
        @Override
        public void selection(String showString, String value) {
            if (!mSelectTypeName.equals(showString)) {
                mSelectTypeName = showString;
                mSelectTypeValue = value;
                mTvRepertoryType.setText(mSelectTypeName);

                preferencesHelper.put(SharedPreferencesKey.SHARED_REPERTORY_TYPE_INDEX, mTypeIndex);
                preferencesHelper.put(SharedPreferencesKey.SHARED_REPERTORY_TYPE_NAME, mSelectTypeName);
                preferencesHelper.put(SharedPreferencesKey.SHARED_REPERTORY_TYPE_VALUE, mSelectTypeValue);
                preferencesHelper.commit();

                if (!TextUtils.isEmpty(mSelectCitytId) && !TextUtils.isEmpty(mSelectStoreId)) {
                    mEtSearchStock.setText("");
                    getP().getStockBySId(getActivity(), "", mSelectTypeValue, mSelectStoreId);
                }
            }
        }
    };

    /**
     * Gives XFragment its presenter, which getP() returns.
     */
    @Override
    public PRepertoryChild newP() {
        return new PRepertoryChild();
    }

    public static RepertoryChildFragment newInstance() {
        RepertoryChildFragment fragment = new RepertoryChildFragment();
        return fragment;
    }

    /**
     * Searches only for the unspecified or search IME actions and only when a key event is
     * present. Returning false lets the default editor handling go on.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED || actionId == EditorInfo.IME_ACTION_SEARCH) {
            if (event != null) {
                searchStock();
            }
        }
        return false;
    }

    /**
     * A city and then a store are required, and each missing one gets its own toast. The list is
     * cleared before the request and the search text is consumed, so the box is empty again
     * afterwards.
     */
    public void searchStock() {
        if (TextUtils.isEmpty(mSelectCitytId)) {
            ToastUtil.show(getActivity(), "请选择城市");
            return;
        }
        if (TextUtils.isEmpty(mSelectStoreId)) {
            ToastUtil.show(getActivity(), "请选择商铺");
            return;
        }
        //获取需要搜索的文字
        mAdapter.clearListData();
        String conditon = mEtSearchStock.getText().toString().trim();
        mEtSearchStock.setText("");
        getP().getStockBySId(getActivity(), conditon, mSelectTypeValue, mSelectStoreId);
    }

    //获取到商铺库存后
    public void setStocks(List<StockBySIdBean> list) {
        // The total is the sum of sell price × quantity over the adapter's items. For example,
        // items (2.5, 4) and (1.0, 3) give 10.0 + 3.0 = 13.0, which shows as "总价：13.0元".
        mAdapter.setListData(list);
        if (mAdapter.getCount() == 0) {
            mBtnRepertoryTotal.setText("总价：0元");
        } else {
            double nums = 0;
            for (int i = 0; i < mAdapter.getCount(); i++) {
                // Both fields must be numeric text, because parseDouble and parseInt throw on
                // anything else and setStocks would fail part way.
                nums += Double.parseDouble(mAdapter.getItem(i).getStoreStockSellPrice()) * Integer.parseInt(mAdapter.getItem(i).getStoreStockNumber());
            }
            // The double is joined as it prints in Java, so an empty list shows "0" while a
            // computed total shows a decimal such as "13.0".
            mBtnRepertoryTotal.setText("总价：" + nums + "元");
        }
    }
}
