/*
 * Runs LoginActivity's two-step login: login and getUserInfo share one callback, and its success
 * branch tells the steps apart by the what code.
 */
package com.evvitro.zm.partyhouse.login;

import android.content.Context;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.Http;
import cn.droidlover.xdroidmvp.net.HttpCallbackListener;
import cn.droidlover.xdroidmvp.util.ToastUtil;

import com.evvitro.zm.partyhouse.R;

public class PLogin extends XPresent<LoginActivity> {

    /**
     * 登录
     * @param username
     * @param password
     */
    public void login(Context context,String username,String password){
        Http.getInstance().login(context,username,password,callback);
    }

    /**
     * 获取用户信息
     * @param token
     */
    public void getUserInfo(Context context,String token){
        Http.getInstance().getUserInfo(context,token,callback);
    }

    /**
     * Both requests use this callback, so a failure in either step dismisses the dialog and shows
     * the message as a toast.
     */
    HttpCallbackListener callback = new HttpCallbackListener() {
        @Override
        public void noNetwork(Context context, int what, String text) {
            getV().mDialog.Dismiss();
            ToastUtil.show(context,context.getResources().getString(R.string.str_network));
        }

        @Override
        public void failure(Context context, int what, String text, String msg) {
            getV().mDialog.Dismiss();
            ToastUtil.show(context,msg);
        }

        @Override
        public void success(Context context, int what, Object object) {
            // 0：登录，1：用户信息
            switch (what){
                // Code 0 carries the token. The dialog stays open because showData starts the
                // user-info request at once. Any code other than 0 or 1 is ignored.
                case 0:
                    getV().showData((String) object);
                    break;
                case 1:
                    // Code 1 ends the chain, so the dialog is closed before the user info is
                    // handed to the view.
                    getV().mDialog.Dismiss();
                    getV().setUserInfo((String) object);
                    break;
            }
        }
    };
}
