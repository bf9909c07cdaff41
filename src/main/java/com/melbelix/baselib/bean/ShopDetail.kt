package com.melbelix.baselib.bean

import m9.b_2

/**
 * Holds one non-null ShopDetailBean; unlike RewardProfileBean, this wrapper is not Serializable.
 */
data class ShopDetail(@b_2("shopDetail")
                      var shopDetail: ShopDetailBean)
