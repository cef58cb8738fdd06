// Stand-in backend routes: the statistics reports (#30-#37), computed from the orders in db "orders".
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.function.Predicate;
import java.util.function.ToDoubleFunction;

import static backend.Backend.n;
import static backend.Backend.s;

/**
 * Every report takes {beginDate, endDate (yyyy-MM-dd), cityCode, manDistrictCode ("200" = all districts),
 * storeId ("300" = all stores)} and looks at the orders of those stores. An order's day is the date of its
 * first session (orderIdReserves), except in the sales report, which counts orders by the day they were made.
 * Status "1" booked, "2" checked in, "3" finished, "4" cancelled; cancelled orders count only as cancellations.
 * Amounts: session income = storeOrderShouldMoney, value-added income = storeOrderAddPriceShouldMoney,
 * exit income = what the exit bill (storeOrderFinishMoney) adds to those two; an order's income is the sum.
 */
class StatisticsRoutes {

    static final String[] RATES = {"", "daily", "night", "workday", "festival"};
    /** yyyy-MM-dd, and the unpadded yyyy-M-d the date pickers make */
    static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-M-d");

    static void register(Backend b) {
        // 30: sales, by the day the orders were made
        b.route("statistics/getSaleReportForms", c -> {
            List<JsonObject> orders = live(orders(b, scope(b, c)));
            JsonObject o = new JsonObject();
            for (String when : new String[]{"today", "yesterday"}) {
                List<JsonObject> on = filter(orders, x -> daysAgo(when).equals(date(created(x))));
                o.addProperty(when + "OrderCount", on.size());
                o.addProperty(when + "OperatingReceipt", fmt(sum(on, StatisticsRoutes::received)));
                o.addProperty(when + "StoreOrderShouldMoney", fmt(sum(on, x -> n(x, "storeOrderShouldMoney"))));
                o.addProperty(when + "StoreOrderAddPriceShouldMoney", fmt(sum(on, x -> n(x, "storeOrderAddPriceShouldMoney"))));
            }
            JsonArray list = new JsonArray();
            for (LocalDate d : days(c)) {
                List<JsonObject> on = filter(orders, x -> d.equals(date(created(x))));
                JsonObject r = new JsonObject();
                r.addProperty("storeOrderCreateDate", d.toString());
                r.addProperty("sumOrder", on.size());
                r.addProperty("sumOperatingReceipt", fmt(sum(on, StatisticsRoutes::received)));
                r.addProperty("sumStoreOrderShouldMoney", fmt(sum(on, x -> n(x, "storeOrderShouldMoney"))));
                r.addProperty("sumStoreOrderAddPriceShouldMoney", fmt(sum(on, x -> n(x, "storeOrderAddPriceShouldMoney"))));
                list.add(r);
            }
            o.add("list", list);
            return o;
        });

        // 31: reservations, by the order's day: what has been taken for them
        b.route("statistics/getReserveReportForms", c -> {
            List<JsonObject> orders = live(orders(b, scope(b, c)));
            JsonObject o = new JsonObject();
            for (String when : new String[]{"today", "yesterday"}) {
                List<JsonObject> on = filter(orders, x -> daysAgo(when).equals(date(day(x))));
                o.addProperty(when + "CountReserve", on.size());
                o.addProperty(when + "ActualOperatingReceipt", fmt(sum(on, StatisticsRoutes::received)));
                for (String k : new String[]{"SpareActualMoney", "AddPriceEarnestActualMoney", "FinishActualMoney"}) {
                    o.addProperty(when + "StoreOrder" + k, fmt(sum(on, x -> n(x, "storeOrder" + k))));
                }
            }
            JsonArray list = new JsonArray();
            for (LocalDate d : days(c)) {
                List<JsonObject> on = filter(orders, x -> d.equals(date(day(x))));
                JsonObject r = new JsonObject();
                r.addProperty("storeOrderReserveTime", d.toString());
                r.addProperty("reserveCount", on.size());
                r.addProperty("actualOperatingReceipt", fmt(sum(on, StatisticsRoutes::received)));
                list.add(r);
            }
            o.add("endList", list);
            return o;
        });

        // 32: receptions, by the order's day: the checked-in and finished orders
        b.route("statistics/getReceptionReportForms", c -> {
            List<JsonObject> orders = filter(orders(b, scope(b, c)), x -> "2".equals(status(x)) || "3".equals(status(x)));
            JsonObject o = new JsonObject();
            for (String when : new String[]{"today", "yesterday"}) {
                List<JsonObject> on = filter(orders, x -> daysAgo(when).equals(date(day(x))));
                o.addProperty(when + "CountReserve", on.size());
                o.addProperty(when + "OperatingReceipt", fmt(sum(on, StatisticsRoutes::income)));
                o.addProperty(when + "StoreOrderShouldMoney", fmt(sum(on, x -> n(x, "storeOrderShouldMoney"))));
                o.addProperty(when + "StoreOrderAddPriceShouldMoney", fmt(sum(on, x -> n(x, "storeOrderAddPriceShouldMoney"))));
            }
            JsonArray list = new JsonArray();
            for (LocalDate d : days(c)) {
                List<JsonObject> on = filter(orders, x -> d.equals(date(day(x))));
                JsonObject r = new JsonObject();
                r.addProperty("storeOrderReserveTime", d.toString());
                r.addProperty("reserveCount", on.size());
                r.addProperty("operatingReceipt", fmt(sum(on, StatisticsRoutes::income)));
                list.add(r);
            }
            o.add("endList", list);
            return o;
        });

        // 33: business analysis of the range, its days against the same days a month earlier
        b.route("statistics/getbusinessAnalysisReportForms", c -> {
            List<JsonObject> stores = scope(b, c);
            List<JsonObject> all = orders(b, stores);
            List<LocalDate> days = days(c);
            List<JsonObject> booked = live(all);
            List<JsonObject> on = inRange(booked, days);
            double volume = sum(on, StatisticsRoutes::income);
            int[] sessions = occupancy(b, stores, days);
            JsonObject o = new JsonObject();
            o.addProperty("sumVolumeOfTrade", fmt(volume));
            o.addProperty("storeCount", stores.size());
            o.addProperty("reserveCount", sessions[0]);
            o.addProperty("averageVolumeOfTrade", fmt(stores.isEmpty() ? 0 : volume / stores.size()));
            o.addProperty("occupancyRate", pct(sessions[0], sessions[1]));
            o.addProperty("sumSessionIncome", fmt(sum(on, x -> n(x, "storeOrderShouldMoney"))));
            o.addProperty("sumAddPriceIncome", fmt(sum(on, x -> n(x, "storeOrderAddPriceShouldMoney"))));
            o.addProperty("otherIncome", fmt(sum(on, StatisticsRoutes::exitIncome)));
            o.addProperty("averagePassengerPrice", fmt(on.isEmpty() ? 0 : volume / on.size()));
            o.addProperty("cancellationsreserveCount", inRange(filter(all, x -> "4".equals(status(x))), days).size());
            List<LocalDate> before = new ArrayList<>();
            for (LocalDate d : days) before.add(d.minusDays(days.size()));
            double previous = sum(inRange(booked, before), StatisticsRoutes::income);
            o.addProperty("comparGrowthOnMovBase", previous == 0 ? "0%" : pct(volume - previous, previous));
            JsonArray last = new JsonArray();
            JsonArray now = new JsonArray();
            for (LocalDate d : days) {
                last.add(volumeOn(booked, d.minusMonths(1)));
                now.add(volumeOn(booked, d));
            }
            o.add("lastMonth", last);
            o.add("thisMonth", now);
            return o;
        });

        // 34: income by channel: online (source 3 网络), store (source 1 门店), and the total
        b.route("statistics/getDepartmentRevenueProportion", c -> {
            List<JsonObject> on = inRange(b, c);
            double total = sum(on, StatisticsRoutes::income);
            double line = sum(filter(on, x -> "3".equals(s(x, "storeOrderSource"))), StatisticsRoutes::income);
            double store = sum(filter(on, x -> "1".equals(s(x, "storeOrderSource"))), StatisticsRoutes::income);
            JsonObject o = new JsonObject();
            o.addProperty("sumLineReceipt", fmt(line));
            o.addProperty("sumStoreReceipt", fmt(store));
            o.addProperty("sumOperatReceipt", fmt(total));
            o.addProperty("lineReceiptProportion", pct(line, total));
            o.addProperty("storeReceiptProportion", pct(store, total));
            return o;
        });

        // 35: value-added income: add-price services 2 餐饮 (food), 1 场地布置 (planning), others (party host),
        // and the goods sold with the order (beverages)
        b.route("statistics/getBettermentIncomeProportion", c -> {
            double[] parts = new double[4];
            for (JsonObject x : inRange(b, c)) {
                for (JsonObject a : objects(x, "addPriceInfos")) {
                    String type = s(a, "addPriceType");
                    parts["2".equals(type) ? 0 : "1".equals(type) ? 1 : 2] += n(a, "addPriceMoney");
                }
                for (JsonObject g : objects(x, "stockOperationRecord")) parts[3] += n(g, "stockOperationActualMoney");
            }
            double total = parts[0] + parts[1] + parts[2] + parts[3];
            String[] names = {"Food", "ActivityPlan", "HomePlanter", "Beverage"};
            JsonObject o = new JsonObject();
            for (int i = 0; i < 4; i++) {
                o.addProperty("sum" + names[i] + "Income", fmt(parts[i]));
                o.addProperty(Character.toLowerCase(names[i].charAt(0)) + names[i].substring(1) + "IncomeProportion", pct(parts[i], total));
            }
            o.addProperty("sumBettermentIncome", fmt(total));
            return o;
        });

        // 36: occupancy: sessions taken of the sessions offered (each store has a day and a night session)
        b.route("statistics/getOccupancyRateProportion", c -> {
            List<JsonObject> stores = scope(b, c);
            List<LocalDate> days = days(c);
            String district = c.str("manDistrictCode");
            String store = c.str("storeId");
            boolean oneStore = !store.isEmpty() && !"300".equals(store);
            boolean oneDistrict = !district.isEmpty() && !"200".equals(district);
            // the level above: the store's district, the district's city, or every city
            List<JsonObject> parent = oneStore ? b.stores("", s(b.districtOfStore(store), "managementSDistrictCode"))
                    : oneDistrict ? b.stores(c.str("cityCode"), "") : b.stores("", "");
            int[] mine = occupancy(b, stores, days);
            JsonObject info = new JsonObject();
            for (int i = 0; i < 4; i++) {
                info.addProperty(RATES[i + 1] + "ActualSession", mine[2 + 2 * i]);
                info.addProperty(RATES[i + 1] + "SumSession", mine[3 + 2 * i]);
            }
            JsonObject area = new JsonObject();
            rates(area, "", mine, "");
            rates(area, "last", occupancy(b, parent, days), "");
            JsonArray rows = new JsonArray();
            if (oneStore || oneDistrict) {
                for (JsonObject st : stores) rows.add(row(s(st, "storeId"), s(st, "storeName"), occupancy(b, List.of(st), days)));
            } else if (Backend.manages(c.user, c.str("cityCode"))) {
                for (JsonObject d : b.districts(c.str("cityCode"))) {
                    String code = s(d, "managementSDistrictCode");
                    rows.add(row(code, s(d, "managementDistrictName"), occupancy(b, b.stores("", code), days)));
                }
            }
            JsonObject o = new JsonObject();
            o.add("reveInfo", info);
            o.add("reveAreaInfo", area);
            o.add("storeOccupancyRateInfoList", rows);
            return o;
        });

        // 37: income split into session, value-added and exit income
        b.route("statistics/getRevenueShareProportion", c -> {
            List<JsonObject> on = inRange(b, c);
            double session = sum(on, x -> n(x, "storeOrderShouldMoney"));
            double added = sum(on, x -> n(x, "storeOrderAddPriceShouldMoney"));
            double exit = sum(on, StatisticsRoutes::exitIncome);
            double total = session + added + exit;
            JsonObject o = new JsonObject();
            o.addProperty("sumSessionReceipt", fmt(session));
            o.addProperty("sumAppreciationReceipt", fmt(added));
            o.addProperty("sumFinishReceipt", fmt(exit));
            o.addProperty("sumOperatingReceipt", fmt(total));
            o.addProperty("sessionReceiptProportion", pct(session, total));
            o.addProperty("appreciationReceiptProportion", pct(added, total));
            o.addProperty("finishReceiptProportion", pct(exit, total));
            return o;
        });
    }

