package com.melbelix.baselib.bean.reward

import json.JsonFieldName

/**
 * JSON key productCategory maps onto category; keep the annotation when renaming.
 */
data class RewardFilterDataBean(
    @JsonFieldName("productCategory")
    var category: List<RewardCategoryBean>

)
