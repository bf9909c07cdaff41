package app.viewmodel

import app.device.AppHelpersKt.getAppLanguage
import com.melbelix.app.utils.SharedPrefsHelper
import com.melbelix.baselib.bean.FavoriteRequest

class DineFavoriteCall(
    val itemId:String,
    val itemType: String,
    val favorited: Boolean,
    val viewModel: DineViewModel) {
    /**
     * The result is typed Any?, so callers must cast it to use it.
     */
    suspend operator fun invoke(): Any? {
        val params = FavoriteRequest(itemId, itemType, favorited)
        // Language comes before the token here; the token is read fresh on each call.
        return viewModel.mRepository.favorite(getAppLanguage(), SharedPrefsHelper.prefs.getString("user_account_token", ""),params)
    }
}
