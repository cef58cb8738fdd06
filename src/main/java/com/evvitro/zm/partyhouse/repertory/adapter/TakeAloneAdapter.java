/*
 * Binds each TakeStockAloneBean to an item_take_alone row showing store name, a shortened creation
 * time, a status label and the total amount. The sign of the total decides the row: a negative
 * total marks it "异常" in color_E60012, and anything else marks it "正常" in white. Each branch sets
 * all four text colors, because a recycled row reuses a ViewHolder whose views keep whatever color
 * the previous bind left.
 */
package com.evvitro.zm.partyhouse.repertory.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.droidlover.xdroidmvp.data.TakeStockAloneBean;

import com.evvitro.zm.partyhouse.R;
import com.evvitro.zm.partyhouse.adapter.BAdapter;

import java.text.DecimalFormat;

///////////////////////////////////////////////库存列表adapter////////////////////////////////////////////
public class TakeAloneAdapter extends BAdapter<TakeStockAloneBean> {
    /**
     * Formats totals with exactly two decimals, e.g. -3 becomes "-3.00".
     */
    DecimalFormat df = new DecimalFormat("#0.00");

    public TakeAloneAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        final ViewHolder holder;
        // Views are looked up only when inflating; recycled rows get the holder back from the tag.
        if (convertView == null) {
            holder = new ViewHolder();
            view = mInflater.inflate(R.layout.item_take_alone, null);
            holder.mTvRepertoryName = (TextView) view.findViewById(R.id.tv_repertory_name);
            holder.mTvRepertoryTime = (TextView) view.findViewById(R.id.tv_repertory_time);
            holder.mTvRepertoryPerson = (TextView) view.findViewById(R.id.tv_repertory_person);
            holder.mTvRepertoryMoney = (TextView) view.findViewById(R.id.tv_repertory_money);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }
        TakeStockAloneBean bean = mListData.get(position);
        holder.mTvRepertoryName.setText(bean.getStoreName());
        // Drops the last two characters of the creation time; a null time throws
        // NullPointerException and a value shorter than two characters throws
        // StringIndexOutOfBoundsException.
        String str = bean.getStockOperationCreateTime().substring(0,
                bean.getStockOperationCreateTime().length() - 2);
        holder.mTvRepertoryTime.setText(str);
        // TextUtils.isEmpty treats null and "" alike, so both take the else branch and never reach
        // parseDouble.
        if (!TextUtils.isEmpty(bean.getStoreStockAllMoney())) {
            holder.mTvRepertoryMoney.setText(df.format(Double.parseDouble(bean.getStoreStockAllMoney())) + "");
            // Zero counts as normal; only a strictly negative total, e.g. "-0.5", takes the
            // abnormal branch.
            if (Double.parseDouble(bean.getStoreStockAllMoney()) < 0) {
                holder.mTvRepertoryPerson.setText("异常");
                holder.mTvRepertoryName.setTextColor(mAct.getResources().getColor(R.color.color_E60012));
                holder.mTvRepertoryTime.setTextColor(mAct.getResources().getColor(R.color.color_E60012));
                holder.mTvRepertoryMoney.setTextColor(mAct.getResources().getColor(R.color.color_E60012));
                holder.mTvRepertoryPerson.setTextColor(mAct.getResources().getColor(R.color.color_E60012));
            } else {
                holder.mTvRepertoryPerson.setText("正常");
                holder.mTvRepertoryName.setTextColor(mAct.getResources().getColor(R.color.color_white));
                holder.mTvRepertoryTime.setTextColor(mAct.getResources().getColor(R.color.color_white));
                holder.mTvRepertoryMoney.setTextColor(mAct.getResources().getColor(R.color.color_white));
                holder.mTvRepertoryPerson.setTextColor(mAct.getResources().getColor(R.color.color_white));
            }
        } else {
            holder.mTvRepertoryPerson.setText("正常");
            // String concatenation yields "0.0" with one decimal, not the "0.00" the formatter
            // would give.
            holder.mTvRepertoryMoney.setText(0.0 + "");
            // reset colors a recycled row may still carry from an abnormal entry
            holder.mTvRepertoryName.setTextColor(mAct.getResources().getColor(R.color.color_white));
            holder.mTvRepertoryTime.setTextColor(mAct.getResources().getColor(R.color.color_white));
            holder.mTvRepertoryMoney.setTextColor(mAct.getResources().getColor(R.color.color_white));
            holder.mTvRepertoryPerson.setTextColor(mAct.getResources().getColor(R.color.color_white));
        }
        return view;
    }

    class ViewHolder {
        TextView mTvRepertoryName;
        TextView mTvRepertoryTime;
        TextView mTvRepertoryPerson;
        TextView mTvRepertoryMoney;
    }

}
