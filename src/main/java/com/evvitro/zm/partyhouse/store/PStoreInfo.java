/*
 * Presenter for StoreInfoActivity that loads stores by id and a store's general info, each request
 * carrying the token from App. Both requests open the activity's dialog, and the shared
 * callbackGetStore dismisses it on every outcome. For requestCode 26 the view always receives a
 * list: the server's list on success, and an empty list on no network or failure. Success with
 * code 18 casts the payload to FindStoreGeneraInfo and passes it to setStoreInfo.
 */
package com.evvitro.zm.partyhouse.store;

import android.content.Context;

import cn.droidlover.xdroidmvp.data.FindStoreGeneraInfo;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.Http;
import cn.droidlover.xdroidmvp.net.HttpCallbackListener;
import cn.droidlover.xdroidmvp.util.ToastUtil;

import com.evvitro.zm.partyhouse.App;
import com.evvitro.zm.partyhouse.R;

import java.util.ArrayList;
import java.util.List;

public class PStoreInfo extends XPresent<StoreInfoActivity> {
    HttpCallbackListener callbackGetStore = new HttpCallbackListener() {
        @Override
        public void noNetwork(Context context, int requestCode, String msg) {
            getV().mDialog.Dismiss();
            // On no network, code 26 still hands the view an empty list, so it can clear the store
            // choices instead of keeping stale ones.
            switch (requestCode){
                case 26:
                    getV().setCitysInfo(new ArrayList<>());
                    break;
            }
            ToastUtil.show(context, context.getResources().getString(R.string.str_network));
        }

        @Override
        public void failure(Context context, int requestCode, String code, String errorMsg) {
            getV().mDialog.Dismiss();
            // On failure, code 26 gets the same empty list, and the server's errorMsg is then
            // shown.
            switch (requestCode){
                case 26:
                    getV().setCitysInfo(new ArrayList<>());
                    break;
            }
            ToastUtil.show(context, errorMsg);
        }

        @Override
        public void success(Context context, int requestCode, Object data) {
            getV().mDialog.Dismiss();
            switch (requestCode){
                case 26:
                    List citysInfo = (List) data;
                    getV().setCitysInfo(citysInfo);
                    break;
                case 18:
                    // The cast expects the payload for code 18 to be a FindStoreGeneraInfo; any
                    // other type throws ClassCastException.
                    FindStoreGeneraInfo findStoreGeneraInfo = (FindStoreGeneraInfo) data;
                    getV().setStoreInfo(findStoreGeneraInfo);
                    break;
            }
        }
    };

    public void getStoreById(Context context,String id){
        //获取门店
        getV().mDialog.Show();
        Http.getInstance().getUserStoreByCity(context, App.getApp().getToken(), id, callbackGetStore);
    }
    public void findStoreGeneralById(Context context,String storeId) {
        getV().mDialog.Show();
        Http.getInstance().findStoreGeneralById(context, App.getApp().getToken(), storeId, callbackGetStore);
    }
}
