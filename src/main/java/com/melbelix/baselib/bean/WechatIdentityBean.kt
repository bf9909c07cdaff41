/*
 * Holds WeChat identity data: phone number and country, union id, open id and app name.
 */
package com.melbelix.baselib.bean

import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * Implements Serializable, and all five properties are Strings, so Java serialization can write
 * whole instances.
 */
data class WechatIdentityBean (
  @field:SerializedName("phoneNumber") var phoneNumber: String,
  @field:SerializedName("unionId") var unionId: String,
  @field:SerializedName("openId") var openId: String,
  @field:SerializedName("appName") var appName: String,
  @field:SerializedName("phoneCountry") var phoneCountry: String
):Serializable
