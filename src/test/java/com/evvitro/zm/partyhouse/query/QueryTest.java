/*
 * Drives the booking query screens under Robolectric: the board list of QueryOrderListActivity and
 * the store search of QuerySessionActivity. Each test opens an activity with the inherited open
 * helper and waits with waitFor for rows that load asynchronously. It then taps views and dialogs
 * and checks the Intent that gets started, the QuerySessionBean Parcelable it carries, or the
 * SharedPreferences values that were written. The static helpers day, title and grid return a
 * child view of a list row built by its adapter, so assertions can read a row's cells by resource
 * id.
 */
package com.evvitro.zm.partyhouse.query;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;

import com.evvitro.zm.partyhouse.R;
import com.evvitro.zm.partyhouse.book.orders.OrdersEnv;
import com.evvitro.zm.partyhouse.book.ui.BookingActivity;
import com.evvitro.zm.partyhouse.bookOrderBean.OrderIdReserves;
import com.evvitro.zm.partyhouse.query.bean.QuerySessionBean;
import com.evvitro.zm.partyhouse.query.ui.QueryOrderListActivity;
import com.evvitro.zm.partyhouse.query.ui.QuerySessionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

import cn.droidlover.xdroidmvp.sharedpreference.SharedPreferencesHelper;
import cn.droidlover.xdroidmvp.sharedpreference.SharedPreferencesKey;
import jsc.kit.wheel.dialog.ColumnWheelDialog;

