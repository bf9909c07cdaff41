/*
 * Fetches the detail of one promotion as a no-argument suspend call, using the app language and
 * the stored account token.
 */
package app.viewmodel

import com.melbelix.app.utils.SharedPrefsHelper
import app.device.AppHelpersKt.getAppLanguage

class PromotionDetailCoroutine(
    private val `$this`: PromotionViewModel,
    private val promotionId: String?,
) {
    /**
     * A null promotionId is passed on unchecked.
     */
    public suspend operator fun invoke(): Any? =
            `$this`.mRepository.promotionDetail(getAppLanguage(),
            SharedPrefsHelper.prefs.getString("user_account_token", ""), promotionId)
}
