package com.melbelix.baselib.bean.wallet.parking

import m9.b_2

/**
 * Price, times and dates stay strings; nothing here parses them as numbers or dates.
 */
data class WalletParkingItem(
    @b_2("id") var id: String?,
    @b_2("subject") var subject: String?,
    @b_2("carPlate") var carPlate: String?,
    @b_2("startData") var startData: String?,
    @b_2("expiryDate") var expiryDate: String?,
    @b_2("parkingTime") var parkingTime: String?,
    @b_2("price") var price: String?,
    @b_2("type") var type: String?,
)
