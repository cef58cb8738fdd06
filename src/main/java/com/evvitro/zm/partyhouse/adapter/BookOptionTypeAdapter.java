/*
 * Binds BookOptiontypeBean entries to rows that each describe one added-price item. Three picker
 * views show the chosen service name, the pushing person and the doing person, and two edit views
 * hold the price detail text and the amount. Picker taps and long presses go to
 * OnClickItemOptionTypeListener with the row position, so the caller can choose values and update
 * the bean. TextWatchers, swapped on every bind, write edits straight into the entry's money bean.
 * With a null listener the two edit fields are disabled and every callback is skipped.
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
import com.evvitro.zm.partyhouse.bean.BookOptiontypeBean;
import com.evvitro.zm.partyhouse.inter.OnClickItemOptionTypeListener;
import com.evvitro.zm.partyhouse.view.CustomBookImgEditView;
import com.evvitro.zm.partyhouse.view.CustomBookImgTextView;
import com.evvitro.zm.partyhouse.view.OnClickChooseListener;
import com.evvitro.zm.partyhouse.view.OnLongClickChooseListener;

public class BookOptionTypeAdapter extends BAdapter<BookOptiontypeBean> {

    /**
     * May be null, which makes the list view-only; each call on it is guarded.
     */
    OnClickItemOptionTypeListener onClickItemOptionTypeListener;

    public BookOptionTypeAdapter(Activity act, OnClickItemOptionTypeListener onClickItemOptionTypeListener) {
        super(act);
        this.onClickItemOptionTypeListener = onClickItemOptionTypeListener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh;
        if (convertView == null) {
            vh = new ViewHolder();
            convertView = mInflater.inflate(R.layout.item_book_option_type, null);
            vh.bit_item_option_title = (CustomBookImgTextView) convertView.findViewById(R.id.bit_item_option_title);
            vh.bit_item_option_do = (CustomBookImgTextView) convertView.findViewById(R.id.bit_item_option_do);
            vh.bit_item_option_push = (CustomBookImgTextView) convertView.findViewById(R.id.bit_item_option_push);
            vh.cbe_option_mingxi = (CustomBookImgEditView) convertView.findViewById(R.id.cbe_option_mingxi);
            vh.cbe_option_money = (CustomBookImgEditView) convertView.findViewById(R.id.cbe_option_money);
            // Only the amount field is set to take decimal numbers; the detail field keeps
            // whatever input type its layout gives it.
            vh.cbe_option_money
                    .setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        // The fields are only ever disabled here, never re-enabled. The listener comes from the
        // constructor, so every row, new or reused, needs the same state.
        if (onClickItemOptionTypeListener == null) {
            vh.cbe_option_mingxi.setEnable(false);
            vh.cbe_option_money.setEnable(false);
        }
        // The entry is final so that the watchers and click listeners created below capture this
        // entry and not one bound later.
        final BookOptiontypeBean bookOptiontypeBean = mListData.get(position);
        // Each missing sub-bean shows as empty text, so a reused row never keeps the previous
        // entry's values.
        if (bookOptiontypeBean.getAddPriceServiceBean()!=null){
            vh.bit_item_option_title.setMessageContent(bookOptiontypeBean.getAddPriceServiceBean().getDictName());
        } else {
            vh.bit_item_option_title.setMessageContent("");
        }
        if (bookOptiontypeBean.getPushPersonBean()!=null){
            vh.bit_item_option_push.setMessageContent(bookOptiontypeBean.getPushPersonBean().getUsername());
        } else {
            vh.bit_item_option_push.setMessageContent("");
        }
        if (bookOptiontypeBean.getDoPersonBean()!=null){
            vh.bit_item_option_do.setMessageContent(bookOptiontypeBean.getDoPersonBean().getUsername());
        } else {
            vh.bit_item_option_do.setMessageContent("");
        }
        // Both watchers from this view's previous bind are removed before setMessage; otherwise
        // setting this entry's text would be written into the entry the view showed before.
        if (vh.cbe_option_mingxi.getTag() instanceof TextWatcher) {
            vh.cbe_option_mingxi
                    .removeTextChangedListener((TextWatcher) vh.cbe_option_mingxi.getTag());
        }
        if (vh.cbe_option_money.getTag() instanceof TextWatcher) {
            vh.cbe_option_money
                    .removeTextChangedListener((TextWatcher) vh.cbe_option_money.getTag());
        }
        // A null money bean clears both fields, and the watchers below then ignore typing, so
        // nothing is stored until the entry has a money bean.
        if (bookOptiontypeBean.getMoneyBean()!=null) {
            if (!(TextUtils.isEmpty(bookOptiontypeBean.getMoneyBean().getAddPriceDetail()))){
                vh.cbe_option_mingxi.setMessage(bookOptiontypeBean.getMoneyBean().getAddPriceDetail());
            }else {
                vh.cbe_option_mingxi.setMessage("");
            }
            if (!(TextUtils.isEmpty(bookOptiontypeBean.getMoneyBean().getAddPriceMoney()))){
                vh.cbe_option_money.setMessage(bookOptiontypeBean.getMoneyBean().getAddPriceMoney());
            }else {
                vh.cbe_option_money.setMessage("");
            }
        }else {
            vh.cbe_option_money.setMessage("");
            vh.cbe_option_mingxi.setMessage("");
        }

        // The three pickers report separate callbacks (onClickOptionType, onClickOptionPush and
        // onClickOptionDo), each with the row position captured at this bind.
        vh.bit_item_option_title.setTextChooseClick(new OnClickChooseListener() {
            @Override
            public void OnClickChooseListener(View view) {
                if (onClickItemOptionTypeListener != null) {
                    onClickItemOptionTypeListener.onClickOptionType(position, view);
                }
            }
        });
        vh.bit_item_option_push.setTextChooseClick(new OnClickChooseListener() {
            @Override
            public void OnClickChooseListener(View view) {
                if (onClickItemOptionTypeListener != null) {
                    onClickItemOptionTypeListener.onClickOptionPush(position, view);
                }
            }
        });
        vh.bit_item_option_do.setTextChooseClick(new OnClickChooseListener() {
            @Override
            public void OnClickChooseListener(View view) {
                if (onClickItemOptionTypeListener != null) {
                    onClickItemOptionTypeListener.onClickOptionDo(position, view);
                }
            }
        });
        // The detail watcher calls getMoneyBean at each change, so it writes into the money bean
        // the entry holds at that moment.
        TextWatcher textWatcherMingXi = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Input is only stored into an existing money bean and none is created here, so
                // text typed while it is null is not kept; the next bind clears the field.
                if (bookOptiontypeBean.getMoneyBean() == null) {
                    return;
                }
                // Empty text is stored as "", so clearing the field also clears the saved detail.
                if (!TextUtils.isEmpty(s)) {
                    bookOptiontypeBean.getMoneyBean().setAddPriceDetail(s.toString());
                } else {
                    bookOptiontypeBean.getMoneyBean().setAddPriceDetail("");
                }
            }
        };
        vh.cbe_option_mingxi.setEditTextListener(textWatcherMingXi);
        // Kept in the tag so the next bind of this view can detach it.
        vh.cbe_option_mingxi.setTag(textWatcherMingXi);

        TextWatcher textWatcherMoney = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (bookOptiontypeBean.getMoneyBean() == null) {
                    return;
                }
                // The amount is stored as the typed string, with no parsing or range check; an
                // empty field stores "".
                if (!TextUtils.isEmpty(s)) {
                    bookOptiontypeBean.getMoneyBean().setAddPriceMoney(s.toString());
                } else {
                    bookOptiontypeBean.getMoneyBean().setAddPriceMoney("");
                }
            }
        };
        vh.cbe_option_money.setEditTextListener(textWatcherMoney);
        // Same tag scheme as the detail field; each edit view holds only its own watcher.
        vh.cbe_option_money.setTag(textWatcherMoney);
        vh.bit_item_option_title.setOnLongClick(new OnLongClickChooseListener() {
            @Override
            public void OnLongClickChooseListener(View view) {
                if (onClickItemOptionTypeListener != null) {
                    onClickItemOptionTypeListener.onClickOptionDo(position, view);
                }
            }
        });

        // Long presses on the title, both person pickers and both edit fields are registered to
        // report onLongClick with the row position.
        vh.bit_item_option_title.setOnLongClick(new OnLongClickChooseListener() {
            @Override
            public void OnLongClickChooseListener(View view) {
                if (onClickItemOptionTypeListener != null) {
                    onClickItemOptionTypeListener.onLongClick(position, view);
                }
            }
        });
        vh.bit_item_option_push.setOnLongClick(new OnLongClickChooseListener() {
            @Override
            public void OnLongClickChooseListener(View view) {
                if (onClickItemOptionTypeListener != null) {
                    onClickItemOptionTypeListener.onLongClick(position, view);
                }
            }
        });
        vh.bit_item_option_do.setOnLongClick(new OnLongClickChooseListener() {
            @Override
            public void OnLongClickChooseListener(View view) {
                if (onClickItemOptionTypeListener != null) {
                    onClickItemOptionTypeListener.onLongClick(position, view);
                }
            }
        });
        vh.cbe_option_money.setOnLongClick(new OnLongClickChooseListener() {
            @Override
            public void OnLongClickChooseListener(View view) {
                if (onClickItemOptionTypeListener != null) {
                    onClickItemOptionTypeListener.onLongClick(position, view);
                }
            }
        });
        vh.cbe_option_mingxi.setOnLongClick(new OnLongClickChooseListener() {
            @Override
            public void OnLongClickChooseListener(View view) {
                if (onClickItemOptionTypeListener != null) {
                    onClickItemOptionTypeListener.onLongClick(position, view);
                }
            }
        });
        return convertView;
    }

    /**
     * Holds the five custom views of a row; it is created once per inflated view and kept in that
     * view's tag.
     */
    public class ViewHolder {
        public CustomBookImgEditView cbe_option_money;
        public CustomBookImgEditView cbe_option_mingxi;
        CustomBookImgTextView bit_item_option_title, bit_item_option_push, bit_item_option_do;
    }
}
