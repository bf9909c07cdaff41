/*
 * Gson maps the JSON key productCategory onto category, a list of category options.
 */
package com.melbelix.baselib.bean.reward

import com.google.gson.annotations.SerializedName

data class RewardFilterDataBean(
    @SerializedName("productCategory")
    var category: List<RewardCategoryBean>

)
