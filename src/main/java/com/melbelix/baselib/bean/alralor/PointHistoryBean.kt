/*
 * Gson-mapped wrapper holding the point history entries from the "result" JSON key.
 */
package com.melbelix.baselib.bean.alralor

import com.google.gson.annotations.SerializedName

data class PointHistoryBean(
    @SerializedName("result")
    var result: List<PointHistoryItem>

)
