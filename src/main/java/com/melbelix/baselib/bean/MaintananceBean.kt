/*
 * Holds start, end and remark as plain strings; nothing here parses or checks them.
 */
package com.melbelix.baselib.bean

data class MaintananceBean(
    var start:String
    , var end:String
    ,var remark:String
)
