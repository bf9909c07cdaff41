package com.melbelix.baselib.bean.parking

import json.JsonFieldName

/**
 * outstandingAmount and entryTime stay as raw strings, so any numeric or time parsing is up to
 * callers.
 */
data class EticketBean(
    @JsonFieldName("parkingId")
    var parkingId: String?,
    @JsonFieldName("outstandingAmount")
    var outstandingAmount: String?,
    @JsonFieldName("carParkName")
    var carParkName: String?,
    @JsonFieldName("LPN")
    var LPN: String?,
    @JsonFieldName("entryTime")
    var entryTime: String?,
    @JsonFieldName("parkingLocationId")
    var parkingLocationId: String?
)
