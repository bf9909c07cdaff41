/*
 * Gson wrapper for an event list read from the "result" key, or null when that key is absent.
 */
package com.melbelix.baselib.bean.event

import com.google.gson.annotations.SerializedName

data class EventListBean (
    @SerializedName("result")
    var result: List<EventListItem>?
)
