/*
 * Sends a profile update as a suspend job: invoke ignores its scope and calls the extension, which
 * reads the member id from the account cached under user_info.
 */
package app.viewmodel

import app.device.AppHelpersKt.getAppLanguage
import com.melbelix.app.utils.SharedPrefsHelper
import com.melbelix.baselib.bean.AccountBean
import com.google.gson.JsonObject
import kotlinx.coroutines.CoroutineScope
import com.melbelix.baselib.network.BaseResponse

/**
 * When no account is cached, or it has no profile or member id, memberId falls back to an empty
 * string; the JSON body goes out as mobileUpdate.
 */
suspend fun ProfileCodeViewModel.updateInfoJob(
    updateInfo: JsonObject
) =
    mRepository.updateInfo(
        lang = getAppLanguage(),
        token = SharedPrefsHelper.prefs.getString("user_account_token", ""),
        memberId = (SharedPrefsHelper.loadValue(
            AccountBean::class.java,
            "user_info"
        ))?.profile?.memberId ?: "",
        mobileUpdate = updateInfo
    )

class UpdateInfoJob(private val viewModel: ProfileCodeViewModel, private val updateInfo: JsonObject, continuation: Any?) : suspend (CoroutineScope) -> BaseResponse<AccountBean> {
    override suspend fun invoke(scope: CoroutineScope): BaseResponse<AccountBean> = viewModel.updateInfoJob(updateInfo)
}
