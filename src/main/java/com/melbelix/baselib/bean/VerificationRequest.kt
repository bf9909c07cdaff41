package com.melbelix.baselib.bean

import com.google.gson.annotations.SerializedName

/**
 * Body of POST api/start, which sends a verification code to a phone: scene tells what it is for
 * (SIGNUP, ...), method how it is sent (sms), geeInfo the captcha result.
 */
data class VerificationRequest(
    @SerializedName("phoneCountry")
    var phoneCountry: String,
    @SerializedName("phoneNumber")
    var phoneNumber: String,
    @SerializedName("scene")
    var scene: String,
    @SerializedName("method")
    var method: String,
    @SerializedName("geeInfo")
    var geeInfo: GeeInfo?
)

/**
 * The captcha result the GeeTest client hands back (JSON with lot_number, captcha_output,
 * pass_token and gen_time), as sent in geeInfo.
 */
fun getGeeInfo(json: String): GeeInfo {
    val result = org.json.JSONObject(json)
    return GeeInfo(
        result.optString("lot_number"),
        result.optString("captcha_output"),
        result.optString("pass_token"),
        result.optString("gen_time")
    )
}
