package com.melbelix.baselib.bean

import m9.b_2

/**
 * Both lists are non-null, so an empty filter holds empty lists rather than null.
 */
data class Filter(
    @b_2("category")
    var category: List<Category>,
    @b_2("building")
    var building:  List<Building>
)
