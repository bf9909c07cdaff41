/*
 * Holds one record's details as mutable, non-nullable properties, and implements Java Serializable
 * so the whole object, including its string lists, can be written out and restored.
 */
package com.melbelix.baselib.bean.alralor

import java.io.Serializable

/**
 * The generated equals, hashCode and copy cover all fifteen constructor properties.
 */
data class RequestDetailBean
/**
 * @param merchantReceiptImageUrls merchant receipt images
 */
    (
    var historyId: String,
    var title: String,
    var invoiceNumber: String,
    var purchaseDate: String,
    var purchaseAmount: Float,
    var purchaseAmountUnit: String,
    var submissionDate: Long,
    var status: String,
    var dateOfApprovalRejected: Long,
    var paymentReceiptImageUrl: List<String>,
    var merchantReceiptImageUrls: List<String>,
    var canAppeal: Boolean,
    var merchantAddress: String,
    var merchantAddressValue: String,
    var rejectReason: List<String>
) : Serializable
