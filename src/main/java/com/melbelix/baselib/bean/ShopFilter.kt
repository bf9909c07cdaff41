package com.melbelix.baselib.bean

import m9.b_2

/**
 * Wraps one non-null Filter, which can be replaced because the property is var.
 */
data class ShopFilter(@b_2("filter")
                      var filter: Filter
)
