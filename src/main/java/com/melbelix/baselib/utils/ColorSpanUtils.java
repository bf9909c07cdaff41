/*
 * Colors the tail of a text through one static builder. startBuilder creates that builder once
 * under double-checked locking, then clears and refills its text on every call and returns it for
 * applyColor. Because every call returns the same builder, starting a new text wipes the one
 * returned earlier.
 */
package com.melbelix.baselib.utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

/**
 * 设置字符串的部分颜色
 */
public final class ColorSpanUtils{
    public static ColorSpanBuilder builder;

    public static final class ColorSpanBuilder{
        public SpannableStringBuilder text;
        public int flags;
        public int start;

        public final void applyColor(int color){
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);

            SpannableStringBuilder spannable = text;

            // The span runs from start to the current end; exclusive flags keep text later
            // inserted at either edge uncolored.
            spannable.setSpan(colorSpan, start, spannable.length(), flags);
            spannable.setSpan(colorSpan, start, spannable.length(), flags);
        }
    }

    public static ColorSpanBuilder startBuilder(String text){
        if(builder == null){
            synchronized (ColorSpanUtils.class){
                if(builder == null){
                    ColorSpanBuilder newBuilder = new ColorSpanBuilder();

                    newBuilder.flags = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;
                    newBuilder.text = new SpannableStringBuilder();
                    builder = newBuilder;
                }
            }

        }

        ColorSpanUtils.ColorSpanBuilder builder = ColorSpanUtils.builder;
        SpannableStringBuilder spannable = builder.text;
        // Clearing drops the earlier text and its spans, and start goes back to 0, so applyColor
        // covers the whole new text unless start is changed.
        spannable.clear();
        builder.start = 0;

        spannable.append(text);

        return ColorSpanUtils.builder;
    }
}
