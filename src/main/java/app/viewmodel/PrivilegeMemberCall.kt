/*
 * Wraps a privilege lookup for one member as a suspend function that a caller runs in a coroutine
 * scope, keyed by memberId and privilegeId.
 */
package app.viewmodel

import app.device.AppHelpersKt.getAppLanguage
import com.melbelix.app.utils.SharedPrefsHelper
import kotlinx.coroutines.CoroutineScope
import com.melbelix.baselib.network.BaseResponse
import com.melbelix.baselib.bean.privileges.PrivilegeBean

class PrivilegeMemberCall(val viewModel: PrivilegesViewModel,
                          val memberId: String,
                          val privilegeId: String) : suspend (CoroutineScope) -> BaseResponse<PrivilegeBean> {
    /**
     * Here the account token is the last argument, after language, memberId and privilegeId, so
     * the order must match privilegeMember's parameters when editing.
     */
    override suspend fun invoke(scope: CoroutineScope): BaseResponse<PrivilegeBean> = viewModel.mRepository.privilegeMember(getAppLanguage(),
        memberId, privilegeId, SharedPrefsHelper.prefs.getString("user_account_token", ""))
}
