/*
 * Presenter for the store performance screen: a month picker that reports its choice to the
 * activity as a year and two-digit month, and a forms request filtered by month, member, work
 * number and type. The request shows the loading dialog if needed, and its callback forwards the
 * no-network, failure and success outcomes directly to the activity without casting the data.
 */
package com.evvitro.zm.partyhouse.performance.p;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.DatePicker;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.Http;
import cn.droidlover.xdroidmvp.net.HttpCallbackListener;

import com.evvitro.zm.partyhouse.App;
import com.evvitro.zm.partyhouse.performance.StorePerformanceActivity;
import com.evvitro.zm.partyhouse.util.DateUtil;

public class PStorePerformance extends XPresent<StorePerformanceActivity> {
    /**
     * The month arrives zero-based; adding 1 and then left-padding single-digit values gives "01"
     * through "12".
     */
    DatePickerDialog.OnDateSetListener onDateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
            String mon;
            String month1 = month + 1 + "";
            if (month1.length() == 1) {
                mon = "0" + month1;
            } else {
                mon = month1;
            }
            String date = String.format("%d-%s", year, mon);
            getV().setCalender(date);
        }
    };

    public void OnClickCalender(Context context, String date){
        DatePickerDialog dg = DateUtil.getDatePicker(context, "请选择月份", date, onDateSetListener);
        dg.show();
    }

    public void getStorePerformanceForms(Context context, String date, String member , String workNum, int type){
        if (!getV().mDialog.isShowing())
            getV().mDialog.show();
        Http.getInstance().getStorePerformanceForms(context, App.getApp().getToken(), date, member, workNum, type, callgetFormsListener);
    }

    /**
     * Dialog state is not changed here; only the activity methods called below react to each
     * outcome.
     */
    HttpCallbackListener callgetFormsListener = new HttpCallbackListener() {
        @Override
        public void noNetwork(Context context, int code, String message) {
            getV().setNetWork();
        }

        @Override
        public void failure(Context context, int code, String message, String error) {
            getV().setFailure(error);
        }

        @Override
        public void success(Context context, int code, Object data) {
            getV().setSuccess(data);
        }
    };
}
