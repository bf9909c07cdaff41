/*
 * Requests transactions for the signed-in member through the view model's repository. The member
 * id comes from the stored user info and the token from preferences. A flag chooses between one
 * page and every entry, and the class binds all arguments so the call runs later given only a
 * coroutine scope.
 */
package app.viewmodel

import app.device.AppHelpersKt.getAppLanguage
import com.melbelix.app.utils.SharedPrefsHelper
import com.melbelix.baselib.bean.AccountBean
import kotlinx.coroutines.CoroutineScope
import com.melbelix.baselib.network.BaseResponse
import com.melbelix.baselib.bean.alralor.TransactionsBean

suspend fun AlraLorViewModel.fetchTransactions(
    type: String?,
    isAll: Boolean?,
    page: Int,
    size: Int
): BaseResponse<TransactionsBean> {
    val info = SharedPrefsHelper.loadValue(AccountBean::class.java, "user_info")
    // If the stored user info, its profile or the memberId is missing, an empty id is sent instead
    // of failing.
    val userId = info?.profile?.memberId ?: ""
    // When isAll is true, page and size are sent as null. For example, isAll=true with page 2 and
    // size 20 sends null, null, while false or null sends 2 and 20.
    return mRepository.transactions(
        getAppLanguage(), userId,
        SharedPrefsHelper.prefs.getString("user_account_token", ""),
        type,
        if (isAll == true) null else page,
        if (isAll == true) null else size
    )
}

class TransactionsFetch(private val viewModel: AlraLorViewModel, private val type: String?, private val isAll: Boolean?, private val page: Int, private val size: Int, continuation: Any?) : suspend (CoroutineScope) -> BaseResponse<TransactionsBean> {
    override suspend fun invoke(scope: CoroutineScope): BaseResponse<TransactionsBean> = viewModel.fetchTransactions(type, isAll, page, size)
}
