/*
 * Converts between JSON text and generic Java maps with Gson. It parses an object, or an array of
 * objects, into maps, and serialises a map as a JSON array of two-entry objects.
 */
package cn.droidlover.xdroidmvp.net;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JsonToMap {

    /**
     * 从一个JSON 对象字符格式中得到一个map
     */
    public static Map<String, Object> toMap(String jsonString) {

        // Without a target bean, Gson decodes every JSON number as a Double, so an integer 5 comes
        // back as 5.0.
        return new Gson().fromJson(jsonString, new TypeToken<Map<String, Object>>() {
        }.getType());
    }

    /**
     * 从JSON 数组字符格式中得到一个map列表
     */
    protected static List<Map<String, Object>> toList(String jsonString) {

        return new Gson().fromJson(jsonString, new TypeToken<List<Map<String, Object>>>() {
        }.getType());

    }

    // 把每个键值对转成 {key: 键, value: 值} 的对象，输出为JSON数组；参数为空时返回空字符串
    public static String MapToJson(HashMap<? extends Object, ? extends Object> map
            , String key, String value) {

        String json = "";

        if (map != null && key != null && value != null) {

            List<Map<?, ?>> list = new ArrayList<>();

            // For {a=1}, with key "name" and value "val", the output holds one element with name
            // "a" and val 1. Element order follows HashMap iteration, not insertion order.
            for (Object objKey : map.keySet()) {
                Map<Object, Object> newMap = new HashMap<>();
                newMap.put(key, objKey);
                // If key and value are equal strings, this put replaces the previous one, leaving
                // only the value entry.
                newMap.put(value, map.get(objKey));

                list.add(newMap);
            }

            json = new Gson().toJson(list);

        }

        return json;
    }
}
