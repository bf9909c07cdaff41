/*
 * Applies each animated zoom level to the view by scaling relative to the matrix's current scale,
 * around a fixed focus point.
 */
package app.zoom

import android.animation.ValueAnimator
import com.melbelix.app.weiget.ZoomImageView

class ZoomAnimationListener(
    val zoomView: ZoomImageView,
    val focusX: Float,
    val focusY: Float
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val targetZoom = animation.animatedValue as Float
        // Index 0 holds the current horizontal scale of the matrix
        zoomView.zoomMatrix.getValues(zoomView.matrixValues)
        // If the current scale is 1.6 and the target is 2.0, the delta is 1.25, so the matrix ends
        // at 2.0.
        val deltaZoom = targetZoom / zoomView.matrixValues[0]
        zoomView.zoomBy(deltaZoom, focusX, focusY)
    }
}
