/*
 * Shows a paged list of store prices filtered by month and by province or city, with
 * pull-to-refresh and load-more. initData builds a city list that starts with an added nationwide
 * entry, sets the month to the current one and sends the first request through the presenter. The
 * month picker and the two-wheel city dialog each clear the adapter, reset pageNum to 1 and
 * request again. Results are handled by setSuccess, setFailure and setNetWork, which fill or
 * extend the adapter and undo the page step when a later page fails or comes back empty. The
 * dialog listeners and initCityData share mProvinceIndex, mCityIndex, mProvince and mCity.
 */
package com.evvitro.zm.partyhouse.price;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.data.StorePriceBean;
import cn.droidlover.xdroidmvp.data.UserCityBean;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.util.ToastUtil;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.evvitro.zm.partyhouse.App;
import com.evvitro.zm.partyhouse.R;
import com.evvitro.zm.partyhouse.adapter.StorePriceAdapter;
import com.evvitro.zm.partyhouse.price.p.PStorePrice;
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

public class StorePriceManagerActivity extends XActivity<PStorePrice> implements View.OnClickListener {
    @BindView(R.id.lv_store_price)
    ListView mLvStorePrice;
    @BindView(R.id.refresh)
    MaterialRefreshLayout refresh;
    @BindView(R.id.tv_book_select_city)
    TextView mTvBookSelectCity;
    @BindView(R.id.tv_choose_month)
    TextView mTvChooseDate;
    @BindView(R.id.tv_bottom_message)
    TextView mTvBottomMessage;
    StorePriceAdapter mAdapter;
    /**
     * mProvince has one item per entry of mListCity, in the same order. mCity holds the cities of
     * the province at mProvinceIndex.
     */
    WheelItem[] mProvince,mCity;
    int mProvinceIndex = 0,mCityIndex = 0;
    /**
     * Index 0 is the added 全国 entry, so a province wheel position is also a position in this list.
     */
    List<UserCityBean> mListCity;
    ColumnWheelDialog dialogCity = null;
    /**
     * Page sent with each request. Load-more raises it before asking, and the failure and
     * empty-page paths lower it back.
     */
    int       pageNum = 1;
    /**
     * Holds a year-month string. The empty ids below equal the codes of the 全国 entries, so the
     * first request and a 全国 pick send the same filters.
     */
    private String mSelectData = "";
    private String mSelectProId = "";
    private String mSelectProName = "全国";
    private String mSelectCityId = "";
    private String mSelectCityName = "全国";


    // ===============================MaterialRefreshLayout的监听=========================
    MaterialRefreshListener onMaterialRefresh = new MaterialRefreshListener() {

        @Override
        public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {//下拉刷新
            // Without a month there is nothing to query, so only the refresh spinner is stopped.
            if (TextUtils.isEmpty(mSelectData)) {
                refresh.finishRefresh();
                return;
            }
            // The adapter is not cleared here. A non-empty page 1 replaces the rows in setSuccess
            // through setListData.
            pageNum = 1;
            getStorePrice();
        }

        @Override
        public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {//上拉加载更多

            super.onRefreshLoadMore(materialRefreshLayout);
            // Raised before the request: from page 1 this asks for page 2. If page 2 fails or is
            // empty, pageNum drops back to 1, so the next pull asks for page 2 again.
            pageNum++;
            getStorePrice();
        }

    };


