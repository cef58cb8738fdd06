/*
 * Sends asynchronous OkHttp requests to the endpoint chosen by an integer request code and reports
 * the outcome through HttpCallbackListener. Every request method resolves the path from address
 * onto URL_HTTP, checks connectivity first, adds an auth header when a token is given, and hands
 * the built request to CallHttp. The methods differ only in verb and body: a Gson-serialized map,
 * a raw string, multipart form fields, a query string or a path segment. CallHttp sends transport
 * errors and non-200 statuses to failed(), and 200 bodies to getResultSuccess(). Both of these
 * switch to the UI thread when the context is an Activity. Parsing the body is left to the
 * subclass through result().
 */
package cn.droidlover.xdroidmvp.net;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import cn.droidlover.xdroidmvp.util.NetWorkUtil;

import com.google.gson.Gson;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.MultipartBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**okhttp 请求*/
abstract class HttpRequest extends HttpAddress {
    /**
     * Every log line in this class is written at error level under this tag, including request
     * URLs, parameters and response bodies.
     */
    private static final String TAG = "HTTP";

    /**
     * POSTs the parameter map as a JSON object built by Gson; a null map is serialized by Gson as
     * the literal null. Like every request method here, it returns at once and reports later
     * through callbackListener or, on success, through iResultUtil via result().
     */
    protected void requestPostBuild(int requestCode, IHttpResult iResultUtil, Context context, String token, Map<String,Object> parameter, HttpCallbackListener callbackListener){

        // URL_HTTP is read on every call, so reassigning it redirects later requests. For example,
        // requestCode LOGIN gives URL_HTTP followed by plogin.
        final String URL = URL_HTTP+ address.get(requestCode);
        final int MyResultCode = requestCode;
        final Context MyContext = context;
        final HttpCallbackListener MyCallbackListener = callbackListener;
        final IHttpResult MyIResultUtil = iResultUtil;
        // When offline, noNetwork is called right away on the caller's thread and nothing is sent.
        // Success and failure, by contrast, arrive later from CallHttp.
        if(!NetWorkUtil.isNetworkAvailable(context)){
            MyCallbackListener.noNetwork(MyContext,MyResultCode,"请检查您的网络连接");
        }else{
            // A new client is built for each request, so these timeouts (100 s to connect and
            // write, 300 s to read) apply to this call only.
            final OkHttpClient client =  new OkHttpClient();

            client.setConnectTimeout(100, TimeUnit.SECONDS);//设置连接超时时间
            client.setWriteTimeout(100, TimeUnit.SECONDS);//设置写的超时时间
            client.setReadTimeout(300, TimeUnit.SECONDS);//设置读取数据流超时时间

            // 将请求参数Map转换为JSON
            Gson gson =  new Gson();
            // Map entries become JSON members; for example, a map {orderId=7} is sent as
            // {"orderId":7}. Member order follows the map's iteration order.
            final String USERPARAMETER = gson.toJson(parameter);
            Log.e(TAG,"请求的接口=" + URL + "传入的参数=" + USERPARAMETER );

            MediaType JSON = MediaType.parse("application/json; charset=utf-8");
            Request request;
            // A null or empty token leaves out the auth header entirely; any other token is sent
            // verbatim as its value.
            if (!TextUtils.isEmpty(token)) {
                request = new Request.Builder()
                        .url(URL)
                        .addHeader("Content-Type","application/json")
                        .addHeader("auth",token)
                        .post(RequestBody.create(JSON, (USERPARAMETER.toString())))
                        .build();
            }else{
                request = new Request.Builder()
                        .url(URL)
                        .addHeader("Content-Type","application/json")
                        .post(RequestBody.create(JSON, (USERPARAMETER.toString())))
                        .build();
            }

            // 将请求包装为Call对象
            CallHttp(client, request, MyContext, MyResultCode, MyIResultUtil, MyCallbackListener);
        }
    }

