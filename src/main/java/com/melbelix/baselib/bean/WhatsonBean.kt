package com.melbelix.baselib.bean

import m9.b_2
import java.io.Serializable

/**
 * Serializable, so every field type must stay serializable. Only Id and type may be null; the rest
 * are required non-null.
 */
data class WhatsonBean(
    @b_2("imgUrl")
    var imgUrl: String,
    @b_2("region")
    var region: String,
    @b_2("endDate")
    var endDate: String,
    @b_2("title")
    var title: String,
    @b_2("startDate")
    var startDate: String,
    @b_2("content")
    var content: String,
    @b_2("linkedContentUrl")
    var linkedContentUrl: String,
    @b_2("Id")
    var Id: String?,
    @b_2("priority")
    var priority: String,
    @b_2("linkedContentSource")
    var linkedContentSource: String,
    @b_2("type")
    var type: String?,
    @b_2("displayTier")
    var displayTier: List<String>
) : Serializable