    @Override
    public void initData(Bundle savedInstanceState) {
        mListCity=new ArrayList<>();
        findViewById(R.id.iv_back).setOnClickListener(this);
        mTvBookSelectCity.setOnClickListener(this);
        mAdapter = new StorePriceAdapter(StorePriceManagerActivity.this);
        mLvStorePrice.setAdapter(mAdapter);
        mTvBookSelectCity.setText(mSelectCityName);
        //选择当前月份
        Calendar calendar = Calendar.getInstance();
        // Adding zero days leaves the current time as it is. The pattern gives a four-digit year,
        // a dash and a two-digit month.
        calendar.add(Calendar.DATE, 0);
        Date mDate = calendar.getTime();
        mSelectData = new SimpleDateFormat("yyyy-MM").format(mDate);
        mTvChooseDate.setText(mSelectData);
        refresh.setMaterialRefreshListener(onMaterialRefresh);
        refresh.setWaveColor(getResources().getColor(R.color.color_tran));

        //城市选择初始化----------------------------------------------------
        List<UserCityBean> listCity = App.getApp().getmListCity();
        List<UserCityBean> newListCity=new ArrayList<>();
        //新增全国城市
        UserCityBean cityQuanguo=new UserCityBean();
        cityQuanguo.setProvinceName("全国");
        cityQuanguo.setProvinceCode("");
        List<UserCityBean.CityBean> listCityQuanguo=new ArrayList<>();
        UserCityBean.CityBean cityBeanQuanguo=new UserCityBean.CityBean();
        cityBeanQuanguo.setCityCode("");
        cityBeanQuanguo.setCityName("全国");
        listCityQuanguo.add(cityBeanQuanguo);
        cityQuanguo.setCity(listCityQuanguo);
        // The nationwide entry goes first with a single city whose code is empty, so picking it
        // sends empty province and city codes.
        mListCity.add(cityQuanguo);

        for (int i=0;i<listCity.size();i++){
            // Each province from App gets a leading "全部城市" entry in a copy, so the shared beans
            // that the other screens' wheels read stay as they are. Every province must have at
            // least one city, or get(0) throws.
            UserCityBean bean = new UserCityBean();
            bean.setProvinceName(listCity.get(i).getProvinceName());
            bean.setProvinceCode(listCity.get(i).getProvinceCode());
            bean.setCity(new ArrayList<>(listCity.get(i).getCity()));
            // The name check stops the entry from being added a second time if the source list
            // already starts with it.
            if (!bean.getCity().get(0).getCityName().equals("全部城市")) {
                UserCityBean.CityBean cityBean=new UserCityBean.CityBean();
                cityBean.setProvinceCode(listCity.get(i).getProvinceCode());
                cityBean.setCityName("全部城市");
                cityBean.setCityCode("");
                bean.getCity().add(0,cityBean);
            }
            newListCity.add(bean);
        }
        mListCity.addAll(newListCity);
        // Asks for the bottom message text. Nothing below waits for that reply.
        getP().findAllSysDict(StorePriceManagerActivity.this);

        // Must run after mListCity is complete, because the wheel arrays are sized from it.
        initProvince();

        // The success path and the page-1 failure paths dismiss this progress dialog.
        mDialog.show();
        getStorePrice();
    }


