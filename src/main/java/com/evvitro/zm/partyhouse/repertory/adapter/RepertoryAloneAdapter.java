/*
 * List adapter for stock operation records. Each row shows the store name, the operation time, the
 * person's real name and the total amount to two decimals. The time string is parsed and
 * re-formatted with the same yyyy-MM-dd HH:mm pattern, which brings it into that layout. If
 * parsing fails, the error is printed and the rest of the row is still filled.
 */
package com.evvitro.zm.partyhouse.repertory.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.droidlover.xdroidmvp.data.RuStockBean;

import com.evvitro.zm.partyhouse.R;
import com.evvitro.zm.partyhouse.adapter.BAdapter;
import com.evvitro.zm.partyhouse.util.DateUtil;

import java.text.DecimalFormat;
import java.text.ParseException;

public class RepertoryAloneAdapter extends BAdapter<RuStockBean> {
    public RepertoryAloneAdapter(Activity a) {
        super(a);
    }
    DecimalFormat df = new DecimalFormat("#0.00");

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.item_repertory_alone, null);
            holder.mTvRepertoryName = (TextView) convertView.findViewById(R.id.tv_repertory_name);
            holder.mTvRepertoryTime = (TextView) convertView.findViewById(R.id.tv_repertory_time);
            holder.mTvRepertoryPerson = (TextView) convertView.findViewById(R.id.tv_repertory_person);
            holder.mTvRepertoryMoney = (TextView) convertView.findViewById(R.id.tv_repertory_money);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        RuStockBean bean = mListData.get(position);
        holder.mTvRepertoryName.setText(bean.getStoreName());
        try {
            // When parsing fails, setText is skipped, so a recycled row keeps the previous item's
            // time.
            holder.mTvRepertoryTime.setText(DateUtil.longToString(DateUtil.stringToLong(bean.getStockOperationCreateTime(), "yyyy-MM-dd HH:mm"),
                    "yyyy-MM-dd HH:mm"));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        holder.mTvRepertoryPerson.setText(bean.getRealName());
        // A value such as "12.5" shows as 12.50. A non-numeric total throws NumberFormatException,
        // and a null one throws NullPointerException.
        holder.mTvRepertoryMoney.setText(df.format(Double.parseDouble(bean.getStoreStockAllMoney())));
        return convertView;
    }

    class ViewHolder {
        TextView mTvRepertoryName, mTvRepertoryTime, mTvRepertoryPerson, mTvRepertoryMoney;

    }
}
