/*
 * Receives a request's outcome: parsed success data, a coded failure, or no network available.
 */
package cn.droidlover.xdroidmvp.net;

import android.content.Context;

public interface HttpCallbackListener<T> {
    void success(Context context, int code, T data);
    void failure(Context context, int code, String errorCode, String message);
    void noNetwork(Context context,int code,String message);
}
