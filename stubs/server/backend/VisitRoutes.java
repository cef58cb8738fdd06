// Stand-in backend routes: store visits and receivers (#48-#55).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static backend.Backend.s;

/**
 * A visit (db "visits") moves 2 waiting → 3 accepted → 4 received → 5 done, or to 0 cancelled
 * from 2 or 3; any other move is refused.
 */
class VisitRoutes {

    static void register(Backend b) {
        // 48: {vsCustomerName, vsCustomerTel, vsReceiverId, vsStoreId, vsTime} -> a new visit waiting for its receiver
        b.route("visitStore/addVisitStore", c -> {
            JsonObject receiver = b.user(c.str("vsReceiverId"));
            JsonObject store = b.store(c.str("vsStoreId"));
            if (receiver == null) throw new Backend.Refusal("没有这个接待人");
            if (store == null) throw new Backend.Refusal("没有这个门店");
            if (c.str("vsCustomerName").isEmpty() || c.str("vsCustomerTel").isEmpty() || c.str("vsTime").isEmpty()) {
                throw new Backend.Refusal("客户和看场时间不能为空");
            }
            JsonObject v = new JsonObject();
            v.addProperty("vsId", b.nextId("visits", "vsId"));
            v.addProperty("vsStatus", "2");
            v.addProperty("vsStoreId", s(store, "storeId"));
            v.addProperty("storeName", s(store, "storeName"));
            v.addProperty("vsTime", c.str("vsTime"));
            v.addProperty("vsCustomerName", c.str("vsCustomerName"));
            v.addProperty("vsCustomerTel", c.str("vsCustomerTel"));
            v.addProperty("vsSponsorId", s(c.user, "userId"));
            v.addProperty("vsSponsorName", s(c.user, "realName"));
            v.addProperty("vsSponsorTel", s(c.user, "userTel"));
            v.addProperty("vsReceiverId", s(receiver, "userId"));
            v.addProperty("vsReceiverName", s(receiver, "realName"));
            v.addProperty("vsReceiverTel", s(receiver, "userTel"));
            v.addProperty("vsCreateTime", Backend.now());
            b.arr("visits").add(v);
            return "";
        });

        // 49: {cityCode ("" = every city), month yyyy-MM of vsTime, pageNo, pageSize, vsStatus ("" = all)}
        //     -> {recordsTotal, recordsFiltered, data: the page, latest visit time first}
        b.route("visitStore/getAllVisitStore", c -> {
            String city = c.str("cityCode");
            String month = c.str("month");
            String status = c.str("vsStatus");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : b.arr("visits")) {
                JsonObject v = e.getAsJsonObject();
                JsonObject vc = b.cityOfStore(s(v, "vsStoreId"));
                if (!city.isEmpty() && (vc == null || !s(vc, "cityCode").equals(city))) continue;
                if (!s(v, "vsTime").startsWith(month)) continue;
                if (!status.isEmpty() && !s(v, "vsStatus").equals(status)) continue;
                rows.add(v);
            }
            rows.sort((x, y) -> s(y, "vsTime").compareTo(s(x, "vsTime")));
            int size = Math.max(1, parseInt(c.str("pageSize"), 20));
            int from = Math.max(0, parseInt(c.str("pageNo"), 1) - 1) * size;
            JsonArray data = new JsonArray();
            for (int i = from; i < Math.min(rows.size(), from + size); i++) data.add(row(b, rows.get(i)));
            JsonObject o = new JsonObject();
            o.addProperty("recordsTotal", b.arr("visits").size());
            o.addProperty("recordsFiltered", rows.size());
            o.add("data", data);
            return o;
        });

        // 50: {vsId} -> the visit
        b.route("visitStore/getVisitStore", c -> row(b, visit(b, c.str("vsId"))));

        // 51: {vsId} -> cancelled, from waiting or accepted
        b.route("visitStore/cancelVisitStore", c -> move(b, c.str("vsId"), "0", "2", "3"));

        // 53: {vsId} -> accepted by the store
        b.route("visitStore/receiveVisitStore", c -> move(b, c.str("vsId"), "3", "2"));

        // 54: {vsId} -> the customer was received
        b.route("visitStore/receptionVisitStore", c -> move(b, c.str("vsId"), "4", "3"));

        // 52: {vsId, vsFeedback, vsIntentionDegree, vsResult} -> done, with the feedback kept
        b.route("visitStore/feedbackVisitStore", c -> {
            move(b, c.str("vsId"), "5", "4");
            JsonObject v = visit(b, c.str("vsId"));
            v.addProperty("vsFeedback", c.str("vsFeedback"));
            v.addProperty("vsIntentionDegree", c.str("vsIntentionDegree"));
            v.addProperty("vsResult", c.str("vsResult"));
            return "";
        });

        // 55: (body null) -> every user who can receive a visit
        b.route("user/getReceiver", c -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : b.arr("users")) {
                JsonObject u = e.getAsJsonObject();
                JsonObject o = new JsonObject();
                o.addProperty("userId", s(u, "userId"));
                o.addProperty("userName", s(u, "userName"));
                o.addProperty("realName", s(u, "realName"));
                o.addProperty("empId", s(u, "empId"));
                o.addProperty("testAreaId", s(u, "testAreaId"));
                o.addProperty("depId", s(u, "departmentId"));
                out.add(o);
            }
            return out;
        });
    }

    private static JsonObject visit(Backend b, String vsId) throws Backend.Refusal {
        JsonObject v = Backend.find(b.arr("visits"), "vsId", vsId);
        if (v == null) throw new Backend.Refusal("看场单不存在");
        return v;
    }

    /** Moves the visit to status `to` when its status is one of `from`, else refuses. */
    private static String move(Backend b, String vsId, String to, String... from) throws Backend.Refusal {
        JsonObject v = visit(b, vsId);
        for (String f : from) {
            if (f.equals(s(v, "vsStatus"))) {
                v.addProperty("vsStatus", to);
                v.addProperty("vsUpdateTime", Backend.now());
                return "";
            }
        }
        throw new Backend.Refusal("看场单当前状态不能进行此操作");
    }

    /** A copy of the visit with the customer's member class (members[].userClass by phone). */
    private static JsonObject row(Backend b, JsonObject v) {
        JsonObject o = v.deepCopy();
        o.addProperty("userClass", s(Backend.find(b.arr("members"), "userPhone", s(v, "vsCustomerTel")), "userClass"));
        return o;
    }

    private static int parseInt(String text, int fallback) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
