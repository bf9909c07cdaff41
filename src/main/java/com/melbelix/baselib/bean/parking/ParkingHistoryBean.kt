/*
 * Wraps the vehicleHistory JSON array as a nullable ParkingHistoryItem list.
 */
package com.melbelix.baselib.bean.parking

import com.google.gson.annotations.SerializedName

data class ParkingHistoryBean(
    @field:SerializedName("vehicleHistory")
    var vehicleHistory: List<ParkingHistoryItem>?
)
