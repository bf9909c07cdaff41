/*
 * Pairs a favorite flag with the entity it targets, identified by id and type.
 */
package com.melbelix.baselib.bean

data class FavoriteRequest(
    var entityId: String,
    var entityType: String,
    var isFavorite: Boolean,
)
