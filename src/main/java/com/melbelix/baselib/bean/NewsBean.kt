package com.melbelix.baselib.bean

import m9.JsonFieldName
import java.io.Serializable

/**
 * Serializable, so every field must stay serializable; all four are non-null.
 */
data class NewsBean(
    @JsonFieldName("newsId")
    var newsId: String,
    @JsonFieldName("newsTitle")
    var newsTitle: String,
    @JsonFieldName("newsContent")
    var newsContent: String,
    @JsonFieldName("imgUrl")
    var imgUrl: String,
) : Serializable
