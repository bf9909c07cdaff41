package com.melbelix.baselib.bean

import java.io.Serializable
import m9.b_2

/**
 * No serialVersionUID is declared, so changing the fields changes the serialized form.
 */
data class WechatIdentityBean (
  @field:b_2("phoneNumber") var phoneNumber: String,
  @field:b_2("unionId") var unionId: String,
  @field:b_2("openId") var openId: String,
  @field:b_2("appName") var appName: String,
  @field:b_2("phoneCountry") var phoneCountry: String
):Serializable
