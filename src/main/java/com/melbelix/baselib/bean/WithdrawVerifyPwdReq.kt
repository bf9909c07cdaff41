/*
 * Wraps a single password string for verifying a withdrawal.
 */
package com.melbelix.baselib.bean

data class WithdrawVerifyPwdReq (
        var password: String
)