import static com.evvitro.zm.partyhouse.TestEnv.click;
import static com.evvitro.zm.partyhouse.TestEnv.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The booking queries driven as a user does, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class QueryTest extends OrdersEnv {

    /** The saved city's board, another start date, picked free sessions handed to the store search. */
    @Test
    public void queryFreeSessions() {
        // The city is saved and committed before the activity is opened, because the label is
        // checked right after opening and must already show the saved name.
        SharedPreferencesHelper prefs = prefs();
        prefs.put(SharedPreferencesKey.SHARED_BOOKING_CITY_ID, "440100");
        prefs.put(SharedPreferencesKey.SHARED_BOOKING_CITY_NAME, "广州市");
        prefs.commit();
        QueryOrderListActivity a = open(new Intent(RuntimeEnvironment.getApplication(), QueryOrderListActivity.class));
        assertEquals("广州市", text(a, R.id.tv_query_select_city));
        // Rows arrive asynchronously, so this polls until the board lists more than two of them.
        waitFor(() -> count(a, R.id.lv_book_order) > 2);
        View sure = a.findViewById(R.id.btn_select_sure);
        // The confirm button stays hidden until a session is picked, and a single tap on a session
        // shows it.
        assertEquals(View.GONE, sure.getVisibility());
        day(a, 1, R.id.tv_session_sun).performClick();
        assertEquals(View.VISIBLE, sure.getVisibility());

        click(a.findViewById(R.id.iv_calenser));
        // getLatestDialog returns the most recently shown dialog, which is the picker that the
        // calendar icon just opened.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The month is zero-based, so (2030, 0, 1) is 1 January 2030, and the positive button
        // confirms it.
        picker.updateDate(2030, 0, 1);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The row at index 1 showing "01月01日" marks that the board has reloaded for the new date.
        waitFor(() -> "01月01日".equals(text(day(a, 1, R.id.tv_session_data))));
        // The reload drops the earlier pick, so the confirm button is hidden again.
        assertEquals(View.GONE, sure.getVisibility());
        // Two sessions are picked on different rows, and the bean below therefore holds two
        // entries in the order they were picked.
        day(a, 1, R.id.tv_session_night).performClick();
        day(a, 2, R.id.tv_session_sun).performClick();
        click(sure);

        // The shadow records the started Intent instead of launching it, and this call takes it.
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(QuerySessionActivity.class.getName(), next.getComponent().getClassName());
        QuerySessionBean bean = next.getParcelableExtra(QuerySessionActivity.BUNDLE_SESSION_BEAN);
        // The date is written unpadded ("2030-1-1") while the reserve time is padded
        // ("2030-01-01"), and the test pins both forms.
        assertEquals("2030-1-1", bean.getDate());
        assertEquals("440100", bean.getCityId());
        assertEquals(2, bean.getDataSession().size());
        // Entry 0 is the night session picked first, and its session id is the time range
        // "18:00-08:00".
        assertEquals("18:00-08:00", bean.getDataSession().get(0).getStoreOrderCcId());
        assertEquals("2030-01-01", bean.getDataSession().get(0).getStoreOrderReserveTime());
    }

    /**
     * The stores free for a session, by district (a booked one left out), another city (the board
     * screen follows), and a tapped store saved for the board with its place in the city's store list.
     */
    @Test
    public void findStoresFreeForTheSessions() {
        // The helper is taken before any screen runs so the store choice can be read back at the
        // end.
        SharedPreferencesHelper prefs = prefs();
        // The board is opened first so that launch has an activity to start from, and so the city
        // change can be checked on it later.
        QueryOrderListActivity board = open(new Intent(RuntimeEnvironment.getApplication(), QueryOrderListActivity.class));
        // A bean with one night session on 2026-12-18 is built by hand, which skips picking on the
        // board.
        OrderIdReserves night = new OrderIdReserves();
        night.setStoreOrderCcId("18:00-08:00");
        night.setStoreOrderReserveTime("2026-12-18");
        QuerySessionBean bean = new QuerySessionBean();
        bean.setDate("2026-12-18");
        bean.setCityId("440100");
        bean.setCityName("广州市");
        bean.setDataSession(Collections.singletonList(night));
        QuerySessionActivity.launch(board, bean);
        QuerySessionActivity a = open(shadowOf(board).getNextStartedActivity());
        // Two district rows are expected, each with a grid of stores.
        waitFor(() -> count(a, R.id.lv_query_session) == 2);
        assertEquals("天河商圈", title(a, 0));
        assertEquals("珠江新城店", text(item(grid(a, 0), 0).findViewById(R.id.tv_session_store_title)));
        // The first district's grid holds a single store.
        assertEquals(1, grid(a, 0).getAdapter().getCount());

        click(a.findViewById(R.id.tv_query_select_city));
        ColumnWheelDialog<?, ?, ?, ?, ?> cities = (ColumnWheelDialog<?, ?, ?, ?, ?>) ShadowDialog.getLatestDialog();
        // Index 1 in column 0 of the city wheel is chosen, and OK confirms it.
        cities.select(0, 1);
        cities.getOKButton().performClick();
        // The count is 2 both before and after the switch, so the wait also needs the first title
        // to change before it can tell the new city has loaded.
        waitFor(() -> count(a, R.id.lv_query_session) == 2 && "朝阳商圈".equals(title(a, 0)));
        // The board activity's city label follows the choice made on this screen.
        assertEquals("北京市", text(board, R.id.tv_query_select_city));

        GridView stores = grid(a, 1);
        // Tapping the first store of the second district saves the store's id and name, a store
        // index of 1 and a province index of 1.
        stores.performItemClick(item(stores, 0), 0, 0);
        assertEquals("1005", prefs.getSharedPreference(SharedPreferencesKey.SHARED_BOOKING_STORE_ID, ""));
        assertEquals("中关村店", prefs.getSharedPreference(SharedPreferencesKey.SHARED_BOOKING_STORE_NAME, ""));
        assertEquals(1, prefs.getSharedPreference(SharedPreferencesKey.SHARED_BOOKING_STORE_INDEX, 0));
        assertEquals(1, prefs.getSharedPreference(SharedPreferencesKey.SHARED_BOOKING_PROVINCE_INDEX, 0));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(BookingActivity.class.getName(), next.getComponent().getClassName());
    }

    // ---- helpers ----

    /** A view of a row of the board, as its adapter makes it. */
    static View day(Activity a, int row, int id) {
        // Composes item on the board list with findViewById, so the row index counts the adapter's
        // children.
        return item(a.findViewById(R.id.lv_book_order), row).findViewById(id);
    }

    /**
     * Reads the title text of a district row in the session list.
     */
    static String title(Activity a, int row) {
        return text(item(a.findViewById(R.id.lv_query_session), row).findViewById(R.id.tv_item_session_title));
    }

    /**
     * Returns the store grid inside a district row, which grid(a, 1) then taps.
     */
    static GridView grid(Activity a, int row) {
        return item(a.findViewById(R.id.lv_query_session), row).findViewById(R.id.ngv_item_session_store);
    }
}
