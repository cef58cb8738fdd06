// Stand-in backend routes: order detail, check-in, cancel, finish, free stores, update (#11-#15, #27).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import static backend.Backend.s;

/**
 * The orders of db "orders". Status "1" booked, "2" checked in, "3" finished, "4" cancelled; an order in
 * status 1-3 holds its sessions (orderIdReserves: storeOrderReserveTime + storeOrderCcId) in its store,
 * so the board (#4) shows them taken, green/red or grey, and a cancelled one frees them.
 */
class OrderRoutes {

    /** What a refused action says about the order's status. */
    static final Map<String, String> STATE = Map.of("1", "未入住", "2", "已入住", "3", "已退场", "4", "已退订");
    /** Keys an edit does not overwrite. */
    static final List<String> KEPT = Arrays.asList("storeOrderId", "storeOrderStatus", "storeOrderStoreId",
            "storeOrderCreateTime", "storeFinishInfos");

    static void register(Backend b) {
        // 11: {orderId} -> the order with its marketing parties, its stock lines joined to the stock items,
        //     and (while booked) the balances still to pay: 场次余款 = 应收 - 定金, 增值余款 = 增值应收 - 增值定金
        b.route("storeOrder/findOrderInfo", c -> {
            JsonObject o = order(b, c.str("orderId")).deepCopy();
            for (String k : new String[]{"orderIdReserves", "marketIdOrders", "stockOperationRecord", "addPriceInfos"}) {
                if (!o.has(k)) o.add(k, new JsonArray());
            }
            for (String k : new String[]{"ticketRecords", "storeFinishInfos"}) {
                if (!o.has(k)) o.add(k, new JsonObject());
            }
            JsonArray parties = new JsonArray();
            for (JsonElement e : o.getAsJsonArray("marketIdOrders")) {
                JsonObject m = Backend.find(b.arr("markets"), "marketingPartyId", s(e.getAsJsonObject(), "marketId"));
                if (m != null) parties.add(m);
            }
            o.add("marketingPartys", parties);
            for (JsonElement e : o.getAsJsonArray("stockOperationRecord")) {
                JsonObject line = e.getAsJsonObject();
                JsonObject st = Backend.find(b.arr("stock"), "storeStockId", s(line, "stockOperationStockId"));
                if (st != null) st.entrySet().forEach(x -> { if (!line.has(x.getKey())) line.add(x.getKey(), x.getValue()); });
            }
            for (JsonElement e : o.getAsJsonArray("addPriceInfos")) {
                for (String k : new String[]{"addPriceRecommendId", "addPriceActivityName", "addPriceRecommendName"}) {
                    if (!e.getAsJsonObject().has(k)) e.getAsJsonObject().addProperty(k, "");
                }
            }
            if ("1".equals(s(o, "storeOrderStatus"))) {
                o.addProperty("storeOrderSpareMoney", minus(s(o, "storeOrderShouldMoney"), s(o, "storeOrderMoney")));
                o.addProperty("storeOrderAddPriceReducedMoney", minus(s(o, "storeOrderAddPriceShouldMoney"), s(o, "storeOrderAddPriceEarnest")));
            }
            return o;
        });

        // 27: the edited order (keys as #9) -> stored, when it is still booked and its sessions are free
        b.route("storeOrder/updateOrder", c -> {
            JsonObject o = order(b, c.str("storeOrderId"));
            need(o, "1", "修改");
            edit(b, o, c.body);
            return "";
        });

        // 12: the edited order + the check-in figures -> stored, status "2" (checked in)
        b.route("storeOrder/isTrueStay", c -> {
            JsonObject o = order(b, c.str("storeOrderId"));
            need(o, "1", "入住");
            edit(b, o, c.body);
            o.addProperty("storeOrderStatus", "2");
            o.addProperty("storeOrderStayTime", Backend.now());
            return "";
        });

        // 13: {orderId} -> status "4" (cancelled): its sessions are free again
        b.route("storeOrder/cancelOrder", c -> {
            JsonObject o = order(b, c.str("orderId"));
            need(o, "1", "退订");
            o.addProperty("storeOrderStatus", "4");
            o.addProperty("storeOrderCancelTime", Backend.now());
            return "";
        });

        // 14: {storeOrderId, storeFinishInfos, stockOperationRecord, storeOrderOutRemark, storeOrderFinishMoney,
        //     storeOrderFinishActualMoney} -> the exit stored, the exit's goods added to the order, status "3"
        b.route("storeOrder/finishOrder", c -> {
            JsonObject o = order(b, c.str("storeOrderId"));
            need(o, "2", "退场");
            if (!o.has("stockOperationRecord")) o.add("stockOperationRecord", new JsonArray());
            if (c.body.has("stockOperationRecord")) o.getAsJsonArray("stockOperationRecord").addAll(c.body.getAsJsonArray("stockOperationRecord"));
            o.add("storeFinishInfos", c.body.has("storeFinishInfos") ? c.body.get("storeFinishInfos") : new JsonObject());
            for (String k : new String[]{"storeOrderOutRemark", "storeOrderFinishMoney", "storeOrderFinishActualMoney"}) {
                o.addProperty(k, c.str(k));
            }
            o.addProperty("storeOrderStatus", "3");
            o.addProperty("storeOrderFinishTime", Backend.now());
            return "";
        });

        // 15: {params: [{ccType, time}], storeCity} -> the districts of the city, each with its stores that are
        //     free for every given session
        b.route("store/findStoreListByC", c -> {
            String city = c.str("storeCity");
            JsonArray sessions = c.body != null && c.body.has("params") ? c.body.getAsJsonArray("params") : new JsonArray();
            JsonArray out = new JsonArray();
            if (!Backend.manages(c.user, city)) return out;
            for (JsonObject d : b.districts(city)) {
                JsonArray free = new JsonArray();
                for (JsonElement st : Backend.storeItems(b.stores(city, s(d, "managementSDistrictCode")))) {
                    boolean isFree = true;
                    for (JsonElement p : sessions) {
                        JsonObject session = p.getAsJsonObject();
                        isFree &= BookRoutes.holder(b, s(st.getAsJsonObject(), "storeId"), s(session, "time"), s(session, "ccType"), null) == null;
                    }
                    if (isFree) free.add(st);
                }
                JsonObject o = new JsonObject();
                o.addProperty("districtName", s(d, "managementDistrictName"));
                o.add("storeList", free);
                out.add(o);
            }
            return out;
        });
    }

