/*
 * Fills list rows with store price entries. Each row shows a store name, a headcount line, three
 * workday prices and three festival prices, with an icon beside each price for whether it rose,
 * fell or stayed. A row's child views are found once when the row is inflated and kept in a
 * ViewHolder set as its tag, so a recycled row is only re-bound. getView takes items from
 * mListData and inflates through mInflater, both from the base class, and hands each rise flag to
 * setUpOrDown.
 */
package com.evvitro.zm.partyhouse.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.droidlover.xdroidmvp.data.StorePriceBean;

import com.evvitro.zm.partyhouse.R;

public class StorePriceAdapter extends BAdapter<StorePriceBean.ListBean> {
    Context context;

    public StorePriceAdapter(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Returns the row for position; every field is set on each call because a recycled row still
     * shows the previous item's values.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means there is no row to reuse, so a new one is inflated and all
        // twenty child views are looked up once.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.item_store_price, null);
            holder.tv_store_name = convertView.findViewById(R.id.tv_store_name);
            holder.tv_person_count = convertView.findViewById(R.id.tv_person_count);
            holder.tv_workday_count_1 = convertView.findViewById(R.id.tv_workday_count_1);
            holder.tv_workday_count_title_1 = convertView.findViewById(R.id.tv_workday_count_title_1);
            holder.iv_workday_type_1 = convertView.findViewById(R.id.iv_workday_type_1);
            holder.tv_workday_count_2 = convertView.findViewById(R.id.tv_workday_count_2);
            holder.tv_workday_count_title_2 = convertView.findViewById(R.id.tv_workday_count_title_2);
            holder.iv_workday_type_2 = convertView.findViewById(R.id.iv_workday_type_2);
            holder.tv_workday_count_3 = convertView.findViewById(R.id.tv_workday_count_3);
            holder.tv_workday_count_title_3 = convertView.findViewById(R.id.tv_workday_count_title_3);
            holder.iv_workday_type_3 = convertView.findViewById(R.id.iv_workday_type_3);
            holder.tv_weekday_count_1 = convertView.findViewById(R.id.tv_weekday_count_1);
            holder.tv_weekday_count_title_1 = convertView.findViewById(R.id.tv_weekday_count_title_1);
            holder.iv_weekday_type_1 = convertView.findViewById(R.id.iv_weekday_type_1);
            holder.tv_weekday_count_2 = convertView.findViewById(R.id.tv_weekday_count_2);
            holder.tv_weekday_count_title_2 = convertView.findViewById(R.id.tv_weekday_count_title_2);
            holder.iv_weekday_type_2 = convertView.findViewById(R.id.iv_weekday_type_2);
            holder.tv_weekday_count_3 = convertView.findViewById(R.id.tv_weekday_count_3);
            holder.tv_weekday_count_title_3 = convertView.findViewById(R.id.tv_weekday_count_title_3);
            holder.iv_weekday_type_3 = convertView.findViewById(R.id.iv_weekday_type_3);
            // Tagging the holder is what lets the else branch recover it; a reused row without
            // this tag would give a null holder there.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The item is read from the base class's list by position, so that list must have an entry
        // at this index.
        final StorePriceBean.ListBean item = mListData.get(position);

        holder.tv_store_name.setText(item.getStoreName());
        holder.tv_person_count.setText("限制人数：" + item.getSpGalleryful());
        // Slots 1, 2 and 3 hold the daily, night and all-day prices; the workday group reads the
        // SpWork getters and the weekday group reads the SpFestival getters.
        holder.tv_workday_count_1.setText(String.valueOf(item.getSpWorkDailyPrice()));
        holder.tv_workday_count_2.setText(String.valueOf(item.getSpWorkNightPrice()));
        holder.tv_workday_count_3.setText(String.valueOf(item.getSpWorkAllDayPrice()));
        holder.tv_weekday_count_1.setText(String.valueOf(item.getSpFestivalDailyPrice()));
        holder.tv_weekday_count_2.setText(String.valueOf(item.getSpFestivalNightPrice()));
        holder.tv_weekday_count_3.setText(String.valueOf(item.getSpFestivalAllDayPrice()));

        // Each icon takes the rise flag that matches the price beside it, in the same 1, 2, 3
        // order.
        setUpOrDown(item.getSpWorkDailyPriceRise(), holder.iv_workday_type_1);
        setUpOrDown(item.getSpWorkNightPriceRise(), holder.iv_workday_type_2);
        setUpOrDown(item.getSpWorkAllDayPriceRise(), holder.iv_workday_type_3);

        setUpOrDown(item.getSpFestivalDailyPriceRise(), holder.iv_weekday_type_1);
        setUpOrDown(item.getSpFestivalNightPriceRise(), holder.iv_weekday_type_2);
        setUpOrDown(item.getSpFestivalAllDayPriceRise(), holder.iv_weekday_type_3);
        return convertView;
    }

    /**
     * Shows the up icon for "1", hides the icon for "0" and shows the down icon for "-1"; any
     * other value leaves the icon as it was, which on a recycled row is the previous item's state.
     */
    public void setUpOrDown(String v, ImageView iv) {
        // A switch on a String calls hashCode on it, so a null flag throws NullPointerException.
        switch (v) {
            case "1":
                iv.setVisibility(View.VISIBLE);
                iv.setImageResource(R.mipmap.icon_price_up);
                break;
            case "0":
                // GONE rather than INVISIBLE, so the hidden icon takes no space in the row.
                iv.setVisibility(View.GONE);
                break;
            case "-1":
                iv.setVisibility(View.VISIBLE);
                iv.setImageResource(R.mipmap.icon_price_down);
                break;
        }
    }

    class ViewHolder {
        TextView tv_store_name,
                tv_person_count,
                tv_workday_count_1,
                tv_workday_count_title_1,
                tv_workday_count_2,
                tv_workday_count_title_2,
                tv_workday_count_3,
                tv_workday_count_title_3,
                tv_weekday_count_1,
                tv_weekday_count_title_1,
                tv_weekday_count_2,
                tv_weekday_count_title_2,
                tv_weekday_count_3,
                tv_weekday_count_title_3;

        ImageView iv_workday_type_1,
                iv_workday_type_2,
                iv_workday_type_3,
                iv_weekday_type_1,
                iv_weekday_type_2,
                iv_weekday_type_3;
    }

}
