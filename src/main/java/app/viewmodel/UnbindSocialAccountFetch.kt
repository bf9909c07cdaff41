/*
 * Unlinks a social account from the signed-in profile by wrapping the social id in an unlink
 * request and sending it with the app language and stored token. The class holds the id and view
 * model until it is invoked.
 */
package app.viewmodel

import app.device.AppHelpersKt.getAppLanguage
import com.melbelix.app.utils.SharedPrefsHelper
import com.melbelix.baselib.bean.UnLinkReq
import kotlinx.coroutines.CoroutineScope
import com.melbelix.baselib.network.BaseResponse

suspend fun ProfileCodeViewModel2.unbindSocialAccount(socialId: String): BaseResponse<String> {
    val req = UnLinkReq(socialId)
    return mRepository.unbindSocialAccount(getAppLanguage(), SharedPrefsHelper.prefs.getString("user_account_token", ""), req)
}

/**
 * Unlike its sibling wrappers, the constructor takes socialId before the view model.
 */
class UnbindSocialAccountFetch(private val socialId: String, private val viewModel: ProfileCodeViewModel2, continuation: Any?) : suspend (CoroutineScope) -> BaseResponse<String> {
    override suspend fun invoke(scope: CoroutineScope): BaseResponse<String> = viewModel.unbindSocialAccount(socialId)
}
