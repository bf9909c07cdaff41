/*
 * Wraps one favorite update as a suspend function that a caller runs in a coroutine scope, built
 * from an item id, item type and the favorited flag.
 */
package app.viewmodel

import app.device.AppHelpersKt.getAppLanguage
import com.melbelix.app.utils.SharedPrefsHelper
import com.melbelix.baselib.bean.FavoriteRequest
import kotlinx.coroutines.CoroutineScope
import com.melbelix.baselib.network.BaseResponse

class RewardFavoriteCall(
    val itemId:String,
    val itemType: String,
    val favorited: Boolean,
    val viewModel: RewardDetailViewModel,
    continuation: Any?) : suspend (CoroutineScope) -> BaseResponse<String> {
    override suspend fun invoke(scope: CoroutineScope): BaseResponse<String> {
        val params = FavoriteRequest(itemId, itemType, favorited)
        // The token is read from shared preferences on every invocation, and an empty string is
        // sent if none is saved, so the repository decides how unauthenticated requests fail.
        return viewModel.mRepository.favorite(getAppLanguage(), SharedPrefsHelper.prefs.getString("user_account_token", ""),params)
    }
}
