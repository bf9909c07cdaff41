package app.event

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import app.base.BaseFragment

/** The link a row's "go" action carries. */
fun String.jsBridge(): Uri = Uri.parse(this)

/** Opens a row's link: web pages in GeneralWebActivity, any other link by the app that handles it. */
object BridgeHandler {
    fun handle(fragment: BaseFragment, link: Uri) {
        if (link.scheme == "http" || link.scheme == "https") {
            GeneralWebActivity.start(fragment.hostActivity, link.toString())
        } else {
            try {
                fragment.startActivity(Intent(Intent.ACTION_VIEW, link))
            } catch (e: ActivityNotFoundException) {
                // No installed app handles this link; nothing to open.
            }
        }
    }
}
