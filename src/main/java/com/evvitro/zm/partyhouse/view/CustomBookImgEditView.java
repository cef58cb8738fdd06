/*
 * Compound row of an icon, a title and a text input, inflated from a layout and set up from XML
 * attributes. The attribute constructor inflates the children and reads the icon, margin flag and
 * title; onFinishInflate then finds the children and applies those values, so the setters need
 * inflation to have finished. Only the attribute constructor inflates anything; a view built with
 * the one-argument constructor has no children for the setters to reach.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvitro.zm.partyhouse.R;

/**
 * 功能： 教材图标输入框
 */

public class CustomBookImgEditView extends LinearLayout {
    ImageView mIvBookImg;

    TextView mTvBookTitle;

    EditText mEtBookMessage;
    int maginLeft, imgRes;
    String titleContent;


    public CustomBookImgEditView(Context context) {
        super(context);
    }

    public CustomBookImgEditView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.view_book_img_edit, this, true);

        // The TypedArray must be recycled once read, so its values are copied into fields here and
        // applied later, once the children exist.
        final TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.BookImgEditView);
        imgRes = ta.getResourceId(R.styleable.BookImgEditView_bieIcon, 0);
        maginLeft = ta.getInteger(R.styleable.BookImgEditView_bieMarginLeft, 0);
        titleContent = ta.getString(R.styleable.BookImgEditView_bieTitle);
        ta.recycle();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mIvBookImg = (ImageView) findViewById(R.id.iv_book_img);
        mTvBookTitle = (TextView) findViewById(R.id.tv_book_title);
        mEtBookMessage = (EditText) findViewById(R.id.et_book_message);

        setIconRes(imgRes);
        if (!TextUtils.isEmpty(titleContent)) {
            setContentTitle(titleContent);
        }

        // -1 acts as a flag: the title gets new wrap-content params with zero margins in place of
        // those from the layout; 0, the default, and any other value leave them as inflated.
        if (maginLeft == -1) {
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams
                    .WRAP_CONTENT);
            params.setMargins(0, 0, 0, 0);
            mTvBookTitle.setLayoutParams(params);
        }

    }

    /**
     * 输入类型
     */
    public void setInputType(int inputType) {
        mEtBookMessage.setInputType(inputType);
    }


    /**
     * 输入框监听事件
     */
    public void setEditTextListener(TextWatcher listener) {
        // Adds rather than replaces, so repeated calls stack watchers; detach one with
        // removeTextChangedListener.
        mEtBookMessage.addTextChangedListener(listener);
    }

    /**
     * 获取输入内容
     */
    public String getInput() {
        // getInput and getEtMessage both trim surrounding whitespace, so all-blank input reads as
        // an empty string.
        return mEtBookMessage.getText().toString().trim();
    }


    /**
     * 移除输入框监听事件
     */
    public void removeTextChangedListener(TextWatcher listener) {
        mEtBookMessage.removeTextChangedListener(listener);
    }

    /**
     * 输入框是否可编辑
     */
    public void setEnable(boolean isEnable) {
        mEtBookMessage.setEnabled(isEnable);
    }

    /**
     * 设置图标
     */
    public void setIconRes(int icon) {
        mIvBookImg.setImageResource(icon);
    }


    /**
     * 设置标题
     */
    public void setContentTitle(String title) {
        mTvBookTitle.setText(title);
    }


    public String getEtMessage() {
        return mEtBookMessage.getText().toString().trim();
    }

    /**
     * 设置文本内容
     */
    public void setMessage(String message) {
        mEtBookMessage.setText(message);
    }

    /**
     * 设置长按事件
     */
    public void setOnLongClick(final OnLongClickChooseListener onLongClick) {
        // The title and the input both forward a long press with this whole view as argument;
        // returning false leaves the event unconsumed, so the widget's own long-press behaviour
        // still runs.
        mTvBookTitle.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                onLongClick.OnLongClickChooseListener(CustomBookImgEditView.this);
                return false;
            }
        });
        mEtBookMessage.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                onLongClick.OnLongClickChooseListener(CustomBookImgEditView.this);
                return false;
            }
        });
    }

}
