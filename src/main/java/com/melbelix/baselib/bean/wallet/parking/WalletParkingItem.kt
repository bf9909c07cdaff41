/*
 * Gson model for one parking record; every field is a nullable string, including price and the
 * times.
 */
package com.melbelix.baselib.bean.wallet.parking

import com.google.gson.annotations.SerializedName

data class WalletParkingItem(
    @SerializedName("id") var id: String?,
    @SerializedName("subject") var subject: String?,
    @SerializedName("carPlate") var carPlate: String?,
    @SerializedName("startData") var startData: String?,
    @SerializedName("expiryDate") var expiryDate: String?,
    @SerializedName("parkingTime") var parkingTime: String?,
    @SerializedName("price") var price: String?,
    @SerializedName("type") var type: String?,
)
