/*
 * Shows store groups for a chosen city and lets the user change the city and pick a store to book.
 * initData unpacks the QuerySessionBean that launch puts in the intent, builds province and city
 * wheel items from the app's city list, and asks the PQuerySession presenter for that city's
 * stores. setCitysInfo keeps a store list and requests grouped stores, and setStoreListByCInfo
 * fills the adapter. The province and city indexes and the selected city id and name are shared by
 * the wheel listeners, the city dialog and onClickItem, which saves them with the chosen store
 * before opening BookingActivity.
 */
package com.evvitro.zm.partyhouse.query.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.data.StoreListByCBean;
import cn.droidlover.xdroidmvp.data.UserCityBean;
import cn.droidlover.xdroidmvp.data.UserStoreBean;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xdroidmvp.sharedpreference.SharedPreferencesHelper;
import cn.droidlover.xdroidmvp.sharedpreference.SharedPreferencesKey;

import com.evvitro.zm.partyhouse.App;
import com.evvitro.zm.partyhouse.R;
import com.evvitro.zm.partyhouse.adapter.QuerySessionAdapter;
import com.evvitro.zm.partyhouse.book.ui.BookingActivity;
import com.evvitro.zm.partyhouse.bookOrderBean.OrderIdReserves;
import com.evvitro.zm.partyhouse.inter.OnClickItemListener;
import com.evvitro.zm.partyhouse.query.bean.EventBusUpdataCity;
import com.evvitro.zm.partyhouse.query.bean.QuerySessionBean;
import com.evvitro.zm.partyhouse.query.p.PQuerySession;
import com.evvitro.zm.partyhouse.util.DialogUtil;
import com.evvitro.zm.partyhouse.util.OnSelectWheelListener;

import java.util.ArrayList;
import java.util.List;

import jsc.kit.wheel.base.WheelItem;
import jsc.kit.wheel.base.WheelView;
import jsc.kit.wheel.dialog.ColumnWheelDialog;

import org.greenrobot.eventbus.EventBus;

public class QuerySessionActivity extends XActivity<PQuerySession>  implements OnClickItemListener {

    QuerySessionBean mBean = null;

    String mSelectDate = "";
    List<OrderIdReserves> listOrderReserves;

    /**
     * mProvince mirrors this list as wheel items, and mCity holds the cities of the province at
     * mProvinceIndex, rebuilt by initCityData whenever that index changes.
     */
    List<UserCityBean> mListProvinces = null;
    WheelItem[] mProvince;
    WheelItem[] mCity;

    int mProvinceIndex = 0;
    int mCityIndex = 0;
    /**
     * Empty until a city is known; initData writes the city label only when this id is non-empty.
     */
    String mSelectCitytId = "";
    String mSelectCitytName = "";

    /**
     * Built on the first tap of the city label and then reused, so its wheels keep their last
     * positions.
     */
    ColumnWheelDialog dialogCity = null;
    QuerySessionAdapter mAdapter;
    List<UserStoreBean> mListStores;

