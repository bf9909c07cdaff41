/*
 * Sends a referral code together with its submission date as text.
 */
package com.melbelix.baselib.bean

data class VerifyReferralCodeReq(
  var referralCode: String,
  var submissionDate: String
)
