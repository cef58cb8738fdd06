/*
 * Shows one row per district: a title plus a non-scrolling grid of that district's stores. Each
 * bind gives the grid a fresh child adapter with the district's store list. A tap in the grid
 * reports the district position together with the store position to the OnClickItemListener passed
 * to the constructor.
 */
package com.evvitro.zm.partyhouse.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import cn.droidlover.xdroidmvp.data.StoreListByCBean;

import com.evvitro.zm.partyhouse.R;
import com.evvitro.zm.partyhouse.inter.OnClickItemListener;
import com.evvitro.zm.partyhouse.view.NoScrolGridView;

/**
 * Desc    查询场次
 */
public class QuerySessionAdapter extends BAdapter<StoreListByCBean> {
    /**
     * This listener receives (district index, store index) for every store tap, from every row.
     */
    OnClickItemListener onClickItemListener;

    public QuerySessionAdapter(Activity activity,OnClickItemListener onClickItemListener) {
        super(activity);
        this.onClickItemListener = onClickItemListener;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.item_query_session, null);
            holder.tv_item_session_title = convertView.findViewById(R.id.tv_item_session_title);
            holder.ngv_item_session_store = convertView.findViewById(R.id.ngv_item_session_store);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        StoreListByCBean bean = mListData.get(position);
        holder.tv_item_session_title.setText(bean.getDistrictName());
        // A new child adapter is made on every bind, so a reused grid never keeps the previous
        // district's stores.
        QuerySessionChildAdapter adapter = new QuerySessionChildAdapter(mAct);
        holder.ngv_item_session_store.setAdapter(adapter);
        adapter.setListData(bean.getStoreList());

        // Setting the listener again on each bind replaces the one left on a reused grid. The
        // captured position therefore always matches the district shown now.
        holder.ngv_item_session_store.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position2, long id) {
                onClickItemListener.onClickItem(position,position2);
            }
        });
        return convertView;
    }


    public class ViewHolder {
        TextView tv_item_session_title; //场次名字
        NoScrolGridView ngv_item_session_store; //场次
    }
}
