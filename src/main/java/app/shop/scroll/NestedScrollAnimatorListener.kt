/*
 * On each animation frame, forwards the animator's current Int value to scrollView.overScrollBy
 * together with scrollView.scrollRange and true, and passes zero for every other argument.
 */
package app.shop.scroll

import android.animation.ValueAnimator
import com.melbelix.app.animation.HKLNestedScrollView

class NestedScrollAnimatorListener(private val scrollView: HKLNestedScrollView) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        scrollView.overScrollBy(
            0,
            animation.animatedValue as Int,
            0,
            0,
            0,
            0,
            0,
            scrollView.scrollRange,
            true
        )
    }
}
