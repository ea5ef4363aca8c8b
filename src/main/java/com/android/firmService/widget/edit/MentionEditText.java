package com.android.firmService.widget.edit;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 可插入话题标签的输入框：标签以高亮的 #name# 插在光标处，后面跟一个空格。
 */
public class MentionEditText extends AppCompatEditText {

    public MentionEditText(Context context) {
        super(context);
    }

    public MentionEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void insert(Tag tag) {
        Editable editable = getText();
        if (editable == null) {
            return;
        }
        String text = tag.toString();
        // getSelectionStart() is -1 when there is no selection; clamping to 0 puts the tag at the
        // front.
        int start = Math.max(0, getSelectionStart());
        editable.insert(start, text + " ");
        // 输入框有长度限制时插入的文字可能被截短
        int end = Math.min(start + text.length(), editable.length());
        // EXCLUSIVE_EXCLUSIVE keeps text typed right before or after the tag uncoloured.
        editable.setSpan(new ForegroundColorSpan(Color.parseColor("#FE5212")), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The cursor goes after the trailing space, capped at the text length.
        setSelection(Math.min(end + 1, editable.length()));
    }
}
