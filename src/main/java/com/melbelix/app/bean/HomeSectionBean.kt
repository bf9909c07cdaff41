/*
 * Wraps a JSON response whose "data" key holds a single SectionDataBean object rather than a list.
 */
package com.melbelix.app.bean

import com.google.gson.annotations.SerializedName

data class HomeSectionBean(@SerializedName("data") var data: SectionDataBean)
