/*
 * Presenter for the personal performance screen, with the same month picker as the other
 * performance presenters plus two requests: the department list, and the personal performance
 * forms filtered by month, member, work number and type. Both requests raise the activity's
 * loading dialog first. Department results are unpacked into a DepartmentBean here, while form
 * results, errors and a missing network are passed straight to activity methods.
 */
package com.evvitro.zm.partyhouse.performance.p;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.DatePicker;

import cn.droidlover.xdroidmvp.data.DepartmentBean;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.Http;
import cn.droidlover.xdroidmvp.net.HttpCallbackListener;
import cn.droidlover.xdroidmvp.util.ToastUtil;

import com.evvitro.zm.partyhouse.App;
import com.evvitro.zm.partyhouse.R;
import com.evvitro.zm.partyhouse.performance.PersonalPerformanceActivity;
import com.evvitro.zm.partyhouse.util.DateUtil;

public class PPersonal extends XPresent<PersonalPerformanceActivity> {
    /**
     * Pads the one-based month to two digits, so a picker month of 0 yields "01" and 9 yields
     * "10"; the day argument is unused.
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

    /**
     * Shows the dialog only if it is not already visible, then sends every filter unchanged to the
     * request along with the app's token.
     */
    public void getPersonalPerformanceForms(Context context, String date, String member ,String workNum, int type){
        if (!getV().mDialog.isShowing())
            getV().mDialog.show();
        Http.getInstance().getPersonalPerformanceForms(context, App.getApp().getToken(), date, member, workNum, type, callgetFormsListener);
    }

    public void getDepartment(Context context){
        // Unlike the forms request, this shows the dialog without first checking whether it is
        // visible.
        getV().mDialog.show();
        Http.getInstance().getDepartment(context, App.getApp().getToken(), callGetDepartmentListener);
    }

    HttpCallbackListener callGetDepartmentListener = new HttpCallbackListener() {
        @Override
        public void noNetwork(Context context, int code, String message) {
            getV().mDialog.Dismiss();
            ToastUtil.show(context,context.getResources().getString(R.string.str_network));
        }

        @Override
        public void failure(Context context, int code, String message,String error) {
            getV().mDialog.Dismiss();
            ToastUtil.show(context,error);
        }

        @Override
        public void success(Context context, int code, Object data) {
            // The payload is assumed to be a DepartmentBean; anything else throws
            // ClassCastException.
            DepartmentBean b = (DepartmentBean) data;
            getV().getDepartment(b);
        }
    };

    /**
     * Each outcome is forwarded to the activity as it arrives; this listener never touches mDialog
     * itself.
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
