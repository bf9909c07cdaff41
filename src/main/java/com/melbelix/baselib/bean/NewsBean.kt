/*
 * Holds one news item parsed by Gson; being Serializable lets it pass through Java serialization
 * intact.
 */
package com.melbelix.baselib.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class NewsBean(
    @SerializedName("newsId")
    var newsId: String,
    @SerializedName("newsTitle")
    var newsTitle: String,
    @SerializedName("newsContent")
    var newsContent: String,
    @SerializedName("imgUrl")
    var imgUrl: String,
) : Serializable
