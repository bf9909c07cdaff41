/*
 * Brand option that pairs an id and a label with a mutable isCheck selection flag.
 */
package com.melbelix.baselib.bean.reward

data class GiftBrandBean(
    var id: String,
    var label: String,
    var isCheck: Boolean

)
