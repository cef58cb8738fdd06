/*
 * Robolectric tests for the store price list, the history deal price chart and the session price
 * trend chart, run against a local backend. History tests replace the backend's orders with dated
 * ones through orders, open the screen with the province tree the backend serves, and confirm each
 * picker wheel as it stands. yesterday reads the chart point one day before today from each
 * series, so expected values are plain averages of the planted orders. Date-range tests reuse
 * pickDate from the performance tests and check that a bad range is refused and the old dates
 * kept.
 */
package com.evvitro.zm.partyhouse.price;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.evvitro.zm.partyhouse.App;
import com.evvitro.zm.partyhouse.R;
import com.evvitro.zm.partyhouse.TestEnv;
import com.github.mikephil.charting.data.LineData;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.ArrayList;

import backend.Backend;
import cn.droidlover.xdroidmvp.data.AllProCityManDictBean;
import jsc.kit.wheel.dialog.ColumnWheelDialog;

import static com.evvitro.zm.partyhouse.performance.PerformanceTest.pickDate;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** 门店价格管理, 历史成交 and 上下浮动浏览 against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PriceTest {

    /**
     * Fixed once for the class, so order dates, chart labels and picker dates all count from the
     * same day.
     */
    private static final LocalDate TODAY = LocalDate.now();
    private Backend b;

    @Before
    public void setUp() throws Exception {
        b = TestEnv.serve();
        TestEnv.signIn(b);
    }

    @After
    public void tearDown() {
        b.stop();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The price screen as MoreActivity opens it, with the tree of #44. */
    private HistoryPriceDealActivity openHistory(boolean isDealPrice) throws Exception {
        // Asks the backend for the province, city and district tree with the current token and
        // parses it into the same bean list the screen is given.
        ArrayList<AllProCityManDictBean> tree = new Gson().fromJson(b.ask(App.getApp().getToken(), "sysPCD/getAllProCityManDist", null),
                new TypeToken<ArrayList<AllProCityManDictBean>>() {}.getType());
        Bundle data = new Bundle();
        // The boolean chooses the deal-price mode (true) or the session trend mode (false), and
        // the tree fills the city, district and store wheels.
        data.putBoolean(HistoryPriceDealActivity.HISTORY_KEY, isDealPrice);
        data.putParcelableArrayList(HistoryPriceDealActivity.HISTORY_PRIVENCE, tree);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HistoryPriceDealActivity.class).putExtras(data);
        HistoryPriceDealActivity a = Robolectric.buildActivity(HistoryPriceDealActivity.class, intent).setup().get();
        // Opening starts a request, and the screen is handed back only once its dialog has hidden.
        TestEnv.waitFor(() -> !a.mDialog.isShowing());
        return a;
    }

    /** Only the orders given: one session each, days back from today. */
    private void orders(Object... storeMoneyCcDaysBack) {
        // Starts from an empty orders array so the charts see only the groups passed in.
        b.db.add("orders", new JsonArray());
        // Arguments come in groups of four: store id, money, session id and days back, so ("1001",
        // 2000, "10:00-17:00", 1) is one order at store 1001 yesterday.
        for (int i = 0; i < storeMoneyCcDaysBack.length; i += 4) {
            JsonObject r = new JsonObject();
            r.addProperty("storeOrderCcId", (String) storeMoneyCcDaysBack[i + 2]);
            // The reserve date is an ISO date such as today minus one day, which places the order
            // on the chart's day axis.
            r.addProperty("storeOrderReserveTime", TODAY.minusDays((Integer) storeMoneyCcDaysBack[i + 3]).toString());
            JsonObject o = new JsonObject();
            o.addProperty("storeOrderStatus", "1");
            o.addProperty("storeOrderStoreId", (String) storeMoneyCcDaysBack[i]);
            // Money is passed as a number and stored as its string, as the other order fields are.
            o.addProperty("storeOrderShouldMoney", String.valueOf(storeMoneyCcDaysBack[i + 1]));
            o.add("orderIdReserves", new JsonArray());
            o.getAsJsonArray("orderIdReserves").add(r);
            b.arr("orders").add(o);
        }
    }

    /** Clicks a picker, confirms the wheel it opens as it stands and waits for the answer. */
    private void confirmWheel(HistoryPriceDealActivity a, int id) {
        // Opening a wheel may itself fetch options, so the first wait lets them arrive before OK
        // is pressed.
        a.findViewById(id).performClick();
        TestEnv.waitFor(() -> !a.mDialog.isShowing());
        ((ColumnWheelDialog<?, ?, ?, ?, ?>) ShadowDialog.getLatestDialog()).getOKButton().performClick();
        // Confirming the wheel reloads the chart, and this wait lets the new data in.
        TestEnv.waitFor(() -> !a.mDialog.isShowing());
    }

    /** The y of each series on yesterday (index 5 of today-6 .. today). */
    private static String yesterday(HistoryPriceDealActivity a) {
        LineData data = a.chart.getData();
        StringBuilder s = new StringBuilder();
        // Index 5 is yesterday because the default range holds seven points, today minus 6 through
        // today.
        for (int i = 0; i < data.getDataSets().size(); i++) s.append(data.getDataSets().get(i).getEntries().get(5).getY()).append(' ');
        return s.toString().trim();
    }

    @Test
    public void storePriceListsPricesWithTheirRiseAndFiltersByCity() {
        StorePriceManagerActivity a = Robolectric.buildActivity(StorePriceManagerActivity.class).setup().get();
        // The month pick reloads the list and also fills the footer note from the backend.
        pickDate(a, R.id.tv_choose_month, 2026, 12, 1);
        TestEnv.waitFor(() -> !text(a.getWindow().getDecorView(), R.id.tv_bottom_message).isEmpty());
        assertEquals("价格每月1日按上月入住率调整\n节假日价格按周末价格执行\n", text(a.getWindow().getDecorView(), R.id.tv_bottom_message));
        ListView list = a.findViewById(R.id.lv_store_price);
        // Four seeded stores, and the first row shows its limit, workday and weekend prices.
        assertEquals(4, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("天河店", text(row, R.id.tv_store_name));
        assertEquals("限制人数：30", text(row, R.id.tv_person_count));
        assertEquals("1900", text(row, R.id.tv_workday_count_1));
        assertEquals("5000", text(row, R.id.tv_weekday_count_3));
        ImageView up = row.findViewById(R.id.iv_workday_type_1);
        ImageView down = row.findViewById(R.id.iv_workday_type_3);
        // Rise and fall are shown by which mipmap the arrow was created from, and an unchanged
        // price hides the arrow.
        assertEquals(R.mipmap.icon_price_up, shadowOf(up.getDrawable()).getCreatedFromResId());
        assertEquals(R.mipmap.icon_price_down, shadowOf(down.getDrawable()).getCreatedFromResId());
        assertEquals(View.GONE, row.findViewById(R.id.iv_workday_type_2).getVisibility());

        a.findViewById(R.id.tv_book_select_city).performClick();
        ColumnWheelDialog<?, ?, ?, ?, ?> d = (ColumnWheelDialog<?, ?, ?, ?, ?>) ShadowDialog.getLatestDialog();
        d.select(0, 1);
        // The city column starts with an all-cities entry ahead of the real cities.
        assertEquals("全部城市", d.getWheelView(1).getItems()[0].getShowText());
        // Item 1 of column 1 is the first real city, which leaves 3 of the 4 stores.
        d.select(1, 1);
        d.getOKButton().performClick();
        TestEnv.waitFor(() -> !a.mDialog.isShowing());
        assertEquals("广州市", text(a.getWindow().getDecorView(), R.id.tv_book_select_city));
        assertEquals(3, list.getAdapter().getCount());
        // the province list the other screens' wheels read keeps its cities only
        assertEquals("广州市", App.getApp().getmListCity().get(0).getCity().get(0).getCityName());
    }

    @Test
    public void historyDealPriceDrawsCityDistrictAndStoreLinesAndRemembersTheChoice() throws Exception {
        // Two orders yesterday, 2000 at store 1001 and 1000 at store 1003, both in the city chosen
        // below.
        orders("1001", 2000, "10:00-17:00", 1, "1003", 1000, "18:00-08:00", 1);
        HistoryPriceDealActivity a = openHistory(true);
        assertEquals("选择城市", text(a.getWindow().getDecorView(), R.id.tv_statistics_city));
        // No chart is drawn until a city has been chosen.
        assertNull(a.chart.getData());

        confirmWheel(a, R.id.tv_statistics_city);
        assertEquals("广州市", text(a.getWindow().getDecorView(), R.id.tv_statistics_city));
        // The city average is (2000 + 1000) / 2 = 1500, and both series show it at the city level.
        assertEquals("1500.0 1500.0", yesterday(a));
        // The x value 6 is the last point, today, and it is labelled with today's day of month
        // padded to two digits.
        assertEquals(String.format("%02d", TODAY.getDayOfMonth()), a.chart.getXAxis().getValueFormatter().getFormattedValue(6f));

        confirmWheel(a, R.id.tv_statistics_district);
        assertEquals("天河商圈", text(a.getWindow().getDecorView(), R.id.tv_statistics_district));
        // The district holds only store 1001, so its line stands at 2000 while the city stays at
        // 1500.
        assertEquals("1500.0 2000.0", yesterday(a));

        confirmWheel(a, R.id.tv_statistics_store);
        assertEquals("天河店", text(a.getWindow().getDecorView(), R.id.tv_statistics_store));
        // Choosing a store adds a third line, that store's 2000.
        assertEquals("1500.0 2000.0 2000.0", yesterday(a));

        // A fresh screen opens on the last choice and draws the same three lines without new
        // picks.
        HistoryPriceDealActivity again = openHistory(true);
        assertEquals("天河店", text(again.getWindow().getDecorView(), R.id.tv_statistics_store));
        assertEquals("1500.0 2000.0 2000.0", yesterday(again));
    }

    @Test
    public void sessionPriceTrendDrawsDayAndNightAverages() throws Exception {
        // Two day orders, 2000 and 1000, and two night orders, 3000 and 2600.
        orders("1001", 2000, "10:00-17:00", 1, "1002", 1000, "10:00-17:00", 1, "1004", 3000, "18:00-08:00", 1,
                "1002", 2600, "18:00-08:00", 1);
        HistoryPriceDealActivity a = openHistory(false);
        View root = a.getWindow().getDecorView();
        // In trend mode the screen swaps its title and column header and hides the colour legend
        // row.
        assertEquals("上下浮动浏览", text(root, R.id.tv_title));
        assertEquals("价格", text(root, R.id.tv_price_title));
        assertEquals(View.GONE, root.findViewById(R.id.layout_chat_title_white).getVisibility());

        confirmWheel(a, R.id.tv_statistics_city);
        // The day line is (2000 + 1000) / 2 = 1500, and the night line is 2600, so the 3000 order
        // does not enter it.
        assertEquals("1500.0 2600.0", yesterday(a));
    }

    @Test
    public void aBadDateRangeIsRefused() throws Exception {
        HistoryPriceDealActivity a = openHistory(false);
        View root = a.getWindow().getDecorView();
        // An end date one day ahead is accepted and shown.
        LocalDate end = TODAY.plusDays(1);
        pickDate(a, R.id.tv_end_date, end.getYear(), end.getMonthValue(), end.getDayOfMonth());
        assertEquals(end.toString(), text(root, R.id.tv_end_date));

        LocalDate early = TODAY.minusDays(7);
        // Today minus 7 is before the begin date of today minus 6, so it is refused and the old
        // end stays.
        pickDate(a, R.id.tv_end_date, early.getYear(), early.getMonthValue(), early.getDayOfMonth());
        assertEquals("结束时间不能早于开始时间", ShadowToast.getTextOfLatestToast());
        // Begin at today minus 30 against an end of today plus 1 spans 31 days, which is more than
        // the 30-day limit.
        LocalDate far = end.minusDays(31);
        pickDate(a, R.id.tv_begin_date, far.getYear(), far.getMonthValue(), far.getDayOfMonth());
        assertEquals("查看时间间隔不能大于30天", ShadowToast.getTextOfLatestToast());
        assertEquals(end.toString(), text(root, R.id.tv_end_date));
        // Both refusals leave the dates as they were: end at today plus 1 and begin at today minus
        // 6.
        assertEquals(TODAY.minusDays(6).toString(), text(root, R.id.tv_begin_date));
    }
}
