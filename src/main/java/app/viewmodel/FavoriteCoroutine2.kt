/*
 * Sends one favorite request for a restaurant as a suspend function on a CoroutineScope. It builds
 * a FavoriteRequest from the constructor values, then passes that request, the app language and
 * the stored account token to the repository.
 */
package app.viewmodel

import com.melbelix.app.utils.SharedPrefsHelper
import com.melbelix.baselib.bean.FavoriteRequest
import app.device.AppHelpersKt.getAppLanguage
import kotlinx.coroutines.CoroutineScope
import com.melbelix.baselib.network.BaseResponse

class FavoriteCoroutine2(
    private val restaurantId: String,
    private val favorite: Boolean,
    private val `$this`: DineDetailViewModel,
    continuation: Any?,
) : suspend (CoroutineScope) -> BaseResponse<String> {
    override suspend fun invoke(scope: CoroutineScope): BaseResponse<String> {
        // restaurantId goes into the request as given, with the type fixed to
        // restaurant.
        val favoriteRequest = FavoriteRequest(restaurantId, "restaurant", favorite)
        // A missing saved token is read as an empty string, not null, so the request is still
        // sent.
        return `$this`.mRepository.favorite(getAppLanguage(),
                SharedPrefsHelper.prefs.getString("user_account_token", ""), favoriteRequest)
    }
}