    public void setAllSysDict(String content){
        mTvBottomMessage.setText(content);
    }
    public void initProvince(){

        mProvince = new WheelItem[mListCity.size()];
        for (int i = 0; i < mListCity.size(); i++) {
            mProvince[i] = new WheelItem(mListCity.get(i).getProvinceName(), mListCity.get(i).getProvinceCode());
        }
        initCityData();
    }
    public void initCityData(){
        // If mProvinceIndex is out of range, mCity keeps its previous items.
        if (mListCity!=null&&mListCity.size()>mProvinceIndex){
            mCity = new WheelItem[mListCity.get(mProvinceIndex).getCity().size()];
            for (int i = 0; i < mListCity.get(mProvinceIndex).getCity().size(); i++) {
                mCity[i] = new WheelItem(mListCity.get(mProvinceIndex).getCity().get(i).getCityName(), mListCity.get(mProvinceIndex).getCity().get(i).getCityCode());
            }
        }
    }
    @OnClick(R.id.tv_choose_month)
    public void onClickChooseMonth() {
        getP().OnClickCalender(this,mSelectData);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_book_select_city:
                //城市选择弹框
                if (mListCity==null||mListCity.size()<=0){
                    ToastUtil.show(this,"当前没有城市");
                    break;
                }
                // Falls back to the nationwide entry if a stored index no longer fits the list.
                if (mListCity.size()<=mProvinceIndex) {
                    mProvinceIndex=0;
                    mCityIndex=0;
                }
                // The dialog is built once from the arrays as they are at the first click. Later
                // clicks reuse it, and its city wheel changes only through updataCity.
                if (dialogCity==null){
                    dialogCity = DialogUtil.creatBottomDialog(context, mProvince, mCity, R.string.str_city_select, mProvinceIndex, mCityIndex, mCityListener);
                    dialogCity.setOnSelected0Listener(onSelectedListener0);
                    dialogCity.setOnSelected1Listener(onSelectedListener1);
                }else {
                    dialogCity.show();
                }
                break;
        }
    }
    WheelView.OnSelectedListener onSelectedListener0 = new WheelView.OnSelectedListener() {
        @Override
        public void onSelected(Context context, int index) {
            mProvinceIndex = index;
            // The province id is taken as soon as the wheel settles, before the choice is
            // confirmed. Landing on 全国 sets it to an empty string.
            mSelectProId = mProvince[mProvinceIndex].getId();
            mSelectProName=mProvince[mProvinceIndex].getShowText();
            Log.e("====","====mSelectProId======"+mSelectProId);
            Log.e("====","====mSelectProName======"+mSelectProName);
            // A province change moves the city selection to the first item: 全部城市 for a province,
            // or 全国 for the nationwide entry.
            updataCity(0);
        }
    };
    WheelView.OnSelectedListener onSelectedListener1 = new WheelView.OnSelectedListener() {
        @Override
        public void onSelected(Context context, int index) {
            // Only the index is kept here. The city id and name arrive later through
            // mCityListener.
            mCityIndex = index;
            Log.e("====","====mCityIndex======"+mCityIndex);
        }
    };

    public void updataCity(int index) {
        mCityIndex = index;
        initCityData();
        if (dialogCity != null) {
            // An empty array is not pushed, so the city wheel keeps its old items.
            if (mCity != null && mCity.length != 0) {
                dialogCity.updataWheelItem1(mCity);
            }
        }
    }


    OnSelectWheelListener mCityListener = new OnSelectWheelListener() {
        @Override
        public void selection(String selectWeelItem0, String selectWheel1Item) {
            // The arguments are passed in reverse order. selectWheel1Item becomes setCityInfo's
            // first parameter, stored as mSelectCityId, and selectWeelItem0 becomes
            // mSelectCityName.
            setCityInfo(selectWheel1Item, selectWeelItem0);
        }
    };
    public void setCityInfo(String selectWheelItem0, String selectWheel1Item) {
        mSelectCityId = selectWheelItem0;
        mSelectCityName = selectWheel1Item;
        // 全部城市 has no city code of its own, so the label shows the province name instead.
        if ("全部城市".equals(mSelectCityName))
            mTvBookSelectCity.setText(mSelectProName);
        else
            mTvBookSelectCity.setText(mSelectCityName);
        // Old rows are cleared and the page reset, so the filtered result starts from page 1.
        mAdapter.clearListData();
        pageNum=1;

        mDialog.show();
        getStorePrice();
    }


    /**
     * Takes the month string from the picker and applies the same reset as a city change.
     */
    public void setCalender(String calender) {
        mSelectData = calender;
        mTvChooseDate.setText(mSelectData);
        mAdapter.clearListData();
        pageNum=1;
        mDialog.show();
        getStorePrice();
    }

    public void getStorePrice(){
        // Sends the month, city id, province id and page, in that order.
        getP().getStorePrice(this,mSelectData,mSelectCityId,mSelectProId,pageNum);
    }
    @Override
    public PStorePrice newP() {
        return new PStorePrice();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_store_price_manager;
    }

    public void setNetWork() {
        // A failed later page only undoes the page step. A failed page 1 turns load-more off,
        // dismisses the dialog and leaves the current rows in place.
        if (pageNum>1){
            pageNum--;
        }else {
            refresh.setLoadMore(false);
            mDialog.Dismiss();
            getvDelegate().toastShort(context.getResources().getString(R.string.str_network));
        }
        refresh.finishRefresh();
        refresh.finishRefreshLoadMore();
    }

    public void setFailure(String errMsg) {
        // Same scheme as setNetWork, but the toast shows the given error message.
        if (pageNum>1){
            pageNum--;
        }else {
            mDialog.Dismiss();
            refresh.setLoadMore(false);
            getvDelegate().toastShort(errMsg);
        }
        refresh.finishRefresh();
        refresh.finishRefreshLoadMore();

    }

    public void setSuccess(Object result) {
        mDialog.Dismiss();
        Log.e("====","==o=="+String.valueOf(result));
        // A null result passes the cast and takes the empty branch. A result of another type
        // throws ClassCastException here.
        StorePriceBean mBean= (StorePriceBean) result;
        Log.e("====","==mBean=="+String.valueOf(mBean));
        // Page 1 replaces the list and turns load-more on again. An empty page 1 clears the
        // adapter and turns load-more off.
        if (pageNum==1){
            if(mBean!=null&&mBean.getList()!=null&&mBean.getList().size()!=0){
                mAdapter.setListData(mBean.getList());
                refresh.setLoadMore(true);
            }else {
                mAdapter.clearListData();
                refresh.setLoadMore(false);
                getvDelegate().toastShort("暂无数据");
            }
        }else {
            // A later page is appended. If it is empty, the page step is undone and load-more
            // stays on.
            if (mBean!=null&&mBean.getList()!=null&&mBean.getList().size()!=0){
                mAdapter.addListData(mBean.getList());
            }else {
                getvDelegate().toastShort("无更多数据");
                pageNum--;
            }
        }
        // Both spinners are stopped whichever one started the request.
        refresh.finishRefresh();
        refresh.finishRefreshLoadMore();

    }
}
