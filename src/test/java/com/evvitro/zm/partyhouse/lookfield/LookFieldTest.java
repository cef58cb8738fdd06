/*
 * Robolectric tests drive the store-visit screens, that is the list with its city, month and
 * status filters, the detail sheet and the feedback screen, against a Backend started and signed
 * into before each test. Tests put visits straight into the backend's "visits" array with addVisit
 * or change them through backend.ask, then open the list through openList, which fetches the
 * province tree and passes it as an extra. Every activity built through start is recorded in
 * opened and destroyed in tearDown before the backend stops. Waits depend on loading dialogs,
 * refresh states and toast counts, so each helper returns once the screen has settled.
 */
package com.evvitro.zm.partyhouse.lookfield;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.codbking.widget.DatePickDialog;
import com.evvitro.zm.partyhouse.App;
import com.evvitro.zm.partyhouse.R;
import com.evvitro.zm.partyhouse.TestEnv;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import backend.Backend;
import cn.droidlover.xdroidmvp.data.AllProCityManDictBean;
import cn.droidlover.xdroidmvp.sharedpreference.SharedPreferencesHelper;
import cn.droidlover.xdroidmvp.sharedpreference.SharedPreferencesKey;
import jsc.kit.wheel.dialog.ColumnWheelDialog;

import static com.evvitro.zm.partyhouse.TestEnv.click;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Screens of the store visits driven as a user does, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LookFieldTest {

    /**
     * A fresh server for every test, stopped in tearDown.
     */
    Backend backend;
    /**
     * Controllers of all activities built through start, in order, so tearDown can destroy each
     * one before the backend it talks to stops.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        backend = TestEnv.serve();
        // Signing in gives App the token that later backend.ask calls pass along.
        TestEnv.signIn(backend);
    }

    @After
    public void tearDown() {
        // Destroys the activities before stopping the backend, so no screen outlives the server it
        // talks to.
        for (ActivityController<?> c : opened) c.destroy();
        backend.stop();
    }

    // ---- the jobs ----

    /** No city yet (a refresh loads nothing), then city, month and status filters, next pages, and refreshes that see a change. */
    @Test
    public void browseVisitsByCityMonthAndStatus() throws Exception {
        // Twenty visits with status 2 at store 1001, sponsor 3 and receiver 2, on days 1 to 9 of
        // December 2026 in turn: i=0 gives day 1, i=8 day 9, i=9 day 1 again.
        for (int i = 0; i < 20; i++) addVisit("2", "1001", "2026-12-0" + (i % 9 + 1) + " 09:00", "客户" + i, "3", "2");
        LookFieldListActivity list = openList();
        // Until a city is chosen the label shows its placeholder, and the send button toasts
        // instead of opening the form.
        assertEquals("选择城市", text(list, R.id.tv_statistics_city));
        assertEquals("请先选择城市", toastOf(list.findViewById(R.id.btn_post_lookfield)));
        // A refresh with no city loads no rows.
        list.refresh.pullDown();
        settle(list);
        assertEquals(0, rows(list));

        // Province 0 and city 0 of the wheel give the city checked on the next line.
        chooseCity(list, 0, 0);
        assertEquals("广州市", text(list, R.id.tv_statistics_city));
        chooseMonth(list, 2026, 12);
        assertEquals("2026-12", text(list, R.id.tv_statistics_district));
        // The first page holds twenty rows; more visits match, as the page loads below show.
        assertEquals(20, rows(list));
        // Row 0 is visit 1 of the backend's own data, not one of the visits seeded above.
        assertEquals("客户姓名:黄明", rowText(list, 0, R.id.tv_client_name));
        assertEquals("接待人:张丽", rowText(list, 0, R.id.tv_receive_name));
        assertEquals("黑金卡", rowText(list, 1, R.id.tv_client_class));
        assertEquals("看场门店:珠江新城店", rowText(list, 1, R.id.tv_client_store));

        // Status entry 1 narrows the list; after it, a page load adds a single row, for 21
        // matching visits in all.
        chooseStatus(list, 1);
        assertEquals("待接收", text(list, R.id.tv_statistics_store));
        list.refresh.pullUp();
        settle(list);
        assertEquals(21, rows(list));
        // A further pull-up finds no more pages: it toasts and leaves the count at 21.
        assertEquals("无更多数据", toastAfter(list.refresh::pullUp));
        assertEquals(21, rows(list));

        // Accepting visit 1 directly on the server takes it out of the status filter. After a
        // refresh and a page load, 20 rows remain and its customer is gone.
        backend.ask(App.getApp().getToken(), "visitStore/receiveVisitStore", vsIdBody("1"));
        list.refresh.pullDown();
        settle(list);
        assertEquals(-1, rowOf(list, "黄明"));
        list.refresh.pullUp();
        settle(list);
        assertEquals(20, rows(list));

        // every visit gone: a refresh empties the list
        while (backend.arr("visits").size() > 0) backend.arr("visits").remove(0);
        list.refresh.pullDown();
        settle(list);
        assertEquals(0, rows(list));
    }

    /**
     * One visit from request to feedback: the request with its refusals and its receiver, then
     * the receiver views, accepts, records the reception and gives the feedback; the list follows
     * each step.
     */
    @Test
    public void followAVisitFromRequestToFeedback() throws Exception {
        LookFieldListActivity list = openList();
        chooseCity(list, 0, 0);
        // Once a city is chosen, the send button opens an empty form instead of toasting.
        click(list.findViewById(R.id.btn_post_lookfield));
        LookFieldDetailActivity form = next(list, LookFieldDetailActivity.class);
        View send = form.findViewById(R.id.btn_lookfield);
        assertEquals("发起看场", ((TextView) send).getText().toString());
        // The form checks name, phone, store, time and receiver in that order and reports only the
        // first one missing on each tap; each step fills one field and expects the next message.
        assertEquals("请输入客户姓名", toastOf(send));
        form.mEtLookFieldUserName.setText("赵云");
        assertEquals("请输入客户联系方式", toastOf(send));
        form.mEtLookFieldUserPhone.setText("13912345678");
        assertEquals("请选择看场门店", toastOf(send));

        click(form.findViewById(R.id.tv_look_field_store));
        // The store wheel appears only after its data loads, so the test waits for it to become
        // the latest dialog.
        TestEnv.waitFor(() -> ShadowDialog.getLatestDialog() instanceof ColumnWheelDialog);
        ColumnWheelDialog<?, ?, ?, ?, ?> stores = (ColumnWheelDialog<?, ?, ?, ?, ?>) ShadowDialog.getLatestDialog();
        // Row 1 of the store wheel is the store whose id, 1002, the server records below.
        stores.select(0, 1);
        stores.getOKButton().performClick();
        assertEquals("珠江新城店", text(form, R.id.tv_look_field_store));
        assertEquals("请选择看场时间", toastOf(send));
        pickNow(form.findViewById(R.id.tv_look_field_time));
        assertEquals("请选择接待人", toastOf(send));

        click(form.findViewById(R.id.tv_look_field_do_user));
        // The receiver picker is started from the form and closes once a person is picked.
        PushReceivePersonActivity picker = next(form, PushReceivePersonActivity.class);
        assertEquals("选择接待人", text(picker, R.id.tv_title_push));
        ListView people = picker.mListView;
        assertEquals("李强", ((TextView) people.getAdapter().getView(0, null, people).findViewById(R.id.title)).getText().toString());
        // Item 2 becomes receiver id 2 in the server record checked below.
        people.performItemClick(null, 2, 2);
        assertEquals(true, picker.isFinishing());
        assertEquals("张丽", text(form, R.id.tv_look_field_do_user));

        // With every field filled, sending succeeds and the form closes.
        assertEquals("发起看场成功", toastOf(send));
        assertEquals(true, form.isFinishing());
        // The new record has status 2, store 1002, sponsor 1 (the user signed in at setup) and
        // receiver 2.
        JsonObject v = Backend.find(backend.arr("visits"), "vsCustomerName", "赵云");
        assertEquals("2", Backend.s(v, "vsStatus"));
        assertEquals("1002", Backend.s(v, "vsStoreId"));
        assertEquals("1", Backend.s(v, "vsSponsorId"));
        assertEquals("2", Backend.s(v, "vsReceiverId"));
        // The list reloads after the form closes; reloaded waits until this customer's row shows
        // status 2.
        assertEquals("客户姓名:赵云", rowText(list, reloaded(list, "赵云", "2"), R.id.tv_client_name));

        // Signing in as another seed account makes the next requests come from the receiver.
        TestEnv.signIn(backend, "zhangli");
        tapRow(list, reloaded(list, "赵云", "2"));
        LookFieldDetailActivity sheet = next(list, LookFieldDetailActivity.class);
        // The sheet shows the server's id for the visit, the phone that was entered and the
        // sponsor's name, and hides its result section before any feedback.
        assertEquals(Backend.s(v, "vsId"), text(sheet, R.id.tv_look_field_code));
        assertEquals("13912345678", text(sheet, R.id.et_look_field_userphone));
        assertEquals("王建国", text(sheet, R.id.tv_look_field_post_user));
        assertEquals(View.GONE, sheet.findViewById(R.id.layout_look_field_result).getVisibility());
        // At status 2 the receiver's button accepts the visit, and success moves it to 3.
        assertEquals("门店接收", text(sheet, R.id.btn_lookfield));
        assertEquals("接收看场成功", toastOf(sheet.findViewById(R.id.btn_lookfield)));
        assertEquals("3", Backend.s(v, "vsStatus"));

        tapRow(list, reloaded(list, "赵云", "3"));
        sheet = next(list, LookFieldDetailActivity.class);
        // At status 3 the button records the reception, moving the visit to 4.
        assertEquals("看场接待", text(sheet, R.id.btn_lookfield));
        assertEquals("接待看场成功", toastOf(sheet.findViewById(R.id.btn_lookfield)));
        assertEquals("4", Backend.s(v, "vsStatus"));

        tapRow(list, reloaded(list, "赵云", "4"));
        // At status 4 tapping the row opens the feedback screen instead of the sheet.
        LookFieldFeedBackActivity feedback = next(list, LookFieldFeedBackActivity.class);
        // The degree starts at the wheel's first entry; choosing row 1 makes the server store "2".
        assertEquals("强", text(feedback, R.id.tv_choose_degrees));
        feedback.mEtFeedBackMessage.setText("场地太小");
        click(feedback.findViewById(R.id.tv_choose_degrees));
        ColumnWheelDialog<?, ?, ?, ?, ?> degrees = (ColumnWheelDialog<?, ?, ?, ?, ?>) ShadowDialog.getLatestDialog();
        degrees.select(0, 1);
        degrees.getOKButton().performClick();
        assertEquals("一般", text(feedback, R.id.tv_choose_degrees));
        // Tapping the failure option colours it orange and leaves the success option another
        // colour; the server then stores result 2.
        click(feedback.findViewById(R.id.layout_reserve_fail));
        int orange = feedback.getResources().getColor(R.color.color_e08024);
        assertEquals(orange, feedback.mTvReserveFail.getCurrentTextColor());
        assertEquals(false, orange == feedback.mTvReserveSuccess.getCurrentTextColor());
        assertEquals("意见反馈成功", toastOf(feedback.findViewById(R.id.btn_feedback)));
        assertEquals(true, feedback.isFinishing());
        // Feedback moves the visit to 5 and stores the message, the degree and the result.
        assertEquals("5", Backend.s(v, "vsStatus"));
        assertEquals("场地太小", Backend.s(v, "vsFeedback"));
        assertEquals("2", Backend.s(v, "vsIntentionDegree"));
        assertEquals("2", Backend.s(v, "vsResult"));

        tapRow(list, reloaded(list, "赵云", "5"));
        sheet = next(list, LookFieldDetailActivity.class);
        // At status 5 the sheet shows the result and the feedback and hides its action button.
        assertEquals("订场失败", text(sheet, R.id.tv_look_field_result));
        assertEquals("场地太小", text(sheet, R.id.tv_look_field_feedback));
        assertEquals(View.GONE, sheet.findViewById(R.id.btn_lookfield).getVisibility());
    }

    /** The sponsor cancels an accepted visit, whose sheet then shows it cancelled. */
    @Test
    public void sponsorCancelsAVisit() throws Exception {
        LookFieldListActivity list = decemberInGuangzhou();
        // Visit 2 was sponsored by the signed-in user, so its sheet's button cancels it.
        tapRow(list, rowOf(list, "陈晓"));
        LookFieldDetailActivity sheet = next(list, LookFieldDetailActivity.class);
        assertEquals("取消订场", text(sheet, R.id.btn_lookfield));
        assertEquals("取消看场成功", toastOf(sheet.findViewById(R.id.btn_lookfield)));
        assertEquals(true, sheet.isFinishing());
        // Cancelling sets the status to 0 and finishes the sheet.
        assertEquals("0", Backend.s(visit("2"), "vsStatus"));

        // The sheet of a cancelled visit shows a cancelled label and locks its fields.
        tapRow(list, reloaded(list, "陈晓", "0"));
        sheet = next(list, LookFieldDetailActivity.class);
        assertEquals("看场单取消", text(sheet, R.id.btn_lookfield));
        assertEquals(false, sheet.mEtLookFieldUserName.isEnabled());
    }

    // ---- the rules ----

    /** Who may act: a user neither sponsor nor receiver gets no button on the sheet and no feedback screen. */
    @Test
    public void onlyTheSponsorOrTheReceiverActs() throws Exception {
        // Status 4 with sponsor 3 and receiver 2: neither is the signed-in user 1.
        addVisit("4", "1003", "2026-12-12 10:00", "周瑜", "3", "2");
        LookFieldListActivity list = decemberInGuangzhou();
        // Visit 1 was sponsored by another user, so the sheet hides its button for the signed-in
        // user, who is neither sponsor nor receiver.
        tapRow(list, rowOf(list, "黄明"));
        LookFieldDetailActivity sheet = next(list, LookFieldDetailActivity.class);
        assertEquals("李强", text(sheet, R.id.tv_look_field_post_user));
        assertEquals(View.GONE, sheet.findViewById(R.id.btn_lookfield).getVisibility());

        // A status-4 row would open feedback, but for such a user the tap only toasts and starts
        // nothing.
        assertEquals("非接待人或发起人不能反馈此看场", toastAfter(() -> tapRow(list, rowOf(list, "周瑜"))));
        assertEquals(null, shadowOf(list).getNextStartedActivity());
    }

    /** A move the visit's status no longer allows is refused: the screen says so and stays open. */
    @Test
    public void aMoveTheStatusNoLongerAllowsIsRefused() throws Exception {
        // Status 4 with sponsor 1 and receiver 2, so the receiver signed in next may give
        // feedback.
        JsonObject done = addVisit("4", "1001", "2026-12-11 10:00", "孙策", "1", "2");
        TestEnv.signIn(backend, "zhangli");
        LookFieldListActivity list = decemberInGuangzhou();
        tapRow(list, rowOf(list, "黄明"));
        LookFieldDetailActivity sheet = next(list, LookFieldDetailActivity.class);
        // Signed in as the receiver, visit 1 at its current status offers acceptance.
        assertEquals("门店接收", text(sheet, R.id.btn_lookfield));
        // The visit is cancelled on the server while the sheet is open, so accepting fails: a
        // toast, the sheet stays open and the status stays 0.
        backend.ask(App.getApp().getToken(), "visitStore/cancelVisitStore", vsIdBody("1"));
        assertEquals("接收看场失败", toastOf(sheet.findViewById(R.id.btn_lookfield)));
        assertEquals(false, sheet.isFinishing());
        assertEquals("0", Backend.s(visit("1"), "vsStatus"));

        tapRow(list, rowOf(list, "孙策"));
        LookFieldFeedBackActivity feedback = next(list, LookFieldFeedBackActivity.class);
        // A first feedback sent straight to the server with result 1 moves the visit on, so the
        // screen's own feedback is refused and the result stays 1.
        JsonObject first = vsIdBody(Backend.s(done, "vsId"));
        first.addProperty("vsResult", "1");
        backend.ask(App.getApp().getToken(), "visitStore/feedbackVisitStore", first);
        assertEquals("看场单当前状态不能进行此操作", toastOf(feedback.findViewById(R.id.btn_feedback)));
        assertEquals(false, feedback.isFinishing());
        assertEquals("1", Backend.s(done, "vsResult"));
    }

    /** A sheet whose visit the server no longer has toasts its answer and closes. */
    @Test
    public void aSheetOfAMissingVisitCloses() throws Exception {
        LookFieldListActivity list = decemberInGuangzhou();
        // Visit 1 is removed from the server after the list has loaded, so the sheet opened from
        // its stale row gets an error answer and closes.
        backend.arr("visits").remove(visit("1"));
        tapRow(list, rowOf(list, "黄明"));
        LookFieldDetailActivity sheet = next(list, LookFieldDetailActivity.class);
        assertEquals("看场单不存在", ShadowToast.getTextOfLatestToast());
        assertEquals(true, sheet.isFinishing());
    }

    /** The saved city loads at start; a saved province index past today's provinces falls back to the first. */
    @Test
    public void savedCityLoadsAndAStaleProvinceIndexFallsBack() throws Exception {
        // Saves province index 5, which the server's province list does not reach, together with a
        // saved city id and name.
        SharedPreferencesHelper prefs = new SharedPreferencesHelper(RuntimeEnvironment.getApplication(), SharedPreferencesKey.SHARED_STATICS_VISIT);
        prefs.put(SharedPreferencesKey.SHARED_STATICS_PROVINCE_INDEX_VISIT, 5);
        prefs.put(SharedPreferencesKey.SHARED_STATICS_CITY_ID_VISIT, "110100");
        prefs.put(SharedPreferencesKey.SHARED_STATICS_CITY_NAME_VISIT, "北京市");
        prefs.commit();
        // A visit on the first of the current month at store 1004, so it appears under the saved
        // city in the month the list opens on.
        addVisit("2", "1004", new SimpleDateFormat("yyyy-MM").format(new Date()) + "-01 10:00", "孙权", "1", "2");
        LookFieldListActivity list = openList();
        assertEquals("北京市", text(list, R.id.tv_statistics_city));
        // The list opens on the saved city and the current month without any choice being made.
        assertEquals(0, rowOf(list, "孙权"));

        // Choosing a city replaces the saved one, so a list opened afterwards starts on it.
        chooseCity(list, 0, 0);
        assertEquals("广州市", text(list, R.id.tv_statistics_city));
        assertEquals(-1, rowOf(list, "孙权"));
        assertEquals("广州市", text(openList(), R.id.tv_statistics_city));
    }

    // ---- helpers ----

    /** Signs the app in as another seed user (password 123456). */
    <T extends Activity> T start(Class<T> cls, Intent intent) {
        // Builds the activity through setup() and records its controller so tearDown destroys it.
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        opened.add(c);
        return c.get();
    }

    /** The list, opened as MoreActivity opens it: with the province tree of #44 under "privence". */
    LookFieldListActivity openList() throws Exception {
        // Asks the server for the province tree with the current token and no body, parses it into
        // beans and passes it under HISTORY_PRIVENCE.
        ArrayList<AllProCityManDictBean> provinces = new Gson().fromJson(
                backend.ask(App.getApp().getToken(), "sysPCD/getAllProCityManDist", null),
                new TypeToken<ArrayList<AllProCityManDictBean>>() {}.getType());
        Bundle extras = new Bundle();
        extras.putParcelableArrayList(LookFieldListActivity.HISTORY_PRIVENCE, provinces);
        LookFieldListActivity list = start(LookFieldListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LookFieldListActivity.class).putExtras(extras));
        settle(list);
        return list;
    }

    /** The list with 广州市 and December 2026 chosen. */
    LookFieldListActivity decemberInGuangzhou() throws Exception {
        LookFieldListActivity list = openList();
        chooseCity(list, 0, 0);
        chooseMonth(list, 2026, 12);
        return list;
    }

    /** The activity `from` started, now running. */
    <T extends Activity> T next(Activity from, Class<T> cls) {
        // Some screens start the next one only after a server answer; peek leaves the intent in
        // place for the read on the next line.
        TestEnv.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        T a = start(cls, intent);
        // A detail sheet loads its visit when it starts, so settle waits for its loading dialog to
        // close.
        if (a instanceof LookFieldDetailActivity) settle((LookFieldDetailActivity) a);
        return a;
    }

    /** Waits until the list's or the sheet's loading has ended. */
    void settle(LookFieldListActivity list) {
        // Loading counts as over only when the dialog is gone and the refresh layout is neither
        // refreshing nor loading more.
        TestEnv.waitFor(() -> !list.mDialog.isShowing() && !list.refresh.isRefreshing() && !list.refresh.isLoadingMore());
    }

    void settle(LookFieldDetailActivity detail) {
        TestEnv.waitFor(() -> !detail.mDialog.isShowing());
    }

    /** Clicks and returns the toast it leads to. */
    static String toastOf(View v) {
        return toastAfter(() -> click(v));
    }

    static String toastAfter(Runnable action) {
        // Counting toasts before the action lets a toast with the same text as the previous one
        // still count as new.
        int shown = ShadowToast.shownToastCount();
        action.run();
        TestEnv.waitFor(() -> ShadowToast.shownToastCount() > shown);
        return ShadowToast.getTextOfLatestToast();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Picks province and city in the city wheel and confirms. */
    static void chooseCity(LookFieldListActivity list, int province, int city) {
        // The city wheel opens when its label is tapped; column 0 holds provinces and column 1
        // cities.
        click(list.findViewById(R.id.tv_statistics_city));
        ColumnWheelDialog<?, ?, ?, ?, ?> d = (ColumnWheelDialog<?, ?, ?, ?, ?>) ShadowDialog.getLatestDialog();
        d.select(0, province);
        d.select(1, city);
        d.getOKButton().performClick();
        TestEnv.waitFor(() -> !list.mDialog.isShowing());
    }

    static void chooseMonth(LookFieldListActivity list, int year, int month) {
        click(list.findViewById(R.id.tv_statistics_district));
        DatePickerDialog d = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months are zero-based, so month 12 becomes 11; the day is fixed at 1.
        d.updateDate(year, month - 1, 1);
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestEnv.waitFor(() -> !list.mDialog.isShowing());
    }

    static void chooseStatus(LookFieldListActivity list, int which) {
        click(list.findViewById(R.id.tv_statistics_store));
        // Picks the status entry by its index in the dialog's item list.
        shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).clickOnItem(which);
        TestEnv.waitFor(() -> !list.mDialog.isShowing());
    }

    static int rows(LookFieldListActivity list) {
        // Counts the adapter's items rather than laid-out children, so rows off screen count too.
        return list.mLvLookField.getAdapter().getCount();
    }

    /** The row's view as the list's adapter draws it. */
    static View row(LookFieldListActivity list, int position) {
        ListView lv = list.mLvLookField;
        // Draws a new view without a recycled one, so it shows the current data even for rows off
        // screen.
        return lv.getAdapter().getView(position, null, lv);
    }

    static String rowText(LookFieldListActivity list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    /** Position of the first row of this customer, -1 if none. */
    static int rowOf(LookFieldListActivity list, String customer) {
        for (int i = 0; i < rows(list); i++) {
            // Reads the adapter's items, so the positions match those tapRow and rowText use.
            if (customer.equals(list.mLookFieldAdapter.getItem(i).getVsCustomerName())) return i;
        }
        return -1;
    }

    /** Waits for the list to reload with this customer's row at this status; its position. */
    static int reloaded(LookFieldListActivity list, String customer, String status) {
        // Waits for the row to exist and for its status to match, because a reload can first show
        // the old status.
        TestEnv.waitFor(() -> rowOf(list, customer) >= 0
                && status.equals(list.mLookFieldAdapter.getItem(rowOf(list, customer)).getVsStatus()));
        return rowOf(list, customer);
    }

    static void tapRow(LookFieldListActivity list, int position) {
        ListView lv = list.mLvLookField;
        // Passes the drawn row view together with its position, as a real tap on that row would.
        lv.performItemClick(row(list, position), position, position);
    }

    /** A visit put straight into the stand-in's data. */
    JsonObject addVisit(String status, String storeId, String time, String customer, String sponsor, String receiver) {
        JsonObject v = new JsonObject();
        // Takes the next free vsId from the server's visit array.
        v.addProperty("vsId", backend.nextId("visits", "vsId"));
        v.addProperty("vsStatus", status);
        v.addProperty("vsStoreId", storeId);
        // Copies the store's name from the server's store record so the row can show it.
        v.addProperty("storeName", Backend.s(backend.store(storeId), "storeName"));
        v.addProperty("vsTime", time);
        v.addProperty("vsCustomerName", customer);
        v.addProperty("vsCustomerTel", "13700000000");
        v.addProperty("vsSponsorId", sponsor);
        v.addProperty("vsReceiverId", receiver);
        // Added to the live array, so the next request sees the visit.
        backend.arr("visits").add(v);
        return v;
    }

    JsonObject visit(String vsId) {
        return Backend.find(backend.arr("visits"), "vsId", vsId);
    }

    /** Presses OK in the date-and-time dialog the click opened, at its default (now). */
    static void pickNow(View timeField) {
        // The tap opens the date-and-time dialog, whose OK is pressed without changing anything.
        click(timeField);
        ((DatePickDialog) ShadowDialog.getLatestDialog()).getSureButton().performClick();
    }

    static JsonObject vsIdBody(String vsId) {
        JsonObject o = new JsonObject();
        // The body the visit actions take: just the vsId.
        o.addProperty("vsId", vsId);
        return o;
    }
}
