package com.melbelix.baselib.bean.privileges

import serialization.JsonFieldName

/**
 * Wraps the entries stored under the key privilege. The ArrayList can be changed in place.
 */
data class PrivilegeBean(
    @field:JsonFieldName("privilege")
    var privilege: ArrayList<PrivilegeEntity>
)
