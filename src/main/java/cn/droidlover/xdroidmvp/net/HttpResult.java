/*
 * Turns the raw reply text into callbacks. A JSON reply whose code is "00" passes its body string
 * to the IHttpResult callback; anything else ends in callbackListener.failure with FAILED. It
 * supplies the result() step that HttpRequest calls after a 200 response, on the thread chosen by
 * getResultSuccess. It also holds a Gson adapter that writes null strings as empty ones.
 */
package cn.droidlover.xdroidmvp.net;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Proxy;
import java.lang.reflect.Type;

import org.json.JSONException;
import org.json.JSONObject;

/**okhttp 返回结果解析*/
public class HttpResult extends HttpRequest {
    @Override
    protected void result(final Integer resultCode, final IHttpResult interfaceCallback, final Context context, final String result, final HttpCallbackListener callbackListener) {
        try{
            JSONObject jsonObject = new JSONObject(result);
            // Only the exact string "00" counts as success. A missing code field throws
            // JSONException and lands in the outer catch.
            if("00".equals(jsonObject.getString("code"))){
                try{
                    // A missing body key and an empty body both reach the callback as "", so the
                    // callback must accept an empty string.
                    if(jsonObject.has("body")){
                        if (!TextUtils.isEmpty(jsonObject.getString("body"))) {
                            String body = jsonObject.getString("body");
                            HttpResultHandler handler = new HttpResultHandler(interfaceCallback);
                            // The callback's own class must list IHttpResult among its interfaces,
                            // because getInterfaces() ignores interfaces inherited from
                            // superclasses. The proxy passes each call to HttpResultHandler, which
                            // forwards it to the callback.
                            IHttpResult proxy = (IHttpResult) Proxy.newProxyInstance(interfaceCallback.getClass().getClassLoader(), interfaceCallback.getClass().getInterfaces(), handler);
                            proxy.result(context, resultCode, body, callbackListener);
                        } else {
                            HttpResultHandler handler = new HttpResultHandler(interfaceCallback);
                            IHttpResult proxy = (IHttpResult) Proxy.newProxyInstance(interfaceCallback.getClass().getClassLoader(), interfaceCallback.getClass().getInterfaces(), handler);
                            proxy.result(context, resultCode, "", callbackListener);
                        }
                    } else {
                        HttpResultHandler handler = new HttpResultHandler(interfaceCallback);
                        IHttpResult proxy = (IHttpResult) Proxy.newProxyInstance(interfaceCallback.getClass().getClassLoader(), interfaceCallback.getClass().getInterfaces(), handler);
                        proxy.result(context, resultCode, "", callbackListener);
                    }

                } catch (Exception e){
                    e.printStackTrace();
                    // Any exception here, including one thrown by the callback itself, becomes a
                    // failure with a fixed message.
                    callbackListener.failure(context, resultCode, FAILED, "请求异常");
                }
            }else {
                // If msg is absent, getString throws, and the outer catch reports the parser's
                // message instead.
                String msg = jsonObject.getString("msg");
                callbackListener.failure(context, resultCode, FAILED, msg);
            }
        }catch (JSONException je){
            callbackListener.failure(context, resultCode, FAILED, je.getMessage());
        }
    }

    protected class StringConverter implements JsonSerializer<String>, JsonDeserializer<String> {
        @Override
        public JsonElement serialize(String src, Type typeOfSrc, JsonSerializationContext context) {
            if (src == null) {
                return new JsonPrimitive("");
            } else {
                return new JsonPrimitive(src.toString());
            }
        }
        @Override
        public String deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            // Requires a JSON primitive; numbers and booleans come back as their text.
            return json.getAsJsonPrimitive().getAsString();
        }
    }
}
