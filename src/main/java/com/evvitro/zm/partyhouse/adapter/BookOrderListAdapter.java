/*
 * Renders one booking row per BookListBean, showing a date, a weekday label and two session cells.
 * The first cell is fed from element 0 of the bean's booking-time list and the second from element
 * 1. Each cell's text and background color are chosen by the integer type of its TimesList, and
 * types 2, 3 and 5 show the order's user name and recommend name joined by a space. A tap on
 * either cell calls the listener's onClickSun with the row position and 0 or 1, and row views are
 * recycled through a ViewHolder kept in the view tag.
 */
package com.evvitro.zm.partyhouse.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.droidlover.xdroidmvp.data.BookListBean;
import cn.droidlover.xdroidmvp.data.TimesList;

import com.evvitro.zm.partyhouse.R;
import com.evvitro.zm.partyhouse.book.inter.OnItemClickBookListListener;

public class BookOrderListAdapter extends BAdapter<BookListBean> {
    /**
     * Set once in the constructor and called from both cell click handlers without a null check,
     * so it must be non-null before any cell is tapped.
     */
    OnItemClickBookListListener onItemClickBookListListener;

    public BookOrderListAdapter(Activity activity, OnItemClickBookListListener onItemClickBookListListener) {
        super(activity);
        this.onItemClickBookListListener = onItemClickBookListListener;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.item_book_order, null);
            holder.mLineTop = convertView.findViewById(R.id.line_top);
            holder.mLineBottom = convertView.findViewById(R.id.line_bottom);
            holder.mTvSessionData = (TextView) convertView.findViewById(R.id.tv_session_data);
            holder.mTvSessionWeek = (TextView) convertView.findViewById(R.id.tv_session_week);
            holder.mTvSessionSun = (TextView) convertView.findViewById(R.id.tv_session_sun);
            holder.mTvSessionNight = (TextView) convertView.findViewById(R.id.tv_session_night);
            // Stores the holder on the row so a recycled row skips the findViewById lookups.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        BookListBean bean = mListData.get(position);
        // The first row shows only the top divider, the last row only the bottom one, and middle
        // rows neither. With a single row, position 0 wins the first branch, so only the top line
        // shows.
        if (position == 0) {
            holder.mLineTop.setVisibility(View.VISIBLE);
            holder.mLineBottom.setVisibility(View.GONE);
        } else if (position == mListData.size() - 1) {
            holder.mLineTop.setVisibility(View.GONE);
            holder.mLineBottom.setVisibility(View.VISIBLE);
        } else {
            holder.mLineTop.setVisibility(View.GONE);
            holder.mLineBottom.setVisibility(View.GONE);
        }
        holder.mTvSessionData.setText(bean.getDateYM());
        // A weekday equal to exactly "星期" is shown as is. Otherwise every "星期" is stripped, so
        // "星期三" displays as "三".
        if ("星期".equals(bean.getWeek())){
            holder.mTvSessionWeek.setText(bean.getWeek());
        }else {
            holder.mTvSessionWeek.setText(bean.getWeek().replaceAll("星期",""));

        }
        // The bean needs at least two booking-time entries: index 0 drives the day cell and index
        // 1 the night cell, and a one-element list makes the later get(1) throw
        // IndexOutOfBoundsException.
        TimesList timesList = bean.getmListBookTime().get(0);
        // Type 0 shows the fixed label on a transparent background, types 1 and 4 clear the text,
        // and types 2, 3 and 5 need a non-null getOrderInfo() for the name text. A type outside 0
        // to 5 sets nothing, so a recycled row keeps its previous text and color.
        if (timesList.getType() == 0) {
            holder.mTvSessionSun.setText("日场");
            holder.mTvSessionSun.setBackgroundColor(mAct.getResources().getColor(R.color.color_tran));
        } else if (timesList.getType() == 1) {
            holder.mTvSessionSun.setBackgroundColor(mAct.getResources().getColor(R.color.color_tran));
            holder.mTvSessionSun.setText("");
        } else if (timesList.getType() == 2) {
            holder.mTvSessionSun.setBackgroundColor(mAct.getResources().getColor(R.color.color_009944));
            holder.mTvSessionSun.setText(timesList.getOrderInfo().getStoreOrderUserName() + " " + timesList.getOrderInfo().getStoreOrderRecommendName());
        } else if (timesList.getType() == 3) {
            holder.mTvSessionSun.setBackgroundColor(mAct.getResources().getColor(R.color.color_E60012));
            holder.mTvSessionSun.setText(timesList.getOrderInfo().getStoreOrderUserName() + " " + timesList.getOrderInfo().getStoreOrderRecommendName());
        } else if (timesList.getType() == 4) {
            holder.mTvSessionSun.setBackgroundColor(mAct.getResources().getColor(R.color.color_e08024));
            holder.mTvSessionSun.setText("");
        } else if (timesList.getType() == 5) {
            holder.mTvSessionSun.setBackgroundColor(mAct.getResources().getColor(R.color.color_9b9b9b));
            holder.mTvSessionSun.setText(timesList.getOrderInfo().getStoreOrderUserName() + " " + timesList.getOrderInfo().getStoreOrderRecommendName());
        }
        // Reuses the same variable for the night entry, with the same type-to-style mapping except
        // that type 0 shows "夜场".
        timesList = bean.getmListBookTime().get(1);
        if (timesList.getType() == 0) {
            holder.mTvSessionNight.setText("夜场");
            holder.mTvSessionNight.setBackgroundColor(mAct.getResources().getColor(R.color.color_tran));
        } else if (timesList.getType() == 1) {
            holder.mTvSessionNight.setBackgroundColor(mAct.getResources().getColor(R.color.color_tran));
            holder.mTvSessionNight.setText("");
        } else if (timesList.getType() == 2) {
            holder.mTvSessionNight.setBackgroundColor(mAct.getResources().getColor(R.color.color_009944));
            holder.mTvSessionNight.setText(timesList.getOrderInfo().getStoreOrderUserName() + " " + timesList.getOrderInfo().getStoreOrderRecommendName());
        } else if (timesList.getType() == 3) {
            holder.mTvSessionNight.setBackgroundColor(mAct.getResources().getColor(R.color.color_E60012));
            holder.mTvSessionNight.setText(timesList.getOrderInfo().getStoreOrderUserName() + " " + timesList.getOrderInfo().getStoreOrderRecommendName());
        } else if (timesList.getType() == 4) {
            holder.mTvSessionNight.setBackgroundColor(mAct.getResources().getColor(R.color.color_e08024));
            holder.mTvSessionNight.setText("");
        } else if (timesList.getType() == 5) {
            holder.mTvSessionNight.setBackgroundColor(mAct.getResources().getColor(R.color.color_9b9b9b));
            holder.mTvSessionNight.setText(timesList.getOrderInfo().getStoreOrderUserName() + " " + timesList.getOrderInfo().getStoreOrderRecommendName());
        }
        // A new listener is attached on each bind and captures the final position, so a recycled
        // row reports the row it currently shows. The second argument, 0 here and 1 for the night
        // cell, tells the two cells apart through the same onClickSun callback.
        holder.mTvSessionSun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickBookListListener.onClickSun(position, 0);
            }
        });
        holder.mTvSessionNight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickBookListListener.onClickSun(position, 1);
            }
        });
        return convertView;
    }

    /**
     * Caches the six child views found when the row is first inflated.
     */
    class ViewHolder {
        TextView mTvSessionData;
        TextView mTvSessionSun;
        TextView mTvSessionNight;
        TextView mTvSessionWeek;
        View mLineTop;
        View mLineBottom;
    }
}
