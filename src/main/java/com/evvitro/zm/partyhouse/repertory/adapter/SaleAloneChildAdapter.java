/*
 * Binds each SaleStockBean in the adapter's list to an item_repertory_alone_child row showing
 * name, category label, unit, sell price, change count and a computed amount. getView inflates the
 * row and caches its six TextViews in a ViewHolder on first use, gets them back from the view tag
 * for recycled rows, then fills them from the bean at the given position.
 */
package com.evvitro.zm.partyhouse.repertory.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.droidlover.xdroidmvp.data.SaleStockBean;

import com.evvitro.zm.partyhouse.R;
import com.evvitro.zm.partyhouse.adapter.BAdapter;

import java.text.DecimalFormat;

/////////////////////////////////////////////////库存子列表adapter//////////////////////////////////////////////////////
public class SaleAloneChildAdapter extends BAdapter<SaleStockBean> {
    /**
     * Always two decimals with at least one integer digit: 37.5 becomes "37.50" and 0.5 becomes
     * "0.50".
     */
    DecimalFormat df = new DecimalFormat("#0.00");

    public SaleAloneChildAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        final ViewHolder holder;
        // A null convertView means there is no row to recycle, so the layout is inflated and its
        // views are looked up once; otherwise the holder stored in the tag is reused.
        if (convertView == null) {
            holder = new ViewHolder();
            view = mInflater.inflate(R.layout.item_repertory_alone_child, null);
            holder.mTvRepertoryName = (TextView) view.findViewById(R.id.tv_repertory_name);
            holder.mTvRepertoryClass = (TextView) view.findViewById(R.id.tv_repertory_class);
            holder.mTvRepertoryUnit = (TextView) view.findViewById(R.id.tv_repertory_unit);
            holder.mTvRepertoryPriceOne = (TextView) view.findViewById(R.id.tv_repertory_price_one);
            holder.mTvRepertoryNum = (TextView) view.findViewById(R.id.tv_repertory_num);
            holder.mTvRepertoryMoney = (TextView) view.findViewById(R.id.tv_repertory_money);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }
        SaleStockBean bean = mListData.get(position);
        holder.mTvRepertoryName.setText(bean.getStoreStockName());
        // Putting the constant first keeps a null type from throwing; only these two type codes,
        // compared exactly as written, set a label.
        if ("drink_type".equals(bean.getStoreStockType())) {
            holder.mTvRepertoryClass.setText("酒水饮品");
        } else if ("low_privce".equals(bean.getStoreStockType())) {
            holder.mTvRepertoryClass.setText("低值易耗品");
        }
        holder.mTvRepertoryUnit.setText(bean.getStoreStockUnit());
        holder.mTvRepertoryPriceOne.setText(bean.getStoreStockSellPrice());
        holder.mTvRepertoryNum.setText(bean.getStockOperationChangeNumber());
        // The amount is sell price times change count, e.g. "12.5" and "3" give 37.5, shown as
        // "37.50"; either string failing to parse throws NumberFormatException out of getView.
        Double money = Double.parseDouble(bean.getStoreStockSellPrice()) * Integer.parseInt(bean.getStockOperationChangeNumber());
        holder.mTvRepertoryMoney.setText(df.format(money));
        return view;
    }

    class ViewHolder {
        TextView mTvRepertoryName;
        TextView mTvRepertoryClass;
        TextView mTvRepertoryUnit;
        TextView mTvRepertoryPriceOne;
        TextView mTvRepertoryNum;
        TextView mTvRepertoryMoney;
    }
}
