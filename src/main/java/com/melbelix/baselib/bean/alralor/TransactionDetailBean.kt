/*
 * Wraps one TransactionDetail found under the JSON key transactionDetail.
 */
package com.melbelix.baselib.bean.alralor

import com.google.gson.annotations.SerializedName

data class TransactionDetailBean(
    @SerializedName("transactionDetail")
    var transactionDetail: TransactionDetail
)
