/*
 * Holds the product filter's option lists, read from the JSON keys category and building.
 */
package com.melbelix.baselib.bean.product

import com.google.gson.annotations.SerializedName

data class ProductFilter(
    @SerializedName("category")
    var category: List<ProduceCategory>,
    @SerializedName("building")
    var building: List<ProduceBuilding>,
)
