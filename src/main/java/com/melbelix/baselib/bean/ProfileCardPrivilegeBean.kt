package com.melbelix.baselib.bean

import m9.b_2

/**
 * The property keeps the snake_case name of its annotation. The list is non-null and the class is
 * not Serializable.
 */
data class ProfileCardPrivilegeBean(@b_2("profile_card_privilege_list") var profile_card_privilege_list:List<String>
)
