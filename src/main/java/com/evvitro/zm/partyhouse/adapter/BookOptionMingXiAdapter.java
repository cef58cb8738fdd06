/*
 * Binds the stock lines of an order to rows of CustomBookTextEdit4View, each showing name, unit,
 * sell price, an editable whole-number quantity and the line total. A TextWatcher saves the typed
 * quantity into the bean's stockOperationChangeNumber and caps it at the bean's storeStockNumber.
 * When the cap applies, the list is redrawn and the listener is told through onUpMaxNum. With a
 * null listener the rows are read-only and taps are ignored.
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
import java.util.Locale;

import com.evvitro.zm.partyhouse.R;
import com.evvitro.zm.partyhouse.bookOrderBean.OrderDetailStockBean;
import com.evvitro.zm.partyhouse.inter.OnClickItemActiveListener;
import com.evvitro.zm.partyhouse.view.CustomBookTextEdit4View;
import com.evvitro.zm.partyhouse.view.OnClickChooseListener;
import com.evvitro.zm.partyhouse.view.OnLongClickChooseListener;

public class BookOptionMingXiAdapter extends BAdapter<OrderDetailStockBean> {

    /**
     * May be null; each use is guarded, and a null listener also makes the rows read-only.
     */
    OnClickItemActiveListener onClickChooseListener;

    public BookOptionMingXiAdapter(Activity act, OnClickItemActiveListener onClickChooseListener) {
        super(act);
        this.onClickChooseListener = onClickChooseListener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh;
        if (convertView == null) {
            vh = new ViewHolder();
            convertView = mInflater.inflate(R.layout.item_book_option_mingxi, null);
            vh.bte_add_active = (CustomBookTextEdit4View) convertView.findViewById(R.id.bte_add_active);
            vh.bte_add_active
                    .setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        final OrderDetailStockBean orderDetailStockBean = mListData.get(position);
        // The listener comes from the constructor, so all rows share the same enabled state and
        // reused views need no reset.
        if (onClickChooseListener == null) {
            vh.bte_add_active.setNoEnabled();
        }
        vh.bte_add_active.setContentTitle(orderDetailStockBean.getStoreStockName());
        vh.bte_add_active.setUnit(orderDetailStockBean.getStoreStockUnit());
        vh.bte_add_active.setPrice(orderDetailStockBean.getStoreStockSellPrice());
        // The watcher left by this view's previous bind is detached first. Otherwise setNum below
        // would write this row's quantity into another row's bean and would rerun that row's cap
        // check.
        if (vh.bte_add_active.getTag() instanceof TextWatcher) {
            vh.bte_add_active
                    .removeTextChangedListener((TextWatcher) vh.bte_add_active.getTag());
        }
        if (!TextUtils.isEmpty(orderDetailStockBean.getStockOperationChangeNumber())) {
            // The line total is quantity times sell price: "3" and "12.5" give 37.5, shown as
            // "37.50元". With no quantity the total shows as "0.00元".
            double v = Double.parseDouble(orderDetailStockBean.getStockOperationChangeNumber()) * Double.parseDouble(orderDetailStockBean.getStoreStockSellPrice());
            vh.bte_add_active.setAllPrice(String.format(Locale.US, "%.2f", v) + "元");
        } else {
            vh.bte_add_active.setAllPrice("0.00元");
        }
        vh.bte_add_active.setNum(orderDetailStockBean.getStockOperationChangeNumber());
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text, or text with a minus sign, is ignored, so the bean keeps its last
                // quantity.
                if (!TextUtils.isEmpty(s.toString()) && !s.toString().contains("-")) {
                    // Quantities are compared as BigInteger, so long digit strings do not
                    // overflow. With stock "10", typing "15" stores "10", redraws the list so the
                    // field shows 10 and reports onUpMaxNum for this position, while typing "7"
                    // just stores "7".
                    if (new BigInteger(s.toString()).compareTo(new BigInteger(orderDetailStockBean.getStoreStockNumber())) > 0) {
                        orderDetailStockBean.setStockOperationChangeNumber(orderDetailStockBean.getStoreStockNumber());
                        // The redraw rebinds this row from the capped bean value, and because the
                        // watcher is detached before setNum, the rebind does not fire this check
                        // again.
                        notifyDataSetChanged();
                        if (onClickChooseListener != null) {
                            onClickChooseListener.onUpMaxNum(position);
                        }
                    } else {
                        orderDetailStockBean.setStockOperationChangeNumber(s.toString());
                    }
                }
            }
        };
        vh.bte_add_active.setEditTextListener(textWatcher);
        vh.bte_add_active.setTag(textWatcher);
        // This replaces the decimal input type set at inflation, so only whole numbers can be
        // typed, matching the whole-number comparison in the watcher.
        vh.bte_add_active.setInputType(InputType.TYPE_CLASS_NUMBER);
        // Taps and long taps pass the row position to the listener only when a listener was given.
        vh.bte_add_active.setTextChooseClick(new OnClickChooseListener() {
            @Override
            public void OnClickChooseListener(View view) {
                if (onClickChooseListener != null) {
                    onClickChooseListener.onClickItemActive(position, view);
                }
            }
        });
        vh.bte_add_active.setTextLongChooseClick(new OnLongClickChooseListener() {
            @Override
            public void OnLongClickChooseListener(View view) {
                if (onClickChooseListener != null) {
                    onClickChooseListener.onLongClickItemActive(position, view);
                }
            }
        });
        return convertView;
    }

    public class ViewHolder {
        public CustomBookTextEdit4View bte_add_active;
    }
}
