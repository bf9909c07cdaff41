/*
 * Requests privilege details for a card id, sending the app language and the stored account token,
 * with an empty string as the default token. ProfileCardPrivilegeContinuation packages that
 * request as a suspend function over a CoroutineScope, so each invoke runs it again for the card
 * id captured at construction.
 */
package app.viewmodel

import app.device.AppHelpersKt.getAppLanguage
import com.melbelix.app.utils.SharedPrefsHelper
import kotlinx.coroutines.CoroutineScope
import com.melbelix.baselib.network.BaseResponse
import com.melbelix.baselib.bean.ProfileCardPrivilegeBean

suspend fun ProfileCodeViewModel4.getProfileCardPrivilege(cardId: String): com.melbelix.baselib.network.BaseResponse<com.melbelix.baselib.bean.ProfileCardPrivilegeBean> {
    val language = getAppLanguage()
    val token = SharedPrefsHelper.prefs.getString("user_account_token", "")
    return mRepository.getProfileCardPrivilege(language, token, cardId)
}

class ProfileCardPrivilegeContinuation(private val viewModel: ProfileCodeViewModel4, private val cardId: String, continuation: Any?) : suspend (CoroutineScope) -> BaseResponse<ProfileCardPrivilegeBean> {
    override suspend fun invoke(scope: CoroutineScope): BaseResponse<ProfileCardPrivilegeBean> = viewModel.getProfileCardPrivilege(cardId)
}
