/*
 * Plain label/value string pair with no SerializedName keys, so any JSON mapping uses the property
 * names.
 */
package com.melbelix.baselib.bean

data class CategoryTag(
    var label: String,
    var value: String
)
