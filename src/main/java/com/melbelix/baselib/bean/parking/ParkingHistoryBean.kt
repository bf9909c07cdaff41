package com.melbelix.baselib.bean.parking

import json.JsonFieldName

/**
 * vehicleHistory can be null as well as empty, so check both before iterating.
 */
data class ParkingHistoryBean(
    @field:JsonFieldName("vehicleHistory")
    var vehicleHistory: List<ParkingHistoryItem>?
)
