/*
 * Compound row of an icon, a title and a right-hand text that can carry a trailing icon, inflated
 * from a layout and set up from XML attributes. The attribute constructor inflates the children
 * and copies the icon, right icon, title, message and text size out of the styled attributes.
 * onFinishInflate looks the children up and applies those values, so the setters need inflation to
 * have finished. Click and long-press listeners receive this whole view, not the child that was
 * touched.
 */
package com.evvitro.zm.partyhouse.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvitro.zm.partyhouse.R;

/**
 * 教材图标文本
 */

public class CustomBookImgTextView extends LinearLayout {
    ImageView mIvBookImg;
    TextView mTvBookTitle;
    TextView mTvBookChoose;
    LinearLayout layout_book;
    int tvRightRes, imgRes, tvSize;
    String titleContent, content;

    public CustomBookImgTextView(Context context) {
        super(context);
    }

    public CustomBookImgTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_book_img_text, this, true);
        // All attributes are copied into fields and the TypedArray recycled before any child is
        // looked up; onFinishInflate applies them.
        final TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.BookImgTextView);
        imgRes = ta.getResourceId(R.styleable.BookImgTextView_bitIcon, 0);
        tvRightRes = ta.getResourceId(R.styleable.BookImgTextView_bitTvRight, 0);
        titleContent = ta.getString(R.styleable.BookImgTextView_bitTitle);
        content = ta.getString(R.styleable.BookImgTextView_bitMessage);
        // 15sp is the fallback when the attribute is absent; the value is kept in pixels, as
        // setTvSize takes it.
        tvSize = ta.getDimensionPixelSize(R.styleable.BookImgTextView_bitTvSize, Math.round(TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP, 15, getResources().getDisplayMetrics())));
        ta.recycle();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        layout_book = (LinearLayout) findViewById(R.id.layout_book);
        mIvBookImg = (ImageView) findViewById(R.id.iv_book_img);
        mTvBookTitle = (TextView) findViewById(R.id.tv_book_title);
        mTvBookChoose = (TextView) findViewById(R.id.tv_book_choose);
        setIconRes(imgRes);
        // Runs only when the right icon attribute is set: id 0 makes getDrawable throw
        // Resources.NotFoundException.
        if (tvRightRes != 0) {
            setTextRightRes(tvRightRes);
        }
        // Title and message are set only when given, so otherwise the text from the inflated
        // layout stays; the size is applied to both texts in every case, at least the 15sp
        // fallback.
        if (!TextUtils.isEmpty(titleContent)) {
            setContentTitle(titleContent);
        }
        if (!TextUtils.isEmpty(content)) {
            setMessageContent(content);
        }
        setTvSize(tvSize);
    }

    public void setEnable() {
    }

    /**
     * 设置图标
     */
    public void setIconRes(int icon) {
        mIvBookImg.setImageResource(icon);
    }

    /**
     * 设置字体大小, in pixels.
     */
    public void setTvSize(float size) {
        // Pixel units keep the value from being scaled a second time as sp; title and right text
        // get the same size.
        mTvBookTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        mTvBookChoose.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }

    /**
     * 设置标题
     */
    public void setContentTitle(String title) {
        mTvBookTitle.setText(title);
    }

    /**
     * 设置文本内容
     */
    public void setMessageContent(String message) {
        mTvBookChoose.setText(message);
    }

    /**
     * 设置文本右侧图标
     */
    public void setTextRightRes(int textRightRes) {
        // setCompoundDrawables draws nothing without bounds, so they are set to the drawable's
        // minimum size; the icon sits to the right of the text.
        Drawable drawableRight = getResources().getDrawable(textRightRes);
        drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth(),
                drawableRight.getMinimumHeight());
        mTvBookChoose.setCompoundDrawables(null, null, drawableRight, null);
    }

    /**
     * 设置监听事件
     */
    public void setTextChooseClick(final OnClickChooseListener onClickChooseListener) {
        // Only the right-hand text is clickable; the listener receives this compound view.
        mTvBookChoose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickChooseListener.OnClickChooseListener(CustomBookImgTextView.this);
            }
        });
    }

    /**
     * 设置长按事件
     */
    public void setOnLongClick(final OnLongClickChooseListener onLongClick) {
        // Long presses on the outer layout and on the right text both report this view; returning
        // false leaves the event unconsumed, so later long-press handling still runs.
        layout_book.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                Log.e("========","======长安View======");
                onLongClick.OnLongClickChooseListener(CustomBookImgTextView.this);
                return false;
            }
        });
        mTvBookChoose.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                onLongClick.OnLongClickChooseListener(CustomBookImgTextView.this);
                return false;
            }
        });

    }


}
