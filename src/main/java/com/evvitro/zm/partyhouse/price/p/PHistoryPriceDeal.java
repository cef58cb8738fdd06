/*
 * Presents historical average-price charts: it fills the district and store pickers, collects a
 * begin and end date, and loads price series into the HistoryPriceDealActivity view. The store
 * lookup reports through getManDictListener. The price query reports through
 * getbusinessAnalysisReportFormsListener. Both listeners close the view's loading dialog before
 * doing anything else. The district list comes from the province/city tree that the caller already
 * holds, so no request is made for it. The two date listeners write the chosen dates back to the
 * view, and the caller then passes them to getHistTransAveragePrice.
 */
package com.evvitro.zm.partyhouse.price.p;

import android.app.DatePickerDialog;
import android.content.Context;
import android.text.TextUtils;
import android.widget.DatePicker;

import cn.droidlover.xdroidmvp.data.AllProCityManDictBean;
import cn.droidlover.xdroidmvp.data.AllStoreByManDistBean;
import cn.droidlover.xdroidmvp.data.HistSessionAveragePriceBean;
import cn.droidlover.xdroidmvp.data.HistTransAveragePriceBean;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.Http;
import cn.droidlover.xdroidmvp.net.HttpCallbackListener;
import cn.droidlover.xdroidmvp.util.ToastUtil;

import com.evvitro.zm.partyhouse.App;
import com.evvitro.zm.partyhouse.R;
import com.evvitro.zm.partyhouse.price.HistoryPriceDealActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class PHistoryPriceDeal extends XPresent<HistoryPriceDealActivity> {
    /**
     * Handles the reply to getStoreByManDict. On success it casts obj to AllStoreByManDistBean and
     * hands its list to setSysStoreList. On failure it shows the server message, and with no
     * network it shows the network string resource.
     */
    HttpCallbackListener getManDictListener = new HttpCallbackListener() {
        @Override
        public void noNetwork(Context context, int requestCode, String callServlet) {//无网络
            getV().mDialog.Dismiss();
            ToastUtil.show(context, context.getResources().getString(R.string.str_network));
        }

        @Override
        public void failure(Context context, int requestCode, String callServlet, String message) {//失败
            getV().mDialog.Dismiss();
            ToastUtil.show(context, message);
        }

        @Override
        public void success(Context context, int requestCode, Object obj) {//成功
            getV().mDialog.Dismiss();
            AllStoreByManDistBean result = (AllStoreByManDistBean) obj;
            getV().setSysStoreList(result.getList());
        }
    };

    /**
     * Reads the districts straight from the loaded tree: province, then city, then its district
     * list. Both indexes must lie inside their lists, or get throws.
     */
    public void getUserManDictByCity(List<AllProCityManDictBean> list,
                                     int ProvinceIndex, int CityIndex) {
        getV().mDialog.dismiss();
        getV().setSysDistrictList(list.get(ProvinceIndex).getCity()
                .get(CityIndex).getManDistList());
    }

    /**
     * Sends the store request with the app token; the answer arrives in getManDictListener.
     */
    public void getStoreByManDict(Context context, String cityId,
                                  String districtId) {
        App app = App.getApp();
        Http.getInstance().getALLStoreByManDist(context, app.getToken(),
                cityId, districtId, getManDictListener);
    }

    /**
     * Seeds the picker from date when it parses as yyyy-MM-dd. An empty or unparseable date leaves
     * the calendar at the current time. Type 0 routes the pick to the begin date and type 1 to the
     * end date.
     */
    public void OnClickCalender(Context context, String date, int type) {
        final Calendar c = Calendar.getInstance();
        if (!TextUtils.isEmpty(date)) {
            SimpleDateFormat sbf = new SimpleDateFormat("yyyy-MM-dd");
            Date dateUtil = null;
            try {
                dateUtil = sbf.parse(date);
                c.setTime(dateUtil);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        DatePickerDialog.OnDateSetListener mDateListener = null;
        switch (type) {
            case 0:
                mDateListener = onDateBeginListener;
                break;
            case 1:
                mDateListener = onDateEndListener;
                break;
        }
        // Calendar.MONTH is zero-based, as DatePickerDialog expects, so it is passed through
        // unchanged; the listeners add 1 back.
        new DatePickerDialog(context, R.style.MyDatePickerDialogTheme,
                mDateListener, c.get(Calendar.YEAR), c.get(Calendar.MONTH),
                c.get(Calendar.DAY_OF_MONTH)).show();
    }

    DatePickerDialog.OnDateSetListener onDateBeginListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int month, int day) {
            // The format has no zero padding, so month index 0 and day 5 give year-1-5.
            String date = String.format("%d-%d-%d", year, month + 1, day);
            getV().setBeginCalender(date);
        }
    };
    DatePickerDialog.OnDateSetListener onDateEndListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int month, int day) {
            String date = String.format("%d-%d-%d", year, month + 1, day);
            getV().setEndCalender(date);
        }
    };
    HttpCallbackListener getbusinessAnalysisReportFormsListener = new HttpCallbackListener() {

        @Override
        public void noNetwork(Context context, int requestCode, String callServlet) {
            getV().mDialog.Dismiss();
            ToastUtil.show(context, context.getResources().getString(R.string.str_network));
        }

        @Override
        public void failure(Context context, int requestCode, String callServlet, String message) {
            getV().mDialog.Dismiss();
            ToastUtil.show(context, message);
        }

        @Override
        public void success(Context context, int requestCode, Object obj) {
            getV().mDialog.Dismiss();
            // requestCode decides which bean obj is cast to. The session bean has only day and
            // night series, so the third chart series is null.
            switch (requestCode) {
                case 46:
                    HistSessionAveragePriceBean sessionBean = (HistSessionAveragePriceBean) obj;
                    getV().setChart(sessionBean.getDay(), sessionBean.getNight(), null);
                    break;
                case 47:
                    HistTransAveragePriceBean result = (HistTransAveragePriceBean) obj;
                    getV().setChart(result.getCity(), result.getManDist(), result.getStore());
                    break;
            }
        }
    };

    /**
     * flag true requests transaction averages and false requests session averages. Both replies
     * share one listener, which closes the dialog shown here. The Http calls take storeId before
     * the two dates.
     */
    public void getHistTransAveragePrice(Context context, boolean flag, String cityId,
                                         String districtId, String beginDate, String endDate, String storeId) {
        getV().mDialog.Show("正在加载");
        if (flag) {
            Http.getInstance().getHistTransAveragePrice(context,
                    App.getApp().getToken(), cityId, districtId, storeId, beginDate, endDate,
                    getbusinessAnalysisReportFormsListener);
        } else {
            Http.getInstance().getHistSessionAveragePrice(context,
                    App.getApp().getToken(), cityId, districtId, storeId, beginDate, endDate,
                    getbusinessAnalysisReportFormsListener);
        }
    }
}
