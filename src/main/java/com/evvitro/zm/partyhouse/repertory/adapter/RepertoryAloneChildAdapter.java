/*
 * List adapter for the items of one stock operation. Each row shows item name, a category label,
 * unit, unit price, changed quantity and total amount. The type code is mapped to one of two fixed
 * Chinese labels. The amount is formatted to two decimals unless it is exactly "0", which is shown
 * as is. Views are cached in a ViewHolder on the row's tag.
 */
package com.evvitro.zm.partyhouse.repertory.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.droidlover.xdroidmvp.data.RuStockBean;

import com.evvitro.zm.partyhouse.R;
import com.evvitro.zm.partyhouse.adapter.BAdapter;

import java.text.DecimalFormat;

public class RepertoryAloneChildAdapter extends BAdapter<RuStockBean> {
    public RepertoryAloneChildAdapter(Activity a) {
        super(a);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.item_repertory_alone_child, null);
            holder.mTvRepertoryName = (TextView) convertView.findViewById(R.id.tv_repertory_name);
            holder.mTvRepertoryClass = (TextView) convertView.findViewById(R.id.tv_repertory_class);
            holder.mTvRepertoryUnit = (TextView) convertView.findViewById(R.id.tv_repertory_unit);
            holder.mTvRepertoryPriceOne = (TextView) convertView.findViewById(R.id.tv_repertory_price_one);
            holder.mTvRepertoryNum = (TextView) convertView.findViewById(R.id.tv_repertory_num);
            holder.mTvRepertoryMoney = (TextView) convertView.findViewById(R.id.tv_repertory_money);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        RuStockBean bean = mListData.get(position);
        holder.mTvRepertoryName.setText(bean.getStoreStockName());
        // Only these two codes set the label. Any other type, including null, leaves the text from
        // a recycled row in place.
        if ("drink_type".equals(bean.getStoreStockType())){
            holder.mTvRepertoryClass.setText("酒水饮品");
        } else  if ("low_privce".equals(bean.getStoreStockType())){
            holder.mTvRepertoryClass.setText("低值易耗品");
        }

        holder.mTvRepertoryUnit.setText(bean.getStoreStockUnit());
        holder.mTvRepertoryPriceOne.setText(bean.getStoreStockPrice());
        holder.mTvRepertoryNum.setText(bean.getStockOperationChangeNumber());
        // Only the exact string "0" skips formatting and shows as 0 rather than 0.00. Other values
        // go through df: "0.0" shows as 0.00 and "7" as 7.00.
        if ("0".equals(bean.getStoreStockAllMoney())) {
            holder.mTvRepertoryMoney.setText("0");
        } else {
            holder.mTvRepertoryMoney.setText(df.format(Double.parseDouble(bean.getStoreStockAllMoney())));
        }
        return convertView;
    }

    /**
     * Declared after getView but initialised when the adapter is built, so it is ready before the
     * first row is bound.
     */
    DecimalFormat df = new DecimalFormat("#0.00");

    class ViewHolder {
        TextView mTvRepertoryName, mTvRepertoryClass, mTvRepertoryUnit, mTvRepertoryPriceOne, mTvRepertoryNum, mTvRepertoryMoney;
    }
}
