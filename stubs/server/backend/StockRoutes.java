// Stand-in backend routes: stock lists, stock-in, sale and stock-take records (#19-#24).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.Backend.s;

/**
 * db "stock": one item per store (storeStockStoreId) with its storeStockNumber. db "stockRecords": one
 * line per stock move, {stockOperationType "ru" (stock-in) | "pd" (stock-take), stockOperationStoreId,
 * stockOperationStockId, stockOperationChangeBeforeNumber, stockOperationChangeNumber (the amount
 * taken in; for a stock-take the counted amount), stockOperationCreateTime, stockOperationUserId}. The
 * lines of one submission share their create time, which the app sends back to open that document.
 * Sales are the stock lines of the bookings (db "orders", stockOperationRecord).
 */
class StockRoutes {

    static void register(Backend b) {
        // 19: {stockName ("" = all, else part of the name), stockType ("" = all), storeId} -> the store's stock
        b.route("storeStock/findStockByStId", c -> {
            String storeId = c.str("storeId");
            checkStore(b, c, storeId);
            JsonArray out = new JsonArray();
            for (JsonObject st : Backend.findAll(b.arr("stock"), "storeStockStoreId", storeId)) {
                if (!c.str("stockType").isEmpty() && !s(st, "storeStockType").equals(c.str("stockType"))) continue;
                if (!s(st, "storeStockName").contains(c.str("stockName"))) continue;
                JsonObject o = new JsonObject();
                for (String k : new String[]{"storeStockId", "storeStockName", "storeStockType", "storeStockUnit",
                        "storeStockPrice", "storeStockSellPrice", "storeStockNumber"}) {
                    o.addProperty(k, s(st, k));
                }
                o.addProperty("storeStockSellNumber", String.valueOf(sold(b, s(st, "storeStockId"))));
                out.add(o);
            }
            return out;
        });

        // 23: [{stockId, stockNumber}] -> each amount is added to the stock and recorded as one stock-in
        b.route("storeStock/stockR", c -> {
            Map<JsonObject, Integer> lines = lines(b, c);
            String time = timestamp();
            boolean any = false;
            for (Map.Entry<JsonObject, Integer> e : lines.entrySet()) {
                if (e.getValue() == 0) continue;
                int before = number(e.getKey());
                e.getKey().addProperty("storeStockNumber", String.valueOf(before + e.getValue()));
                record(b, c, "ru", e.getKey(), before, e.getValue(), time);
                any = true;
            }
            if (!any) throw new Backend.Refusal("请填写入库数量");
            return "";
        });

        // 24: [{stockId, stockNumber}] -> each counted amount becomes the stock, recorded as one stock-take
        b.route("storeStock/stocPD", c -> {
            Map<JsonObject, Integer> lines = lines(b, c);
            String time = timestamp();
            for (Map.Entry<JsonObject, Integer> e : lines.entrySet()) {
                int before = number(e.getKey());
                e.getKey().addProperty("storeStockNumber", String.valueOf(e.getValue()));
                record(b, c, "pd", e.getKey(), before, e.getValue(), time);
            }
            return "";
        });

        // 20 (stock-in), 22 (stock-take): {stockOperationCreateTime "yyyy-MM", storeCity, storeId} -> the documents
        //     of the month; {stockOperationCreateTime <a document's time>, storeCity, stockOperationOrderId <storeId>}
        //     -> its lines
        b.route("stockRecord/ruStock", c -> records(b, c, "ru"));
        b.route("stockRecord/panStock", c -> records(b, c, "pd"));

        // 21: {stockOperationCreateTime "yyyy-MM", storeCity, storeId} -> the store's bookings of the month that
        //     took stock; with stockOperationOrderId <storeOrderId> -> that booking's stock lines
        b.route("stockRecord/salesStock", c -> {
            String storeId = c.str("storeId");
            checkStore(b, c, storeId);
            String orderId = c.str("stockOperationOrderId");
            JsonArray out = new JsonArray();
            if (!inCity(b, c, storeId)) return out;
            for (JsonObject order : Backend.findAll(b.arr("orders"), "storeOrderStoreId", storeId)) {
                JsonArray records = order.getAsJsonArray("stockOperationRecord");
                if (records == null || records.size() == 0) continue;
                if (!s(order, "storeOrderCreateTime").startsWith(c.str("stockOperationCreateTime"))) continue;
                if (!orderId.isEmpty() && !s(order, "storeOrderId").equals(orderId)) continue;
                BigDecimal all = BigDecimal.ZERO;
                for (JsonElement e : records) {
                    JsonObject line = e.getAsJsonObject();
                    JsonObject st = stock(b, line);
                    String price = s(line, "stockOperationPricereducedPrice").isEmpty() ? s(st, "storeStockSellPrice")
                            : s(line, "stockOperationPricereducedPrice");
                    all = all.add(Backend.num(price).multiply(Backend.num(s(line, "stockOperationChangeNumber"))));
                    if (orderId.isEmpty()) continue;
                    JsonObject o = new JsonObject();
                    o.addProperty("storeStockName", s(line, "storeStockName").isEmpty() ? s(st, "storeStockName") : s(line, "storeStockName"));
                    o.addProperty("storeStockType", s(st, "storeStockType"));
                    o.addProperty("storeStockUnit", s(line, "storeStockUnit").isEmpty() ? s(st, "storeStockUnit") : s(line, "storeStockUnit"));
                    o.addProperty("storeStockSellPrice", price);
                    o.addProperty("stockOperationChangeNumber", s(line, "stockOperationChangeNumber"));
                    out.add(o);
                }
                if (!orderId.isEmpty()) continue;
                JsonObject o = new JsonObject();
                o.addProperty("storeOrderId", s(order, "storeOrderId"));
                o.addProperty("storeName", s(b.store(storeId), "storeName"));
                o.addProperty("storeStockAllMoney", plain(all));
                o.addProperty("storeOrderUserName", s(order, "storeOrderUserName"));
                o.addProperty("storeOrderUserContactWay", s(order, "storeOrderUserContactWay"));
                o.add("orderIdReserves", order.has("orderIdReserves") ? order.get("orderIdReserves") : new JsonArray());
                String created = s(order, "storeOrderCreateTime");
                o.addProperty("storeOrderCreateTime", created.contains(".") ? created : created + ".0");
                o.addProperty("realName", s(b.user(s(order, "storeOrderRecommendId")), "realName"));
                out.add(o);
            }
            return out;
        });
    }

