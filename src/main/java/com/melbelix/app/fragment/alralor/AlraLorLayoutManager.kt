/*
 * Lays items out with Flexbox in the given direction but refuses scrolling on both axes, so the
 * view never scrolls its own content.
 */
package com.melbelix.app.fragment.alralor

import android.content.Context
import com.google.android.flexbox.FlexboxLayoutManager

class AlraLorLayoutManager(context: Context?, flexboxDirection: Int) :
    FlexboxLayoutManager(context, flexboxDirection) {
    override fun canScrollHorizontally(): Boolean {
        return false
    }

    override fun canScrollVertically(): Boolean {
        return false
    }
}
