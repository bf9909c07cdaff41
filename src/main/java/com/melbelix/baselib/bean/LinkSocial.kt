/*
 * Building it with no argument sets appName to its fixed default.
 */
package com.melbelix.baselib.bean

data class LinkSocial(
    var appName: String = "HKL_APP"
)
