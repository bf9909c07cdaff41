/*
 * Animator listener that sets the given ExpandableTransformationBehavior's field b to null when
 * the animation it listens to finishes.
 */
package expand;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.transformation.ExpandableTransformationBehavior;

public final class ExpandAnimationListener extends AnimatorListenerAdapter {

    public final ExpandableTransformationBehavior behavior;

    public ExpandAnimationListener(ExpandableTransformationBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // Animator calls onAnimationEnd after a cancel as well, so b is cleared in either case.
        behavior.b = null;
    }
}
