/*
 * Wraps one mutable Int, parkingLocationId, as a single-field payload.
 */
package com.melbelix.baselib.bean

data class BindETicketReq(
    var parkingLocationId: Int,
)
