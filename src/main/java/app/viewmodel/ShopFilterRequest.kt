package app.viewmodel

import com.melbelix.baselib.bean.ShopFilter
import com.melbelix.baselib.network.BaseResponse
import kotlinx.coroutines.CoroutineScope

/**
 * The filter picklist request requestShopFilter sends: the restaurant categories and buildings
 * (dineFilterFetch), in the language given.
 */
class ShopFilterRequest(private val viewModel: ShopViewModel, private val type: String, continuation: Any?) : suspend (CoroutineScope) -> BaseResponse<ShopFilter>? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): BaseResponse<ShopFilter>? = dineFilterFetch(viewModel, type) as BaseResponse<ShopFilter>?
}
