/*
 * Presenter for the booking details screen. It loads the order detail, city and dictionary data,
 * and the active, account and stock lists. It also saves stay confirmation, updates and cancels
 * the order. Almost every request reports to this class's own listener, whose success picks a view
 * method by actionId; only the phone lookup has a separate callback. Unlike the add-booking
 * presenter, this listener's noNetwork and failure dismiss the dialog and show a toast, so they
 * close the progress dialog opened by the write requests.
 */
package com.evvitro.zm.partyhouse.book.p;

import android.content.Context;

import cn.droidlover.xdroidmvp.data.GetActiveBean;
import cn.droidlover.xdroidmvp.data.OrderDetailBean;
import cn.droidlover.xdroidmvp.data.PushPersonBean;
import cn.droidlover.xdroidmvp.data.StockBean;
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
import com.evvitro.zm.partyhouse.book.ui.BookDetailsActivity;
import com.evvitro.zm.partyhouse.util.JsonUtils;

import java.util.List;
import java.util.Map;

public class PBookDetail extends XPresent<BookDetailsActivity> implements HttpCallbackListener {


    /**
     * The detail response is handled by case 11, which dismisses the dialog and passes the bean to
     * getOrderDetail.
     */
    public void findOrderDetail(Context context, String orderId) {
        Http.getInstance().findOrderDetail(context, App.getApp().getToken(), orderId, this);
    }

    /**
     * This is the same synchronous asset parse as in the add-booking presenter: a TypeToken keeps
     * the list element type for the city array, and the dictionary maps to a single DictBean.
     */
    public void getCityList(Context context) {
        String str = JsonUtils.getJson("city.json", context);
        String strDict = JsonUtils.getJson("dict.json", context);
        Gson gson = new Gson();
        List<ProvinceBean> visible_department = gson.fromJson(str, new TypeToken<List<ProvinceBean>>() {}.getType());

        DictBean dictBean = gson.fromJson(strDict, DictBean.class);

        getV().setDictInfo(visible_department, dictBean);
    }

    public void getActiveList(Context context, String storeId) {
        // The dialog shown here is dismissed by noNetwork or failure on error; case 6 in success
        // only forwards the data.
        getV().mDialog.Show("正在获取详情数据");
        Http.getInstance().getActiveList(context, App.getApp().getToken(), 1, storeId, this);
    }

    public void getAccountList(Context context) {
        Http.getInstance().getAccountList(context, App.getApp().getToken(), 1,  this);
    }

    public void getStokeList(Context context, String storeId) {
        Http.getInstance().getStockList(context, App.getApp().getToken(), 1, storeId, this);
    }

    public void findUserByPhone(Context context,String phone) {
        Http.getInstance().findUserByPhone(context, App.getApp().getToken(), phone, findUserCallback);
    }
    /**
     * Each write request shows a progress dialog first, and the matching success case or the
     * shared error handlers dismiss it.
     */
    public void isTrueStay(Context context,Map<String,Object> map) {
        getV().mDialog.Show("正在保存数据");
        Http.getInstance().postisTrueStay(context, App.getApp().getToken(), map, this);
    }

    public void updataOrder(Context context, Map<String, Object> map) {
        getV().mDialog.Show("正在保存数据");
        // The update shares this listener, so its outcome is routed by the actionId that the Http
        // layer assigns.
        Http.getInstance().updataOrder(context, App.getApp().getToken(), map, this);
    }
    public void cancelOrder(Context context, String orderId) {
        getV().mDialog.Show("正在退订场次");
        // Cancellation success arrives as actionId 13 and calls the view's cancelOrder after the
        // dialog closes.
        Http.getInstance().cancelOrder(context, App.getApp().getToken(), orderId, this);
    }
    /**
     * Every request using this listener shares the same error handling, so any failure closes
     * whatever dialog is showing.
     */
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
        // Cases 11, 12, 27 and 13 close the dialog before calling the view; cases 6, 7 and 8 only
        // forward data. Unlisted ids fall through with no effect.
        switch (actionId) {
            case 6:
                GetActiveBean getActiveBean = (GetActiveBean) obj;
                getV().setActives(getActiveBean.getData());
                break;
            case 7:
                PushPersonBean personBean = (PushPersonBean) obj;
                getV().setPushPerson(personBean);
                break;
            case 8:
                StockBean account = (StockBean) obj;
                getV().setStockBean(account.getData());
                break;
            case 11:
                getV().mDialog.Dismiss();
                OrderDetailBean orderDetailBean = (OrderDetailBean) obj;
                getV().getOrderDetail(orderDetailBean);
                break;
            case 12:
                getV().mDialog.Dismiss();
                getV().isTrueStay();
                break;
                // Ids 12 and 27 lead to the same view call, isTrueStay, so both responses trigger
                // one refresh path.
                case 27:
                getV().mDialog.Dismiss();
                    getV().isTrueStay();
                break;
            case 13:
                getV().mDialog.Dismiss();
                getV().cancelOrder();
                break;
        }
    }

    /**
     * Phone lookups bypass the shared switch; success forwards the user bean without touching the
     * dialog.
     */
    HttpCallbackListener findUserCallback = new HttpCallbackListener() {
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
            UserInfoByPhone userByPhone = (UserInfoByPhone) obj;
            getV().getUserByPhone(userByPhone);

        }
    };

}
