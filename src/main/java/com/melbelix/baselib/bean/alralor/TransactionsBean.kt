/*
 * Wraps the TransactionHistory records read from the JSON key transactionHistory.
 */
package com.melbelix.baselib.bean.alralor

import com.google.gson.annotations.SerializedName

data class TransactionsBean(
    @field:SerializedName("transactionHistory")
    var transactionHistory: List<TransactionHistory>
)
