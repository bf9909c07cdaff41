/*
 * Builds a claim request for one reward and sends it through the repository. An extension on
 * RewardDetailViewModel runs that request behind a loading dialog and passes the claim results
 * back through a callback.
 */
package app.viewmodel

import androidx.lifecycle.LifecycleOwner
import app.device.AppHelpersKt.getAppLanguage
import base.HostActivity
import com.melbelix.baselib.bean.reward.ClaimResult
import com.melbelix.baselib.network.SimpleObserver
import com.melbelix.baselib.utils.LoadingDialogHelper
import com.melbelix.baselib.utils.ToastUtils
import com.melbelix.app.utils.SharedPrefsHelper
import com.melbelix.baselib.bean.AccountBean
import com.melbelix.baselib.bean.ClaimsReq
import com.melbelix.baselib.bean.RedeemRewardBean

/**
 * The member id comes from the saved user_info and is empty when absent. quantity must parse as an
 * Int, or toInt throws NumberFormatException before any request is made. The claim list always
 * holds exactly one RedeemRewardBean.
 */
suspend fun rewardClaimCoroutine(
    quantity: String,
    rewardId: String,
    rewardName: String,
    claimTime: String?,
    claimChannel: String?,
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

/**
 * Redeems pointAmount of the reward (POST api/claims, see rewardClaimCoroutine); result gets the
 * claim results. The loading dialog shows on activity until the answer; a refusal toasts its message.
 */
fun RewardDetailViewModel.redeemReward(
    activity: HostActivity,
    pointAmount: String,
    rewardType: String,
    rewardId: String,
    storeNumber: String?,
    storeName: String?,
    owner: LifecycleOwner,
    result: (List<ClaimResult>) -> Any?
) {
    // The dialog is shown before the request so that it covers the whole call, and both callbacks
    // below dismiss it through uiHelper.
    LoadingDialogHelper.show(uiHelper, activity)
    // The observer is registered with owner before it is handed to sendBaseResponseRequest.
    sendBaseResponseRequest(
        { rewardClaimCoroutine(pointAmount, rewardType, rewardId, storeNumber, storeName, this@redeemReward) },
        object : SimpleObserver<List<ClaimResult>> {
            override fun onSuccess(data: List<ClaimResult>?) {
                uiHelper.dismiss()
                // A null payload still closes the dialog but never calls result.
                data?.let { result(it) }
            }

            override fun onFail(code: Int, msg: String?) {
                uiHelper.dismiss()
                // The failure code is ignored, and only msg is shown to the user.
                ToastUtils.show(activity, msg)
            }
        }.apply { registerLifecycleOwner(owner) }
    )
}
