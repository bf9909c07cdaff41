package android.support.v4.media.session

import android.widget.TextView

/** Reads numbers shown in views. */
object ViewValues {
    /** The whole number the view shows, or 0 when its text is not one. */
    @JvmStatic
    fun intValueOf(view: TextView): Int = view.text.toString().trim().toIntOrNull() ?: 0
}
