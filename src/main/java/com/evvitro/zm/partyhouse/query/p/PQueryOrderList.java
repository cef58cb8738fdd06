/*
 * Presenter for the order list screen: it opens a date picker seeded from the current date string,
 * hands the picked date back to the activity, and fetches the store's booking list for a date. The
 * picker listener calls setCalender on the view, which in turn calls findStoreOrderList, so each
 * picked date triggers a reload. The loading dialog is shown before the request and dismissed on
 * every callback outcome. Only success code 4 delivers data to the view.
 */
package com.evvitro.zm.partyhouse.query.p;

import android.app.DatePickerDialog;
import android.content.Context;
import android.text.TextUtils;
import android.widget.DatePicker;

import cn.droidlover.xdroidmvp.data.BookListBean;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.Http;
import cn.droidlover.xdroidmvp.net.HttpCallbackListener;
import cn.droidlover.xdroidmvp.util.ToastUtil;

import com.evvitro.zm.partyhouse.App;
import com.evvitro.zm.partyhouse.R;
import com.evvitro.zm.partyhouse.query.ui.QueryOrderListActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

public class PQueryOrderList  extends XPresent<QueryOrderListActivity>{

    /**
     * The picker reports the month zero-based, so i1 + 1 gives the calendar month. %d adds no zero
     * padding, so month 3 is written as 3, not 03.
     */
    DatePickerDialog.OnDateSetListener onDateSetListener =  new DatePickerDialog.OnDateSetListener() {

        @Override

        public void onDateSet(DatePicker datePicker, int i, int i1, int i2) {

            String strDate=String.format("%d-%d-%d",i,(i1+1),i2);
            getV().setCalender(strDate);

        }

    } ;



    /**
     * 日历
     * @param context
     * @param date
     */
    public void OnClickCalender(Context context, String date){//触发picker事件

        // Starts at the current date. If date is empty or fails to parse, the picker opens on
        // today.
        Calendar calendar=Calendar.getInstance();

        if(!TextUtils.isEmpty(date)){
            SimpleDateFormat dft = new SimpleDateFormat("yyyy-MM-dd");
            try {
                calendar.setTime(dft.parse(date));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        // Calendar.MONTH is zero-based like the picker's month argument, so it is passed without
        // adjustment.
        DatePickerDialog picker=new DatePickerDialog(context, R.style.MyDatePickerDialogTheme,onDateSetListener,calendar.get(Calendar.YEAR),calendar.get(Calendar.MONTH),calendar.get(Calendar.DAY_OF_MONTH));
        picker.show();
    }

    /**
     * 门店预约信息列表
     */
    public void findStoreOrderList(Context context,String date){

        getV().mDialog.Show();
        Http.getInstance().getStoreOrderList(context, App.getApp().getToken(),date,"", callbackGetStore);

    }
    HttpCallbackListener callbackGetStore = new HttpCallbackListener() {
        @Override
        public void noNetwork(Context context, int code, String msg) {
            getV().mDialog.Dismiss();
            ToastUtil.show(context,context.getResources().getString(R.string.str_network));
        }

        @Override
        public void failure(Context context, int code, String msg, String errorMsg) {
            getV().mDialog.Dismiss();
            ToastUtil.show(context,errorMsg);
        }

        @Override
        public void success(Context context, int code, Object data) {
            getV().mDialog.Dismiss();
            List<BookListBean> mList = null;
            // Only code 4 is handled. Any other success code still dismisses the dialog but leaves
            // the list unchanged.
            switch (code){
                case  4:
                    mList = (List<BookListBean>) data;
                    getV().setBookOrderLists(mList);
                    break;

            }

        }
    };
}
