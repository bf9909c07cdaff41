/*
 * Holds the PrivilegeEntity entries read from the JSON key privilege, in an ArrayList.
 */
package com.melbelix.baselib.bean.privileges

import com.google.gson.annotations.SerializedName

data class PrivilegeBean(
    @field:SerializedName("privilege")
    var privilege: ArrayList<PrivilegeEntity>
)
