/*
 * Binds OrderDetailActiveBean records to editable rows, each a CustomBookTextEditView showing the
 * party name and a decimal amount. A TextWatcher writes what the user types back into the bean's
 * tempmoney, so the list data rather than the views holds the input when rows scroll out and are
 * reused. Taps and long taps on a row's chooser go to the OnClickItemActiveListener with the row
 * position.
 */
package com.evvitro.zm.partyhouse.adapter;

import android.app.Activity;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;

import com.evvitro.zm.partyhouse.R;
import com.evvitro.zm.partyhouse.bookOrderBean.OrderDetailActiveBean;
import com.evvitro.zm.partyhouse.inter.OnClickItemActiveListener;
import com.evvitro.zm.partyhouse.view.CustomBookTextEditView;
import com.evvitro.zm.partyhouse.view.OnClickChooseListener;
import com.evvitro.zm.partyhouse.view.OnLongClickChooseListener;

public class BookActiveAdapter extends BAdapter<OrderDetailActiveBean> {

    /**
     * Receives row taps and long taps; it is given at construction and used by every row.
     */
    OnClickItemActiveListener onClickItemActiveListener;

    public BookActiveAdapter(Activity act, OnClickItemActiveListener onClickItemActiveListener) {
        super(act);
        this.onClickItemActiveListener = onClickItemActiveListener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh;
        if (convertView == null) {
            vh = new ViewHolder();
            convertView = mInflater.inflate(R.layout.item_book_active, null);
            vh.bte_add_active = (CustomBookTextEditView) convertView.findViewById(R.id.bte_add_active);
            vh.bte_add_active
                    .setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        final OrderDetailActiveBean orderDetailActiveBean = mListData.get(position);
        // A null record still gets a row, with an empty title and amount.
        if (orderDetailActiveBean != null) {
            vh.bte_add_active.setContentTitle(orderDetailActiveBean.getMarketingPartyName());
        } else {
            vh.bte_add_active.setContentTitle("");
        }
        // A reused view still carries the watcher of the record it showed before, and that watcher
        // is removed before the text is replaced; otherwise the old record's tempmoney would be
        // overwritten with this record's value.
        if (vh.bte_add_active.getTag() instanceof TextWatcher) {
            vh.bte_add_active
                    .removeTextChangedListener((TextWatcher) vh.bte_add_active.getTag());
        }
        if (orderDetailActiveBean != null && !TextUtils.isEmpty(orderDetailActiveBean.getTempmoney())) {
            vh.bte_add_active.setInputMessage(orderDetailActiveBean.getTempmoney());
        } else {
            vh.bte_add_active.setInputMessage("");
        }
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty input is stored as "" rather than left unchanged, so clearing the field
                // also clears the saved amount.
                if (!TextUtils.isEmpty(s)) {
                        orderDetailActiveBean.setTempmoney(s.toString());
                } else {
                    orderDetailActiveBean.setTempmoney("");
                }
            }
        };
        vh.bte_add_active.setEditTextListener(textWatcher);
        // The watcher is kept in the view's tag so the next bind of this view can find it and
        // detach it.
        vh.bte_add_active.setTag(textWatcher);
        // A new listener is set on every bind, so the position it captures is the index this row
        // shows now, even after the view is reused.
        vh.bte_add_active.setTextChooseClick(new OnClickChooseListener() {
            @Override
            public void OnClickChooseListener(View view) {
                onClickItemActiveListener.onClickItemActive(position, view);
            }
        });
        vh.bte_add_active.setTextLongChooseClick(new OnLongClickChooseListener() {
            @Override
            public void OnLongClickChooseListener(View view) {
                onClickItemActiveListener.onLongClickItemActive(position, view);
            }
        });
        return convertView;
    }

    public class ViewHolder {
        public CustomBookTextEditView bte_add_active;
    }
}
