/*
 * Exposes the primary-or-affiliate check as a suspend job over ProfileCodeViewModel; invoke
 * ignores its scope and calls the extension.
 */
package app.viewmodel

import app.device.AppHelpersKt.getAppLanguage
import com.melbelix.app.utils.SharedPrefsHelper
import kotlinx.coroutines.CoroutineScope
import com.melbelix.baselib.network.BaseResponse
import com.melbelix.baselib.bean.PrimaryOrAffiliateCheckBean

/**
 * Named arguments bind the language and stored account token to the repository's lang and token
 * parameters, so their order here does not matter.
 */
suspend fun ProfileCodeViewModel.primaryOrAffiliateCheckJob() =
    mRepository.primaryOrAffiliateCheck(
        lang = getAppLanguage(),
        token = SharedPrefsHelper.prefs.getString("user_account_token", "")
    )

class PrimaryOrAffiliateCheckJob(private val viewModel: ProfileCodeViewModel, continuation: Any?) : suspend (CoroutineScope) -> BaseResponse<PrimaryOrAffiliateCheckBean> {
    override suspend fun invoke(scope: CoroutineScope): BaseResponse<PrimaryOrAffiliateCheckBean> = viewModel.primaryOrAffiliateCheckJob()
}
