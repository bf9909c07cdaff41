/*
 * Wraps the "results" array of ArticleItem entries; the list itself may be null.
 */
package com.melbelix.baselib.bean.promotion

import com.google.gson.annotations.SerializedName

data class ArticleListBean(
    @SerializedName("results")
    var results:MutableList<ArticleItem>?
)
