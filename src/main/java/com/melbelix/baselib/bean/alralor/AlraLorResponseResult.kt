/*
 * Serializable holder of createdAt, updatedAt and status string values.
 */
package com.melbelix.baselib.bean.alralor

import java.io.Serializable

data class AlraLorResponseResult (
    var createdAt: String,
    var updatedAt: String,
    var status: String
): Serializable
