/*
 * Holds one car park's vacancy entry, which Gson fills from the JSON keys named in
 * @SerializedName.
 */
package com.melbelix.baselib.bean.parking

import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable, so absent keys stay null, and coordinates and hours are kept as
 * strings.
 */
data class CarParkVancanciesListItem(
    @SerializedName("parkingLocationId")
    var parkingLocationId: String?,

    @SerializedName("cpkId")
    var cpkId: String?,
    @SerializedName("carParkName")
    var carParkName: String?,
    @SerializedName("latitude")
    var latitude: String?,
    @SerializedName("longitude")
    var longitude: String?,
    @SerializedName("quotaType")
    var quotaType: List<QuotaTypeItem>?,
    @SerializedName("carParkOpenHour")
    var carParkOpenHour: String?,
    @SerializedName("carParkCloseHour")
    var carParkCloseHour: String?,
    @SerializedName("carParkIsOpen")
    var carParkIsOpen: Boolean?
)
