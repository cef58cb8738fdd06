/*
 * List adapter for sales outbound records. Each row shows the store, amount, customer name and
 * contact, booked dates, session types, outbound time and the person's real name, each after a
 * fixed Chinese label. For each reservation in the bean, the date is re-formatted into a
 * year-month-day form and appended to a space-separated list. Its session code becomes 日场 when it
 * equals 10:00-17:00 and 夜场 otherwise. The outbound time is the create-time string with its last
 * two characters cut off.
 */
package com.evvitro.zm.partyhouse.repertory.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.droidlover.xdroidmvp.data.SaleStockBean;

import com.evvitro.zm.partyhouse.R;
import com.evvitro.zm.partyhouse.adapter.BAdapter;
import com.evvitro.zm.partyhouse.util.DateUtil;

import java.text.DecimalFormat;
import java.text.ParseException;

public class SaleAloneAdapter extends BAdapter<SaleStockBean> {

    public SaleAloneAdapter(Activity a) {
        super(a);
    }


    DecimalFormat df = new DecimalFormat("#0.00");

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.item_sale_alone, null);
            holder.tv_sale_store_name = (TextView) convertView.findViewById(R.id.tv_sale_store_name);
            holder.tv_sale_money = (TextView) convertView.findViewById(R.id.tv_sale_money);
            holder.tv_sale_name = (TextView) convertView.findViewById(R.id.tv_sale_name);
            holder.tv_sale_book_time = (TextView) convertView.findViewById(R.id.tv_sale_book_time);
            holder.tv_sale_out_storage_time = (TextView) convertView.findViewById(R.id.tv_sale_out_storage_time);
            holder.tv_sale_phone = (TextView) convertView.findViewById(R.id.tv_sale_phone);
            holder.tv_sale_type = (TextView) convertView.findViewById(R.id.tv_sale_type);
            holder.tv_sale_person = (TextView) convertView.findViewById(R.id.tv_sale_person);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        SaleStockBean bean = mListData.get(position);
        holder.tv_sale_store_name.setText(bean.getStoreName());
        holder.tv_sale_money.setText("金额:" + bean.getStoreStockAllMoney());
        holder.tv_sale_name.setText("客户姓名:" + bean.getStoreOrderUserName());
        // Both strings grow across reservations. bookTime keeps a leading space, so two dates D1
        // and D2 give " D1 D2".
        String bookTime = "";
        String bookType = "";
        // getOrderIdReserves must not be null; an empty list leaves both strings empty.
        for (int i = 0; i < bean.getOrderIdReserves().size(); i++) {
            try {
                // A date that fails to parse is left out of bookTime, but its session type is
                // still added below, so the two lists can differ in length.
                bookTime = bookTime + " " + DateUtil.longToString(DateUtil.stringToLong(bean.getOrderIdReserves().get(i).getStoreOrderReserveTime(), "yyyy-MM-dd"), "yyyy年MM月dd日");
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // Any session id other than exactly 10:00-17:00, including null, counts as 夜场.
            if ("10:00-17:00".equals(bean.getOrderIdReserves().get(i).getStoreOrderCcId())){
                bookType = bookType + "-日场" ;
            } else {
                bookType = bookType + "-夜场" ;
            }
        }
        // Drops the leading dash, so "-日场-夜场" becomes "日场-夜场". With no reservation it
        // stays empty.
        if (bookType.length() > 0) bookType = bookType.substring(1,bookType.length());

        holder.tv_sale_book_time.setText("预定场次:" + bookTime);
        // Cuts the last two characters; for example, "abcdef" becomes "abcd". A string shorter
        // than two characters throws StringIndexOutOfBoundsException.
        String outTime = bean.getStoreOrderCreateTime().substring(0, bean
                .getStoreOrderCreateTime().length() -2);

        holder.tv_sale_out_storage_time.setText("出库时间:" +outTime);
        holder.tv_sale_phone.setText("联系方式:" + bean.getStoreOrderUserContactWay());
        holder.tv_sale_type.setText("场次类型:" + bookType);
        holder.tv_sale_person.setText("出库人:" + bean.getRealName());
        return convertView;
    }

    class ViewHolder {
        TextView tv_sale_store_name, tv_sale_money, tv_sale_name, tv_sale_book_time, tv_sale_out_storage_time, tv_sale_phone, tv_sale_type, tv_sale_person;
    }
}
