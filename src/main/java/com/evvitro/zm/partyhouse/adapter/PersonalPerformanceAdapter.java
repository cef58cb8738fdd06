/*
 * Binds one row of the personal performance ranking: rank, name, target, performance and
 * completeness. The isOrderFinish flag decides which of the last two columns is highlighted in
 * color_e08024 while the other is shown in white. Both colors are set on every bind so that reused
 * rows follow the current flag.
 */
package com.evvitro.zm.partyhouse.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.droidlover.xdroidmvp.data.PersonalFormBeans;

import com.evvitro.zm.partyhouse.R;

/**
 * Desc     个人业绩  adapter
 */
public class PersonalPerformanceAdapter extends BAdapter<PersonalFormBeans.ListBean> {
    /**
     * The comment marks this as the deal-closed list mode. Changing it only affects rows when
     * getView binds them again.
     */
    public boolean isOrderFinish = false; //是否是成交单

    public void setOrderFinish(boolean orderFinish) {
        isOrderFinish = orderFinish;
    }

    public PersonalPerformanceAdapter(Activity activity) {
        super(activity);
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.item_personal_performance, null);
            holder.tv_title_1 = convertView.findViewById(R.id.tv_title_1);
            holder.tv_title_2 = convertView.findViewById(R.id.tv_title_2);
            holder.tv_title_3 = convertView.findViewById(R.id.tv_title_3);
            holder.tv_title_4 = convertView.findViewById(R.id.tv_title_4);
            holder.tv_title_5 = convertView.findViewById(R.id.tv_title_5);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        PersonalFormBeans.ListBean bean = mListData.get(position);

        // In deal-closed mode the completeness column is highlighted. Otherwise the performance
        // column is highlighted. Either way the other column is reset to white.
        if (isOrderFinish) {
            holder.tv_title_4.setTextColor(mAct.getResources().getColor(R.color.color_white));
            holder.tv_title_5.setTextColor(mAct.getResources().getColor(R.color.color_e08024));
        } else {
            holder.tv_title_4.setTextColor(mAct.getResources().getColor(R.color.color_e08024));
            holder.tv_title_5.setTextColor(mAct.getResources().getColor(R.color.color_white));
        }
        // Number fields go through String.valueOf. If a getter returns an int, passing it straight
        // to setText would make TextView read it as a string resource id.
        holder.tv_title_1.setText(String.valueOf(bean.getRanking()));
        holder.tv_title_2.setText(bean.getRealName());
        holder.tv_title_3.setText(String.valueOf(bean.getDutTarget()));
        holder.tv_title_4.setText(String.valueOf(bean.getPerformance()));
        // Completeness is set as returned, without conversion.
        holder.tv_title_5.setText(bean.getCompleteness());
        return convertView;
    }

    class ViewHolder {
        TextView tv_title_1, tv_title_2, tv_title_3, tv_title_4, tv_title_5;
    }
}
