/*
 * Links a Facebook account by passing its token, the app language and the stored account token to
 * the repository. The class offers the same call as a suspend function of a CoroutineScope.
 */
package app.viewmodel

import app.device.AppHelpersKt.getAppLanguage
import com.melbelix.app.utils.SharedPrefsHelper
import kotlinx.coroutines.CoroutineScope
import com.melbelix.baselib.network.BaseResponse
import com.melbelix.baselib.bean.LinkAccountBean

/**
 * The Facebook token is passed by name as facebookToken, and an absent account token becomes an
 * empty string.
 */
suspend fun linkFacebookCoroutine(
    faceBookToken: String,
    viewModel: ProfileCodeViewModel2
) = viewModel.mRepository.linkFaceBook(
    getAppLanguage(),
    SharedPrefsHelper.prefs.getString("user_account_token", ""),
    facebookToken = faceBookToken
)

class LinkFacebookCoroutine(private val faceBookToken: String, private val viewModel: ProfileCodeViewModel2) : suspend (CoroutineScope) -> BaseResponse<LinkAccountBean> {
    override suspend fun invoke(scope: CoroutineScope): BaseResponse<LinkAccountBean> = linkFacebookCoroutine(faceBookToken, viewModel)
}
