/*
 * Binds each SelectOrderBean to a single CustomBookImgTextView row showing the bean's date
 * followed by a day label for type 0 or a night label for type 1, or empty text for type -1. Tap
 * and long-press on the view go to an optional listener along with the bean and its position, and
 * a null listener turns both into no-ops. Both handlers are replaced on every bind, so a recycled
 * row reports the bean it currently shows.
 */
package com.evvitro.zm.partyhouse.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.evvitro.zm.partyhouse.R;
import com.evvitro.zm.partyhouse.bean.SelectOrderBean;
import com.evvitro.zm.partyhouse.book.inter.OnItemClickBookTimeListener;
import com.evvitro.zm.partyhouse.view.CustomBookImgTextView;
import com.evvitro.zm.partyhouse.view.OnClickChooseListener;
import com.evvitro.zm.partyhouse.view.OnLongClickChooseListener;

public class BookSessionTimeAdapter extends BAdapter<SelectOrderBean> {
    OnItemClickBookTimeListener onItemClickBookTimeListener;

    public BookSessionTimeAdapter(Activity activity, OnItemClickBookTimeListener onItemClickBookTimeListener) {
        super(activity);
        this.onItemClickBookTimeListener = onItemClickBookTimeListener;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.item_book_session_time, null);
            holder.biv_add_time = (CustomBookImgTextView) convertView.findViewById(R.id.biv_add_time);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final SelectOrderBean bean = mListData.get(position);
        // Any type other than 0, 1 or -1 sets no content, leaving whatever a recycled row showed
        // before.
        if (bean.getType() == 0) {
            holder.biv_add_time.setMessageContent(bean.getYMData() + "  日场");
        } else if (bean.getType() == 1) {
            holder.biv_add_time.setMessageContent(bean.getYMData() + "  夜场");
        } else if (bean.getType() == -1) {
            holder.biv_add_time.setMessageContent("");
        }
        // The handler captures the final bean and position of this bind, so the callback receives
        // the object itself, not just its index.
        holder.biv_add_time.setTextChooseClick(new OnClickChooseListener() {
            @Override
            public void OnClickChooseListener(View v) {
                if (onItemClickBookTimeListener != null) {
                    onItemClickBookTimeListener.onClickDChooseCalender(bean, position);
                }

            }
        });
        holder.biv_add_time.setOnLongClick(new OnLongClickChooseListener() {
            @Override
            public void OnLongClickChooseListener(View v) {
                if (onItemClickBookTimeListener != null) {
                    onItemClickBookTimeListener.onLongClickDChooseCalender(bean, position);
                }
            }
        });

        return convertView;
    }

    class ViewHolder {
        CustomBookImgTextView biv_add_time;
    }
}
