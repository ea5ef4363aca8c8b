/*
 * Applies a custom font named by an XML attribute to a TextView and keeps the style already set,
 * such as bold or italic. The font is looked up through FontManager. Nothing is applied in
 * layout-editor preview, an empty or missing attribute leaves the default font, and a font that
 * cannot be loaded only writes a debug log entry.
 */
package com.android.firmService.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.TextView;

import com.android.firmService.R;
import com.android.firmService.utils.FontManager;

public class FontText extends TextView {

    public FontText(Context context) {
        this(context, null);
    }

    public FontText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FontText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // 设置字体
        if (isInEditMode()) {
            return;
        }

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.FontText);
        if (array == null) {
            return;
        }
        // Read the font asset attribute
        String typefaceAssetPath = array.getString(0);

        // Assign the typeface
        if (!TextUtils.isEmpty(typefaceAssetPath)) {
            // A null result is treated as a failed load and handled below.
            Typeface typeface = FontManager.getInstance().getFont(typefaceAssetPath);
            getTextSize();
            // 保留原有的字体样式
            int style = getTypeface() != null ? getTypeface().getStyle() : Typeface.NORMAL;
            if (typeface != null) {
                setTypeface(typeface, style);
            } else {
                Log.d("FontText", String.format("Could not create a font from asset: %s", typefaceAssetPath));
            }
        }
    }
}
