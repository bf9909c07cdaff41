/*
 * Loads one transaction's detail for AlraLorViewModel from the repository with the app language
 * and stored account token, and wraps that call as a suspend function object.
 */
package app.viewmodel

import app.device.AppHelpersKt.getAppLanguage
import com.melbelix.app.utils.SharedPrefsHelper
import kotlinx.coroutines.CoroutineScope
import com.melbelix.baselib.network.BaseResponse
import com.melbelix.baselib.bean.alralor.TransactionDetailBean

suspend fun AlraLorViewModel.transactionsDetail(transactionId: String):
        BaseResponse<TransactionDetailBean> {
    // Here the token comes after the transaction id, unlike the reservation detail call, where it
    // comes before the id.
    return mRepository.transactionsDetail(getAppLanguage(),
        transactionId,
        SharedPrefsHelper.prefs.getString("user_account_token", ""))
}

class TransactionsDetailContinuation(private val viewModel: AlraLorViewModel, private val transactionId: String, continuation: Any?) : suspend (CoroutineScope) -> BaseResponse<TransactionDetailBean> {
    override suspend fun invoke(scope: CoroutineScope): BaseResponse<TransactionDetailBean> = viewModel.transactionsDetail(transactionId)
}
