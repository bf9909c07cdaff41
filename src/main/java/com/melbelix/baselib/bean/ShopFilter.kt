/*
 * Wraps the JSON object under the "filter" key as a Filter.
 */
package com.melbelix.baselib.bean

import com.google.gson.annotations.SerializedName

data class ShopFilter(@SerializedName("filter")
                      var filter: Filter
)
