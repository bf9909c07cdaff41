package com.melbelix.baselib.bean

import m9.b_2

/**
 * qrCodeRefreshTime is stored as a String, not a number.
 */
data class Version(
  @field:b_2("iosShopper")var iosShopper: IosShopperBean,
  @field:b_2("androidShopper")var androidShopper: AndroidShopperBean,
  @field:b_2("qrCodeRefreshTime")var qrCodeRefreshTime:String
)
