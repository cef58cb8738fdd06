/*
 * Drives a date-picking screen: OnClickCalender opens a picker set to an existing yyyy-MM-dd
 * string, and onDateSetListener writes the chosen date back to the view. getStireOrderList sends
 * the chosen range to the server behind a loading dialog. callbackGetStore closes that dialog on
 * every outcome and passes only a type-4 result list to the view.
 */
package com.evvitro.zm.partyhouse.book.p;

import android.app.DatePickerDialog;
import android.content.Context;
import android.text.TextUtils;
import android.widget.DatePicker;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.Http;
import cn.droidlover.xdroidmvp.net.HttpCallbackListener;
import cn.droidlover.xdroidmvp.util.ToastUtil;

import com.evvitro.zm.partyhouse.App;
import com.evvitro.zm.partyhouse.R;
import com.evvitro.zm.partyhouse.book.ui.ChooseDateActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

public class PChooseDate extends XPresent<ChooseDateActivity> {
    /**
     * DatePicker months are zero-based, hence month + 1. %d does not zero-pad, so month index 2
     * with day 5 ends in "-3-5", which the yyyy-MM-dd parser in OnClickCalender still reads back.
     */
    DatePickerDialog.OnDateSetListener onDateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
            String calender = String.format("%d-%d-%d", year, month + 1, dayOfMonth);
            getV().setCalender(calender);

        }
    };

    public void OnClickCalender(Context context, String date) {
        Calendar calendar = Calendar.getInstance();
        // An empty or unparseable string leaves the calendar at the current moment, so the picker
        // then opens on today.
        if (!TextUtils.isEmpty(date)) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            try {
                calendar.setTime(sdf.parse(date));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        DatePickerDialog pickerDialog = new DatePickerDialog(context, R.style.MyDatePickerDialogTheme, onDateSetListener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        pickerDialog.show();
    }

    /**
     * 根据区间获取预约订单列表
     *
     * @param startDate
     * @param endDate
     */
    public void getStireOrderList(Context context, String startDate, String endDate) {
        // If either bound is missing, the method returns before the dialog is shown, so no request
        // is sent and nothing needs dismissing.
        if (TextUtils.isEmpty(startDate)) {
            return;
        }
        if (TextUtils.isEmpty(endDate)) {
            return;
        }
        getV().mDialog.Show();
        Http.getInstance().getStoreOrderList(context, App.getApp().getToken(), startDate, endDate, callbackGetStore);
    }

    HttpCallbackListener callbackGetStore = new HttpCallbackListener() {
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
            getV().mDialog.Dismiss();
            // Only a result of type 4 reaches the view; any other type just closes the dialog.
            if (_type == 4) {
                List data = (List) ps;
                getV().setBookOrderLists(data);
            }
        }
    };

}
