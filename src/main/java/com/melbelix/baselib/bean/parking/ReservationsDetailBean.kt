package com.melbelix.baselib.bean.parking

import m9.b_2

/**
 * Same keys as ParkingReservationListItem, except it adds carParkRegion and has no status, so
 * status cannot be read from this object.
 */
data class ReservationsDetailBean(
    @field:b_2("bookingOrderId") var bookingOrderId: String?,
    @field:b_2("validFrom") var validFrom: String?,
    @field:b_2("parkingLocationId") var parkingLocationId: String?,
    @field:b_2("id") var id: String?,
    @field:b_2("type") var type: String?,
    @field:b_2("customer") var customer: String?,
    @field:b_2("LPN") var LPN: String?,
    @field:b_2("carParkingLocation") var carParkingLocation: String?,
    @field:b_2("carParkRegion") var carParkRegion: String?,
    @field:b_2("carParkStatus") var carParkStatus: String?,
    @field:b_2("carParkName") var carParkName: String?
)
