/*
 * Copies each animated value into the viewfinder's scan line Y position and invalidates the view
 * so it redraws; the animator must produce Integer values or the cast throws.
 */
package viewfinder;

import android.animation.ValueAnimator;

import com.syvavel.zxing.view.ViewfinderView;

public final class ScanLineAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    public final ViewfinderView viewfinder;

    public ScanLineAnimatorListener(ViewfinderView viewfinder) {
        this.viewfinder = viewfinder;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        this.viewfinder.scanLineY = ((int) animation.getAnimatedValue());
        this.viewfinder.invalidate();
    }
}
