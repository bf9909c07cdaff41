package com.melbelix.baselib.bean

import m9.JsonFieldName

/**
 * Both label and value are non-null, unlike the optional fields elsewhere.
 */
data class LanguagePreference(
    @field:JsonFieldName("label")
    var label: String,
    @field:JsonFieldName("value")
    var value: String
)
