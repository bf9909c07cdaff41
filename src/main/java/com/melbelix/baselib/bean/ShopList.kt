package com.melbelix.baselib.bean

import java.io.Serializable
import serialization.JsonFieldName

/**
 * Wraps the list found under the JSON key "shopList". Serializable only works because every
 * ShopListBean is also Serializable.
 */
data class ShopList(
    @JsonFieldName("shopList")
    var shopList: List<ShopListBean>,
) : Serializable
