package com.melbelix.baselib.bean

import m9.b_2
import java.io.Serializable

/**
 * Only pointBalance may be null; its PointBalance elements must also be Serializable for writing
 * to succeed.
 */
data class RewardProfileBean(

    @b_2("tier")
    var tier: String,

    @b_2("points")
    var points: String,

    @b_2("ytdSpending")
    var ytdSpending: String,

    @b_2("tierLastUpdateDate")
    var tierLastUpdateDate: String,

    @b_2("pointBalance")
    var pointBalance: List<PointBalance>?,

    ) : Serializable
