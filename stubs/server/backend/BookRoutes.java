// Stand-in backend routes of the booking screens: board (#4), activities (#6), accounts (#7), stock key-values (#8), reserve (#9), member by phone (#10).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.List;

import static backend.Backend.s;

class BookRoutes {

    /** The two sessions of a day, as the app sends them in orderIdReserves. */
    static final String DAY = "10:00-17:00", NIGHT = "18:00-08:00";
    /** Days on the board after its header row. */
    static final int BOARD_DAYS = 14;
    static final String[] WEEK = {"星期一", "星期二", "星期三", "星期四", "星期五", "星期六", "星期日"};
    /** Order statuses that hold their sessions: booked, checked in, finished. */
    static final List<String> HOLDING = Arrays.asList("1", "2", "3");

    static void register(Backend b) {
        // 4: {date "yyyy-MM-dd" or "yyyy-M-d", storeId} -> a header row, then one row per day with its
        // day and night cell, taken (isOut + orderInfo) where an order of the store holds the session
        b.route("storeOrder/findStoreOrderList", c -> {
            LocalDate from = date(c.str("date"));
            String storeId = c.str("storeId");
            if (!storeId.isEmpty() && b.store(storeId) == null) throw new Backend.Refusal("没有这个门店");
            JsonArray rows = new JsonArray();
            rows.add(row("", "日期", "星期", cell(DAY, DAY, null), cell(NIGHT, NIGHT, null)));
            for (int i = 0; i < BOARD_DAYS; i++) {
                LocalDate d = from.plusDays(i);
                String day = d.toString();
                rows.add(row(day, String.format("%02d月%02d日", d.getMonthValue(), d.getDayOfMonth()),
                        WEEK[d.getDayOfWeek().getValue() - 1],
                        cell("", DAY, holder(b, storeId, day, DAY, null)), cell("", NIGHT, holder(b, storeId, day, NIGHT, null))));
            }
            return rows;
        });

        // 6: ?stockId=<storeId>&page&rows -> {data: the marketing parties of the store's city and district}
        b.route("market/getMarketKeyValue.do", c -> {
            JsonObject city = b.cityOfStore(c.str("stockId"));
            JsonObject district = b.districtOfStore(c.str("stockId"));
            JsonArray out = new JsonArray();
            for (JsonElement e : b.arr("markets")) {
                JsonObject m = e.getAsJsonObject();
                String md = s(m, "marketingDistrict");
                if (city != null && s(m, "marketingCity").equals(s(city, "cityCode"))
                        && (md.isEmpty() || md.equals(s(district, "managementSDistrictCode")))) {
                    out.add(m);
                }
            }
            return page(c, out);
        });

        // 7: ?page&rows -> {data: the staff accounts (no passwords)}
        b.route("user/getAccountXKeyVal.do", c -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : b.arr("users")) {
                JsonObject u = e.getAsJsonObject(), o = new JsonObject();
                for (String k : new String[]{"userId", "username", "realName", "empId", "jtId", "testAreaId", "departmentId", "departmentName", "funcs"}) {
                    if (u.has(k)) o.add(k, u.get(k));
                }
                out.add(o);
            }
            return page(c, out);
        });

        // 8: ?stockId=<storeId>&page&rows -> {data: the stock items of the store}
        b.route("storeStock/getStockKeyValue.do", c ->
                page(c, toArray(Backend.findAll(b.arr("stock"), "storeStockStoreId", c.str("stockId")))));

        // 9: the new order -> stored with status "1" (booked) once its store exists and every session is free
        b.route("storeOrder/reserveStore", c -> {
            JsonObject order = c.body == null ? new JsonObject() : c.body.deepCopy();
            String storeId = s(order, "storeOrderStoreId");
            if (b.store(storeId) == null) throw new Backend.Refusal("请选择门店");
            needFree(b, storeId, order, null);
            order.addProperty("storeOrderId", b.nextId("orders", "storeOrderId"));
            order.addProperty("storeOrderStatus", "1");
            order.addProperty("storeOrderCreateTime", Backend.now());
            order.addProperty("storeOrderOperatorId", s(c.user, "userId"));
            b.arr("orders").add(order);
            return "";
        });

        // 10: ?userPhone -> {userClass, ...} of the member with that phone, "" when there is none
        b.route("mgnUser/findUserByPhone.do", c -> Backend.find(b.arr("members"), "userPhone", c.str("userPhone")));
    }

    /** "yyyy-MM-dd", also unpadded ("2026-3-5"). */
    static LocalDate date(String text) throws Backend.Refusal {
        try {
            String[] p = text.trim().split("-");
            return LocalDate.of(Integer.parseInt(p[0]), Integer.parseInt(p[1]), Integer.parseInt(p[2]));
        } catch (RuntimeException e) {
            throw new Backend.Refusal("日期格式错误: " + text);
        }
    }

    /** The order (other than `except`) of the store that holds this session, or null. */
    static JsonObject holder(Backend b, String storeId, String day, String cc, String except) {
        for (JsonObject o : Backend.findAll(b.arr("orders"), "storeOrderStoreId", storeId)) {
            if (!HOLDING.contains(s(o, "storeOrderStatus")) || s(o, "storeOrderId").equals(except) || !o.has("orderIdReserves")) continue;
            for (JsonElement r : o.getAsJsonArray("orderIdReserves")) {
                if (s(r.getAsJsonObject(), "storeOrderReserveTime").equals(day) && s(r.getAsJsonObject(), "storeOrderCcId").equals(cc)) return o;
            }
        }
        return null;
    }

    /** Refuses an order without sessions, or with a session that another order (other than `except`) of the store holds. */
    static void needFree(Backend b, String storeId, JsonObject order, String except) throws Backend.Refusal {
        JsonArray reserves = order.has("orderIdReserves") ? order.getAsJsonArray("orderIdReserves") : new JsonArray();
        if (reserves.size() == 0) throw new Backend.Refusal("请选择场次");
        for (JsonElement e : reserves) {
            String day = s(e.getAsJsonObject(), "storeOrderReserveTime"), cc = s(e.getAsJsonObject(), "storeOrderCcId");
            if (holder(b, storeId, day, cc, except) != null) throw new Backend.Refusal("场次已被预定: " + day + " " + cc);
        }
    }

    static JsonObject row(String date, String dateYM, String week, JsonObject day, JsonObject night) {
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

    /** One cell; times is non-empty only in the header row. */
    static JsonObject cell(String times, String cc, JsonObject order) {
        JsonObject t = new JsonObject();
        t.addProperty("times", times);
        t.addProperty("storeCcInfo", cc);
        t.addProperty("isOut", order != null);
        if (order != null) {
            JsonObject info = new JsonObject();
            for (String k : new String[]{"storeOrderId", "storeOrderStatus", "storeOrderUserName", "storeOrderRecommendName"}) {
                info.addProperty(k, s(order, k));
            }
            info.addProperty("storeOrderIsSpecial", order.has("storeOrderIsSpecial") && order.get("storeOrderIsSpecial").getAsBoolean());
            t.add("orderInfo", info);
        }
        return t;
    }

    /** {data: page `page` (from 1) of `rows` items}. */
    static JsonObject page(Backend.Call c, JsonArray all) {
        int page = c.str("page").isEmpty() ? 1 : Integer.parseInt(c.str("page"));
        int rows = c.str("rows").isEmpty() ? all.size() : Integer.parseInt(c.str("rows"));
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * rows; i < Math.min(all.size(), page * rows); i++) data.add(all.get(i));
        JsonObject o = new JsonObject();
        o.add("data", data);
        return o;
    }

    static JsonArray toArray(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        list.forEach(a::add);
        return a;
    }
}