    public static String BUNDLE_SESSION_BEAN = "bundle_session_bean";
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_query_select_city)
    TextView mTvQuerySelectCity;
    @BindView(R.id.lv_query_session)
    ListView mLvQuerySession;

    SharedPreferencesHelper preferencesHelper;

    @Override
    public int getLayoutId() {
        return R.layout.activity_query_session;
    }

    @Override
    public PQuerySession newP() {

        return new PQuerySession();
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        mBean = new QuerySessionBean();
        mListStores = new ArrayList<>();
        // The bean created above is replaced here, so the extras must hold BUNDLE_SESSION_BEAN as
        // launch supplies it, since every getter below reads from it.
        mBean = getIntent().getExtras().getParcelable(BUNDLE_SESSION_BEAN);
        preferencesHelper = new SharedPreferencesHelper(this, SharedPreferencesKey.SHAREDBOOKING);
        mSelectDate = mBean.getDate();
        mProvinceIndex = mBean.getProvinceIndex();
        mCityIndex = mBean.getCityIndex();
        mSelectCitytId = mBean.getCityId();
        mSelectCitytName = mBean.getCityName();
        listOrderReserves = mBean.getDataSession();
        if(!TextUtils.isEmpty(mSelectCitytId)){
            mTvQuerySelectCity.setText(mSelectCitytName);
        }
        // initCityData indexes this list with mProvinceIndex from the bean, so that index must lie
        // within the list.
        mListProvinces = App.getApp().getmListCity();
        mProvince = new WheelItem[mListProvinces.size()];
        for (int i = 0; i < mListProvinces.size(); i++) {

            mProvince[i] = new WheelItem(mListProvinces.get(i).getProvinceName(), mListProvinces.get(i).getProvinceCode());
        }
        mAdapter = new QuerySessionAdapter(this, this);
        mLvQuerySession.setAdapter(mAdapter);

        initCityData();

        // Stores are requested for the city id from the bean, which may be empty.
        getP().getUserStoreByCity(this, mSelectCitytId);
    }

    public void initCityData() {
        // Rebuilds the city items for the province at mProvinceIndex; for example, a province with
        // three cities gives a three-item array in getCity() order.
        mCity = new WheelItem[mListProvinces.get(mProvinceIndex).getCity().size()];
        for (int i = 0; i < mListProvinces.get(mProvinceIndex).getCity().size(); i++) {

            mCity[i] = new WheelItem(mListProvinces.get(mProvinceIndex).getCity().get(i).getCityName(),
                    mListProvinces.get(mProvinceIndex).getCity().get(i).getCityCode());
        }
    }

    @OnClick(R.id.iv_back)
    public void onClickBack() {
        finish();
    }

    @OnClick(R.id.tv_query_select_city)
    public void onClickCity() {
        // The first tap only builds the dialog with the current indexes and wires both wheel
        // listeners; show is called only on later taps.
        if (dialogCity == null) {
            dialogCity = DialogUtil.creatBottomDialog(context, mProvince,
                    mCity, R.string.str_city_select, mProvinceIndex, mCityIndex, mCityListener);

            dialogCity.setOnSelected0Listener(onSelectedListener0);
            dialogCity.setOnSelected1Listener(onSelectedListener1);
        } else {
            dialogCity.show();
        }
    }

    /**
     * 数据更新
     *
     * @param cityIndex 选中的市级索引
     */
    public void updataCity(int cityIndex) {
        // Called with 0 after a province scroll, so the city selection resets to the first city of
        // the new province.
        mCityIndex = cityIndex;
        initCityData();

        // updataWheelItem1 is skipped when the dialog does not exist yet or the new province has
        // no cities.
        if (dialogCity != null && mCity != null && mCity.length != 0) {
            dialogCity.updataWheelItem1(mCity);
        }
    }

    OnSelectWheelListener mCityListener = new OnSelectWheelListener() {
        @Override
        public void selection(String index0, String index1) {
            // index0 carries the city name and index1 the city id; choosing the already selected
            // city does nothing, otherwise the label is updated, an EventBusUpdataCity is posted
            // and the stores are reloaded.
            if (!index1.equals(mSelectCitytId)) {
                mSelectCitytId = index1;
                mSelectCitytName = index0;
                mTvQuerySelectCity.setText(mSelectCitytName);
                EventBus.getDefault().post(new EventBusUpdataCity(mSelectCitytId, mSelectCitytName));
                getP().getUserStoreByCity(QuerySessionActivity.this, mSelectCitytId);
            }
        }
    };

    /**
     * 城市滑动监听器
     */
    WheelView.OnSelectedListener onSelectedListener0 = new WheelView.OnSelectedListener() {
        @Override
        public void onSelected(Context context, int selectIndex) {
            // Scrolling the province wheel changes the province and rebuilds the city wheel from
            // its first entry.
            mProvinceIndex = selectIndex;
            updataCity(0);
        }
    };
    WheelView.OnSelectedListener onSelectedListener1 = new WheelView.OnSelectedListener() {
        @Override
        public void onSelected(Context context, int selectIndex) {
            // Only the index changes here; the selected city id and name change only when
            // mCityListener fires.
            mCityIndex = selectIndex;
        }
    };

    public void setStoreListByCInfo(List<StoreListByCBean> mList) {
        // Groups with an empty store list are dropped; if two groups arrive and one has no stores,
        // the adapter gets one.
        List<StoreListByCBean> rest = new ArrayList<>();
        for(int i = 0; i < mList.size(); i++){
            if(mList.get(i).getStoreList().size() > 0){
                rest.add(mList.get(i));
            }
        }
        mAdapter.setListData(rest);
    }

    public void setCitysInfo(List<UserStoreBean> mList) {
        mListStores = mList;
        // The list is kept for the store-id lookup in onClickItem; store groups are then requested
        // for the selected city with the reserves from the bean.
        getP().findStoreListByC(QuerySessionActivity.this, listOrderReserves, mSelectCitytId);
    }

    public static void launch(Activity activity, QuerySessionBean mQuerySessionBean) {
        Router.newIntent(activity).to(QuerySessionActivity.class).putParcelable(BUNDLE_SESSION_BEAN, mQuerySessionBean).launch();
    }

    @Override
    public void onClickItem(int position, int id) {
        Log.e("====","====StoreName=="+mAdapter.getItem(position).getStoreList().get(id).getStoreName());
        // The tapped store's position in mListStores is found by store id; if none match the index
        // stays 0, and with duplicate ids the last match wins.
        int mStoreIndex = 0;
        for(int i = 0; i < mListStores.size(); i++){
            if(mListStores.get(i).getStoreId().equals(mAdapter.getItem(position).getStoreList().get(id).getStoreId())){
                mStoreIndex = i;
            }
        }

        // The province, city and store selection is saved under the booking keys and committed
        // before BookingActivity opens with the selected date.
        preferencesHelper.put(SharedPreferencesKey.SHARED_BOOKING_PROVINCE_INDEX,mProvinceIndex);
        preferencesHelper.put(SharedPreferencesKey.SHARED_BOOKING_CITY_INDEX,mCityIndex);
        preferencesHelper.put(SharedPreferencesKey.SHARED_BOOKING_CITY_NAME,mSelectCitytName);
        preferencesHelper.put(SharedPreferencesKey.SHARED_BOOKING_CITY_ID,mSelectCitytId);
        preferencesHelper.put(SharedPreferencesKey.SHARED_BOOKING_STORE_INDEX,mStoreIndex);
        preferencesHelper.put(SharedPreferencesKey.SHARED_BOOKING_STORE_NAME,mAdapter.getItem(position).getStoreList().get(id).getStoreName());
        preferencesHelper.put(SharedPreferencesKey.SHARED_BOOKING_STORE_ID,mAdapter.getItem(position).getStoreList().get(id).getStoreId());
        preferencesHelper.commit();

        BookingActivity.launch(QuerySessionActivity.this,mSelectDate);
    }
}
