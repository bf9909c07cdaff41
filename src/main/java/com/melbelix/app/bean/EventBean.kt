/*
 * Pairs a title with content text, both read from same-named JSON keys.
 */
package com.melbelix.app.bean

import com.google.gson.annotations.SerializedName

data class EventBean(
    @SerializedName("title") var title: String,
    @SerializedName("content") var content: String
)
