package com.melbelix.baselib.bean

import json.JsonFieldName
import java.io.Serializable

/**
 * Implements Serializable so it can go through Java serialization. Every property is a String, so
 * it serializes fully. Only the linked-content pair may be null.
 */
data class EventBean(
    @JsonFieldName("eventId")
    var eventId: String,
    @JsonFieldName("eventTitle")
    var eventTitle: String,
    @JsonFieldName("eventContent")
    var eventContent: String,
    @JsonFieldName("imgUrl")
    var imgUrl: String,
    @JsonFieldName("linkedContentUrl")
    var linkedContentUrl: String?,
    @JsonFieldName("linkedContentSource")
    var linkedContentSource: String?
) : Serializable
