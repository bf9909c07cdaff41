/*
 * Both flags default to false, so callers need to pass only loadUrl, which may be null.
 */
package com.melbelix.app.bean

data class MerchantreceiptImageBean(
    var added: Boolean = false,
    var showDelete: Boolean = false,
    var loadUrl: String?,
)
