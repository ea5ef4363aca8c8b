package com.android.firmService.utils.expandtext;

import android.content.Context;
import android.graphics.Color;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 超过 maxLines 时收起并在末尾加“展开”，点击展开全文；appendText 为 true 时全文末尾加“收起”
 */
public class ExpandTextView extends AppCompatTextView {
    private static final String ELLIPSIS = "...";
    private static final String EXPAND = "展开";
    private static final String CLOSE = " 收起";
    private int initWidth;
    // 布局里的 maxLines 在 super() 中已经经 setMaxLines 设好，这里不再改回 2
    private int mMaxLines = this.mMaxLines != 0 ? this.mMaxLines : 2;
    private boolean appendText;
    private CharSequence originText;
    private boolean expanded;

    public ExpandTextView(Context context) {
        super(context);
    }

    public ExpandTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpandTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // 计算折行用的可用宽度（不含左右内边距）
    public void initWidth(int width) {
        initWidth = width;
    }

    @Override
    public void setMaxLines(int maxLines) {
        mMaxLines = maxLines;
        super.setMaxLines(maxLines);
    }

    public void setAppendText(boolean appendText) {
        this.appendText = appendText;
    }

    public void setCloseText(CharSequence text) {
        originText = text == null ? "" : text;
        expanded = false;
        setOnClickListener(v -> {
            expanded = !expanded;
            show();
        });
        show();
    }

    private void show() {
        int width = initWidth - getPaddingLeft() - getPaddingRight();
        if (width <= 0) {
            super.setMaxLines(Integer.MAX_VALUE);
            setText(originText);
            return;
        }
        Layout layout = new StaticLayout(originText, getPaint(), width, Layout.Alignment.ALIGN_NORMAL,
                getLineSpacingMultiplier(), getLineSpacingExtra(), getIncludeFontPadding());
        if (layout.getLineCount() <= mMaxLines) {
            super.setMaxLines(Integer.MAX_VALUE);
            setText(originText);
            setClickable(false);
            return;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (expanded) {
            super.setMaxLines(Integer.MAX_VALUE);
            builder.append(originText);
            if (appendText) {
                appendColored(builder, CLOSE);
            }
        } else {
            super.setMaxLines(mMaxLines);
            int end = layout.getLineEnd(mMaxLines - 1);
            String tail = ELLIPSIS + EXPAND;
            // 去掉最后一行末尾的字，直到“...展开”能放进最后一行
            int lastLineStart = layout.getLineStart(mMaxLines - 1);
            if (end > lastLineStart && originText.charAt(end - 1) == '\n') {
                end--;
            }
            while (end > lastLineStart && getPaint().measureText(TextUtils.concat(originText.subSequence(lastLineStart, end), tail).toString()) > width) {
                end--;
            }
            builder.append(originText.subSequence(0, end)).append(ELLIPSIS);
            appendColored(builder, EXPAND);
        }
        setText(builder);
    }

    private void appendColored(SpannableStringBuilder builder, String text) {
        int start = builder.length();
        builder.append(text);
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#2D31F6")), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
