/*
 * Flat record of nullable strings and one string list, plus a required Id.
 */
package com.melbelix.baselib.bean

/**
 * Priority and the dates stay strings, so ordering or comparing them needs parsing first.
 */
data class HomeTypeResult(

    var tasteId: String?,

    var tasteTitle: String?,

    var imgUrl: String?,

    var displayTier: List<String>?,

    var priority: String?,

    var startDate: String?,

    var endDate: String?,

    var region: String?,

    var linkedContentUrl: String?,

    var linkedContentSource: String?,

    var subCategory: String?,

    var title: String?,

    var content: String?,

    var Id: String,

    var type: String?,

    var location: String?,

    var styleId: String?,

    var styleTitle: String?


    )
