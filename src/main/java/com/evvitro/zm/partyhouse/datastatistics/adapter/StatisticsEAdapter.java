/*
 * Renders StatisticsEBean items into item_statistics_e rows with four text views, one per message
 * value. Views are looked up only when a row is first inflated and are kept in a ViewHolder in the
 * row's tag for reuse.
 */
package com.evvitro.zm.partyhouse.datastatistics.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evvitro.zm.partyhouse.R;
import com.evvitro.zm.partyhouse.adapter.BAdapter;
import com.evvitro.zm.partyhouse.bean.StatisticsEBean;

public class StatisticsEAdapter extends BAdapter<StatisticsEBean> {

    public StatisticsEAdapter(Activity mContext) {
        super(mContext);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A non-null convertView is an old row whose tag already holds its four text views.
        if (convertView == null) {
            holder = new ViewHolder();

            convertView = mInflater.inflate(R.layout.item_statistics_e, null);
            holder.tv_1 = (TextView) convertView.findViewById(R.id.tv_1);
            holder.tv_2 = (TextView) convertView.findViewById(R.id.tv_2);
            holder.tv_3 = (TextView) convertView.findViewById(R.id.tv_3);
            holder.tv_4 = (TextView) convertView.findViewById(R.id.tv_4);
            // The tag set here is the one cast back below, so rows from elsewhere would fail that
            // cast.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Each call rewrites all four text views from the bean at this position in the inherited
        // list.
        StatisticsEBean bean = mListData.get(position);
        holder.tv_1.setText(bean.getMessage1());
        holder.tv_2.setText(bean.getMessage2());
        holder.tv_3.setText(bean.getMessage3());
        holder.tv_4.setText(bean.getMessage4());
        return convertView;
    }

    class ViewHolder {
        TextView tv_1;
        TextView tv_2;
        TextView tv_3;
        TextView tv_4;
    }
}
