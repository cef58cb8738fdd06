/*
 * Presenter for MainActivity that runs two requests through the shared Http singleton and reports
 * the results back to the view. Each request has its own listener: the sign-in listener hides the
 * view's dialog and calls logotSuccess on success, and the city listener stores the cities the
 * user may manage on the App singleton. A failed city load closes the activity.
 */
package com.evvitro.zm.partyhouse.main;

import android.content.Context;
import android.util.Log;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.Http;
import cn.droidlover.xdroidmvp.net.HttpCallbackListener;
import cn.droidlover.xdroidmvp.util.ToastUtil;

import com.evvitro.zm.partyhouse.App;
import com.evvitro.zm.partyhouse.R;

import java.util.List;

public class PMain extends XPresent<MainActivity> {

    /**
     * Every outcome hides the view's dialog first. A failure shows the detail text from the
     * response, and no network shows the str_network resource text.
     */
    HttpCallbackListener callback = new HttpCallbackListener() {
        @Override
        public void noNetwork(Context context, int code, String message) {
            getV().mDialog.Dismiss();
            ToastUtil.show(context, context.getResources().getString(R.string.str_network));
        }

        @Override
        public void failure(Context context, int code, String message, String detail) {
            getV().mDialog.Dismiss();
            ToastUtil.show(context,detail);
        }

        @Override
        public void success(Context context, int code, Object data) {
            getV().mDialog.Dismiss();
            getV().logotSuccess();
        }
    };

    /**
     * Both error paths finish the activity after hiding the dialog, which the sign-in listener
     * does not do.
     */
    HttpCallbackListener calllBackCity = new HttpCallbackListener() {
        @Override
        public void noNetwork(Context context, int code, String message) {
            getV().mDialog.dismiss();
            getV().finish();
            ToastUtil.show(context, "获取用户管理城市失败");
        }

        @Override
        public void failure(Context context, int code, String message, String detail) {
            getV().mDialog.dismiss();
            getV().finish();
            ToastUtil.show(context, "获取用户管理城市失败");
        }

        @Override
        public void success(Context context, int code, Object data) {
            getV().mDialog.dismiss();
            // The payload is used as a raw List with whatever element type Http delivers, and it
            // is stored on App unchanged.
            List mListCity = (List) data;
            Log.e("-========","===mListCity==="+mListCity.toString());
            App.getApp().setmListCity(mListCity);
        }
    };

    //登录签到
    public void logon(Context context, String strCode, String strPasw) {
        Http.getInstance().logon(context, strCode, strPasw, callback);
    }

    //获取用户可以管理的城市
    public void getUserCityInfo(Context mContext) {
        // The dialog shown here is hidden by calllBackCity in every outcome. The request sends the
        // token App already holds.
        getV().mDialog.Show("准备中");
        Http.getInstance().getUserTestCityPro(mContext, App.getApp().getToken(), calllBackCity);
    }
}
