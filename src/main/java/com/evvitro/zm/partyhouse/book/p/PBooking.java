/*
 * Presenter for the booking fragment. It loads the user's managed cities into the App singleton,
 * then the stores for a city, then a store's order list for a chosen date. It also opens a date
 * picker whose selection is written back to the view as a year-month-day string. Stores and orders
 * share one callback that dispatches by actionId; the city load has its own callback that shows a
 * fixed message on any error.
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
import com.evvitro.zm.partyhouse.book.fragment.BookingFragment;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * This presenter is not itself a listener; each request names one of the callback fields below.
 */
public class PBooking extends XPresent<BookingFragment> {



    /**
     * On success the raw list is stored in App before initProvince runs, so the view can read the
     * cities from there. Neither error path touches the dialog, since getUserCityInfo never shows
     * one.
     */
    HttpCallbackListener calllBackCity = new HttpCallbackListener() {
        @Override
        public void noNetwork(Context activity, int actionId, String url) {
            ToastUtil.show(activity,"获取用户管理城市失败" );
        }

        @Override
        public void failure(Context activity, int actionId, String url, String msg) {
            ToastUtil.show(activity, "获取用户管理城市失败");
        }

        @Override
        public void success(Context activity, int actionId, Object obj) {
            List cityHeaders = (List) obj;
            App.getApp().setmListCity(cityHeaders);
            getV().initProvince();
        }
    };

    /**
     * Used by both the store-by-city request (26) and the order-list request (4), and every
     * outcome dismisses the dialog opened before those requests.
     */
    HttpCallbackListener callbackGetStore = new HttpCallbackListener() {
        @Override
        public void noNetwork(Context activity, int actionId, String url) {
            getV().mDialog.Dismiss();
            ToastUtil.show(activity,activity.getResources().getString(R.string.str_network));
            switch (actionId) {
                case 26:
                    // On a failed store request the view gets an empty list, so the store choices
                    // are cleared instead of keeping the previous city's stores.
                    getV().setCitysInfo(new ArrayList<>());
                    break;
            }

        }


        @Override
        public void failure(Context activity, int actionId, String url, String msg) {
            getV().mDialog.Dismiss();
            ToastUtil.show(activity, msg);
            switch (actionId) {
                case 26:
                    getV().setCitysInfo(new ArrayList<>());
                    break;
            }
        }

        @Override
        public void success(Context activity, int actionId, Object obj) {
            getV().mDialog.Dismiss();
            switch (actionId){
                case 26:
                    List cityHeaders = (List) obj;
                    getV().setCitysInfo(cityHeaders);
                    break;
                case 4:
                    List bookOrderInfos = (List) obj;
                    getV().setBookOrderLists(bookOrderInfos);
                    break;
            }
        }
    };

   DatePickerDialog.OnDateSetListener onDateSetListener = new DatePickerDialog.OnDateSetListener() {

        /**
         *
         * @param view                  选择日期控件
         * @param year                  选择年份
         * @param monthOfYear    选择月份
         * @param dayOfMonth       选择日期
         */
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            // monthOfYear is zero-based, so 1 is added. %d does no zero padding, so month index 0
            // and day 7 become "1" and "7" in the string.
            String date = String.format("%d-%d-%d", year, monthOfYear+1, dayOfMonth);
            getV().setCalender(date);

        }



    };

    public void OnClickCalender(Context context,String calender) {
        Calendar c = Calendar.getInstance();
        // 如果当前输入框有日期，就以输入框上的日期为初始化值
        if (!TextUtils.isEmpty(calender)) {
            // Lenient number parsing lets the unpadded strings written by the listener above parse
            // with this pattern. If parsing fails, c keeps the current date.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            try {
                c.setTime(sdf.parse(calender));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        // 实例化DatePickerDialog
        DatePickerDialog dpd = new DatePickerDialog(context,
                R.style.MyDatePickerDialogTheme, onDateSetListener, c.get(Calendar.YEAR),
                c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        dpd.show();
    }


    public void getUserStoreById(Context context,String cityId) {
        // The dialog is dismissed in callbackGetStore, and on error the view gets an empty city
        // list via case 26.
        getV().mDialog.Show();
        Http.getInstance().getUserStoreByCity(context, App.getApp().getToken(), cityId, callbackGetStore);
    }

    public void getUserCityInfo(Context context) {
        // No dialog is shown for this call, matching calllBackCity, which never dismisses one.
        Http.getInstance().getUserTestCityPro(context, App.getApp().getToken(), calllBackCity);
    }


    public void getStireOrderList(Context context,String storeId,String time) {
        // An empty store id or time returns before the dialog is shown, so nothing is left waiting
        // for a dismiss and no request is sent.
        if (TextUtils.isEmpty(storeId)){
            return;
        }
        if (TextUtils.isEmpty(time)){
            return;
        }
        getV().mDialog.Show();
        Http.getInstance().getStoreOrderList(context, App.getApp().getToken(), storeId, time, callbackGetStore);
    }

}
