/*
 * Lists stock-in records for a chosen city, store and month, and shows one record's line items
 * with a price total when a row is tapped. initData restores the last city, store and month from
 * shared preferences and builds wheel items for provinces and months. If a city was saved, it asks
 * the presenter for that city's stores; if both a city and a store were saved, it loads the
 * records. The wheel dialogs' index listeners only record positions, while the selection listeners
 * store names and ids, persist them and reload. isOnItem decides whether a result from setListData
 * fills the summary list or the detail list.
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

import cn.droidlover.xdroidmvp.data.RuStockBean;
import cn.droidlover.xdroidmvp.data.UserCityBean;
import cn.droidlover.xdroidmvp.data.UserStoreBean;
import cn.droidlover.xdroidmvp.mvp.XFragment;
import cn.droidlover.xdroidmvp.sharedpreference.SharedPreferencesHelper;
import cn.droidlover.xdroidmvp.sharedpreference.SharedPreferencesKey;
import cn.droidlover.xdroidmvp.util.ToastUtil;

import com.evvitro.zm.partyhouse.App;
import com.evvitro.zm.partyhouse.R;
import com.evvitro.zm.partyhouse.repertory.adapter.RepertoryAloneAdapter;
import com.evvitro.zm.partyhouse.repertory.adapter.RepertoryAloneChildAdapter;
import com.evvitro.zm.partyhouse.repertory.fragment.from.p.PRepertoryAlone;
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

//入库
public class RepertoryAloneFragment extends XFragment<PRepertoryAlone>implements AdapterView.OnItemClickListener{
    @BindView(R.id.tv_repertory_city)
    TextView mTvRepertoryCity;
    @BindView(R.id.tv_repertory_store)
    TextView mTvRepertoryStore;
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
    Button btn_repertory_child_total;

    RepertoryAloneAdapter mAdapter;
    RepertoryAloneChildAdapter mChildAdapter;

    /**
     * Each province entry carries its own city list; initCityData reads the city list of the entry
     * at mProvinceIndex to build mCity.
     */
    List<UserCityBean> mListProvinces;//城市
    WheelItem[] mProvince;

    WheelItem[] mMonths;//月份
    List<String> mListMonths;

    WheelItem[] mStores;//店铺
    WheelItem[] mCity;


    /**
     * These indexes and the name and id fields below are restored in initData and written back
     * whenever a selection changes.
     */
    int mProvinceIndex = 0;
    int mCityIndex = 0;
    int mStoreIndex =0;
    String mSelectCitytId ="";
    String mSelectCitytName = "";
    String mSelectStoreId ="";
    String mSelectStoreName = "";
    int mMonthIndex = 0;
    String mSelectMonthName = "";

    ColumnWheelDialog dialogCity = null;
    List<UserStoreBean> mListStores = null;
    ColumnWheelDialog dialogStore = null;
    ColumnWheelDialog dialogMonth = null;

    SharedPreferencesHelper preferencesHelper;
    DecimalFormat df;
    /**
     * This is false for month-level requests and set to true by onItemClick before a detail
     * request. setListData reads it to choose which list receives the reply.
     */
    boolean isOnItem = false;//是否点击了时间item
    public static RepertoryAloneFragment newInstance() {
        return new RepertoryAloneFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_repertory_alone;
    }

    @Override
    public PRepertoryAlone newP() {
        return new PRepertoryAlone();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The pattern gives two decimals with at least one integer digit; for example, 12.5
        // becomes "12.50" and 0.456 becomes "0.46".
        df= new DecimalFormat("#0.00");
        mListProvinces =App.getApp().getmListCity();
        mListMonths = DataUtil.getMonthList();
        // Each month item's id is its position as a string, so the third month gets the id "2".
        mMonths=new WheelItem[mListMonths.size()];
        for (int i=0;i<mListMonths.size();i++){
            mMonths[i]=new WheelItem(mListMonths.get(i),String.valueOf(i));
        }
        preferencesHelper = new SharedPreferencesHelper(getActivity(), SharedPreferencesKey.SHARED_REPERTORY_ALONE);
        // The casts rely on these keys holding an Integer or a String; a first run falls back to
        // index 0 and an empty name or id.
        mProvinceIndex = (Integer)preferencesHelper.getSharedPreference(SharedPreferencesKey.SHARED_REPERTORY_ALONE_PROVINCE_INDEX,0);
        mCityIndex = (Integer)preferencesHelper.getSharedPreference(SharedPreferencesKey.SHARED_REPERTORY_ALONE_CITY_INDEX,0);
        mStoreIndex = (Integer)preferencesHelper.getSharedPreference(SharedPreferencesKey.SHARED_REPERTORY_ALONE_STORE_INDEX,0);
        mSelectCitytId = (String)preferencesHelper.getSharedPreference(SharedPreferencesKey.SHARED_REPERTORY_ALONE_CITY_ID,"");
        mSelectCitytName = (String)preferencesHelper.getSharedPreference(SharedPreferencesKey.SHARED_REPERTORY_ALONE_CITY_NAME,"");
        mSelectStoreId = (String)preferencesHelper.getSharedPreference(SharedPreferencesKey.SHARED_REPERTORY_ALONE_STORE_ID,"");
        mSelectStoreName= (String)preferencesHelper.getSharedPreference(SharedPreferencesKey.SHARED_REPERTORY_ALONE_STORE_NAME,"");
        mMonthIndex = (Integer)preferencesHelper.getSharedPreference(SharedPreferencesKey.SHARED_REPERTORY_ALONE_MONTH_INDEX,0);
        mSelectMonthName = (String)preferencesHelper.getSharedPreference(SharedPreferencesKey.SHARED_REPERTORY_ALONE_MONTH_NAME,"");
        // mProvince stays null while the city list has not been loaded yet.
        if (mListProvinces != null) {
            mProvince=new WheelItem[mListProvinces.size()];
            for (int i=0;i< mListProvinces.size();i++){
                mProvince[i]=new WheelItem(mListProvinces.get(i).getProvinceName(), mListProvinces.get(i).getProvinceCode());
            }
        }
        // This builds mCity for the restored province, so the city dialog opens on the saved
        // province's cities.
        initCityData();
        if(!TextUtils.isEmpty(mSelectCitytId)){
            mTvRepertoryCity.setText(mSelectCitytName);
            // This reloads the store list for the restored city, so the store picker works without
            // choosing the city again.
            getP().getStoreById(getActivity(),mSelectCitytId);
        }else {
            mTvRepertoryCity.setText("选择城市");
        }
        if (!TextUtils.isEmpty(mSelectStoreId)){
            mTvRepertoryStore.setText(mSelectStoreName);
        }else {
            mTvRepertoryStore.setText("选择店铺");
        }
        if (!TextUtils.isEmpty(mSelectMonthName)){
            mTvRepertoryMonth.setText(mSelectMonthName);
        }else {
            mTvRepertoryMonth.setText("月份");
        }
        mAdapter = new RepertoryAloneAdapter(getActivity());
        mChildAdapter=new RepertoryAloneChildAdapter(getActivity());
        mLvRepertory.setAdapter(mAdapter);
        mLvRepertoryChild.setAdapter(mChildAdapter);
        mLvRepertory.setOnItemClickListener(this);
        if(!TextUtils.isEmpty(mSelectCitytId)&&!TextUtils.isEmpty(mSelectStoreId)){
            isOnItem =false;
            // The saved month name goes through DataUtil.getNowMonth, and the last argument is
            // left empty for a month-level query.
            getP().getRuStock(getActivity(),DataUtil.getNowMonth(mSelectMonthName),mSelectCitytId,mSelectStoreId,"");
        }
    }

    /**
     * This rebuilds mCity from the cities of the province at mProvinceIndex. When the list is null
     * or the index is past its end, mCity keeps its previous contents. The size check uses the App
     * list, but the array is read from mListProvinces, which was captured in initData.
     */
    public void initCityData(){
        if(App.getApp().getmListCity()!=null){
            if (App.getApp().getmListCity().size() > mProvinceIndex) {
                mCity = new WheelItem[mListProvinces.get(mProvinceIndex).getCity().size()];
                for (int i = 0; i < mListProvinces.get(mProvinceIndex).getCity().size(); i++) {
                    mCity[i] = new WheelItem(mListProvinces.get(mProvinceIndex).getCity().get(i).getCityName(), mListProvinces.get(mProvinceIndex).getCity().get(i).getCityCode());
                }
            }
        }

    }

    @OnClick(R.id.tv_repertory_city)
    public void onClickRepertoryCity() {//城市选择
        if(App.getApp().getmListCity()!=null&&App.getApp().getmListCity().size()>0){
            // A saved province index can point past a list that has since become shorter. In that
            // case the selection resets to the first province and first city, and mCity is
            // rebuilt.
            if(App.getApp().getmListCity().size()<=mProvinceIndex){
                mProvinceIndex=0;
                mCityIndex=0;
                initCityData();
            }
            // The dialog is created only once, from the arrays as they are at that moment; later
            // clicks just show it again, and the city wheel is refreshed through updataCity.
            if(dialogCity==null){
                dialogCity=DialogUtil.creatBottomDialog(context,mProvince,
                        mCity, R.string.str_city_select,mProvinceIndex,mCityIndex,mCityListener);
                dialogCity.setOnSelected0Listener(onSelectedListener0);
                dialogCity.setOnSelected1Listener(onSelectedListener1);
            }else{
                dialogCity.show();
            }
        }else {
            ToastUtil.show(getActivity(),"当前没有城市");
        }

    }

    /**
     * The argument becomes the new city index; the province listener passes 0, so picking a
     * province moves the city back to its first entry. The city wheel is only replaced when the
     * new province has at least one city.
     */
    public void updataCity(int pI){//更新城市
        mCityIndex=pI;
        initCityData();
        if(dialogCity!=null&&mCity!=null&&mCity.length!=0){
            dialogCity.updataWheelItem1(mCity);
        }
    }

    /**
     * Changing the city clears the chosen store, because stores belong to a city. The cleared
     * store and the new city are persisted, and then the new city's stores are requested.
     */
    public void setCityInfo(String cityId,String cityName){
        mSelectCitytId =cityId;
        mSelectCitytName = cityName;
        mSelectStoreName="";
        mSelectStoreId="";
        mStoreIndex=0;
        mTvRepertoryCity.setText(mSelectCitytName);
        mTvRepertoryStore.setText("选择店铺");
        preferencesHelper.put(SharedPreferencesKey.SHARED_REPERTORY_ALONE_PROVINCE_INDEX, mProvinceIndex);//当前省级城市
        preferencesHelper.put(SharedPreferencesKey.SHARED_REPERTORY_ALONE_CITY_INDEX, mCityIndex);
        preferencesHelper.put(SharedPreferencesKey.SHARED_REPERTORY_ALONE_STORE_INDEX, mStoreIndex);
        preferencesHelper.put(SharedPreferencesKey.SHARED_REPERTORY_ALONE_STORE_NAME, mSelectStoreName);//当前店铺名
        preferencesHelper.put(SharedPreferencesKey.SHARED_REPERTORY_ALONE_STORE_ID, mSelectStoreId);//当前店铺id
        preferencesHelper.put(SharedPreferencesKey.SHARED_REPERTORY_ALONE_CITY_NAME, mSelectCitytName);//当前城市地区名
        preferencesHelper.put(SharedPreferencesKey.SHARED_REPERTORY_ALONE_CITY_ID, mSelectCitytId);//当前城市地区id
        preferencesHelper.commit();
        getP().getStoreById(getActivity(),mSelectCitytId);

    }

    /**
     * A null or empty reply sets mStores to null, so a store click shows the "pick a city with
     * stores" toast. Otherwise the field takes the passed list, and one wheel item is built per
     * store using its name and id.
     */
    public void setCitysInfo(List<UserStoreBean> mListStores){
        if(this.mListStores!=null){
            this.mListStores.clear();
        }else {
            this.mListStores = new ArrayList<>();
        }
        if(mListStores==null||mListStores.size()==0){
            mStores=null;
        }else{
            this.mListStores = mListStores;
            mStores=new WheelItem[this.mListStores.size()];
            for(int i=0; i<this.mListStores.size(); ++i){
                mStores[i]=new WheelItem(this.mListStores.get(i).getStoreName(), this.mListStores.get(i).getStoreId());
            }
        }
    }

    @OnClick(R.id.tv_repertory_store)
    public void onClickRepertoryStore() {//店铺选择
        if(mStores!=null&&mStores.length!=0){
            // Unlike the other two dialogs, this one is rebuilt on every click, because mStores
            // changes whenever the city changes; it opens at mStoreIndex.
            dialogStore=DialogUtil.creatBottomDialog(context,mStores, R.string.str_store_select,mStoreIndex,mStoreListener);
            dialogStore.setOnSelected0Listener(onSelectedListener2);
        }else {
            ToastUtil.show(getActivity(),"请选择有店铺的城市");
        }
    }

    @OnClick(R.id.tv_repertory_month)
    public void onClickRepertoryMonth() {//月份选择
        // The month items never change after initData, so one dialog is built and reused.
        if(dialogMonth==null){
            dialogMonth=DialogUtil.creatBottomDialog(context,mMonths, R.string.str_month_select,mMonthIndex,mTypeListener);
            dialogMonth.setOnSelected0Listener(onSelectedListener3);
        }else{
            dialogMonth.show();
        }
    }

    public void setListData(List<RuStockBean> listData){
        // Summary mode keeps only rows whose total money is not exactly the string "0"; a value
        // such as "0.00" still passes this filter.
        if(!isOnItem){
            List<RuStockBean> mListData = new ArrayList<>();
            mLayoutRepertory.setVisibility(View.VISIBLE);
            mLayoutRepertoryChild.setVisibility(View.GONE);
            for (int i=0;i<listData.size();i++){
                if(!listData.get(i).getStoreStockAllMoney().equals("0")){
                    mListData.add(listData.get(i));
                }
            }
            mAdapter.setListData(mListData);
        }else{
            // Detail mode adds up price × changed quantity for each row. For example, price "2.5"
            // with quantity "4" contributes 10.0 and is shown as "总价：10.00元".
            double allMoney = 0 ;
            mLayoutRepertory.setVisibility(View.GONE);
            mLayoutRepertoryChild.setVisibility(View.VISIBLE);
            mChildAdapter.setListData(listData);
            if(mChildAdapter.getCount()<=0){
                btn_repertory_child_total.setText("总计：0元");
            }else{
                for (int i=0;i<mChildAdapter.getCount();i++){
                    double Price = Double.parseDouble(mChildAdapter.getItem(i).getStoreStockPrice());
                    // The quantity is parsed as an integer, so a decimal string there throws
                    // NumberFormatException.
                    double num = Integer.parseInt(mChildAdapter.getItem(i).getStockOperationChangeNumber());
                    allMoney = allMoney+(Price*num);
                }
                btn_repertory_child_total.setText("总价：" + df.format(allMoney) + "元");
            }




        }

    }


    /**
     * Scrolling the province wheel resets the city to the first entry and swaps in that province's
     * cities.
     */
    WheelView.OnSelectedListener onSelectedListener0 = new WheelView.OnSelectedListener() {//第一级
        @Override
        public void onSelected(Context context, int selectIndex) {
            mProvinceIndex=selectIndex;
            updataCity(0);
        }
    };

    WheelView.OnSelectedListener onSelectedListener1 = new WheelView.OnSelectedListener() {//二级城市
        @Override
        public void onSelected(Context context, int selectIndex) {
            // This only records the position; the chosen city's id and name come later through
            // mCityListener.
            mCityIndex=selectIndex;
        }
    };

    OnSelectWheelListener mCityListener=new OnSelectWheelListener() {
        @Override
        public void selection(String text, String id) {
            // Re-confirming the same city id does nothing, so the selected store is not cleared in
            // that case.
            if(!id.equals(mSelectCitytId)){
                setCityInfo(id,text);
            }
        }
    };

    WheelView.OnSelectedListener onSelectedListener2 = new WheelView.OnSelectedListener() {//店铺选择
        @Override
        public void onSelected(Context context, int selectIndex) {
            // mStoreListener persists this index once a store is confirmed.
            mStoreIndex=selectIndex;

        }
    };


    OnSelectWheelListener mStoreListener = new OnSelectWheelListener() {
        @Override
        public void selection(String text, String id) {
            // The check compares store names, not ids. Picking the same name again neither saves
            // nor reloads anything.
            if(!mSelectStoreName.equals(text)){
                mSelectStoreName = text;
                mSelectStoreId = id;

                //显示选择的店铺
                mTvRepertoryStore.setText(mSelectStoreName);
                //把选择内容保存在本地；
                preferencesHelper.put(SharedPreferencesKey.SHARED_REPERTORY_ALONE_STORE_INDEX, mStoreIndex);
                preferencesHelper.put(SharedPreferencesKey.SHARED_REPERTORY_ALONE_STORE_NAME, mSelectStoreName);
                preferencesHelper.put(SharedPreferencesKey.SHARED_REPERTORY_ALONE_STORE_ID, mSelectStoreId);
                preferencesHelper.commit();
                if(!TextUtils.isEmpty(mSelectCitytId)&&!TextUtils.isEmpty(mSelectStoreId)){
                    isOnItem =false;
                    // Records are reloaded only when a city is also set, using the current month.
                    getP().getRuStock(getActivity(),DataUtil.getNowMonth(mSelectMonthName),mSelectCitytId,mSelectStoreId,"");
                }
            }

        }
    };

    //月份选择
    WheelView.OnSelectedListener onSelectedListener3 = new WheelView.OnSelectedListener() {
        @Override
        public void onSelected(Context context, int selectIndex) {
            // The month listener below persists this index.
            mMonthIndex=selectIndex;
        }
    };

    OnSelectWheelListener mTypeListener = new OnSelectWheelListener() {
        @Override
        public void selection(String text, String id) {
            // The month index saved here comes from onSelectedListener3. Re-picking the month
            // while a record is open goes back to the month's list.
            if(!mSelectMonthName.equals(text)||isOnItem){
                mSelectMonthName=text;
                mTvRepertoryMonth.setText(mSelectMonthName);
                //监听结束，数据保存到本地操作：
                preferencesHelper.put(SharedPreferencesKey.SHARED_REPERTORY_ALONE_MONTH_INDEX, mMonthIndex);
                preferencesHelper.put(SharedPreferencesKey.SHARED_REPERTORY_ALONE_MONTH_NAME, mSelectMonthName);
                preferencesHelper.commit();
                if(!TextUtils.isEmpty(mSelectCitytId)&&!TextUtils.isEmpty(mSelectStoreId)){
                    isOnItem =false;
                    // This resets isOnItem so the reply fills the summary list again.
                    getP().getRuStock(getActivity(),DataUtil.getNowMonth(mSelectMonthName),mSelectCitytId,mSelectStoreId,"");
                }
            }

        }
    };

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The flag is set before the request so that the reply is routed to the detail list. This
        // call passes the record's creation time where the month-level calls pass the month. It
        // also leaves the fourth argument empty and puts the store id in the last one, the
        // opposite of the month-level calls.
        isOnItem=true;
        getP().getRuStock
                (getActivity(),mAdapter.getItem(position).getStockOperationCreateTime(),mSelectCitytId,"",mSelectStoreId);
    }
}
