/*
 * Builds a priced order row: a title, an editable quantity, a unit label and two price labels are
 * inflated into this layout, with an optional title from XML. The constructor stores the title,
 * and onFinishInflate looks up all five children and applies it; every setter needs that lookup
 * first. The view does no arithmetic: the caller computes the unit and total prices and passes
 * them in as text through setPrice and setAllPrice. Long-pressing any of the five children reports
 * this container to one listener.
 */
package com.evvitro.zm.partyhouse.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvitro.zm.partyhouse.R;

public class CustomBookTextEdit4View extends LinearLayout {

    TextView mTvBookTitle, tv_book_edit_unit, tv_book_edit_price, tv_book_edit_all_price;
    EditText et_book_edit_num;


    /**
     * Title from the bte4Title attribute, or null when the attribute is absent.
     */
    String titleContent;
    /**
     * Only the attribute constructor inflates the children; this one leaves the layout empty.
     */
    public CustomBookTextEdit4View(Context context) {
        super(context);
    }

    public CustomBookTextEdit4View(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.view_book_text_edit_4, this, true);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, com.evvitro.zm.partyhouse.R.styleable.BookTextEdit4);


        titleContent = typedArray.getString(com.evvitro.zm.partyhouse.R.styleable.BookTextEdit4_bte4Title);


        // Recycled only after the title string has been copied out of the array.
        typedArray.recycle();
    }



    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        mTvBookTitle = (TextView) findViewById(R.id.tv_book_title);
        tv_book_edit_unit = (TextView) findViewById(R.id.tv_book_edit_unit);
        et_book_edit_num = (EditText) findViewById(R.id.et_book_edit_num);
        tv_book_edit_price = (TextView) findViewById(R.id.tv_book_edit_price);
        tv_book_edit_all_price = (TextView) findViewById(R.id.tv_book_edit_all_price);

        // Null and empty titles are both skipped, which keeps whatever the inflated title view
        // shows.
        if (!TextUtils.isEmpty(titleContent)){
            setContentTitle(titleContent);
        }

    }

    /**
     * 设置单价后面的内容
     */
    public void setUnit(String s){
        tv_book_edit_unit.setText(s);
    }

    public void setPrice(String s){
        tv_book_edit_price.setText(s);
    }

    public void setAllPrice(String s){
        tv_book_edit_all_price.setText(s);
    }

    public void setInputType(int type){
        et_book_edit_num.setInputType(type);
    }

    public void removeTextChangedListener(TextWatcher watcher){
        et_book_edit_num.removeTextChangedListener(watcher);
    }

    public String getInput(){
        // Trimmed, so ' 3 ' returns '3'; a blank field returns an empty string, which
        // Integer.parseInt rejects with NumberFormatException.
        return et_book_edit_num.getText().toString().trim();
    }

    public void setNum(String num){
        // Setting the text fires watchers added by setEditTextListener, so a watcher that
        // recomputes the total also runs for values set in code.
        et_book_edit_num.setText(num);
    }

    /**
     * 不可输入的状态
     */
    public void setNoEnabled(){
        // Only the quantity field is disabled; the labels keep their long-press hooks.
        et_book_edit_num.setEnabled(false);
    }

    /**
     * 添加输入框输入状态的监听
     */
    public void setEditTextListener(TextWatcher watcher){
        et_book_edit_num.addTextChangedListener(watcher);
    }

    public void setContentTitle(String s){
        mTvBookTitle.setText(s);
    }


    public void setTextChooseClick(final OnClickChooseListener onClickChooseListener){
        mTvBookTitle.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the title is clickable through this hook, and a later call replaces the
                // earlier listener.
                onClickChooseListener.OnClickChooseListener(CustomBookTextEdit4View.this);
            }
        });
    }

    public void setTextLongChooseClick(final OnLongClickChooseListener onLongClickChooseListener){
        mTvBookTitle.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                onLongClickChooseListener.OnLongClickChooseListener(CustomBookTextEdit4View.this);
                // Returning false leaves each long press unconsumed, so default handling, such as
                // text selection in the quantity field, still follows the callback.
                return false;
            }
        });


        tv_book_edit_unit.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                onLongClickChooseListener.OnLongClickChooseListener(CustomBookTextEdit4View.this);
                return false;
            }
        });

        et_book_edit_num.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                onLongClickChooseListener.OnLongClickChooseListener(CustomBookTextEdit4View.this);
                return false;
            }
        });

        tv_book_edit_price.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                onLongClickChooseListener.OnLongClickChooseListener(CustomBookTextEdit4View.this);
                return false;
            }
        });

        tv_book_edit_all_price.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                onLongClickChooseListener.OnLongClickChooseListener(CustomBookTextEdit4View.this);
                return false;
            }
        });
    }
}
