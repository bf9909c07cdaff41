package com.melbelix.baselib.bean

import m9.b_2

/**
 * Each City nests its own Area list, and Country in turn nests lists of City.
 */
data class City(
    @b_2("label") var label: String,
    @b_2("value") var value: String,
    @b_2("area") var area: List<Area>
)