    /**
     * POSTs the map as multipart form fields, one part per entry. parameter must be non-null
     * because its entries are iterated directly. OkHttp's MultipartBuilder refuses to build a body
     * with no parts, so the map also needs at least one entry.
     */
    protected void requestFromData(int requestCode, IHttpResult iResultUtil, Context context, String token, Map<String,Object> parameter, HttpCallbackListener callbackListener){

        final String URL = URL_HTTP+ address.get(requestCode);
        final int MyResultCode = requestCode;
        final Context MyContext = context;
        final HttpCallbackListener MyCallbackListener = callbackListener;
        final IHttpResult MyIResultUtil = iResultUtil;
        if(!NetWorkUtil.isNetworkAvailable(context)){
            MyCallbackListener.noNetwork(MyContext,MyResultCode,"请检查您的网络连接");
        }else{
            final OkHttpClient client =  new OkHttpClient();

            client.setConnectTimeout(100, TimeUnit.SECONDS);//设置连接超时时间
            client.setWriteTimeout(100, TimeUnit.SECONDS);//设置写的超时时间
            client.setReadTimeout(300, TimeUnit.SECONDS);//设置读取数据流超时时间

            // 将请求参数Map转换为表单
            final Map<String,Object> USERPARAMETER = parameter;
            Log.e(TAG,"请求的接口=" + URL + "传入的参数=" + USERPARAMETER );
            MediaType JSON = MultipartBuilder.FORM;
            MultipartBuilder builder = new MultipartBuilder().type(JSON);
            for (Map.Entry<String, Object> entry : USERPARAMETER.entrySet()) {
                System.out.println(entry.getKey() + "=" + entry.getValue());
                // Values are turned into text with String.valueOf, so a null value is sent as the
                // text null.
                builder.addFormDataPart(entry.getKey(), String.valueOf(entry.getValue()));
            }
            RequestBody body = builder.build();

            Request request;
            if (!TextUtils.isEmpty(token)) {
                request = new Request.Builder()
                        .url(URL)
                        .addHeader("Content-Type","application/x-www-form-urlencoded")
                        .addHeader("Accept","application/json")
                        .addHeader("auth",token)
                        .post(body)
                        .build();
            }else{
                request = new Request.Builder()
                        .url(URL)
                        .addHeader("Content-Type","application/x-www-form-urlencoded")
                        .addHeader("Accept","application/json")
                        .post(body)
                        .build();
            }

            // 将请求包装为Call对象
            CallHttp(client, request, MyContext, MyResultCode, MyIResultUtil, MyCallbackListener);
        }
    }

    /**通常POST请求*/
    protected void requestPost(int requestCode, IHttpResult iResultUtil, Context context, String token, String parameter, HttpCallbackListener callbackListener){

        final String URL = URL_HTTP+ address.get(requestCode);
        final int MyResultCode = requestCode;
        final Context MyContext = context;
        final HttpCallbackListener MyCallbackListener = callbackListener;
        final IHttpResult MyIResultUtil = iResultUtil;
        if(!NetWorkUtil.isNetworkAvailable(context)){
            MyCallbackListener.noNetwork(MyContext,MyResultCode,"请检查您的网络连接");
        }else{
            final OkHttpClient client =  new OkHttpClient();

            client.setConnectTimeout(100, TimeUnit.SECONDS);//设置连接超时时间
            client.setWriteTimeout(100, TimeUnit.SECONDS);//设置写的超时时间
            client.setReadTimeout(300, TimeUnit.SECONDS);//设置读取数据流超时时间

            // The string goes out unchanged as the body, so the caller must pass ready-made JSON
            // text. It must also be non-null, since toString() is called on it below.
            final String USERPARAMETER = parameter;
            Log.e(TAG,"请求的接口=" + URL + "传入的参数=" + USERPARAMETER );

            MediaType JSON = MediaType.parse("application/json; charset=utf-8");

            Request request;
            if (!TextUtils.isEmpty(token)) {
                request = new Request.Builder()
                        .url(URL)
                        .addHeader("Content-Type","application/json")
                        .addHeader("auth",token)
                        .post(RequestBody.create(JSON, (USERPARAMETER.toString())))
                        .build();
            }else{
                request = new Request.Builder()
                        .url(URL)
                        .addHeader("Content-Type","application/json")
                        .post(RequestBody.create(JSON, (USERPARAMETER.toString())))
                        .build();
            }

            // 将请求包装为Call对象
            CallHttp(client, request, MyContext, MyResultCode, MyIResultUtil, MyCallbackListener);
        }
    }

