/*
 * Holds one parking history record read by Gson, each property bound by @SerializedName to a JSON
 * key of the same name. Every field is a nullable String, so times, timestamps and charge items
 * stay raw text that callers must null-check and parse.
 */
package com.melbelix.baselib.bean.parking

import com.google.gson.annotations.SerializedName

/**
 * Properties are var, so a record can be edited after parsing, and data-class equals and hashCode
 * compare all twenty fields.
 */
data class ParkingHistoryItem(
    @SerializedName("channelName")
    var channelName: String?,
    @SerializedName("memberId")
    var memberId: String?,
    @SerializedName("entryTime")
    var entryTime: String?,
    @SerializedName("chargeType")
    var chargeType: String?,
    @SerializedName("notes")
    var notes: String?,
    @SerializedName("chargeItems")
    var chargeItems: String?,
    @SerializedName("carPlateNo")
    var carPlateNo: String?,
    @SerializedName("exitTimestamp")
    var exitTimestamp: String?,
    @SerializedName("entryTimestamp")
    var entryTimestamp: String?,
    @SerializedName("parkCode")
    var parkCode: String?,
    @SerializedName("tokenValue")
    var tokenValue: String?,
    @SerializedName("tokenType")
    var tokenType: String?,
    @SerializedName("carType")
    var carType: String?,
    @SerializedName("garageName")
    var garageName: String?,
    @SerializedName("exitTime")
    var exitTime: String?,
    @SerializedName("channelNo")
    var channelNo: String?,
    @SerializedName("garageNo")
    var garageNo: String?,
    @SerializedName("parkRegion")
    var parkRegion: String?,
    @SerializedName("id")
    var id: String?,
    @SerializedName("carParkName")
    var carParkName: String?
)
