/*
 * Gson maps the JSON "data" array onto this mutable list of DataBean entries.
 */
package com.melbelix.app.bean

import com.google.gson.annotations.SerializedName

data class ShopListBean(@SerializedName("data") var data: MutableList<DataBean>)
