package com.melbelix.app.animation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.view.walk.m0_2;
import app.view.walk.w0_2;

import ig.k_2;

/**
 * Moves the target's children with consumed scroll and animates them back to translation 0 in q.
 */
public final class OverScrollBounceBehavior extends CoordinatorLayout.Behavior<View> {
    public int yActual;

    public OverScrollBounceBehavior() {
    }

    public OverScrollBounceBehavior(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public void l(int dxConsumed, int dxUnconsumed, int dyConsumed, View child, View target, CoordinatorLayout coordinatorLayout, int[] consumed) {
        k_2.f(target, "target");
        k_2.f(consumed, "consumed");
        if (dyConsumed != 0) {
            // Shift all children of the target by the accumulated scroll offset
            this.yActual -= dyConsumed;
            // The cast requires target to be a ViewGroup; any other view throws
            // ClassCastException.
            ViewGroup viewGroup = (ViewGroup) target;
            int childCount = viewGroup.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View childAt = viewGroup.getChildAt(i);
                k_2.e(childAt, "getChildAt(...)");
                childAt.setTranslationY((float) this.yActual);
            }
        }
    }

    @Override
    public boolean p(CoordinatorLayout coordinatorLayout, View child, View directTargetChild, View target, int axes, int type) {
        k_2.f(directTargetChild, "directTargetChild");
        k_2.f(target, "target");
        // Each pass restarts the offset at zero, so no translation carries over. Returning true
        // accepts any axes and type.
        this.yActual = 0;
        return true;
    }

    @Override
    public void q(CoordinatorLayout coordinatorLayout, View child, View target, int type) {
        k_2.f(target, "target");
        ViewGroup viewGroup = (ViewGroup) target;
        int childCount = viewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = viewGroup.getChildAt(i);
            k_2.e(childAt, "getChildAt(...)");
            // Animate each child back to its resting position
            w0_2 animator = m0_2.a(childAt);
            // Every child targets translation 0 whatever yActual is. yActual itself is not reset
            // here.
            animator.e(0.0f);
            View animatedView = animator.a.get();
            if (animatedView != null) {
                animatedView.animate().start();
            }
        }
    }
}
