package com.melbelix.app.bean

import m9.b_2

/**
 * Wraps the shop entries in one non-null list that can be changed in place.
 */
data class ShopListBean(@b_2("data") var data: MutableList<DataBean>)
