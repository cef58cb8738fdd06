/*
 * Presenter for the add-booking fragment. It loads city and dictionary data from bundled JSON
 * files and hands them to the view synchronously. It also starts network requests for active,
 * account and stock lists, a user lookup by phone, and a reservation post. List requests report
 * back through this class's own success method, which picks a branch by actionId; the phone lookup
 * and the reservation each have their own callback. Those two callbacks dismiss the view's dialog
 * and show a toast on failure.
 */
package com.evvitro.zm.partyhouse.book.p;

import android.content.Context;

import cn.droidlover.xdroidmvp.data.GetActiveBean;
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
import com.evvitro.zm.partyhouse.book.fragment.AddBookingFragment;
import com.evvitro.zm.partyhouse.util.JsonUtils;

import java.util.List;
import java.util.Map;

/**
 * Implementing HttpCallbackListener lets the three list requests pass this as their callback, so
 * their results share one success switch.
 */
public class PAddBooking extends XPresent<AddBookingFragment> implements HttpCallbackListener {

    /**
     * Both assets are read and parsed on the calling thread before setDictInfo is called. The city
     * file is a JSON array, so Gson needs a TypeToken to keep the List<ProvinceBean> element type
     * that erasure would otherwise lose.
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
        // The page argument is fixed at 1, and the response reaches success below, where it is
        // dispatched by actionId.
        Http.getInstance().getActiveList(context, App.getApp().getToken(), 1, storeId, this);
    }

    public void getAccountList(Context context) {
        Http.getInstance().getAccountList(context, App.getApp().getToken(), 1,  this);
    }

    public void getStokeList(Context context, String storeId) {
        Http.getInstance().getStockList(context, App.getApp().getToken(), 1, storeId, this);
    }

    public void findUserByPhone(Context context,String phone) {
        // This request uses findUserCallback rather than this, so its result never enters the
        // actionId switch.
        Http.getInstance().findUserByPhone(context, App.getApp().getToken(), phone, findUserCallback);
    }
    public void postRever(Context context, Map<String, Object> map) {
        // The reservation result goes to mReverCallback, which dismisses the dialog in every
        // outcome.
        Http.getInstance().postOrderReseve(context, App.getApp().getToken(), map, mReverCallback);
    }

    /**
     * The list requests routed to this listener produce no toast and no dialog change when there
     * is no network or the request fails.
     */
    @Override
    public void noNetwork(Context activity, int actionId, String url) {

    }

    @Override
    public void failure(Context activity, int actionId, String url, String msg) {

    }

    @Override
    public void success(Context activity, int actionId, Object obj) {
        // Each case casts obj to the bean type expected for that actionId; any other actionId is
        // ignored.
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
        }
    }

    /**
     * On success the user bean is passed to the view with no dialog call, while both error paths
     * dismiss the dialog before showing a toast.
     */
    HttpCallbackListener findUserCallback = new HttpCallbackListener() {
        @Override
        public void noNetwork(Context activity, int actionId, String url) {
            getV().mDialog.Dismiss();
            // The no-network message comes from a string resource, whereas failure shows the
            // server-supplied msg.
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
    HttpCallbackListener mReverCallback = new HttpCallbackListener() {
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
            // The dialog is dismissed before putOrderSuccess so the view's follow-up runs with the
            // progress dialog already closed.
            getV().mDialog.Dismiss();
            getV().putOrderSuccess();
        }
    };
}
