package com.melbelix.baselib.bean

import m9.JsonFieldName

/**
 * Holds ProfileBean rather than the Profile type HomepageBean uses, and isn't Serializable.
 */
data class InfoBean(
    @field:JsonFieldName("profile")
    var profile: ProfileBean
)
