/*
 * Drives the booking detail, check-out and finished-order screens through Robolectric against the
 * backend that OrdersEnv serves. After each action it reads the backend's own copy of the order,
 * and the store board, to confirm what was saved. Each test reaches BookDetailsActivity through
 * detail(), which launches it the way the board does and waits for the order to load, because
 * loading is asynchronous. Some tests change the backend's order directly to set up a state the
 * screen does not know about. As the assertions show, order "4" starts booked and order "3" starts
 * checked in.
 */
package com.evvitro.zm.partyhouse.book.orders;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.evvitro.zm.partyhouse.R;
import com.evvitro.zm.partyhouse.bean.SelectOrderBean;
import com.evvitro.zm.partyhouse.book.ui.AnInformationActivity;
import com.evvitro.zm.partyhouse.book.ui.BookDetailsActivity;
import com.evvitro.zm.partyhouse.book.ui.ChooseDateActivity;
import com.evvitro.zm.partyhouse.book.ui.EndOrderDetailActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;

import static com.evvitro.zm.partyhouse.TestEnv.click;
import static backend.Backend.s;
import static com.evvitro.zm.partyhouse.TestEnv.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The order screens driven as a user does, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest extends OrdersEnv {

    /** A booked order opens prefilled, ready for check-in; a member phone shows the card. */
    @Test
    public void openABookedOrder() {
        // detail() only returns once tv_order_detail has text, so the assertions below read loaded
        // values and not blank views.
        BookDetailsActivity a = detail("4");
        assertEquals("确认入住", text(a, R.id.tv_order_detail));
        assertEquals("吴芳", text(a, R.id.cbe_addbook_name));
        assertEquals(2, count(a, R.id.nlv_session_time));
        // row() measures and lays out the list so that getChildAt returns the row drawn on screen;
        // the session date is read from that row's biv_add_time view.
        assertEquals("12月18日  夜场", text(row(a.findViewById(R.id.nlv_session_time), 0).findViewById(R.id.biv_add_time)));
        assertEquals("电话", text(a, R.id.cit_book_order_channel));
        assertEquals("liqiang", text(a, R.id.cit_book_push_person));
        assertEquals("1700元", text(a, R.id.cbt_order_detail_field_spare_money));
        assertEquals(1, count(a, R.id.nlv_arrow_active));
        // Order 4 opens with the red check image set and the green one empty; editABooking taps
        // the green one, and the saved order then has storeOrderIsSpecial false.
        assertNotNull(((ImageView) a.findViewById(R.id.iv_check_red)).getDrawable());
        assertNull(((ImageView) a.findViewById(R.id.iv_check_green)).getDrawable());
        assertEquals(View.VISIBLE, a.findViewById(R.id.iv_edit).getVisibility());
        assertEquals("退订场次", text(a, R.id.btn_add_book_comit));

        // Typing a phone starts a member lookup that finishes later, so waitFor polls until
        // tv_book_member shows the card name instead of asserting at once.
        type(a, R.id.et_book_phone, "13912345678");
        waitFor(() -> "黑金卡".equals(text(a, R.id.tv_book_member)));
    }

    /** Edit customer, channel, a session, goods and the normal check; the board follows. */
    @Test
    public void editABooking() throws Exception {
        BookDetailsActivity a = detail("4");
        type(a, R.id.cbe_addbook_name, "吴芳芳");
        // choose() opens the channel popup and taps row 2; storeOrderSource is saved as "3" below,
        // so row 2 of this list maps to source "3".
        choose(a.findViewById(R.id.cit_book_order_channel), 2);
        // Tapping the session chooser must start ChooseDateActivity; that screen is never run, and
        // its result is handed back by hand instead.
        row(a.findViewById(R.id.nlv_session_time), 0).findViewById(R.id.tv_book_choose).performClick();
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(ChooseDateActivity.class.getName(), chooser.getComponent().getClassName());
        // Result code 500, a SelectOrderBean and position 0 are delivered as the date chooser
        // would return them, so session row 0 takes the chosen day.
        shadowOf(a).receiveResult(chooser, 500, new Intent()
                .putExtra("bundle_order_now", new SelectOrderBean(3, 0, "12月20日", "2026-12-20"))
                .putExtra("bundle_order_position", 0));
        // A goods row is added and given quantity 2; that number later shows up as
        // stockOperationChangeNumber in the order's first stock record.
        click(a.findViewById(R.id.layout_arrow_store_add));
        type(row(a.findViewById(R.id.nlv_arrow_store), 0).findViewById(R.id.et_book_num), "2");
        click(a.findViewById(R.id.iv_check_green));

        // toastAfter clears earlier toasts before clicking, so the text it returns belongs to this
        // save.
        assertEquals("编辑成功", toastAfter(a.findViewById(R.id.iv_edit)));
        JsonObject o = order("4");
        assertEquals("吴芳芳", s(o, "storeOrderUserName"));
        assertEquals("3", s(o, "storeOrderSource"));
        assertFalse(o.get("storeOrderIsSpecial").getAsBoolean());
        assertEquals("2026-12-20", s(o.getAsJsonArray("orderIdReserves").get(0).getAsJsonObject(), "storeOrderReserveTime"));
        assertEquals("2", s(o.getAsJsonArray("stockOperationRecord").get(0).getAsJsonObject(), "stockOperationChangeNumber"));
        // Saving an edit leaves the detail screen open; check-in and cancel finish it.
        assertFalse(a.isFinishing());
        // The board is read again from the backend: the old night-session cell has isOut false,
        // and the new day-session cell now carries order 4. cell() takes board entry 1 and picks
        // timesList index 0 for a session that starts with "10", else index 1.
        assertFalse(cell("1001", "2026-12-18", "18:00-08:00").get("isOut").getAsBoolean());
        assertEquals("4", s(cell("1001", "2026-12-20", "10:00-17:00").getAsJsonObject("orderInfo"), "storeOrderId"));
    }

    /** A wrong contact number is refused on the screen; an order checked in meanwhile, by the stand-in. */
    @Test
    public void refusedEdits() {
        BookDetailsActivity a = detail("4");
        // A seven-digit number is refused by the screen itself, before any request, so the backend
        // is not touched.
        type(a, R.id.ie_booking_phone, "1360000");
        assertEquals("请输入正确的联系方式", toastAfter(a.findViewById(R.id.iv_edit)));
        type(a, R.id.ie_booking_phone, "13600002222");
        type(a, R.id.cbe_addbook_name, "吴芳芳");
        // Status "2" is written to the backend's order behind the screen's back; confirmCheckIn
        // produces the same status. The backend refuses the edit, and the stored name stays
        // unchanged.
        order("4").addProperty("storeOrderStatus", "2");
        assertEquals("订单已入住，不能修改", toastAfter(a.findViewById(R.id.iv_edit)));
        assertEquals("吴芳", s(order("4"), "storeOrderUserName"));
    }

    /** Check-in needs the meter reading; then the order is checked in and opens as such. */
    @Test
    public void confirmCheckIn() throws Exception {
        BookDetailsActivity a = detail("4");
        // Both money fields are filled but the meter start is left empty, so the first tap is
        // refused with a toast.
        type(a, R.id.cbe_order_detail_field_real_money, "1700");
        type(a, R.id.cbe_order_detail_option_real_money, "0");
        assertEquals("请输入电表起码", toastAfter(a.findViewById(R.id.btn_intake_sure)));
        type(a, R.id.cbe_order_detail_field_real_power, "1500");
        click(a.findViewById(R.id.btn_intake_sure));
        // The screen finishes only after the backend has answered, so waitFor polls for that.
        waitFor(a::isFinishing);
        JsonObject o = order("4");
        assertEquals("2", s(o, "storeOrderStatus"));
        assertEquals("1700", s(o, "storeOrderSpareMoney"));
        assertEquals("1500", s(o, "storeOrderEntranceElectricityPower"));
        assertEquals("2", s(cell("1001", "2026-12-18", "18:00-08:00").getAsJsonObject("orderInfo"), "storeOrderStatus"));

        // A new detail screen for the same order shows the checked-in state: the edit icon is gone
        // and the bottom button has other text.
        BookDetailsActivity again = detail("4");
        assertEquals("已入住", text(again, R.id.tv_order_detail));
        assertEquals("1500", text(again, R.id.cbe_order_detail_field_real_power));
        assertEquals(View.GONE, again.findViewById(R.id.iv_edit).getVisibility());
        assertEquals("退场", text(again, R.id.btn_add_book_comit));
    }

    /** Cancelling asks first, then frees the order's sessions. */
    @Test
    public void cancelABooking() throws Exception {
        BookDetailsActivity a = detail("4");
        // For a booked order the bottom button first raises an AlertDialog; nothing is sent until
        // one of its buttons is pressed.
        click(a.findViewById(R.id.btn_add_book_comit));
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("确定退订该场次?", shadowOf(ask).getMessage().toString());
        // The negative button confirms the cancel; after it the order's status is "4" and its
        // night cell is free again.
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        waitFor(a::isFinishing);
        assertEquals("4", s(order("4"), "storeOrderStatus"));
        assertFalse(cell("1001", "2026-12-18", "18:00-08:00").get("isOut").getAsBoolean());
    }

    /** A checked-in order checks out with its figures and goods; both screens close, the cell goes grey. */
    @Test
    public void checkOut() throws Exception {
        // Order 3 is checked in, so its bottom button starts AnInformationActivity; open() builds
        // that screen from the started Intent.
        BookDetailsActivity d = detail("3");
        click(d.findViewById(R.id.btn_add_book_comit));
        AnInformationActivity a = open(shadowOf(d).getNextStartedActivity());
        assertEquals("珠江新城店", text(a, R.id.tv_information_store_name));
        // The add tap is repeated inside waitFor because the goods list may not have loaded yet;
        // the loop stops once the list has a row.
        waitFor(() -> {
            click(a.findViewById(R.id.layout_information_sale_store_add));
            return count(a, R.id.nlv_information_sale_store) > 0;
        });
        type(row(a.findViewById(R.id.nlv_information_sale_store), 0).findViewById(R.id.et_book_num), "3");
        // The party size is still empty, so the walk-off is refused with a toast before any
        // request.
        assertEquals("请输入聚会人数", toastAfter(a.findViewById(R.id.btn_information_walkoff)));
        type(a, R.id.cbe_information_meet_num, "20");
        type(a, R.id.cbe_information_electricity_power, "1460");
        type(a, R.id.cbe_information_walkoff_fee, "2100");
        type(a, R.id.cbe_information_walkoff_money, "2000");
        click(a.findViewById(R.id.btn_information_walkoff));
        // A finished check-out closes this screen and also the detail screen under it.
        waitFor(a::isFinishing);
        assertTrue(d.isFinishing());
        JsonObject o = order("3");
        assertEquals("3", s(o, "storeOrderStatus"));
        assertEquals("2000", s(o, "storeOrderFinishActualMoney"));
        assertEquals("20", s(o.getAsJsonObject("storeFinishInfos"), "storeFinishPartyPeoples"));
        // storeFinishDelayMoney is asserted as "0" even though the fee typed was 2100 and the
        // amount paid was 2000.
        assertEquals("0", s(o.getAsJsonObject("storeFinishInfos"), "storeFinishDelayMoney"));
        assertEquals("3", s(o.getAsJsonArray("stockOperationRecord").get(0).getAsJsonObject(), "stockOperationChangeNumber"));
        assertEquals("3", s(cell("1002", "2026-12-16", "10:00-17:00").getAsJsonObject("orderInfo"), "storeOrderStatus"));
    }

    /** A finished order, read-only, with its booking, entrance and exit figures. */
    @Test
    public void viewAFinishedOrder() {
        // This value is set on the backend's order before launch; the screen's "1200元" real-money
        // field is read from it.
        order("1").addProperty("storeOrderSpareActualMoney", "1200");
        // launched() builds a plain host Activity, lets EndOrderDetailActivity.launch start from
        // it, then creates the started screen from the captured Intent.
        EndOrderDetailActivity a = launched(h -> EndOrderDetailActivity.launch(h, "1", "1001", "天河店"));
        // The member card and the walk-off fee come in from separate loads, so the test waits for
        // both before asserting.
        waitFor(() -> !text(a, R.id.tv_end_member).isEmpty() && !text(a, R.id.cbe_walkoff_fee).isEmpty());
        assertEquals("陈晓", text(a, R.id.cbe_end_name));
        assertEquals("黑金卡", text(a, R.id.tv_end_member));
        assertEquals("门店", text(a, R.id.cit_end_order_channel));
        assertEquals("1300元", text(a, R.id.cb_entrance_field_spare_money));
        assertEquals("1200元", text(a, R.id.cb_entrance_field_real_money));
        assertEquals("15人", text(a, R.id.cbe_walkoff_meet_num));
        assertEquals("1830元", text(a, R.id.cbe_walkoff_fee));
        assertEquals(1, count(a, R.id.nlv_end_booking_store));
    }

    // ---- helpers ----

    /** BookDetailsActivity as the board opens it, once the order has arrived. */
    BookDetailsActivity detail(String orderId) {
        // The launch extras come from the backend's copy of the order: its store id, that store's
        // name and the reserve time of its first session. The two lists are passed empty.
        JsonObject o = order(orderId);
        String store = s(o, "storeOrderStoreId");
        BookDetailsActivity a = launched(h -> BookDetailsActivity.launch(h, orderId, store, s(b.store(store), "storeName"),
                new ArrayList<>(), new ArrayList<>(), s(o.getAsJsonArray("orderIdReserves").get(0).getAsJsonObject(), "storeOrderReserveTime")));
        // launch returns before the order has loaded; while the status text is empty, the detail
        // answer has not been shown yet.
        waitFor(() -> !text(a, R.id.tv_order_detail).isEmpty());
        return a;
    }
}
