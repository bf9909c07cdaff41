/*
 * Top-level wrapper whose data property holds a PrivilegesDataBean with its mutable privileges
 * list.
 */
package com.melbelix.baselib.bean.privileges

data class PrivilegesListBean(
    var data: PrivilegesDataBean
)
