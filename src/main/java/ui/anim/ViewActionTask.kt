/*
 * A Runnable that performs one deferred view action chosen by type. 0 removes an ItemView from an
 * AdapterHolder's items. Any other value sizes an ExpandableLayout from its child, collapses the
 * child and makes the layout visible.
 */
package ui.anim

import android.view.View
import android.view.ViewGroup
import app.ui.animation.ViewVisibilityKt.setVisible
import com.melbelix.baselib.weiget.expandablelayout.ExpandableLayout

class ViewActionTask(val type:Int,val first:Any,val second:Any) :
    Runnable {
    override fun run() {
        when (type) {
            0 -> {
                (first as AdapterHolder).items.remove(second as ItemView)
            }
            else -> {
                var parent = first as ExpandableLayout
                var child = second as View
                // Measures the child before its height is set to 0, so expandedSize keeps the full
                // size.
                parent.expandedSize = parent.measureSize(child)
                val layoutParams: ViewGroup.LayoutParams = child.layoutParams
                layoutParams.height = 0
                child.layoutParams = layoutParams
                child.y = parent.parentLayout.measuredHeight.toFloat()
                setVisible(parent, true)
            }
        }
    }
}
