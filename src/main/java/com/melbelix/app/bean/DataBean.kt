/*
 * Holds a title, detail text and collection flag, each read by Gson from the JSON key of the same
 * name.
 */
package com.melbelix.app.bean

import com.google.gson.annotations.SerializedName

data class DataBean(
    @SerializedName("title") var title: String,
    @SerializedName("detail") var detail: String,
    @SerializedName("collection") var collection: Boolean
)
