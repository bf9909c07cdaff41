/*
 * Pre-order walk: children come in index order, each directly before its own subtree. childCount
 * and getChildAt are read as iteration proceeds, not when the sequence is created.
 */
package app.view.walk

import android.view.View
import android.view.ViewGroup

// ── 协程序列（懒加载）──────────────────────────────────────────

/** 递归获取所有后代 View（懒加载，按需取用） */
fun ViewGroup.descendants(): Sequence<View> = sequence {
    for (i in 0 until childCount) {
        val child = getChildAt(i)
        yield(child)
        if (child is ViewGroup) {
            yieldAll(child.descendants())
        }
    }
}
