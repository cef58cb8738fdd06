/*
 * Presenter for the session query screen that sends two kinds of store lookups and receives both
 * replies through itself as the single callback. findStoreListByC turns the chosen booking slots
 * into request parameters together with a city, and getUserStoreByCity asks for stores by city
 * code. The result code in success tells the two replies apart. Network and server failures
 * dismiss the view's loading dialog and show a toast.
 */
package com.evvitro.zm.partyhouse.query.p;

import android.content.Context;

import cn.droidlover.xdroidmvp.data.UserStoreBean;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.Http;
import cn.droidlover.xdroidmvp.net.HttpCallbackListener;
import cn.droidlover.xdroidmvp.util.ToastUtil;

import com.evvitro.zm.partyhouse.App;
import com.evvitro.zm.partyhouse.R;
import com.evvitro.zm.partyhouse.bookOrderBean.OrderIdReserves;
import com.evvitro.zm.partyhouse.bookOrderBean.OrderIdReservesParams;
import com.evvitro.zm.partyhouse.query.ui.QuerySessionActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PQuerySession extends XPresent<QuerySessionActivity> implements HttpCallbackListener {

    /**
     * Each reserve becomes one params entry holding its ccId as ccType and its reserve time as
     * time, kept in list order. An empty list sends an empty params array along with the city.
     */
    public void findStoreListByC(Context context, List<OrderIdReserves> mOrderIdList ,String storecity){

        List<OrderIdReservesParams> iteam = new ArrayList<>();
        for (int i = 0;i<mOrderIdList.size();i++){
            OrderIdReservesParams mIteam=new OrderIdReservesParams();
            mIteam.setCcType(mOrderIdList.get(i).getStoreOrderCcId());
            mIteam.setTime(mOrderIdList.get(i).getStoreOrderReserveTime());
            iteam.add(mIteam);
        }
        Map<String,Object> params = new HashMap<>();
        params.put("params",iteam);
        params.put("storeCity",storecity);
        Http.getInstance().findStoreListByC(context, App.getApp().getToken(),params, this);

    }


    /**
     * Does not touch the loading dialog itself; its reply arrives as success code 26.
     */
    public void getUserStoreByCity(Context context, String cityCode) {
        Http.getInstance().getUserStoreByCity(context, App.getApp().getToken(), cityCode, this);
    }

    /**
     * Shared by both requests, so a lost connection on either one dismisses the dialog and shows
     * the network message.
     */
    @Override
    public void noNetwork(Context context, int code, String msg) {
        getV().mDialog.Dismiss();
        ToastUtil.show(context,context.getResources().getString(R.string.str_network));

    }

    @Override
    public void failure(Context context, int code, String msg, String errorMsg) {
        getV().mDialog.Dismiss();
        ToastUtil.show(context,errorMsg);
    }

    @Override
    public void success(Context context, int code, Object object) {
        // Code 15 is the store list for the chosen slots and closes the dialog. Code 26 is the
        // city's store list, and that branch leaves the dialog as it is.
        switch (code) {
            case 15:
                getV().mDialog.Dismiss();
                List mListStoreStore = null;
                mListStoreStore = (List) object;
                getV().setStoreListByCInfo(mListStoreStore);
                break;
            case 26:
                List<UserStoreBean> mList = null;
                mList = (List<UserStoreBean>) object;
                getV().setCitysInfo(mList);
                break;
        }
    }
}
