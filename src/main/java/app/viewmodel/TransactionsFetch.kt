package app.viewmodel

import app.device.AppHelpersKt.getAppLanguage
import com.melbelix.app.utils.SharedPrefsHelper
import com.melbelix.baselib.bean.AccountBean

suspend fun AlraLorViewModel.fetchTransactions(
    type: String?,
    isAll: Boolean?,
    page: Int,
    size: Int
): Any? {
    // Without stored user info or a profile, an empty member id is sent.
    val info = SharedPrefsHelper.loadValue(AccountBean::class.java, "user_info")
    val userId = info?.profile?.memberId ?: ""
    // When isAll is true, page and size are sent as null; otherwise they pass through.
    return mRepository.transactions(
        getAppLanguage(), userId,
        SharedPrefsHelper.prefs.getString("user_account_token", ""),
        type,
        if (isAll == true) null else page,
        if (isAll == true) null else size
    )
}
