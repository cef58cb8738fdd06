/*
 * Builds a labelled text entry row: a title with an optional trailing icon and an input field are
 * inflated into this layout, with the title and icon read from XML. The constructor stores both
 * attribute values, and onFinishInflate looks up the children and applies them. Clicks come only
 * from the title, long clicks from the title or the input, and both callbacks receive this
 * container.
 */
package com.evvitro.zm.partyhouse.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvitro.zm.partyhouse.R;

public class CustomBookTextEditView extends LinearLayout {


    String titleContent;
    TextView mTvBookTitle;
    EditText mEtBookChoose;


    /**
     * Drawable resource id from bteIcon; getResourceId yields 0 when the attribute is missing.
     */
    int tvLeftRes;

    LinearLayout layout_long;

    /**
     * Only the attribute constructor inflates the children; this one leaves the layout empty.
     */
    public CustomBookTextEditView(Context context) {
        super(context);
    }

    public CustomBookTextEditView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.view_book_text_edit, this,true);


        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BookTextEdit);


        tvLeftRes = typedArray.getResourceId(R.styleable.BookTextEdit_bteIcon, 0);
        titleContent = typedArray.getString(R.styleable.BookTextEdit_bteTitle);

        typedArray.recycle();

    }


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        layout_long = (LinearLayout) findViewById(R.id.layout_long);
        mTvBookTitle = (TextView) findViewById(R.id.tv_book_title);
        mEtBookChoose = (EditText) findViewById(R.id.et_book_choose);

        if (!TextUtils.isEmpty(titleContent)){
            setContentTitle(titleContent);
        }

        // Runs only when the icon attribute is set: id 0 makes getDrawable throw
        // Resources.NotFoundException.
        if (tvLeftRes != 0) {
            setTextLeftRes(tvLeftRes);
        }

    }


    public void setContentTitle(String s){
        mTvBookTitle.setText(s);
    }

    public void setInputMessage(String s){
        mEtBookChoose.setText(s);
    }

    public void setEditTextListener(TextWatcher watcher){
        // Each call adds another watcher, so registering the same one here and through
        // addTextChangedListener makes it fire twice per edit.
        mEtBookChoose.addTextChangedListener(watcher);
    }

    public void removeTextChangedListener(TextWatcher watcher){
        mEtBookChoose.removeTextChangedListener(watcher);
    }

    /**
     * 设置右边的图标
     */
    public void setTextLeftRes(int r){

        Drawable drawable = getResources().getDrawable(r);
        // setCompoundDrawables uses the drawable's bounds as given, so they are set to its minimum
        // size first; a freshly loaded drawable has empty bounds and would not show.
        drawable.setBounds(0,0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // The icon goes in the right slot (the third argument) of the title; the null arguments
        // clear the other three positions.
        mTvBookTitle.setCompoundDrawables(null, null, drawable, null);
    }


    public void setInputType(int t){
        mEtBookChoose.setInputType(t);
    }

    public String getInput(){
        // Trimmed of surrounding whitespace, so '  a b ' returns 'a b'.
        return mEtBookChoose.getText().toString().trim();
    }


    public void setTextChooseClick(final OnClickChooseListener onClickChooseListener){
        mTvBookTitle.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickChooseListener.OnClickChooseListener(CustomBookTextEditView.this);
            }
        });
    }

    public void setTextLongChooseClick(final OnLongClickChooseListener longChooseClick){
        mTvBookTitle.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                longChooseClick.OnLongClickChooseListener(CustomBookTextEditView.this);
                // Returning false leaves the long press unconsumed, so text selection in the input
                // still runs after the callback.
                return false;
            }
        });

        mEtBookChoose.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                longChooseClick.OnLongClickChooseListener(CustomBookTextEditView.this);
                return false;
            }
        });
    }

    public void addTextChangedListener(TextWatcher watcher){
        mEtBookChoose.addTextChangedListener(watcher);
    }


}
