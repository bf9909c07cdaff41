/*
 * Loads a reward's detail by id through the view model's repository, sending the app language and
 * the stored account token.
 */
package app.viewmodel

import app.device.AppHelpersKt.getAppLanguage
import com.melbelix.app.utils.SharedPrefsHelper

suspend fun rewardDetailCoroutine(viewModel: RewardDetailViewModel, rewardId: String): Any? {
    return viewModel.mRepository.rewardDetail(
        getAppLanguage(),
        rewardId,
        SharedPrefsHelper.prefs.getString("user_account_token", "")
    )
}
