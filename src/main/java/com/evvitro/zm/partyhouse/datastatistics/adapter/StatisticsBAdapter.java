/*
 * Shows one StatisticsBean per list row. Each new row inflates item_statistics once and keeps its
 * seven text views in a ViewHolder stored in the row's tag, so recycled rows skip the lookups and
 * only get new text.
 */
package com.evvitro.zm.partyhouse.datastatistics.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evvitro.zm.partyhouse.R;
import com.evvitro.zm.partyhouse.adapter.BAdapter;
import com.evvitro.zm.partyhouse.bean.StatisticsBean;

public class StatisticsBAdapter extends BAdapter<StatisticsBean> {

    public StatisticsBAdapter(Activity mContext) {
        super(mContext);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        // A null convertView means the list has no old row to reuse, so the layout is inflated and
        // its views are looked up once here.
        if (convertView == null) {
            holder = new ViewHolder();

            convertView = mInflater.inflate(R.layout.item_statistics, null);
            holder.tv_1 = (TextView) convertView.findViewById(R.id.tv_1);
            holder.tv_2 = (TextView) convertView.findViewById(R.id.tv_2);
            holder.tv_3 = (TextView) convertView.findViewById(R.id.tv_3);
            holder.tv_4 = (TextView) convertView.findViewById(R.id.tv_4);
            holder.tv_5 = (TextView) convertView.findViewById(R.id.tv_5);
            holder.tv_6 = (TextView) convertView.findViewById(R.id.tv_6);
            holder.tv_7 = (TextView) convertView.findViewById(R.id.tv_7);

            // Later calls with a recycled row read this tag back and cast it, so every row this
            // adapter hands out must carry its ViewHolder.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Position indexes the data list inherited from BAdapter and must be inside it. The text
        // is rewritten on every call, so a reused row shows none of its old values.
        StatisticsBean bean = mListData.get(position);
        holder.tv_1.setText(bean.getDate());
        holder.tv_2.setText(bean.getCity());
        holder.tv_3.setText(bean.getDistric());
        holder.tv_4.setText(bean.getNum());
        holder.tv_5.setText(bean.getMoney());
        holder.tv_6.setText(bean.getMoney1());
        holder.tv_7.setText(bean.getMoney2());

        return convertView;
    }

    class ViewHolder {
        TextView tv_1;
        TextView tv_2;
        TextView tv_3;
        TextView tv_4;
        TextView tv_5;
        TextView tv_6;
        TextView tv_7;
    }
}
