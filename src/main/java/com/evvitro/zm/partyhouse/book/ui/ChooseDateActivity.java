/*
 * Lists days with their time slots for the store saved in preferences, tags each slot with a
 * display type, and lets the user pick a free slot to return to the caller. Intent extras supply
 * the list, date and position, and preferences supply city and store. setBookOrderLists classifies
 * the slots and hands them to the adapter. The calendar icon defers to the presenter with the
 * current date, and setCalender stores a new date and asks the presenter for that store's orders.
 * Tapping a free slot finishes with result code 500 carrying the chosen slot and the caller's
 * position.
 */
package com.evvitro.zm.partyhouse.book.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.data.BookListBean;
import cn.droidlover.xdroidmvp.data.TimesList;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.sharedpreference.SharedPreferencesHelper;
import cn.droidlover.xdroidmvp.sharedpreference.SharedPreferencesKey;
import cn.droidlover.xdroidmvp.util.ToastUtil;

import com.evvitro.zm.partyhouse.R;
import com.evvitro.zm.partyhouse.adapter.BookOrderListAdapter;
import com.evvitro.zm.partyhouse.bean.SelectOrderBean;
import com.evvitro.zm.partyhouse.book.inter.OnItemClickBookListListener;
import com.evvitro.zm.partyhouse.book.p.PChooseDate;

import java.util.ArrayList;
import java.util.List;

public class ChooseDateActivity extends XActivity<PChooseDate> implements OnItemClickBookListListener {
    public static String BUNDLE_STORE_BOOK_DATE = "bundle_store_book_dete";
    public static String BUNDLE_STORE_BOOK_POSITION = "bundle_store_book_position";
    public static String BUNDLE_STORE_BOOK_LIST = "bundle_store_book_list";

