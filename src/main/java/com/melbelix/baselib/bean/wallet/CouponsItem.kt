package com.melbelix.baselib.bean.wallet

import json.JsonFieldName

/**
 * Every field is a nullable String, so timestamps, value and purchase_threshold stay unparsed
 * text, and any of them may be null.
 */
data class CouponsItem(
    @field:JsonFieldName("code")
    var code: String?,
    @field:JsonFieldName("status")
    var status: String?,
    @field:JsonFieldName("created_at")
    var created_at: String?,
    @field:JsonFieldName("name")
    var name: String?,
    @field:JsonFieldName("claimed_at")
    var claimed_at: String?,
    @field:JsonFieldName("expires_at")
    var expires_at: String?,
    @field:JsonFieldName("type")
    var type: String?,
    @field:JsonFieldName("value")
    var value: String?,
    @field:JsonFieldName("purchase_threshold")
    var purchase_threshold: String?,
    @field:JsonFieldName("customer")
    var customer: Customer?
)
