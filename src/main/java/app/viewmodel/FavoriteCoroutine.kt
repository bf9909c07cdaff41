package app.viewmodel

import app.device.AppHelpersKt.getAppLanguage
import com.melbelix.app.utils.SharedPrefsHelper
import com.melbelix.baselib.bean.FavoriteRequest

/**
 * Sends the favourite state for one shop; if no token is stored, an empty string is sent instead.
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
