package com.melbelix.baselib.bean.alralor

import serialization.JsonFieldName

/**
 * Wraps the list stored under the key transactionHistory. The list is read-only.
 */
data class TransactionsBean(
    @field:JsonFieldName("transactionHistory")
    var transactionHistory: List<TransactionHistory>
)
