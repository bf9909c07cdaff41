/*
 * Wraps an optional read-only map from string keys to string tier pick values.
 */
package com.melbelix.app.bean

data class TierPickListBean(
    var tierPickInfo: Map<String, String>?
)
