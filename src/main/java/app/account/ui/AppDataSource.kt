package app.account.ui

// Stand-in for the web pages' analytics link table (analytics is not rebuilt): no app link has a
// tracking key here, so WebFragment sends no page event.
object AppDataSource {
    const val REGISTER_AC = "register_ac"
    const val PRIVACY_SET = "privacy_set"

    /** The tracking key of an app link, or null when the link is not tracked. */
    @JvmStatic
    fun getAppLinkTrackKey(url: String): String? = null
}
