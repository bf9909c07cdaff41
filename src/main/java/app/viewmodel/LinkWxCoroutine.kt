package app.viewmodel

import app.device.AppHelpersKt.getAppLanguage
import com.melbelix.app.utils.SharedPrefsHelper

suspend fun linkWxCoroutine(
    viewModel: ProfileCodeViewModel2,
    wxCode: String,
): Any? {
    return viewModel.mRepository.linkWx(
        getAppLanguage(),
        SharedPrefsHelper.prefs.getString("user_account_token", ""),
        wxCode
    )
}
