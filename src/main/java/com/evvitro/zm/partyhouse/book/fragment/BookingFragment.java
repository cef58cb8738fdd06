/*
 * Shows the booking grid of one store for one date, and lets the user pick a city and a store from
 * wheel dialogs and then pick free time slots. initData restores the last city and store from
 * shared preferences, asks the presenter for that city's stores and the day's order list, and
 * builds the province and city wheels from the app-wide city list. setCitysInfo and
 * setBookOrderLists are public entry points that take store lists and booking rows. Slot clicks go
 * through onClickSun, which toggles entries in mSelectOrder or opens an order screen. Selections
 * are announced as EventBusBookBean status codes, and sticky events from other screens trigger
 * reloads or free a slot; registration happens in initData and unregistration in onDestroy.
 */
package com.evvitro.zm.partyhouse.book.fragment;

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
import cn.droidlover.xdroidmvp.data.UserStoreBean;
import cn.droidlover.xdroidmvp.mvp.XFragment;
import cn.droidlover.xdroidmvp.sharedpreference.SharedPreferencesHelper;
import cn.droidlover.xdroidmvp.sharedpreference.SharedPreferencesKey;
import cn.droidlover.xdroidmvp.util.ToastUtil;

import com.evvitro.zm.partyhouse.App;
import com.evvitro.zm.partyhouse.R;
import com.evvitro.zm.partyhouse.adapter.BookOrderListAdapter;
import com.evvitro.zm.partyhouse.bean.DeleteBook;
import com.evvitro.zm.partyhouse.bean.EventBusBookBean;
import com.evvitro.zm.partyhouse.bean.EventBusBookDetailBean;
import com.evvitro.zm.partyhouse.bean.SelectOrderBean;
import com.evvitro.zm.partyhouse.book.inter.OnItemClickBookListListener;
import com.evvitro.zm.partyhouse.book.p.PBooking;
import com.evvitro.zm.partyhouse.book.ui.BookDetailsActivity;
import com.evvitro.zm.partyhouse.book.ui.EndOrderDetailActivity;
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

public class BookingFragment extends XFragment<PBooking> implements OnItemClickBookListListener {

    /**
     * Bundle key for the date argument; newInstance writes it and initData reads it.
     */
    public static String BUNDLE_DATE = "bundle_date";

    @BindView(R.id.iv_back)
    ImageView mIvBack;

    @BindView(R.id.iv_calenser)
    ImageView mIvCalender;

    @BindView(R.id.tv_book_select_city)
    TextView mTvBookSelectCity;

    @BindView(R.id.tv_book_select_store)
    TextView mTvBookSelectStore;

    @BindView(R.id.lv_book_order)
    ListView mLvBookOrder;

    @BindView(R.id.btn_select_sure)
    Button mBtnSelceSure;

    BookOrderListAdapter mAdapter;

    /**
     * mProvince is built from the app city list, mCity from the cities of the province at
     * mProvinceIndex, and mStores from the list given to setCitysInfo. onClickStore refuses to
     * open while mStores is null or empty.
     */
    WheelItem[] mProvince, mCity, mStores;

    SharedPreferencesHelper preferencesHelper;

    /**
     * Restored from preferences in initData and used as the wheels' starting positions;
     * setCityInfo writes the province and city indices back.
     */
    int mProvinceIndex = 0, mCityIndex = 0;

    /**
     * Created on the first city click and reused afterwards, so later clicks only call show() on
     * it.
     */
    ColumnWheelDialog dialogCity = null;

    List<UserStoreBean> mListStores = null;

    /**
     * Rebuilt on every store click from the current mStores and mStoreIndex.
     */
    ColumnWheelDialog dialogStore = null;

    int mStoreIndex = 0;

    //保存所选择的门店信息
    private String mSelectCitytId = "", mSelectCitytName = "", mSelectStoreId = "", mSelectStoreName = "", mSelectData = "";

    /**
     * Booking rows as last received; passed on to BookDetailsActivity, and the DeleteBook handler
     * resets slot types in it.
     */
    List<BookListBean> mListBook;

