/*
 * Fetches merchants for the signed-in account through the wallet view model's repository. The
 * class defers that call until it is invoked with a coroutine scope.
 */
package app.viewmodel

import app.device.AppHelpersKt.getAppLanguage
import com.melbelix.app.utils.SharedPrefsHelper
import kotlinx.coroutines.CoroutineScope
import com.melbelix.baselib.network.BaseResponse
import com.melbelix.baselib.bean.wallet.bespoke.MerchantsBean

/**
 * This is a top-level function that takes the view model as a parameter rather than an extension,
 * so it reads mRepository through that parameter.
 */
suspend fun fetchMerchants(viewModel: WalletViewModel): BaseResponse<MerchantsBean> {
    // The language comes before the token here. If no token is stored, an empty string is passed.
    return viewModel.mRepository.merchants(getAppLanguage(), SharedPrefsHelper.prefs.getString("user_account_token", ""))
}

class MerchantsFetch(private val viewModel: WalletViewModel, continuation: Any?) : suspend (CoroutineScope) -> BaseResponse<MerchantsBean> {
    override suspend fun invoke(scope: CoroutineScope): BaseResponse<MerchantsBean> = fetchMerchants(viewModel)
}
