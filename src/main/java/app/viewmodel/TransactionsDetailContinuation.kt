package app.viewmodel

import app.device.AppHelpersKt.getAppLanguage
import com.melbelix.app.utils.SharedPrefsHelper

suspend fun AlraLorViewModel.transactionsDetail(transactionId: String):
        Any? {
    // Here the token comes after transactionId, the reverse of reservationDetail's argument order.
    return mRepository.transactionsDetail(getAppLanguage(),
        transactionId,
        SharedPrefsHelper.prefs.getString("user_account_token", ""))
}
