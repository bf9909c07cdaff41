package com.melbelix.app.bean

import m9.b_2

/**
 * Wraps the tag list in one non-null, mutable field named data.
 */
data class ShopFilterTagListBean(@b_2("data") var data: MutableList<FilterBean>)
