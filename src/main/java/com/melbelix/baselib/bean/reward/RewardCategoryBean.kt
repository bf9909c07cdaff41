package com.melbelix.baselib.bean.reward

import com.google.gson.annotations.SerializedName

/*       {
         "label": "化妆品",
         "value": "化妆品"
       }*/

data class RewardCategoryBean (
    @SerializedName("label")
    var label: String,
    @SerializedName("value")
    var value: String,
    @SerializedName("isCheck" )
   var isCheck:Boolean,
)
