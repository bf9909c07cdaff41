/*
 * Lays children out left to right in rows, starting a new row when the next child no longer fits
 * the content width. onMeasure first measures every child. Unless the parent fixed a size exactly,
 * it derives the width from the summed child widths and the height by running the row-breaking
 * pass. onLayout repeats that pass to place the children, relying on the measured sizes from
 * onMeasure. horizontalSpacing goes between neighbours in a row and verticalSpacing between rows,
 * both in pixels, set from XML or through the setters.
 */
package com.melbelix.baselib.weiget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.melbelix.app.R;

public class AntoLineUtil extends ViewGroup {
    /**
     * Both spacings take effect at the next measure and layout pass.
     */
    public int horizontalSpacing;
    public int verticalSpacing;



    public int getHorizontalSpacing() {
        return horizontalSpacing;
    }

    public int getVerticalSpacing() {
        return verticalSpacing;
    }

    @Override // android.view.View
    public final void onLayout(boolean z, int i, int i2, int i3, int i4) {
        // paddingLeft tracks the right edge of the last placed child and paddingTop the top of the
        // current row; children are top-aligned within a row.
        int childCount = getChildCount();
        int paddingLeft = getPaddingLeft();
        int paddingTop = getPaddingTop();
        // Content width; i5 is the width left in the current row, i6 the tallest child so far in
        // it, and i8 how many children the row holds.
        int paddingLeft2 = getMeasuredWidth() - getPaddingRight() - getPaddingLeft();
        int i5 = paddingLeft2;
        int i6 = 0;
        int i8 = 0;
        for (int i9 = 0; i9 < childCount; i9++) {
            View childAt = getChildAt(i9);
            int measuredWidth = childAt.getMeasuredWidth();
            int measuredHeight = childAt.getMeasuredHeight();
            // Wraps when the child, plus a leading gap unless it is the very first child, exceeds
            // the space left. Example: content width 100, spacing 10, three 40-wide children land
            // at x 0 and 50, leaving 10, and the third, needing 50, starts row two.
            if (i5 < (i9 == 0 ? measuredWidth : horizontalSpacing + measuredWidth)) {
                paddingTop += i6;
                // The first child adds no vertical gap, and with i6 still 0 it stays on the top
                // row even when wider than the content width, overflowing there.
                if (i9 > 0) {
                    paddingTop += verticalSpacing;
                }
                paddingLeft = getPaddingLeft();
                i8 = 0;
                i5 = paddingLeft2;
                i6 = 0;
            }
            // The gap is counted into the advance while the child is placed at the right end of
            // it, so the gap ends up on the child's left.
            if (i8 != 0) {
                measuredWidth += horizontalSpacing;
            }
            i6 = Math.max(i6, measuredHeight);
            paddingLeft += measuredWidth;
            childAt.layout(paddingLeft - childAt.getMeasuredWidth(), paddingTop, paddingLeft, childAt.getMeasuredHeight() + paddingTop);
            i5 -= measuredWidth;
            i8++;
        }
    }

    @Override // android.view.View
    public final void onMeasure(int i, int i2) {
        int mode;
        int mode2;
        int size = MeasureSpec.getSize(i);
        int childCount = getChildCount();
        int i3 = 0;
        while (i3 < childCount) {
            // measureChild hands each child the parent's specs minus padding, so every child has a
            // measured size before the width and height passes below read it.
            measureChild(getChildAt(i3), i, i2);
            i3++;
        }
        int mode3 = MeasureSpec.getMode(i);
        // An exact width is kept as given.
        if (mode3 != MeasureSpec.EXACTLY) {
            // Despite the names, paddingRight accumulates the needed width and mode receives the
            // resulting width value.
            int paddingRight = getPaddingLeft() + getPaddingRight();
            int childCount2 = getChildCount();
            int i4 = 0;
            while (true) {
                if (i4 >= childCount2) {
                    mode = paddingRight;
                    break;
                }
                if (i4 > 0) {
                    paddingRight += horizontalSpacing;
                }
                paddingRight += getChildAt(i4).getMeasuredWidth();
                // The width is capped at the spec size. Example: spec size 200, no padding,
                // spacing 10, children 80 and 80 give 170, so the width becomes 170.
                if (paddingRight >= size) {
                    mode = size;
                    break;
                }
                i4++;
            }
            // Keeps the incoming mode (AT_MOST or UNSPECIFIED) with the computed width.
            i = MeasureSpec.makeMeasureSpec(mode, mode3);
        }
        int mode4 = MeasureSpec.getMode(i2);
        if (mode4 != MeasureSpec.EXACTLY) {
            // Rows are broken against the spec size minus padding, using the same rule as
            // onLayout.
            mode2 = (size - getPaddingLeft()) - getPaddingRight();
            int paddingTop = getPaddingTop();
            // Starts from the vertical padding; each wrap adds the finished row's height plus
            // verticalSpacing.
            int paddingBottom = getPaddingBottom() + paddingTop;
            int childCount3 = getChildCount();
            int i5 = mode2;
            int i6 = 0;
            int i7 = 0;
            for (int i8 = 0; i8 < childCount3; i8++) {
                View childAt = getChildAt(i8);
                int measuredWidth = childAt.getMeasuredWidth();
                int measuredHeight = childAt.getMeasuredHeight();
                if (i5 < (i8 == 0 ? measuredWidth : horizontalSpacing + measuredWidth)) {
                    paddingBottom += i6;
                    if (i8 > 0) {
                        paddingBottom += verticalSpacing;
                    }
                    i5 = mode2;
                    i6 = 0;
                    i7 = 0;
                }
                if (i7 != 0) {
                    measuredWidth += horizontalSpacing;
                }
                i6 = Math.max(i6, measuredHeight);
                i5 -= measuredWidth;
                i7++;
            }
            // Adds the last row's height and forces EXACTLY; with no children the height is just
            // the vertical padding.
            i2 = MeasureSpec.makeMeasureSpec(paddingBottom + i6, MeasureSpec.EXACTLY);
        }
        // View.onMeasure stores the spec size for EXACTLY and AT_MOST, and the suggested minimum
        // size for UNSPECIFIED.
        super.onMeasure(i, i2);
    }

    public void setHorizontalSpacing(int i) {
        horizontalSpacing = i;
    }

    public void setVerticalSpacing(int i) {
        verticalSpacing = i;
    }

    public AntoLineUtil(Context context) {
        this(context,  null);
    }

    public AntoLineUtil(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);

        if (attributeSet != null) {
            TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.AntoLineUtil);
            // These read indexes 0 and 1 of R.styleable.AntoLineUtil. A missing attribute or a
            // negative value gives 0, and without an attribute set both spacings stay 0.
            horizontalSpacing = obtainStyledAttributes.getDimensionPixelOffset(0, 0);
            verticalSpacing = obtainStyledAttributes.getDimensionPixelOffset(1, 0);
            obtainStyledAttributes.recycle();
            if (horizontalSpacing < 0) {
                horizontalSpacing = 0;
            }
            if (verticalSpacing < 0) {
                verticalSpacing = 0;
            }
        }
    }
}
