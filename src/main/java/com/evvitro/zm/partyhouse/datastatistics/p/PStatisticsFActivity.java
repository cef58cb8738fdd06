/*
 * Presenter for the statistics screen: it sends three network requests through the Http singleton,
 * and each request has its own callback listener. Every listener dismisses the view's loading
 * dialog, then either shows an error toast or passes the result to a setter on
 * StatisticsFActivity. It also opens a date picker and writes the chosen begin or end date back to
 * the view as text. Only getBettermentIncomeProportion shows the loading dialog itself; the other
 * requests rely on the view to have shown it.
 */
package com.evvitro.zm.partyhouse.datastatistics.p;

import android.app.DatePickerDialog;
import android.content.Context;
import android.text.TextUtils;
import android.widget.DatePicker;

import cn.droidlover.xdroidmvp.data.BettermentIncomeBean;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.Http;
import cn.droidlover.xdroidmvp.net.HttpCallbackListener;
import cn.droidlover.xdroidmvp.util.ToastUtil;

import com.evvitro.zm.partyhouse.App;
import com.evvitro.zm.partyhouse.R;
import com.evvitro.zm.partyhouse.datastatistics.StatisticsFActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class PStatisticsFActivity extends XPresent<StatisticsFActivity> {

    /**
     * 获取人群字典列表
     * @param context
     * @param cityCode
     */
    public void getUserManDictByCity(Context context,String cityCode){
        // Sends the city code along with the current token from App; the reply arrives in
        // getUserManDictByCityListener, not as a return value.
        Http.getInstance().getUserManDictByCity(context, App.getApp().getToken(), cityCode,getUserManDictByCityListener);
    }

    /**
     * Callback for the city request, and every branch dismisses the view's loading dialog first.
     * On success the payload is cast to a raw List and handed to setSysDistrictList; a payload of
     * any other type makes the cast throw.
     */
    HttpCallbackListener getUserManDictByCityListener = new HttpCallbackListener() {
        @Override
        public void noNetwork(Context context, int what, String text) {
            getV().mDialog.Dismiss();
            ToastUtil.show(context,context.getResources().getString(R.string.str_network));
        }

        @Override
        public void failure(Context context, int what, String text, String msg) {
            getV().mDialog.Dismiss();
            ToastUtil.show(context,msg);
        }

        @Override
        public void success(Context context, int what, Object object) {
            getV().mDialog.Dismiss();
            List objectList = (List) object;
            getV().setSysDistrictList(objectList);
        }
    };

    /**
     * 获取收益占比统计
     * @param storeId
     */
    public void getBettermentIncomeProportion(Context context,String storeId,String manDictId,String beginDate,String endDate,String source){
        // The dialog shown here is closed by whichever branch of
        // getbusinessAnalysisReportFormsListener runs, so each request ends with the dialog
        // dismissed.
        getV().mDialog.Show("正在加载");
        // Unlike the other two requests, the token is passed last here, after source.
        Http.getInstance().getBettermentIncomeProportion(context, storeId, manDictId, beginDate, endDate, source,App.getApp().getToken(),getbusinessAnalysisReportFormsListener);
    }

    HttpCallbackListener getbusinessAnalysisReportFormsListener = new HttpCallbackListener() {
        @Override
        public void noNetwork(Context context, int what, String text) {
            getV().mDialog.Dismiss();
            ToastUtil.show(context,context.getResources().getString(R.string.str_network));
        }

        @Override
        public void failure(Context context, int what, String text, String msg) {
            getV().mDialog.Dismiss();
            ToastUtil.show(context,msg);
        }

        @Override
        public void success(Context context, int what, Object object) {
            getV().mDialog.Dismiss();
            // The payload here is a single BettermentIncomeBean, not a list, and it is passed
            // whole to setStatisticsFrom.
            BettermentIncomeBean objectList = (BettermentIncomeBean) object;
            getV().setStatisticsFrom(objectList);
        }
    };

    /**
     * 商家数据
     * @param manDictId
     */
    public void getStoreByManDict(Context context,String manDictId){
        // The reply goes to getManDictListener, whose success branch passes a raw List to
        // setSysStoreList.
        Http.getInstance().getStoreByManDict(context, App.getApp().getToken(), manDictId, getManDictListener);
    }

    HttpCallbackListener getManDictListener = new HttpCallbackListener() {
        @Override
        public void noNetwork(Context context, int what, String text) {
            getV().mDialog.Dismiss();
            ToastUtil.show(context,context.getResources().getString(R.string.str_network));
        }

        @Override
        public void failure(Context context, int what, String text, String msg) {
            getV().mDialog.Dismiss();
            ToastUtil.show(context,msg);
        }

        @Override
        public void success(Context context, int what, Object object) {
            getV().mDialog.Dismiss();
            List objectList = (List) object;
            getV().setSysStoreList(objectList);
        }
    };

    /**
     * 选择日期
     * @param sdata 当前日期，格式 yyyy-MM-dd
     * @param type 0：开始时间，1：结束时间
     */
    public void OnClickCalender(Context context,String sdata,int type){
        // Starts at today's date; a blank sdata or one that fails to parse leaves this date in
        // place, because the ParseException is only printed.
        Calendar c = Calendar.getInstance();
        if (!TextUtils.isEmpty(sdata)){
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            try {
                Date date = sdf.parse(sdata);
                c.setTime(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        DatePickerDialog.OnDateSetListener listener = null;
        // Type 0 sends the picked date to setBeginCalender and type 1 to setEndCalender. Any other
        // value leaves listener null, so the dialog still opens but choosing a date updates
        // nothing.
        switch (type){
            case 0:
                listener = onDateBeginListener;
                break;
            case 1:
                listener = onDateEndListener;
                break;
        }
        // The picker opens on the calendar's year, zero-based month and day, styled with
        // MyDatePickerDialogTheme.
        new DatePickerDialog(
                context,
                R.style.MyDatePickerDialogTheme,
                listener,
                c.get(Calendar.YEAR),
                c.get(Calendar.MONTH),
                c.get(Calendar.DAY_OF_MONTH)).show();
    }



    DatePickerDialog.OnDateSetListener onDateBeginListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker datePicker, int year, int month, int day) {
            // The picker counts months from 0, so month 0 is written as 1. The fields are not
            // zero-padded, so single-digit months and days appear as one digit.
            String datetime = String.format("%d-%d-%d",year, month+1, day);
            getV().setBeginCalender(datetime);
        }
    };

    DatePickerDialog.OnDateSetListener onDateEndListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker datePicker, int year, int month, int day) {
            // Uses the same formatting as the begin listener, but the text goes to setEndCalender.
            String datetime = String.format("%d-%d-%d",year, month+1, day);
            getV().setEndCalender(datetime);
        }
    };
}
