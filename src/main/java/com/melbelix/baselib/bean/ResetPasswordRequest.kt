/*
 * Pairs a new password with the VerificationCheckRequest that accompanies it.
 */
package com.melbelix.baselib.bean

data class ResetPasswordRequest(
    var password:String,
    var verification:VerificationCheckRequest
)
