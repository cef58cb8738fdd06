/*
 * Screen that shows a store's booking slots for a date and city and lets the user pick free slots
 * to carry into a session query. The city and wheel positions come from saved preferences, a
 * sticky city event or the two-column city dialog; the date comes from the presenter's picker,
 * which calls setCalender. Each change of city or date asks the presenter for the list, and
 * setBookOrderLists assigns a display type to each slot and clears the selection. Tapped slots
 * toggle between selectable and selected while mSelectOrder tracks them. The confirm button is
 * shown only while something is selected and passes the choice on to QuerySessionActivity.
 */
package com.evvitro.zm.partyhouse.query.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.data.BookListBean;
import cn.droidlover.xdroidmvp.data.TimesList;
import cn.droidlover.xdroidmvp.data.UserCityBean;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.sharedpreference.SharedPreferencesHelper;
import cn.droidlover.xdroidmvp.sharedpreference.SharedPreferencesKey;
import cn.droidlover.xdroidmvp.util.ToastUtil;

import com.evvitro.zm.partyhouse.App;
import com.evvitro.zm.partyhouse.R;
import com.evvitro.zm.partyhouse.adapter.BookOrderListAdapter;
import com.evvitro.zm.partyhouse.bean.SelectOrderBean;
import com.evvitro.zm.partyhouse.book.inter.OnItemClickBookListListener;
import com.evvitro.zm.partyhouse.bookOrderBean.OrderIdReserves;
import com.evvitro.zm.partyhouse.query.bean.EventBusUpdataCity;
import com.evvitro.zm.partyhouse.query.bean.QuerySessionBean;
import com.evvitro.zm.partyhouse.query.p.PQueryOrderList;
import com.evvitro.zm.partyhouse.util.BookOrderUtils;
import com.evvitro.zm.partyhouse.util.DialogUtil;
import com.evvitro.zm.partyhouse.util.OnSelectWheelListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import jsc.kit.wheel.base.WheelItem;
import jsc.kit.wheel.base.WheelView;
import jsc.kit.wheel.dialog.ColumnWheelDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class QueryOrderListActivity extends XActivity<PQueryOrderList> implements OnItemClickBookListListener {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.iv_calenser)
    ImageView mIvCalender;
    @BindView(R.id.tv_query_select_city)
    TextView mTvQuerySelectCity;
    @BindView(R.id.lv_book_order)
    ListView mLvBookOrder;
    @BindView(R.id.btn_select_sure)
    Button mBtnSelectSure;
    SharedPreferencesHelper preferencesHelper;
    BookOrderListAdapter mAdapter;
    List<BookListBean> mListBook;

    /**
     * Province list taken from the App at start. mProvince holds its wheel items, and mCity is
     * rebuilt from the cities of the province at mProvinceIndex.
     */
    List<UserCityBean> mListProvinces = null;
    WheelItem[] mProvince;
    WheelItem[] mCity;

    private String mSelectCitytId = "";
    private String mSelectCitytName = "";

    /**
     * Wheel positions restored from preferences in initData, passed to the city dialog when it is
     * built and copied into the query bean on confirm.
     */
    int mProvinceIndex = 0;
    int mCityIndex = 0;

    /**
     * Created on the first city click and reused afterwards, so later clicks only show it again.
     */
    ColumnWheelDialog dialogCity=null;
    /**
     * Slots the user has ticked, each stored with its list position and slot index. Cleared
     * whenever a new list arrives.
     */
    List<SelectOrderBean> mSelectOrder = null;
    /**
     * Date of the shown list as a string. It is also the value the date picker is seeded from.
     */
    String mSelectData = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_query_orderlist;
    }

    @Override
    public PQueryOrderList newP() {
        return new PQueryOrderList();
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // Registered before the saved values are read, so a pending sticky city event is handled
        // during this call. Its id and name are then replaced by the saved ones below.
        EventBus.getDefault().register(this);

        preferencesHelper = new SharedPreferencesHelper(this,
                SharedPreferencesKey.SHAREDBOOKING);
        mProvinceIndex = (int) preferencesHelper.getSharedPreference(SharedPreferencesKey.SHARED_BOOKING_PROVINCE_INDEX, 0);
        mCityIndex = (int) preferencesHelper.getSharedPreference(SharedPreferencesKey.SHARED_BOOKING_CITY_INDEX, 0);
        mSelectCitytId = (String) preferencesHelper.getSharedPreference(SharedPreferencesKey.SHARED_BOOKING_CITY_ID, "");
        mSelectCitytName = (String) preferencesHelper.getSharedPreference(SharedPreferencesKey.SHARED_BOOKING_CITY_NAME, "");
        if(!TextUtils.isEmpty(mSelectCitytId)){
            mTvQuerySelectCity.setText(mSelectCitytName);
        }

        // Formatted with zero-padded month and day, unlike dates that come back from the picker.
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, -3);  //设置为前3天
        Date mdate = c.getTime();      //获取前3天的时间
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");

        mSelectData = formatter.format(mdate);

        // Without a city list in the App, mProvince stays null. The city dialog is then never
        // opened, since onClickCity checks the same list.
        mListProvinces = App.getApp().getmListCity();
        if (mListProvinces != null) {
            mProvince = new WheelItem[mListProvinces.size()];
            for (int i = 0; i < mListProvinces.size(); i++) {
                mProvince[i] = new WheelItem(mListProvinces.get(i).getProvinceName(), mListProvinces.get(i).getProvinceCode());
            }
        }

        initCityData();
        mListBook = new ArrayList<>();
        mSelectOrder = new ArrayList<>();
        mAdapter = new BookOrderListAdapter(this,this);
        mLvBookOrder.setAdapter(mAdapter);

        // The first load happens only when a city was saved. Otherwise the list stays empty until
        // a city is chosen.
        if (!TextUtils.isEmpty(mSelectCitytId)) {
            getP().findStoreOrderList(this,mSelectData);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);

    }

    /**
     * Rebuilds mCity from the province at mProvinceIndex. If that index is beyond the list, mCity
     * keeps its previous items.
     */
    public void initCityData() {
        if (App.getApp().getmListCity() != null) {
            if (App.getApp().getmListCity().size() > mProvinceIndex) {
                mCity = new WheelItem[mListProvinces.get(mProvinceIndex).getCity().size()];
                for (int j = 0; j < mListProvinces.get(mProvinceIndex).getCity().size(); j++) {
                    mCity[j] = new WheelItem(mListProvinces.get(mProvinceIndex).getCity().get(j).getCityName(), mListProvinces.get(mProvinceIndex).getCity().get(j).getCityCode());
                }
            }
        }
    }


    /**
     * 返回上页
     */
    @OnClick(R.id.iv_back)
    public void onClickBack() {
        finish();
    }

    /***
     * 日历选择
     */
    @OnClick(R.id.iv_calenser)
    public void onClickCalender(){
        getP().OnClickCalender(this,mSelectData);
    }

    @OnClick(R.id.btn_select_sure)
    public void onClicksure(){
        // Converts the ticked slots with BookOrderUtils and bundles them with the current date,
        // wheel positions and city, so the next screen starts from the same choice.
        List<OrderIdReserves> mOrderList = BookOrderUtils.getOrderIdReserves(mSelectOrder);

        QuerySessionBean mQuerySessionBean = new QuerySessionBean();
        mQuerySessionBean.setDate(mSelectData);
        mQuerySessionBean.setProvinceIndex(mProvinceIndex);
        mQuerySessionBean.setCityIndex(mCityIndex);
        mQuerySessionBean.setCityId(mSelectCitytId);
        mQuerySessionBean.setCityName(mSelectCitytName);
        mQuerySessionBean.setDataSession(mOrderList);

        QuerySessionActivity.launch(this,mQuerySessionBean);
    }

    /**
     * 选择日历
     * @param date
     */
    public void setCalender(String date){
        // Called by the presenter's date listener with an unpadded date string. It is stored and
        // used for an immediate reload.
        mSelectData = date;
        getP().findStoreOrderList(this,mSelectData);
    }