    /**PUT请求*/
    protected void requestPut(int requestCode, IHttpResult iResultUtil, Context context, String token, Map<String,Object> parameter, HttpCallbackListener callbackListener){

        final String URL = URL_HTTP+ address.get(requestCode);
        final int MyResultCode = requestCode;
        final Context MyContext = context;
        final HttpCallbackListener MyCallbackListener = callbackListener;
        final IHttpResult MyIResultUtil = iResultUtil;
        if(!NetWorkUtil.isNetworkAvailable(context)){
            MyCallbackListener.noNetwork(MyContext,MyResultCode,"请检查您的网络连接");
        }else{
            final OkHttpClient client =  new OkHttpClient();

            client.setConnectTimeout(100, TimeUnit.SECONDS);//设置连接超时时间
            client.setWriteTimeout(100, TimeUnit.SECONDS);//设置写的超时时间
            client.setReadTimeout(300, TimeUnit.SECONDS);//设置读取数据流超时时间

            // 将请求参数Map转换为JSON
            Gson gson =  new Gson();
            // Same Gson body as in requestPostBuild, sent with PUT instead of POST.
            String USERPARAMETER = gson.toJson(parameter);
            Log.e(TAG,"请求的接口=" + URL + "传入的参数=" + USERPARAMETER );

            MediaType JSON = MediaType.parse("application/json; charset=utf-8");
            Request request;
            if (!TextUtils.isEmpty(token)) {
                request = new Request.Builder()
                        .url(URL)
                        .addHeader("Content-Type","application/json")
                        .addHeader("auth",token)
                        .put(RequestBody.create(JSON, (USERPARAMETER.toString())))
                        .build();
            }else{
                request = new Request.Builder()
                        .url(URL)
                        .addHeader("Content-Type","application/json")
                        .put(RequestBody.create(JSON, (USERPARAMETER.toString())))
                        .build();
            }

            // 将请求包装为Call对象
            CallHttp(client, request, MyContext, MyResultCode, MyIResultUtil, MyCallbackListener);
        }
    }

    /**DELETE请求*/
    protected void requestDelete(int requestCode, IHttpResult iResultUtil, Context context, String token, Map<String,Object> parameter, HttpCallbackListener callbackListener){

        final String URL = URL_HTTP+ address.get(requestCode);
        final int MyResultCode = requestCode;
        final Context MyContext = context;
        final HttpCallbackListener MyCallbackListener = callbackListener;
        final IHttpResult MyIResultUtil = iResultUtil;
        if(!NetWorkUtil.isNetworkAvailable(context)){
            MyCallbackListener.noNetwork(MyContext,MyResultCode,"请检查您的网络连接");
        }else{
            final OkHttpClient client =  new OkHttpClient();

            client.setConnectTimeout(100, TimeUnit.SECONDS);//设置连接超时时间
            client.setWriteTimeout(100, TimeUnit.SECONDS);//设置写的超时时间
            client.setReadTimeout(300, TimeUnit.SECONDS);//设置读取数据流超时时间

            // 将请求参数Map转换为JSON
            Gson gson =  new Gson();
            // Same JSON body again, attached to a DELETE request, which OkHttp accepts with a
            // body.
            String USERPARAMETER = gson.toJson(parameter);
            Log.e(TAG,"请求的接口=" + URL + "传入的参数=" + USERPARAMETER );

            MediaType JSON = MediaType.parse("application/json; charset=utf-8");
            Request request;
            if (!TextUtils.isEmpty(token)) {
                request = new Request.Builder()
                        .url(URL)
                        .addHeader("Content-Type","application/json")
                        .addHeader("auth",token)
                        .delete(RequestBody.create(JSON, (USERPARAMETER.toString())))
                        .build();
            }else{
                request = new Request.Builder()
                        .url(URL)
                        .addHeader("Content-Type","application/json")
                        .delete(RequestBody.create(JSON, (USERPARAMETER.toString())))
                        .build();
            }

            // 将请求包装为Call对象
            CallHttp(client, request, MyContext, MyResultCode, MyIResultUtil, MyCallbackListener);
        }
    }

