package app.filter

import android.content.Context
import android.os.Bundle
import me.yokeyword.fragmentation.SupportActivity

/** Routes InboxFragment opens a message by; both show it in InboxDetailFragment. */
const val INBOX_DETAIL = "inbox_detail"
const val INBOX_PDF_DETAIL = "inbox_pdf_detail"

object CommonUtils {

    /** Starts the screen of route on the host activity (context), with extras as its arguments. */
    @JvmStatic
    fun goToActivity(context: Context, route: String, extras: Bundle) {
        val fragment = when (route) {
            INBOX_DETAIL, INBOX_PDF_DETAIL -> InboxDetailFragment()
            else -> return
        }
        fragment.arguments = extras
        (context as SupportActivity).start(fragment)
    }
}
