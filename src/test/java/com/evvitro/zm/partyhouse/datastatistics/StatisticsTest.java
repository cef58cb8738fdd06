/*
 * Runs the six report screens of the statistics menu against the backend that TestEnv serves. The
 * seed orders are first moved into the current week, so the default date range, which starts six
 * days back, covers them. Each report screen is built with open(), which waits until its loading
 * dialog closes. City, district and store choices are read from and written to the shared
 * SHARED_STATICS preferences, which savedCity() fills in beforehand. Table rows are built straight
 * from the adapter and flattened by row(), and pie values are read by ys(). pick() and pickDate()
 * drive the wheel and date dialogs, then idle the main looper so the screen has reacted before the
 * test asserts.
 */
package com.evvitro.zm.partyhouse.datastatistics;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.evvitro.zm.partyhouse.R;
import com.evvitro.zm.partyhouse.TestEnv;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.PieDataSet;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import backend.Backend;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.mvp.XFragment;
import cn.droidlover.xdroidmvp.sharedpreference.SharedPreferencesKey;
import jsc.kit.wheel.dialog.ColumnWheelDialog;

import static com.evvitro.zm.partyhouse.TestEnv.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The statistics jobs through their screens against the backend stand-in, then the filter's rules. */
@RunWith(RobolectricTestRunner.class)
public class StatisticsTest {

    private Backend b;
    /**
     * today is read once per test instance, so the dates written into the seed orders and the
     * dates expected in assertions come from the same day.
     */
    private final LocalDate today = LocalDate.now();

    @Before
    public void setUp() throws Exception {
        b = TestEnv.serve();
        TestEnv.signIn(b);
        // The seed orders of 广州 (stores 1001, 1002), moved into the default week: 1 finished and 3 checked in
        // today, 2 finished yesterday, 4 booked three days ago.
        at("1", today);
        at("2", today.minusDays(1));
        at("3", today);
        at("4", today.minusDays(3));
    }

    @After
    public void tearDown() {
        b.stop();
    }

    private void at(String id, LocalDate day) {
        JsonObject o = Backend.find(b.arr("orders"), "storeOrderId", id);
        // The creation time and every reserved session's day are both rewritten, so reports that
        // filter by either field find the order on that day.
        o.addProperty("storeOrderCreateTime", day + " 10:00:00");
        // LocalDate.toString gives the yyyy-MM-dd form that the reports are compared against.
        for (JsonElement r : o.getAsJsonArray("orderIdReserves")) r.getAsJsonObject().addProperty("storeOrderReserveTime", day.toString());
    }

    /** The city a user chose earlier on any report screen (they share their choices). */
    private void savedCity() {
        // commit writes the preferences at once, so the city is already saved before a screen is
        // built and reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences(SharedPreferencesKey.SHARED_STATICS, Context.MODE_PRIVATE).edit()
                .putString(SharedPreferencesKey.SHARED_STATICS_CITY_ID, "440100")
                .putString(SharedPreferencesKey.SHARED_STATICS_CITY_NAME, "广州市").commit();
    }

