/*
 * Gson-mapped referral code with its status and used date, both kept as plain strings.
 */
package com.melbelix.baselib.bean

import com.google.gson.annotations.SerializedName

data class ReferralCodeBean(
    @SerializedName("referralCode") var referralCode: String,
    @SerializedName("referralStatus") var referralStatus: String,
    @SerializedName("usedDate") var usedDate: String
)
