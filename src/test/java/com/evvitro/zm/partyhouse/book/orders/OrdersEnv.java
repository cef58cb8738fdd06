package com.evvitro.zm.partyhouse.book.orders;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.evvitro.zm.partyhouse.App;
import com.evvitro.zm.partyhouse.R;
import com.evvitro.zm.partyhouse.TestEnv;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

import backend.Backend;

import static backend.Backend.s;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the order and query screen tests: the stand-in, signed in, and the screens they open. The screens
 * also load the board (#4), actives (#6), accounts (#7), stock (#8) and members (#10) of the new-booking
 * routes (BookRoutes); where those are not served yet, plain ones in the same shapes are added here.
 */
public abstract class OrdersEnv {

    protected Backend b;
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void serve() throws Backend.Refusal {
        b = TestEnv.serve();
        TestEnv.signIn(b);
        if (!served(b, "storeOrder/findStoreOrderList")) standIns(b);
    }

    @After
    public void stop() {
        for (ActivityController<?> c : opened) c.destroy();
        b.stop();
    }

    private static void standIns(Backend b) {
        b.route("storeOrder/findStoreOrderList", c -> {
            String[] d = c.str("date").split("-");
            LocalDate from = LocalDate.of(Integer.parseInt(d[0]), Integer.parseInt(d[1]), Integer.parseInt(d[2]));
            JsonArray rows = new JsonArray();
            rows.add(boardRow(b, "", null));
            for (int i = 0; i < 14; i++) rows.add(boardRow(b, c.str("storeId"), from.plusDays(i)));
            return rows;
        });
        b.route("market/getMarketKeyValue.do", c -> data(b.arr("markets")));
        b.route("user/getAccountXKeyVal.do", c -> data(b.arr("users")));
        b.route("storeStock/getStockKeyValue.do", c -> {
            JsonArray stock = new JsonArray();
            Backend.findAll(b.arr("stock"), "storeStockStoreId", c.str("stockId")).forEach(stock::add);
            return data(stock);
        });
        b.route("mgnUser/findUserByPhone.do", c -> Backend.find(b.arr("members"), "userPhone", c.str("userPhone")));
    }

    @SuppressWarnings("unchecked")
    protected <T extends Activity> T open(Intent intent) {
        try {
            ActivityController<T> c = Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup();
            opened.add(c);
            return c.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The screen that `launch` starts from another one, created as Android would. */
    protected <T extends Activity> T launched(Consumer<Activity> launch) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        launch.accept(host);
        return open(shadowOf(host).getNextStartedActivity());
    }

    /** A tap, once the taps before it are over (ButterKnife ignores a second tap in the same frame). */
    protected static void click(View v) {
        shadowOf(Looper.getMainLooper()).idle();
        v.performClick();
    }

    protected static String toastAfter(View button) {
        ShadowToast.reset();
        click(button);
        TestEnv.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    protected static int count(Activity a, int listId) {
        return ((AdapterView<?>) a.findViewById(listId)).getAdapter().getCount();
    }

    /** The text of a TextView, or of the field inside one of the book views. */
    protected static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    protected static String text(View parent, int id) {
        View v = parent.findViewById(id);
        if (!(v instanceof TextView)) {
            View inner = v.findViewById(R.id.et_book_message);
            v = inner != null ? inner : v.findViewById(R.id.tv_book_choose);
        }
        return ((TextView) v).getText().toString();
    }

    /** The board cell of a store's session ("yyyy-MM-dd cc"), as #4 shows it. */
    protected JsonObject cell(String storeId, String date, String cc) throws Backend.Refusal {
        JsonObject q = new JsonObject();
        q.addProperty("date", date);
        q.addProperty("storeId", storeId);
        JsonArray rows = b.ask(App.getApp().getToken(), "storeOrder/findStoreOrderList", q).getAsJsonArray();
        return rows.get(1).getAsJsonObject().getAsJsonArray("timesList").get(cc.startsWith("10") ? 0 : 1).getAsJsonObject();
    }

    /** The order as the stand-in holds it. */
    protected JsonObject order(String orderId) {
        return Backend.find(b.arr("orders"), "storeOrderId", orderId);
    }

    private static boolean served(Backend b, String path) {
        try {
            b.ask(App.getApp().getToken(), path, new JsonObject());
            return true;
        } catch (Backend.Refusal r) {
            return !"40004".equals(r.code);
        } catch (RuntimeException e) {
            return true;
        }
    }

    /** A day of the board with its day and night cell (taken by an order of the store in status 1-3); null: the header. */
    private static JsonObject boardRow(Backend b, String storeId, LocalDate day) {
        JsonObject r = new JsonObject();
        r.addProperty("date", day == null ? "" : day.toString());
        r.addProperty("dateYM", day == null ? "日期" : String.format("%02d月%02d日", day.getMonthValue(), day.getDayOfMonth()));
        r.addProperty("week", "星期" + (day == null ? "" : "一二三四五六日".charAt(day.getDayOfWeek().getValue() - 1)));
        JsonArray times = new JsonArray();
        for (String cc : new String[]{"10:00-17:00", "18:00-08:00"}) {
            JsonObject t = new JsonObject(), holder = null;
            t.addProperty("times", day == null ? cc : "");
            for (JsonObject o : Backend.findAll(b.arr("orders"), "storeOrderStoreId", storeId)) {
                if (!Arrays.asList("1", "2", "3").contains(s(o, "storeOrderStatus")) || !o.has("orderIdReserves")) continue;
                for (JsonElement x : o.getAsJsonArray("orderIdReserves")) {
                    if (s(x.getAsJsonObject(), "storeOrderReserveTime").equals(String.valueOf(day)) && s(x.getAsJsonObject(), "storeOrderCcId").equals(cc)) holder = o;
                }
            }
            t.addProperty("isOut", holder != null);
            if (holder != null) {
                JsonObject info = new JsonObject();
                for (String k : new String[]{"storeOrderId", "storeOrderStatus", "storeOrderIsSpecial", "storeOrderUserName", "storeOrderRecommendName"}) {
                    info.add(k, holder.get(k));
                }
                t.add("orderInfo", info);
            }
            times.add(t);
        }
        r.add("timesList", times);
        return r;
    }

    private static JsonObject data(JsonArray items) {
        JsonObject o = new JsonObject();
        o.add("data", items);
        return o;
    }
}
