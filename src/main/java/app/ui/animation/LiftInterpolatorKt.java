/*
 * Maps a LiftAnimation to an Android interpolator by the constant's ordinal, so the mapping
 * follows declaration order in that enum: 0 linear, 1 accelerate, 2 bounce, 3 overshoot.
 */
package app.ui.animation;

import android.animation.ValueAnimator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.BounceInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

// Sets the animator's interpolator according to the lift animation's position in its enum.
public final class LiftInterpolatorKt {
    public static void applyInterpolator(ValueAnimator animator, LiftAnimation liftAnimation) {
        Intrinsics.checkNotNullParameter(liftAnimation, "liftAnimation");
        // Reordering or inserting enum constants silently changes which interpolator each one
        // gets, and an ordinal above 3 throws NoWhenBranchMatchedException.
        switch (liftAnimation.ordinal()) {
            case 0:
                animator.setInterpolator(new LinearInterpolator());
                return;
            case 1:
                animator.setInterpolator(new AccelerateInterpolator());
                return;
            case 2:
                animator.setInterpolator(new BounceInterpolator());
                return;
            case 3:
                animator.setInterpolator(new OvershootInterpolator());
                return;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
