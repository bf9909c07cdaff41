/*
 * Gson fills the title and content from the same-named JSON keys, both typed as non-null String.
 */
package com.melbelix.app.bean

import com.google.gson.annotations.SerializedName

data class StyleConciergeBean(
    @SerializedName("title") var title: String,
    @SerializedName("content") var content: String
)