    /** The stores asked for: one store, or the stores of a district ("200" = the city); none in a city the user doesn't manage. */
    static List<JsonObject> scope(Backend b, Backend.Call c) {
        String store = c.str("storeId");
        if (!Backend.manages(c.user, c.str("cityCode"))) return new ArrayList<>();
        List<JsonObject> list = b.stores(c.str("cityCode"), c.str("manDistrictCode"));
        if (!store.isEmpty() && !"300".equals(store)) list.removeIf(st -> !s(st, "storeId").equals(store));
        return list;
    }

    static List<JsonObject> orders(Backend b, List<JsonObject> stores) {
        Set<String> ids = new HashSet<>();
        for (JsonObject st : stores) ids.add(s(st, "storeId"));
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : b.arr("orders")) {
            if (ids.contains(s(e.getAsJsonObject(), "storeOrderStoreId"))) list.add(e.getAsJsonObject());
        }
        return list;
    }

    /** The days from beginDate to endDate. */
    static List<LocalDate> days(Backend.Call c) throws Backend.Refusal {
        List<LocalDate> list = new ArrayList<>();
        try {
            LocalDate end = LocalDate.parse(c.str("endDate"), DATE);
            for (LocalDate d = LocalDate.parse(c.str("beginDate"), DATE); !d.isAfter(end); d = d.plusDays(1)) list.add(d);
        } catch (DateTimeParseException e) {
            throw new Backend.Refusal("日期格式不正确");
        }
        return list;
    }

    /** {sessions taken, sessions offered, then taken/offered for day, night, workday and weekend sessions} */
    static int[] occupancy(Backend b, List<JsonObject> stores, List<LocalDate> days) {
        int[] s = new int[10];
        for (LocalDate d : days) {
            int weekend = d.getDayOfWeek() == DayOfWeek.SATURDAY || d.getDayOfWeek() == DayOfWeek.SUNDAY ? 2 : 0;
            s[3] += stores.size();
            s[5] += stores.size();
            s[7 + weekend] += 2 * stores.size();
        }
        for (JsonObject x : live(orders(b, stores))) {
            JsonArray cc = b.store(s(x, "storeOrderStoreId")).getAsJsonArray("storeCcProperty");
            for (JsonObject r : objects(x, "orderIdReserves")) {
                LocalDate d = date(s(r, "storeOrderReserveTime"));
                if (!days.contains(d)) continue;
                boolean night = cc.size() > 1 && s(cc.get(1).getAsJsonObject(), "storeCcName").equals(s(r, "storeOrderCcId"));
                s[night ? 4 : 2]++;
                s[d.getDayOfWeek() == DayOfWeek.SATURDAY || d.getDayOfWeek() == DayOfWeek.SUNDAY ? 8 : 6]++;
            }
        }
        s[0] = s[2] + s[4];
        s[1] = s[3] + s[5];
        return s;
    }

    /** The five rates (overall, day, night, workday, weekend) as prefix + name, e.g. "lastDailyOccupancyRateProportion". */
    static void rates(JsonObject o, String prefix, int[] s, String unit) {
        for (int i = 0; i < 5; i++) {
            String name = RATES[i].isEmpty() ? "occupancy" : RATES[i] + "Occupancy";
            if (!prefix.isEmpty()) name = prefix + Character.toUpperCase(name.charAt(0)) + name.substring(1);
            o.addProperty(name + "RateProportion", fmt1(s[1 + 2 * i] == 0 ? 0 : 100.0 * s[2 * i] / s[1 + 2 * i]) + unit);
        }
    }

    static JsonObject row(String id, String name, int[] s) {
        JsonObject o = new JsonObject();
        o.addProperty("areaId", id);
        o.addProperty("areaName", name);
        rates(o, "", s, "%");
        return o;
    }

    static JsonObject volumeOn(List<JsonObject> orders, LocalDate d) {
        JsonObject o = new JsonObject();
        o.addProperty("storeOrderReserveTime", d.toString());
        o.addProperty("volumeOfTrade", fmt(sum(filter(orders, x -> d.equals(date(day(x)))), StatisticsRoutes::income)));
        return o;
    }

    static List<JsonObject> live(List<JsonObject> orders) {
        return filter(orders, x -> !"4".equals(status(x)));
    }

    /** The live orders of the stores asked for whose day is in the range asked. */
    static List<JsonObject> inRange(Backend b, Backend.Call c) throws Backend.Refusal {
        return inRange(live(orders(b, scope(b, c))), days(c));
    }

    static List<JsonObject> inRange(List<JsonObject> orders, List<LocalDate> days) {
        return filter(orders, x -> days.contains(date(day(x))));
    }

    static List<JsonObject> filter(List<JsonObject> list, Predicate<JsonObject> keep) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject x : list) if (keep.test(x)) out.add(x);
        return out;
    }

    static List<JsonObject> objects(JsonObject o, String key) {
        List<JsonObject> list = new ArrayList<>();
        if (o.has(key) && o.get(key).isJsonArray()) for (JsonElement e : o.getAsJsonArray(key)) list.add(e.getAsJsonObject());
        return list;
    }

    static String status(JsonObject o) {
        return s(o, "storeOrderStatus");
    }

    /** The date of the order's first session, "" when it has none. */
    static String day(JsonObject o) {
        List<JsonObject> r = objects(o, "orderIdReserves");
        return r.isEmpty() ? "" : s(r.get(0), "storeOrderReserveTime");
    }

    static LocalDate daysAgo(String when) {
        return LocalDate.now().minusDays("today".equals(when) ? 0 : 1);
    }

    /** The day a date string names, or null. */
    static LocalDate date(String text) {
        try {
            return LocalDate.parse(text, DATE);
        } catch (DateTimeParseException e) {
            return null;
        }
    }

    static String created(JsonObject o) {
        return s(o, "storeOrderCreateTime").split(" ")[0];
    }

    static double exitIncome(JsonObject o) {
        if (!"3".equals(status(o))) return 0;
        return n(o, "storeOrderFinishMoney") - n(o, "storeOrderShouldMoney") - n(o, "storeOrderAddPriceShouldMoney");
    }

    static double income(JsonObject o) {
        return n(o, "storeOrderShouldMoney") + n(o, "storeOrderAddPriceShouldMoney") + exitIncome(o);
    }

    /** Money taken: the deposits and the balances paid at check-in, or the exit receipt once finished. */
    static double received(JsonObject o) {
        if ("3".equals(status(o))) return n(o, "storeOrderFinishActualMoney");
        return n(o, "storeOrderMoney") + n(o, "storeOrderAddPriceEarnest") + n(o, "storeOrderSpareActualMoney")
                + n(o, "storeOrderAddPriceEarnestActualMoney");
    }

    static double sum(List<JsonObject> list, ToDoubleFunction<JsonObject> f) {
        double total = 0;
        for (JsonObject x : list) total += f.applyAsDouble(x);
        return total;
    }


    /** An amount: whole numbers without decimals ("0", "1830"), others with two. */
    static String fmt(double v) {
        return v == Math.rint(v) ? String.valueOf((long) v) : String.format(Locale.ROOT, "%.2f", v);
    }

    /** A share of 100 with at most one decimal ("25", "33.3"). */
    static String fmt1(double v) {
        return fmt(Math.round(v * 10) / 10.0).replaceAll("(\\.\\d)0$", "$1");
    }

    static String pct(double part, double total) {
        return (total == 0 ? "0" : fmt1(100 * part / total)) + "%";
    }
}
