package com.melbelix.baselib.bean

import m9.b_2

/**
 * Each annotated name matches its property; renaming a property keeps the annotated name.
 */
data class TucBean (
  @field:b_2("tncTitle") var tncTitle:String,
  @field:b_2("tncContent") var tncContent:String
        )
