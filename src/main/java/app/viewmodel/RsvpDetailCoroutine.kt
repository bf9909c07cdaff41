/*
 * Fetches the detail of one RSVP as a no-argument suspend call, passing the app language, the
 * stored token and an rsvpId that may be null.
 */
package app.viewmodel

import com.melbelix.app.utils.SharedPrefsHelper
import app.device.AppHelpersKt.getAppLanguage

class RsvpDetailCoroutine(
    private val `$this`: EventViewModel,
    private val rsvpId: String?,
) {
    public suspend operator fun invoke(): Any? = `$this`.mRepository.rsvpDetail(getAppLanguage(),
            SharedPrefsHelper.prefs.getString("user_account_token", ""), rsvpId)
}
