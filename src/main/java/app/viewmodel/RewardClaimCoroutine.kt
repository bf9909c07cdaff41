package app.viewmodel

import app.device.AppHelpersKt.getAppLanguage
import com.melbelix.app.utils.SharedPrefsHelper
import com.melbelix.baselib.bean.AccountBean
import com.melbelix.baselib.bean.ClaimsReq
import com.melbelix.baselib.bean.RedeemRewardBean

/**
 * Claims a single reward for the cached member, wrapped as a one-element list. quantity must parse
 * as an integer, or toInt throws NumberFormatException before any request is made.
 */
suspend fun rewardClaimCoroutine(
    quantity: String,
    rewardId: String,
    rewardName: String,
    claimTime: String,
    claimChannel: String,
    viewModel: RewardDetailViewModel
) = viewModel.mRepository.claims(
    getAppLanguage(),
    SharedPrefsHelper.prefs.getString("user_account_token", ""),
    ClaimsReq(
        SharedPrefsHelper.loadValue(AccountBean::class.java, "user_info")?.profile?.memberId
            ?: "",
        arrayListOf(
            RedeemRewardBean(
                quantity.toInt(),
                rewardId,
                rewardName,
                claimTime,
                claimChannel
            )
        )
    )
)
