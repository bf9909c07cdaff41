/*
 * Serializable grouping of WallectQrCodeBean items with two string lists, all nullable but
 * defaulting to empty lists.
 */
package com.melbelix.app.bean

import java.io.Serializable

data class WalletQrCodeGroupBean(
    var qrCodeBeans: MutableList<WallectQrCodeBean>? = arrayListOf(),
    var exDay: List<String>? = arrayListOf(),
    var status: List<String>? = arrayListOf()
) :
    Serializable
