/*
 * Holds one transaction record decoded from JSON by Gson, with each SerializedName key matching
 * its property name. Dates, points, amounts and year-to-date figures stay as strings, so any
 * parsing, formatting or arithmetic on them happens in callers.
 */
package com.melbelix.baselib.bean.alralor

import com.google.gson.annotations.SerializedName

/**
 * Non-null types mark fields read as always present, such as approvedDate, status, the three
 * receipt-image lists and rejectReason, while nullable ones may be absent; isBasehallTenant
 * defaults to false only when Kotlin calls the constructor without it.
 */
data class TransactionDetail(
    @SerializedName("id")
    var id: String,
    @SerializedName("title")
    var title: String,
    @SerializedName("submissionDate")
    var submissionDate: String?,
    @SerializedName("transactionDateTime")
    var transactionDateTime: String?,
    @SerializedName("purchaseDate")
    var purchaseDate: String?,
    @SerializedName("approvedDate")
    var approvedDate: String,
    @SerializedName("invoiceNo")
    var invoiceNo: String,
    @SerializedName("status")
    var status: String,
    @SerializedName("shopName")
    var shopName: String,
    @SerializedName("merchantAddress")
    var merchantAddress: String?,
    @SerializedName("merchantAddressValue")
    var merchantAddressValue: String?,
    @SerializedName("points")
    var points: String?,
    @SerializedName("transactionAmount")
    var transactionAmount: String?,
    @SerializedName("paymentReceiptImageUrl")
    var paymentReceiptImageUrl: List<String>,
    @SerializedName("merchantReceiptImageUrls")
    var merchantReceiptImageUrls: List<String>,
    @SerializedName("appealReceiptImageUrls")
    var appealReceiptImageUrls: List<String>,
    @SerializedName("rejectReason")
    var rejectReason: List<String>,
    @SerializedName("rejectionDate")
    var rejectionDate: String?,
    @SerializedName("rejectRemark")
    var rejectRemark: String?,
    @SerializedName("validPointsIssued")
    var validPointsIssued: String?,
    @SerializedName("validYTDIssued")
    var validYTDIssued: String?,
    @SerializedName("isBasehallTenant")
    var isBasehallTenant: Boolean? = false,
)
