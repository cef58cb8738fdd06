/*
 * Binds one row of the store performance ranking: rank, store name, target, performance and
 * completeness. The isOrderFinish flag moves the color_e08024 highlight between the performance
 * and completeness columns, as in the personal performance list. Both colors are set on every bind
 * so that reused rows follow the current flag.
 */
package com.evvitro.zm.partyhouse.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.droidlover.xdroidmvp.data.StoreFormBeans;

import com.evvitro.zm.partyhouse.R;

/**
 * Desc     门店 adapter
 */
public class StorePerformanceAdapter extends BAdapter<StoreFormBeans.ListBean> {
    /**
     * True highlights completeness and false highlights performance. A change only shows on rows
     * that getView binds afterwards.
     */
    public boolean isOrderFinish = false;

    public void setOrderFinish(boolean orderFinish) {
        isOrderFinish = orderFinish;
    }

    public StorePerformanceAdapter(Activity activity) {
        super(activity);
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.item_store_performance, null);
            holder.tv_title_1 = (TextView) convertView.findViewById(R.id.tv_title_1);
            holder.tv_title_2 = (TextView) convertView.findViewById(R.id.tv_title_2);
            holder.tv_title_3 = (TextView) convertView.findViewById(R.id.tv_title_3);
            holder.tv_title_4 = (TextView) convertView.findViewById(R.id.tv_title_4);
            holder.tv_title_5 = (TextView) convertView.findViewById(R.id.tv_title_5);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        StoreFormBeans.ListBean bean = mListData.get(position);
        // Both columns get a color in each branch, so a reused row cannot keep the highlight from
        // the other mode.
        if (isOrderFinish) {
            holder.tv_title_4.setTextColor(mAct.getResources().getColor(R.color.color_white));
            holder.tv_title_5.setTextColor(mAct.getResources().getColor(R.color.color_e08024));
        } else {
            holder.tv_title_4.setTextColor(mAct.getResources().getColor(R.color.color_e08024));
            holder.tv_title_5.setTextColor(mAct.getResources().getColor(R.color.color_white));
        }
        // Number fields go through String.valueOf, which avoids setText(int) reading them as
        // resource ids.
        holder.tv_title_1.setText(String.valueOf(bean.getRanking()));
        holder.tv_title_2.setText(bean.getName());
        holder.tv_title_3.setText(String.valueOf(bean.getTarget()));
        holder.tv_title_4.setText(String.valueOf(bean.getPerformance()));
        // Completeness is set as returned, without conversion.
        holder.tv_title_5.setText(bean.getCompleteness());
        return convertView;
    }

    class ViewHolder {
        TextView tv_title_1, tv_title_2, tv_title_3, tv_title_4, tv_title_5;
    }
}
