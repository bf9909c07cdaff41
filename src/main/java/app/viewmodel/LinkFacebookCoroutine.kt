package app.viewmodel

import app.device.AppHelpersKt.getAppLanguage
import com.melbelix.app.utils.SharedPrefsHelper

/**
 * Passes the Facebook token by name, alongside the app language and the stored account token.
 */
suspend fun linkFacebookCoroutine(
    faceBookToken: String,
    viewModel: ProfileCodeViewModel2
) = viewModel.mRepository.linkFaceBook(
    getAppLanguage(),
    SharedPrefsHelper.prefs.getString("user_account_token", ""),
    facebookToken = faceBookToken
)
