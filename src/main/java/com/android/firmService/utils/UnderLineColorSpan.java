/*
 * An UnderlineSpan that draws its underline in a chosen color and thickness by setting them on the
 * TextPaint in updateDrawState; thickness defaults to 3 unless the two-argument constructor
 * supplies another.
 */
package com.android.firmService.utils;

import android.text.TextPaint;
import android.text.style.UnderlineSpan;

public class UnderLineColorSpan extends UnderlineSpan {

    private int color;

    private int underLineHeight = 3;

    public UnderLineColorSpan(int color) {
        this.color = color;
    }

    public UnderLineColorSpan(int color, int underLineHeight) {
        this.color = color;
        this.underLineHeight = underLineHeight;
    }

    @Override

    public void updateDrawState(TextPaint ds) {
        ds.underlineColor = color;
        ds.underlineThickness = underLineHeight;
        ds.setAntiAlias(true);
        ds.setUnderlineText(true);

    }
    
}
