/*
 * Shows one numeric quantity row per OrderDetailStockBean, with the stock name, its unit and the
 * current change number. Edits are written back into the bean, capped at the bean's stock number.
 * When the typed value exceeds that cap, the bean takes the stock number, the list is redrawn and
 * the listener's onUpMaxNum receives the position. Each row's current TextWatcher is kept in the
 * edit view's tag so a recycled row detaches the previous bean's watcher before taking new values.
 * Without a listener, setNoEnable is called and tap callbacks do nothing.
 */
package com.evvitro.zm.partyhouse.adapter;

import android.app.Activity;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;

import java.math.BigInteger;

import com.evvitro.zm.partyhouse.R;
import com.evvitro.zm.partyhouse.bookOrderBean.OrderDetailStockBean;
import com.evvitro.zm.partyhouse.inter.OnClickItemActiveListener;
import com.evvitro.zm.partyhouse.view.CustomBookTextEdit2View;
import com.evvitro.zm.partyhouse.view.OnClickChooseListener;
import com.evvitro.zm.partyhouse.view.OnLongClickChooseListener;

public class BookStoreAdapter extends BAdapter<OrderDetailStockBean> {
    OnClickItemActiveListener onClickChooseListener;

    public BookStoreAdapter(Activity activity, OnClickItemActiveListener onClickItemActiveListener) {
        super(activity);
        this.onClickChooseListener = onClickItemActiveListener;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.item_book_store, null);
            holder.bte_add_active = (CustomBookTextEdit2View) convertView.findViewById(R.id.bte_add_active);
            // The input type is set only at inflation, because it is the same for every row.
            holder.bte_add_active.setInputtype(InputType.TYPE_CLASS_NUMBER);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final OrderDetailStockBean bean = mListData.get(position);
        // Nothing here reverses setNoEnable, but the listener is fixed for the adapter's lifetime,
        // so every row gets the same treatment.
        if (onClickChooseListener == null)
            holder.bte_add_active.setNoEnable();
        if (bean != null)
            holder.bte_add_active.setContentTitle(bean.getStoreStockName());
        else
            holder.bte_add_active.setContentTitle("");
        holder.bte_add_active.setUnit(bean.getStoreStockUnit());
        // The watcher tag belongs to the inner edit view, separate from the holder tag on
        // convertView. Removing the old watcher first stops a watcher bound to another row's bean
        // from receiving this row's text.
        if (holder.bte_add_active.getTag() instanceof TextWatcher) {
            holder.bte_add_active.removeTextChangedListener((TextWatcher) holder.bte_add_active.getTag());
        }
        // The number is set while no watcher from this bind is attached, so loading the value is
        // not treated as a user edit.
        holder.bte_add_active.setNum(bean.getStockOperationChangeNumber());
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text and text containing "-" leave the bean unchanged. BigInteger compares
                // digit strings of any length without overflow, and getStoreStockNumber must parse
                // as an integer. With a stock of "50", typing "75" stores "50", redraws the list
                // and calls onUpMaxNum(position), while typing "30" stores "30".
                if (!TextUtils.isEmpty(s) && !s.toString().contains("-")) {
                    if(new BigInteger(s.toString()).compareTo(new BigInteger(bean.getStoreStockNumber())) > 0){
                        bean.setStockOperationChangeNumber(bean.getStoreStockNumber());
                        // The redraw rebinds the row, so the field shows the capped value in place
                        // of what was typed.
                        notifyDataSetChanged();
                        if (onClickChooseListener != null)
                            onClickChooseListener.onUpMaxNum(position);
                    }else {
                        bean.setStockOperationChangeNumber(s.toString());
                    }
                }
            }
        };
        holder.bte_add_active.setEditTextListener(watcher);
        // Keeps this watcher so the next bind of this view can detach it.
        holder.bte_add_active.setTag(watcher);

        // Tap and long-press forward the row position and the clicked view, and are skipped when
        // there is no listener.
        OnClickChooseListener chooseClickListener = new OnClickChooseListener() {
            @Override
            public void OnClickChooseListener(View v) {
                if (onClickChooseListener != null) {
                    onClickChooseListener.onClickItemActive(position, v);
                }
            }
        };
        holder.bte_add_active.setTextChooseClick(chooseClickListener);
        holder.bte_add_active.setTextLongChooseClick(new OnLongClickChooseListener() {
            @Override
            public void OnLongClickChooseListener(View v) {
                if (onClickChooseListener != null) {
                    onClickChooseListener.onLongClickItemActive(position, v);
                }
            }
        });
        return convertView;
    }

    public class ViewHolder {
        public CustomBookTextEdit2View bte_add_active;
    }
}
