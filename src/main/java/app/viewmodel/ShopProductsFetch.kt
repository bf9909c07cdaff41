/*
 * Wraps one page of a product search as a suspend function that a caller runs in a coroutine
 * scope, with paging, keyword and sort settings.
 */
package app.viewmodel

import app.device.AppHelpersKt.getAppLanguage
import com.melbelix.app.utils.SharedPrefsHelper
import kotlinx.coroutines.CoroutineScope
import com.melbelix.baselib.network.BaseResponse
import com.melbelix.baselib.bean.product.ProductListBean

class ShopProductsFetch(
    val viewModel: ShopViewModel3,
    val pageNum:Int,
    val pageSize:Int,
    val keyword:String,
    val sortBy:String?,
    val sortOrder:String,
    continuation: Any?
) : suspend (CoroutineScope) -> BaseResponse<ProductListBean> {
    /**
     * Paging and sort values go through unchanged; sortBy may be null and is passed as null, while
     * sortOrder is always a string.
     */
    override suspend fun invoke(scope: CoroutineScope): BaseResponse<ProductListBean> = viewModel.mRepository.productsWithoutId(SharedPrefsHelper.prefs.getString("user_account_token", ""), getAppLanguage(),pageNum,pageSize, keyword,sortBy,sortOrder)
}
