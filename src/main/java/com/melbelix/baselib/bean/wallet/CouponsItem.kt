/*
 * Holds one coupon record as Gson reads it from JSON. Each property is bound to a fixed JSON key
 * by SerializedName, so renaming a Kotlin property does not change the key it maps to.
 */
package com.melbelix.baselib.bean.wallet

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a missing or null JSON key leaves that field null. Timestamps, value
 * and threshold stay as raw strings.
 */
data class CouponsItem(
    @field:SerializedName("code")
    var code: String?,
    @field:SerializedName("status")
    var status: String?,
    @field:SerializedName("created_at")
    var created_at: String?,
    @field:SerializedName("name")
    var name: String?,
    @field:SerializedName("claimed_at")
    var claimed_at: String?,
    @field:SerializedName("expires_at")
    var expires_at: String?,
    @field:SerializedName("type")
    var type: String?,
    @field:SerializedName("value")
    var value: String?,
    @field:SerializedName("purchase_threshold")
    var purchase_threshold: String?,
    @field:SerializedName("customer")
    var customer: Customer?
)
