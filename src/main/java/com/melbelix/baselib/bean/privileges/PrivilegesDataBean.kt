package com.melbelix.baselib.bean.privileges

/**
 * Unlike the beans above, no field here has a SerializedName annotation.
 */
data class PrivilegesDataBean(
    var privileges: MutableList<PrivilegesItem>
)
