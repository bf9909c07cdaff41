/*
 * Checkable label/value option whose mutable isCheck Boolean marks selection; as Serializable,
 * each of its fields must serialize too.
 */
package com.melbelix.baselib.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Building(
    @SerializedName("label")
    var label: String,
    @SerializedName("value")
    var value: String,
    @SerializedName("isCheck")
    var isCheck: Boolean
): Serializable
