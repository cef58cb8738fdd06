/*
 * Robolectric tests for the personal, department and store performance screens, run against a
 * local backend seeded with orders for one month. Each screen opens, then pickDate waits for its
 * first request, picks a month and waits for the reload before rows are read through cell. Tests
 * add staff or orders to the backend arrays before a reload, so the screens recompute rates from
 * the changed data. pickDate and cell are static so the price tests reuse them.
 */
package com.evvitro.zm.partyhouse.performance;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.cjj.MaterialRefreshLayout;
import com.evvitro.zm.partyhouse.App;
import com.evvitro.zm.partyhouse.R;
import com.evvitro.zm.partyhouse.TestEnv;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicInteger;

import backend.Backend;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import jsc.kit.wheel.dialog.ColumnWheelDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** 个人业绩, 部门绩效 and 门店业绩 against the stand-in, for December 2026 (the seed's orders). */
@RunWith(RobolectricTestRunner.class)
public class PerformanceTest {

    private Backend b;

    /**
     * Each test gets a fresh backend and a signed-in session, so staff and orders added by one
     * test do not leak into another.
     */
    @Before
    public void setUp() throws Exception {
        b = TestEnv.serve();
        TestEnv.signIn(b);
    }

    @After
    public void tearDown() {
        b.stop();
    }

    /** Waits for the screen's request, then picks a date in the picker its view opens and waits again. */
    public static void pickDate(XActivity<?> a, int viewId, int year, int month, int day) {
        // The screen's mDialog shows while a request is in flight, so waiting until it hides makes
        // the click below land on a settled screen.
        TestEnv.waitFor(() -> !a.mDialog.isShowing());
        a.findViewById(viewId).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // month is 1-based for callers, but DatePicker months are zero-based, hence the minus one.
        picker.updateDate(year, month - 1, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming the date starts a new request, and this second wait returns only after its
        // rows are in.
        TestEnv.waitFor(() -> !a.mDialog.isShowing());
    }

    /**
     * Builds the row view from the adapter with no recycled view, so any row can be read without
     * scrolling the list.
     */
    static String cell(ListView list, int row, int id) {
        return ((TextView) list.getAdapter().getView(row, null, list).findViewById(id)).getText().toString();
    }

    /**
     * Adds n users to department "2" with ids "90", "91" and so on, so the personal list grows
     * past one page.
     */
    private void addStaff(int n) {
        for (int i = 0; i < n; i++) {
            JsonObject u = new JsonObject();
            u.addProperty("userId", "9" + i);
            u.addProperty("realName", "员工" + i);
            u.addProperty("departmentId", "2");
            b.arr("users").add(u);
        }
    }

    private PersonalPerformanceActivity openPersonal() {
        PersonalPerformanceActivity a = Robolectric.buildActivity(PersonalPerformanceActivity.class).setup().get();
        pickDate(a, R.id.tv_choose_month, 2026, 12, 1);
        return a;
    }

    @Test
    public void personalPerformanceRanksFiltersAndLoadsMore() {
        // Twenty-two extra staff push the list past the first page, which shows 20 rows.
        addStaff(22);
        PersonalPerformanceActivity a = openPersonal();
        ListView list = a.findViewById(R.id.lv_list);
        assertEquals("2026-12", ((TextView) a.findViewById(R.id.tv_choose_month)).getText().toString());
        assertEquals(20, list.getAdapter().getCount());
        // 张丽: 1830 finished + 2000 booked of 5000; 李强: 3402 + 2200 of 8000
        assertEquals("张丽", cell(list, 0, R.id.tv_title_2));
        // The rate counts finished plus booked money over target: (1830 + 2000) / 5000 = 0.766,
        // shown as 76.6%.
        assertEquals("76.6%", cell(list, 0, R.id.tv_title_5));

        MaterialRefreshLayout refresh = a.findViewById(R.id.refresh);
        // The first pull-up loads the remaining rows, 25 in all, and a second one finds nothing
        // more, toasts and keeps 25.
        refresh.pullUp();
        TestEnv.waitFor(() -> !refresh.isLoadingMore());
        assertEquals(25, list.getAdapter().getCount());
        refresh.pullUp();
        TestEnv.waitFor(() -> !refresh.isLoadingMore());
        assertEquals("无更多数据", ShadowToast.getTextOfLatestToast());
        assertEquals(25, list.getAdapter().getCount());

        // Re-sorting by the fourth column puts the row with 3402 + 2200 = 5602 first and marks
        // that header in the accent colour.
        a.findViewById(R.id.tv_order_2).performClick();
        TestEnv.waitFor(() -> list.getAdapter().getCount() > 0);
        assertEquals("李强", cell(list, 0, R.id.tv_title_2));
        assertEquals("5602.0", cell(list, 0, R.id.tv_title_4));
        assertEquals(a.getResources().getColor(R.color.color_e08024), ((TextView) a.findViewById(R.id.tv_title_4)).getCurrentTextColor());

        a.findViewById(R.id.tv_book_select_city).performClick();
        ColumnWheelDialog<?, ?, ?, ?, ?> d = (ColumnWheelDialog<?, ?, ?, ?, ?>) ShadowDialog.getLatestDialog();
        // Item 3 of column 0 is a department filter, and the one member in it leaves a single row.
        d.select(0, 3);
        d.getOKButton().performClick();
        TestEnv.waitFor(() -> list.getAdapter().getCount() > 0);
        assertEquals("市场部", ((TextView) a.findViewById(R.id.tv_book_select_city)).getText().toString());
        assertEquals(1, list.getAdapter().getCount());
    }

    @Test
    public void failedLoadMoreClosesTheDialogAndAsksForThePageAgain() throws Exception {
        addStaff(22);
        PersonalPerformanceActivity a = openPersonal();
        MaterialRefreshLayout refresh = a.findViewById(R.id.refresh);
        ListView list = a.findViewById(R.id.lv_list);
        // Ending the session token makes the next page request fail on the backend side.
        b.endToken(App.getApp().getToken());
        refresh.pullUp();
        TestEnv.waitFor(() -> !refresh.isLoadingMore());
        // The failed load must still hide the progress dialog and keep the 20 rows already shown.
        assertFalse(a.mDialog.isShowing());
        assertEquals(20, list.getAdapter().getCount());

        TestEnv.signIn(b);
        refresh.pullUp();
        TestEnv.waitFor(() -> !refresh.isLoadingMore());
        // After signing in again the same page is asked for and loads, giving 25, so the failure
        // did not move the page forward.
        assertEquals(25, list.getAdapter().getCount());
    }

    @Test
    public void branchPerformanceShowsEachDepartmentWithItsBarCapped() {
        BranchPerformanceActivity a = Robolectric.buildActivity(BranchPerformanceActivity.class).setup().get();
        pickDate(a, R.id.tv_choose_month, 2026, 12, 1);
        ListView list = a.findViewById(R.id.lv_list);
        // One row per department, and row 1 is 3830 done of 5000: 3830 / 5000 gives 76.6%.
        assertEquals(3, list.getAdapter().getCount());
        assertEquals("门店部", cell(list, 1, R.id.tv_store_name));
        assertEquals("5000元", cell(list, 1, R.id.tv_store_message_1));
        assertEquals("3830.0元", cell(list, 1, R.id.tv_store_message_2));
        assertEquals("76.6%", cell(list, 1, R.id.tv_store_finish));

        // another 5000 for 李强 takes 市场部 past its target: 10602 of 8000
        JsonObject order = b.arr("orders").get(3).getAsJsonObject().deepCopy();
        order.addProperty("storeOrderShouldMoney", "5000");
        b.arr("orders").add(order);
        // Picking the month again makes the screen reload with the added order.
        pickDate(a, R.id.tv_choose_month, 2026, 12, 1);
        // (5602 + 5000) / 8000 = 1.325, shown as 132.5%, while the progress bar below stops at
        // 100.
        assertEquals("132.5%", cell(list, 2, R.id.tv_store_finish));
        ProgressBar bar = list.getAdapter().getView(2, null, list).findViewById(R.id.pb_store_finish);
        assertEquals(100, bar.getProgress());
    }

    @Test
    public void storePerformanceByCityThenByStore() {
        StorePerformanceActivity a = Robolectric.buildActivity(StorePerformanceActivity.class).setup().get();
        pickDate(a, R.id.tv_choose_month, 2026, 12, 1);
        ListView list = a.findViewById(R.id.lv_list);
        // Opened without a filter the screen groups by city, and the first city has a 19000 target
        // and 9432 done.
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("广州市", cell(list, 0, R.id.tv_title_2));
        assertEquals("19000", cell(list, 0, R.id.tv_title_3));
        assertEquals("9432.0", cell(list, 0, R.id.tv_title_4));

        a.findViewById(R.id.tv_book_select_city).performClick();
        ColumnWheelDialog<?, ?, ?, ?, ?> d = (ColumnWheelDialog<?, ?, ?, ?, ?>) ShadowDialog.getLatestDialog();
        // Item 2 of column 0 switches to per-store rows, which also relabels the name header.
        d.select(0, 2);
        d.getOKButton().performClick();
        TestEnv.waitFor(() -> list.getAdapter().getCount() > 0);
        assertEquals("门店/店长", ((TextView) a.findViewById(R.id.tv_title_2)).getText().toString());
        assertEquals(5, list.getAdapter().getCount());
        assertEquals("天河店", cell(list, 0, R.id.tv_title_2));
        // The first store row shows its own completion rate.
        assertEquals("92.9%", cell(list, 0, R.id.tv_title_5));
    }

    @Test
    public void storePerformanceAsksOnceOnOpenAndShowsAnEmptyAnswerAsNoData() {
        AtomicInteger calls = new AtomicInteger();
        // The route counts calls and returns null, so the screen gets an empty answer.
        b.route("performanceStatistics/storePerformanceForms", c -> {
            calls.incrementAndGet();
            return null;
        });
        StorePerformanceActivity a = Robolectric.buildActivity(StorePerformanceActivity.class).setup().get();
        TestEnv.waitFor(() -> !a.mDialog.isShowing());
        // An empty answer is shown as the no-data toast rather than an empty or broken list.
        assertEquals("暂无数据", ShadowToast.getTextOfLatestToast());
        // Exactly one call proves that opening the screen sends its request once, not again on
        // resume.
        assertEquals(1, calls.get());
    }
}
