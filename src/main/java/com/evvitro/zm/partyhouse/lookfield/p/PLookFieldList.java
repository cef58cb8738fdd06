/*
 * Presenter for the look-field list: it opens a month picker whose choice is handed to the view as
 * "year-MM", and loads the visit list. Results are passed straight to the view's setNetWork,
 * setFailure or setSuccess methods.
 */
package com.evvitro.zm.partyhouse.lookfield.p;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.DatePicker;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.Http;
import cn.droidlover.xdroidmvp.net.HttpCallbackListener;

import com.evvitro.zm.partyhouse.App;
import com.evvitro.zm.partyhouse.lookfield.LookFieldListActivity;
import com.evvitro.zm.partyhouse.util.DateUtil;

public class PLookFieldList extends XPresent<LookFieldListActivity> {

    public void OnClickCalender(Context context, String time) {

        // The picker starts from the given time, and its result is delivered to onDateSetListener.
        DateUtil.getDatePicker(context, "请选择月份", time, onDateSetListener).show();
    }

    /**
     * DatePicker months are zero-based, so one is added and the value is zero-padded. For example,
     * m=2 gives "03" and m=11 gives "12". The day is ignored.
     */
    DatePickerDialog.OnDateSetListener onDateSetListener = new DatePickerDialog
            .OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker datePicker, int y, int m, int d) {

            String mm = String.valueOf(m + 1);
            if (mm.length() == 1) {
                mm = "0" + mm;
            }
            String str = String.format("%d-%s", y, mm);
            getV().setCalender(str);
        }
    };


    public void getAllVisitStore(Context context, boolean isrefresh, String date, String manId,
                                 String distId, String type) {
        // The dialog is shown only when isrefresh is true. It is not dismissed here, so the view's
        // setters have to handle that.
        if (isrefresh)
            getV().mDialog.show();

        Http.getInstance().getAllVisitStore(
                context,
                App.getApp().getToken(),
                date,
                manId,
                distId,
                type,
                callbackAllVisitStores);

    }


    /**
     * Forwards each outcome to the view without processing. On success the view gets the raw
     * object and must cast it itself.
     */
    HttpCallbackListener callbackAllVisitStores = new HttpCallbackListener() {
        @Override
        public void noNetwork(Context context, int i, String s) {

            getV().setNetWork();


        }

        @Override
        public void failure(Context context, int i, String s, String error) {


            getV().setFailure(error);

        }

        @Override
        public void success(Context context, int i, Object o) {


            getV().setSuccess(o);


        }
    };
}
