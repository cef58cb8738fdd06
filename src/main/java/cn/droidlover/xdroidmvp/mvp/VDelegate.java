/*
 * Keeps the given Context so that toastShort can show a message through ToastUtil without each
 * caller passing the Context.
 */
package cn.droidlover.xdroidmvp.mvp;

import android.content.Context;

import cn.droidlover.xdroidmvp.util.ToastUtil;

/**
 * 页面的通用操作
 */
public class VDelegate {

    private Context context;

    public VDelegate(Context context) {
        this.context = context;
    }

    public void toastShort(String msg) {
        ToastUtil.show(context, msg);
    }
}
