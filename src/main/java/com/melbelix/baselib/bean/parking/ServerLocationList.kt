/*
 * Gson-mapped top-level response carrying the location groups under the "data" key.
 */
package com.melbelix.baselib.bean.parking

import com.google.gson.annotations.SerializedName

data class ServerLocationList(
    @SerializedName("data")
    var data: List<ServerLocationItem>

)
