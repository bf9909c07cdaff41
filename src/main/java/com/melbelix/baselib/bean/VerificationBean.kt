/*
 * Holds a verification outcome: a result string, the phone number and country, and a nested
 * TokenBean.
 */
package com.melbelix.baselib.bean

import com.google.gson.annotations.SerializedName

data class VerificationBean (
  @field:SerializedName("result") var result: String,
  @field:SerializedName("phoneNumber") var phoneNumber: String,
  @field:SerializedName("phoneCountry") var phoneCountry: String,
  @field:SerializedName("token") var token: TokenBean
)
