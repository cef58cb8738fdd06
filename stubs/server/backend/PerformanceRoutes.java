// Stand-in backend routes: departments, performance forms, store prices, dictionaries, average prices (#38-#43, #46, #47).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;

import static backend.Backend.n;
import static backend.Backend.s;

/**
 * Performance is the money of the live orders (status 1-3) created in the month: the actual finish money of a
 * finished order, the receivable of the others. Targets and listed prices are in db "performance". A session's
 * price is the order's receivable shared over its reserved sessions.
 */
class PerformanceRoutes {

    static void register(Backend b) {
        // 38: the departments
        b.route("department/getDepartment", c -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : b.arr("departments")) {
                JsonObject o = new JsonObject();
                o.addProperty("depId", s(e.getAsJsonObject(), "depId"));
                o.addProperty("depName", s(e.getAsJsonObject(), "depName"));
                list.add(o);
            }
            JsonObject o = new JsonObject();
            o.add("list", list);
            return o;
        });

        // 39: {checkDate, depId ("" = all), dimensionality ("1" by completeness, "2" by performance), pageNo, pageSize}
        b.route("performanceStatistics/personalPerformanceForms", c -> {
            String month = c.str("checkDate");
            String dep = c.str("depId");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : b.arr("users")) {
                JsonObject u = e.getAsJsonObject();
                if (!dep.isEmpty() && !s(u, "departmentId").equals(dep)) continue;
                String userId = s(u, "userId");
                JsonObject r = new JsonObject();
                r.addProperty("realName", s(u, "realName"));
                score(r, "dutTarget", target(b, "userTargets", userId),
                        money(b, month, o -> s(o, "storeOrderRecommendId").equals(userId)));
                rows.add(r);
            }
            return page(rank(rows, c.str("dimensionality")), c);
        });

        // 40: {checkDate} -> every department with the sum of its members' targets and performance
        b.route("performanceStatistics/depPerformanceForms", c -> {
            String month = c.str("checkDate");
            JsonArray out = new JsonArray();
            for (JsonElement e : b.arr("departments")) {
                String depId = s(e.getAsJsonObject(), "depId");
                List<JsonObject> members = Backend.findAll(b.arr("users"), "departmentId", depId);
                int target = 0;
                List<String> ids = new ArrayList<>();
                for (JsonObject u : members) {
                    target += target(b, "userTargets", s(u, "userId"));
                    ids.add(s(u, "userId"));
                }
                JsonObject r = new JsonObject();
                r.addProperty("depName", s(e.getAsJsonObject(), "depName"));
                score(r, "dtTarget", target, money(b, month, o -> ids.contains(s(o, "storeOrderRecommendId"))));
                out.add(r);
            }
            return out;
        });

        // 41: {checkDate, granularity ("1" city, "2" district, "3" store), dimensionality, pageNo, pageSize}
        b.route("performanceStatistics/storePerformanceForms", c -> {
            String month = c.str("checkDate");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject city : b.cities()) {
                String cityCode = s(city, "cityCode");
                if ("1".equals(c.str("granularity"))) {
                    rows.add(storeRow(b, month, s(city, "cityName"), b.stores(cityCode, "")));
                    continue;
                }
                for (JsonObject d : b.districts(cityCode)) {
                    List<JsonObject> stores = b.stores(cityCode, s(d, "managementSDistrictCode"));
                    if ("2".equals(c.str("granularity"))) {
                        rows.add(storeRow(b, month, s(d, "managementDistrictName"), stores));
                    } else {
                        for (JsonObject st : stores) rows.add(storeRow(b, month, s(st, "storeName"), List.of(st)));
                    }
                }
            }
            return page(rank(rows, c.str("dimensionality")), c);
        });

        // 42: {checkDate, cityCode ("" = the province), provinceCode ("" = nationwide), pageNo, pageSize}
        b.route("storePrice/getStorePrice", c -> {
            String month = c.str("checkDate");
            String before;
            try {
                before = LocalDate.parse(month + "-01").minusMonths(1).toString().substring(0, 7);
            } catch (DateTimeParseException e) {
                throw new Backend.Refusal("日期格式错误");
            }
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject city : b.cities()) {
                String cityCode = s(city, "cityCode");
                if (!c.str("cityCode").isEmpty() && !cityCode.equals(c.str("cityCode"))) continue;
                if (!c.str("provinceCode").isEmpty() && !b.provinceOf(cityCode).equals(c.str("provinceCode"))) continue;
                for (JsonObject st : b.stores(cityCode, "")) {
                    JsonObject p = price(b, s(st, "storeId"), month);
                    if (p == null) continue;
                    JsonObject last = price(b, s(st, "storeId"), before);
                    JsonObject r = new JsonObject();
                    r.addProperty("storeName", s(st, "storeName"));
                    r.addProperty("spGalleryful", p.get("galleryful").getAsInt());
                    String[] names = {"WorkDaily", "WorkNight", "WorkAllDay", "FestivalDaily", "FestivalNight", "FestivalAllDay"};
                    for (int i = 0; i < names.length; i++) {
                        int now = p.getAsJsonArray("prices").get(i).getAsInt();
                        int was = last == null ? now : last.getAsJsonArray("prices").get(i).getAsInt();
                        r.addProperty("sp" + names[i] + "Price", now);
                        r.addProperty("sp" + names[i] + "PriceRise", String.valueOf(Integer.signum(now - was)));
                    }
                    rows.add(r);
                }
            }
            return page(rows, c);
        });

        // 43: GET ?dictId= -> {data: the dictionary's entries}
        b.route("sysDict/findAllSysDict.do", c -> {
            JsonObject dicts = b.db.getAsJsonObject("dicts");
            JsonObject o = new JsonObject();
            o.add("data", dicts != null && dicts.has(c.str("dictId")) ? dicts.get(c.str("dictId")) : new JsonArray());
            return o;
        });

        // 46: {beginDate, endDate, cityCode, manDistrictCode ("200" = all), storeId ("300" = all)} -> {day, night}
        b.route("statistics/getHistSessionAveragePrice", c -> {
            List<LocalDate> days = days(c);
            Predicate<String> stores = storeIds(b, c.str("cityCode"), c.str("manDistrictCode"), c.str("storeId"));
            JsonObject o = new JsonObject();
            o.add("day", averages(b, days, stores, true));
            o.add("night", averages(b, days, stores, false));
            return o;
        });

        // 47: same keys -> {city, manDist, store}; store is empty for all stores ("300")
        b.route("statistics/getHistTransAveragePrice", c -> {
            List<LocalDate> days = days(c);
            String city = c.str("cityCode");
            JsonObject o = new JsonObject();
            o.add("city", averages(b, days, storeIds(b, city, "200", "300"), null));
            o.add("manDist", averages(b, days, storeIds(b, city, c.str("manDistrictCode"), "300"), null));
            o.add("store", "300".equals(c.str("storeId")) ? new JsonArray()
                    : averages(b, days, storeIds(b, city, c.str("manDistrictCode"), c.str("storeId")), null));
            return o;
        });
    }

    /** Sets target (under its key), performance, completenessDouble and completeness ("87.6%"). */
    private static void score(JsonObject r, String targetKey, int target, double performance) {
        double done = target == 0 ? 0 : Math.round(performance * 1000.0 / target) / 10.0;
        r.addProperty(targetKey, target);
        r.addProperty("performance", performance);
        r.addProperty("completenessDouble", done);
        r.addProperty("completeness", String.format(Locale.ROOT, "%.1f%%", done));
    }

    private static JsonObject storeRow(Backend b, String month, String name, List<JsonObject> stores) {
        List<String> ids = new ArrayList<>();
        int target = 0;
        for (JsonObject st : stores) {
            ids.add(s(st, "storeId"));
            target += target(b, "storeTargets", s(st, "storeId"));
        }
        JsonObject r = new JsonObject();
        r.addProperty("name", name);
        score(r, "target", target, money(b, month, o -> ids.contains(s(o, "storeOrderStoreId"))));
        return r;
    }

    /** Sorted by completeness ("1") or performance (otherwise), highest first, numbered from 1. */
    private static List<JsonObject> rank(List<JsonObject> rows, String dimensionality) {
        String key = "1".equals(dimensionality) ? "completenessDouble" : "performance";
        rows.sort(Comparator.comparingDouble((JsonObject r) -> r.get(key).getAsDouble()).reversed());
        for (int i = 0; i < rows.size(); i++) rows.get(i).addProperty("ranking", i + 1);
        return rows;
    }

    /** {list: page pageNo (from 1) of pageSize rows}. */
    private static JsonObject page(List<JsonObject> rows, Backend.Call c) throws Backend.Refusal {
        int no, size;
        try {
            no = Integer.parseInt(c.str("pageNo"));
            size = Integer.parseInt(c.str("pageSize"));
        } catch (NumberFormatException e) {
            throw new Backend.Refusal("页码错误");
        }
        if (no < 1 || size < 1) throw new Backend.Refusal("页码错误");
        JsonArray list = new JsonArray();
        for (int i = (no - 1) * size; i < Math.min(rows.size(), no * size); i++) list.add(rows.get(i));
        JsonObject o = new JsonObject();
        o.add("list", list);
        return o;
    }

    private static int target(Backend b, String kind, String id) {
        JsonObject targets = b.db.getAsJsonObject("performance").getAsJsonObject(kind);
        return targets.has(id) ? targets.get(id).getAsInt() : 0;
    }

    private static boolean live(JsonObject order) {
        return BookRoutes.HOLDING.contains(s(order, "storeOrderStatus"));
    }


    /** The money of the live orders created in the month that the filter takes. */
    private static double money(Backend b, String month, Predicate<JsonObject> filter) {
        double sum = 0;
        for (JsonElement e : b.arr("orders")) {
            JsonObject o = e.getAsJsonObject();
            if (!live(o) || !s(o, "storeOrderCreateTime").startsWith(month + "-") || !filter.test(o)) continue;
            boolean finished = "3".equals(s(o, "storeOrderStatus")) && !s(o, "storeOrderFinishActualMoney").isEmpty();
            sum += n(o, finished ? "storeOrderFinishActualMoney" : "storeOrderShouldMoney");
        }
        return sum;
    }

    /** The listed prices {storeId, month, galleryful, prices[6]} of a store for a month, or null. */
    private static JsonObject price(Backend b, String storeId, String month) {
        for (JsonElement e : b.db.getAsJsonObject("performance").getAsJsonArray("storePrices")) {
            JsonObject p = e.getAsJsonObject();
            if (s(p, "storeId").equals(storeId) && s(p, "month").equals(month)) return p;
        }
        return null;
    }

    /** The days from beginDate to endDate; refused when they are out of order or more than 30 days apart. */
    private static List<LocalDate> days(Backend.Call c) throws Backend.Refusal {
        LocalDate begin, end;
        try {
            begin = LocalDate.parse(c.str("beginDate"));
            end = LocalDate.parse(c.str("endDate"));
        } catch (DateTimeParseException e) {
            throw new Backend.Refusal("日期格式错误");
        }
        if (begin.isAfter(end)) throw new Backend.Refusal("开始时间不能晚于结束时间");
        if (ChronoUnit.DAYS.between(begin, end) > 30) throw new Backend.Refusal("查看时间间隔不能大于30天");
        if (c.str("cityCode").isEmpty()) throw new Backend.Refusal("请选择城市");
        List<LocalDate> days = new ArrayList<>();
        for (LocalDate d = begin; !d.isAfter(end); d = d.plusDays(1)) days.add(d);
        return days;
    }

    /** The stores of a city and district ("200" = all) or the one store (unless "300"). */
    private static Predicate<String> storeIds(Backend b, String city, String district, String storeId) {
        List<String> ids = new ArrayList<>();
        for (JsonObject st : b.stores(city, district)) ids.add(s(st, "storeId"));
        return id -> ids.contains(id) && ("300".equals(storeId) || storeId.equals(id));
    }

    /**
     * One {date, averagePrice} a day: the average session price of the stores' live orders reserved that day,
     * of day sessions (true, starting before 17:00), night sessions (false) or both (null); 0 without any.
     */
    private static JsonArray averages(Backend b, List<LocalDate> days, Predicate<String> stores, Boolean day) {
        JsonArray out = new JsonArray();
        for (LocalDate d : days) {
            double sum = 0;
            int n = 0;
            for (JsonElement e : b.arr("orders")) {
                JsonObject o = e.getAsJsonObject();
                JsonArray reserves = o.getAsJsonArray("orderIdReserves");
                if (!live(o) || reserves == null || !stores.test(s(o, "storeOrderStoreId"))) continue;
                for (JsonElement re : reserves) {
                    JsonObject r = re.getAsJsonObject();
                    String cc = s(r, "storeOrderCcId");
                    boolean isDay = cc.compareTo("17:00") < 0;
                    if (!s(r, "storeOrderReserveTime").equals(d.toString()) || (day != null && day != isDay)) continue;
                    sum += n(o, "storeOrderShouldMoney") / reserves.size();
                    n++;
                }
            }
            JsonObject o = new JsonObject();
            o.addProperty("date", d.toString());
            o.addProperty("averagePrice", n == 0 ? 0 : Math.round(sum * 100 / n) / 100.0);
            out.add(o);
        }
        return out;
    }
}
