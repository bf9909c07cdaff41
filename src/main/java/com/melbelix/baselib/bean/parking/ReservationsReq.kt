/*
 * Parking reservation request; with no SerializedName annotations, Gson keys match property names,
 * including LPN.
 */
package com.melbelix.baselib.bean.parking

data class ReservationsReq(
    var parkingLocationId: Int,
    var LPN: String,
    var validFrom: String,
    var memberTier: String
)
