/*
 * Wraps the FAQ items found under the JSON key "faq".
 */
package com.melbelix.baselib.bean

import com.google.gson.annotations.SerializedName

data class FaqListBean(
    @SerializedName("faq")
    var faq: List<FaqItemBean>
)
