/*
 * Gson-mapped holder of authorizedUserName and authorizedUserPhone, both declared as non-null
 * strings.
 */
package com.melbelix.baselib.bean

import com.google.gson.annotations.SerializedName

data class AuthorizedUserBean(
    @SerializedName("authorizedUserName")
    var authorizedUserName: String,
    @SerializedName("authorizedUserPhone")
    var authorizedUserPhone: String
)
