/*
 * Drives BookingActivity's booking board and its new-booking form through Robolectric against the
 * backend b inherited from OrdersEnv, with a saved city and store written before each test so the
 * board opens on that store. Board helpers find the list, read a cell's text and background
 * colour, click while pumping the main looper, and pick dates through the date dialog. Form
 * helpers locate the most recently added AddBookingFragment and its views. Tests cover cell
 * colours per state, changing city, store and date, toggling picks into the form, opening booked
 * orders, and submitting or refusing a booking along with what the backend then holds.
 */
package com.evvitro.zm.partyhouse.book;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.evvitro.zm.partyhouse.App;
import com.evvitro.zm.partyhouse.R;
import com.evvitro.zm.partyhouse.TestEnv;
import com.evvitro.zm.partyhouse.bean.SelectOrderBean;
import com.evvitro.zm.partyhouse.book.fragment.AddBookingFragment;
import com.evvitro.zm.partyhouse.book.fragment.BookingFragment;
import com.evvitro.zm.partyhouse.book.orders.OrdersEnv;
import com.evvitro.zm.partyhouse.book.ui.BookDetailsActivity;
import com.evvitro.zm.partyhouse.book.ui.BookingActivity;
import com.evvitro.zm.partyhouse.book.ui.ChooseDateActivity;
import com.evvitro.zm.partyhouse.book.ui.EndOrderDetailActivity;
import com.evvitro.zm.partyhouse.book.ui.PushPersonActivity;
import com.evvitro.zm.partyhouse.bookOrderBean.OrderIdReserves;
import com.evvitro.zm.partyhouse.util.BookOrderUtils;
import com.evvitro.zm.partyhouse.util.PushBean;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.Backend;
import cn.droidlover.xdroidmvp.data.BookListBean;
import cn.droidlover.xdroidmvp.sharedpreference.SharedPreferencesHelper;
import cn.droidlover.xdroidmvp.sharedpreference.SharedPreferencesKey;
import jsc.kit.wheel.dialog.ColumnWheelDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

/** The booking board and the new-booking form against the stand-in, board of store 1001 from 2026-12-13. */
@RunWith(RobolectricTestRunner.class)
public class BookingTest extends OrdersEnv {

    /**
     * The board activity opened by open(); the form helpers also read their fragments from it.
     */
    BookingActivity activity;

    @Before
    public void savedStore() {
        // Runs before each test; the first test shows these names in the board's headers, so every
        // board starts from this store.
        SharedPreferencesHelper prefs = prefs();
        prefs.put(SharedPreferencesKey.SHARED_BOOKING_CITY_ID, "440100");
        prefs.put(SharedPreferencesKey.SHARED_BOOKING_CITY_NAME, "广州市");
        prefs.put(SharedPreferencesKey.SHARED_BOOKING_STORE_ID, "1001");
        prefs.put(SharedPreferencesKey.SHARED_BOOKING_STORE_NAME, "天河店");
        prefs.commit();
    }

    // ---- the board ----

    void open() {
        // The date extra sets the board's first day; the list stays empty until the backend
        // answers, hence the wait.
        activity = open(new Intent(RuntimeEnvironment.getApplication(), BookingActivity.class).putExtra(BookingActivity.BUNDLE_DATE, "2026-12-13"));
        TestEnv.waitFor(() -> boardList().getCount() > 0);
    }

    BookingFragment boardFragment() {
        // The board is the first fragment added; forms are added after it, which form() relies on.
        return (BookingFragment) activity.getSupportFragmentManager().getFragments().get(0);
    }

    ListView boardList() {
        return activity.findViewById(R.id.lv_book_order);
    }

    BookListBean day(int row) {
        return (BookListBean) boardList().getItemAtPosition(row);
    }

    /** A board cell as its row shows it (0 day, 1 night). */
    TextView cell(int row, int type) {
        // Each board row has a day cell and a night cell; type 0 selects the day one.
        return item(boardList(), row).findViewById(type == 0 ? R.id.tv_session_sun : R.id.tv_session_night);
    }

    int color(TextView cell) {
        // Cells show their state only through a ColorDrawable background, read here as an int.
        return ((ColorDrawable) cell.getBackground()).getColor();
    }

    int color(int res) {
        // Resolves a colour resource through the activity so it compares directly with
        // color(TextView).
        return activity.getResources().getColor(res);
    }

    void click(int id) {
        TestEnv.click(activity.findViewById(id));
    }

