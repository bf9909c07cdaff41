/*
 * One car plate record of five Strings, each bound by Gson to its same-named JSON key; the record
 * is Serializable, and carPlateNo is stored apart from displayCarPlate.
 */
package com.melbelix.baselib.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CarPlatesBean(
    @SerializedName("sfid")
    var sfid: String,
    @SerializedName("carPlateNo")
    var carPlateNo: String,
    @SerializedName("displayCarPlate")
    var displayCarPlate: String,
    @SerializedName("externalId")
    var externalId: String,
    @SerializedName("method")
    var method: String
): Serializable
