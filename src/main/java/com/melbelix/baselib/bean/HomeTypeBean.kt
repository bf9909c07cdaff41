/*
 * Wraps a mutable, non-null list of HomeTypeResult entries named result.
 */
package com.melbelix.baselib.bean

data class HomeTypeBean(
    var result: MutableList<HomeTypeResult>,
)
