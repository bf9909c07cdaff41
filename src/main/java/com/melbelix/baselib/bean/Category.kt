/*
 * Checkable label/value option carrying nested SubCategory entries; being Serializable, it
 * serializes only when each SubCategory in the list is Serializable as well.
 */
package com.melbelix.baselib.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Category(
    @SerializedName("label")
    var label: String,
    @SerializedName("value")
    var value: String,
    @SerializedName("isCheck")
    var isCheck: Boolean,
    @SerializedName("subCategory")
    var subCategory: List<SubCategory>
): Serializable
