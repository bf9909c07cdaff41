/*
 * Gson maps the JSON "data" array onto this mutable list of FilterBean items.
 */
package com.melbelix.app.bean

import com.google.gson.annotations.SerializedName

data class ShopFilterTagListBean(@SerializedName("data") var data: MutableList<FilterBean>)
