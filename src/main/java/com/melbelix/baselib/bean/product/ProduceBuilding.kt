package com.melbelix.baselib.bean.product

import serialization.JsonFieldName

/**
 *    this file for: 商品建筑选择 数据实体类
 */
data class ProduceBuilding(
    @JsonFieldName("label")
    var label: String,
    @JsonFieldName("value")
    var value: String,
    @JsonFieldName("isCheck")
    var isCheck: Boolean,
)
