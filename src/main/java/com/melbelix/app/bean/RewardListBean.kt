/*
 * Holds one reward row's display fields as strings, plus a mutable favorite flag.
 */
package com.melbelix.app.bean

data class RewardListBean(
    var name: String,
    var points: String,
    var remainderPoints: String,
    var sign: String,
    var publicationTime: String,
    var isFavorite: Boolean
)
