/*
 * Holds one claimed reward or redemption record as read from JSON, with each property bound to its
 * JSON key by SerializedName on the backing field. Nested lists of StoresItemBean,
 * WallectQrCodeBean and CouponsItem carry the stores, QR codes and coupons tied to the claim, and
 * ClaimListBean groups these records into one list response.
 */
package com.melbelix.baselib.bean.wallet

import com.google.gson.annotations.SerializedName
import com.melbelix.app.bean.WallectQrCodeBean

/**
 * Counts, points and remaining stock are kept as strings, so a caller must parse them before doing
 * arithmetic, and dates also stay as unparsed strings. Only type, qrCodeBeans and coupons have
 * defaults, and these take effect only when this constructor actually runs.
 */
data class ClaimItemBean(
    @field:SerializedName("redemptionId") var redemptionId: String,//兑换记录id
    @field:SerializedName("title") var title: String,//商品名称
    @field:SerializedName("description") var description: String,//描述
    @field:SerializedName("id") var id: String,//商品id
    @field:SerializedName("code") var code: String,
    @field:SerializedName("category") var category: String,
    @field:SerializedName("couponStatus") var couponStatus: String?,//优惠券状态
    @field:SerializedName("status") var status: String,
    @field:SerializedName("rewardStatus") var rewardStatus: String,
    @field:SerializedName("imgUrl") var imgUrl: String,//图片
    @field:SerializedName("createdAt") var createdAt: String,
    @field:SerializedName("claimedAt") var claimedAt: String,//兑换时间
    @field:SerializedName("stockRemaining") var stockRemaining: String,
    @field:SerializedName("redeemedCount") var redeemedCount: String,//已兑换个数
    @field:SerializedName("points") var points: String,
    @field:SerializedName("type") var type: String? = "",
    @field:SerializedName("region") var region: String,//国家
    @field:SerializedName("location") var location: String,//地址
    @field:SerializedName("redemptionStartDate") var redemptionStartDate: String,
    @field:SerializedName("redemptionEndDate") var redemptionEndDate: String?,//有效期的结束时间
    @field:SerializedName("redemptionLocation") var redemptionLocation: String,
    @field:SerializedName("expiryDate") var expiryDate: String?,//有效期
    @field:SerializedName("stores") var stores: MutableList<StoresItemBean>?,
    @field:SerializedName("qrCodeType") var qrCodeType: String,
    @field:SerializedName("qrCodeBeans") var qrCodeBeans: MutableList<WallectQrCodeBean>? = mutableListOf(),
    @field:SerializedName("coupons") var coupons: MutableList<CouponsItem>? = mutableListOf<CouponsItem>()
)
