/*
 * Presenter for RepertoryAloneFragment that sends the store-by-city lookup and the stock-in
 * request through the shared Http singleton, passing the app's current token. Both requests report
 * to one listener, which tells responses apart by aidType and hands the list to the matching
 * setter on the view. Every callback path dismisses the view's loading dialog, including the store
 * lookup, which does not show it.
 */
package com.evvitro.zm.partyhouse.repertory.fragment.from.p;

import android.content.Context;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.Http;
import cn.droidlover.xdroidmvp.net.HttpCallbackListener;
import cn.droidlover.xdroidmvp.util.ToastUtil;

import com.evvitro.zm.partyhouse.App;
import com.evvitro.zm.partyhouse.R;
import com.evvitro.zm.partyhouse.repertory.fragment.from.RepertoryAloneFragment;

import java.util.List;

public class PRepertoryAlone extends XPresent<RepertoryAloneFragment> {

    /**
     * Shared by both requests. Each branch dismisses the dialog first, so it is closed whatever
     * the outcome.
     */
    HttpCallbackListener callbackGetStore = new HttpCallbackListener() {
        @Override
        public void noNetwork(Context context, int aidType, String error) {
            getV().mDialog.Dismiss();
            // Without a network, the fixed network-error string is shown rather than the error
            // argument.
            ToastUtil.show(context, context.getResources().getString(R.string.str_network));
        }

        @Override
        public void failure(Context context, int aidType, String error, String loginFailureMessage) {
            getV().mDialog.Dismiss();
            // The server's message is shown, not the error argument.
            ToastUtil.show(context, loginFailureMessage);
        }

        @Override
        public void success(Context context, int aidType, Object obj) {
            getV().mDialog.Dismiss();
            // aidType tells which request this response belongs to
            switch (aidType) {
                // Any aidType other than 20 or 26 falls through with only the dialog dismissed.
                case 20:
                    List listCks = (List) obj;
                    getV().setListData(listCks);
                    break;
                case 26:
                    List list = (List) obj;
                    getV().setCitysInfo(list);
                    break;
            }
        }
    };

    /**
     * No dialog is shown here. The lookup's result comes back as aidType 26.
     */
    public void getStoreById(Context context,String cityId){
        Http.getInstance().getUserStoreByCity(context, App.getApp().getToken(),cityId,callbackGetStore);
    }

    public void getRuStock(Context context,String departmentId,String commodityId,String commodityTotalNum,String remark){
        // The dialog opens before the request so the callback's Dismiss has something to close.
        getV().mDialog.Show();
        Http.getInstance().ruStock(context,App.getApp().getToken(),departmentId,commodityId,commodityTotalNum,remark,callbackGetStore);
    }
}
