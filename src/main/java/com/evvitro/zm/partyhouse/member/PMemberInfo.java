/*
 * Performs the same phone lookup as PMember, but for MemberInfoActivity. A search from the member
 * info screen therefore reports its result to that screen's setUserInfo.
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

public class PMemberInfo extends XPresent<MemberInfoActivity> implements HttpCallbackListener {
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
        // Network loss and server failures both just close the dialog and show a toast. The view
        // is not told that the lookup failed.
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
        // Response codes other than 16 close the dialog without updating the view.
        if (code == 16) {
            FindUserInfoByPhone mData = (FindUserInfoByPhone) object;
            getV().setUserInfo(mData);
        }
    }
}
