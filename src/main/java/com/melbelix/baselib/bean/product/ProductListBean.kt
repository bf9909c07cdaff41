/*
 * Carries a product listing as ProdectItem entries in items.
 */
package com.melbelix.baselib.bean.product

data class ProductListBean(
    var items: List<ProdectItem>
)
