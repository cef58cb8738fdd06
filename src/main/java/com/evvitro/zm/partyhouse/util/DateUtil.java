/*
 * Date helpers built on SimpleDateFormat. They convert between Date, epoch milliseconds and
 * formatted strings, compare or subtract yyyy-MM-dd dates, shift today's date by a number of days,
 * and build a year-and-month picker dialog. Each call creates its own formatter, so no formatter
 * instance is shared between calls. isTimeComparison, differentDaysByMillisecond, setCreatetime,
 * longToString and getDatePicker catch parse failures and return true, 0 or null. stringToDate,
 * longToDate and stringToLong pass the ParseException on to the caller.
 */
package com.evvitro.zm.partyhouse.util;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class DateUtil {

    /**
     * 日期转换成字符串
     * @param date
     * @param formatStr
     * @return str
     */
    public static String dateToString(Date date,String formatStr){
        // The formatter uses the default locale and time zone.
        SimpleDateFormat sdf = new SimpleDateFormat(formatStr);
        String str = sdf.format(date);
        return str;
    }

    // 判断时间大小
    public static boolean isTimeComparison(String start, String end) {

        // Returns true when start is strictly after end, or when either string fails to parse as
        // yyyy-MM-dd; equal dates give false.
        boolean isLtime = false;

        try {
            long startDate = DateUtil.stringToLong(start, "yyyy-MM-dd");
            long endDate = DateUtil.stringToLong(end, "yyyy-MM-dd");
            if (startDate > endDate) {
                isLtime = true;
            }
        } catch (ParseException e) {
            isLtime=true;
            e.printStackTrace();
        }
        return isLtime;
    }

    // 计算两个日期相差的天数
    public static int differentDaysByMillisecond(String start,String end) {

        // Parsing in UTC avoids daylight-saving shifts, so each day is exactly 86,400,000 ms and
        // the division is exact. Dates three days apart give 3, an end before the start gives a
        // negative count, and unparseable input gives 0.
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date startDate = null, endDate = null;
        try {
            startDate = format.parse(start);
            endDate = format.parse(end);
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
        // 1000*3600*24 is 86,400,000, which fits in an int; the long difference is divided first
        // and then cast.
        int days = (int)((endDate.getTime() - startDate.getTime()) / (1000*3600*24));
        return days;
    }

    /**
     * @param AddDate 相对今天增加的天数
     */
    public static String getOldDate(int AddDate){
        SimpleDateFormat format =  new SimpleDateFormat("yyyy-MM-dd");
        Date currentTime = new Date();

        Calendar ca = Calendar.getInstance();	//得到一个Calendar的实例
        ca.setTime(currentTime); 	//设置时间为当前时间
        // AddDate may be negative. The lenient Calendar normalises an out-of-range day, so day 3
        // minus 7 rolls back into the previous month.
        ca.set(Calendar.DATE,ca.get(Calendar.DATE) + AddDate );
        Date seven = null;	//结果
        try {
            // The format-then-parse step drops the time of day, leaving midnight of the target
            // date.
            seven = format.parse(( format.format(ca.getTime()) ));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Log.e("","前7天=="+format.format(seven));
        return format.format(seven);
    }


    /**
     * Throws ParseException when the start of s doesn't match formatStr; parsing stops at the
     * first unmatched character, so trailing text is ignored.
     */
    public static Date stringToDate(String s,String formatStr) throws ParseException {
        SimpleDateFormat sdf = new SimpleDateFormat(formatStr);
        Date date = sdf.parse(s);
        return date;
    }
    /**
     * The round trip through formatStr cuts the instant down to the pattern's precision; with
     * yyyy-MM-dd, the result is local midnight of that day.
     */
    public static Date longToDate(long longTemp,String formatStr) throws ParseException{
        Date date = new Date(longTemp);
        String str = dateToString(date,formatStr);
        date = stringToDate(str,formatStr);
        return date;
    }
    /**
     * Returns epoch milliseconds for the parsed string, read in the default time zone.
     */
    public static long stringToLong(String string,String formatStr) throws ParseException{
        Date date = stringToDate(string,formatStr);
        if (date == null) {
            return 0;
        } else {
            long longTemp = dateToLong(date);
            return longTemp;
        }
    }
    public static long dateToLong(Date date){
        return date.getTime();
    }

    /**
     * createtime must be decimal epoch milliseconds; non-numeric text throws NumberFormatException
     * before the try block. The result is local time to the second.
     */
    public static String setCreatetime(String createtime){
        Long creattime = Long.parseLong(createtime);

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = format.parse(( format.format(creattime) ));
            return format.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }



    /**
     * 设置时间格式
     * @return 格式化后的时间
     */
    public static String longToString(long longTime,String formatStr){
        // Uses the same format-then-parse round trip as setCreatetime, but with any pattern;
        // returns null only if the formatted text cannot be parsed back.
        SimpleDateFormat format = new SimpleDateFormat(formatStr);
        try {
            Date date = format.parse(format.format(longTime));
            return format.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * param must be in yyyy-MM form, and the initial day is the 1st because the pattern has no
     * day. On a parse failure this returns null, so callers must check the result before calling
     * show().
     */
    public static DatePickerDialog getDatePicker(Context context, final String title, String param, DatePickerDialog.OnDateSetListener onDateSetListener) {
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM");
        DatePickerDialog dataDialog = null;

        try {
            calendar.setTime(simpleDateFormat.parse(param));
            int currentYear = calendar.get(Calendar.YEAR);
            int currentMonth = calendar.get(Calendar.MONTH);
            int currentDay = calendar.get(Calendar.DAY_OF_MONTH);

            dataDialog = new DatePickerDialog(new ContextThemeWrapper(context, android.R.style.Theme_Holo_Light_Dialog_NoActionBar), onDateSetListener, currentYear, currentMonth, currentDay) {
                @Override
                protected void onCreate(Bundle savedInstanceState) {
                    super.onCreate(savedInstanceState);

                    // Looks up framework picker views by resource name; a view that isn't found is
                    // skipped, which leaves that part of the layout as it was.
                    LinearLayout llFirst = (LinearLayout) findViewById(getContext().getResources().getIdentifier("android:id/pickers", null, null));
                    if (llFirst != null) {
                        NumberPicker mobileMonthPicker = (NumberPicker) findViewById(getContext().getResources().getIdentifier("android:id/month", null, null));
                        NumberPicker mobileYearPicker = (NumberPicker) findViewById(getContext().getResources().getIdentifier("android:id/year", null, null));
                        // Clearing the container and adding year before month puts the columns in
                        // year-then-month order, whatever order the layout had.
                        llFirst.removeAllViews();
                        if (mobileYearPicker != null) {
                            llFirst.addView(mobileYearPicker);
                        }
                        if (mobileMonthPicker != null) {
                            llFirst.addView(mobileMonthPicker);
                        }

                    }

                    // 隐藏日期
                    View dayPickerView = (View) findViewById(getContext().getResources().getIdentifier("android:id/day", null, null));
                    if (dayPickerView != null) {
                        dayPickerView.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onDateChanged(DatePicker view, int year, int month, int day) {
                    super.onDateChanged(view, year, month, day);
                    // Sets the fixed title again on each change, so it stays shown while the user
                    // scrolls.
                    setTitle(title);
                }
            };

            //设置标题
            dataDialog.setTitle(title);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dataDialog;
    }

}
