package com.melbelix.baselib.bean.alralor

import serialization.JsonFieldName

/**
 * Point amounts arrive as strings, so parse them before any arithmetic. Both flags are nullable,
 * so treat null as false.
 */
data class TransactionHistory(
    @field:JsonFieldName("id")
    var id: String,
    @field:JsonFieldName("submissionDate")
    var submissionDate: String,
    @field:JsonFieldName("invoiceNo")
    var invoiceNo: String,
    @field:JsonFieldName("approvalStatus")
    var approvalStatus: String,
    @field:JsonFieldName("shopName")
    var shopName: String,
    @field:JsonFieldName("points")
    var points: String,
    @field:JsonFieldName("isVoid")
    var isVoid: Boolean? = false,
    @field:JsonFieldName("validPointsIssued")
    var validPointsIssued: String?,
    @field:JsonFieldName("validYTDIssued")
    var validYTDIssued: String?,
    @field:JsonFieldName("isBasehallTenant")
    var isBasehallTenant: Boolean? = false,
)
