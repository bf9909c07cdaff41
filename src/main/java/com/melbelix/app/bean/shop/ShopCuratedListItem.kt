/*
 * Holds a titled list of shop beans as one mutable data value.
 */
package com.melbelix.app.bean.shop

import com.melbelix.baselib.bean.ShopListBean

data class ShopCuratedListItem(
    var title: String,
    var list: List<ShopListBean>
)
