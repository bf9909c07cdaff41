/*
 * Holds a referral check reply as three strings: type, title and details.
 */
package com.melbelix.baselib.bean

import com.google.gson.annotations.SerializedName

data class VerifyReferralCodeResp(
  @field:SerializedName("type") var type:String,
  @field:SerializedName("title") var title:String,
  @field:SerializedName("details") var details:String
  )
