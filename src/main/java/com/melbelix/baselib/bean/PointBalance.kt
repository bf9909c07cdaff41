/*
 * Points balance and expiry date, both nullable strings so either may be missing.
 */
package com.melbelix.baselib.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PointBalance (
    @SerializedName("points")
    var points: String?,

    @SerializedName("expiryDate")
    var expiryDate: String?
) : Serializable {

}
