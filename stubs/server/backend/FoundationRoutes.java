// Stand-in backend routes of the foundation: login, user info, logout, hits and the province/city/district/store lists.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static backend.Backend.s;

class FoundationRoutes {

    static void register(Backend b) {
        // 0: {username, password} -> the token
        b.routeOpen("plogin", c -> {
            for (JsonElement e : b.arr("users")) {
                JsonObject u = e.getAsJsonObject();
                if (s(u, "username").equals(c.str("username")) && s(u, "password").equals(c.str("password"))) {
                    return b.newToken(u);
                }
            }
            throw new Backend.Refusal("40001", "用户名或密码错误");
        });

        // 1: the signed-in user, as UserInfo reads it
        b.route("user/userInfo", c -> {
            JsonObject o = new JsonObject();
            for (String k : new String[]{"userId", "userName", "userRole", "userAccount", "userPassword"}) {
                o.addProperty(k, s(c.user, k));
            }
            return o;
        });

        // 2: {userId} -> ends the token
        b.route("logout", c -> {
            b.endToken(c.token);
            return "";
        });

        // 56: {hType} -> recorded in db "hits"
        b.route("hits/addHits", c -> {
            JsonObject hit = new JsonObject();
            hit.addProperty("hType", c.str("hType"));
            hit.addProperty("userId", s(c.user, "userId"));
            hit.addProperty("time", Backend.now());
            b.arr("hits").add(hit);
            return "";
        });

        // 25: the provinces and cities the user manages
        b.route("sysPCD/getUserTestCityPro", c -> {
            JsonArray out = new JsonArray();
            for (JsonElement pe : b.arr("provinces")) {
                JsonObject p = pe.getAsJsonObject();
                JsonArray cities = new JsonArray();
                for (JsonElement ce : p.getAsJsonArray("city")) {
                    JsonObject city = ce.getAsJsonObject();
                    if (!Backend.manages(c.user, s(city, "cityCode"))) continue;
                    JsonObject o = new JsonObject();
                    o.addProperty("cityCode", s(city, "cityCode"));
                    o.addProperty("cityName", s(city, "cityName"));
                    o.addProperty("provinceCode", s(p, "provinceCode"));
                    cities.add(o);
                }
                if (cities.size() == 0) continue;
                JsonObject o = new JsonObject();
                o.addProperty("provinceCode", s(p, "provinceCode"));
                o.addProperty("provinceName", s(p, "provinceName"));
                o.add("city", cities);
                out.add(o);
            }
            return out;
        });

        // 26: {cityCode} -> the stores of that city, when the user manages it
        b.route("sysPCD/getUserTestStoreByCity", c -> {
            String city = c.str("cityCode");
            if (!Backend.manages(c.user, city)) return new JsonArray();
            return Backend.storeItems(b.stores(city, ""));
        });

        // 28: {cityCode} -> "全部区域" then the management districts of the city
        b.route("sysPCD/getUserManDictByCity", c -> {
            String city = c.str("cityCode");
            JsonArray out = new JsonArray();
            JsonObject all = new JsonObject();
            all.addProperty("managementSDistrictCode", "200");
            all.addProperty("managementDistrictName", "全部区域");
            out.add(all);
            if (!Backend.manages(c.user, city)) return out;
            for (JsonObject d : b.districts(city)) {
                JsonObject o = new JsonObject();
                o.addProperty("managementSDistrictCode", s(d, "managementSDistrictCode"));
                o.addProperty("managementDistrictName", s(d, "managementDistrictName"));
                o.addProperty("cityCode", city);
                o.addProperty("provinceCode", b.provinceOf(city));
                out.add(o);
            }
            return out;
        });

        // 29: {manDictCode} -> "全部店铺" then the district's stores ("200" = every store the user manages)
        b.route("sysPCD/getStoreByManDict", c -> {
            String code = c.str("manDictCode");
            JsonArray out = new JsonArray();
            JsonObject all = new JsonObject();
            all.addProperty("storeId", "300");
            all.addProperty("storeName", "全部店铺");
            out.add(all);
            if ("200".equals(code)) {
                out.addAll(Backend.storeItems(b.userStores(c.user)));
            } else {
                out.addAll(Backend.storeItems(b.stores("", code)));
            }
            return out;
        });

        // 44: every province, city and management district
        b.route("sysPCD/getAllProCityManDist", c -> {
            JsonArray out = new JsonArray();
            for (JsonElement pe : b.arr("provinces")) {
                JsonObject p = pe.getAsJsonObject();
                JsonArray cities = new JsonArray();
                for (JsonElement ce : p.getAsJsonArray("city")) {
                    JsonObject city = ce.getAsJsonObject();
                    String cityCode = s(city, "cityCode");
                    JsonArray dists = new JsonArray();
                    for (JsonObject d : b.districts(cityCode)) {
                        JsonObject o = new JsonObject();
                        o.addProperty("cityCode", cityCode);
                        o.addProperty("managementDistrictName", s(d, "managementDistrictName"));
                        o.addProperty("managementSDistrictCode", s(d, "managementSDistrictCode"));
                        dists.add(o);
                    }
                    JsonObject o = new JsonObject();
                    o.addProperty("cityCode", cityCode);
                    o.addProperty("cityName", s(city, "cityName"));
                    o.addProperty("provinceCode", s(p, "provinceCode"));
                    o.add("manDistList", dists);
                    cities.add(o);
                }
                JsonObject o = new JsonObject();
                o.addProperty("provinceCode", s(p, "provinceCode"));
                o.addProperty("provinceName", s(p, "provinceName"));
                o.add("city", cities);
                out.add(o);
            }
            return out;
        });

        // 45: {manDistCode, cityCode} -> {list: the stores of the district ("200" = the whole city)}
        b.route("sysPCD/getALLStoreByManDist", c -> {
            JsonObject o = new JsonObject();
            o.add("list", Backend.storeItems(b.stores(c.str("cityCode"), c.str("manDistCode"))));
            return o;
        });
    }
}
