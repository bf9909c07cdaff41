/*
 * Requests a page of points history through the view model's repository. It passes the language,
 * page, size and stored token, and forwards the point type, start date, end date and include-zero
 * flag unchanged. The result is returned untyped.
 */
package app.viewmodel

import app.device.AppHelpersKt.getAppLanguage
import com.melbelix.app.utils.SharedPrefsHelper

suspend fun AlraLorViewModel.fetchPointsHistory(
    pointType: String?,
    page: Int,
    size: Int,
    startDate: String?,
    endDate: String?,
    includeZero: Boolean?
): Any? {
    return mRepository.pointsHistory(
        getAppLanguage(),
        page, size,
        SharedPrefsHelper.prefs.getString("user_account_token", ""),
        pointType, startDate, endDate, includeZero
    )
}
