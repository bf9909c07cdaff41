/*
 * Builds a top bar entirely in code. A square back area sits at the start, with the back icon and
 * a hidden close icon stacked in it. A two-part title is centred between side margins, a square
 * right area holds one image, and a line sits at the bottom. Only the back area starts visible;
 * the title, right item and line are shown through the setters. Sizes pass through dp, so the bar
 * is 56dp high and each icon 24dp on any density. Clicks on the whole back area, not just the
 * icon, go to the handler given to setBackClickHandler.
 */
package com.melbelix.app.weiget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.melbelix.app.R

/**
 * Top bar of most screens: a back icon (or a close icon) on the left, a title in two parts in the
 * middle, an optional right item and a divider line at the bottom. The children are built here.
 */
class CommonTopBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The click listener is set on this container, so the whole 56dp square responds, not just the
     * 24dp icon.
     */
    private val backContainer = FrameLayout(context)
    private val ivBack = ImageView(context)
    private val ivBackX = ImageView(context)
    private val titleLayout = LinearLayout(context)
    private val tvTitle1 = TextView(context)
    private val tvTitle2 = TextView(context)
    private val rightItemContainer = RelativeLayout(context)
    private val rightItem = ImageView(context)
    private val line = View(context)

    init {
        val barHeight = dp(56)
        // Only a minimum, so a taller height from the layout still applies; the children are
        // centred vertically in it.
        minimumHeight = barHeight

        ivBack.id = R.id.CommonTopBar_ivBack2
        ivBack.setImageResource(R.drawable.icon_back_new_desi)
        ivBack.scaleType = ImageView.ScaleType.CENTER_INSIDE
        ivBackX.id = R.id.CommonTopBar_ivBackX
        ivBackX.setImageResource(android.R.drawable.ic_menu_close_clear_cancel)
        ivBackX.scaleType = ImageView.ScaleType.CENTER_INSIDE
        ivBackX.visibility = View.GONE
        // Both icons are drawn on top of each other at the centre of the container.
        backContainer.addView(ivBack, LayoutParams(dp(24), dp(24), Gravity.CENTER))
        backContainer.addView(ivBackX, LayoutParams(dp(24), dp(24), Gravity.CENTER))
        addView(backContainer, LayoutParams(barHeight, barHeight, Gravity.START or Gravity.CENTER_VERTICAL))

        titleLayout.orientation = LinearLayout.HORIZONTAL
        titleLayout.gravity = Gravity.CENTER
        tvTitle1.setTextColor(Color.BLACK)
        tvTitle1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
        tvTitle2.setTextColor(Color.BLACK)
        tvTitle2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
        tvTitle2.setTypeface(tvTitle2.typeface, android.graphics.Typeface.BOLD)
        titleLayout.addView(tvTitle1)
        titleLayout.addView(tvTitle2)
        titleLayout.visibility = View.GONE
        val titleParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER)
        // Margins of one bar height on each side keep the centred title clear of the back and
        // right areas. On a 360dp-wide bar the title has at most 360 - 112 = 248dp.
        titleParams.leftMargin = barHeight
        titleParams.rightMargin = barHeight
        addView(titleLayout, titleParams)

        rightItem.id = R.id.CommonTopBar_rightItem
        rightItem.scaleType = ImageView.ScaleType.CENTER_INSIDE
        rightItem.visibility = View.GONE
        val rightItemParams = RelativeLayout.LayoutParams(dp(24), dp(24))
        rightItemParams.addRule(RelativeLayout.CENTER_IN_PARENT)
        rightItemContainer.id = R.id.CommonTopbar_rightItemContainer
        rightItemContainer.addView(rightItem, rightItemParams)
        // The item and its container both start hidden; setRightItemVisibility switches them
        // together.
        rightItemContainer.visibility = View.GONE
        addView(rightItemContainer, LayoutParams(barHeight, barHeight, Gravity.END or Gravity.CENTER_VERTICAL))

        line.setBackgroundColor(Color.parseColor("#E0E0E0"))
        line.visibility = View.GONE
        // A height of 1 is raw pixels, not dp, so the line stays one pixel thick on every density.
        addView(line, LayoutParams(LayoutParams.MATCH_PARENT, 1, Gravity.BOTTOM))
    }

    private fun dp(value: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), resources.displayMetrics).toInt()

    /** The listener runs when the back (or close) icon on the left is clicked. */
    fun setBackClickHandler(listener: Function0<*>?) {
        // Even with a null listener the container becomes clickable, but a click then does
        // nothing.
        backContainer.setOnClickListener { listener?.invoke() }
    }

    fun setBackIcon2(resId: Int) {
        ivBack.setImageResource(resId)
    }

    fun setTitleVisible(visible: Boolean) {
        titleLayout.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Sets the two parts of the title; an empty part is not shown. With [inOneLine] false the second
     * part stands under the first.
     */
    fun setTitleText(tvTitle1: String?, tvTitle2: String?, inOneLine: Boolean = false) {
        this.tvTitle1.text = tvTitle1
        // Null or empty hides that part, so a one-part title leaves no blank space.
        this.tvTitle1.visibility = if (tvTitle1.isNullOrEmpty()) View.GONE else View.VISIBLE
        this.tvTitle2.text = tvTitle2
        this.tvTitle2.visibility = if (tvTitle2.isNullOrEmpty()) View.GONE else View.VISIBLE
        // The default false stacks the parts vertically; true puts them side by side.
        titleLayout.orientation = if (inOneLine) LinearLayout.HORIZONTAL else LinearLayout.VERTICAL
        // The 6dp gap only goes before the second part when it shares a line with a shown first
        // part. Otherwise the padding is cleared, so a bar that is set again keeps no old gap.
        if (inOneLine && !tvTitle1.isNullOrEmpty()) {
            this.tvTitle2.setPadding(dp(6), 0, 0, 0)
        } else {
            this.tvTitle2.setPadding(0, 0, 0, 0)
        }
    }

    fun setRightItemVisibility(visible: Boolean) {
        val visibility = if (visible) View.VISIBLE else View.GONE
        rightItem.visibility = visibility
        rightItemContainer.visibility = visibility
    }

    /** Shows the divider line at the bottom of the bar. */
    fun showLine() {
        line.visibility = View.VISIBLE
    }

    /**
     * Color.parseColor takes forms such as "#RRGGBB", "#AARRGGBB" or a colour name, and throws
     * IllegalArgumentException on anything else.
     */
    fun setBackgroundColor(color: String) {
        setBackgroundColor(Color.parseColor(color))
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
