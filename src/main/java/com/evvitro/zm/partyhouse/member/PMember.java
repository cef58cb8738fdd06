/*
 * Presenter for the member search screen. It shows a progress dialog and requests a member by
 * phone using the app token. As its own HTTP callback, it closes the dialog on every outcome.
 */
package com.evvitro.zm.partyhouse.member;

import android.content.Context;

import cn.droidlover.xdroidmvp.data.FindUserInfoByPhone;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.Http;
import cn.droidlover.xdroidmvp.net.HttpCallbackListener;
import cn.droidlover.xdroidmvp.util.ToastUtil;

import com.evvitro.zm.partyhouse.App;
import com.evvitro.zm.partyhouse.R;

public class PMember extends XPresent<MemberManagerActivity> implements HttpCallbackListener {

    /**
     * 根据手机号查询会员信息
     *
     * @param phone
     */
    public void findUserInfoByPhone(Context context, String phone) {
        getV().mDialog.Show("正在搜索");
        Http.getInstance().findUserInfoByPhone(context, App.getApp().getToken(), phone, this);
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
        // Only code 16 is handled. The object is cast to FindUserInfoByPhone, which throws
        // ClassCastException for any other type. A null result goes on to setUserInfo's not-found
        // toast.
        if (code == 16) {
            FindUserInfoByPhone mData = (FindUserInfoByPhone) object;
            getV().setUserInfo(mData);
        }
    }

}
