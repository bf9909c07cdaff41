/*
 * Shrinks the text size until the current text fits on one line across the view's width, and
 * refits whenever the width or the text changes. The largest size is whatever text size the view
 * had when it was constructed. The smallest comes from the styled attribute at index 0, defaulting
 * to 10 pixels.
 */
package com.melbelix.baselib.weiget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import com.melbelix.app.R;


public class AutoScaleTextView extends AppCompatTextView {
    public Paint textPaint;
    public float minTextSize;
    public float maxTextSize;

    public AutoScaleTextView(Context context) {
        this(context, null);
    }

    // Binary search for the largest text size that still fits the available width
    public final void refitText(int i, String text) {
        // Returns without change while the width is 0, as before the first layout, or when the
        // text is empty.
        if (i > 0 && text != null && text.length() != 0) {
            int availableWidth = i - getPaddingLeft() - getPaddingRight();
            TextPaint paint = getPaint();
            // Trial sizes go into a separate Paint copied from the view's paint, so measuring
            // never alters the paint used for drawing.
            Paint paint2 = this.textPaint;
            paint2.set(paint);
            float high = this.maxTextSize;
            paint2.setTextSize(high);
            float f = availableWidth;
            if (paint2.measureText(text) <= f) {
                // Text that fits at the maximum size is left
                // at that size.
                setTextSize(TypedValue.COMPLEX_UNIT_PX, high);
                return;
            }
            float low = this.minTextSize;
            // Stops once the range is within half a pixel; from max 40 and min 10 that takes six
            // halvings. The result is never below minTextSize.
            while (high - low > 0.5f) {
                float f2 = (high + low) / 2.0f;
                paint2.setTextSize(f2);
                if (paint2.measureText(text) >= f) {
                    high = f2;
                } else {
                    low = f2;
                }
            }
            setTextSize(TypedValue.COMPLEX_UNIT_PX, low);
        }
    }

    @Override
    public final void onSizeChanged(int i, int i2, int i3, int i4) {
        // Only width changes trigger a refit; a change of height alone keeps the current size.
        if (i != i3) {
            refitText(i, getText().toString());
        }
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // Uses the current width, so text set before the first layout is refitted later by
        // onSizeChanged.
        refitText(getWidth(), charSequence.toString());
    }

    public void setMinTextSize(float f) {
        this.minTextSize = f;
    }


    public AutoScaleTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, R.attr.autoScaleTextViewStyle);
        this.textPaint = new Paint();
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.AutoScaleTextView, R.attr.autoScaleTextViewStyle, 0);
        this.minTextSize = obtainStyledAttributes.getDimension(0, 10.0f);
        obtainStyledAttributes.recycle();
        // Fixed at construction; refitText's own setTextSize calls change getTextSize but never
        // this upper bound.
        this.maxTextSize = getTextSize();
    }
}
