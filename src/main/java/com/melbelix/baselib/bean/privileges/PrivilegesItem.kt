/*
 * Holds one privilege's name, imageUrl, stay and non_stay values, all as non-null strings.
 */
package com.melbelix.baselib.bean.privileges

data class PrivilegesItem(
    var name: String,
    var imageUrl: String,
    var non_stay: String,
    var stay: String
)
