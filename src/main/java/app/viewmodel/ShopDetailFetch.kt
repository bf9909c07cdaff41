/*
 * Loads the detail of one shop by merchant number through the view model's repository with the
 * stored token and app language. The class captures the merchant number and runs the request when
 * it is invoked with a scope.
 */
package app.viewmodel

import app.device.AppHelpersKt.getAppLanguage
import com.melbelix.app.utils.SharedPrefsHelper
import kotlinx.coroutines.CoroutineScope
import com.melbelix.baselib.network.BaseResponse
import com.melbelix.baselib.bean.ShopDetail

suspend fun ShopViewModel3.fetchShopDetail(merchantNo: String): BaseResponse<ShopDetail> {
    // The argument order here is token, then language, then merchant number.
    return mRepository.shopDetail(
        SharedPrefsHelper.prefs.getString("user_account_token", ""),
        getAppLanguage(),
        merchantNo
    )
}

class ShopDetailFetch(private val viewModel: ShopViewModel3, private val merchantNo: String, continuation: Any?) : suspend (CoroutineScope) -> BaseResponse<ShopDetail> {
    override suspend fun invoke(scope: CoroutineScope): BaseResponse<ShopDetail> = viewModel.fetchShopDetail(merchantNo)
}
