/*
 * Supplies one-line rows for a stock selection list, showing each entry's store stock name in the
 * shared pop layout. The title view is found once per inflated row and kept in a ViewHolder tag,
 * so recycled rows are only re-bound.
 */
package com.evvitro.zm.partyhouse.adapter.addbook;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.droidlover.xdroidmvp.data.StockBean;

import com.evvitro.zm.partyhouse.R;
import com.evvitro.zm.partyhouse.adapter.BAdapter;

public class BookStockSelectAdapter extends BAdapter<StockBean.DataBean> {

    public BookStockSelectAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Only a null convertView inflates a new row; otherwise the holder tagged at that row's
        // first inflation is reused.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.item_book_order_pop, null);
            holder.tv_popup_title = convertView.findViewById(R.id.tv_popup_title);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final StockBean.DataBean item = mListData.get(position);
        holder.tv_popup_title.setText(item.getStoreStockName());
        return convertView;
    }

    class ViewHolder {
        TextView tv_popup_title;
    }
}