    @BindView(R.id.lv_book_order)
    ListView mLvBookOrder;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.iv_calenser)
    ImageView mIvCalender;
    @BindView(R.id.tv_book_select_city)
    TextView mTvBookSelectCity;
    @BindView(R.id.tv_book_select_store)
    TextView mTvBookSelectStore;
    BookOrderListAdapter mAdapter;
    public List<BookListBean> mBookList;
    public String mSelectData = "";
    SharedPreferencesHelper preferencesHelper;

    private String mSelectCitytId = "";
    private String mSelectCitytName = "";

    private String mSelectStoreId = "";
    private String mSelectStoreName = "";

    /**
     * Not used for lookup here; it is echoed back unchanged in the result so the caller knows
     * which of its entries the choice belongs to.
     */
    private int mPosition = 0;


    @Override
    public void initData(Bundle savedInstanceState) {
        preferencesHelper = new SharedPreferencesHelper(ChooseDateActivity.this, SharedPreferencesKey.SHAREDBOOKING);
        mBookList = new ArrayList<>();
        // launch always supplies this list; a missing one would leave null and fail on size() in
        // setBookOrderLists.
        mBookList = getIntent().getExtras().getParcelableArrayList(BUNDLE_STORE_BOOK_LIST);
        mSelectData = getIntent().getExtras().getString(BUNDLE_STORE_BOOK_DATE);
        mPosition = getIntent().getExtras().getInt(BUNDLE_STORE_BOOK_POSITION);

        // Each value falls back to an empty string when unset; the labels below are only
        // overwritten when an id is present, otherwise the layout's text stays.
        mSelectCitytId = (String) preferencesHelper.getSharedPreference(SharedPreferencesKey.SHARED_BOOKING_CITY_ID, "");
        mSelectCitytName = (String) preferencesHelper.getSharedPreference(SharedPreferencesKey.SHARED_BOOKING_CITY_NAME, "");
        mSelectStoreId = (String) preferencesHelper.getSharedPreference(SharedPreferencesKey.SHARED_BOOKING_STORE_ID, "");
        mSelectStoreName = (String) preferencesHelper.getSharedPreference(SharedPreferencesKey.SHARED_BOOKING_STORE_NAME, "");
        mAdapter = new BookOrderListAdapter(ChooseDateActivity.this, this);
        mLvBookOrder.setAdapter(mAdapter);
        if (!TextUtils.isEmpty(mSelectCitytId)) {
            mTvBookSelectCity.setText(mSelectCitytName);
        }
        if (!TextUtils.isEmpty(mSelectStoreId)) {
            mTvBookSelectStore.setText(mSelectStoreName);
        }
        setBookOrderLists(mBookList);

    }

    /**
     * Classifies every slot in place. A slot with non-empty times is type 0. Otherwise an out slot
     * with store order status "3" is 5, a special one is 3, and any other out slot is 2. A slot
     * that is not out is 1, the only type onClickSun acts on. Example: empty times, isOut true,
     * status "1", not special gives 2.
     */
    public void setBookOrderLists(List<BookListBean> bookList) {
        // The caller's list itself becomes the backing list, so its beans are the ones mutated and
        // shown.
        mBookList = bookList;
        for (int i = 0; i < mBookList.size(); i++) {
            for (int j = 0; j < mBookList.get(i).getmListBookTime().size(); j++) {
                if (!TextUtils.isEmpty(mBookList.get(i).getmListBookTime().get(j).getTimes())) {
                    mBookList.get(i).getmListBookTime().get(j).setType(0);
                } else {
                    if (mBookList.get(i).getmListBookTime().get(j).isOut()) {
                        // Out slots are expected to carry order info; the constant-first equals
                        // tolerates a null status without throwing.
                        if ("3".equals(mBookList.get(i).getmListBookTime().get(j).getOrderInfo().getStoreOrderStatus())) {
                            mBookList.get(i).getmListBookTime().get(j).setType(5);
                        } else {
                            if (mBookList.get(i).getmListBookTime().get(j).getOrderInfo().isStoreOrderIsSpecial()) {
                                mBookList.get(i).getmListBookTime().get(j).setType(3);
                            } else {
                                mBookList.get(i).getmListBookTime().get(j).setType(2);
                            }
                        }
                    } else {
                        mBookList.get(i).getmListBookTime().get(j).setType(1);
                    }
                }

            }
        }
        // The adapter receives the same list object whose types were just set.
        mAdapter.setListData(bookList);
    }

    @OnClick(R.id.iv_back)
    public void onClickback() {
        finish();
    }

    @OnClick(R.id.iv_calenser)
    public void onClickCalender() {
        // Hands the presenter the currently selected date; the new date comes back through
        // setCalender.
        getP().OnClickCalender(ChooseDateActivity.this, mSelectData);
    }

    @OnClick(R.id.tv_book_select_city)
    public void onClickCity() {
        // Switching city is deliberately refused with a toast, and the store switch below is
        // refused the same way, so the preference values stay fixed for this screen.
        ToastUtil.show(ChooseDateActivity.this, "当前不能切换城市");
    }

    @OnClick(R.id.tv_book_select_store)
    public void onClickStore() {
        ToastUtil.show(ChooseDateActivity.this, "当前不能切换店铺");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_date;
    }

    @Override
    public PChooseDate newP() {
        return new PChooseDate();
    }


    public static void launch(Activity activity, List<BookListBean> list, String date, int position) {
        Intent intent = new Intent();
        intent.setClass(activity, ChooseDateActivity.class);
        intent.putExtra(BUNDLE_STORE_BOOK_DATE, date);
        intent.putExtra(BUNDLE_STORE_BOOK_POSITION, position);
        // The cast requires the passed list to really be an ArrayList of parcelable beans; the
        // caller must handle request code 500.
        intent.putParcelableArrayListExtra(BUNDLE_STORE_BOOK_LIST, (ArrayList) list);
        activity.startActivityForResult(intent, 500);
    }

    @Override
    public void onClickSun(int i, int j) {
        // Only a free slot (type 1) reacts; taps on booked, special, closed or timed slots do
        // nothing.
        int type = mAdapter.getItem(i).getmListBookTime().get(j).getType();
        if (type == 1) {
            // Type 4 marks the slot as chosen so the refreshed list shows the selection before the
            // activity closes.
            mAdapter.getItem(i).getmListBookTime().get(j).setType(4);
            mAdapter.notifyDataSetChanged();
            SelectOrderBean selectOrderBean = new SelectOrderBean();
            selectOrderBean.setYMData(mAdapter.getItem(i).getDateYM());
            // The slot index within the day is sent as the type, e.g. tapping the third slot (j =
            // 2) sends 2.
            selectOrderBean.setType(j);
            selectOrderBean.setData(mAdapter.getItem(i).getDate());
            Intent intent = new Intent();
            intent.putExtra("bundle_order_now", selectOrderBean);
            intent.putExtra("bundle_order_position", mPosition);
            // The result code equals the request code used in launch, 500, which the caller
            // compares against.
            setResult(500, intent);
            finish();
        }
    }

    /**
     * Stores the new date first so later calendar taps start from it, then fetches orders for the
     * store id read from preferences.
     */
    public void setCalender(String date) {
        mSelectData = date;
        getP().getStireOrderList(ChooseDateActivity.this, mSelectData, mSelectStoreId);
    }

}
