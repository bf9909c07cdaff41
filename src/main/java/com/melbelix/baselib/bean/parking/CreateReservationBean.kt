/*
 * Describes a created reservation, which Gson reads using the JSON keys given in @SerializedName.
 */
package com.melbelix.baselib.bean.parking

import com.google.gson.annotations.SerializedName

/**
 * Every field is a nullable String, so absent keys yield null.
 */
data class CreateReservationBean (
    @SerializedName("bookingOrderId")
    var bookingOrderId: String?,
    @SerializedName("memberId")
    var memberId: String?,
    @SerializedName("carParkName")
    var carParkName: String?,
    @SerializedName("actionType")
    var actionType: String?,
    @SerializedName("LPN")
    var LPN: String?,
    @SerializedName("validFrom")
    var validFrom: String?
)
