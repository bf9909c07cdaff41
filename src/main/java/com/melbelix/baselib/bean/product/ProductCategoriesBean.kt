package com.melbelix.baselib.bean.product

import m9.b_2

/**
 * The filter is non-null, so this wrapper always holds exactly one ProductFilter.
 */
data class ProductCategoriesBean(
    @b_2("filter")
    var filter: ProductFilter
)