    static JsonObject order(Backend b, String orderId) throws Backend.Refusal {
        JsonObject o = Backend.find(b.arr("orders"), "storeOrderId", orderId);
        if (o == null) throw new Backend.Refusal("订单不存在");
        return o;
    }

    /** Refuses the action unless the order is in this status, e.g. "订单已入住，不能退订". */
    static void need(JsonObject o, String status, String action) throws Backend.Refusal {
        if (!status.equals(s(o, "storeOrderStatus"))) {
            throw new Backend.Refusal("订单" + STATE.getOrDefault(s(o, "storeOrderStatus"), "状态未知") + "，不能" + action);
        }
    }

    /** Stores the edited keys once every session of the edit is free in the order's store. */
    static void edit(Backend b, JsonObject o, JsonObject body) throws Backend.Refusal {
        BookRoutes.needFree(b, s(o, "storeOrderStoreId"), body, s(o, "storeOrderId"));
        for (Map.Entry<String, JsonElement> e : body.entrySet()) {
            if (!KEPT.contains(e.getKey())) o.add(e.getKey(), e.getValue().deepCopy());
        }
    }

    /** a - b of two amounts ("" counts as 0), e.g. "2200" - "500" = "1700". */
    static String minus(String a, String b) {
        return Backend.num(a).subtract(Backend.num(b)).stripTrailingZeros().toPlainString();
    }

}
