package com.melbelix.baselib.bean.parking

import json.JsonFieldName

/**
 * The "LPN" key keeps its uppercase spelling. Every field is nullable, so callers must null-check.
 */
data class CreateReservationBean (
    @JsonFieldName("bookingOrderId")
    var bookingOrderId: String?,
    @JsonFieldName("memberId")
    var memberId: String?,
    @JsonFieldName("carParkName")
    var carParkName: String?,
    @JsonFieldName("actionType")
    var actionType: String?,
    @JsonFieldName("LPN")
    var LPN: String?,
    @JsonFieldName("validFrom")
    var validFrom: String?
)
