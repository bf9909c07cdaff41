package com.melbelix.baselib.bean

import m9.b_2

/**
 * All three values are non-null Strings, and equality compares all three.
 */
data class VerifyReferralCodeResp(
  @field:b_2("type") var type:String,
  @field:b_2("title") var title:String,
  @field:b_2("details") var details:String
  )
