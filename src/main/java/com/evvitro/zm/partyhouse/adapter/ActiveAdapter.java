/*
 * Binds a list of ActiveBean records to rows of R.layout.item_active, one row per record, showing
 * a 1-based index, the party name and its date range. A view is inflated only when none is passed
 * in, and its ViewHolder is kept in the view's tag so recycled rows skip the findViewById lookups.
 */
package com.evvitro.zm.partyhouse.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.droidlover.xdroidmvp.data.ActiveBean;

import com.evvitro.zm.partyhouse.R;
import com.evvitro.zm.partyhouse.util.DataUtil;

public class ActiveAdapter extends BAdapter<ActiveBean> {


    public ActiveAdapter(Activity act) {
        super(act);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh;
        if (convertView == null) {
            vh = new ViewHolder();
            convertView = mInflater.inflate(R.layout.item_active, null);
            vh.tv_position = (TextView) convertView.findViewById(R.id.tv_position);
            vh.tv_title = (TextView) convertView.findViewById(R.id.tv_title);
            vh.tv_time = (TextView) convertView.findViewById(R.id.tv_time);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        ActiveBean activeBean = mListData.get(position);
        // The shown index is 1-based, so position 0 is passed as "1" to DataUtil.getIndex.
        String index = position + 1 + "";
        vh.tv_position.setText(DataUtil.getIndex(index));
        vh.tv_title.setText(activeBean.getMarketingPartyName());

        // Dashes become slashes and everything from the first space on is dropped, so a value
        // shaped like "YYYY-MM-DD hh:mm" shows as "YYYY/MM/DD"; each time must contain a space, or
        // indexOf gives -1 and substring throws.
        String beginTime = activeBean.getMarketingPartyBeginTime().replaceAll("-", "/");
        String endTime = activeBean.getMarketingPartyEndTime().replaceAll("-", "/");
        String beginTimes = beginTime.substring(0, beginTime.indexOf(" "));
        String endTimes = endTime.substring(0, endTime.indexOf(" "));
        vh.tv_time.setText(beginTimes + " - " + endTimes);
        return convertView;
    }

    class ViewHolder {
        TextView tv_position;
        TextView tv_title;
        TextView tv_time;
    }
}
