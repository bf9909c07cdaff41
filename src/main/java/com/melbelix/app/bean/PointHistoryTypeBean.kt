/*
 * Pairs a non-null label with a non-null value, plus a mutable isCheck flag.
 */
package com.melbelix.app.bean

data class PointHistoryTypeBean(
    var label: String,
    var value: String,
    var isCheck: Boolean
)
