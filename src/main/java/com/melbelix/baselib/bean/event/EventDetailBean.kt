/*
 * Gson wrapper whose nullable data holds the event detail read from the "data" key.
 */
package com.melbelix.baselib.bean.event

import com.google.gson.annotations.SerializedName

data class EventDetailBean (
    @SerializedName("data")
    var data: EventDetailData?
)
