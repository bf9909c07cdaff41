package com.melbelix.baselib.bean.product

import com.google.gson.annotations.SerializedName

/**
 *    this file for: 商品建筑选择 数据实体类
 */
data class ProduceBuilding(
    @SerializedName("label")
    var label: String,
    @SerializedName("value")
    var value: String,
    @SerializedName("isCheck")
    var isCheck: Boolean,
)