    /**GET请求*/
    protected void requestGet(int requestCode, IHttpResult iResultUtil, Context context, String token, Map<String,Object> parameter, HttpCallbackListener callbackListener){

        final String URL = URL_HTTP+ address.get(requestCode);
        final int MyResultCode = requestCode;
        final Context MyContext = context;
        final HttpCallbackListener MyCallbackListener = callbackListener;
        final IHttpResult MyIResultUtil = iResultUtil;
        if(!NetWorkUtil.isNetworkAvailable(context)){
            MyCallbackListener.noNetwork(MyContext,MyResultCode,"请检查您的网络连接");
        }else{
            // Builds the query string. The first entry is prefixed with ? and later ones with &,
            // because urlPara is empty only before the first entry. For a map {id=5, name=a b}
            // iterated in that order, the result is ?id=5&name=a+b; keys are not encoded. A null
            // or empty map leaves urlPara empty, so the bare URL is requested.
            String urlPara = "";
            if (parameter != null) {
                Iterator it = parameter.entrySet().iterator();
                while (it.hasNext()) {
                    if (TextUtils.isEmpty(urlPara)) {
                        Map.Entry entry = (Map.Entry) it.next();
                        urlPara = urlPara + "?" + entry.getKey() + "=" + encodeValue(entry.getValue());
                    } else {
                        Map.Entry entry = (Map.Entry) it.next();
                        urlPara = urlPara + "&" + entry.getKey() + "=" + encodeValue(entry.getValue());
                    }
                }
            }

            final String USERURL = URL + urlPara;
            Log.e(TAG,"请求的接口=" + USERURL);
            // GET calls use shorter limits than the POST-style methods: 10 s to connect and write,
            // and 3*10 = 30 s to read.
            final int TIMEOUT = 10;

            final OkHttpClient client =  new OkHttpClient();
            client.setConnectTimeout(TIMEOUT, TimeUnit.SECONDS);//设置连接超时时间
            client.setWriteTimeout(TIMEOUT, TimeUnit.SECONDS);//设置写的超时时间
            client.setReadTimeout(3*TIMEOUT, TimeUnit.SECONDS);//设置读取数据流超时时间

            Request request;
            if (!TextUtils.isEmpty(token)) {
                request = new Request.Builder()
                        .url(USERURL)
                        .addHeader("Content-Type", "application/json")
                        .addHeader("auth",token)
                        .get()
                        .build();
            }else{
                request = new Request.Builder()
                        .url(USERURL)
                        .addHeader("Content-Type", "application/json")
                        .get()
                        .build();
            }

            CallHttp(client, request, MyContext, MyResultCode, MyIResultUtil, MyCallbackListener);
        }
    }

