package com.melbelix.baselib.bean

import json.JsonFieldName

/**
 * Wraps the FAQ items under the "faq" key. The list itself is non-null, but each item's fields may
 * be null.
 */
data class FaqListBean(
    @JsonFieldName("faq")
    var faq: List<FaqItemBean>
)
