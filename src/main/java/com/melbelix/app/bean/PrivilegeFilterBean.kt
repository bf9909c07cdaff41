/*
 * Every field is nullable and none has a default, so all four must be passed.
 */
package com.melbelix.app.bean

data class PrivilegeFilterBean(
    var categorySelectList: List<String>?,
    var privilegeStartDate: String?,
    var privilegeEndDate: String?,
    var filterNum: Int?
)
