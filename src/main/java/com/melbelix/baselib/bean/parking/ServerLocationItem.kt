/*
 * Gson-mapped group of car park vacancy entries with their rates and update time.
 */
package com.melbelix.baselib.bean.parking

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so callers must handle absent values.
 */
data class ServerLocationItem(
    @SerializedName("type")
    var type: Int?,
    @SerializedName("valetParkingRates")
    var valetParkingRates: String?,
    @SerializedName("updateTime")
    var updateTime: Long?,
    @SerializedName("locationList")
    var locationList: List<CarParkVancanciesListItem>?
)
