/*
 * Fetches the product categories of one shop by its id, either directly or through the class,
 * which runs the same call as a suspend function of a CoroutineScope.
 */
package app.viewmodel
import kotlinx.coroutines.CoroutineScope
import com.melbelix.baselib.network.BaseResponse
import com.melbelix.baselib.bean.product.ProductCategoriesBean

/**
 * No language or account token is sent, unlike the token-carrying requests in this package.
 */
suspend fun productCategoriesCoroutine(
    viewModel: ProductCategoriesViewModel,
    shopId: String
) = viewModel.mRepository.productCategories(
    shopId
)

class ProductCategoriesCoroutine(private val viewModel: ProductCategoriesViewModel, private val shopId: String) : suspend (CoroutineScope) -> BaseResponse<ProductCategoriesBean> {
    override suspend fun invoke(scope: CoroutineScope): BaseResponse<ProductCategoriesBean> = productCategoriesCoroutine(viewModel, shopId)
}
