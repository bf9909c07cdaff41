/*
 * Single-field holder for one plate number String, mutable after construction.
 */
package com.melbelix.baselib.bean

data class CarPlatesRequest(
    var carPlateNo: String,
)
