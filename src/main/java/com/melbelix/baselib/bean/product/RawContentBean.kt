/*
 * Plain data holder for four nullable, mutable text fields: summary, language, price and name.
 */
package com.melbelix.baselib.bean.product

data class RawContentBean(
    var summary: String?,
    var language: String?,
    var price: String?,
    var name: String?
)
