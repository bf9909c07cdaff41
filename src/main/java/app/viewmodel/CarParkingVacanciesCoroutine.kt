/*
 * Fetches one page of parking vacancies through the view model's repository, sending the app
 * language, the stored account token, the stored member id and the session's reward tier.
 */
package app.viewmodel

import app.device.SessionHelper
import app.device.AppHelpersKt.getAppLanguage
import com.melbelix.app.utils.SharedPrefsHelper
import com.melbelix.baselib.bean.AccountBean

suspend fun carParkingVacanciesCoroutine(viewModel: CarParkingViewModel, page: Int): Any? {
    return viewModel.mRepository.merberParkingVacancies(
        getAppLanguage(),
        SharedPrefsHelper.prefs.getString("user_account_token", ""),
        SharedPrefsHelper.loadValue(AccountBean::class.java, "user_info")?.profile?.memberId
            ?: "",
        page,
        SessionHelper.getUserRealm()?.profile?.rewardProfile?.tier ?: ""
    )
}
