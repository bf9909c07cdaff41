package com.melbelix.baselib.bean

import m9.JsonFieldName

/**
 * Label and value pair; both are non-null and required at construction.
 */
data class MaritalStatus (

    @JsonFieldName("label")
    var label: String,

    @JsonFieldName("value")
    var value: String
    
)
