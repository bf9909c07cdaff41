package com.melbelix.baselib.bean.product

import m9.b_2

/**
 * Both lists are non-null, so having no options means an empty list, not null.
 */
data class ProductFilter(
    @b_2("category")
    var category: List<ProduceCategory>,
    @b_2("building")
    var building: List<ProduceBuilding>,
)