    void click(View v) {
        TestEnv.click(v);
    }

    /**
     * month is zero-based as DatePickerDialog expects, so 11 is the twelfth month; the dialog is
     * the latest one shown after tapping the calendar icon.
     */
    void pickDate(int year, int month, int dayOfMonth) {
        click(R.id.iv_calenser);
        DatePickerDialog d = (DatePickerDialog) ShadowDialog.getLatestDialog();
        d.updateDate(year, month, dayOfMonth);
        click(d.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    @Test
    public void opensTheBoardOfTheSavedStore() {
        open();
        assertEquals("广州市 天河店", text(activity.findViewById(R.id.tv_book_select_city)) + " " + text(activity.findViewById(R.id.tv_book_select_store)));
        // One header row, whose day cell holds the session label, plus 14 days; row 1 is the date
        // passed in.
        assertEquals(15, boardList().getCount());
        assertEquals("日场", text(cell(0, 0)));
        // A free session is transparent; the grey booked cell below later opens
        // EndOrderDetailActivity and the red one BookDetailsActivity.
        assertEquals(color(R.color.color_tran), color(cell(1, 0)));
        // A booked cell reads the customer's name and an account, separated by a space.
        assertEquals("周杰 liqiang", text(cell(2, 1)));
        assertEquals(color(R.color.color_9b9b9b), color(cell(2, 1)));
        assertEquals("吴芳 liqiang", text(cell(6, 1)));
        assertEquals(color(R.color.color_E60012), color(cell(6, 1)));
    }

    @Test
    public void pickingACityDropsStoreBoardAndPicks() {
        open();
        // A pick made before the city changes has to be dropped, which the hidden confirm button
        // shows below.
        click(cell(1, 0));
        click(R.id.tv_book_select_city);
        ColumnWheelDialog d = (ColumnWheelDialog) ShadowDialog.getLatestDialog();
        // Selects the second city in the wheel's first column; the store wheel afterwards offers
        // that city's stores.
        d.select(0, 1);
        click(d.getOKButton());
        // The board fragment's dialog closes once the change is handled; the headers are read only
        // after that.
        TestEnv.waitFor(() -> !boardFragment().mDialog.isShowing());
        assertEquals("北京市 请选择店铺", text(activity.findViewById(R.id.tv_book_select_city)) + " " + text(activity.findViewById(R.id.tv_book_select_store)));
        // With no store chosen the board is emptied and the confirm button hidden.
        assertEquals(0, boardList().getCount());
        assertEquals(View.GONE, activity.findViewById(R.id.btn_select_sure).getVisibility());
        // The new city id is saved at once, so a board opened later starts there.
        assertEquals("110100", prefs().getSharedPreference(SharedPreferencesKey.SHARED_BOOKING_CITY_ID, ""));
        click(R.id.tv_book_select_store);
        assertEquals("三里屯店", ((ColumnWheelDialog) ShadowDialog.getLatestDialog()).getWheelView(0).getSelectedItem().getShowText());
    }

    @Test
    public void pickingAStoreLoadsItsBoard() {
        open();
        click(R.id.tv_book_select_store);
        ColumnWheelDialog d = (ColumnWheelDialog) ShadowDialog.getLatestDialog();
        // The second store of the current city; its index 1 is saved along with its id.
        d.select(0, 1);
        click(d.getOKButton());
        // The cell text changes only once the new store's board has loaded, so this wait also
        // covers the reload.
        TestEnv.waitFor(() -> "刘洋 zhangli".equals(text(cell(4, 0))));
        assertEquals(color(R.color.color_009944), color(cell(4, 0)));
        assertEquals("珠江新城店", text(activity.findViewById(R.id.tv_book_select_store)));
        assertEquals("1002", prefs().getSharedPreference(SharedPreferencesKey.SHARED_BOOKING_STORE_ID, ""));
        assertEquals(1, prefs().getSharedPreference(SharedPreferencesKey.SHARED_BOOKING_STORE_INDEX, 0));
    }

    @Test
    public void changingTheDateReloadsTheBoard() {
        open();
        pickDate(2026, 11, 5);
        // The board keeps its old rows until the reload arrives, so the wait keys on row 1's date.
        TestEnv.waitFor(() -> day(1).getDate().equals("2026-12-05"));
        assertEquals("12月05日", day(1).getDateYM());
        assertEquals("陈晓 zhangli", text(cell(6, 0)));
    }

    @Test
    public void picksToggleAndConfirmOpensTheForm() {
        open();
        // Tapping a free cell marks it orange and tapping again clears it.
        click(cell(1, 0));
        assertEquals(color(R.color.color_e08024), color(cell(1, 0)));
        click(cell(1, 0));
        assertEquals(color(R.color.color_tran), color(cell(1, 0)));
        // The header cell and a booked cell do not become picks, so confirm stays hidden while
        // nothing is picked.
        click(cell(0, 0));
        click(cell(2, 1));
        assertEquals(View.GONE, activity.findViewById(R.id.btn_select_sure).getVisibility());
        // Two free picks on different days; the form lists them in board order.
        click(cell(1, 0));
        click(cell(3, 1));
        click(R.id.btn_select_sure);
        // Confirming hides the board fragment and shows the form in the same activity.
        assertEquals(true, boardFragment().isHidden());
        assertEquals("天河店", text(fv(R.id.tv_book_add_store_name)));
        // Each session line is the month-day label, two spaces and the session name.
        assertEquals(Arrays.asList("12月13日  日场", "12月15日  夜场"), sessions());
    }

    @Test
    public void bookedCellsOpenTheirOrder() {
        open();
        // A red booked cell starts BookDetailsActivity with its order id and the whole 15-row
        // board.
        click(cell(6, 1));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(BookDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("4", next.getStringExtra(BookDetailsActivity.BUNDLE_ORDER_ID));
        assertEquals(15, next.getExtras().getParcelableArrayList(BookDetailsActivity.BUNDLE_STORE_BOOK_LIST).size());
        // A grey booked cell starts EndOrderDetailActivity with the order and store ids instead.
        click(cell(2, 1));
        next = shadowOf(activity).getNextStartedActivity();
        assertEquals(EndOrderDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2 1001", next.getStringExtra(EndOrderDetailActivity.BUNDLE_ORDER_ID) + " " + next.getStringExtra(EndOrderDetailActivity.BUNDLE_STORE_ID));
    }

    @Test
    public void chooseDateReturnsAFreeSession() throws Exception {
        // ChooseDateActivity is given the board list, the start date and the session position to
        // replace, all through extras.
        List<BookListBean> board = new Gson().fromJson(board("1001", "2026-12-13"), new TypeToken<List<BookListBean>>() {}.getType());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChooseDateActivity.class).putExtra(ChooseDateActivity.BUNDLE_STORE_BOOK_DATE, "2026-12-13")
                .putExtra(ChooseDateActivity.BUNDLE_STORE_BOOK_POSITION, 2)
                .putParcelableArrayListExtra(ChooseDateActivity.BUNDLE_STORE_BOOK_LIST, new ArrayList<>(board));
        ChooseDateActivity choose = open(intent);
        assertEquals("天河店", text(choose.findViewById(R.id.tv_book_select_store)));
        // The city cannot change on this screen; the tap only shows a toast.
        click(choose.findViewById(R.id.tv_book_select_city));
        assertEquals("当前不能切换城市", ShadowToast.getTextOfLatestToast());
        ListView list = choose.findViewById(R.id.lv_book_order);
        // A booked cell is not a pick, so the activity stays open.
        item(list, 6).findViewById(R.id.tv_session_night).performClick();
        assertEquals(false, choose.isFinishing());
        // A free night cell, three days into the board, ends the activity with result code 500 and
        // the picked session, type 1 meaning night.
        item(list, 3).findViewById(R.id.tv_session_night).performClick();
        assertEquals(true, choose.isFinishing());
        assertEquals(500, shadowOf(choose).getResultCode());
        Intent result = shadowOf(choose).getResultIntent();
        SelectOrderBean picked = result.getParcelableExtra("bundle_order_now");
        assertEquals("2026-12-15 1 12月15日", picked.getData() + " " + picked.getType() + " " + picked.getYMData());
        // The position passed in comes back unchanged with the result.
        assertEquals(2, result.getIntExtra("bundle_order_position", -1));
    }

    @Test
    public void backLeavesTheFormThenTheBoard() {
        open();
        click(cell(1, 0));
        click(R.id.btn_select_sure);
        AddBookingFragment form = form();
        // The form's back icon returns to the board without removing the form; confirming again
        // shows that same fragment.
        click(fv(R.id.iv_back));
        assertEquals(false, boardFragment().isHidden());
        assertEquals(true, form.isHidden());
        click(R.id.btn_select_sure);
        assertEquals(false, form.isHidden());
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // The first back key hides the form and the second finishes the activity; idle lets the
        // fragment change run before it is checked.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(true, form.isHidden());
        assertEquals(false, activity.isFinishing());
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals(true, activity.isFinishing());
        // PushPersonActivity opened with an empty list still finishes from its back icon.
        PushPersonActivity push = open(new Intent(RuntimeEnvironment.getApplication(), PushPersonActivity.class)
                .putExtra("title", "").putParcelableArrayListExtra("list", new ArrayList<>()));
        click(push.findViewById(R.id.iv_back));
        assertEquals(true, push.isFinishing());
    }

    @Test
    public void aReloadedBoardBuildsANewFormForTheNextPicks() {
        openForm();
        AddBookingFragment first = form();
        click(fv(R.id.iv_back));
        // After the board reloads for another date, confirming new picks builds a new form; the
        // first one stays hidden behind it.
        pickDate(2026, 11, 20);
        TestEnv.waitFor(() -> day(1).getDate().equals("2026-12-20"));
        click(cell(1, 1));
        click(R.id.btn_select_sure);
        assertNotSame(first, form());
        assertEquals(true, first.isHidden());
        assertEquals(Arrays.asList("12月20日  夜场"), sessions());
    }

    // ---- the form ----

    /** Opens the form with the day session of 2026-12-15 once the accounts (#7) are in. */
    void openForm() {
        // Picks the day session of row 3 and waits for the push-person field to show the signed-in
        // account, so tests start from a filled form.
        open();
        click(cell(3, 0));
        click(R.id.btn_select_sure);
        TestEnv.waitFor(() -> "admin".equals(text(fv(R.id.cit_book_push_person))));
    }

    /** The form shown last. */
    AddBookingFragment form() {
        // Earlier forms stay hidden in the fragment manager, so the last added fragment is the one
        // on screen.
        List<Fragment> all = activity.getSupportFragmentManager().getFragments();
        return (AddBookingFragment) all.get(all.size() - 1);
    }

    View fv(int id) {
        return form().getView().findViewById(id);
    }

    void type(int id, String text) {
        type(fv(id), text);
    }

    View row(int listId, int row) {
        return row((ListView) fv(listId), row);
    }

    List<String> sessions() {
        List<String> out = new ArrayList<>();
        // Reads each line's text; a line without a chosen session reads empty.
        for (int i = 0; i < ((ListView) fv(R.id.nlv_session_time)).getCount(); i++) out.add(text(row(R.id.nlv_session_time, i)));
        return out;
    }

    /** Taps submit once it takes clicks again (it drops clicks within 1 s of the last one). */
    void submit() {
        // The delay is measured from now, not from the last tap, so each submit waits a little
        // over a second.
        long last = System.currentTimeMillis();
        TestEnv.waitFor(() -> System.currentTimeMillis() - last > 1000);
        click(fv(R.id.btn_add_book_comit));
    }

    void fillRequired() {
        // Fills the fields a booking needs before it is accepted: name, phone, channel, party
        // type, deposit and amount received.
        type(R.id.cbe_addbook_name, "赵敏");
        type(R.id.ie_booking_phone, "13900001111");
        // Option index 1 of the order channel, shown afterwards as 电话.
        choose(fv(R.id.cit_book_order_channel), 1);
        choose(fv(R.id.cit_book_party_type), 0);
        type(R.id.ebe_book_price_handsel, "500");
        type(R.id.ebe_book_price_receive, "2000");
    }

    @Test
    public void submittingANewBookingStoresItAndShowsItOnTheBoard() {
        openForm();
        // An empty form is refused first on the customer name.
        submit();
        assertEquals("请输入客户姓名", ShadowToast.getTextOfLatestToast());
        fillRequired();
        // A seven-digit phone is refused even with every other field filled.
        type(R.id.ie_booking_phone, "1390000");
        submit();
        assertEquals("请输入正确的联系方式", ShadowToast.getTextOfLatestToast());
        type(R.id.ie_booking_phone, "13900001111");
        assertEquals("电话", text(fv(R.id.cit_book_order_channel)));
        // The expand taps are repeated on every poll until both the store list and the activity
        // list have rows.
        TestEnv.waitFor(() -> {
            click(fv(R.id.layout_arrow_store_add));
            click(fv(R.id.layout_arrow_active_add));
            return ((ListView) fv(R.id.nlv_arrow_store)).getCount() > 0 && ((ListView) fv(R.id.nlv_arrow_active)).getCount() > 0;
        });
        type(row(R.id.nlv_arrow_active, 0).findViewById(R.id.et_book_choose), "200");
        // A quantity above the item's stock is refused with a toast; the stored order's first
        // stock record later reads 48 with no money.
        type(row(R.id.nlv_arrow_store, 0).findViewById(R.id.et_book_num), "60");
        assertEquals("超过最大库存", ShadowToast.getTextOfLatestToast());
        click(fv(R.id.layout_arrow_option_mingxi_add));
        // Three units of the first optional item; the stored record shows 3 with 15.0 as its
        // actual money.
        type(row(R.id.nlv_arrow_option_mingxi, 0).findViewById(R.id.et_book_edit_num), "3");
        choose(fv(R.id.cit_book_pay_term_option), 0);
        click(fv(R.id.layout_arrow_option_type_add));
        type(row(R.id.nlv_arrow_option_type, 0).findViewById(R.id.cbe_option_mingxi), "气球");
        type(row(R.id.nlv_arrow_option_type, 0).findViewById(R.id.cbe_option_money), "300");
        submit();
        // After an accepted submit the board comes back with the new booking in the picked cell,
        // coloured green.
        TestEnv.waitFor(() -> !boardFragment().isHidden() && "赵敏 admin".equals(text(cell(3, 0))));
        assertEquals(color(R.color.color_009944), color(cell(3, 0)));
        JsonObject order = Backend.find(b.arr("orders"), "storeOrderUserName", "赵敏");
        assertEquals("1 2 1001", Backend.s(order, "storeOrderStatus") + " " + Backend.s(order, "storeOrderSource") + " " + Backend.s(order, "storeOrderStoreId"));
        JsonObject session = order.getAsJsonArray("orderIdReserves").get(0).getAsJsonObject();
        // The day session is stored with its time range; a night pick becomes 18:00-08:00, as the
        // last test shows.
        assertEquals("2026-12-15 10:00-17:00", Backend.s(session, "storeOrderReserveTime") + " " + Backend.s(session, "storeOrderCcId"));
        JsonObject market = order.getAsJsonArray("marketIdOrders").get(0).getAsJsonObject();
        // The first activity row is stored with the discount typed into it.
        assertEquals("1 200", Backend.s(market, "marketId") + " " + Backend.s(market, "discountMoney"));
        JsonArray stock = order.getAsJsonArray("stockOperationRecord");
        assertEquals("48 0", Backend.s(stock.get(0).getAsJsonObject(), "stockOperationChangeNumber") + " "
                + Backend.s(stock.get(0).getAsJsonObject(), "stockOperationActualMoney"));
        assertEquals("3 15.0", Backend.s(stock.get(1).getAsJsonObject(), "stockOperationChangeNumber") + " "
                + Backend.s(stock.get(1).getAsJsonObject(), "stockOperationActualMoney"));
        JsonObject addPrice = order.getAsJsonArray("addPriceInfos").get(0).getAsJsonObject();
        assertEquals("气球 300 1", Backend.s(addPrice, "addPriceDetail") + " " + Backend.s(addPrice, "addPriceMoney") + " " + Backend.s(addPrice, "addPriceRecommendName"));
    }

    @Test
    public void aSessionTakenMeanwhileIsRefusedAndTheFormStays() throws Exception {
        openForm();
        fillRequired();
        // Books the same session directly on the backend first, so the form's submit collides with
        // it.
        JsonObject other = new JsonObject();
        other.addProperty("storeOrderStoreId", "1001");
        other.add("orderIdReserves", new Gson().toJsonTree(BookOrderUtils.getOrderIdReserves(
                Arrays.asList(new SelectOrderBean(3, 0, "12月15日", "2026-12-15")))));
        b.ask(App.getApp().getToken(), "storeOrder/reserveStore", other);
        submit();
        // The refusal names the taken session; the form stays up and no order for this customer is
        // stored.
        TestEnv.waitFor(() -> "场次已被预定: 2026-12-15 10:00-17:00".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(true, boardFragment().isHidden());
        assertEquals(null, Backend.find(b.arr("orders"), "storeOrderUserName", "赵敏"));
    }

    @Test
    public void memberLookupByPhone() {
        openForm();
        // A known member's number shows its card level, and an unknown valid number shows
        // non-member.
        type(R.id.et_book_phone, "13987654321");
        TestEnv.waitFor(() -> "黄金卡".equals(text(fv(R.id.tv_book_member))));
        type(R.id.et_book_phone, "13700000000");
        TestEnv.waitFor(() -> "非会员".equals(text(fv(R.id.tv_book_member))));
        // This number has 2 as its second digit, which the mobile pattern 1[3-9]\d{9} rejects.
        type(R.id.et_book_phone, "12345678901");
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void editingSessionsGoesThroughTheBoard() {
        openForm();
        // Tapping a session line's chooser shows the board again; the next free cell tapped
        // replaces that line and hides the board.
        click(row(R.id.nlv_session_time, 0).findViewById(R.id.tv_book_choose));
        assertEquals(false, boardFragment().isHidden());
        click(cell(4, 1));
        assertEquals(true, boardFragment().isHidden());
        assertEquals(Arrays.asList("12月16日  夜场"), sessions());
        // The replaced pick is released on the board.
        assertEquals(color(R.color.color_tran), color(cell(3, 0)));
        click(fv(R.id.layout_session_time_add));
        // A newly added session line stays empty until a cell is chosen for it.
        assertEquals(Arrays.asList("12月16日  夜场", ""), sessions());
        click(row(R.id.nlv_session_time, 1).findViewById(R.id.tv_book_choose));
        click(cell(5, 0));
        assertEquals(Arrays.asList("12月16日  夜场", "12月17日  日场"), sessions());
        // A long press asks for confirmation; accepting removes the line and releases its cell,
        // while the other pick stays orange.
        row(R.id.nlv_session_time, 0).findViewById(R.id.tv_book_choose).performLongClick();
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(Arrays.asList("12月17日  日场"), sessions());
        assertEquals(color(R.color.color_tran), color(cell(4, 1)));
        assertEquals(color(R.color.color_e08024), color(cell(5, 0)));
    }

    @Test
    public void pushPersonPickFillsTheFormField() {
        openForm();
        click(fv(R.id.cit_book_push_person).findViewById(R.id.tv_book_choose));
        // The form starts PushPersonActivity, and the test opens the very intent it started.
        PushPersonActivity push = open(shadowOf(activity).getNextStartedActivity());
        assertEquals("选择推单人", text(push.findViewById(R.id.tv_title_push)));
        ListView list = push.findViewById(R.id.list_view);
        assertEquals("张丽", ((PushBean) list.getAdapter().getItem(2)).getRealName());
        // Picking the third person finishes the list, and the form shows that person's account.
        list.performItemClick(null, 2, 2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(true, push.isFinishing());
        assertEquals("zhangli", text(fv(R.id.cit_book_push_person)));
        click(fv(R.id.layout_arrow_option_type_add));
        // Each option row has its own person chooser; the pick fills only that row's field, while
        // its push field keeps the signed-in account.
        click(row(R.id.nlv_arrow_option_type, 0).findViewById(R.id.bit_item_option_do).findViewById(R.id.tv_book_choose));
        push = open(shadowOf(activity).getNextStartedActivity());
        ((ListView) push.findViewById(R.id.list_view)).performItemClick(null, 1, 1);
        shadowOf(Looper.getMainLooper()).idle();
        View option = row(R.id.nlv_arrow_option_type, 0);
        assertEquals("liqiang admin", text(option.findViewById(R.id.bit_item_option_do)) + " " + text(option.findViewById(R.id.bit_item_option_push)));
    }

    @Test
    public void orderUtilsSendOnlyDatedSessionsAndSpotRepeats() {
        // The second pick has no date and session -1, as for an empty session line.
        List<SelectOrderBean> picks = Arrays.asList(new SelectOrderBean(1, 1, "12月13日", "2026-12-13"), new SelectOrderBean(0, -1, "", ""));
        List<OrderIdReserves> sent = BookOrderUtils.getOrderIdReserves(picks);
        // Only the dated pick is sent, and its night session becomes the 18:00-08:00 range.
        assertEquals(1, sent.size());
        assertEquals("18:00-08:00", sent.get(0).getStoreOrderCcId());
        // The first argument differs from the pick in the true case and matches it in the false
        // one, so the date and session type decide the match here.
        assertEquals(true, BookOrderUtils.isContainDate(picks, new SelectOrderBean(5, 1, "", "2026-12-13")));
        assertEquals(false, BookOrderUtils.isContainDate(picks, new SelectOrderBean(1, 0, "", "2026-12-13")));
    }
}
