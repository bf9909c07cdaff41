package app.viewmodel

import app.device.AppHelpersKt.getAppLanguage
import com.melbelix.app.utils.SharedPrefsHelper

class PrivilegeMemberCall(val viewModel: PrivilegesViewModel,
                          val memberId: String,
                          val privilegeId: String) {
    /**
     * The token comes last here, after both IDs; keep this order matched.
     */
    suspend operator fun invoke() = viewModel.mRepository.privilegeMember(getAppLanguage(),
        memberId, privilegeId, SharedPrefsHelper.prefs.getString("user_account_token", ""))
}
