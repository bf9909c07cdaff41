/*
 * Loads the stamp card as a suspend function on a CoroutineScope. It needs no input beyond the
 * view model and reads the language and token at call time.
 */
package app.viewmodel

import com.melbelix.app.utils.SharedPrefsHelper
import app.device.AppHelpersKt.getAppLanguage
import kotlinx.coroutines.CoroutineScope
import com.melbelix.baselib.network.BaseResponse
import com.melbelix.baselib.bean.StampCardBean

class StampCardCoroutine(
    private val `$this`: StampCardViewModel,
    continuation: Any?,
) : suspend (CoroutineScope) -> BaseResponse<StampCardBean> {
    /**
     * The token becomes an empty string when none is saved.
     */
    override suspend fun invoke(scope: CoroutineScope): BaseResponse<StampCardBean> = `$this`.mRepository.getStampCard(getAppLanguage(),
            SharedPrefsHelper.prefs.getString("user_account_token", ""))
}
