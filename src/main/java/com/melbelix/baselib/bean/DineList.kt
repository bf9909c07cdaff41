package com.melbelix.baselib.bean

import m9.b_2

/**
 * Equality compares dineList entries in order, so a reordered list counts as unequal.
 */
data class DineList(

    @b_2("dineList")
    var dineList: List<DineListBean>
)
