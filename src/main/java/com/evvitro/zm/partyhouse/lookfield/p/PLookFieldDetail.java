/*
 * Presenter for the look-field detail screen. Each public method sends one Http request carrying
 * the app token and names one of four listeners to receive the result. Every listener dismisses
 * the view's dialog and passes data, null or a toast back to the view. The four write actions
 * (receive, reception, cancel, add) share one listener, which picks its toast from the request
 * type code and then calls editSuccess.
 */
package com.evvitro.zm.partyhouse.lookfield.p;

import android.content.Context;

import cn.droidlover.xdroidmvp.data.AllStoreByManDistBean;
import cn.droidlover.xdroidmvp.data.UserReceiveBean;
import cn.droidlover.xdroidmvp.data.VisitStoreBean;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.Http;
import cn.droidlover.xdroidmvp.net.HttpCallbackListener;
import cn.droidlover.xdroidmvp.util.ToastUtil;

import com.evvitro.zm.partyhouse.App;
import com.evvitro.zm.partyhouse.R;
import com.evvitro.zm.partyhouse.lookfield.LookFieldDetailActivity;

import java.util.List;

public class PLookFieldDetail extends XPresent<LookFieldDetailActivity> {


    /**
     * Shows the dialog before loading; callbackDetail dismisses it on every outcome.
     */
    public void getVisitStore(Context context, String visitId) {
        getV().mDialog.show();
        Http.getInstance().getVisitStore(
                context,
                App.getApp().getToken(),
                visitId,
                callbackDetail);
    }

    /**
     * The store list comes back through getManDictListener to setSysStoreList.
     */
    public void getStoreByManDict(Context context, String manId, String dictId) {

        Http.getInstance().getALLStoreByManDist(
                context,
                App.getApp().getToken(),
                manId,
                dictId,
                getManDictListener);

    }

    /**
     * The result goes to receverCallback, which gives the view the list on success and null
     * otherwise.
     */
    public void getReceiver(Context context) {

        Http.getInstance().getReceiver(
                context,
                App.getApp().getToken(),
                receverCallback);

    }


    /**
     * This and the next three write actions share callback; only the type code reported back to it
     * tells them apart.
     */
    public void receiveVisitStore(Context context, String visitId) {

        Http.getInstance().receiveVisitStore(context,
                App.getApp().getToken(),
                visitId
                , callback);
    }

    public void receptionVisitStore(Context context, String visitId) {

        Http.getInstance().receptionVisitStore(context,
                App.getApp().getToken(),
                visitId, callback);
    }

    public void cancelVisitStore(Context context, String visitId) {
        Http.getInstance().cancelVisitStore(context,
                App.getApp().getToken(),
                visitId
                , callback);

    }

    public void addVisitStore(Context context, String visitId, String desc, String manId,
                              String date, String receiverId) {
        Http.getInstance().addVisitStore(context,
                App.getApp().getToken(),
                visitId,
                desc,
                manId,
                date,
                receiverId
                , callback);

    }

    /**
     * On no network or failure the view is closed as well as the dialog, since the detail screen
     * has nothing to show without the record.
     */
    HttpCallbackListener callbackDetail = new HttpCallbackListener() {
        @Override
        public void noNetwork(Context context, int i, String s) {

            getV().mDialog.dismiss();
            getV().finish();
            ToastUtil.show(context, context.getResources().getString(R.string.str_network));

        }

        @Override
        public void failure(Context context, int i, String s, String error) {
            getV().mDialog.dismiss();
            getV().finish();
            ToastUtil.show(context, error);
        }

        @Override
        public void success(Context context, int i, Object o) {
            getV().mDialog.dismiss();
            // The cast assumes Http delivers a VisitStoreBean.DataBean for this request.
            VisitStoreBean.DataBean info = (VisitStoreBean.DataBean) o;

            getV().getVisitStore(info);
        }
    };

    HttpCallbackListener getManDictListener = new HttpCallbackListener() {
        @Override
        public void noNetwork(Context context, int i, String s) {
            getV().mDialog.Dismiss();
            ToastUtil.show(context, context.getResources().getString(R.string.str_network));

        }

        @Override
        public void failure(Context context, int i, String s, String error) {
            getV().mDialog.Dismiss();
            ToastUtil.show(context, error);
        }

        @Override
        public void success(Context context, int i, Object o) {
            getV().mDialog.Dismiss();

            AllStoreByManDistBean bean = (AllStoreByManDistBean) o;
            getV().setSysStoreList(bean.getList());
        }
    };

    HttpCallbackListener receverCallback = new HttpCallbackListener() {
        @Override
        public void noNetwork(Context context, int i, String s) {

            getV().mDialog.Dismiss();
            // Passing null tells the view that no receiver list arrived, so it can react instead
            // of keeping stale data.
            getV().setReceiveBean(null);
            ToastUtil.show(context, context.getResources().getString(R.string.str_network));

        }

        @Override
        public void failure(Context context, int i, String s, String error) {
            getV().mDialog.Dismiss();
            getV().setReceiveBean(null);
            // Failure shows the same network message as noNetwork rather than the server's error
            // text.
            ToastUtil.show(context, context.getResources().getString(R.string.str_network));

        }

        @Override
        public void success(Context context, int i, Object o) {
            getV().mDialog.Dismiss();

            List<UserReceiveBean> info = (List<UserReceiveBean>) o;
            getV().setReceiveBean(info);

        }
    };


    /**
     * Shared by all four write requests; the int passed to failure and success selects the
     * message.
     */
    HttpCallbackListener callback = new HttpCallbackListener() {
        @Override
        public void noNetwork(Context context, int i, String s) {
            getV().mDialog.Dismiss();
            ToastUtil.show(context, context.getResources().getString(R.string.str_network));

        }

        @Override
        public void failure(Context context, int type, String s, String error) {
            getV().mDialog.Dismiss();

            // Codes 48, 51, 53 and 54 map to failure toasts for starting, cancelling, receiving
            // and receiving-on-site a viewing. Any other code dismisses the dialog and shows
            // nothing.
            switch (type) {
                case 48: {
                    ToastUtil.show(context, "发起看场失败");
                    break;

                }
                case 51: {
                    ToastUtil.show(context, "取消看场失败");
                    break;
                }
                case 53: {
                    ToastUtil.show(context, "接收看场失败");
                    break;
                }
                case 54: {
                    ToastUtil.show(context, "接待看场失败");
                    break;
                }

            }
        }

        @Override
        public void success(Context context, int type, Object o) {
            getV().mDialog.Dismiss();

            // The same four codes choose the success toast; any other code shows none.
            switch (type) {
                case 48: {
                    ToastUtil.show(context, "发起看场成功");
                    break;

                }
                case 51: {
                    ToastUtil.show(context, "取消看场成功");
                    break;
                }
                case 53: {
                    ToastUtil.show(context, "接收看场成功");
                    break;
                }
                case 54: {
                    ToastUtil.show(context, "接待看场成功");
                    break;
                }
            }
            // Runs for every successful write, whatever the type code, so the view refreshes even
            // when no toast was shown.
            getV().editSuccess();


        }


    };

}
