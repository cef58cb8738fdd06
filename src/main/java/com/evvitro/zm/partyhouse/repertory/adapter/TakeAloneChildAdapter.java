/*
 * Binds each TakeStockAloneBean to an item_take_alone_child row with seven text cells, reusing a
 * ViewHolder kept in the row's tag. Besides copying name and unit, it formats the stock price and
 * the total to two decimals and computes the change count minus the before count.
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

/////////////////////////////////////////////////库存子列表adapter//////////////////////////////////////////////////////
public class TakeAloneChildAdapter extends BAdapter<TakeStockAloneBean> {
    DecimalFormat df = new DecimalFormat("#0.00");

    public TakeAloneChildAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        final ViewHolder holder;
        // Only a fresh inflation looks up the seven views, so any view added to the layout also
        // needs a holder field filled here.
        if (convertView == null) {
            holder = new ViewHolder();
            view = mInflater.inflate(R.layout.item_take_alone_child, null);
            holder.mTvRepertoryName = (TextView) view.findViewById(R.id.tv_repertory_name);
            holder.mTvRepertoryClass = (TextView) view.findViewById(R.id.tv_repertory_class);
            holder.mTvRepertoryUnit = (TextView) view.findViewById(R.id.tv_repertory_unit);
            holder.mTvRepertoryPriceOne = (TextView) view.findViewById(R.id.tv_repertory_price_one);
            holder.mTvRepertoryNum = (TextView) view.findViewById(R.id.tv_repertory_num);
            holder.mTvRepertoryMoney = (TextView) view.findViewById(R.id.tv_repertory_money);
            holder.tv_repertory_money_6 = (TextView) view.findViewById(R.id.tv_repertory_money_6);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }

        TakeStockAloneBean bean = mListData.get(position);
        holder.mTvRepertoryName.setText(bean.getStoreStockName());
        // The class cell holds the stock price formatted as "#0.00", e.g. "8" becomes "8.00"; a
        // price that does not parse throws NumberFormatException.
        holder.mTvRepertoryClass.setText(df.format(Double.parseDouble(bean.getStoreStockPrice())));
        holder.mTvRepertoryUnit.setText(bean.getStoreStockUnit());
        // The price-one cell shows the before count, and the num cell below shows the change
        // count.
        holder.mTvRepertoryPriceOne.setText(bean.getStockOperationChangeBeforeNumber());
        holder.mTvRepertoryNum.setText(bean.getStockOperationChangeNumber());
        // The money cell shows change count minus before count, e.g. 8 and 10 give -2; both
        // strings must parse as int.
        holder.mTvRepertoryMoney.setText((Integer.parseInt(bean.getStockOperationChangeNumber())
                - Integer.parseInt(bean.getStockOperationChangeBeforeNumber())) + "");
        // An empty or missing total is shown blank; otherwise the total must parse as a double.
        holder.tv_repertory_money_6.setText(TextUtils.isEmpty(bean.getStoreStockAllMoney()) ? ""
                : df.format(Double.parseDouble(bean.getStoreStockAllMoney())));
        return view;
    }

    class ViewHolder {
        TextView mTvRepertoryName;
        TextView mTvRepertoryClass;
        TextView mTvRepertoryUnit;
        TextView mTvRepertoryPriceOne;
        TextView mTvRepertoryNum;
        TextView mTvRepertoryMoney;
        TextView tv_repertory_money_6;
    }
}
