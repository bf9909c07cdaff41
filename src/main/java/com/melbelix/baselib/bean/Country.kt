package com.melbelix.baselib.bean

import m9.b_2

/**
 * City and province lists sit side by side, and neither has a default, so both are required.
 */
data class Country(
    @b_2("label") var label: String,
    @b_2("value") var value: String,
    @b_2("city") var city: List<City>,
    @b_2("province") var province: List<Province>
)