    private <T extends XActivity> T open(Class<T> screen) {
        T act = Robolectric.buildActivity(screen).setup().get();
        // mDialog is the screen's loading dialog; once it closes, the first report has arrived and
        // been shown.
        TestEnv.waitFor(() -> !act.mDialog.isShowing());
        return act;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Row `row` of a table, cells joined by "|". */
    private static String row(ListView lv, int row) {
        // getView with no convertView inflates a new row, so the table does not need a layout
        // pass. Cells missing from the row's layout are skipped, but empty cells still add a
        // field, which is why some expected strings end in "|".
        View v = lv.getAdapter().getView(row, null, lv);
        List<String> cells = new ArrayList<>();
        for (int id : new int[]{R.id.tv_1, R.id.tv_2, R.id.tv_3, R.id.tv_4, R.id.tv_5, R.id.tv_6}) {
            if (v.findViewById(id) != null) cells.add(text(v, id));
        }
        return String.join("|", cells);
    }

    private static float[] ys(PieDataSet set) {
        float[] y = new float[set.getEntries().size()];
        // The slices in entry order. They are fractions of the total, so in revenueSplit index 2
        // is 532 / 9432.
        for (int i = 0; i < y.length; i++) y[i] = set.getEntries().get(i).getY();
        return y;
    }

    /** Picks column 0 / column 1 items of the wheel dialog just opened, and confirms. */
    private static void pick(int... indexes) {
        ColumnWheelDialog d = (ColumnWheelDialog) ShadowDialog.getLatestDialog();
        // select(column, item) is called for each given index; pick() with no arguments confirms
        // whatever the dialog already has selected.
        for (int i = 0; i < indexes.length; i++) d.select(i, indexes[i]);
        d.getOKButton().performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void pickDate(LocalDate day) {
        DatePickerDialog d = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog counts months from 0, hence getMonthValue() - 1.
        d.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void menuRecordsAHitAndOpensEachReport() {
        DataStatisticsActivity menu = Robolectric.buildActivity(DataStatisticsActivity.class).setup().get();
        int[] tiles = {R.id.layout_statistics_a, R.id.layout_statistics_b, R.id.layout_statistics_c,
                R.id.layout_statistics_d, R.id.layout_statistics_e, R.id.layout_statistics_f};
        Class<?>[] screens = {StatisticsAActivity.class, StatisticsBActivity.class, StatisticsCActivity.class,
                StatisticsDActivity.class, StatisticsEActivity.class, StatisticsFActivity.class};
        // getNextStartedActivity removes the Intent it returns, so each pass of the loop sees only
        // the screen its own tap started.
        for (int i = 0; i < 6; i++) {
            click(menu.findViewById(tiles[i]));
            assertEquals(screens[i].getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        }
        // Each tile tap also records a hit, which arrives later. The six types are gathered in a
        // TreeSet, so they sort as strings and "10"–"12" come before "7".
        TestEnv.waitFor(() -> b.arr("hits").size() == 6);
        java.util.Set<String> types = new java.util.TreeSet<>();
        for (JsonElement hit : b.arr("hits")) types.add(Backend.s(hit.getAsJsonObject(), "hType"));
        assertEquals("[10, 11, 12, 7, 8, 9]", types.toString());
        click(menu.findViewById(R.id.iv_back));
        assertTrue(menu.isFinishing());
    }

    @Test
    public void businessAnalysis() {
        savedCity();
        StatisticsAActivity a = open(StatisticsAActivity.class);
        assertEquals("营业收入：9432", a.tv_deal_money.getText().toString());
        assertEquals("店铺数量：3", a.tv_store_count.getText().toString());
        assertEquals("场次数量：5", a.tv_events_month.getText().toString());
        assertEquals("出租率：11.9%", a.tv_letting_rate.getText().toString());
        assertEquals("退场收入：532", a.tv_out_money.getText().toString());
        assertEquals("平均客单价：2358", a.tv_guest_price.getText().toString());
        // this month's line: today (x 6) holds orders 1 and 3; the labels are last month's days
        assertEquals(3830f, a.chart.getData().getDataSets().get(1).getEntries().get(6).getY(), 0.01);
        assertEquals(today.minusMonths(1).format(DateTimeFormatter.ofPattern("dd")),
                a.chart.getXAxis().getValueFormatter().getFormattedValue(6f));
        click(a.findViewById(R.id.iv_back));
        assertTrue(a.isFinishing());
    }

    /** A province index saved under an account with more provinces: the picker opens on the first province's cities. */
    @Test
    public void aSavedProvincePastTheListFallsBackToTheFirst() {
        RuntimeEnvironment.getApplication().getSharedPreferences(SharedPreferencesKey.SHARED_STATICS, Context.MODE_PRIVATE).edit()
                .putInt(SharedPreferencesKey.SHARED_STATICS_PROVINCE_INDEX, 5).commit();
        StatisticsAActivity a = open(StatisticsAActivity.class);
        click(a.mTvStatisticsCity);
        // pick() with no indexes keeps the dialog's default selection, which here is the first
        // province's first city.
        pick();
        TestEnv.waitFor(() -> !a.mDialog.isShowing());
        assertEquals("广州市", a.mTvStatisticsCity.getText().toString());
    }

    @Test
    public void salesReservationAndReceptionTabs() {
        savedCity();
        // The controller is kept so that the activity can be recreated at the end.
        ActivityController<StatisticsBActivity> screen = Robolectric.buildActivity(StatisticsBActivity.class).setup();
        StatisticsBActivity act = screen.get();
        TestEnv.waitFor(() -> !act.mDialog.isShowing());
        // Fragment 0 is the sales tab, which is shown first; its report is in once the activity's
        // dialog has closed.
        View sale = act.getSupportFragmentManager().getFragments().get(0).getView();
        assertEquals("2", text(sale, R.id.tv_statistics_data_1));
        assertEquals("3830", text(sale, R.id.tv_statistics_data_2));
        assertEquals("昨日 3402", text(sale, R.id.tv_statistics_data_6));
        CombinedData data = ((CombinedChart) sale.findViewById(R.id.cbc_statistics)).getData();
        // Entry 6 is today in both series: 2 as a bar and 3830 on the line.
        assertEquals(2f, data.getBarData().getDataSets().get(0).getEntries().get(6).getY(), 0);
        assertEquals(3830f, data.getLineData().getDataSets().get(0).getEntries().get(6).getY(), 0);

        click(act.findViewById(R.id.tv_statistics_type_2));
        // The other tabs load with their own dialog after they are selected; loaded() waits for
        // the fragment to exist and for its dialog to close.
        TestEnv.waitFor(() -> loaded(act, 1));
        View reserve = act.getSupportFragmentManager().getFragments().get(1).getView();
        assertEquals("营业实收:3830元", text(reserve, R.id.tv_business_paidin_tday));
        assertEquals("2700", text(reserve, R.id.tv_session_paidin_tday));
        assertEquals("昨日 1", text(reserve, R.id.tv_session_count_yday));
        // The reservation tab's bars must use color_E60012; the first bar color is compared with
        // that resource color as an int.
        assertEquals(act.getResources().getColor(R.color.color_E60012), (int) ((CombinedChart) reserve.findViewById(R.id.cbc_statistics))
                .getData().getBarData().getDataSets().get(0).getColors().get(0));

        click(act.findViewById(R.id.tv_statistics_type_3));
        TestEnv.waitFor(() -> loaded(act, 2));
        View reception = act.getSupportFragmentManager().getFragments().get(2).getView();
        assertEquals(today.minusDays(6).toString(), text(reception, R.id.tv_begin_date));
        assertEquals("2", text(reception, R.id.tv_session_count_tday));
        assertEquals("昨日: 3402", text(reception, R.id.tv_session_paidin_yday));
        assertEquals(1f, ((CombinedChart) reception.findViewById(R.id.cbc_statistics))
                .getData().getBarData().getDataSets().get(0).getEntries().get(5).getY(), 0);
        // Switching tabs hides the sales fragment's view but does not remove the fragment.
        assertFalse(sale.isShown());

        // recreated, as on a rotation: the reception tab stays, and the three tabs are not added again
        screen.recreate();
        List<Fragment> tabs = screen.get().getSupportFragmentManager().getFragments();
        assertEquals(3, tabs.size());
        assertTrue(tabs.get(2).isVisible());
    }

    /** Whether tab n's fragment is there and its report has come. */
    private static boolean loaded(StatisticsBActivity act, int n) {
        List<Fragment> tabs = act.getSupportFragmentManager().getFragments();
        // A fragment's mDialog is null until it starts a load, so a null dialog counts as not
        // loaded yet.
        return tabs.size() > n && ((XFragment) tabs.get(n)).mDialog != null && !((XFragment) tabs.get(n)).mDialog.isShowing();
    }

    @Test
    public void occupancyRate() {
        savedCity();
        StatisticsCActivity c = open(StatisticsCActivity.class);
        // Rows are matched by prefix because the cells after the fourth are not checked. Here 5
        // actual sessions out of 42 gives 11.9%, the city rate in the bar chart and in
        // businessAnalysis.
        assertTrue(row(c.mLvStatistics1, 1).startsWith("实际场次|5|3|2|"));
        assertTrue(row(c.mLvStatistics1, 2).startsWith("总场次|42|21|21|"));
        assertTrue(row(c.mLvStatistics2, 1).startsWith("天河商圈|17.9%|21.4%|14.3%|"));
        assertEquals("城市平均率", c.mTvBlue.getText().toString());
        BarChart bars = c.findViewById(R.id.Bar_chat2);
        assertEquals(11.9f, bars.getData().getDataSets().get(0).getEntries().get(0).getY(), 0.01);
        assertEquals(7.1f, bars.getData().getDataSets().get(1).getEntries().get(0).getY(), 0.01);
        click(c.findViewById(R.id.iv_back));
        assertTrue(c.isFinishing());
    }

    @Test
    public void revenueSplit() {
        savedCity();
        StatisticsDActivity d = open(StatisticsDActivity.class);
        // 8600 + 300 + 532 = 9432, and the next row gives each share to one decimal, for example
        // 8600 / 9432 = 91.2%.
        assertEquals("销售额|8600|300|532|9432", row(d.mLvStatistics, 1));
        assertEquals("占比|91.2%|3.2%|5.6%|", row(d.mLvStatistics, 2));
        float[] y = ys(d.pie_chart.getData().getDataSets().get(0));
        assertEquals(3, y.length);
        assertEquals(532f / 9432f, y[2], 0.0001);
        assertEquals("退场收入", d.pie_chart.getLegend().getEntries().get(2).label);
    }

    @Test
    public void channelRevenue() {
        savedCity();
        StatisticsEActivity e = open(StatisticsEActivity.class);
        assertEquals("销售额|0|3830|9432", row(e.mLvStatistics, 1));
        float[] y = ys(e.pie_chart.getData().getDataSets().get(0));
        // The third slice is what is left after the 3830 column: 9432 − 3830 = 5602.
        assertEquals(5602f / 9432f, y[2], 0.0001);
    }

    @Test
    public void valueAddedIncome() {
        savedCity();
        StatisticsFActivity f = open(StatisticsFActivity.class);
        assertEquals("收入类型|餐饮|策划|轰趴师|酒水", row(f.mLvStatistics, 0));
        assertEquals("销售额|0|300|0|192", row(f.mLvStatistics, 1));
        // Shares here are whole percents of 492: 300 / 492 rounds to 61% and 192 / 492 to 39%.
        assertEquals("占比|0%|61%|0%|39%", row(f.mLvStatistics, 2));
        assertEquals(4, ys(f.pie_chart.getData().getDataSets().get(0)).length);
    }

    @Test
    public void withoutACityNothingIsAskedAndNoDataIsAGreySlice() {
        // With no city saved, no report is requested: the table stays at zeros and the pie has no
        // data.
        StatisticsDActivity d = open(StatisticsDActivity.class);
        assertEquals("选择城市", d.mTvStatisticsCity.getText().toString());
        assertEquals("销售额|0|0|0|0", row(d.mLvStatistics, 1));
        assertEquals(null, d.pie_chart.getData());
        // 北京 has no orders: one grey slice
        click(d.mTvStatisticsCity);
        // Province 1, city 0 of the wheel dialog; the screen then shows 北京市.
        pick(1, 0);
        TestEnv.waitFor(() -> !d.mDialog.isShowing() && d.pie_chart.getData() != null);
        assertEquals("北京市", d.mTvStatisticsCity.getText().toString());
        // When a report has no orders, the pie shows a single slice with the no-data legend
        // instead of staying empty.
        assertEquals("无有效数据", d.pie_chart.getLegend().getEntries().get(0).label);
    }

    @Test
    public void cityThenStoreUnderAllDistrictsNarrowsTheReport() {
        StatisticsCActivity c = open(StatisticsCActivity.class);
        click(c.mTvStatisticsCity);
        // Choosing a city resets district and store to their all-items entries, and the second
        // table then holds 3 rows.
        pick(0, 0);
        TestEnv.waitFor(() -> !c.mDialog.isShowing() && c.mLvStatistics2.getAdapter().getCount() == 3);
        assertEquals("全部区域", c.mTvStatisticsDistrict.getText().toString());
        assertEquals("全部店铺", c.mTvStatisticsStore.getText().toString());
        // the store list of 全部区域 is fetched on the first tap, then the user picks 珠江新城店
        click(c.mTvStatisticsStore);
        // dialogStore is created only after the store list has arrived, so the test waits for it
        // before picking.
        TestEnv.waitFor(() -> c.dialogStore != null);
        // Item 2 of the store list; the saved preference checked below shows this is store 1002.
        pick(2);
        // With a single store chosen, the second table drops to 2 rows and the legend labels
        // switch to the store and parent averages.
        TestEnv.waitFor(() -> !c.mDialog.isShowing() && c.mLvStatistics2.getAdapter().getCount() == 2);
        assertEquals("珠江新城店", c.mTvStatisticsStore.getText().toString());
        assertEquals("店铺平均率", c.mTvBlue.getText().toString());
        assertEquals("上级平均率", c.mTvRed.getText().toString());
        assertTrue(row(c.mLvStatistics1, 1).startsWith("实际场次|1|1|0|"));
        // The chosen store id is saved in SHARED_STATICS, where the other report screens read the
        // shared choice.
        assertEquals("1002", RuntimeEnvironment.getApplication().getSharedPreferences(SharedPreferencesKey.SHARED_STATICS,
                Context.MODE_PRIVATE).getString(SharedPreferencesKey.SHARED_STATICS_STORE_ID, ""));
    }

    @Test
    public void dateRangeIsCheckedBeforeItIsAsked() {
        savedCity();
        StatisticsDActivity d = open(StatisticsDActivity.class);
        // 32 days: past the 30-day limit
        click(d.mTvBeginDate);
        // The range is checked before anything is requested: 32 days is refused with a toast, and
        // the begin date stays at today minus 6.
        pickDate(today.minusDays(32));
        assertEquals("查看时间间隔不能大于30天", ShadowToast.getTextOfLatestToast());
        assertEquals(today.minusDays(6).toString(), d.mTvBeginDate.getText().toString());
        click(d.mTvBeginDate);
        // A begin date later than the end date is refused in the same way.
        pickDate(today.plusDays(1));
        assertEquals("开始时间不能晚于结束时间", ShadowToast.getTextOfLatestToast());
        // a single day is a range: today alone holds orders 1 and 3
        click(d.mTvBeginDate);
        // A begin date equal to the end date is accepted and starts a load; that day's total is
        // 3800 + 0 + 30 = 3830.
        pickDate(today);
        TestEnv.waitFor(() -> !d.mDialog.isShowing());
        assertEquals(today.toString(), d.mTvBeginDate.getText().toString());
        assertEquals("销售额|3800|0|30|3830", row(d.mLvStatistics, 1));
    }
}
