/*
 * Fetches the shop list with the stored token and the app language, and wraps that call as a
 * suspend function value.
 */
package app.viewmodel

import app.device.AppHelpersKt.getAppLanguage
import com.melbelix.app.utils.SharedPrefsHelper
import kotlinx.coroutines.CoroutineScope
import com.melbelix.baselib.network.BaseResponse
import com.melbelix.baselib.bean.ShopList

/**
 * The three empty strings and the 1 are fixed, so every call asks for the same list.
 */
suspend fun ShopViewModel5.shopListCoroutine() =
    mRepository.shopList(
        SharedPrefsHelper.prefs.getString("user_account_token", ""),
        getAppLanguage(),
        "",
        "",
        "",
        1
    )

class ShopListCoroutine(private val viewModel: ShopViewModel5, continuation: Any?) : suspend (CoroutineScope) -> BaseResponse<ShopList> {
    override suspend fun invoke(scope: CoroutineScope): BaseResponse<ShopList> = viewModel.shopListCoroutine()
}
