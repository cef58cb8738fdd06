/*
 * Builds a labelled numeric entry row: a title, an input field and a unit label are inflated into
 * this layout, with an optional title from XML. The constructor stores the title, and
 * onFinishInflate looks up the children and applies it, so every other method needs
 * onFinishInflate to have run. Click and long-click callbacks receive this container, not the
 * tapped child.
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

public class CustomBookTextEdit2View extends LinearLayout{


    String titleContent;

    TextView mTvBookTitle;
    TextView mTvBookUnit;
    EditText mEtBookNum;


    /**
     * Only the attribute constructor inflates the children; this one leaves the layout empty.
     */
    public CustomBookTextEdit2View(Context context) {
        super(context);
    }

    public CustomBookTextEdit2View(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.view_book_text_edit_2, this, true);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, com.evvitro.zm.partyhouse.R.styleable.BookTextEdit2);


        titleContent = typedArray.getString(com.evvitro.zm.partyhouse.R.styleable.BookTextEdit2_bte2Title);

        // Recycling returns the array to a shared pool, so the title string is copied out first.
        typedArray.recycle();
    }


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        mTvBookTitle = (TextView) findViewById(R.id.tv_book_title);
        mTvBookUnit = (TextView) findViewById(R.id.tv_book_unit);
        mEtBookNum = (EditText) findViewById(R.id.et_book_num);


        // isEmpty covers both null and empty, so a missing attribute leaves the title view as
        // inflated.
        if (!TextUtils.isEmpty(titleContent)){
            setContentTitle(titleContent);
        }


    }

    /**
     * 设置内容
     */
    public void setNum(String num){
        // setText fires every watcher added through setEditTextListener, just as typing does.
        mEtBookNum.setText(num);
    }

    /**
     * 添加输入框改变时的监听
     */
    public void setEditTextListener(TextWatcher watcher){
        mEtBookNum.addTextChangedListener(watcher);
    }

    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener l) {
        // Focus callbacks therefore come from the EditText and report it as their view, not this
        // container.
        mEtBookNum.setOnFocusChangeListener(l);
    }

    public void setInputtype(int inputtype){
        mEtBookNum.setInputType(inputtype);
    }

    public String getInput(){
        // Whitespace at either end is stripped: ' 12 ' returns '12', and a blank field returns an
        // empty string.
        return mEtBookNum.getText().toString().trim();
    }

    public void removeTextChangedListener(TextWatcher watcher){
        mEtBookNum.removeTextChangedListener(watcher);
    }

    /**
     * 不可输入的状态
     */
    public void setNoEnable(){
        mEtBookNum.setEnabled(false);
    }


    public void setContentTitle(String s){
        mTvBookTitle.setText(s);
    }

    /**
     * 设置单位
     */
    public void setUnit(String s){
        mTvBookUnit.setText(s);
    }


    public void setTextChooseClick(final OnClickChooseListener onClickChooseListener){
        mTvBookTitle.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passing the row rather than the tapped TextView lets one listener shared by
                // several rows tell them apart.
                onClickChooseListener.OnClickChooseListener(CustomBookTextEdit2View.this);
            }
        });
    }


    public void setTextLongChooseClick(final OnLongClickChooseListener longChooseClick){
        mTvBookTitle.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                longChooseClick.OnLongClickChooseListener(CustomBookTextEdit2View.this);
                // Returning false leaves the long press unconsumed, so the child's own handling,
                // such as text selection in the input, still runs after the callback.
                return false;
            }
        });

        mTvBookUnit.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                longChooseClick.OnLongClickChooseListener(CustomBookTextEdit2View.this);
                return false;
            }
        });

        mEtBookNum.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                longChooseClick.OnLongClickChooseListener(CustomBookTextEdit2View.this);
                return false;
            }
        });
    }

}
