package app.text

import android.content.Context
import android.widget.TextView

/** Shows the string resource resId in view. */
fun Context.setStringRes(resId: Int, view: TextView) {
    view.text = getString(resId)
}
