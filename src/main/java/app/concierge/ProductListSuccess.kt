package app.concierge

import com.melbelix.baselib.bean.product.ProductListBean

/**
 * Result of StyleConciergeFragment.getProductList, which asks for page pageNumber: the page's
 * items join the loaded products, the list is filtered and shown again (the search is not tracked
 * after a product detail) and the page counter moves past the page.
 */
class ProductListSuccess(private val fragment: StyleConciergeFragment, private val isProductDetail: Boolean) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        val productListBean = result as ProductListBean
        fragment.products.addAll(productListBean.items)
        StyleConciergeFragment.refreshList(fragment, isProductDetail)
        fragment.pageNumber++
    }
}
