/*
 * Presenter for the order information screen. It fetches the stock list and submits an order
 * finish. Stock results come back through this class's own success method as actionId 8; the
 * finish request uses its own callback. That callback closes the progress dialog shown when the
 * request starts, then either toasts an error or tells the view the order finished.
 */
package com.evvitro.zm.partyhouse.book.p;

import android.content.Context;

import cn.droidlover.xdroidmvp.data.StockBean;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.Http;
import cn.droidlover.xdroidmvp.net.HttpCallbackListener;
import cn.droidlover.xdroidmvp.util.ToastUtil;

import com.evvitro.zm.partyhouse.App;
import com.evvitro.zm.partyhouse.R;
import com.evvitro.zm.partyhouse.book.ui.AnInformationActivity;

import java.util.Map;

public class PAnInformation extends XPresent<AnInformationActivity> implements HttpCallbackListener {


    /**
     * The page is fixed at 1, and the response is handled by case 8 in success below.
     */
    public void getStokeList(Context context, String storeId) {
        Http.getInstance().getStockList(context, App.getApp().getToken(), 1, storeId, this);
    }
    public void finishOrder(Context context, Map<String, Object> map) {
        // The progress dialog is shown before the request, and each branch of finishOrderCallback
        // dismisses it.
        getV().mDialog.Show("正在退场");
        Http.getInstance().finishOrder(context, App.getApp().getToken(), map, finishOrderCallback);
    }

    /**
     * A failed stock request gives no feedback here; only finishOrder errors show toasts.
     */
    @Override
    public void noNetwork(Context activity, int actionId, String url) {

    }

    @Override
    public void failure(Context activity, int actionId, String url, String msg) {

    }

    @Override
    public void success(Context activity, int actionId, Object obj) {
        // Only actionId 8 is handled; any other id reaching this listener is ignored.
        switch (actionId) {
            case 8:
                StockBean account = (StockBean) obj;
                getV().setStockBean(account.getData());
                break;
        }
    }
    HttpCallbackListener finishOrderCallback = new HttpCallbackListener() {
        @Override
        public void noNetwork(Context activity, int actionId, String url) {
            getV().mDialog.Dismiss();
            ToastUtil.show(activity,activity.getResources().getString(R.string.str_network));
        }

        @Override
        public void failure(Context activity, int actionId, String url, String msg) {
            getV().mDialog.Dismiss();
            ToastUtil.show(activity, msg);
        }

        @Override
        public void success(Context activity, int actionId, Object obj) {
            // The dialog is dismissed before finishOrderSuccess so the view's follow-up runs with
            // the dialog already closed.
            getV().mDialog.Dismiss();
            getV().finishOrderSuccess();


        }
    };

}
