/*
 * Wraps the JSON object under the "shopDetail" key as a ShopDetailBean.
 */
package com.melbelix.baselib.bean

import com.google.gson.annotations.SerializedName

data class ShopDetail(@SerializedName("shopDetail")
                      var shopDetail: ShopDetailBean)
