package com.melbelix.baselib.weiget.expandablelayout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import app.ui.animation.ExpandOffsetTask;
import kotlin.jvm.internal.Ref;

/**
 * A header row (parentLayout, the first child) with a part under it (secondLayout, the second
 * child) that opens and closes with an animation. expanded is true while the second part is open.
 */
public class ExpandableLayout extends FrameLayout {
    private View parentLayout;
    private View secondLayout;
    public boolean expanded;
    /** Height of secondLayout when open, measured as it opens (what it holds may come later). */
    public int expandedSize;
    public long duration = 250L;

    public ExpandableLayout(Context context) {
        this(context, null);
    }

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public View getParentLayout() {
        return parentLayout;
    }

    public View getSecondLayout() {
        return secondLayout;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() == 0) {
            addView(new FrameLayout(getContext()));
        }
        if (getChildCount() == 1) {
            addView(new FrameLayout(getContext()));
        }
        parentLayout = getChildAt(0);
        secondLayout = getChildAt(1);
        setVisibility(View.INVISIBLE);
        post(() -> {
            // Closed at first: secondLayout has no height and stands under parentLayout.
            expandedSize = measureSize(secondLayout);
            ViewGroup.LayoutParams params = secondLayout.getLayoutParams();
            params.height = 0;
            secondLayout.setLayoutParams(params);
            secondLayout.setY(parentLayout.getMeasuredHeight());
            setVisibility(View.VISIBLE);
        });
    }

    /** Height the child takes at this layout's width. */
    public int measureSize(View child) {
        int width = getMeasuredWidth() > 0 ? getMeasuredWidth() : getResources().getDisplayMetrics().widthPixels;
        child.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        return child.getMeasuredHeight();
    }

    /** The extra height an open layout nested in this one adds when this one opens. */
    public int calculateOffset(ExpandableLayout target) {
        return target != this && target.expanded ? target.expandedSize : 0;
    }

    public void expand() {
        if (expanded) {
            return;
        }
        expanded = true;
        expandedSize = measureSize(secondLayout);
        Ref.IntRef offset = new Ref.IntRef();
        for (ExpandableLayout nested : nestedLayouts(secondLayout)) {
            new ExpandOffsetTask(offset, this, nested).run();
        }
        animateSecondLayout(0, expandedSize + offset.element);
    }

    public void collapse() {
        if (!expanded) {
            return;
        }
        expanded = false;
        animateSecondLayout(secondLayout.getHeight(), 0);
    }

    public void toggle() {
        if (expanded) {
            collapse();
        } else {
            expand();
        }
    }

    private void animateSecondLayout(int from, int to) {
        ValueAnimator animator = ValueAnimator.ofInt(from, to);
        animator.setDuration(duration);
        animator.addUpdateListener(animation -> {
            ViewGroup.LayoutParams params = secondLayout.getLayoutParams();
            params.height = (int) animation.getAnimatedValue();
            secondLayout.setLayoutParams(params);
            requestLayout();
        });
        animator.start();
    }

    private static List<ExpandableLayout> nestedLayouts(View view) {
        List<ExpandableLayout> found = new ArrayList<>();
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                if (child instanceof ExpandableLayout) {
                    found.add((ExpandableLayout) child);
                } else {
                    found.addAll(nestedLayouts(child));
                }
            }
        }
        return found;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (secondLayout != null && MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            // secondLayout is drawn under parentLayout (its y is parentLayout's height), so the
            // layout is as tall as both.
            setMeasuredDimension(getMeasuredWidth(), parentLayout.getMeasuredHeight() + secondLayout.getMeasuredHeight());
        }
    }
}
