/*
 * Presenter that submits look-field feedback and serves as its own callback. The view's dialog is
 * dismissed on every outcome, and only success tells the view to finish via onSuccess.
 */
package com.evvitro.zm.partyhouse.lookfield.p;

import android.content.Context;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.Http;
import cn.droidlover.xdroidmvp.net.HttpCallbackListener;
import cn.droidlover.xdroidmvp.util.ToastUtil;

import com.evvitro.zm.partyhouse.App;
import com.evvitro.zm.partyhouse.R;
import com.evvitro.zm.partyhouse.lookfield.LookFieldFeedBackActivity;

public class PLookFieldFeedBack extends XPresent<LookFieldFeedBackActivity> implements HttpCallbackListener {


    /**
     * Passes this presenter as the listener, so the overrides below receive this request's result.
     */
    public void feedbackVisitStore( Context context,String visitId,String type,String feedback,String image) {
        Http.getInstance().feedbackVisitStore(context,
                App.getApp().getToken(),
                visitId,
                type,
                feedback,
                image,this);
    }

    @Override
    public void noNetwork(Context context, int i, String s) {

        ToastUtil.show(context, context.getResources().getString(R.string.str_network));
        getV().mDialog.dismiss();
    }

    @Override
    public void failure(Context context, int i, String s, String s1) {

        // Shows the server's error text, the fourth argument, rather than a fixed message.
        ToastUtil.show(context, s1);
        getV().mDialog.dismiss();
    }

    @Override
    public void success(Context context, int i, Object o) {

        ToastUtil.show(context, "意见反馈成功");
        getV().mDialog.dismiss();
        // Called after the dialog is dismissed, so the view can close or reset without the dialog
        // still showing.
        getV().onSuccess();
    }
}
