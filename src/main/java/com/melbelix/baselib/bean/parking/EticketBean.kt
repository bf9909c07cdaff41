/*
 * Describes a parking e-ticket, which Gson fills from the JSON keys in @SerializedName.
 */
package com.melbelix.baselib.bean.parking

import com.google.gson.annotations.SerializedName

/**
 * The outstanding amount and entry time are nullable Strings, like every other field.
 */
data class EticketBean(
    @SerializedName("parkingId")
    var parkingId: String?,
    @SerializedName("outstandingAmount")
    var outstandingAmount: String?,
    @SerializedName("carParkName")
    var carParkName: String?,
    @SerializedName("LPN")
    var LPN: String?,
    @SerializedName("entryTime")
    var entryTime: String?,
    @SerializedName("parkingLocationId")
    var parkingLocationId: String?
)
