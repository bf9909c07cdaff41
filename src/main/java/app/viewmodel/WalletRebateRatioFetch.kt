/*
 * Wraps a rebate-ratio fetch as a suspend function that a caller runs in a coroutine scope,
 * needing only the view model.
 */
package app.viewmodel

import app.device.AppHelpersKt.getAppLanguage
import com.melbelix.app.utils.SharedPrefsHelper
import kotlinx.coroutines.CoroutineScope
import com.melbelix.baselib.network.BaseResponse
import com.melbelix.baselib.bean.reward.RewardCatalogsBean

class WalletRebateRatioFetch(
    val viewModel: WalletViewModel2,
    continuation: Any?
) : suspend (CoroutineScope) -> BaseResponse<RewardCatalogsBean> {
    /**
     * The type argument is fixed to "dynamic" and the token goes last, after language and type,
     * matching getRebateRatio's parameter order.
     */
    override suspend fun invoke(scope: CoroutineScope): BaseResponse<RewardCatalogsBean> = viewModel.mRepository.getRebateRatio(getAppLanguage(), "dynamic", SharedPrefsHelper.prefs.getString("user_account_token", ""))
}
