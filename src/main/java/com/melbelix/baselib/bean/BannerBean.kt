/*
 * Read-only banner record; isVisible is held as an Int, not as a Boolean.
 */
package com.melbelix.baselib.bean

data class BannerBean(
    val id: Int,
    val desc: String,
    val imagePath: String,
    val isVisible: Int,
    val order: Int,
    val title: String,
    val type: Int,
    val url: String,
)
