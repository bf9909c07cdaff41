/*
 * Wraps a fetch of one product's details by productId as a suspend function that a caller runs in
 * a coroutine scope.
 */
package app.viewmodel

import app.device.AppHelpersKt.getAppLanguage
import com.melbelix.app.utils.SharedPrefsHelper
import kotlinx.coroutines.CoroutineScope
import com.melbelix.baselib.network.BaseResponse
import com.melbelix.baselib.bean.product.ProductDetailBean

class ShopProductsDetailFetch(
    val viewModel: ShopViewModel3,
    val productId: String,
    continuation: Any?
) : suspend (CoroutineScope) -> BaseResponse<ProductDetailBean> {
    /**
     * The token comes before the app language here, the reverse of most calls in this package, so
     * argument order must follow productsDetail.
     */
    override suspend fun invoke(scope: CoroutineScope): BaseResponse<ProductDetailBean> = viewModel.mRepository.productsDetail(SharedPrefsHelper.prefs.getString("user_account_token", ""), getAppLanguage(), productId)
}
