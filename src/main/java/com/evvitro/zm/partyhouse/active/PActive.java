/*
 * Presenter for ActiveActivity. It fetches the marketing-activity list over Http with the token
 * stored in App and takes the outcome through the HttpCallbackListener methods. A loading dialog
 * is shown when the request starts, and every callback first dismisses it.
 */
package com.evvitro.zm.partyhouse.active;

import android.content.Context;

import cn.droidlover.xdroidmvp.data.ActiveBean;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.Http;
import cn.droidlover.xdroidmvp.net.HttpCallbackListener;
import cn.droidlover.xdroidmvp.util.ToastUtil;

import com.evvitro.zm.partyhouse.App;
import com.evvitro.zm.partyhouse.R;

import java.util.List;

public class PActive extends XPresent<ActiveActivity> implements HttpCallbackListener {

    /**
     * 获取营销活动列表
     */
    public void findMarketForZD(Context context) {
        getV().mDialog.Show();
        // Passes itself as the listener, so the result arrives in exactly one of the callbacks
        // below.
        Http.getInstance().findMarketForZD(context, App.getApp().getToken(), this);
    }

    @Override
    public void noNetwork(Context context, int code, String url) {
        getV().mDialog.Dismiss();
        ToastUtil.show(context, context.getResources().getString(R.string.str_network));
    }

    @Override
    public void failure(Context context, int status, String errorUrl, String error) {
        getV().mDialog.Dismiss();
        ToastUtil.show(context, error);
    }

    @Override
    public void success(Context context, int code, Object object) {
        getV().mDialog.Dismiss();
        // Only a success with code 5 is treated as the activity list; any other success code just
        // closes the dialog.
        if (code == 5) {
            getV().setActiveList((List<ActiveBean>) object);
        }
    }
}
