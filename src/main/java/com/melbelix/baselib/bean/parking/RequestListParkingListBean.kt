/*
 * Wraps the JSON data array of request-list parking items for Gson.
 */
package com.melbelix.baselib.bean.parking

import com.google.gson.annotations.SerializedName

data class RequestListParkingListBean(
    @field:SerializedName("data") var data: MutableList<RequestListParkingListItem>?
)
