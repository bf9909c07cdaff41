/*
 * Wraps one product's details under the JSON key productDetails.
 */
package com.melbelix.baselib.bean.product

import com.google.gson.annotations.SerializedName

data class ProductDetailBean(
    @SerializedName("productDetails")
    var productDetails:ProductDetails,
)
