/*
 * Holds the detail of one parking reservation, read by Gson from JSON with each property bound to
 * its SerializedName key.
 */
package com.melbelix.baselib.bean.parking

import com.google.gson.annotations.SerializedName

/**
 * Shares most keys with ParkingReservationListItem but adds carParkRegion and has no status; every
 * property is a nullable var left null when its key is absent.
 */
data class ReservationsDetailBean(
    @field:SerializedName("bookingOrderId") var bookingOrderId: String?,
    @field:SerializedName("validFrom") var validFrom: String?,
    @field:SerializedName("parkingLocationId") var parkingLocationId: String?,
    @field:SerializedName("id") var id: String?,
    @field:SerializedName("type") var type: String?,
    @field:SerializedName("customer") var customer: String?,
    @field:SerializedName("LPN") var LPN: String?,
    @field:SerializedName("carParkingLocation") var carParkingLocation: String?,
    @field:SerializedName("carParkRegion") var carParkRegion: String?,
    @field:SerializedName("carParkStatus") var carParkStatus: String?,
    @field:SerializedName("carParkName") var carParkName: String?
)