    /**
     * Encodes a value in application/x-www-form-urlencoded form: spaces become +, non-ASCII text
     * becomes UTF-8 percent escapes, and null becomes the text null. UTF-8 is a charset every Java
     * platform must support, so the fallback that returns the raw text is not expected to run.
     */
    private static String encodeValue(Object value) {
        try {
            return URLEncoder.encode(String.valueOf(value), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return String.valueOf(value);
        }
    }

    /**GET请求路径传入参数*/
    protected void requestGet2(int requestCode, IHttpResult iResultUtil, Context context, String token, String parameter, HttpCallbackListener callbackListener){

        final String URL = URL_HTTP+ address.get(requestCode);
        final int MyResultCode = requestCode;
        final Context MyContext = context;
        final HttpCallbackListener MyCallbackListener = callbackListener;
        final IHttpResult MyIResultUtil = iResultUtil;
        if(!NetWorkUtil.isNetworkAvailable(context)){
            MyCallbackListener.noNetwork(MyContext,MyResultCode,"请检查您的网络连接");
        }else{
            // The parameter becomes one extra path segment and is not encoded. For example,
            // parameter 42 yields URL_HTTP plus path plus /42, while a null or empty parameter
            // leaves the URL unchanged.
            final String USERURL = URL + (TextUtils.isEmpty(parameter) ? "":("/"+parameter));
            Log.e(TAG,"请求的接口=" + USERURL);
            final int TIMEOUT = 10;

            final OkHttpClient client =  new OkHttpClient();
            client.setConnectTimeout(TIMEOUT, TimeUnit.SECONDS);//设置连接超时时间
            client.setWriteTimeout(TIMEOUT, TimeUnit.SECONDS);//设置写的超时时间
            client.setReadTimeout(3*TIMEOUT, TimeUnit.SECONDS);//设置读取数据流超时时间

            Request request;
            if (!TextUtils.isEmpty(token)) {
                request = new Request.Builder()
                        .url(USERURL)
                        .addHeader("Content-Type", "application/json")
                        .addHeader("auth",token)
                        .get()
                        .build();
            }else{
                request = new Request.Builder()
                        .url(USERURL)
                        .addHeader("Content-Type", "application/json")
                        .get()
                        .build();
            }

            CallHttp(client, request, MyContext, MyResultCode, MyIResultUtil, MyCallbackListener);
        }
    }

    /**
     * Queues the call on OkHttp's dispatcher and returns at once. The callbacks below run on an
     * OkHttp background thread, which is why results pass through getResultSuccess and failed
     * before they reach the listener.
     */
    public void CallHttp(OkHttpClient client, Request request, final Context context, final int resultCode, final IHttpResult iResultUtil, final HttpCallbackListener callbackListener) {
        // 将请求包装为Call对象
        client.newCall(request).enqueue(new Callback() {
            Context MyContext = context;
            int MyResultCode = resultCode;
            IHttpResult MyIResultUtil = iResultUtil;
            HttpCallbackListener MyCallbackListener = callbackListener;
            @Override
            public void onFailure(Request request, IOException e) {
                Log.e(TAG,"request="+request+" IOException="+e);
                // IOExceptions, which include connection failures and the timeouts set by the
                // callers, are reported with FAILED and a fixed message rather than the exception
                // text.
                failed(MyContext, MyResultCode, FAILED, "请求服务器异常", MyCallbackListener);
            }

            @Override
            public void onResponse(Response response) throws IOException {
                Log.e(TAG,"response="+response.toString());
                // Only status 200 counts as success. Any other status, including other 2xx codes
                // such as 204, goes to failed() with the status number as the message, for example
                // "404".
                if (response.code() == 200) {
                    // The whole body is read into a String here, on the background thread, so only
                    // the finished text crosses to the UI thread. string() can be called only once
                    // per response.
                    final String value = response.body().string();
                    Log.e(TAG,"获取到数据=["+value+"]");
                    // 回到主线程更新UI
                    getResultSuccess(MyContext, MyResultCode, MyIResultUtil, value, MyCallbackListener);
                }else{
                    Log.e(TAG,"请求服务器出错=["+response.body().string()+"]");
                    failed(MyContext,MyResultCode,FAILED,String.valueOf(response.code()), MyCallbackListener);

                }
            }
        });
    }

    /**
     * With an Activity context, result() is posted to that Activity's UI thread through
     * runOnUiThread. With any other context it runs directly on the calling thread, which from
     * CallHttp is an OkHttp background thread, so that path must not touch views.
     */
    protected void getResultSuccess(final Context context, final int resultCode, final IHttpResult resultUtil, final String result, final HttpCallbackListener listener){
        if(context instanceof Activity){
            ((Activity) context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    result(resultCode, resultUtil, context, result, listener);
                }
            });
        }else{
            result(resultCode, resultUtil, context, result, listener);
        }
    }

    /**
     * Failure counterpart of getResultSuccess, with the same thread choice. It calls
     * listener.failure directly, with no parsing, and needs a non-null listener.
     */
    protected void failed(final Context context, final int resultCode, final String code, final String msg, final HttpCallbackListener listener){
        if(context instanceof Activity){
            ((Activity) context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    listener.failure(context, resultCode, code, msg);
                }
            });
        }else{
            listener.failure(context, resultCode, code, msg);
        }
    }

    /**
     * Subclasses parse the raw response text here and report to interfaceCallback or
     * callbackListener. It runs on the thread chosen by getResultSuccess.
     */
    abstract protected void result(final Integer resultCode, final IHttpResult interfaceCallback, final Context context, String result, final HttpCallbackListener callbackListener);
}
