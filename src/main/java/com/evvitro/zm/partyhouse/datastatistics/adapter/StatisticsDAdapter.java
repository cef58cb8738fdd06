/*
 * Turns each StatisticsDBean into an item_statistics_d row whose five text views show the bean's
 * message1 to message5. Text views are found once per inflated row and then reached through the
 * ViewHolder saved in the row's tag.
 */
package com.evvitro.zm.partyhouse.datastatistics.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evvitro.zm.partyhouse.R;
import com.evvitro.zm.partyhouse.adapter.BAdapter;
import com.evvitro.zm.partyhouse.bean.StatisticsDBean;

public class StatisticsDAdapter extends BAdapter<StatisticsDBean> {

    public StatisticsDAdapter(Activity mContext) {
        super(mContext);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        // Inflation and lookup happen only when the list supplies no row to recycle.
        if (convertView == null) {
            holder = new ViewHolder();

            convertView = mInflater.inflate(R.layout.item_statistics_d, null);
            holder.tv_1 = (TextView) convertView.findViewById(R.id.tv_1);
            holder.tv_2 = (TextView) convertView.findViewById(R.id.tv_2);
            holder.tv_3 = (TextView) convertView.findViewById(R.id.tv_3);
            holder.tv_4 = (TextView) convertView.findViewById(R.id.tv_4);
            holder.tv_5 = (TextView) convertView.findViewById(R.id.tv_5);

            // Saving the holder lets the else branch recover the five text views with one getTag
            // call and a cast.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The bean is read from the inherited data list by position. Setting every field on each
        // call keeps recycled rows from showing earlier beans.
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
