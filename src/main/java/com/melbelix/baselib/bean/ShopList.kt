/*
 * Wraps the JSON "shopList" array of ShopListBean entries for Gson mapping.
 */
package com.melbelix.baselib.bean

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class ShopList(
    @SerializedName("shopList")
    var shopList: List<ShopListBean>,
) : Serializable