//-------------------------------------------------触发城市菜单-------------------------------------------------

    @OnClick(R.id.tv_query_select_city)
    public void onClickCity() {
        // With no cities the dialog is never built, and a toast is shown instead.
        if (App.getApp().getmListCity() != null  && App.getApp().getmListCity().size() > 0){

            // A saved province position beyond the current list would index past its end. Both
            // positions therefore fall back to the first entry, and the city wheel is rebuilt.
            if (App.getApp().getmListCity().size()<=mProvinceIndex){
                mProvinceIndex=0;
                mCityIndex=0;
                initCityData();
            }

            // The start positions are given only when the dialog is built. Later openings show it
            // as the user last left it.
            if (dialogCity==null){
                dialogCity = DialogUtil.creatBottomDialog(context, mProvince, mCity, R.string.str_city_select, mProvinceIndex, mCityIndex, mCityListener);
                dialogCity.setOnSelected0Listener(onSelectedListener0);
                dialogCity.setOnSelected1Listener(onSelectedListener1);
            }else{
                dialogCity.show();
            }

        }else{
            ToastUtil.show(this, "当前没有城市");
        }
    }

    /**
     * Sticky delivery means a city chosen elsewhere is applied even if it was posted before this
     * screen registered. The list is then reloaded for the current date.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onGetStickyEvent(EventBusUpdataCity event) {
        mSelectCitytId = event.getmSelectCitytId();
        mSelectCitytName = event.getmSelectCitytName();
        mTvQuerySelectCity.setText(mSelectCitytName);
        getP().findStoreOrderList(this,mSelectData);
    }


    OnSelectWheelListener mCityListener = new OnSelectWheelListener() {
        @Override
        public void selection(String cityName, String cityId) {
            // Choosing the city that is already active does nothing, so no reload is sent.
            if (!cityId.equals(mSelectCitytId)) {
                mSelectCitytId = cityId;
                mSelectCitytName = cityName;
                mTvQuerySelectCity.setText(mSelectCitytName);
                getP().findStoreOrderList(QueryOrderListActivity.this,mSelectData);
            }
        }
    };

    WheelView.OnSelectedListener onSelectedListener0 = new WheelView.OnSelectedListener() {
        @Override
        public void onSelected( Context mContext, int index ) {
            // A new province resets the city position to 0 through updataCity and refills the
            // second wheel.
            mProvinceIndex = index;
            updataCity(0);
        }
    };
    WheelView.OnSelectedListener onSelectedListener1 = new WheelView.OnSelectedListener() {
        @Override
        public void onSelected( Context mContext, int index ) {
            mCityIndex=index;
        }
    };
    public void updataCity(int select) {
        mCityIndex=select;
        initCityData();
        if(dialogCity!=null){
            // A province with no cities leaves the second wheel showing its old items.
            if(mCity!=null&&mCity.length!=0){
                dialogCity.updataWheelItem1(mCity);//更新dialog的数据
            }
        }
    }


    /**
     * 设置日历列表
     * @param mList
     */
    public void setBookOrderLists(List<BookListBean> mList){
        // The types set here drive the adapter. A slot gets 0 when it has a times value. Otherwise
        // it gets 1 (selectable) when not out, 5 when out with order status "3", 2 when out and
        // not special, and 3 when out and special.
        mListBook = mList;
        for (int i = 0; i < mListBook.size(); i++) {
            for (int j = 0; j < mListBook.get(i).getmListBookTime().size(); j++) {
                if (!TextUtils.isEmpty(mListBook.get(i).getmListBookTime().get(j).getTimes())){
                    mListBook.get(i).getmListBookTime().get(j).setType(0);
                }else{
                    if (mListBook.get(i).getmListBookTime().get(j).isOut()){
                        if ("3".equals(mListBook.get(i).getmListBookTime().get(j).getOrderInfo().getStoreOrderStatus())){
                            mListBook.get(i).getmListBookTime().get(j).setType(5);//关闭预约商家取消订单
                        }else if (!mListBook.get(i).getmListBookTime().get(j).getOrderInfo().isStoreOrderIsSpecial()) {
                            mListBook.get(i).getmListBookTime().get(j).setType(2);//没有特色的已经约满的预约
                        } else {
                            mListBook.get(i).getmListBookTime().get(j).setType(3);//特色的预约
                        }
                    }else{
                        mListBook.get(i).getmListBookTime().get(j).setType(1);//可选择
                    }

                }
            }
        }
        mAdapter.setListData(mListBook);
        // Old selections pointed at positions in the previous list, so they are dropped, and
        // setListNotify hides the confirm button.
        mSelectOrder.clear();
        setListNotify();
    }

    /**
     * 时间段选择
     * @param type
     */
    @Override
    public void onClickSun(int mPosition,int type) {
        Log.e("====","====type==="+mAdapter.getItem(mPosition).getmListBookTime().get(type).getType());
        // Here type is the slot index within the day at mPosition. Only type 1 slots become 4
        // (selected), and only type 4 slots return to 1. Taps on any other type just cause a
        // redraw.
        if (mAdapter.getItem(mPosition).getmListBookTime().get(type).getType()==1){//选中
            mAdapter.getItem(mPosition).getmListBookTime().get(type).setType(4);
            // The record keeps the position and slot index so that a later untap can find it.
            mSelectOrder.add(new SelectOrderBean(mPosition, type, mAdapter.getItem(mPosition).getDateYM(),mAdapter.getItem(mPosition).getDate()));
        }else if (mAdapter.getItem(mPosition).getmListBookTime().get(type).getType()==4){//取消选中
            mAdapter.getItem(mPosition).getmListBookTime().get(type).setType(1);
            // Removes the entry whose position and slot index match the untapped slot.
            for (int i = 0; i < mSelectOrder.size(); i++) {
                if (mSelectOrder.get(i).getPosition()==mPosition && mSelectOrder.get(i).getType()==type){
                    mSelectOrder.remove(i);
                }
            }
        }
        setListNotify();

    }

    /**
     * 点击更新预览
     */
    public void setListNotify(){
        mAdapter.notifyDataSetChanged();

        // Confirm is shown only while at least one slot is ticked.
        if (mSelectOrder!=null && mSelectOrder.size()!=0){
            mBtnSelectSure.setVisibility(View.VISIBLE);
        }else{
            mBtnSelectSure.setVisibility(View.GONE);
        }
    }


}
