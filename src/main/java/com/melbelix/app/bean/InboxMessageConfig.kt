/*
 * Pairs a Salesforce Marketing Cloud InboxMessage with isCheck and isRead flags; nothing here
 * carries a SerializedName annotation.
 */
package com.melbelix.app.bean

import com.salesforce.marketingcloud.messages.inbox.InboxMessage

data class InboxMessageConfig(var isCheck: Boolean, var isRead: Boolean, var messages: InboxMessage)
