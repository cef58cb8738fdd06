/*
 * Builds bottom wheel-picker dialogs: one-column and two-column ColumnWheelDialogs, and a
 * date-time dialog limited to the range from a fixed start year up to now. Each dialog is shown
 * first and then configured, so the returned dialog is already on screen. Pressing OK passes the
 * chosen text and an id to OnSelectWheelListener.selection; the callback then returns false.
 */
package com.evvitro.zm.partyhouse.util;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.evvitro.zm.partyhouse.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import jsc.kit.wheel.base.WheelItem;
import jsc.kit.wheel.dialog.ColumnWheelDialog;
import jsc.kit.wheel.dialog.DateTimeWheelDialog;

public class DialogUtil {

    /**
     * index sets the initial row of the single column; the cancel button has no handler.
     */
    public static ColumnWheelDialog creatBottomDialog(Context context, WheelItem[] wheelItems,
                                                      int strTitle, int index, final OnSelectWheelListener
            listener) {
        ColumnWheelDialog<WheelItem,WheelItem,WheelItem,WheelItem,WheelItem> dialog = new ColumnWheelDialog<>(
                context);

        //显示对话框
        dialog.show();
        //标题内容
        dialog.setTitle(context.getResources().getString(strTitle));
        //取消按钮
        dialog.setCancelButton(context.getResources().getString(R.string.str_cancel), null);
        //确定按钮
        dialog.setOKButton(context.getResources().getString(R.string.str_sure),
                new ColumnWheelDialog.OnClickCallBack<WheelItem,WheelItem,WheelItem,WheelItem,WheelItem>() {
                    @Override
                    public boolean callBack(View btnView, @Nullable WheelItem item0,
                                            @Nullable WheelItem item1, @Nullable WheelItem item2,
                                            @Nullable WheelItem item3, @Nullable WheelItem item4) {
                        // Only the first column is read, so wheelItems must be non-empty for item0
                        // to hold a selection.
                        listener.selection(item0.getShowText(),item0.getId());
                        return false;
                    }
                });
        //第一个区域的显示文本内容
        dialog.setItems(wheelItems,null,null,null,null);
        //默认选中的行
        dialog.setSelected(index,0,0,0,0);

        return dialog;
    }

    /**
     * index1 and index2 set the initial rows of the two columns; only the second column's choice
     * reaches the listener.
     */
    public static ColumnWheelDialog creatBottomDialog(Context context, WheelItem[] wheelItems1,
                                                      WheelItem[] wheelItems2,
                                                      int strTitle, int index1, int index2, final OnSelectWheelListener listener) {
        ColumnWheelDialog<WheelItem,WheelItem,WheelItem,WheelItem,WheelItem> dialog = new ColumnWheelDialog<>(
                context);

        //显示对话框
        dialog.show();
        //标题内容
        dialog.setTitle(context.getResources().getString(strTitle));
        //取消按钮
        dialog.setCancelButton(context.getResources().getString(R.string.str_cancel), null);
        //确定按钮
        dialog.setOKButton(context.getResources().getString(R.string.str_sure),
                new ColumnWheelDialog.OnClickCallBack<WheelItem,WheelItem,WheelItem,WheelItem,WheelItem>() {
                    @Override
                    public boolean callBack(View btnView, @Nullable WheelItem item0,
                                            @Nullable WheelItem item1, @Nullable WheelItem item2,
                                            @Nullable WheelItem item3, @Nullable WheelItem item4) {
                        // Reports item1, the second column's selection; item0 is not passed on.
                        listener.selection(item1.getShowText(),item1.getId());
                        return false;
                    }
                });
        //前两个区域的显示文本内容
        dialog.setItems(wheelItems1, wheelItems2, null, null, null);
        //默认选中的行
        dialog.setSelected(index1, index2, 0, 0, 0);

        return dialog;
    }

    /**
     * The lower bound is the first minute of the year set below, with seconds left as they are
     * now. The upper bound is the current date and time.
     */
    public static DateTimeWheelDialog createTimeDialog(Context context,String timePattern,final OnSelectWheelListener listener){
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, 1960);
        calendar.set(Calendar.MONTH, 0);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        Date date1 = calendar.getTime();

        // A fresh Calendar gives the current moment as the upper bound, so future dates cannot be
        // picked.
        calendar = Calendar.getInstance();
        Date date2 = calendar.getTime();

        DateTimeWheelDialog dateTimeWheelDialog = new DateTimeWheelDialog(context);
        dateTimeWheelDialog.show();
        dateTimeWheelDialog.setTitle("选择日期");
        dateTimeWheelDialog.configShowUI(1);
        //取消按钮
        dateTimeWheelDialog.setCancelButton(context.getResources().getString(R.string.str_cancel), null);
        //确定按钮
        dateTimeWheelDialog.setOKButton(context.getResources().getString(R.string.str_sure),
                new DateTimeWheelDialog.OnClickCallBack() {
                    @Override
                    public boolean callBack(View btnView, @NonNull Date date) {
                        // timePattern decides the text passed to the listener, so yyyy-MM-dd gives
                        // only the date part; the id is always "0".
                        String str =  new SimpleDateFormat(timePattern).format(date);
                        listener.selection(str,"0");
                        return false;
                    }
                });
        dateTimeWheelDialog.setDateArea(date1, date2, true);
        // The selection starts at the current moment, which is the upper bound of the range.
        dateTimeWheelDialog.updateSelectedDate(new Date());
        return dateTimeWheelDialog;
    }
}
