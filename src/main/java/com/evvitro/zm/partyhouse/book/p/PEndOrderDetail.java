/*
 * Loads data for an order-detail screen and hands each result to EndOrderDetailActivity.
 * findOrderDetail and getAccountList use the presenter itself as their callback, so its success
 * method tells their replies apart by the type code. findUserByPhone uses its own callback, and
 * getCityList reads two bundled JSON files without any request. On both callbacks, the failure and
 * no-network paths close the view's loading dialog and show a toast.
 */
package com.evvitro.zm.partyhouse.book.p;

import android.content.Context;

import cn.droidlover.xdroidmvp.data.OrderDetailBean;
import cn.droidlover.xdroidmvp.data.PushPersonBean;
import cn.droidlover.xdroidmvp.data.UserInfoByPhone;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.Http;
import cn.droidlover.xdroidmvp.net.HttpCallbackListener;
import cn.droidlover.xdroidmvp.util.ToastUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evvitro.zm.partyhouse.App;
import com.evvitro.zm.partyhouse.R;
import com.evvitro.zm.partyhouse.bean.DictBean;
import com.evvitro.zm.partyhouse.bean.ProvinceBean;
import com.evvitro.zm.partyhouse.book.ui.EndOrderDetailActivity;
import com.evvitro.zm.partyhouse.util.JsonUtils;

import java.util.List;

public class PEndOrderDetail extends XPresent<EndOrderDetailActivity> implements HttpCallbackListener {

    /**
     * 获取订单明细
     *
     * @param context
     * @param orderId
     */
    public void findOrderDetail(Context context, String orderId) {
        Http.getInstance().findOrderDetail(context, App.getApp().getToken(), orderId, this);
    }

    /**
     * 获取发单人信息
     *
     * @param context
     * @param phone
     */
    public void findUserByPhone(Context context, String phone) {
        Http.getInstance().findUserByPhone(context, App.getApp().getToken(), phone, findUserCallback);
    }

    HttpCallbackListener findUserCallback = new HttpCallbackListener() {
        @Override
        public void noNetwork(Context context, int _type, String type) {
            getV().mDialog.Dismiss();
            ToastUtil.show(context, context.getResources().getString(R.string.str_network));
        }

        @Override
        public void failure(Context context, int _type, String type, String error) {
            getV().mDialog.Dismiss();
            ToastUtil.show(context, error);
        }

        @Override
        public void success(Context context, int _type, Object ps) {
            // The reply is cast to UserInfoByPhone and handed to the view; this path leaves the
            // dialog as it is.
            UserInfoByPhone data = (UserInfoByPhone) ps;
            getV().getUserByPhone(data);
        }
    };

    /**
     * 获取城市地址信息
     */
    public void getCityList(Context context) {
        // Everything here runs on the calling thread. Both files are read through JsonUtils and
        // parsed with Gson. The city list needs a TypeToken to build List<ProvinceBean>, because
        // generic types are erased at runtime.
        getV().mDialog.Show("正在获取数据");
        String city = JsonUtils.getJson("city.json", context);
        String dict = JsonUtils.getJson("dict.json", context);
        List<ProvinceBean> listCity = new Gson().fromJson(city, new TypeToken<List<ProvinceBean>>() {
        }.getType());
        DictBean dictBean = new Gson().fromJson(dict, DictBean.class);
        getV().setDictInfo(listCity, dictBean);
    }

    /**
     * 获取账号
     *
     * @param context
     */
    public void getAccountList(Context context) {
        Http.getInstance().getAccountList(context, App.getApp().getToken(), 1, this);
    }


    @Override
    public void noNetwork(Context context, int _type, String type) {
        getV().mDialog.Dismiss();
        ToastUtil.show(context, context.getResources().getString(R.string.str_network));
    }

    @Override
    public void failure(Context context, int _type, String type, String error) {
        getV().mDialog.Dismiss();
        ToastUtil.show(context, error);
    }

    @Override
    public void success(Context context, int _type, Object ps) {
        // Type 11 is cast to OrderDetailBean and closes the dialog before the view is updated.
        // Type 7 is cast to PushPersonBean and passed on without touching the dialog. Any other
        // type is ignored.
        switch (_type) {
            case 11:
                getV().mDialog.Dismiss();
                OrderDetailBean bean = (OrderDetailBean) ps;
                getV().setEndOrderDetail(bean);
                break;
            case 7:
                PushPersonBean pusBean = (PushPersonBean) ps;
                getV().setPushPerson(pusBean);
                break;
        }

    }
}
