/*
 * Exercises each stock job end to end: viewing store stock, switching between the two management
 * tabs, stocking in, taking stock, and reading stock-in, sales-out and stock-take records with
 * their detail lists. Each test gets a fresh Backend from TestEnv.serve and signs in during setUp.
 * It then drives a new RepertoryManagerActivity through the Screen helper. It checks both the
 * rendered cells and, where data changes, the backend's stock and stockRecords arrays. The record
 * tests seed the backend first, either through post with the app's token or by adding rows to its
 * db, so the record pages show data on their first store pick.
 */
package com.evvitro.zm.partyhouse.repertory;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.evvitro.zm.partyhouse.App;
import com.google.gson.JsonParser;

import com.evvitro.zm.partyhouse.R;
import com.evvitro.zm.partyhouse.TestEnv;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

import static com.evvitro.zm.partyhouse.repertory.Screen.cell;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** One test a job of the stock screens (J-R1..J-R7), through the screens and the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class RepertoryJobsTest {

    /**
     * One backend per test, shared by setUp, the test body and tearDown.
     */
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        // Sign-in happens before any test builds its Screen.
        backend = TestEnv.serve();
        TestEnv.signIn(backend);
    }

    @After
    public void tearDown() {
        // This stops each test's backend and pairs with the serve call in setUp.
        backend.stop();
    }

    @Test
    public void viewStoreStock() {
        View page = new Screen().page(0, 0);
        Screen.pickStore(page, 0);
        ListView list = Screen.list(page, R.id.nlv_repertory);
        // Stock rows load only after a store is picked, so the test waits for all three seeded
        // rows.
        Screen.waitRows(list, 3);
        assertEquals("可乐", cell(list, 0, R.id.tv_repertory_name));
        assertEquals("48", cell(list, 0, R.id.tv_repertory_num));
        assertEquals("6", cell(list, 0, R.id.tv_repertory_volume));
        // The stock page writes its total with one decimal ("800.0"), unlike the two decimals of
        // the stock-in volume cell.
        assertEquals("总价：800.0元", ((TextView) page.findViewById(R.id.btn_repertory_total)).getText().toString());
    }

    @Test
    public void openStockManagement() {
        Screen s = new Screen();
        // The fragment fields are read directly, and sub-tab 1 of the stock tab is labelled "入库".
        ViewGroup tabs = s.activity.repertoryManageFragment.getView().findViewById(R.id.tl_tabs);
        assertEquals("入库", ((TextView) tabs.getChildAt(1)).getText().toString());
        TestEnv.click(s.activity.findViewById(R.id.tv_from_manager));
        // Switching tabs hides one fragment and shows the other instead of replacing it, so both
        // visibility states are awaited.
        TestEnv.waitFor(() -> s.activity.fromManagerFragment.isVisible() && s.activity.repertoryManageFragment.isHidden());
        ViewGroup fromTabs = s.activity.fromManagerFragment.getView().findViewById(R.id.tl_tabs_from);
        TestEnv.click(fromTabs.getChildAt(2));
        // Tapping the third outbound sub-tab moves its ViewPager to page 2.
        assertEquals(2, ((ViewPager) s.activity.fromManagerFragment.getView().findViewById(R.id.vp_content_from)).getCurrentItem());
        TestEnv.click(s.activity.findViewById(R.id.tv_repertory_manager));
        TestEnv.waitFor(() -> s.activity.repertoryManageFragment.isVisible() && s.activity.fromManagerFragment.isHidden());
        TestEnv.click(s.activity.findViewById(R.id.iv_back));
        assertTrue(s.activity.isFinishing());
    }

    @Test
    public void stockInRaisesTheStock() {
        View page = new Screen().page(0, 1);
        Screen.pickStore(page, 0);
        ListView list = Screen.list(page, R.id.nlv_repertory);
        Screen.waitRows(list, 3);
        assertEquals("120.00", cell(list, 0, R.id.tv_repertory_volume));
        Button button = page.findViewById(R.id.btn_start_instorage);
        // The first click starts the entry, and the quantity field turns editable and empty.
        TestEnv.click(button);
        EditText cola = list.getChildAt(0).findViewById(R.id.tv_repertory_num);
        TestEnv.waitFor(() -> cola.isEnabled() && cola.getText().length() == 0);
        cola.setText("12");
        // The second click sends the entry.
        TestEnv.click(button);
        // 48 in stock plus the 12 typed gives 60.
        TestEnv.waitFor(() -> "60".equals(cell(list, 0, R.id.tv_repertory_num)));
        assertEquals("150.00", cell(list, 0, R.id.tv_repertory_volume));
        assertEquals("60", stock(backend, "1"));
        // A single stock-in adds exactly one stock record.
        assertEquals(1, backend.arr("stockRecords").size());
    }

    @Test
    public void stockTakeSetsTheCountedStock() {
        View page = new Screen().page(0, 2);
        Screen.pickStore(page, 0);
        ListView list = Screen.list(page, R.id.nlv_repertory);
        Screen.waitRows(list, 3);
        Button button = page.findViewById(R.id.btn_start_takestock);
        TestEnv.click(button);
        // On the stock-take page the counted amount is typed into the tv_repertory_volume field,
        // not the number field.
        EditText cola = list.getChildAt(0).findViewById(R.id.tv_repertory_volume);
        TestEnv.waitFor(cola::isEnabled);
        cola.setText("40");
        ((EditText) list.getChildAt(1).findViewById(R.id.tv_repertory_volume)).setText("60");
        ((EditText) list.getChildAt(2).findViewById(R.id.tv_repertory_volume)).setText("8");
        TestEnv.click(button);
        // The counted 40 replaces the stock of 48 instead of being added to it.
        TestEnv.waitFor(() -> "40".equals(cell(list, 0, R.id.tv_repertory_num)));
        assertEquals("60", stock(backend, "2"));
        assertEquals("8", stock(backend, "3"));
    }

    @Test
    public void stockInRecordsWithDetail() throws Exception {
        // One stock-in of 12 of stock 1 and 5 of stock 3, sent as the signed-in user, gives one
        // record row with two detail rows.
        post(backend, "storeStock/stockR", "[{stockId:'1',stockNumber:'12'},{stockId:'3',stockNumber:'5'}]");
        View page = new Screen().page(1, 0);
        Screen.pickStore(page, 0);
        ListView list = Screen.list(page, R.id.nlv_repertory);
        Screen.waitRows(list, 1);
        assertEquals("王建国", cell(list, 0, R.id.tv_repertory_person));
        assertEquals("60.00", cell(list, 0, R.id.tv_repertory_money));
        // Tapping a record loads its detail into nlv_repertory_child.
        list.performItemClick(list.getChildAt(0), 0, 0);
        ListView detail = Screen.list(page, R.id.nlv_repertory_child);
        Screen.waitRows(detail, 2);
        assertEquals("低值易耗品", cell(detail, 1, R.id.tv_repertory_class));
        assertEquals("30.00", cell(detail, 1, R.id.tv_repertory_money));
        assertEquals("总价：60.00元", text(page, R.id.btn_repertory_child_total));
        // The summary layout is hidden while the detail is shown.
        assertEquals(View.GONE, page.findViewById(R.id.layout_repertory).getVisibility());
    }

    @Test
    public void salesOutRecordsWithDetail() throws Exception {
        // the store's only booking, made this month, took 3 beers
        backend.db.add("orders", JsonParser.parseString("[{storeOrderId:'9',storeOrderStoreId:'1001',"
                + "storeOrderCreateTime:'" + Backend.now() + "',storeOrderUserName:'赵敏',storeOrderUserContactWay:'13500000000',"
                + "storeOrderRecommendId:'2',orderIdReserves:[{storeOrderCcId:'18:00-08:00',storeOrderReserveTime:'2026-03-05'}],"
                + "stockOperationRecord:[{stockOperationStockId:'2',storeStockName:'啤酒',storeStockUnit:'罐',"
                + "stockOperationChangeNumber:'3',stockOperationPricereducedPrice:'8'}]},"
                // and a sale on an order that holds no session
                + "{storeOrderId:'10',storeOrderStoreId:'1001',storeOrderCreateTime:'" + Backend.now() + "',"
                + "storeOrderUserName:'周芷若',storeOrderRecommendId:'2',stockOperationRecord:[{stockOperationStockId:'2',"
                + "storeStockName:'啤酒',storeStockUnit:'罐',stockOperationChangeNumber:'1',stockOperationPricereducedPrice:'8'}]}]"));
        View page = new Screen().page(1, 1);
        Screen.pickStore(page, 0);
        ListView list = Screen.list(page, R.id.nlv_repertory);
        // The order with a session is row 0 and the order without one is row 1.
        Screen.waitRows(list, 2);
        assertEquals("客户姓名:周芷若", cell(list, 1, R.id.tv_sale_name));
        // An order with no orderIdReserves shows an empty session type.
        assertEquals("场次类型:", cell(list, 1, R.id.tv_sale_type));
        // 3 cans at a price of 8 gives 24. The list shows it unformatted, while the detail below
        // shows 24.00.
        assertEquals("金额:24", cell(list, 0, R.id.tv_sale_money));
        // The reserve time "2026-03-05" is shown as "2026年03月05日", and the range 18:00-08:00 is
        // shown as "夜场".
        assertEquals("预定场次: 2026年03月05日", cell(list, 0, R.id.tv_sale_book_time));
        assertEquals("场次类型:夜场", cell(list, 0, R.id.tv_sale_type));
        // The seeded order holds no name for the person who took the stock out, only
        // storeOrderRecommendId '2', so the name shown comes from data the backend already held.
        assertEquals("出库人:张丽", cell(list, 0, R.id.tv_sale_person));
        list.performItemClick(list.getChildAt(0), 0, 0);
        ListView detail = Screen.list(page, R.id.nlv_repertory_child);
        Screen.waitRows(detail, 1);
        assertEquals("酒水饮品", cell(detail, 0, R.id.tv_repertory_class));
        assertEquals("24.00", cell(detail, 0, R.id.tv_repertory_money));
        assertEquals("总价：24.00元", text(page, R.id.btn_repertory_child_total));
    }

    @Test
    public void stockTakeRecordsWithDetail() throws Exception {
        // The same counts as in stockTakeSetsTheCountedStock (40, 60 and 8) are sent, so one
        // stock-take record exists.
        post(backend, "storeStock/stocPD", "[{stockId:'1',stockNumber:'40'},{stockId:'2',stockNumber:'60'},{stockId:'3',stockNumber:'8'}]");
        View page = new Screen().page(1, 2);
        Screen.pickStore(page, 0);
        ListView list = Screen.list(page, R.id.nlv_repertory);
        Screen.waitRows(list, 1);
        // This record's person cell reads "异常".
        assertEquals("异常", cell(list, 0, R.id.tv_repertory_person));
        assertEquals("-20.00", cell(list, 0, R.id.tv_repertory_money));
        list.performItemClick(list.getChildAt(0), 0, 0);
        ListView detail = Screen.list(page, R.id.nlv_repertory_child);
        Screen.waitRows(detail, 3);
        // Row 0 shows the stock of 48 before the count, and the counted 40 gives a difference of
        // -8.
        assertEquals("48", cell(detail, 0, R.id.tv_repertory_price_one));
        assertEquals("-8", cell(detail, 0, R.id.tv_repertory_money));
        assertEquals("-20.00", cell(detail, 0, R.id.tv_repertory_money_6));
        assertEquals("总价：388.00元", text(page, R.id.btn_repertory_child_total));
    }

    static String stock(Backend backend, String stockId) {
        // Finds the stock entry whose storeStockId matches and reads its storeStockNumber as text.
        return Backend.s(Backend.find(backend.arr("stock"), "storeStockId", stockId), "storeStockNumber");
    }

    static void post(Backend backend, String path, String json) throws Backend.Refusal {
        // Sends the request with the app's current token, so it runs as the signed-in user, and a
        // Refusal reaches the test.
        backend.ask(App.getApp().getToken(), path, JsonParser.parseString(json));
    }

    static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }
}
