/*
 * Presenter for the branch performance screen: it opens a month picker whose choice is formatted
 * and handed back to the activity, and it requests department performance rows for a month. The
 * request raises the activity's loading dialog, and the shared callback closes it and either shows
 * an error toast or passes the rows to the activity.
 */
package com.evvitro.zm.partyhouse.performance.p;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.DatePicker;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.Http;
import cn.droidlover.xdroidmvp.net.HttpCallbackListener;
import cn.droidlover.xdroidmvp.util.ToastUtil;

import com.evvitro.zm.partyhouse.App;
import com.evvitro.zm.partyhouse.R;
import com.evvitro.zm.partyhouse.performance.BranchPerformanceActivity;
import com.evvitro.zm.partyhouse.util.DateUtil;

import java.util.List;

public class PBranchPerformance extends XPresent<BranchPerformanceActivity> {
    /**
     * Turns the picker's zero-based month into a two-digit one-based month: month 2 gives the text
     * "3", which is padded to "03", while month 11 gives "12" unchanged; the day argument is
     * ignored.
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

    /**
     * The date argument seeds the picker, and the user's selection comes back later through
     * onDateSetListener rather than as a return value.
     */
    public void OnClickCalender(Context context, String date){
        DatePickerDialog dg = DateUtil.getDatePicker(context, "请选择月份", date, onDateSetListener);
        dg.show();
    }

    public void getDepPerformanceForms(Context context,String date) {
        // Skipped when the dialog is already visible, so back-to-back requests do not call show
        // again.
        if (!getV().mDialog.isShowing())
            getV().mDialog.show();
        Http.getInstance().getDepPerformanceForms(context,App.getApp().getToken(),date,callgetFormsListener);
    }

    //请求完列表的回调
    HttpCallbackListener callgetFormsListener = new HttpCallbackListener() {
        @Override
        public void noNetwork(Context context, int code, String message) {
            getV().mDialog.Dismiss();
            ToastUtil.show(context,context.getResources().getString(R.string.str_network));
        }

        @Override
        public void failure(Context context, int code, String message, String error) {
            getV().mDialog.Dismiss();
            ToastUtil.show(context,error);
        }

        @Override
        public void success(Context context, int code, Object data) {
            getV().mDialog.dismiss();
            // Raw cast: a payload that is not a List throws ClassCastException here.
            List rows = (List) data;
            getV().setDepPerformanceForms(rows);
        }
    };
}
