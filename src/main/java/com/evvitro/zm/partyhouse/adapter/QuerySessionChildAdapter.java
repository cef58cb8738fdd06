/*
 * Fills one cell of the store grid inside a district row in the session-query list. Each cell
 * shows only the store's name, and cached holders make reused cells skip the view lookup.
 */
package com.evvitro.zm.partyhouse.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.droidlover.xdroidmvp.data.StoreListByCBean;

import com.evvitro.zm.partyhouse.R;

/**
 * Desc    查询场次 child
 */
public class QuerySessionChildAdapter extends BAdapter<StoreListByCBean.StoreListBean> {

    /**
     * The activity is given to the BAdapter base, which provides the inflater and the list data
     * used in getView.
     */
    public QuerySessionChildAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.item_query_session_child, null);
            holder.tv_session_store_title = convertView.findViewById(R.id.tv_session_store_title);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The position indexes the store list that the parent adapter passed to setListData for
        // this district.
        StoreListByCBean.StoreListBean bean = mListData.get(position);
        holder.tv_session_store_title.setText(bean.getStoreName()); //门店名

        return convertView;
    }

    public class ViewHolder{
        TextView tv_session_store_title;
    }
}