    /** Summary or detail rows of the documents; money = price x change, for a stock-take counted - before (negative = loss). */
    private static JsonArray records(Backend b, Backend.Call c, String type) throws Backend.Refusal {
        boolean detail = c.body != null && c.body.has("stockOperationOrderId");
        String storeId = detail ? c.str("stockOperationOrderId") : c.str("storeId");
        JsonArray out = new JsonArray();
        for (List<JsonObject> doc : documents(b, c, type, storeId)) {
            BigDecimal all = BigDecimal.ZERO;
            for (JsonObject line : doc) {
                JsonObject st = stock(b, line);
                BigDecimal change = Backend.num(s(line, "stockOperationChangeNumber"));
                if (type.equals("pd")) change = change.subtract(Backend.num(s(line, "stockOperationChangeBeforeNumber")));
                BigDecimal money = Backend.num(s(st, "storeStockPrice")).multiply(change);
                all = all.add(money);
                if (!detail) continue;
                JsonObject o = new JsonObject();
                for (String k : new String[]{"storeStockName", "storeStockType", "storeStockUnit", "storeStockPrice"}) {
                    o.addProperty(k, s(st, k));
                }
                o.addProperty("stockOperationChangeBeforeNumber", s(line, "stockOperationChangeBeforeNumber"));
                o.addProperty("stockOperationChangeNumber", s(line, "stockOperationChangeNumber"));
                o.addProperty("storeStockAllMoney", plain(money));
                out.add(o);
            }
            if (!detail) out.add(summary(b, doc.get(0), all));
        }
        return out;
    }

    /** The store must exist and lie in a city the user manages. */
    private static void checkStore(Backend b, Backend.Call c, String storeId) throws Backend.Refusal {
        JsonObject city = b.cityOfStore(storeId);
        if (city == null) throw new Backend.Refusal("店铺不存在");
        if (!Backend.manages(c.user, s(city, "cityCode"))) throw new Backend.Refusal("没有该店铺的权限");
    }

    /** Whether the store lies in the request's storeCity (when one is given). */
    private static boolean inCity(Backend b, Backend.Call c, String storeId) {
        return c.str("storeCity").isEmpty() || s(b.cityOfStore(storeId), "cityCode").equals(c.str("storeCity"));
    }

