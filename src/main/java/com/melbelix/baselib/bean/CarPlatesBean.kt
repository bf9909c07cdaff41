package com.melbelix.baselib.bean

import m9.b_2
import java.io.Serializable

/**
 * Keeps carPlateNo and displayCarPlate as separate strings; all five are non-null.
 */
data class CarPlatesBean(
    @b_2("sfid")
    var sfid: String,
    @b_2("carPlateNo")
    var carPlateNo: String,
    @b_2("displayCarPlate")
    var displayCarPlate: String,
    @b_2("externalId")
    var externalId: String,
    @b_2("method")
    var method: String
): Serializable
