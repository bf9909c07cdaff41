package com.melbelix.baselib.bean

import json.JsonFieldName

/**
 * Unlike the other two beans, this is not Serializable, so Java serialization of it fails. Price
 * is a string, not a number.
 */
data class StyleConcierageItemBean(
    @field:JsonFieldName("itemId") var itemId : String,
    @field:JsonFieldName("entityType") var entityType : String,
    @field:JsonFieldName("name") var name : String,
    @field:JsonFieldName("price") var price : String,
    @field:JsonFieldName("isFavourite") var isFavourite : Boolean,
    @field:JsonFieldName("isShoppedRecently") var isShoppedRecently : Boolean,
    @field:JsonFieldName("isYouMayAlsoLike") var isYouMayAlsoLike : Boolean,
    @field:JsonFieldName("isRecentlyAdded") var isRecentlyAdded : Boolean,
    @field:JsonFieldName("imgUrl") var imgUrl : String,
    @field:JsonFieldName("category") var category : List<Category>
) {
}
