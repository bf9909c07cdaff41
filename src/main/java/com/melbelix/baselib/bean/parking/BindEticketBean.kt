package com.melbelix.baselib.bean.parking

import m9.b_2

/**
 * Every field is a nullable String, entryTime included, so callers must check each for null. Each
 * annotation string repeats its property name exactly.
 */
data class BindEticketBean(

    @b_2("memberId")
    var memberId: String?,

    @b_2("sessionId")
    var sessionId: String?,

    // 订单号
    @b_2("bookingId")
    var bookingId: String?,

    // 车牌号
    @b_2("plateNumber")
    var plateNumber: String?,

    @b_2("parkCode")
    var parkCode: String?,

    @b_2("parkRegion")
    var parkRegion: String?,

    // 开始停车时间
    @b_2("entryTime")
    var entryTime: String?,

    // The type of the vehicle
    @b_2("carType")
    var carType: String?,

    // 收费类型
    @b_2("chargeType")
    var chargeType: String?,

    @b_2("channelNo")
    var channelNo: String?,

    @b_2("channelName")
    var channelName: String?,

    @b_2("garageNo")
    var garageNo: String?,

    @b_2("garageName")
    var garageName: String?,

    // Notes about this ticket
    @b_2("notes")
    var notes: String?,

    // 停车卡的类型
    @b_2("tokenType")
    var tokenType: String?,

    // 停车卡号
    @b_2("tokenValue")
    var tokenValue: String?
)
