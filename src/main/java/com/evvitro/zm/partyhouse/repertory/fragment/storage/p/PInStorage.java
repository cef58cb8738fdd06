/*
 * Presenter for InStorageFragment that sends three requests through Http, each carrying the token
 * from App. Every reply goes through the one shared callbackGetStore. That callback dismisses the
 * fragment's dialog on every outcome and shows a toast on no network or failure. On success it
 * routes by requestCode: 26 to setCitysInfo, 19 to setStocks and 23 to inStorageSuccess. Any other
 * code is dropped after the dismiss.
 */
package com.evvitro.zm.partyhouse.repertory.fragment.storage.p;

import android.content.Context;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.Http;
import cn.droidlover.xdroidmvp.net.HttpCallbackListener;
import cn.droidlover.xdroidmvp.util.ToastUtil;

import com.google.gson.Gson;
import com.evvitro.zm.partyhouse.App;
import com.evvitro.zm.partyhouse.R;
import com.evvitro.zm.partyhouse.bean.InStorageBean;
import com.evvitro.zm.partyhouse.repertory.fragment.storage.InStorageFragment;

import java.util.List;

public class PInStorage extends XPresent<InStorageFragment> {

    /**
     * 获取门店信息回调处理
     */
    HttpCallbackListener callbackGetStore = new HttpCallbackListener() {
        @Override
        public void noNetwork(Context context, int requestCode, String msg) {
            // Dismiss runs even after getStoreById, which shows no dialog before its request.
            getV().mDialog.Dismiss();
            ToastUtil.show(context, context.getResources().getString(R.string.str_network));
        }

        @Override
        public void failure(Context context, int requestCode, String code, String errorMsg) {
            getV().mDialog.Dismiss();
            ToastUtil.show(context, errorMsg);
        }

        @Override
        public void success(Context context, int requestCode, Object data) {
            getV().mDialog.Dismiss();
            switch (requestCode){
                case 26:
                    // The payload is cast to a raw List without a check. A non-List object for
                    // this code would throw ClassCastException here.
                    List citysInfo = (List) data;
                    getV().setCitysInfo(citysInfo);
                    break;
                case 19:
                    List stock = (List) data;
                    getV().setStocks(stock);
                    break;
                case 23:
                    getV().inStorageSuccess();
                    break;
            }
        }
    };


    /**
     * Unlike the other two requests, this one opens no progress dialog.
     */
    public void getStoreById(Context context,String id){
        //获取要入库的门店
        Http.getInstance().getUserStoreByCity(context, App.getApp().getToken(), id, callbackGetStore);
    }
    public void getStockBySId(Context context,String storeId,String type,String search) {
        getV().mDialog.Show();
        Http.getInstance().findStockByStId(context, App.getApp().getToken(), storeId,type,search, callbackGetStore);
    }
    /**
     * Gson turns the whole list into one JSON array string, sent as a single parameter. For
     * example, two beans become "[{...},{...}]", and an empty list becomes "[]".
     */
    public void StockR(Context context, List<InStorageBean> data) {
        getV().mDialog.Show("正在入库");
        String userList = new Gson().toJson(data);
        Http.getInstance().stockR(context, App.getApp().getToken(), userList, callbackGetStore);
    }
}
