/*
 * Maps a profile JSON object to four non-null strings, and keeps points as a string rather than a
 * number.
 */
package com.melbelix.baselib.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Profile(
    @SerializedName("firstName")
    var firstName: String,

    @SerializedName("lastName")
    var lastName: String,

    @SerializedName("tier")
    var tier: String,

    @SerializedName("points")
    var points: String,
) : Serializable
