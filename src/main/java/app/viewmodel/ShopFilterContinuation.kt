/*
 * Fetches shop filter data for any RvViewModel backed by ShopRepository, and wraps that call for
 * ShopFilterViewModel as a suspend function object over a CoroutineScope.
 */
package app.viewmodel
import kotlinx.coroutines.CoroutineScope
import com.melbelix.baselib.network.BaseResponse
import com.melbelix.baselib.bean.ShopFilter
import app.cache.RvViewModel
import com.melbelix.baselib.network.repository.ShopRepository

/**
 * filterParams may be null and is passed on unchanged.
 */
suspend fun RvViewModel<ShopRepository>.getShopFilter(filterParams: String?):
        BaseResponse<ShopFilter> {
    return mRepository.shopFilter(filterParams)
}

/**
 * Relies on ShopFilterViewModel being an RvViewModel<ShopRepository>, so that the extension above
 * applies.
 */
class ShopFilterContinuation(private val viewModel: ShopFilterViewModel, private val filterParams: String?, continuation: Any?) : suspend (CoroutineScope) -> BaseResponse<ShopFilter> {
    override suspend fun invoke(scope: CoroutineScope): BaseResponse<ShopFilter> = viewModel.getShopFilter(filterParams)
}
