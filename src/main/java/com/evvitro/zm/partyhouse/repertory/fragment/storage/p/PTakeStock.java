/*
 * Presenter for TakeStockFragment that loads stores, loads stock lists and submits a stock take,
 * each request carrying the token from App. All replies go through the one shared
 * callbackGetStore. That callback dismisses the fragment's dialog, toasts on no network or
 * failure, and on success routes by requestCode: 26 to setCitysInfo, 19 to setStocks, 24 to
 * inTakeStockSuccess. Any other code only dismisses the dialog.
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
import com.evvitro.zm.partyhouse.repertory.fragment.storage.TakeStockFragment;

import java.util.List;

public class PTakeStock extends XPresent<TakeStockFragment> {

    /**
     * 获取门店信息回调处理
     */
    HttpCallbackListener callbackGetStore = new HttpCallbackListener() {
        @Override
        public void noNetwork(Context context, int requestCode, String msg) {
            // The no-network toast uses the app's str_network string, not the msg argument.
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
                    // The raw List is cast unchecked; a non-List payload for this code would throw
                    // here.
                    List citysInfo = (List) data;
                    getV().setCitysInfo(citysInfo);
                    break;
                case 19:
                    List stock = (List) data;
                    getV().setStocks(stock);
                    break;
                case 24:
                    // Code 24 carries no payload that is read; the view is only told the submit
                    // succeeded.
                    getV().inTakeStockSuccess();
                    break;
            }
        }
    };

    /**
     * No dialog is opened for this request, but the callback still dismisses it.
     */
    public void getStoreById(Context context, String id) {
        //获取门店
        Http.getInstance().getUserStoreByCity(context, App.getApp().getToken(), id, callbackGetStore);
    }

    public void getStockBySId(Context context, String storeId, String type, String search) {
        getV().mDialog.Show();
        Http.getInstance().findStockByStId(context, App.getApp().getToken(), storeId, type, search, callbackGetStore);
    }

    /**
     * The dialog shows a "counting in progress" label until the callback dismisses it. Gson sends
     * the whole list as one JSON array string; for example, an empty list is sent as "[]".
     */
    public void stockPD(Context context, List<InStorageBean> data) {
        getV().mDialog.Show("正在盘点");
        String userList = new Gson().toJson(data);
        Http.getInstance().stockPD(context, App.getApp().getToken(), userList, callbackGetStore);
    }
}
