package app.viewmodel

import com.melbelix.app.utils.SharedPrefsHelper
import com.melbelix.baselib.bean.reward.RewardCatalogReq

/**
 * Only the request and token are sent; no language argument is passed.
 */
suspend fun RewardViewModel2.rewardListCoroutine(req: RewardCatalogReq) =
    mRepository.getRewardList(
        req, SharedPrefsHelper.prefs.getString("user_account_token", "")
    )
