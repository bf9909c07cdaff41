/*
 * Pairs a title with an isCheck flag, both mapped from same-named JSON keys.
 */
package com.melbelix.app.bean

import com.google.gson.annotations.SerializedName

data class FilterBean(@SerializedName("title") var title: String, @SerializedName("isCheck") var isCheck: Boolean)
