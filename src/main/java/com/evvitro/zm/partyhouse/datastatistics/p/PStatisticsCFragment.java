/*
 * Presenter for the reception-report statistics fragment. It sends district, store and
 * reception-report requests through the Http singleton with the App token, and delivers each
 * result to the attached StatisticsCFragment through a dedicated listener field. The district and
 * store lists fill the filters, while the reception report arrives as a
 * StatisticsReceptionFromBean and goes to setStatisticsReserveFrom. A date helper seeds a picker
 * from yyyy-MM-dd text and writes the picked day back as the begin or end date. All listeners
 * close the view's mDialog before they update the view.
 */
package com.evvitro.zm.partyhouse.datastatistics.p;

import android.app.DatePickerDialog;
import android.content.Context;
import android.text.TextUtils;
import android.widget.DatePicker;

import cn.droidlover.xdroidmvp.data.StatisticsReceptionFromBean;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.Http;
import cn.droidlover.xdroidmvp.net.HttpCallbackListener;
import cn.droidlover.xdroidmvp.util.ToastUtil;

import com.evvitro.zm.partyhouse.App;
import com.evvitro.zm.partyhouse.R;
import com.evvitro.zm.partyhouse.datastatistics.fragment.StatisticsCFragment;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

public class PStatisticsCFragment extends XPresent<StatisticsCFragment> {

    public void getUserManDictByCity(Context context, String type) {
        Http.getInstance().getUserManDictByCity(context, App.getApp().getToken(), type, getUserManDictByCityListener);
    }

    /**
     * Fetches the stores under district oldDistId; getManDictListener passes the reply to
     * setSysStoreList.
     */
    public void getStoreByManDict(Context context, String oldDistId) {
        Http.getInstance().getStoreByManDict(context, App.getApp().getToken(), oldDistId, getManDictListener);
    }
    public void getReceptionReportForms(Context context, String cityProvinceId, String dictManId, String startTime, String endTime, String type) {
        getV().mDialog.Show("正在加载");
        // Here the token is the second argument, ahead of the filters, which is a different order
        // from the report calls in the activity presenters.
        Http.getInstance().getReceptionReportForms(context, App.getApp().getToken(),  cityProvinceId, dictManId, startTime, endTime, type, getReceptionReportListener);
    }
    /**
     * Listener fields are created once with the presenter and reused for every request of their
     * kind.
     */
    HttpCallbackListener getUserManDictByCityListener = new HttpCallbackListener() {
        @Override
        public void noNetwork(Context context, int code, String url) {
            getV().mDialog.Dismiss();
            ToastUtil.show(context, context.getResources().getString(R.string.str_network));
        }

        @Override
        public void failure(Context context, int code, String url, String msg) {
            // Failure shows the message text from the Http layer as it is.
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
    HttpCallbackListener getReceptionReportListener = new HttpCallbackListener() {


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
            // The cast expects this endpoint's bean; a different object type throws
            // ClassCastException.
            StatisticsReceptionFromBean  mStatisticsFrom = (StatisticsReceptionFromBean) object;
            getV().setStatisticsReserveFrom(mStatisticsFrom);
        }
    };

    /**
     * Shows a date picker for the begin field (i == 0) or the end field (i == 1), starting at rate
     * when rate parses as yyyy-MM-dd.
     */
    public void OnClickCalender(Context activity, String rate, int i) {
        Calendar calendar = Calendar.getInstance();
        // A null or empty rate skips parsing, so the calendar stays at the current date.
        if (!TextUtils.isEmpty(rate)) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            try {
                calendar.setTime(simpleDateFormat.parse(rate));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        DatePickerDialog.OnDateSetListener listener = null;
        // Any other value of i leaves listener null, so the picker opens but the selection is
        // dropped.
        switch (i) {
            case 0:
                listener = onDateBeginListener;
                break;
            case 1:
                listener = onDateEndListener;
                break;
        }
        // Calendar.MONTH is zero-based, as DatePickerDialog expects, so it is passed unchanged.
        new DatePickerDialog(activity, R.style.MyDatePickerDialogTheme, listener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)).show();
    }
    DatePickerDialog.OnDateSetListener onDateBeginListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
            // month+1 converts the picker's zero-based month. There is no padding, so month index
            // 10 and day 3 yield year-11-3, which the parser above accepts.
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
