/*
 * Plain data holder pairing a nullable sub string with a nullable timeSh Long.
 */
package com.melbelix.app.bean

data class InboxMessageDemo(
    var sub: String?,
    var timeSh: Long?
)
