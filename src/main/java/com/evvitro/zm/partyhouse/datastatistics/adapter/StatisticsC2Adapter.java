/*
 * Fills list rows from StatisticsDBean items using the item_statistics_d layout, putting five
 * message values into five text views. The ViewHolder pattern caches the text views in each row's
 * tag so recycling a row costs only five setText calls.
 */
package com.evvitro.zm.partyhouse.datastatistics.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evvitro.zm.partyhouse.R;
import com.evvitro.zm.partyhouse.adapter.BAdapter;
import com.evvitro.zm.partyhouse.bean.StatisticsDBean;

public class StatisticsC2Adapter extends BAdapter<StatisticsDBean> {

    public StatisticsC2Adapter(Activity mContext) {
        super(mContext);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        // Only a missing convertView triggers inflation and the five lookups. Otherwise the cached
        // holder is reused.
        if (convertView == null) {
            holder = new ViewHolder();

            convertView = mInflater.inflate(R.layout.item_statistics_d, null);
            holder.tv_1 = (TextView) convertView.findViewById(R.id.tv_1);
            holder.tv_2 = (TextView) convertView.findViewById(R.id.tv_2);
            holder.tv_3 = (TextView) convertView.findViewById(R.id.tv_3);
            holder.tv_4 = (TextView) convertView.findViewById(R.id.tv_4);
            holder.tv_5 = (TextView) convertView.findViewById(R.id.tv_5);

            // The holder stored here is what the else branch casts back, tying each reused row to
            // this adapter.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Position must be a valid index into the inherited data list. All five fields are
        // overwritten so reused rows show only this bean.
        StatisticsDBean bean = mListData.get(position);
        holder.tv_1.setText(bean.getMessage1());
        holder.tv_2.setText(bean.getMessage2());
        holder.tv_3.setText(bean.getMessage3());
        holder.tv_4.setText(bean.getMessage4());
        holder.tv_5.setText(bean.getMessage5());

        return convertView;
    }

    class ViewHolder {
        TextView tv_1;
        TextView tv_2;
        TextView tv_3;
        TextView tv_4;
        TextView tv_5;
    }
}
