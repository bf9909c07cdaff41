/*
 * Serializable record of one reward claim: identifiers, code, status, two timestamps as strings,
 * and an integer value.
 */
package com.melbelix.baselib.bean.reward

import java.io.Serializable

data class ClaimResult(
    var apiStatus: String,
    var memberId: String,
    var rewardId: String,
    var code: String,
    var name: String,
    var status: String,
    var created_at: String,
    var claimed_at: String,
    var type: String,
    var value: Int,
) : Serializable
