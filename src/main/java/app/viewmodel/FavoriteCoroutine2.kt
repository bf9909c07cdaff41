package app.viewmodel

import com.melbelix.app.utils.SharedPrefsHelper
import com.melbelix.baselib.bean.FavoriteRequest
import app.device.AppHelpersKt.getAppLanguage

class FavoriteCoroutine2(
    private val restaurantId: String?,
    private val favorite: Boolean,
    private val `$this`: DineViewModel2,
) {
    public suspend operator fun invoke(): Any? {
        // restaurantId may be null and goes into the request unchecked, with the type fixed to
        // restaurant.
        val favoriteRequest = FavoriteRequest(restaurantId, "restaurant", favorite)
        return `$this`.mRepository.favorite(getAppLanguage(),
                SharedPrefsHelper.prefs.getString("user_account_token", ""), favoriteRequest)
    }
}
