/*
 * Gson-mapped wrapper whose single field is read from the homepage key.
 */
package com.melbelix.baselib.bean

import com.google.gson.annotations.SerializedName

data class Home(
    @SerializedName("homepage")
    var homepage: HomepageBean
)