    /** The posted [{stockId, stockNumber}] as stock item -> amount; all items of one store the user manages. */
    private static Map<JsonObject, Integer> lines(Backend b, Backend.Call c) throws Backend.Refusal {
        if (c.raw == null || !c.raw.isJsonArray() || c.raw.getAsJsonArray().size() == 0) {
            throw new Backend.Refusal("没有库存数据");
        }
        Map<JsonObject, Integer> lines = new LinkedHashMap<>();
        String storeId = null;
        for (JsonElement e : c.raw.getAsJsonArray()) {
            JsonObject line = e.getAsJsonObject();
            JsonObject st = Backend.find(b.arr("stock"), "storeStockId", s(line, "stockId"));
            if (st == null) throw new Backend.Refusal("库存不存在: " + s(line, "stockId"));
            if (storeId == null) {
                storeId = s(st, "storeStockStoreId");
                checkStore(b, c, storeId);
            } else if (!storeId.equals(s(st, "storeStockStoreId"))) {
                throw new Backend.Refusal("只能提交同一店铺的库存");
            }
            String n = s(line, "stockNumber");
            if (!n.matches("\\d{1,7}")) throw new Backend.Refusal("数量格式不正确: " + n);
            lines.put(st, Integer.parseInt(n));
        }
        return lines;
    }

    private static void record(Backend b, Backend.Call c, String type, JsonObject st, int before, int change, String time) {
        JsonObject r = new JsonObject();
        r.addProperty("stockOperationType", type);
        r.addProperty("stockOperationStoreId", s(st, "storeStockStoreId"));
        r.addProperty("stockOperationStockId", s(st, "storeStockId"));
        r.addProperty("stockOperationChangeBeforeNumber", String.valueOf(before));
        r.addProperty("stockOperationChangeNumber", String.valueOf(change));
        r.addProperty("stockOperationCreateTime", time);
        r.addProperty("stockOperationUserId", s(c.user, "userId"));
        b.arr("stockRecords").add(r);
    }

    /**
     * The documents (lines grouped by create time, newest first) of this type and store whose time starts
     * with the request's stockOperationCreateTime: a month for the list, a document's own time for its lines.
     */
    private static List<List<JsonObject>> documents(Backend b, Backend.Call c, String type, String storeId) throws Backend.Refusal {
        checkStore(b, c, storeId);
        Map<String, List<JsonObject>> docs = new LinkedHashMap<>();
        if (!inCity(b, c, storeId)) return new ArrayList<>();
        for (JsonObject r : Backend.findAll(b.arr("stockRecords"), "stockOperationStoreId", storeId)) {
            if (!s(r, "stockOperationType").equals(type)) continue;
            String time = s(r, "stockOperationCreateTime");
            if (!time.startsWith(c.str("stockOperationCreateTime"))) continue;
            docs.computeIfAbsent(time, k -> new ArrayList<>()).add(r);
        }
        List<List<JsonObject>> list = new ArrayList<>(docs.values());
        list.sort(Comparator.comparing((List<JsonObject> d) -> s(d.get(0), "stockOperationCreateTime")).reversed());
        return list;
    }

    private static JsonObject summary(Backend b, JsonObject first, BigDecimal all) {
        JsonObject o = new JsonObject();
        o.addProperty("storeName", s(b.store(s(first, "stockOperationStoreId")), "storeName"));
        o.addProperty("stockOperationCreateTime", s(first, "stockOperationCreateTime"));
        o.addProperty("realName", s(b.user(s(first, "stockOperationUserId")), "realName"));
        o.addProperty("storeStockAllMoney", plain(all));
        return o;
    }

    private static JsonObject stock(Backend b, JsonObject line) {
        return Backend.find(b.arr("stock"), "storeStockId", s(line, "stockOperationStockId"));
    }

    /** How many of this stock item the bookings have taken. */
    private static int sold(Backend b, String stockId) {
        int n = 0;
        for (JsonElement o : b.arr("orders")) {
            JsonArray records = o.getAsJsonObject().getAsJsonArray("stockOperationRecord");
            if (records == null) continue;
            for (JsonElement r : records) {
                if (s(r.getAsJsonObject(), "stockOperationStockId").equals(stockId)) {
                    n += Backend.num(s(r.getAsJsonObject(), "stockOperationChangeNumber")).intValue();
                }
            }
        }
        return n;
    }

    private static int number(JsonObject st) {
        return Backend.num(s(st, "storeStockNumber")).intValue();
    }

    /** Now, as the database's timestamps print ("yyyy-MM-dd HH:mm:ss.0"). */
    private static String timestamp() {
        return Backend.now() + ".0";
    }


    private static String plain(BigDecimal d) {
        return d.signum() == 0 ? "0" : d.stripTrailingZeros().toPlainString();
    }
}
