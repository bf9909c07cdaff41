package com.melbelix.baselib.bean.reward

import json.JsonFieldName

/*       {
         "label": "化妆品",
         "value": "化妆品"
       }*/

data class RewardCategoryBean (
    @JsonFieldName("label")
    var label: String,
    @JsonFieldName("value")
    var value: String,
    @JsonFieldName("isCheck" )
   var isCheck:Boolean,
)
