/*
 * Holds one parking reservation that Gson fills from JSON, matching each property to the key in
 * its SerializedName annotation.
 */
package com.melbelix.baselib.bean.parking

import com.google.gson.annotations.SerializedName

/**
 * All properties are nullable vars, so a key absent from the JSON leaves null; key matching is
 * case-sensitive, so LPN needs that exact upper-case key.
 */
data class ParkingReservationListItem(
    @field:SerializedName("bookingOrderId") var bookingOrderId: String?,
    @field:SerializedName("validFrom") var validFrom: String?,
    @field:SerializedName("parkingLocationId") var parkingLocationId: String?,
    @field:SerializedName("id") var id: String?,
    @field:SerializedName("type") var type: String?,
    @field:SerializedName("customer") var customer: String?,
    @field:SerializedName("LPN") var LPN: String?,
    @field:SerializedName("status") var status: String?,
    @field:SerializedName("carParkingLocation") var carParkingLocation: String?,
    @field:SerializedName("carParkName") var carParkName: String?,
    @field:SerializedName("carParkStatus") var carParkStatus: String?
)
