package com.melbelix.baselib.weiget.expandablelayout

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.ui.animation.ExpandOffsetTask
import kotlin.jvm.internal.Ref

/**
 * A header row (parentLayout, the first child) with a part under it (secondLayout, the second
 * child) that opens and closes with an animation. expanded is true while the second part is open.
 */
class ExpandableLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    lateinit var parentLayout: View
    lateinit var secondLayout: View

    @JvmField
    var expanded = false

    /** Height of secondLayout when open, measured once it is laid out. */
    var expandedSize = 0

    var duration = 250L

    override fun onFinishInflate() {
        super.onFinishInflate()
        parentLayout = if (childCount > 0) getChildAt(0) else FrameLayout(context).also { addView(it) }
        secondLayout = if (childCount > 1) getChildAt(1) else FrameLayout(context).also { addView(it) }
        visibility = View.INVISIBLE
        post {
            // Closed at first: secondLayout has no height and stands under parentLayout.
            expandedSize = measureSize(secondLayout)
            val params = secondLayout.layoutParams
            params.height = 0
            secondLayout.layoutParams = params
            secondLayout.y = parentLayout.measuredHeight.toFloat()
            visibility = View.VISIBLE
        }
    }

    /** Height the child takes at this layout's width. */
    fun measureSize(child: View): Int {
        val width = if (measuredWidth > 0) measuredWidth else resources.displayMetrics.widthPixels
        child.measure(
            MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        )
        return child.measuredHeight
    }

    /** The extra height an open layout nested in this one adds when this one opens. */
    fun calculateOffset(target: ExpandableLayout): Int =
        if (target !== this && target.expanded) target.expandedSize else 0

    fun expand() {
        if (expanded) return
        expanded = true
        val offset = Ref.IntRef()
        nestedLayouts(secondLayout).forEach { ExpandOffsetTask(offset, this, it).run() }
        animateSecondLayout(0, expandedSize + offset.element)
    }

    fun collapse() {
        if (!expanded) return
        expanded = false
        animateSecondLayout(secondLayout.height, 0)
    }

    fun toggle() {
        if (expanded) collapse() else expand()
    }

    private fun animateSecondLayout(from: Int, to: Int) {
        val animator = ValueAnimator.ofInt(from, to)
        animator.duration = duration
        animator.addUpdateListener {
            val params = secondLayout.layoutParams
            params.height = it.animatedValue as Int
            secondLayout.layoutParams = params
            requestLayout()
        }
        animator.start()
    }

    private fun nestedLayouts(view: View): List<ExpandableLayout> {
        val found = ArrayList<ExpandableLayout>()
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                val child = view.getChildAt(i)
                if (child is ExpandableLayout) found.add(child) else found.addAll(nestedLayouts(child))
            }
        }
        return found
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (::secondLayout.isInitialized && MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            // secondLayout is drawn under parentLayout (its y is parentLayout's height), so the
            // layout is as tall as both.
            setMeasuredDimension(measuredWidth, parentLayout.measuredHeight + secondLayout.measuredHeight)
        }
    }
}
