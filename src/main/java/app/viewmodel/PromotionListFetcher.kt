package app.viewmodel

import com.melbelix.app.utils.SharedPrefsHelper
import com.melbelix.baselib.bean.AccountBean
import app.device.AppHelpersKt.getAppLanguage

class PromotionListFetcher(private val viewModel: PromotionViewModel) {

    /**
     * The stored account and token are read on every call. A missing account or profile sends an
     * empty member id.
     */
    suspend fun fetch(): Any? {
        val account = SharedPrefsHelper.loadValue(AccountBean::class.java, "user_info")
        return viewModel.mRepository.promotionList(
            getAppLanguage(),
            SharedPrefsHelper.prefs.getString("user_account_token", ""),
            account?.profile?.memberId ?: ""
        )
    }
}
