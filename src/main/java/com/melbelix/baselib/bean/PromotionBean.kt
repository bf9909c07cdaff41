package com.melbelix.baselib.bean

import m9.b_2
import java.io.Serializable

/**
 * Only the two linked-content fields are nullable. The id, title, content and imgUrl are declared
 * non-null.
 */
data class PromotionBean(
    @b_2("promotionId") var promotionId: String,
    @b_2("promotionTitle") var promotionTitle: String,
    @b_2("promotionContent") var promotionContent: String,
    @b_2("imgUrl") var imgUrl: String,
    @b_2("linkedContentUrl") var linkedContentUrl: String?,
    @b_2("linkedContentSource") var linkedContentSource: String?,
) : Serializable
