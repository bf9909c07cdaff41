package app.viewmodel

import com.melbelix.app.utils.SharedPrefsHelper
import app.device.AppHelpersKt.getAppLanguage

class StampCardCoroutine(
    private val `$this`: StampCardViewModel,
) {
    /**
     * Takes no arguments; the card is fetched for the stored account token.
     */
    public suspend operator fun invoke(): Any? = `$this`.mRepository.getStampCard(getAppLanguage(),
            SharedPrefsHelper.prefs.getString("user_account_token", ""))
}
