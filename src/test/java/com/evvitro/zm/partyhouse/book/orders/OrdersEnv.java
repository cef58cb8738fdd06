package com.evvitro.zm.partyhouse.book.orders;

import com.evvitro.zm.partyhouse.App;
import com.evvitro.zm.partyhouse.TestEnv;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;

import backend.Backend;

import static backend.Backend.s;

/**
 * The stand-in, signed in, for the order screens. They also load the board (#4), actives (#6), accounts
 * (#7), stock (#8) and members (#10) of the new-booking routes (BookRoutes); where those are not served
 * yet, plain ones in the same shapes are added here.
 */
public class OrdersEnv {

    public static Backend serve() throws Backend.Refusal {
        Backend b = TestEnv.serve();
        TestEnv.signIn(b);
        if (served(b, "storeOrder/findStoreOrderList")) return b;
        b.route("storeOrder/findStoreOrderList", c -> {
            String[] d = c.str("date").split("-");
            LocalDate from = LocalDate.of(Integer.parseInt(d[0]), Integer.parseInt(d[1]), Integer.parseInt(d[2]));
            JsonArray rows = new JsonArray();
            rows.add(row("", "日期", "星期", boardCell(b, "10:00-17:00", null, null), boardCell(b, "18:00-08:00", null, null)));
            for (int i = 0; i < 14; i++) {
                LocalDate day = from.plusDays(i);
                rows.add(row(day.toString(), String.format("%02d月%02d日", day.getMonthValue(), day.getDayOfMonth()),
                        "星期" + "一二三四五六日".charAt(day.getDayOfWeek().getValue() - 1),
                        boardCell(b, "", c.str("storeId"), day + " 10:00-17:00"), boardCell(b, "", c.str("storeId"), day + " 18:00-08:00")));
            }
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
        return b;
    }

    /** The board cell of a store's session ("yyyy-MM-dd cc"), as #4 shows it. */
    public static JsonObject cell(Backend b, String storeId, String date, String cc) throws Backend.Refusal {
        JsonObject q = new JsonObject();
        q.addProperty("date", date);
        q.addProperty("storeId", storeId);
        JsonArray rows = b.ask(App.getApp().getToken(), "storeOrder/findStoreOrderList", q).getAsJsonArray();
        return rows.get(1).getAsJsonObject().getAsJsonArray("timesList").get(cc.startsWith("10") ? 0 : 1).getAsJsonObject();
    }

    /** The order as the stand-in holds it. */
    public static JsonObject order(Backend b, String orderId) {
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

    private static JsonObject row(String date, String dateYM, String week, JsonObject day, JsonObject night) {
        JsonObject r = new JsonObject();
        r.addProperty("date", date);
        r.addProperty("dateYM", dateYM);
        r.addProperty("week", week);
        JsonArray times = new JsonArray();
        times.add(day);
        times.add(night);
        r.add("timesList", times);
        return r;
    }

    private static JsonObject boardCell(Backend b, String times, String storeId, String session) {
        JsonObject t = new JsonObject();
        t.addProperty("times", times);
        JsonObject holder = null;
        if (session != null) {
            for (JsonObject o : Backend.findAll(b.arr("orders"), "storeOrderStoreId", storeId)) {
                if (!java.util.Arrays.asList("1", "2", "3").contains(s(o, "storeOrderStatus")) || !o.has("orderIdReserves")) continue;
                for (JsonElement r : o.getAsJsonArray("orderIdReserves")) {
                    JsonObject x = r.getAsJsonObject();
                    if (session.equals(s(x, "storeOrderReserveTime") + " " + s(x, "storeOrderCcId"))) holder = o;
                }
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
        return t;
    }

    private static JsonObject data(JsonArray items) {
        JsonObject o = new JsonObject();
        o.add("data", items);
        return o;
    }
}
