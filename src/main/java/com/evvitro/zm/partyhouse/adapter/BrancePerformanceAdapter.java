/*
 * Lists per-department performance rows: the department name, the target and the performance
 * amount each followed by "元", the completeness text and a progress bar. The bar value is parsed
 * from the completeness text after removing "%" and "," and is capped at 100. Completeness text
 * that still fails to parse after stripping throws NumberFormatException during binding.
 */
package com.evvitro.zm.partyhouse.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.droidlover.xdroidmvp.data.DepPerformanceFormBeans;

import com.evvitro.zm.partyhouse.R;

public class BrancePerformanceAdapter extends BAdapter<DepPerformanceFormBeans> {
    public BrancePerformanceAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.item_brance_performance, null);
            holder.tv_store_name = (TextView) convertView.findViewById(R.id.tv_store_name);
            holder.tv_store_message_1 = (TextView) convertView.findViewById(R.id.tv_store_message_1);
            holder.tv_store_message_2 = (TextView) convertView.findViewById(R.id.tv_store_message_2);
            holder.pb_store_finish = (ProgressBar) convertView.findViewById(R.id.pb_store_finish);
            holder.tv_store_finish = (TextView) convertView.findViewById(R.id.tv_store_finish);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        DepPerformanceFormBeans bean = mListData.get(position);
        holder.tv_store_name.setText(bean.getDepName());
        holder.tv_store_message_1.setText(bean.getDtTarget() + "元");
        holder.tv_store_message_2.setText(bean.getPerformance() + "元");
        holder.tv_store_finish.setText(bean.getCompleteness());
        // For "85.6%", dCe is 85.6 and the int cast sets progress to 85. For "1,250%", dCe is
        // 1250, so the bar is capped at 100.
        double dCe = Double.parseDouble(bean.getCompleteness().replaceAll("%","").replaceAll(",", ""));
        if (dCe < 100)
            holder.pb_store_finish.setProgress((int) dCe);
        else
            holder.pb_store_finish.setProgress(100);
        return convertView;
    }

    class ViewHolder {
        TextView tv_store_name;
        TextView tv_store_message_1;
        TextView tv_store_message_2;
        ProgressBar pb_store_finish;
        TextView tv_store_finish;

    }
}
