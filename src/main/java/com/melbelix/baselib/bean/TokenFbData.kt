/*
 * Holds one social token; with no annotation, Gson uses the property name as the JSON key.
 */
package com.melbelix.baselib.bean

data class TokenFbData(
    var socialToken: String
)