    /**
     * Picked slots, each holding the adapter row (position), the slot column (type) and that row's
     * date strings. Emptied whenever the order list reloads or the city changes.
     */
    List<SelectOrderBean> mSelectOrder = null;

    /**
     * Non-null only after a sticky status-2 event; while set, onClickSun runs its add-or-replace
     * branch instead of toggling. Reset in initData, setBookOrderLists and addOrUpdataTime.
     */
    public EventBusBookBean mAddTime = null;


    public static BookingFragment newInstance(String date) {
        BookingFragment fragment = new BookingFragment();
        Bundle args = new Bundle();
        args.putString(BUNDLE_DATE, date);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        // Cleared before registering, because registering for sticky events can deliver a stored
        // status-2 event at once, and that must not be wiped afterwards.
        mAddTime = null;
        EventBus.getDefault().register(this);
        preferencesHelper = new SharedPreferencesHelper(getActivity(), SharedPreferencesKey.SHAREDBOOKING);
        // The casts depend on the helper returning values of the default's type; a fresh install
        // yields index 0 and empty strings.
        mProvinceIndex = (Integer) preferencesHelper.getSharedPreference(SharedPreferencesKey.SHARED_BOOKING_PROVINCE_INDEX, 0);
        mCityIndex = (Integer) preferencesHelper.getSharedPreference(SharedPreferencesKey.SHARED_BOOKING_CITY_INDEX, 0);
        mStoreIndex = (Integer) preferencesHelper.getSharedPreference(SharedPreferencesKey.SHARED_BOOKING_STORE_INDEX, 0);
        mSelectCitytId = (String) preferencesHelper.getSharedPreference(SharedPreferencesKey.SHARED_BOOKING_CITY_ID, "");
        mSelectCitytName = (String) preferencesHelper.getSharedPreference(SharedPreferencesKey.SHARED_BOOKING_CITY_NAME, "");
        mSelectStoreId = (String) preferencesHelper.getSharedPreference(SharedPreferencesKey.SHARED_BOOKING_STORE_ID, "");
        mSelectStoreName = (String) preferencesHelper.getSharedPreference(SharedPreferencesKey.SHARED_BOOKING_STORE_NAME, "");
        mListBook = new ArrayList<BookListBean>();
        mSelectOrder = new ArrayList<SelectOrderBean>();
        mAdapter = new BookOrderListAdapter(getActivity(), this);
        mLvBookOrder.setAdapter(mAdapter);
        // Only a saved city restores labels and fetches its stores; the store label is set only
        // when a store id was saved too. With no saved city the layout's own text stays.
        if (!TextUtils.isEmpty(mSelectCitytId)) {
            mTvBookSelectCity.setText(mSelectCitytName);

            if (!TextUtils.isEmpty(mSelectStoreId)) {
                mTvBookSelectStore.setText(mSelectStoreName);
            }
            getP().getUserStoreById(getActivity(), mSelectCitytId);
        }

        // The date comes from the argument when non-empty; otherwise both branches take the
        // current date plus 3 - 6 = -3 days, formatted as yyyy-MM-dd.
        if (getArguments() != null) {
            if (!TextUtils.isEmpty(getArguments().getString(BUNDLE_DATE))) {
                mSelectData = getArguments().getString(BUNDLE_DATE);
            } else {
                Calendar calendar = Calendar.getInstance();
                calendar.add(Calendar.DAY_OF_MONTH, 3 - 6);
                Date date = calendar.getTime();
                SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd");// 设置格式
                mSelectData = s.format(date);
            }
        } else {
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.DAY_OF_MONTH, 3 - 6);
            Date date = calendar.getTime();
            SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd");// 设置格式
            mSelectData = s.format(date);
        }


