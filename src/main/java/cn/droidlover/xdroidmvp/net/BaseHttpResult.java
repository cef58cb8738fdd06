/*
 * Supplies four IHttpResult strategies that turn a response body into a payload and pass it to
 * HttpCallbackListener.success along with the context and code. ResultSuccess forwards the raw
 * string, ResultMap forwards the output of JsonToMap.toMap, ResultBean forwards a Gson object of a
 * given class, and ResultList forwards a Gson list of that class. These are inner classes, so each
 * needs a BaseHttpResult instance to be created.
 */
package cn.droidlover.xdroidmvp.net;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * 用于解析回调的json，采用的插件是Gson
 *
 */

public class BaseHttpResult extends HttpResult {
    private static final String TAG = "BaseHttpResult";

    protected class ResultSuccess implements IHttpResult {
        public void result(Context context, Integer code, String json, HttpCallbackListener listener) {
            listener.success(context, code, json);
        }
    }

    protected class ResultMap implements IHttpResult {
        public void result(Context context, Integer code, String json, HttpCallbackListener listener) {
            listener.success(context, code, JsonToMap.toMap(json));
        }
    }

    protected class ResultBean<T> implements IHttpResult {

        private Class clazz;
        private String mTag;

        public ResultBean(Class mClazz) {
            this.clazz = mClazz;
        }

        public ResultBean(Class mClazz, String tag) {
            this.clazz = mClazz;
            this.mTag = tag;
        }

        /**
         * Gson returns null for null or empty json, and that null reaches the listener. Malformed
         * json throws JsonSyntaxException out of result before success is called.
         */
        public void result(Context context, Integer code, String json, HttpCallbackListener listener) {
            Object bean = new Gson().fromJson(json, clazz);
            listener.success(context, code, bean);
        }
    }

    protected class ResultList<T> implements IHttpResult<T> {

        private String mTag;
        private Class mClass;

        public ResultList(String tag, Class mClazz) {
            this.mTag = tag;
            this.mClass = mClazz;
        }

        public void result(Context context, Integer code, String json, HttpCallbackListener listener) {
            // T is erased at runtime, so the list type is built from mClass. With DataBean.class
            // it becomes List<DataBean>, and each element is parsed as a DataBean.
            List<T> lists = new Gson().fromJson(json,
                    TypeToken.getParameterized(List.class, mClass).getType());
            listener.success(context, code, lists);
        }
    }


}
