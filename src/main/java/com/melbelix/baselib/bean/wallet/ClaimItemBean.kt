package com.melbelix.baselib.bean.wallet

import m9.b_2

data class ClaimItemBean(
    @field:b_2("redemptionId") var redemptionId: String,//兑换记录id
    @field:b_2("title") var title: String,//商品名称
    @field:b_2("description") var description: String,//描述
    @field:b_2("id") var id: String,//商品id
    @field:b_2("code") var code: String,
    @field:b_2("category") var category: String,
    @field:b_2("couponStatus") var couponStatus: String?,//优惠券状态
    @field:b_2("status") var status: String,
    @field:b_2("rewardStatus") var rewardStatus: String,
    @field:b_2("imgUrl") var imgUrl: String,//图片
    @field:b_2("createdAt") var createdAt: String,
    @field:b_2("claimedAt") var claimedAt: String,//兑换时间
    @field:b_2("stockRemaining") var stockRemaining: String,
    @field:b_2("redeemedCount") var redeemedCount: String,//已兑换个数
    @field:b_2("points") var points: String,
    @field:b_2("type") var type: String? = "",
    @field:b_2("region") var region: String,//国家
    @field:b_2("location") var location: String,//地址
    @field:b_2("redemptionStartDate") var redemptionStartDate: String,
    @field:b_2("redemptionEndDate") var redemptionEndDate: String?,//有效期的结束时间
    @field:b_2("redemptionLocation") var redemptionLocation: String,
    @field:b_2("expiryDate") var expiryDate: String?,//有效期
    @field:b_2("stores") var stores: MutableList<StoresItemBean>?,
    @field:b_2("qrCodeType") var qrCodeType: String,
    @field:b_2("qrCodeBeans") var qrCodeBeans: MutableList<WallectQrCodeBean>? = mutableListOf(),
    @field:b_2("coupons") var coupons: MutableList<CouponsItem>? = mutableListOf<CouponsItem>()
)
