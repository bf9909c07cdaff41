/*
 * Wraps the reservationList JSON array; the list is null when Gson finds no such key.
 */
package com.melbelix.baselib.bean.parking

import com.google.gson.annotations.SerializedName

data class ParkingReservationListBean(
    @SerializedName("reservationList")
    var reservationList: List<ParkingReservationListItem>?
)
