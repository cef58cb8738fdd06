/*
 * Contract for decoding a response body and delivering it to a listener.
 */
package cn.droidlover.xdroidmvp.net;

import android.content.Context;

public interface IHttpResult<T> {

    void result(Context ctx, Integer requestCode, String json, HttpCallbackListener listener);
}
