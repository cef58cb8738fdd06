/*
 * List adapter for stock rows that switches between a read-only display and an entry mode for a
 * quantity. Each row shows name, price, unit, and a total computed as price times stock number,
 * formatted to two decimals. When the flag set by setInStoreIng is on, the number field becomes an
 * enabled, empty, white-backed input. When it is off, the field is disabled, has no background and
 * shows the current stock number. Views are cached in a ViewHolder kept in the row's tag.
 */
package com.evvitro.zm.partyhouse.repertory.adapter;

import android.app.Activity;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import cn.droidlover.xdroidmvp.data.StockBySIdBean;

import com.evvitro.zm.partyhouse.R;
import com.evvitro.zm.partyhouse.adapter.BAdapter;

import java.text.DecimalFormat;

public class InStoreageAdapter extends BAdapter<StockBySIdBean> {

    /**
     * Read on each getView call, so a change affects only rows bound after it.
     */
    boolean isInStoreIng = false;
    public InStoreageAdapter(Activity a) {
        super(a);
    }


    /**
     * Pattern #0.00 always gives two decimals and at least one integer digit; for example, 3
     * becomes 3.00 and 0.5 becomes 0.50.
     */
    DecimalFormat df = new DecimalFormat("#0.00");

    public void setInStoreIng(boolean inStoreIng) {
        isInStoreIng = inStoreIng;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null){
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.item_instorage,null);
            holder.mTvRepertoryName = (TextView) convertView.findViewById(R.id.tv_repertory_name);
            holder.mTvRepertorySale = (TextView) convertView.findViewById(R.id.tv_repertory_sale);
            holder.mTvRepertoryUnit = (TextView) convertView.findViewById(R.id.tv_repertory_unit);
            holder.mTvRepertoryNum = (EditText) convertView.findViewById(R.id.tv_repertory_num);
            holder.mTvRepertoryVolume = (TextView) convertView.findViewById(R.id.tv_repertory_volume);

            // Set only when the row is first created; recycled rows keep it.
            holder.mTvRepertoryNum.setInputType(InputType.TYPE_CLASS_NUMBER);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        StockBySIdBean bean = mListData.get(position);
        holder.mTvRepertoryName.setText(bean.getStoreStockName());
        holder.mTvRepertorySale.setText(bean.getStoreStockPrice());
        holder.mTvRepertoryUnit.setText(bean.getStoreStockUnit());
        // Price is parsed as a double and the number as an int; for example, "12.5" and "4" give
        // 50.00. A blank or non-numeric value throws NumberFormatException.
        holder.mTvRepertoryVolume.setText(df.format(Double.parseDouble(bean.getStoreStockPrice())*Integer.parseInt(bean.getStoreStockNumber())));
        if (isInStoreIng){
            holder.mTvRepertoryNum.setBackgroundColor(mAct.getResources().getColor(R.color.color_white));
            holder.mTvRepertoryNum.setEnabled(true);
            // In entry mode the field starts empty on every bind, so it does not carry the stock
            // number.
            holder.mTvRepertoryNum.setText("");
            holder.mTvRepertoryNum.setTextColor(mAct.getResources().getColor(R.color.color_black));

        } else {
            holder.mTvRepertoryNum.setBackground(null);
            holder.mTvRepertoryNum.setEnabled(false);
            holder.mTvRepertoryNum.setText(bean.getStoreStockNumber());
            holder.mTvRepertoryNum.setTextColor(mAct.getResources().getColor(R.color.color_white));
        }
        return convertView;
    }

    public class ViewHolder{

        TextView mTvRepertoryName,mTvRepertorySale,mTvRepertoryUnit,mTvRepertoryVolume;
        /**
         * Public, unlike the other holder fields, so the entry field can be reached from outside
         * the adapter.
         */
        public EditText mTvRepertoryNum;

    }
}
