/*
 * Binds the profile_card_privilege_list JSON key to a list of strings.
 */
package com.melbelix.baselib.bean

import com.google.gson.annotations.SerializedName

data class ProfileCardPrivilegeBean(@SerializedName("profile_card_privilege_list") var profile_card_privilege_list:List<String>
)
