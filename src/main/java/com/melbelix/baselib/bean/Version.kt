/*
 * Groups per-platform shopper version data with a QR code refresh time kept as a string.
 */
package com.melbelix.baselib.bean

import com.google.gson.annotations.SerializedName

data class Version(
  @field:SerializedName("iosShopper")var iosShopper: IosShopperBean,
  @field:SerializedName("androidShopper")var androidShopper: AndroidShopperBean,
  @field:SerializedName("qrCodeRefreshTime")var qrCodeRefreshTime:String
)
