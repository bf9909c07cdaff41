/*
 * Groups the values sent to edit an existing reservation.
 */
package com.melbelix.baselib.bean.parking

/**
 * Only validFrom may be null.
 */
data class EditReservationReq(
    var bookingOrderId: String,
    var parkingLocationId: Int,
    var actionType: String,
    var LPN: String,
    var validFrom: String?,
    var memberTier: String
)
