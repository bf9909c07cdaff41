package com.melbelix.baselib.bean.product

import m9.b_2

/**
 * The productDetails field is non-null, so this wrapper always holds one ProductDetails.
 */
data class ProductDetailBean(
    @b_2("productDetails")
    var productDetails:ProductDetails,
)
