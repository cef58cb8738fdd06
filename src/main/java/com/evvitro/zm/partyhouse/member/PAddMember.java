/*
 * Presenter for the add-member screen. It loads the province and city list from city.json through
 * JsonUtils. It shows a date picker seeded from the current birthday text and hands the chosen
 * date back to the view. It also submits a new member over HTTP. It is its own HTTP callback, so
 * every response closes the progress dialog that addUser opens.
 */
package com.evvitro.zm.partyhouse.member;

import android.app.DatePickerDialog;
import android.content.Context;
import android.text.TextUtils;
import android.widget.DatePicker;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.Http;
import cn.droidlover.xdroidmvp.net.HttpCallbackListener;
import cn.droidlover.xdroidmvp.util.ToastUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evvitro.zm.partyhouse.App;
import com.evvitro.zm.partyhouse.R;
import com.evvitro.zm.partyhouse.bean.ProvinceBean;
import com.evvitro.zm.partyhouse.util.JsonUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

public class PAddMember extends XPresent<AddMemberActivity> implements HttpCallbackListener {

    DatePickerDialog.OnDateSetListener onDateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker datePicker, int year, int month, int day) {
            // DatePicker months are zero-based, so the month is shifted by one. The format does
            // not zero-pad, so month index 2 and day 5 end in "-3-5".
            String time = String.format("%d-%d-%d", year, month + 1, day);
            getV().setCalender(time);
        }
    };

    public void getCityList(Context context){
        String dictInfo = JsonUtils.getJson("city.json", context);
        // The TypeToken keeps the generic element type, so Gson builds ProvinceBean objects rather
        // than maps.
        List<ProvinceBean> provinceBeans = new Gson().fromJson(dictInfo, new TypeToken<List<ProvinceBean>>(){}.getType());
        getV().setDictInfo(provinceBeans);
    }

    //选择日历
    public void OnClickCalender(Context context, String calender) {
        Calendar calendar = Calendar.getInstance();
        // With no previous value the picker opens on today. A value that fails to parse as
        // yyyy-MM-dd is logged and also leaves today's date. The lenient default parser accepts
        // the unpadded form written by onDateSetListener.
        if (!TextUtils.isEmpty(calender)) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            try {
                calendar.setTime(sdf.parse(calender));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        DatePickerDialog dialog = new DatePickerDialog(context, R.style.MyDatePickerDialogTheme, onDateSetListener,
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));
        dialog.show();
    }

    /***
     * 添加用户
     * @param userName
     * @param sex
     * @param phone
     * @param type
     * @param province
     * @param city
     * @param birthday
     */
    public void addUser(Context context, String userName, String sex, String phone, String type, String province, String city, String birthday) {
        // The dialog shown here is dismissed by whichever callback answers the request.
        getV().mDialog.Show("正在增加数据");
        Http.getInstance().addUser(context, App.getApp().getToken(),
                userName, sex, phone, type, province, city, birthday, this);
    }

    @Override
    public void noNetwork(Context context, int code, String url) {
        getV().mDialog.Dismiss();
        ToastUtil.show(context, context.getResources().getString(R.string.str_network));
    }

    @Override
    public void failure(Context context, int status, String errorUrl, String error) {
        getV().mDialog.Dismiss();
        ToastUtil.show(context, error);
    }

    @Override
    public void success(Context context, int code, Object object) {
        getV().mDialog.Dismiss();
        // Only response code 17 leads to addUserSuccess. Any other code just closes the dialog.
        if (code == 17) {
            getV().addUserSuccess();
        }
    }
}
