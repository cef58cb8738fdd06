/*
 * Presenter for the department-revenue statistics screen, bound to StatisticsEActivity. It sends
 * district, store and department-revenue requests through the Http singleton with the token from
 * App, and each reply goes through its own listener field to the matching view setter. The revenue
 * data arrives as a DepartmentRevenueBean. A date helper converts between the view's yyyy-MM-dd
 * text and the picker's fields, and reports the selection as the begin or end date. Every listener
 * callback dismisses the view's mDialog first.
 */
package com.evvitro.zm.partyhouse.datastatistics.p;

import android.app.DatePickerDialog;
import android.content.Context;
import android.text.TextUtils;
import android.widget.DatePicker;

import cn.droidlover.xdroidmvp.data.DepartmentRevenueBean;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.Http;
import cn.droidlover.xdroidmvp.net.HttpCallbackListener;
import cn.droidlover.xdroidmvp.util.ToastUtil;

import com.evvitro.zm.partyhouse.App;
import com.evvitro.zm.partyhouse.R;
import com.evvitro.zm.partyhouse.datastatistics.StatisticsEActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

public class PStatisticsEActivity extends XPresent<StatisticsEActivity> {

    public void getUserManDictByCity(Context context, String type) {
        Http.getInstance().getUserManDictByCity(context, App.getApp().getToken(), type, getUserManDictByCityListener);
    }

    /**
     * oldDistId picks the district whose stores are listed, and the result reaches
     * setSysStoreList.
     */
    public void getStoreByManDict(Context context, String oldDistId) {
        Http.getInstance().getStoreByManDict(context, App.getApp().getToken(), oldDistId, getManDictListener);
    }

    /**
     * Only the report request puts up the loading dialog before it sends, so the user sees
     * progress while the figures load.
     */
    public void getDepartmentRevenueProportion(Context context, String cityProvinceId, String dictManId, String startTime, String endTime, String type) {
        getV().mDialog.Show("正在加载");
        // Argument order matters here: filters and time range come first, then type, then the
        // token last.
        Http.getInstance().getDepartmentRevenueProportion(context, cityProvinceId, dictManId, startTime, endTime, type, App.getApp().getToken(), getbusinessAnalysisReportFormsListener);
    }

    HttpCallbackListener getUserManDictByCityListener = new HttpCallbackListener() {
        @Override
        public void noNetwork(Context context, int code, String url) {
            getV().mDialog.Dismiss();
            ToastUtil.show(context, context.getResources().getString(R.string.str_network));
        }

        @Override
        public void failure(Context context, int code, String url, String msg) {
            getV().mDialog.Dismiss();
            ToastUtil.show(context, msg);
        }

        @Override
        public void success(Context context, int code, Object object) {
            getV().mDialog.Dismiss();
            List sysDistrictList = (List) object;
            getV().setSysDistrictList(sysDistrictList);
        }
    };
    /**
     * Follows the shared three-way pattern: dismiss the dialog, then show the network-error
     * string, show the server message, or pass the List on.
     */
    HttpCallbackListener getManDictListener = new HttpCallbackListener() {
        @Override
        public void noNetwork(Context context, int code, String url) {
            getV().mDialog.Dismiss();
            ToastUtil.show(context, context.getResources().getString(R.string.str_network));
        }

        @Override
        public void failure(Context context, int code, String url, String msg) {
            getV().mDialog.Dismiss();
            ToastUtil.show(context, msg);
        }

        @Override
        public void success(Context context, int code, Object object) {
            getV().mDialog.Dismiss();
            List sysStoreList = (List) object;
            getV().setSysStoreList(sysStoreList);
        }
    };
    /**
     * Handles the department-revenue reply; its success branch is where the report reaches the
     * view.
     */
    HttpCallbackListener getbusinessAnalysisReportFormsListener = new HttpCallbackListener() {


        @Override
        public void noNetwork(Context context, int code, String url) {
            getV().mDialog.Dismiss();
            ToastUtil.show(context, context.getResources().getString(R.string.str_network));
        }

        @Override
        public void failure(Context context, int code, String url, String msg) {
            getV().mDialog.Dismiss();
            ToastUtil.show(context, msg);
        }

        @Override
        public void success(Context context, int code, Object object) {
            getV().mDialog.Dismiss();
            // The cast requires this endpoint to yield a DepartmentRevenueBean; another type
            // throws ClassCastException.
            DepartmentRevenueBean mStatisticsFrom = (DepartmentRevenueBean) object;
            getV().setStatisticsFrom(mStatisticsFrom);
        }
    };

    /**
     * Seeds the picker from rate when rate holds a yyyy-MM-dd date, otherwise from now, and routes
     * the result by i.
     */
    public void OnClickCalender(Context activity, String rate, int i) {
        Calendar calendar = Calendar.getInstance();
        if (!TextUtils.isEmpty(rate)) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            try {
                // On ParseException the stack trace is printed and the calendar stays at the
                // current time.
                calendar.setTime(simpleDateFormat.parse(rate));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        DatePickerDialog.OnDateSetListener listener = null;
        // i is 0 for begin and 1 for end; other values leave listener null and the picked date is
        // discarded.
        switch (i) {
            case 0:
                listener = onDateBeginListener;
                break;
            case 1:
                listener = onDateEndListener;
                break;
        }
        new DatePickerDialog(activity, R.style.MyDatePickerDialogTheme, listener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    DatePickerDialog.OnDateSetListener onDateBeginListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
            // Converts the zero-based month by adding one, with no padding: month index 11 and day
            // 25 give year-12-25, which the parser above reads back.
            String date = String.format("%d-%d-%d", year, month + 1, dayOfMonth);
            getV().setBeginCalender(date);
        }
    };

    DatePickerDialog.OnDateSetListener onDateEndListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
            String date = String.format("%d-%d-%d", year, month + 1, dayOfMonth);
            getV().setEndCalender(date);
        }
    };

}
