package com.melbelix.baselib.bean

import m9.b_2

/**
 * The token is a nested non-null TokenBean, not a plain String.
 */
data class VerificationBean (
  @field:b_2("result") var result: String,
  @field:b_2("phoneNumber") var phoneNumber: String,
  @field:b_2("phoneCountry") var phoneCountry: String,
  @field:b_2("token") var token: TokenBean
)
