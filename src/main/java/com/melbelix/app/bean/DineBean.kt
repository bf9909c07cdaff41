/*
 * Carries a name, detail, tag and collection flag, each read from the same-named JSON key; all
 * four are declared non-null.
 */
package com.melbelix.app.bean

import com.google.gson.annotations.SerializedName

data class DineBean(
    @SerializedName("name") var name: String,
    @SerializedName("detail") var detail: String,
    @SerializedName("tag") var tag: String,
    @SerializedName("collection") var collection: Boolean
)
