package com.melbelix.baselib.bean

import m9.b_2

/**
 * Each province pairs a label with a value and holds a non-null, possibly empty list of City
 * entries.
 */
data class Province(
    @b_2("label") var label: String,
    @b_2("value") var value: String,
    @b_2("city") var city: List<City>
) {
}
