package app.viewmodel

import app.device.AppHelpersKt.getAppLanguage
import com.melbelix.app.utils.SharedPrefsHelper

class ShopProductsDetailFetch(
    val viewModel: ShopViewModel3,
    val productId: String
) {
    /**
     * Token comes before language, the same order as the shop product list call.
     */
    suspend operator fun invoke() = viewModel.mRepository.productsDetail(SharedPrefsHelper.prefs.getString("user_account_token", ""), getAppLanguage(), productId)
}
