package com.melbelix.baselib.bean.alralor

import m9.b_2

/**
 * Holds exactly one TransactionDetail, which is non-null and has no default.
 */
data class TransactionDetailBean(
    @b_2("transactionDetail")
    var transactionDetail: TransactionDetail
)
