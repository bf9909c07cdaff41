package com.melbelix.baselib.bean.reward

/*"data": {
            "productCategory": [
              {
                  "label": "化妆品",
                  "value": "化妆品"
              },
              ......
              {
                  "label": "香水",
                  "value": "香水"
              }
            ],*/

data class RewardFilterBean(
    var data: RewardFilterDataBean
)
