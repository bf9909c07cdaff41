/*
 * Applies each frame of an int animator as a vertical overscroll of the view.
 */
package overscroll

import android.animation.ValueAnimator
import com.akscorp.overscrollablescrollview.OverscrollableNestedScrollView

class OverscrollAnimationListener(val overscrollView: OverscrollableNestedScrollView) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        //scroll by animatedValue
        val animatedValue = animation.animatedValue as Int
        // Scroll position and range go in as zero, so each frame's value is added to a zero
        // position, within the view's maximum overscroll distance.
        overscrollView.overScrollBy(
            0,
            animatedValue,
            0,
            0,
            0,
            0,
            0,
            overscrollView.getMaxOverscrollDistance(),
            true
        )
    }
}
