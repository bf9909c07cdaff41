package com.melbelix.baselib.bean.product

/**
 *    this file for: 商品信息 item数据实体类
 */
data class ProdectItem(
    var primaryTagList: List<String>?,
    var isFavorite: Boolean?,
    var priceValueMin: String?,
    var urlPattern: String?,
    var searchableName: String? = "",
    var type: String?,
    var isLmExclusive: Boolean?,
    var isStyleConcierge: Boolean?,
    var logo:ProduectLogo?,
    var id: String?,
    var lastUpdated: String?,
    var rawContent: RawContentBean?,
    var isNew: Boolean?,
    var priceValueMax: String?,
    var isShowInMobile: Boolean?,
    var shopId: String?,
    var displayTier: List<String>?,
    var name: String?,
    var price: String?,
    var isRecommended: Boolean?,
    var expireAt: String?,
    var region: String?,
    var isFeatured: Boolean?,
    var status: Boolean?,
    var shopName: String?,
)
