/*
 * Fetches account info using the saved token and session id plus a member id read from
 * preferences, and wraps that call as a suspend function object over a CoroutineScope.
 */
package app.viewmodel

import app.device.AppHelpersKt.getAppLanguage
import com.melbelix.app.bean.FaceOTouchIdLoginBean
import com.melbelix.app.utils.SharedPrefsHelper
import com.melbelix.baselib.bean.AccountBean
import kotlinx.coroutines.CoroutineScope
import com.melbelix.baselib.network.BaseResponse

suspend fun ProfileCodeViewModel4.getInfo(useFaceTouchLogin: Boolean): BaseResponse<AccountBean> {
    // When useFaceTouchLogin is true, the member id comes from the saved FaceOTouchIdLoginBean;
    // otherwise it comes from the saved AccountBean profile. A missing bean or id yields an empty
    // string.
    return mRepository.getInfo(getAppLanguage(),
        SharedPrefsHelper.prefs.getString("user_account_token", ""),
        SharedPrefsHelper.prefs.getString("user_sessionId", "")
        ,if (useFaceTouchLogin) SharedPrefsHelper.loadValue(FaceOTouchIdLoginBean::class.java,"user_face_touch_id_login")?.memberId?:"" else
            SharedPrefsHelper.loadValue(AccountBean::class.java,"user_info")?.profile?.memberId?:"")
}

class ProfileInfoContinuation(private val viewModel: ProfileCodeViewModel4, private val useFaceTouchLogin: Boolean, continuation: Any?) : suspend (CoroutineScope) -> BaseResponse<AccountBean> {
    override suspend fun invoke(scope: CoroutineScope): BaseResponse<AccountBean> = viewModel.getInfo(useFaceTouchLogin)
}
