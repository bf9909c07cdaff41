package app.viewmodel

import android.app.Activity
import com.melbelix.baselib.bean.promotion.PromotionDetailBean
import com.melbelix.baselib.network.BaseResponse
import com.melbelix.baselib.utils.LoadingDialogHelper
import promotion.HomeDataHandler
import promotion.PromotionDetailFragment

/**
 * Loads one article: the loading dialog shows first, PromotionDetailHandler stores the answer and
 * hands it to onLoaded once the fragment observes it.
 */
@Suppress("UNCHECKED_CAST")
fun PromotionViewModel.reqPromotionDetail(activity: Activity, promotionId: String, owner: PromotionDetailFragment, onLoaded: HomeDataHandler) {
    LoadingDialogHelper.show(uiHelper, activity)
    sendBaseResponseRequest({ PromotionDetailCoroutine(this@reqPromotionDetail, promotionId)() as BaseResponse<PromotionDetailBean> },
        PromotionDetailHandler(this, owner, onLoaded))
}
