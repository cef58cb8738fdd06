/*
 * Read-only list adapter for stock rows. Each row shows name, sell price, unit, stock number and
 * sold number straight from StockBySIdBean, with no parsing or arithmetic. Row views are inflated
 * once and their TextViews cached in a ViewHolder kept in the view tag, so recycled rows skip the
 * lookups. Because every field is set on each bind, a recycled row never shows values from its
 * previous item.
 */
package com.evvitro.zm.partyhouse.repertory.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.droidlover.xdroidmvp.data.StockBySIdBean;

import com.evvitro.zm.partyhouse.R;
import com.evvitro.zm.partyhouse.adapter.BAdapter;

public class RepertoryAdapter extends BAdapter<StockBySIdBean> {
    public RepertoryAdapter(Activity a) {
        super(a);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null){
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.item_repertory,null);
            holder.mTvRepertoryName = (TextView) convertView.findViewById(R.id.tv_repertory_name);
            holder.mTvRepertorySale = (TextView) convertView.findViewById(R.id.tv_repertory_sale);
            holder.mTvRepertoryUnit = (TextView) convertView.findViewById(R.id.tv_repertory_unit);
            holder.mTvRepertoryNum = (TextView) convertView.findViewById(R.id.tv_repertory_num);
            holder.mTvRepertoryVolume = (TextView) convertView.findViewById(R.id.tv_repertory_volume);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        StockBySIdBean bean = mListData.get(position);
        holder.mTvRepertoryName.setText(bean.getStoreStockName());
        // Shows getStoreStockSellPrice, whereas InStoreageAdapter shows getStoreStockPrice from
        // the same bean type.
        holder.mTvRepertorySale.setText(bean.getStoreStockSellPrice());
        holder.mTvRepertoryUnit.setText(bean.getStoreStockUnit());
        holder.mTvRepertoryNum.setText(bean.getStoreStockNumber());
        // The volume column holds the sold number as given, not an amount computed from price and
        // quantity.
        holder.mTvRepertoryVolume.setText(bean.getStoreStockSellNumber());
        return convertView;
    }

    class ViewHolder{
        TextView mTvRepertoryName,mTvRepertorySale,mTvRepertoryUnit,mTvRepertoryNum,mTvRepertoryVolume;

    }
}
