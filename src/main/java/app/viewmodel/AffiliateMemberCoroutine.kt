/*
 * Requests affiliate and authorized-member data for the signed-in member from the view model's
 * repository. It sends the app language, the stored account token and the saved member id, and the
 * class runs the same request as a suspend function of a CoroutineScope.
 */
package app.viewmodel

import app.device.AppHelpersKt.getAppLanguage
import com.melbelix.app.utils.SharedPrefsHelper
import com.melbelix.baselib.bean.AccountBean
import kotlinx.coroutines.CoroutineScope
import com.melbelix.baselib.network.BaseResponse
import com.melbelix.baselib.bean.AffiliateMemberAndAuthorizeUserBean

/**
 * The token and member id go out as empty strings when nothing is saved, including when user_info
 * has no profile.
 */
suspend fun affiliateMemberCoroutine(
    viewModel: AffiliateViewModel,
) = viewModel.mRepository.affiliateAndAuthorizedMember(
    getAppLanguage(),
    SharedPrefsHelper.prefs.getString("user_account_token", ""),
    SharedPrefsHelper.loadValue(AccountBean::class.java, "user_info")?.profile?.memberId ?: ""
)

class AffiliateMemberCoroutine(private val viewModel: AffiliateViewModel, continuation: Any?) : suspend (CoroutineScope) -> BaseResponse<AffiliateMemberAndAuthorizeUserBean> {
    override suspend fun invoke(scope: CoroutineScope): BaseResponse<AffiliateMemberAndAuthorizeUserBean> = affiliateMemberCoroutine(viewModel)
}
