/*
 * Holds sixteen nullable string fields for a parking e-ticket record, exchanged as JSON through
 * Gson; the data class derives equals, hashCode, copy and componentN from all of them.
 */
package com.melbelix.baselib.bean.parking

import com.google.gson.annotations.SerializedName

data class BindEticketBean(

    @SerializedName("memberId")
    var memberId: String?,

    @SerializedName("sessionId")
    var sessionId: String?,

    // 订单号
    @SerializedName("bookingId")
    var bookingId: String?,

    // 车牌号
    @SerializedName("plateNumber")
    var plateNumber: String?,

    @SerializedName("parkCode")
    var parkCode: String?,

    @SerializedName("parkRegion")
    var parkRegion: String?,

    // 开始停车时间
    @SerializedName("entryTime")
    var entryTime: String?,

    // The type of the vehicle
    @SerializedName("carType")
    var carType: String?,

    // 收费类型
    @SerializedName("chargeType")
    var chargeType: String?,

    @SerializedName("channelNo")
    var channelNo: String?,

    @SerializedName("channelName")
    var channelName: String?,

    @SerializedName("garageNo")
    var garageNo: String?,

    @SerializedName("garageName")
    var garageName: String?,

    // Notes about this ticket
    @SerializedName("notes")
    var notes: String?,

    // 停车卡的类型
    @SerializedName("tokenType")
    var tokenType: String?,

    // 停车卡号
    @SerializedName("tokenValue")
    var tokenValue: String?
)