        // Wheels are built before the order request, which is sent even when mSelectStoreId is
        // still empty.
        initProvince();
        getP().getStireOrderList(getActivity(), mSelectData, mSelectStoreId);

    }


    /**
     * Returns early when the app city list is null, so mProvince and mCity keep any earlier value.
     * Otherwise it makes one item per province (name, code) and then the city column for
     * mProvinceIndex.
     */
    public void initProvince() {
        if (App.getApp().getmListCity() == null) {
            return;
        }
        mProvince = new WheelItem[App.getApp().getmListCity().size()];
        for (int i = 0; i < App.getApp().getmListCity().size(); i++) {
            mProvince[i] = new WheelItem(App.getApp().getmListCity().get(i).getProvinceName(), App.getApp().getmListCity().get(i).getProvinceCode());
        }
        initCityData();
    }


    /**
     * A new province makes the city index start over at 0 and refills the dialog's city column
     * through updataCity.
     */
    WheelView.OnSelectedListener onProvinceSelectedListener = new WheelView.OnSelectedListener() {
        @Override
        public void onSelected(Context context, int position) {
            mProvinceIndex = position;
            Log.e("====", "====mProvinceIndex======" + mProvinceIndex);
            updataCity(0);
        }
    };

    /**
     * Only records the position; the chosen name and id reach mCityListener when the dialog
     * confirms.
     */
    WheelView.OnSelectedListener onCitySelectedListener = new WheelView.OnSelectedListener() {
        @Override
        public void onSelected(Context context, int position) {
            mCityIndex = position;
            Log.e("====", "====mCityIndex======" + mCityIndex);
        }
    };

    /**
     * Only records the position; mStoreListener persists it once a store is confirmed.
     */
    WheelView.OnSelectedListener onStoreSelectedListener = new WheelView.OnSelectedListener() {
        @Override
        public void onSelected(Context context, int position) {
            mStoreIndex = position;
        }
    };

    /**
     * Confirming the city that is already selected does nothing, so the store and the picked slots
     * survive.
     */
    OnSelectWheelListener mCityListener = new OnSelectWheelListener() {
        @Override
        public void selection(String name, String id) {
            if (!id.equals(mSelectCitytId)) {
                setCityInfo(id, name);
            }
        }
    };


    /**
     * Unlike the city listener it does not compare ids, so re-confirming the same store still
     * saves and reloads the order list for the current date.
     */
    OnSelectWheelListener mStoreListener = new OnSelectWheelListener() {
        @Override
        public void selection(String name, String id) {
            mSelectStoreName = name;
            mSelectStoreId = id;
            mTvBookSelectStore.setText(mSelectStoreName);
            preferencesHelper.put(SharedPreferencesKey.SHARED_BOOKING_STORE_INDEX, mStoreIndex);
            preferencesHelper.put(SharedPreferencesKey.SHARED_BOOKING_STORE_NAME, mSelectStoreName);
            preferencesHelper.put(SharedPreferencesKey.SHARED_BOOKING_STORE_ID, mSelectStoreId);
            preferencesHelper.commit();
            getP().getStireOrderList(getActivity(), mSelectData, mSelectStoreId);
        }
    };


    /**
     * The size check keeps mProvinceIndex in range; when it fails, mCity keeps its previous
     * contents.
     */
    public void initCityData() {
        if (App.getApp().getmListCity() != null && App.getApp().getmListCity().size() > mProvinceIndex) {
            mCity = new WheelItem[App.getApp().getmListCity().get(mProvinceIndex).getCity().size()];
            for (int i = 0; i < App.getApp().getmListCity().get(mProvinceIndex).getCity().size(); i++) {
                mCity[i] = new WheelItem(App.getApp().getmListCity().get(mProvinceIndex).getCity().get(i).getCityName(), App.getApp().getmListCity().get(mProvinceIndex).getCity().get(i).getCityCode());
            }
        }
    }


    @OnClick({R.id.iv_back})
    public void onClickback() {
        getActivity().finish();
    }

    @OnClick({R.id.iv_calenser})
    public void onClickCalender() {
        getP().OnClickCalender(getActivity(), mSelectData);
    }


    /**
     * Saved indices can exceed the city list if it has shrunk since they were stored; then both
     * reset to 0 and the wheels are rebuilt before the dialog is used.
     */
    @OnClick({R.id.tv_book_select_city})
    public void onClickCity() {
        if (App.getApp().getmListCity() == null || App.getApp().getmListCity().size() <= 0) {
            ToastUtil.show(getActivity(), "当前没有城市");
            return;
        }
        if (App.getApp().getmListCity().size() <= mProvinceIndex) {
            mProvinceIndex = 0;
            mCityIndex = 0;
            initProvince();
        }
        if (dialogCity == null) {
            dialogCity = DialogUtil.creatBottomDialog(context, mProvince, mCity, R.string.str_city_select, mProvinceIndex, mCityIndex, mCityListener);
            dialogCity.setOnSelected0Listener(onProvinceSelectedListener);
            dialogCity.setOnSelected1Listener(onCitySelectedListener);
        } else {
            dialogCity.show();
        }
    }

    /**
     * Stores must have been loaded through setCitysInfo; the toast asks for a city that has
     * stores.
     */
    @OnClick({R.id.tv_book_select_store})
    public void onClickStore() {
        if (mStores == null || mStores.length == 0) {
            ToastUtil.show(getActivity(), "请选择有店铺的城市");
            return;
        }
        dialogStore = DialogUtil.creatBottomDialog(context, mStores, R.string.str_store_select, mStoreIndex, mStoreListener);
        dialogStore.setOnSelected0Listener(onStoreSelectedListener);
    }

    /**
     * A new city drops the store choice and the picks, and saves everything before clearing the
     * list. It then fetches the new city's stores.
     */
    public void setCityInfo(String id, String name) {
        // The store is cleared because it belongs to the old city; the list and the selection are
        // emptied so no slot of the old store can be confirmed.
        mSelectCitytId = id;
        mSelectCitytName = name;
        mSelectStoreName = "";
        mSelectStoreId = "";
        mStoreIndex = 0;
        mTvBookSelectCity.setText(mSelectCitytName);
        mTvBookSelectStore.setText("请选择店铺");
        preferencesHelper.put(SharedPreferencesKey.SHARED_BOOKING_PROVINCE_INDEX, mProvinceIndex);
        preferencesHelper.put(SharedPreferencesKey.SHARED_BOOKING_CITY_INDEX, mCityIndex);
        preferencesHelper.put(SharedPreferencesKey.SHARED_BOOKING_STORE_INDEX, mStoreIndex);
        preferencesHelper.put(SharedPreferencesKey.SHARED_BOOKING_STORE_NAME, mSelectStoreName);
        preferencesHelper.put(SharedPreferencesKey.SHARED_BOOKING_STORE_ID, mSelectStoreId);
        preferencesHelper.put(SharedPreferencesKey.SHARED_BOOKING_CITY_NAME, mSelectCitytName);
        preferencesHelper.put(SharedPreferencesKey.SHARED_BOOKING_CITY_ID, mSelectCitytId);
        preferencesHelper.commit();
        mAdapter.clearListData();
        mSelectOrder.clear();
        setListNotify();
        getP().getUserStoreById(getActivity(), mSelectCitytId);
    }


    /**
     * The dialog's second column is replaced only when the new province has at least one city;
     * otherwise it keeps the previous province's cities.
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
     * Null or empty input sets mStores to null, which blocks the store picker, and leaves
     * mListStores as an empty list. Non-empty input is kept by reference and turned into one wheel
     * item (name, id) per store.
     */
    public void setCitysInfo(List<UserStoreBean> list) {
        if (mListStores != null) {
            mListStores.clear();
        } else {
            mListStores = new ArrayList<UserStoreBean>();
        }
        if (list != null && list.size() != 0) {
            mListStores = list;
            mStores = new WheelItem[mListStores.size()];
            for (int i = 0; i < mListStores.size(); i++) {
                mStores[i] = new WheelItem(mListStores.get(i).getStoreName(), mListStores.get(i).getStoreId());
            }
        } else {
            mStores = null;
        }


    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_booking;
    }

    @Override
    public PBooking newP() {
        return new PBooking();
    }


    /**
     * Takes a new date and reloads the order list for the currently selected store.
     */
    public void setCalender(String data) {
        mSelectData = data;
        getP().getStireOrderList(getActivity(), mSelectData, mSelectStoreId);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initData so the fragment stops receiving events once
        // destroyed.
        EventBus.getDefault().unregister(this);
    }


    /**
     * Gives each slot a display type: non-empty times gives 0; an out slot gives 5 when its order
     * status is "3", else 2 if not special or 3 if special; any other slot is free (1). Type 4 is
     * set only by clicks. A status-"3" out slot, for example, becomes 5 and later opens
     * EndOrderDetailActivity.
     */
    public void setBookOrderLists(List<BookListBean> list) {
        mListBook = list;
        for (int i = 0; i < list.size(); i++) {
            for (int j = 0; j < list.get(i).getmListBookTime().size(); j++) {
                if (!TextUtils.isEmpty(list.get(i).getmListBookTime().get(j).getTimes())) {
                    list.get(i).getmListBookTime().get(j).setType(0);
                } else if (list.get(i).getmListBookTime().get(j).isOut()) {
                    if ("3".equals(list.get(i).getmListBookTime().get(j).getOrderInfo().getStoreOrderStatus())) {
                        list.get(i).getmListBookTime().get(j).setType(5);
                    } else {
                        if (!list.get(i).getmListBookTime().get(j).getOrderInfo().isStoreOrderIsSpecial()) {
                            list.get(i).getmListBookTime().get(j).setType(2);
                        } else {
                            list.get(i).getmListBookTime().get(j).setType(3);
                        }
                    }
                } else {
                    list.get(i).getmListBookTime().get(j).setType(1);
                }
            }
        }
        mAdapter.setListData(mListBook);
        // A reload cancels add mode and any picks, since their row and column positions refer to
        // the old list; the button is then hidden because the selection is empty.
        mAddTime = null;
        mSelectOrder.clear();
        if (mSelectOrder == null || mSelectOrder.size() == 0) {
            mBtnSelceSure.setVisibility(View.GONE);
        } else {
            mBtnSelceSure.setVisibility(View.VISIBLE);
        }
        // Announces the reload with status 100 and no payload.
        EventBus.getDefault().post(new EventBusBookBean(100, null, null, null, null));
    }

    /**
     * Redraws the grid and shows the confirm button only while at least one slot is picked.
     */
    public void setListNotify() {
        mAdapter.notifyDataSetChanged();
        if (mSelectOrder == null || mSelectOrder.size() == 0) {
            mBtnSelceSure.setVisibility(View.GONE);
        } else {
            mBtnSelceSure.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.btn_select_sure})
    public void onClickSure() {
        // Confirm sends status 1 with the picked slots and the current store id and name.
        EventBus.getDefault().post(new EventBusBookBean(1, mSelectOrder, null, mSelectStoreId, mSelectStoreName));
    }


    /**
     * index is the adapter row and type is the slot column within that row's time list. Without
     * add mode, row 0 is ignored; a free slot (1) becomes picked (4), a picked slot goes back to
     * 1, type 5 opens EndOrderDetailActivity and every other type opens BookDetailsActivity for
     * the slot's order.
     */
    @Override
    public void onClickSun(int index, int type) {

        if (mAddTime == null) {
            if (index == 0) {
                return;
            }
            if (mAdapter.getItem(index).getmListBookTime().get(type).getType() == 1) {
                mSelectOrder.add(new SelectOrderBean(index, type, mAdapter.getItem(index).getDateYM(), mAdapter.getItem(index).getDate()));
                mAdapter.getItem(index).getmListBookTime().get(type).setType(4);
                setListNotify();
            } else if (mAdapter.getItem(index).getmListBookTime().get(type).getType() == 4) {
                // Removes the entries whose row and column match the clicked slot.
                for (int i = 0; i < mSelectOrder.size(); i++) {
                    if (mSelectOrder.get(i).getPosition() == index
                            && mSelectOrder.get(i).getType() == type) {
                        mSelectOrder.remove(i);
                    }
                }
                mAdapter.getItem(index).getmListBookTime().get(type).setType(1);
                setListNotify();
            } else if (mAdapter.getItem(index).getmListBookTime().get(type).getType() == 5) {
                EndOrderDetailActivity.launch(getActivity(), mAdapter.getItem(index).getmListBookTime().get(type).getOrderInfo().getStoreOrderId()
                        , mSelectStoreId, mSelectStoreName);
            } else {
                BookDetailsActivity.launch(getActivity(), mAdapter.getItem(index).getmListBookTime().get(type).getOrderInfo().getStoreOrderId()
                        , mSelectStoreId, mSelectStoreName, mListBook, mListStores, mSelectData);
            }
        } else {
            // Add mode acts only on status 2 and only on free slots; a click on any other slot
            // leaves mAddTime set. A bean type of -1 adds a new slot, while any other value moves
            // the slot at the bean's position and column to the clicked one.
            Log.e("============", "===mAddTime=====" + mAddTime.toString());
            if (mAddTime.getStatus() == 2) {
                if (mAddTime.getBean().getType() == -1) {
                    Log.e("============", "===新增的时候当前点击type=====" + mAdapter.getItem(index).getmListBookTime().get(type).getType());
                    if (mAdapter.getItem(index).getmListBookTime().get(type).getType() == 1) {
                        mSelectOrder.add(new SelectOrderBean(index, type, mAdapter.getItem(index).getDateYM(), mAdapter.getItem(index).getDate()));
                        mAdapter.getItem(index).getmListBookTime().get(type).setType(4);
                        Log.e("====", "===mSelectOrder==" + mSelectOrder.toString());
                        addOrUpdataTime();
                    }

                } else {
                    // For a move, the old slot is set back to 1 and its entry dropped from
                    // mSelectOrder, so the selection holds the new slot in its place.
                    if (mAdapter.getItem(index).getmListBookTime().get(type).getType() == 1) {
                        mSelectOrder.add(new SelectOrderBean(index, type, mAdapter.getItem(index).getDateYM(), mAdapter.getItem(index).getDate()));
                        mAdapter.getItem(index).getmListBookTime().get(type).setType(4);
                        mAdapter.getItem(mAddTime.getBean().getPosition()).getmListBookTime().get(mAddTime.getBean().getType()).setType(1);
                        for (int i = 0; i < mSelectOrder.size(); i++) {
                            if (mSelectOrder.get(i).getPosition() == mAddTime.getBean().getPosition()
                                    && mSelectOrder.get(i).getType() == mAddTime.getBean().getType()) {
                                mSelectOrder.remove(i);
                            }
                        }
                        addOrUpdataTime();
                    }
                }
            }
        }
    }


    /**
     * Redraws, leaves add mode and sends status 3 with the current selection; the confirm button's
     * visibility is not changed here.
     */
    public void addOrUpdataTime() {
        mAdapter.notifyDataSetChanged();
        mAddTime = null;
        EventBus.getDefault().post(new EventBusBookBean(3, mSelectOrder, null, mSelectStoreId, mSelectStoreName));
    }


    /**
     * Sticky, so an event posted before registration arrives when initData registers. Status 2
     * enters add mode, status 5 reloads the order list, and status 1 and all other codes are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onGetStickyEvent(EventBusBookBean event) {
        switch (event.getStatus()) {
            case 1:
                break;
            case 2:
                mAddTime = event;
                break;
            case 5:
                getP().getStireOrderList(getActivity(), mSelectData, mSelectStoreId);
                break;
            default:
                break;
        }
    }

    /**
     * Any booking-detail event reloads the order list for the current date and store.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onGetStickyEvent(EventBusBookDetailBean bean) {

        getP().getStireOrderList(getActivity(), mSelectData, mSelectStoreId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onGetStickyEvent(DeleteBook book) {
        // Marks the deleted slot free in both the stored rows and the adapter item, then redraws;
        // mSelectOrder and the button are left as they are.
        mListBook.get(book.getBean().getPosition()).getmListBookTime().get(book.getBean().getType()).setType(1);
        mAdapter.getItem(book.getBean().getPosition()).getmListBookTime().get(book.getBean().getType()).setType(1);
        mAdapter.notifyDataSetChanged();
    }

}
