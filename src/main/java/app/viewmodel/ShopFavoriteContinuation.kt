package app.viewmodel

import app.device.AppHelpersKt.getAppLanguage
import com.melbelix.app.utils.SharedPrefsHelper
import com.melbelix.baselib.bean.FavoriteRequest
import com.melbelix.baselib.network.Message

/**
 * Wraps the arguments into one FavoriteRequest. The token is empty when none is saved.
 */
suspend fun ShopViewModel.favorite(orderId: String, favoriteType: String, isFavorite: Boolean): com.melbelix.baselib.network.BaseResponse<String> {
    val request = FavoriteRequest(
        entityId = orderId,
        entityType = favoriteType,
        isFavorite = isFavorite
    )
    return mRepository.favorite(getAppLanguage(), SharedPrefsHelper.prefs.getString("user_account_token", ""), request)
}
