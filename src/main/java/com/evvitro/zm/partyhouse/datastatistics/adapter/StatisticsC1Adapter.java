/*
 * Binds a StatisticsCBean to each row of item_statistics_c, copying its six message values into
 * six text views. A ViewHolder kept in the row's tag lets a reused row skip the findViewById calls
 * and only have its text replaced.
 */
package com.evvitro.zm.partyhouse.datastatistics.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evvitro.zm.partyhouse.R;
import com.evvitro.zm.partyhouse.adapter.BAdapter;
import com.evvitro.zm.partyhouse.bean.StatisticsCBean;

public class StatisticsC1Adapter extends BAdapter<StatisticsCBean> {

    public StatisticsC1Adapter(Activity mContext) {
        super(mContext);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        // With no reusable row, a fresh layout is inflated and each of its six text views is found
        // once and stored in the holder.
        if (convertView == null) {
            holder = new ViewHolder();

            convertView = mInflater.inflate(R.layout.item_statistics_c, null);
            holder.tv_1 = (TextView) convertView.findViewById(R.id.tv_1);
            holder.tv_2 = (TextView) convertView.findViewById(R.id.tv_2);
            holder.tv_3 = (TextView) convertView.findViewById(R.id.tv_3);
            holder.tv_4 = (TextView) convertView.findViewById(R.id.tv_4);
            holder.tv_5 = (TextView) convertView.findViewById(R.id.tv_5);
            holder.tv_6 = (TextView) convertView.findViewById(R.id.tv_6);

            // The cast in the else branch depends on this tag, so any row passed back in must have
            // been built here.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The bean at this position supplies message1 to message6 in order. Every view is set on
        // each call, which is why a reused row never keeps stale text.
        StatisticsCBean bean = mListData.get(position);
        holder.tv_1.setText(bean.getMessage1());
        holder.tv_2.setText(bean.getMessage2());
        holder.tv_3.setText(bean.getMessage3());
        holder.tv_4.setText(bean.getMessage4());
        holder.tv_5.setText(bean.getMessage5());
        holder.tv_6.setText(bean.getMessage6());

        return convertView;
    }

    class ViewHolder {
        TextView tv_1;
        TextView tv_2;
        TextView tv_3;
        TextView tv_4;
        TextView tv_5;
        TextView tv_6;
    }
}
