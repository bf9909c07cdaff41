/*
 * Maps a JSON object's carPlates array onto a list of CarPlatesBean.
 */
package com.melbelix.baselib.bean

import com.google.gson.annotations.SerializedName

data class CarPlatesDataBean(
    @SerializedName("carPlates")
    var carPlates: List<CarPlatesBean>,
)
