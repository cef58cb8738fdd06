/*
 * Covers the rules around the stock jobs. A search needs a city and then a store, and it filters
 * by type and name. Choices carry over to a new activity, and a reload during entry ends the entry
 * without sending. An empty stock-in is refused, a lost network stops the send, and picking the
 * month again leaves a record's detail for the summary. Setup matches RepertoryJobsTest, this
 * class uses that class's post, stock and text helpers, and Screen drives the pages.
 */
package com.evvitro.zm.partyhouse.repertory;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import com.evvitro.zm.partyhouse.R;
import com.evvitro.zm.partyhouse.TestEnv;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

import backend.Backend;

import static com.evvitro.zm.partyhouse.repertory.RepertoryJobsTest.post;
import static com.evvitro.zm.partyhouse.repertory.RepertoryJobsTest.stock;
import static com.evvitro.zm.partyhouse.repertory.RepertoryJobsTest.text;
import static com.evvitro.zm.partyhouse.repertory.Screen.cell;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** The rules and error paths the stock jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class RepertoryRulesTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = TestEnv.serve();
        TestEnv.signIn(backend);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void searchNeedsCityAndStoreThenFiltersByTypeAndName() {
        View page = new Screen().page(0, 0);
        // With neither a city nor a store picked, a search only shows the city toast.
        Screen.search(page, "啤");
        assertEquals("请选择城市", ShadowToast.getTextOfLatestToast());
        // Indexes 0 and 0 pick the first province and city, but no store yet.
        Screen.pick(page, R.id.tv_repertory_city, 0, 0);
        Screen.search(page, "啤");
        assertEquals("请选择商铺", ShadowToast.getTextOfLatestToast());
        Screen.pickStore(page, 0);
        ListView list = Screen.list(page, R.id.nlv_repertory);
        Screen.waitRows(list, 3);
        // Type index 1 leaves one row, and type 0 leaves two, so no type choice brings back all
        // three rows.
        Screen.pick(page, R.id.tv_repertory_type, 1);
        Screen.waitRows(list, 1);
        assertEquals("纸杯", cell(list, 0, R.id.tv_repertory_name));
        Screen.pick(page, R.id.tv_repertory_type, 0);
        Screen.waitRows(list, 2);
        // The name search then narrows the type-0 rows to one row, and the total covers only that
        // row.
        Screen.search(page, "啤");
        Screen.waitRows(list, 1);
        assertEquals("啤酒", cell(list, 0, R.id.tv_repertory_name));
        assertEquals("总价：480.0元", text(page, R.id.btn_repertory_total));
    }

    @Test
    public void choicesAreRestoredAndLoadedOnTheNextStart() {
        // The first activity picks store index 1. The second one, built without any pick, shows
        // that store and loads its rows.
        Screen.pickStore(new Screen().page(0, 0), 1);
        View page = new Screen().page(0, 0);
        assertEquals("珠江新城店", text(page, R.id.tv_repertory_store));
        ListView list = Screen.list(page, R.id.nlv_repertory);
        Screen.waitRows(list, 3);
        assertEquals("红酒", cell(list, 1, R.id.tv_repertory_name));
    }

    @Test
    public void aReloadWhileEnteringEndsTheEntryWithoutSending() {
        // Runs once on the stock-in page (sub-tab 1) and once on the stock-take page (sub-tab 2),
        // each with its own start button.
        for (int[] ids : new int[][]{{1, R.id.btn_start_instorage}, {2, R.id.btn_start_takestock}}) {
            View page = new Screen().page(0, ids[0]);
            Screen.pickStore(page, 0);
            ListView list = Screen.list(page, R.id.nlv_repertory);
            Screen.waitRows(list, 3);
            Button button = page.findViewById(ids[1]);
            // The label before the entry starts, used to detect when the entry has ended.
            String start = button.getText().toString();
            TestEnv.click(button);
            // An empty search reloads the list, and the label going back to the start text shows
            // the entry has ended.
            Screen.search(page, "");
            TestEnv.waitFor(() -> start.equals(button.getText().toString()));
            TestEnv.click(button);
            // A further click starts a new entry and changes the label, so the button is back in
            // its start state and not in a send state.
            assertFalse(start.equals(button.getText().toString()));
        }
        // Neither page sent anything, so stock 1 is still 48 and there are no records.
        assertEquals("48", stock(backend, "1"));
        assertEquals(0, backend.arr("stockRecords").size());
    }

    @Test
    public void aStockInWithNothingTypedIsRefused() {
        View page = new Screen().page(0, 1);
        Screen.pickStore(page, 0);
        Screen.waitRows(Screen.list(page, R.id.nlv_repertory), 3);
        Button button = page.findViewById(R.id.btn_start_instorage);
        TestEnv.click(button);
        // Start and then send with no quantity typed.
        TestEnv.click(button);
        TestEnv.waitFor(() -> "请填写入库数量".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, backend.arr("stockRecords").size());
        // The refused send resets the button to "开始入库".
        assertEquals("开始入库", button.getText().toString());
    }

    @Test
    public void withoutNetworkTheStockInSaysSoAndClosesItsDialog() {
        View page = new Screen().page(0, 1);
        Screen.pickStore(page, 0);
        ListView list = Screen.list(page, R.id.nlv_repertory);
        Screen.waitRows(list, 3);
        Button button = page.findViewById(R.id.btn_start_instorage);
        TestEnv.click(button);
        EditText cola = list.getChildAt(0).findViewById(R.id.tv_repertory_num);
        TestEnv.waitFor(cola::isEnabled);
        cola.setText("5");
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network set, the send that follows finds no connection.
        shadowOf(cm).setActiveNetworkInfo(null);
        TestEnv.click(button);
        assertEquals("请检查您的网络连接", ShadowToast.getTextOfLatestToast());
        // The dialog opened for the send is closed again.
        assertFalse(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        assertEquals(0, backend.arr("stockRecords").size());
    }

    @Test
    public void pickingTheMonthAgainLeavesAnOpenRecord() throws Exception {
        // A stock-in of 2 of stock 1 gives the current month one record.
        post(backend, "storeStock/stockR", "[{stockId:'1',stockNumber:'2'}]");
        View page = new Screen().page(1, 0);
        // the month first, so that only the store's pick loads the list
        int month = Calendar.getInstance().get(Calendar.MONTH);
        // Calendar.MONTH is zero-based, and it is used directly as the month wheel index.
        Screen.pick(page, R.id.tv_repertory_month, month);
        Screen.pickStore(page, 0);
        ListView list = Screen.list(page, R.id.nlv_repertory);
        Screen.waitRows(list, 1);
        list.performItemClick(list.getChildAt(0), 0, 0);
        View summary = page.findViewById(R.id.layout_repertory);
        // Opening the record hides the summary.
        TestEnv.waitFor(() -> summary.getVisibility() == View.GONE);
        Screen.pick(page, R.id.tv_repertory_month, month);
        // Picking the same month again shows the summary and hides the detail.
        TestEnv.waitFor(() -> summary.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, page.findViewById(R.id.layout_repertory_child).getVisibility());
    }
}
