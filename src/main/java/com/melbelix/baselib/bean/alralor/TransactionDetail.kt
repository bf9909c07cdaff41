package com.melbelix.baselib.bean.alralor

import m9.b_2

/**
 * Dates, points and amounts are held as strings and never parsed here. Only isBasehallTenant has a
 * default (false), so every other field must be given to the constructor. Being nullable,
 * isBasehallTenant can still hold null.
 */
data class TransactionDetail(
    @b_2("id")
    var id: String,
    @b_2("title")
    var title: String,
    @b_2("submissionDate")
    var submissionDate: String?,
    @b_2("transactionDateTime")
    var transactionDateTime: String?,
    @b_2("purchaseDate")
    var purchaseDate: String?,
    @b_2("approvedDate")
    var approvedDate: String,
    @b_2("invoiceNo")
    var invoiceNo: String,
    @b_2("status")
    var status: String,
    @b_2("shopName")
    var shopName: String,
    @b_2("merchantAddress")
    var merchantAddress: String?,
    @b_2("merchantAddressValue")
    var merchantAddressValue: String?,
    @b_2("points")
    var points: String?,
    @b_2("transactionAmount")
    var transactionAmount: String?,
    @b_2("paymentReceiptImageUrl")
    var paymentReceiptImageUrl: List<String>,
    @b_2("merchantReceiptImageUrls")
    var merchantReceiptImageUrls: List<String>,
    @b_2("appealReceiptImageUrls")
    var appealReceiptImageUrls: List<String>,
    @b_2("rejectReason")
    var rejectReason: List<String>,
    @b_2("rejectionDate")
    var rejectionDate: String?,
    @b_2("rejectRemark")
    var rejectRemark: String?,
    @b_2("validPointsIssued")
    var validPointsIssued: String?,
    @b_2("validYTDIssued")
    var validYTDIssued: String?,
    @b_2("isBasehallTenant")
    var isBasehallTenant: Boolean? = false,
)
