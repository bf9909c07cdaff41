/*
 * Holds a terms title and its content, read by Gson from keys tncTitle and tncContent.
 */
package com.melbelix.baselib.bean

import com.google.gson.annotations.SerializedName

data class TucBean (
  @field:SerializedName("tncTitle") var tncTitle:String,
  @field:SerializedName("tncContent") var tncContent:String
        )
