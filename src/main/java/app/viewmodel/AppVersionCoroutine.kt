/*
 * Wraps one app-version request as a suspend function value, so a coroutine builder can run it
 * against the view model's repository.
 */
package app.viewmodel

import com.melbelix.app.utils.SharedPrefsHelper
import com.melbelix.baselib.bean.AppversionBean
import com.melbelix.baselib.network.BaseResponse
import kotlinx.coroutines.CoroutineScope

class AppVersionCoroutine(
    private val `$this`: PickListViewModel,
    private val version: String,
) : suspend (CoroutineScope) -> BaseResponse<AppversionBean> {
    /**
     * The scope is unused, and a missing saved token is sent as an empty string.
     */
    override suspend fun invoke(scope: CoroutineScope): BaseResponse<AppversionBean> =
            `$this`.mRepository.appversion(version, SharedPrefsHelper.prefs.getString("user_account_token", ""))
}
