/*
 * Describes one transaction record as Gson reads it from JSON, with each property bound to its key
 * through a field-level SerializedName annotation.
 */
package com.melbelix.baselib.bean.alralor

import com.google.gson.annotations.SerializedName

/**
 * points, validPointsIssued and validYTDIssued stay strings, the last two nullable, while isVoid
 * and isBasehallTenant are nullable Booleans set to false when a Kotlin constructor call leaves
 * them out.
 */
data class TransactionHistory(
    @field:SerializedName("id")
    var id: String,
    @field:SerializedName("submissionDate")
    var submissionDate: String,
    @field:SerializedName("invoiceNo")
    var invoiceNo: String,
    @field:SerializedName("approvalStatus")
    var approvalStatus: String,
    @field:SerializedName("shopName")
    var shopName: String,
    @field:SerializedName("points")
    var points: String,
    @field:SerializedName("isVoid")
    var isVoid: Boolean? = false,
    @field:SerializedName("validPointsIssued")
    var validPointsIssued: String?,
    @field:SerializedName("validYTDIssued")
    var validYTDIssued: String?,
    @field:SerializedName("isBasehallTenant")
    var isBasehallTenant: Boolean? = false,
)
