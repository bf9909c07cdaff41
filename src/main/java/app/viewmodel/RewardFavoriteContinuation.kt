/*
 * Sets or clears a favorite mark for the reward view model. The order id, favorite type and flag
 * are packed into a FavoriteRequest, which is sent with the app language and the stored account
 * token.
 */
package app.viewmodel

import app.device.AppHelpersKt.getAppLanguage
import com.melbelix.app.utils.SharedPrefsHelper
import com.melbelix.baselib.bean.FavoriteRequest
import com.melbelix.baselib.network.Message
import kotlinx.coroutines.CoroutineScope
import com.melbelix.baselib.network.BaseResponse

suspend fun RewardViewModel2.favorite(orderId: String, favoriteType: String, isFavorite: Boolean): com.melbelix.baselib.network.BaseResponse<String> {
    // orderId is sent as the entity id, so the same call serves whatever entity kind favoriteType
    // names.
    val request = FavoriteRequest(
        entityId = orderId,
        entityType = favoriteType,
        isFavorite = isFavorite
    )
    return mRepository.favorite(getAppLanguage(), SharedPrefsHelper.prefs.getString("user_account_token", ""), request)
}

/**
 * Unlike most wrappers, the view model comes last in the constructor, and each invoke sends a new
 * request with the captured values.
 */
class RewardFavoriteContinuation(private val orderId: String, private val favoriteType: String, private val isFavorite: Boolean, private val viewModel: RewardViewModel2, continuation: Any?) : suspend (CoroutineScope) -> BaseResponse<String> {
    override suspend fun invoke(scope: CoroutineScope): BaseResponse<String> = viewModel.favorite(orderId, favoriteType, isFavorite)
}
