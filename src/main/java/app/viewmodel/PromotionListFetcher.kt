/*
 * Suspending request block that loads the promotion article list for the signed-in member through
 * the view model's repository, passing the app language and the stored token.
 */
package app.viewmodel

import com.melbelix.app.utils.SharedPrefsHelper
import com.melbelix.baselib.bean.AccountBean
import app.device.AppHelpersKt.getAppLanguage
import kotlinx.coroutines.CoroutineScope
import com.melbelix.baselib.network.BaseResponse
import com.melbelix.baselib.bean.promotion.ArticleListBean

class PromotionListFetcher(private val viewModel: PromotionViewModel, continuation: Any?) : suspend (CoroutineScope) -> BaseResponse<ArticleListBean> {

    override suspend fun invoke(scope: CoroutineScope): BaseResponse<ArticleListBean> {
        // The stored account is read on each call; a missing account, profile or memberId sends an
        // empty member id.
        val account = SharedPrefsHelper.loadValue(AccountBean::class.java, "user_info")
        return viewModel.mRepository.promotionList(
            getAppLanguage(),
            SharedPrefsHelper.prefs.getString("user_account_token", ""),
            account?.profile?.memberId ?: ""
        )
    }
}
