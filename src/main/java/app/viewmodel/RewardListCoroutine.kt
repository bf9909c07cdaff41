/*
 * Fetches the reward catalog for a given request with the stored token; RewardListCoroutine holds
 * that request and sends it again each time it is invoked.
 */
package app.viewmodel

import com.melbelix.app.utils.SharedPrefsHelper
import com.melbelix.baselib.bean.reward.RewardCatalogReq
import kotlinx.coroutines.CoroutineScope
import com.melbelix.baselib.network.BaseResponse
import com.melbelix.baselib.bean.reward.RewardCatalogsBean

/**
 * Unlike the other calls here, no app language is passed, only the request and the token.
 */
suspend fun RewardViewModel2.rewardListCoroutine(req: RewardCatalogReq) =
    mRepository.getRewardList(
        req, SharedPrefsHelper.prefs.getString("user_account_token", "")
    )

class RewardListCoroutine(private val viewModel: RewardViewModel2, private val req: RewardCatalogReq, continuation: Any?) : suspend (CoroutineScope) -> BaseResponse<RewardCatalogsBean> {
    override suspend fun invoke(scope: CoroutineScope): BaseResponse<RewardCatalogsBean> = viewModel.rewardListCoroutine(req)
}
