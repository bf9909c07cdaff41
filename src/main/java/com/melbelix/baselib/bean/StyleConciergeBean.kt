package com.melbelix.baselib.bean

import json.JsonFieldName
import java.io.Serializable

/**
 * Every field is non-null, and price stays a raw string rather than a number.
 */
data class StyleConciergeBean(
    @field:JsonFieldName("styleConciergeId") var styleConciergeId : String,
    @field:JsonFieldName("styleConciergeTitle") var styleConciergeTitle : String,
    @field:JsonFieldName("styleConciergeContent") var styleConciergeContent : String,
    @field:JsonFieldName("imgUrl") var imgUrl : String,
    @field:JsonFieldName("price") var price : String
) : Serializable {
}
