package com.melbelix.baselib.bean

import m9.b_2

/**
 * The list is non-null, and equality compares the plates element by element.
 */
data class CarPlatesDataBean(
    @b_2("carPlates")
    var carPlates: List<CarPlatesBean>,
)
