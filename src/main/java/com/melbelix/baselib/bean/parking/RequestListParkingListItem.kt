/*
 * One request-list row with parking name, status and date, each a nullable string that Gson fills.
 */
package com.melbelix.baselib.bean.parking

import com.google.gson.annotations.SerializedName

data class RequestListParkingListItem(
    @field:SerializedName("parkingName") var parkingName: String?,
    @field:SerializedName("status") var status: String?,
    @field:SerializedName("date") var date: String?
)
