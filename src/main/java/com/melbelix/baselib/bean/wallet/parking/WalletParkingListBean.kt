/*
 * Gson wrapper mapping a nullable "data" array to parking records.
 */
package com.melbelix.baselib.bean.wallet.parking

import com.google.gson.annotations.SerializedName

data class WalletParkingListBean(
    @SerializedName("data") var data: List<WalletParkingItem>?
)
