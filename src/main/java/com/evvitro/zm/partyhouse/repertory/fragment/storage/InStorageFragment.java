/*
 * Lets the user pick a city, a store and a stock type from bottom wheel dialogs, loads that
 * store's stock into a list, and switches the list between viewing and entering incoming
 * quantities. initData restores the last picks from a dedicated preferences file. When a city id
 * was saved it requests that city's stores, and when a store id was saved too it also loads stock.
 * Each confirmed pick goes through a selection listener that updates the fields, the label and the
 * preferences together, then reloads stock. setCitysInfo, setStocks and inStorageSuccess are
 * public entry points: they rebuild the store wheel, replace the list, and reload stock after a
 * save. Every stock request is skipped while the city id or the store id is empty.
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
import com.evvitro.zm.partyhouse.repertory.adapter.InStoreageAdapter;
import com.evvitro.zm.partyhouse.repertory.fragment.storage.p.PInStorage;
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

public class InStorageFragment extends XFragment<PInStorage> implements TextView.OnEditorActionListener {


    @BindView(R.id.tv_repertory_city)
    TextView mTvRepertoryCity;
    @BindView(R.id.tv_repertory_store)
    TextView mTvRepertoryStore;
    @BindView(R.id.tv_repertory_type)
    TextView mTvRepertoryType;
    @BindView(R.id.et_search_stock)
    EditText mEtSearchStock;
    @BindView(R.id.btn_start_instorage)
    Button mBtnStartInStorage;
    @BindView(R.id.nlv_repertory)
    NoScrollListView mLvRepertory;


    /**
     * Created in initData and used by the selection listeners and setCityInfo to persist picks, so
     * those paths depend on initData having run first.
     */
    SharedPreferencesHelper preferencesHelper;
    //当处前城市
    int mProvinceIndex = 0;
    /**
     * These wheel positions are saved and restored along with the picks; mProvinceIndex decides
     * which province's cities fill mCity.
     */
    int mCityIndex = 0;
    int mStoreIndex = 0;
    /**
     * Ids and names default to empty, and an empty city or store id means nothing is chosen, so no
     * stock request is made.
     */
    String mSelectCitytId = "";
    String mSelectCitytName = "";
    String mSelectStoreId = "";
    String mSelectStoreName = "";
    int mTypeIndex = 0;
    /**
     * mSelectTypeValue is passed to every stock request as the type filter, even when it is empty
     * because no type was chosen.
     */
    String mSelectTypeValue = "";
    String mSelectTypeName = "";
    InStoreageAdapter mAdapter;

    /**
     * Built on the first city click and then reused, which is why updataCity pushes new city items
     * into this same instance.
     */
    ColumnWheelDialog dialogCity = null;
    //省
    List<UserCityBean> mListProvinces;
    //市
    WheelItem[] mCity;
    //省的Item
    WheelItem[] mProvince;
    //店铺
    WheelItem[] mStores;
    /**
     * Holds the stores of the current city as set by setCitysInfo; mStores mirrors them as wheel
     * items and is null when the city has none.
     */
    List<UserStoreBean> mListStores = null;
    ColumnWheelDialog dialogStore = null;

    //类型
    WheelItem[] mTypes;
    List<DictBean.StoreStockTypeBean> mListStoreStocks;
    ColumnWheelDialog dialogType = null;

    /**
     * Moving the province wheel stores the index and rebuilds the city column from that province,
     * putting the city position back to 0.
     */
    WheelView.OnSelectedListener onProvinceSelectedListener = new WheelView.OnSelectedListener() {
        @Override
        public void onSelected(Context context, int provinceIndex) {
            mProvinceIndex = provinceIndex;
            updataCity(0);
        }
    };

    /**
     * Only records the wheel position; the city itself is applied when the dialog reports a pick
     * through mCityListener.
     */
    WheelView.OnSelectedListener onCitySelectedListener = new WheelView.OnSelectedListener() {
        @Override
        public void onSelected(Context context, int cityIndex) {
            mCityIndex = cityIndex;
        }
    };

    /**
     * Receives the name and then the id. Picking the city that is already selected does nothing;
     * otherwise setCityInfo clears the store and requests the new city's stores.
     */
    OnSelectWheelListener mCityListener = new OnSelectWheelListener() {

        @Override
        public void selection(String mSelectStoreName, String mSelectStoreId) {
            if (!mSelectStoreId.equals(InStorageFragment.this.mSelectCitytId)) {
                setCityInfo(mSelectStoreId, mSelectStoreName);
            }
        }
    };

    /**
     * Tracks the wheel position so that mStoreListener can save it together with the chosen store.
     */
    WheelView.OnSelectedListener onStoreSelectedListener = new WheelView.OnSelectedListener() {
        @Override
        public void onSelected(Context context, int index) {
            mStoreIndex = index;
        }
    };


    /**
     * Acts only when the chosen name differs from the current one. It saves the index, name and
     * id, then, if a city is also set, clears the search box and reloads all of the store's stock
     * under the current type with an empty search key.
     */
    OnSelectWheelListener mStoreListener = new OnSelectWheelListener() {

        @Override
        public void selection(String name, String id) {
            if (!mSelectStoreName.equals(name)) {
                mSelectStoreName = name;
                mSelectStoreId = id;
                mTvRepertoryStore.setText(mSelectStoreName);
                preferencesHelper.put(SharedPreferencesKey.SHARED_INSTORAGE_STORE_INDEX, mStoreIndex);
                preferencesHelper.put(SharedPreferencesKey.SHARED_INSTORAGE_STORE_NAME, mSelectStoreName);
                preferencesHelper.put(SharedPreferencesKey.SHARED_INSTORAGE_STORE_ID, mSelectStoreId);
                preferencesHelper.commit();
                if (TextUtils.isEmpty(mSelectCitytId) || TextUtils.isEmpty(mSelectStoreId)) {
                } else {
                    mEtSearchStock.setText("");
                    getP().getStockBySId(getActivity(), "", mSelectTypeValue, mSelectStoreId);
                }
            }
        }
    };


    WheelView.OnSelectedListener onTypeSelectedListener = new WheelView.OnSelectedListener() {
        @Override
        public void onSelected(Context context, int typeIndex) {
            mTypeIndex = typeIndex;
        }
    };


    /**
     * Follows the same flow as the store listener but for the type filter. The parameters shadow
     * the fields, so the fields are reached through InStorageFragment.this.
     */
    OnSelectWheelListener mTypeListener = new OnSelectWheelListener() {

        @Override
        public void selection(String mSelectTypeName, String mSelectTypeValue) {
            if (!InStorageFragment.this.mSelectTypeName.equals(mSelectTypeName)) {
                InStorageFragment.this.mSelectTypeName = mSelectTypeName;
                InStorageFragment.this.mSelectTypeValue = mSelectTypeValue;
                mTvRepertoryType.setText(InStorageFragment.this.mSelectTypeName);
                preferencesHelper.put(SharedPreferencesKey.SHARED_INSTORAGE_TYPE_INDEX, mTypeIndex);
                preferencesHelper.put(SharedPreferencesKey.SHARED_INSTORAGE_TYPE_NAME, InStorageFragment.this.mSelectTypeName);
                preferencesHelper.put(SharedPreferencesKey.SHARED_INSTORAGE_TYPE_VALUE, InStorageFragment.this.mSelectTypeValue);
                preferencesHelper.commit();
                if (TextUtils.isEmpty(mSelectCitytId) || TextUtils.isEmpty(mSelectStoreId)) {
                } else {
                    mEtSearchStock.setText("");
                    getP().getStockBySId(getActivity(), "", InStorageFragment.this.mSelectTypeValue, mSelectStoreId);
                }
            }
        }
    };

    public static InStorageFragment newInstance() {
        return new InStorageFragment();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
       Log.e("====","====入库===");

        mEtSearchStock.setOnEditorActionListener(this);


        // The province list comes from the application object and may be null; in that case
        // mProvince and mCity stay unset and a city click only shows a toast.
        mListProvinces = App.getApp().getmListCity();

        // Each type wheel item pairs a dict name with its dict value.
        mListStoreStocks = DataUtil.getStoreStockTypeList();
        mTypes = new WheelItem[mListStoreStocks.size()];
        for (int i = 0; i < mListStoreStocks.size(); i++) {
            mTypes[i] = new WheelItem(mListStoreStocks.get(i).getDictName(), mListStoreStocks.get(i).getDictValue());
        }

        preferencesHelper = new SharedPreferencesHelper(getActivity(), SharedPreferencesKey.SHARED_INSTORAGE);

        // Restores the last picks; the casts assume the stored types match these defaults, Integer
        // for indexes and String for ids and names.
        mProvinceIndex = (Integer) preferencesHelper.getSharedPreference(SharedPreferencesKey.SHARED_INSTORAGE_PROVINCE_INDEX, 0);
        mCityIndex = (Integer) preferencesHelper.getSharedPreference(SharedPreferencesKey.SHARED_INSTORAGE_CITY_INDEX, 0);
        mStoreIndex = (Integer) preferencesHelper.getSharedPreference(SharedPreferencesKey.SHARED_INSTORAGE_STORE_INDEX, 0);
        mSelectCitytId = (String) preferencesHelper.getSharedPreference(SharedPreferencesKey.SHARED_INSTORAGE_CITY_ID, "");
        mSelectCitytName = (String) preferencesHelper.getSharedPreference(SharedPreferencesKey.SHARED_INSTORAGE_CITY_NAME, "");
        mSelectStoreId = (String) preferencesHelper.getSharedPreference(SharedPreferencesKey.SHARED_INSTORAGE_STORE_ID, "");
        mSelectStoreName = (String) preferencesHelper.getSharedPreference(SharedPreferencesKey.SHARED_INSTORAGE_STORE_NAME, "");
        mTypeIndex = (Integer) preferencesHelper.getSharedPreference(SharedPreferencesKey.SHARED_INSTORAGE_TYPE_INDEX, 0);
        mSelectTypeValue = (String) preferencesHelper.getSharedPreference(SharedPreferencesKey.SHARED_INSTORAGE_TYPE_VALUE, "");
        mSelectTypeName = (String) preferencesHelper.getSharedPreference(SharedPreferencesKey.SHARED_INSTORAGE_TYPE_NAME, "");

        //省的Item
        if (mListProvinces != null) {
            mProvince = new WheelItem[mListProvinces.size()];
            for (int i = 0; i < mListProvinces.size(); i++) {
                mProvince[i] = new WheelItem(mListProvinces.get(i).getProvinceName(), mListProvinces.get(i).getProvinceCode());
            }
        }
        // Builds the city items for the restored province; a saved province index past the end of
        // the list leaves mCity unset.
        initCityData();


        // A saved city triggers a store request, so the store wheel can be rebuilt without
        // reopening the city dialog.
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

        mAdapter = new InStoreageAdapter(getActivity());
        mLvRepertory.setAdapter(mAdapter);
        // When both ids are restored, the stock list loads right away with no search key.
        if (TextUtils.isEmpty(mSelectCitytId) || TextUtils.isEmpty(mSelectStoreId)) {
        } else {
            getP().getStockBySId(getActivity(), "", mSelectTypeValue, mSelectStoreId);
        }
    }

    /**
     * Rebuilds mCity from the province at mProvinceIndex. For example, with 3 provinces and
     * mProvinceIndex 3 it returns early and keeps the previous mCity; a city click then resets
     * both indexes to 0 and calls this again.
     */
    public void initCityData() {
        if (App.getApp().getmListCity() == null) {
            return;
        } else if (App.getApp().getmListCity().size() <= mProvinceIndex) {
            return;
        }
        mCity = new WheelItem[mListProvinces.get(mProvinceIndex).getCity().size()];
        for (int j = 0; j < mListProvinces.get(mProvinceIndex).getCity().size(); j++) {
            mCity[j] = new WheelItem(mListProvinces.get(mProvinceIndex).getCity().get(j).getCityName(), mListProvinces.get(mProvinceIndex).getCity().get(j).getCityCode());
        }
    }



    /**
     * Switches on the button text. The start label turns on editing in the adapter. The end label
     * restores the start label, collects the entries from the adapter data and the list view
     * through BookOrderUtils, and sends them to the presenter. Any other text does nothing.
     */
    @OnClick(R.id.btn_start_instorage)
    public void onStartInStorage() {

        if("开始入库".equals(mBtnStartInStorage.getText().toString())){
            mBtnStartInStorage.setText("结束入库");
            mAdapter.setInStoreIng(true);
            mAdapter.notifyDataSetChanged();


        }else if ("结束入库".equals(mBtnStartInStorage.getText().toString())){

            mBtnStartInStorage.setText("开始入库");

            List list = BookOrderUtils.getInStorages(mAdapter.getmListData(), mLvRepertory);

            Log.e("========","======mListData===="+new Gson().toJson(list));

            getP().StockR(getActivity(),list);
        }
    }

    /**
     * Reloads the same store and type with no search key, but only when both the city id and the
     * store id are present.
     */
    public void inStorageSuccess(){
        if(TextUtils.isEmpty(mSelectCitytId) || TextUtils.isEmpty(mSelectStoreId)){

        }else {
            getP().getStockBySId(getActivity(), "", mSelectTypeValue, mSelectStoreId);
        }
    }

    /**
     * Stops with a toast when the province list is absent or empty, and resets the indexes to 0
     * when the saved province index no longer fits. The first click builds the dialog with the
     * current items and indexes; later clicks only show it again.
     */
    @OnClick(R.id.tv_repertory_city)
    public void onClickRepertoryCity() {
        if (App.getApp().getmListCity() == null || App.getApp().getmListCity().size() <= 0) {
            ToastUtil.show(getActivity(), "当前没有城市");
            return;
        } else {
            if (App.getApp().getmListCity().size() <= mProvinceIndex) {
                mProvinceIndex = 0;
                mCityIndex = 0;
                initCityData();
            }
        }
        if (dialogCity == null) {
            dialogCity = DialogUtil.creatBottomDialog(context, mProvince, mCity, R.string.str_city_select,
                    mProvinceIndex, mCityIndex,
                    mCityListener);
            dialogCity.setOnSelected0Listener(onProvinceSelectedListener);
            dialogCity.setOnSelected1Listener(onCitySelectedListener);
        } else {
            dialogCity.show();
        }
    }

    /**
     * Called with 0 when the province changes. It updates the dialog's second column only when the
     * new province has cities, so an empty province leaves the old cities shown.
     */
    public void updataCity(int cityIndex) {
        mCityIndex = cityIndex;
        initCityData();

        if (dialogCity == null) {

        } else {
            if (mCity == null || mCity.length == 0) {

            } else {
                dialogCity.updataWheelItem1(mCity);
            }
        }
    }


    /**
     * A new city makes the store invalid, so this clears the store id, name and index, saves the
     * city and the indexes, and requests the city's stores. Stock isn't reloaded here because no
     * store is chosen yet.
     */
    public void setCityInfo(String id, String name) {
        mSelectCitytId = id;
        mSelectCitytName = name;

        mSelectStoreName = "";
        mSelectStoreId = "";
        mStoreIndex = 0;

        mTvRepertoryCity.setText(mSelectCitytName);

        mTvRepertoryStore.setText("选择店铺");

        preferencesHelper.put(SharedPreferencesKey.SHARED_INSTORAGE_PROVINCE_INDEX, mProvinceIndex);
        preferencesHelper.put(SharedPreferencesKey.SHARED_INSTORAGE_CITY_INDEX, mCityIndex);

        preferencesHelper.put(SharedPreferencesKey.SHARED_INSTORAGE_STORE_INDEX, mStoreIndex);
        preferencesHelper.put(SharedPreferencesKey.SHARED_INSTORAGE_STORE_NAME, mSelectStoreName);
        preferencesHelper.put(SharedPreferencesKey.SHARED_INSTORAGE_STORE_ID, mSelectStoreId);
        preferencesHelper.put(SharedPreferencesKey.SHARED_INSTORAGE_CITY_NAME, mSelectCitytName);
        preferencesHelper.put(SharedPreferencesKey.SHARED_INSTORAGE_CITY_ID, mSelectCitytId);
        preferencesHelper.commit();
        getP().getStoreById(getActivity(), mSelectCitytId);
    }

    /**
     * Replaces the store data; null or empty input sets mStores to null, so a store click then
     * shows a toast.
     */
    public void setCitysInfo(List<UserStoreBean> list) {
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


    /**
     * Unlike the city and type dialogs, a new store dialog is built on every click, so it always
     * reflects the latest mStores and mStoreIndex.
     */
    @OnClick(R.id.tv_repertory_store)
    public void onClickRepertoryStore() {
        if (mStores == null || mStores.length == 0) {
            ToastUtil.show(getActivity(), "请选择有店铺的城市");
        } else {
            dialogStore = DialogUtil.creatBottomDialog(context, mStores, R.string.str_store_select, mStoreIndex, mStoreListener);
            dialogStore.setOnSelected0Listener(onStoreSelectedListener);
        }
    }

    /**
     * Built once with mTypes and mTypeIndex; later clicks show the same dialog again.
     */
    @OnClick(R.id.tv_repertory_type)
    public void onClickRepertoryType() {

        if (dialogType == null) {

            dialogType = DialogUtil.creatBottomDialog(context, mTypes, R.string.str_type_select, mTypeIndex, mTypeListener);
            dialogType.setOnSelected0Listener(onTypeSelectedListener);
        } else {
            dialogType.show();
        }
    }


    @Override
    public PInStorage newP() {
        return new PInStorage();
    }

    /**
     * Searches only for unspecified or search actions that carry a key event. Returning false
     * leaves the event unconsumed, so normal editor handling still runs.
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
     * Requires a city and then a store, and shows a toast naming whichever is missing. It empties
     * the list before the request and clears the box after reading the trimmed key; an empty key
     * is sent as it is.
     */
    public void searchStock() {

        if (TextUtils.isEmpty(mSelectCitytId)) {
            ToastUtil.show(getActivity(), "请选择城市");
            return;

        } else if (TextUtils.isEmpty(mSelectStoreId)) {
            ToastUtil.show(getActivity(), "请选择商铺");
            return;
        }
        mAdapter.clearListData();
        String key = mEtSearchStock.getText().toString().trim();
        mEtSearchStock.setText("");
        getP().getStockBySId(getActivity(), key, mSelectTypeValue, mSelectStoreId);

    }

    /**
     * Each new result leaves editing mode, so loaded rows show as read-only and the button starts
     * a new entry.
     */
    public void setStocks(List<StockBySIdBean> list) {
        mBtnStartInStorage.setText("开始入库");
        mAdapter.setInStoreIng(false);
        mAdapter.setListData(list);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_instorage_child;
    }
}
