/*
 * Holds the fields of one request: a member id, a type, an optional promo code, and lists of
 * credit-card and merchant-receipt image URLs.
 */
package com.melbelix.baselib.bean.alralor

import java.util.ArrayList

/**
 * Only the first five arguments are required; omitted ones default to skipOcr false, currency HKD
 * and an empty appeal-image list.
 */
data class AlraLorReq (
                        var memberId: String,//会员id-sf的
                        var promoCode: String?,
                        var type: String,//类型
                        var creditCardImageUrls: ArrayList<String>,//信用卡刷卡链接
                        var merchantReceiptImageUrls: ArrayList<String>,//商户小票链接
                        var skipOcr: Boolean = false,//是否跳过OCR识别
                        var staffSfId: String= "",//审批员工Id-sf的
                        var currencyCode: String = "HKD",//币种
                        var appealImageUrls: ArrayList<String> = arrayListOf()//申诉图
)
