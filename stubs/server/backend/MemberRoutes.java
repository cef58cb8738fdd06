// Stand-in backend routes: marketing activities, members, store info and images (#5, #16-#18, market/seekImage).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Arrays;

import javax.imageio.ImageIO;

import static backend.Backend.s;

class MemberRoutes {

    static final String[] MEMBER_KEYS = {"userName", "userPhone", "userSex", "userClass", "userBirthday",
            "userProvince", "userCity"};

    static void register(Backend b) {
        // 5: the marketing parties of the cities the user manages
        b.route("market/findMarketForZD", c -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : b.arr("markets")) {
                if (Backend.manages(c.user, s(e.getAsJsonObject(), "marketingCity"))) out.add(e.deepCopy());
            }
            return out;
        });

        // image of a party (one of the paths in marketingPartyImage): a plain placeholder PNG
        b.routeOpen("market/seekImage", c -> {
            String path = c.str("path");
            for (JsonElement e : b.arr("markets")) {
                if (Arrays.asList(s(e.getAsJsonObject(), "marketingPartyImage").split(",")).contains(path)) {
                    return placeholder();
                }
            }
            throw new Backend.Refusal("40004", "图片不存在");
        });

        // 16: {userPhone} -> the member, or null when no member has that phone
        b.route("mgnUser/findUserInfoByPhone", c -> {
            JsonObject m = Backend.find(b.arr("members"), "userPhone", c.str("userPhone"));
            return m == null ? JsonNull.INSTANCE : m.deepCopy();
        });

        // 17: {userName, userSex, userPhone, userClass, userProvince, userCity, userBirthday} -> stored as a new member
        b.route("mgnUser/addUserForZD", c -> {
            if (c.str("userName").isEmpty() || c.str("userPhone").isEmpty()) {
                throw new Backend.Refusal("客户姓名和电话不能为空");
            }
            if (Backend.find(b.arr("members"), "userPhone", c.str("userPhone")) != null) {
                throw new Backend.Refusal("该手机号已是会员");
            }
            JsonObject m = new JsonObject();
            for (String k : MEMBER_KEYS) m.addProperty(k, c.str(k));
            for (String k : new String[]{"userGradeBalance", "userTotalGrade", "userConsumeTimes"}) m.addProperty(k, "0");
            b.arr("members").add(m);
            return "";
        });

        // 18: {storeId} -> {storeInfo: area, house type and the day/night sessions}
        b.route("store/findStoreGeneralById", c -> {
            JsonObject st = b.store(c.str("storeId"));
            if (st == null) throw new Backend.Refusal("门店不存在");
            JsonObject info = new JsonObject();
            info.addProperty("storeArea", s(st, "storeArea"));
            info.addProperty("storeHouseType", s(st, "storeHouseType"));
            info.add("storeCcProperty", st.has("storeCcProperty") ? st.get("storeCcProperty").deepCopy() : new JsonArray());
            JsonObject o = new JsonObject();
            o.add("storeInfo", info);
            return o;
        });
    }

    /** A 64x64 solid orange PNG. */
    private static byte[] placeholder() {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(0xFB8C00));
        g.fillRect(0, 0, 64, 64);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }
}
