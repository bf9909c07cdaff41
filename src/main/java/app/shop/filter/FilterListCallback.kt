package app.shop.filter

import com.melbelix.baselib.bean.product.ProdectItem

/**
 * The callback ShopDetailFragment hands to ShopViewModel3.filterProducts: the list filterProducts
 * passes on arrives in onSuccess.
 */
interface FilterListCallback : (Any?) -> Unit {
    fun onSuccess(stuff: MutableList<ProdectItem>)

    fun onError()

    @Suppress("UNCHECKED_CAST")
    override fun invoke(list: Any?) = onSuccess(list as MutableList<ProdectItem>)
}
