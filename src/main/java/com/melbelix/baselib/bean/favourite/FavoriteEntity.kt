package com.melbelix.baselib.bean.favourite

/**
 * The kinds of thing a member can favourite; entityValue is the entityType sent with
 * PUT api/members/favorite.
 */
enum class FavoriteEntity(val entityValue: String) {
    REWARD("reward"),
    DINE("dine"),
    SHOP("shop"),
    PRODUCT("product"),
}
