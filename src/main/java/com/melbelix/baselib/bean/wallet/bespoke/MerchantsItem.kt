package com.melbelix.baselib.bean.wallet.bespoke

import com.melbelix.baselib.bean.Building
import com.melbelix.baselib.bean.Category
import m9.b_2

/**
 * Every field is nullable, so a missing isNewShop is null rather than false. Publish dates stay
 * unparsed strings.
 */
data class MerchantsItem(
    @b_2("id") var Id: String?,
    @b_2("type") var type: String?,
    @b_2("name") var name: String?,
    @b_2("location") var location: String?,
    @b_2("thumbnail") var thumbnail: String?,
    @b_2("isNewShop") var isNewShop: Boolean?,
    @b_2("category") var category: List<Category?>?,
    @b_2("building") var building: List<Building?>?,
    @b_2("publishOn") var publishOn: String?,
    @b_2("unpublishOn") var unpublishOn: String?,
    @b_2("searchableName") var searchableName: String?
)
