/*
 * Drives the store price screen: a month picker, a text block of system dictionary values, and a
 * store price query whose outcome goes straight to the StorePriceManagerActivity view. Each Http
 * call carries the app token, and each reply comes back through its own HttpCallbackListener
 * field.
 */
package com.evvitro.zm.partyhouse.price.p;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.DatePicker;

import cn.droidlover.xdroidmvp.data.PriceManagerBean;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.Http;
import cn.droidlover.xdroidmvp.net.HttpCallbackListener;

import com.evvitro.zm.partyhouse.App;
import com.evvitro.zm.partyhouse.price.StorePriceManagerActivity;
import com.evvitro.zm.partyhouse.util.DateUtil;

public class PStorePrice extends XPresent<StorePriceManagerActivity> {

    DatePickerDialog.OnDateSetListener onDateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker viewProcess, int year, int month,
                              int day) {
            // The picker month is zero-based, so 1 is added and the result is padded to two
            // digits: index 8 gives "09" and index 10 gives "11". The view receives year-MM, for
            // example year-09.
            month += 1;
            String months = String.valueOf(month);
            if (months.length() == 1) {
                months = "0" + months;
            }
            String str = String.format("%d-%s", year, months);
            getV().setCalender(str);
        }
    };

    /**
     * The picker comes from DateUtil, seeded with date, and the chosen value is reported to
     * onDateSetListener.
     */
    public void OnClickCalender(Context context, String date) {
        DateUtil.getDatePicker(context, "请选择月份", date, onDateSetListener).show();
    }

    HttpCallbackListener callall = new HttpCallbackListener() {

        @Override
        public void success(Context context, int requestCode, Object obj) {
            PriceManagerBean bean = (PriceManagerBean) obj;
            String str = "";
            // Joins each dictValue followed by a newline, so two values a and b give "a\nb\n" and
            // an empty list gives "". Failure and no network leave the view unchanged.
            for (int i = 0; i < bean.getData().size(); i++) {
                str += bean.getData().get(i).getDictValue() + "\n";
            }
            getV().setAllSysDict(str);
        }

        @Override
        public void failure(Context context, int requestCode, String callServlet, String message) {

        }

        @Override
        public void noNetwork(Context context, int requestCode, String callServlet) {

        }
    };

    public void findAllSysDict(Context context) {
        Http.getInstance().findAllSysDict(context, App.getApp().getToken(), callall);
    }

    /**
     * Passes each outcome to the view unchanged, leaving the view to cast obj and show errors.
     */
    HttpCallbackListener callListener = new HttpCallbackListener() {

        @Override
        public void noNetwork(Context context, int requestCode, String callServlet) {
            getV().setNetWork();
        }

        @Override
        public void failure(Context context, int requestCode, String callServlet, String message) {
            getV().setFailure(message);
        }

        @Override
        public void success(Context context, int requestCode, Object obj) {
            getV().setSuccess(obj);
        }
    };

    /**
     * limit is forwarded as-is with the date range.
     */
    public void getStorePrice(Context context, String storeId,
                              String startDate, String endDate, int limit) {
        Http.getInstance().getStorePrice(context, App.getApp().getToken(),
                storeId, startDate, endDate, limit, callListener);
    }


}
