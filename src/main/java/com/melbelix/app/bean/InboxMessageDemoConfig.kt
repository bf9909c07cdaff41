/*
 * Wraps one non-null InboxMessageDemo together with mutable isCheck and isRead flags.
 */
package com.melbelix.app.bean

data class InboxMessageDemoConfig(
    var isCheck: Boolean,
    var isRead: Boolean,
    var messages: InboxMessageDemo
)
