/*
 * Holds one concierge entry mapped from JSON keys by Gson, and is Serializable so it can be passed
 * as one object.
 */
package com.melbelix.baselib.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every field is declared non-null, and price stays an unparsed string.
 */
data class StyleConciergeBean(
    @field:SerializedName("styleConciergeId") var styleConciergeId : String,
    @field:SerializedName("styleConciergeTitle") var styleConciergeTitle : String,
    @field:SerializedName("styleConciergeContent") var styleConciergeContent : String,
    @field:SerializedName("imgUrl") var imgUrl : String,
    @field:SerializedName("price") var price : String
) : Serializable {
}
