/*
 * Sends a favorite change for a shop through the view model's repository, with the app language,
 * the stored account token and a FavoriteRequest built from the shop id, favorite type and flag.
 * The class runs the same call as a suspend function of a CoroutineScope.
 */
package app.viewmodel

import app.device.AppHelpersKt.getAppLanguage
import com.melbelix.app.utils.SharedPrefsHelper
import com.melbelix.baselib.bean.FavoriteRequest
import kotlinx.coroutines.CoroutineScope
import com.melbelix.baselib.network.BaseResponse

/**
 * isFavorite goes into the request body as given, and an absent token is sent as an empty string.
 */
suspend fun favoriteCoroutine(
    shopId: String,
    favoriteType: String,
    isFavorite: Boolean,
    viewModel: ShopViewModel3,
) = viewModel.mRepository.favorite(
    getAppLanguage(),
    SharedPrefsHelper.prefs.getString("user_account_token", ""),
    FavoriteRequest(shopId, favoriteType, isFavorite)
)

class FavoriteCoroutine(private val shopId: String, private val favoriteType: String, private val isFavorite: Boolean, private val viewModel: ShopViewModel3, continuation: Any?) : suspend (CoroutineScope) -> BaseResponse<String> {
    override suspend fun invoke(scope: CoroutineScope): BaseResponse<String> = favoriteCoroutine(shopId, favoriteType, isFavorite, viewModel)
}
