/*
 * Describes one event that Gson maps from JSON and that is Serializable, so it can go into a
 * Bundle; the linked content URL and source may be null.
 */
package com.melbelix.baselib.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class EventBean(
    @SerializedName("eventId")
    var eventId: String,
    @SerializedName("eventTitle")
    var eventTitle: String,
    @SerializedName("eventContent")
    var eventContent: String,
    @SerializedName("imgUrl")
    var imgUrl: String,
    @SerializedName("linkedContentUrl")
    var linkedContentUrl: String?,
    @SerializedName("linkedContentSource")
    var linkedContentSource: String?
) : Serializable
