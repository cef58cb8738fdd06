/*
 * Presenter for the occupancy-rate statistics screen. It sends three requests through the Http
 * singleton, each with the token held by App, and routes each reply to the attached
 * StatisticsCActivity through its own listener field. The district and store lists feed the
 * screen's filters, and the occupancy request supplies the report itself. A date helper opens a
 * picker seeded from yyyy-MM-dd text and writes the chosen day back as the begin or end date.
 * Every listener callback dismisses the view's mDialog before it touches the view.
 */
package com.evvitro.zm.partyhouse.datastatistics.p;

import android.app.DatePickerDialog;
import android.content.Context;
import android.text.TextUtils;
import android.widget.DatePicker;

import cn.droidlover.xdroidmvp.data.OccupancyRateBean;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.Http;
import cn.droidlover.xdroidmvp.net.HttpCallbackListener;
import cn.droidlover.xdroidmvp.util.ToastUtil;

import com.evvitro.zm.partyhouse.App;
import com.evvitro.zm.partyhouse.R;
import com.evvitro.zm.partyhouse.datastatistics.StatisticsCActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

public class PStatisticsCActivity extends XPresent<StatisticsCActivity> {

    public void getUserManDictByCity(Context context, String type) {
        Http.getInstance().getUserManDictByCity(context, App.getApp().getToken(), type, getUserManDictByCityListener);
    }

    /**
     * Only this request raises the loading dialog, and every branch of its listener dismisses it
     * again.
     */
    public void getOccupancyRateProportion(Context context, String cityProvinceId, String dictManId, String startTime, String endTime, String type) {
        getV().mDialog.Show("正在加载");
        // Unlike the district and store requests, this call passes the token after type, so keep
        // this argument order for this Http method.
        Http.getInstance().getOccupancyRateProportion(context, cityProvinceId, dictManId, startTime, endTime, type, App.getApp().getToken(), getbusinessAnalysisReportFormsListener);
    }
    public void getStoreByManDict(Context context, String oldDistId) {
        Http.getInstance().getStoreByManDict(context, App.getApp().getToken(), oldDistId, getManDictListener);
    }

    /**
     * Each branch dismisses mDialog first. It then shows the shared network-error string, shows
     * the server's message, or hands the raw List to setSysDistrictList.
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
            // The cast assumes this endpoint yields an OccupancyRateBean; any other object type
            // throws ClassCastException here.
            OccupancyRateBean  mStatisticsFrom = (OccupancyRateBean) object;
            getV().setStatisticsFrom(mStatisticsFrom);
        }
    };

    /**
     * rate is the date text already shown, and i picks the target: 0 for the begin date, 1 for the
     * end date.
     */
    public void OnClickCalender(Context activity, String rate, int i) {
        Calendar calendar = Calendar.getInstance();
        if (!TextUtils.isEmpty(rate)) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            try {
                // A ParseException is only logged, so empty or unparsable text opens the picker on
                // today's date.
                calendar.setTime(simpleDateFormat.parse(rate));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        DatePickerDialog.OnDateSetListener listener = null;
        // Any i other than 0 or 1 leaves listener null, so the dialog still opens but the chosen
        // date reaches neither setter.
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
            // DatePicker months are zero-based, hence month+1. Nothing is zero-padded, so month
            // index 4 and day 7 give year-5-7, which the yyyy-MM-dd parser above still reads back.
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
