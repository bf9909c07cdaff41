/*
 * Wraps the product filter under the single JSON key filter.
 */
package com.melbelix.baselib.bean.product

import com.google.gson.annotations.SerializedName

data class ProductCategoriesBean(
    @SerializedName("filter")
    var filter: ProductFilter
)
