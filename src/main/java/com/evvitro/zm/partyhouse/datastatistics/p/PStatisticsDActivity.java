/*
 * Presenter for the revenue-share statistics screen, attached to StatisticsDActivity. Three
 * network calls go out through the Http singleton, each with the App token, and each reply returns
 * through its own listener field: districts to setSysDistrictList, stores to setSysStoreList, and
 * the revenue-share bean to setStatisticsFrom. A date helper opens a picker seeded from the shown
 * yyyy-MM-dd text and returns the chosen day as the begin or end date. Each listener branch
 * dismisses mDialog before any other work.
 */
package com.evvitro.zm.partyhouse.datastatistics.p;

import android.app.DatePickerDialog;
import android.content.Context;
import android.text.TextUtils;
import android.widget.DatePicker;

import cn.droidlover.xdroidmvp.data.RevenueShareProportionBean;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.Http;
import cn.droidlover.xdroidmvp.net.HttpCallbackListener;
import cn.droidlover.xdroidmvp.util.ToastUtil;

import com.evvitro.zm.partyhouse.App;
import com.evvitro.zm.partyhouse.R;
import com.evvitro.zm.partyhouse.datastatistics.StatisticsDActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

public class PStatisticsDActivity extends XPresent<StatisticsDActivity> {

    /**
     * type is passed straight through to select the district list, and no loading dialog is shown
     * for this call.
     */
    public void getUserManDictByCity(Context context, String type) {
        Http.getInstance().getUserManDictByCity(context, App.getApp().getToken(), type, getUserManDictByCityListener);
    }
    public void getStoreByManDict(Context context, String oldDistId) {
        Http.getInstance().getStoreByManDict(context, App.getApp().getToken(), oldDistId, getManDictListener);
    }
    /**
     * Shows the loading dialog, then requests the revenue-share figures for the given district,
     * dictManId and time range.
     */
    public void getRevenueShareProportion(Context context, String cityProvinceId, String dictManId, String startTime, String endTime, String type) {
        getV().mDialog.Show("正在加载");
        // In this call the token follows type, whereas the district and store requests place it
        // right after context.
        Http.getInstance().getRevenueShareProportion(context, cityProvinceId, dictManId, startTime, endTime, type, App.getApp().getToken(), getbusinessAnalysisReportFormsListener);
    }

    /**
     * noNetwork shows the shared network string, failure shows the server message, and success
     * hands over the raw List.
     */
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
            List  sysDistrictList = (List) object;
            getV().setSysDistrictList(sysDistrictList);
        }
    };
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
            List  sysStoreList = (List) object;
            getV().setSysStoreList(sysStoreList);
        }
    };

    /**
     * Receives the reply to getRevenueShareProportion, and it is the only listener whose request
     * showed mDialog.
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
            // Expects a RevenueShareProportionBean; any other object makes this cast throw.
            RevenueShareProportionBean  mStatisticsFrom = (RevenueShareProportionBean) object;
            getV().setStatisticsFrom(mStatisticsFrom);
        }
    };

    public void OnClickCalender(Context activity, String rate, int i) {
        Calendar calendar = Calendar.getInstance();
        // An empty or null rate keeps today's date as the picker's start.
        if (!TextUtils.isEmpty(rate)) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            try {
                // Text that fails to parse is only logged, so the picker again opens on today.
                calendar.setTime(simpleDateFormat.parse(rate));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        DatePickerDialog.OnDateSetListener listener = null;
        // 0 targets the begin date and 1 the end date; for any other i the picker shows but
        // reports the choice nowhere.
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
            // Adds one because the picker's month is zero-based. The output is unpadded, so month
            // index 0 and day 9 give year-1-9, which the yyyy-MM-dd parser can still read.
            String date = String.format("%d-%d-%d", year, month+1,dayOfMonth);
            getV().setBeginCalender(date);
        }
    };

    DatePickerDialog.OnDateSetListener onDateEndListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
            String date = String.format("%d-%d-%d", year, month+1,dayOfMonth);
            getV().setEndCalender(date);
        }
    };

}
