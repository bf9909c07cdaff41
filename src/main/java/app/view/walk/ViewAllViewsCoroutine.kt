/*
 * Yields the receiver before anything else. A plain View yields only itself, because descendants
 * are added only for a ViewGroup.
 */
package app.view.walk

import android.view.View
import android.view.ViewGroup

/** 获取 View 树中所有 View（自身 + 递归后代，懒加载） */
fun View.allViews(): Sequence<View> = sequence {
    yield(this@allViews)
    if (this@allViews is ViewGroup) {
        yieldAll(this@allViews.descendants())
    }
}
