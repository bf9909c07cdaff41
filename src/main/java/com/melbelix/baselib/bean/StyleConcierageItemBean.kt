/*
 * Holds one item read from JSON by Gson, with each field bound to its key through SerializedName;
 * every field is declared non-null, price stays an unparsed string, and the four Boolean flags are
 * independent of each other.
 */
package com.melbelix.baselib.bean

import com.google.gson.annotations.SerializedName

/**
 * Unlike StyleBean and StyleConciergeBean, this class does not implement Serializable.
 */
data class StyleConcierageItemBean(
    @field:SerializedName("itemId") var itemId : String,
    @field:SerializedName("entityType") var entityType : String,
    @field:SerializedName("name") var name : String,
    @field:SerializedName("price") var price : String,
    @field:SerializedName("isFavourite") var isFavourite : Boolean,
    @field:SerializedName("isShoppedRecently") var isShoppedRecently : Boolean,
    @field:SerializedName("isYouMayAlsoLike") var isYouMayAlsoLike : Boolean,
    @field:SerializedName("isRecentlyAdded") var isRecentlyAdded : Boolean,
    @field:SerializedName("imgUrl") var imgUrl : String,
    @field:SerializedName("category") var category : List<Category>
) {
}
