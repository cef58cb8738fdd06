/*
 * Helpers that copy a string into one of three widget types only when it is non-null and
 * non-empty, so an empty value leaves the widget's current text in place.
 */
package com.evvitro.zm.partyhouse.util;

import android.text.TextUtils;
import android.widget.EditText;

import com.evvitro.zm.partyhouse.view.CustomBookImgEditView;
import com.evvitro.zm.partyhouse.view.CustomBookImgTextView;

/**
 * 功能：
 * 教材中图标文本控件设置空文本
 */

public class TextUtil {

    /**
     * 图标文本
     */
    public static void setEmptyTxt(String content, CustomBookImgTextView txt, String emptyTxt) {
        // The suffix is appended only alongside real content; empty content shows no suffix
        // either.
        if (!TextUtils.isEmpty(content)) {
            txt.setMessageContent(content + emptyTxt);
        }
    }

    /**
     * 图标输入框
     */
    public static void setEmptyTxt(String content, CustomBookImgEditView et) {
        if (!TextUtils.isEmpty(content)) {
            et.setMessage(content);
        }
    }

    /**
     * 普通输入框
     */
    public static void setEmptyTxt(String content, EditText et) {
        if (!TextUtils.isEmpty(content)) {
            et.setText(content);
        }
    }

}
