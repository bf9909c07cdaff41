/*
 * Requests a referral code of the given type through the privileges view model's repository, using
 * the app language and stored token. The class binds typeId so the call can run later with only a
 * coroutine scope.
 */
package app.viewmodel

import app.device.AppHelpersKt.getAppLanguage
import com.melbelix.app.utils.SharedPrefsHelper
import kotlinx.coroutines.CoroutineScope
import com.melbelix.baselib.network.BaseResponse
import com.melbelix.baselib.bean.ReferralCodeBean

suspend fun PrivilegesViewModel.fetchReferralCode(typeId: String?): BaseResponse<ReferralCodeBean> {
    return mRepository.requestGetReferralCode(getAppLanguage(), SharedPrefsHelper.prefs.getString("user_account_token", ""),typeId)
}

/**
 * typeId may be null and is forwarded as is.
 */
class ReferralCodeFetch(private val viewModel: PrivilegesViewModel, private val typeId: String?, continuation: Any?) : suspend (CoroutineScope) -> BaseResponse<ReferralCodeBean> {
    override suspend fun invoke(scope: CoroutineScope): BaseResponse<ReferralCodeBean> = viewModel.fetchReferralCode(typeId)
}
