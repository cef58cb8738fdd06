/*
 * Presenter behind StatisticsAActivity that fetches district and store lists and a business
 * analysis report through the shared Http client, and runs date pickers for the report's begin and
 * end dates. Each request method pairs with one listener field. Every listener dismisses the
 * view's mDialog on each outcome and shows a toast on no network or failure; on success it hands
 * the cast result to a view setter. The date pickers preload a date from a yyyy-MM-dd string and
 * write the chosen date back through setBeginCalender or setEndCalender in the same dash-separated
 * form.
 */
package com.evvitro.zm.partyhouse.datastatistics.p;

import android.app.DatePickerDialog;
import android.content.Context;
import android.text.TextUtils;
import android.widget.DatePicker;

import cn.droidlover.xdroidmvp.data.BusinessAnalyBean;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.Http;
import cn.droidlover.xdroidmvp.net.HttpCallbackListener;
import cn.droidlover.xdroidmvp.util.ToastUtil;

import com.evvitro.zm.partyhouse.App;
import com.evvitro.zm.partyhouse.R;
import com.evvitro.zm.partyhouse.datastatistics.StatisticsAActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class PStatisticsAActivity extends XPresent<StatisticsAActivity> {

    /**
     * Loads the districts for cityNo using the current app token. Unlike the report call, it does
     * not show mDialog itself, yet its listener dismisses it on every outcome.
     */
    public void getUserManDictByCity(Context context,String cityNo){
        String token = App.getApp().getToken();
        Http.getInstance().getUserManDictByCity(context, token, cityNo, getUserManDictByCityListener);
    }

    HttpCallbackListener getUserManDictByCityListener = new HttpCallbackListener() {
        @Override
        public void noNetwork(Context context, int requestCode, String message) {
            getV().mDialog.Dismiss();
            ToastUtil.show(context,context.getResources().getString(R.string.str_network));
        }

        @Override
        public void failure(Context context, int requestCode, String url, String message) {
            getV().mDialog.Dismiss();
            ToastUtil.show(context, message);
        }

        @Override
        public void success(Context context, int requestCode, Object result) {
            getV().mDialog.Dismiss();
            List sysDistrictBean = (List) result;
            getV().setSysDistrictList(sysDistrictBean);
        }
    };

    /**
     * Same flow as the district request, keyed by districtNo and ending in setSysStoreList.
     */
    public void getStoreByManDict(Context context,String districtNo){
        String token = App.getApp().getToken();
        Http.getInstance().getStoreByManDict(context, token, districtNo, getManDictListener);
    }

    HttpCallbackListener getManDictListener = new HttpCallbackListener() {
        @Override
        public void noNetwork(Context context, int requestCode, String message) {
            getV().mDialog.Dismiss();
            ToastUtil.show(context,context.getResources().getString(R.string.str_network));
        }

        @Override
        public void failure(Context context, int requestCode, String url, String message) {
            getV().mDialog.Dismiss();
            ToastUtil.show(context, message);
        }

        @Override
        public void success(Context context, int requestCode, Object result) {
            getV().mDialog.Dismiss();
            List sysStoreBean = (List) result;
            getV().setSysStoreList(sysStoreBean);
        }
    };

    /**
     * Shows the loading dialog before the request, so the listener's Dismiss closes a dialog this
     * method opened. The five filter strings pass through unchanged.
     */
    public void getBusinessAnalysisReportForms(Context context, String province, String city, String district, String beginData, String endData){
        getV().mDialog.Show("正在加载");
        Http.getInstance().getbusinessAnalysisReportForms(context, App.getApp().getToken(), province, city, district, beginData, endData, getbusinessAnalysisReportFormsListener);
    }

    HttpCallbackListener getbusinessAnalysisReportFormsListener = new HttpCallbackListener() {
        @Override
        public void noNetwork(Context context, int requestCode, String message) {
            getV().mDialog.Dismiss();
            ToastUtil.show(context,context.getResources().getString(R.string.str_network));
        }

        @Override
        public void failure(Context context, int requestCode, String url, String message) {
            getV().mDialog.Dismiss();
            ToastUtil.show(context, message);
        }

        @Override
        public void success(Context context, int requestCode, Object result) {
            getV().mDialog.Dismiss();
            BusinessAnalyBean bean = (BusinessAnalyBean) result;
            getV().setStatisticsFrom(bean);
        }
    };

    /**
     * The picker starts on today unless beginDate parses as yyyy-MM-dd; despite its name,
     * beginDate is used for either field. A parse error is printed and the picker still opens on
     * today.
     */
    public void OnClickCalender(Context context, String beginDate, int beginOrEnd){
        Calendar calendar = Calendar.getInstance();
        if (!TextUtils.isEmpty(beginDate)){
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            Date date = null;
            try {
                date = format.parse(beginDate);
                calendar.setTime(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }

        }
        DatePickerDialog.OnDateSetListener listener = null;
        // 0 selects the begin listener and 1 the end listener. Any other value leaves listener
        // null, so the dialog opens but choosing a date updates nothing.
        switch (beginOrEnd){
            case 0:
                listener = onDateBeginListener;
                break;
            case 1:
                listener = onDateEndListener;
                break;
        }

        // Calendar.MONTH is zero-based, the same convention the dialog expects, so no adjustment
        // is made here.
        DatePickerDialog dialog = new DatePickerDialog(context, R.style.MyDatePickerDialogTheme, listener,
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }

    DatePickerDialog.OnDateSetListener onDateBeginListener = new DatePickerDialog.OnDateSetListener(){
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {
            // monthOfYear is zero-based, hence the +1, and no field is zero-padded. The first of
            // January of year Y becomes "Y-1-1", which the yyyy-MM-dd parse in OnClickCalender
            // still accepts.
            String time = String.format("%d-%d-%d",year,monthOfYear+1,dayOfMonth);
            getV().setBeginCalender(time);
        }
    };

    DatePickerDialog.OnDateSetListener onDateEndListener = new DatePickerDialog.OnDateSetListener(){
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {
            // Same formatting as the begin listener, but the text goes to setEndCalender.
            String time = String.format("%d-%d-%d",year,monthOfYear+1,dayOfMonth);
            getV().setEndCalender(time);
        }
    };

}
