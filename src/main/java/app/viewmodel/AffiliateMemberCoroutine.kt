package app.viewmodel

import app.device.AppHelpersKt.getAppLanguage
import com.melbelix.app.utils.SharedPrefsHelper
import com.melbelix.baselib.bean.AccountBean

/**
 * The member id comes from the cached user_info profile; if either is missing, an empty id is
 * sent.
 */
suspend fun affiliateMemberCoroutine(
    viewModel: AffiliateViewModel,
) = viewModel.mRepository.affiliateAndAuthorizedMember(
    getAppLanguage(),
    SharedPrefsHelper.prefs.getString("user_account_token", ""),
    SharedPrefsHelper.loadValue(AccountBean::class.java, "user_info")?.profile?.memberId ?: ""
)
