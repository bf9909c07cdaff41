/*
 * A CoordinatorLayout behavior that turns consumed vertical nested scroll into a shared vertical
 * offset for every child of the scrolling target. The calls run in order: onStartNestedScroll
 * zeroes yActual, each onNestedScroll adds to it and reapplies it to the children, and
 * onStopNestedScroll animates them back. The target is cast to ViewGroup, so a target of any other
 * type throws ClassCastException.
 */
package com.melbelix.app.animation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;

import kotlin.jvm.internal.Intrinsics;

/**
 * Moves the target's children with consumed scroll and animates them back to translation 0 in onStopNestedScroll.
 */
public final class OverScrollBounceBehavior extends CoordinatorLayout.Behavior<View> {
    /**
     * Offset in pixels since the last nested scroll start, the negated sum of dyConsumed:
     * consuming 10 and then 15 leaves -25.
     */
    public int yActual;

    public OverScrollBounceBehavior() {
    }

    public OverScrollBounceBehavior(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, View child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, int[] consumed) {
        Intrinsics.checkNotNullParameter(target, "target");
        Intrinsics.checkNotNullParameter(consumed, "consumed");
        // Events with no vertical consumption leave the children's translations untouched.
        if (dyConsumed != 0) {
            // Shift all children of the target by the accumulated scroll offset
            this.yActual -= dyConsumed;
            ViewGroup viewGroup = (ViewGroup) target;
            int childCount = viewGroup.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View childAt = viewGroup.getChildAt(i);
                Intrinsics.checkNotNullExpressionValue(childAt, "getChildAt(...)");
                // The absolute running offset is set, not added, so every child ends up at the
                // same translation.
                childAt.setTranslationY((float) this.yActual);
            }
        }
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, View child, View directTargetChild, View target, int axes, int type) {
        Intrinsics.checkNotNullParameter(directTargetChild, "directTargetChild");
        Intrinsics.checkNotNullParameter(target, "target");
        this.yActual = 0;
        // Every nested scroll is accepted whatever its axes or type; only the vertical values are
        // used later.
        return true;
    }

    @Override
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, View child, View target, int type) {
        Intrinsics.checkNotNullParameter(target, "target");
        ViewGroup viewGroup = (ViewGroup) target;
        int childCount = viewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = viewGroup.getChildAt(i);
            Intrinsics.checkNotNullExpressionValue(childAt, "getChildAt(...)");
            // Animate each child back to its resting position
            ViewPropertyAnimatorCompat animator = ViewCompat.animate(childAt);
            animator.translationY(0.0f);
            View animatedView = childAt;
            if (animatedView != null) {
                animatedView.animate().start();
            }
        }
    }
}
