package app.viewmodel

import app.device.AppHelpersKt.getAppLanguage
import com.melbelix.baselib.network.Message

/**
 * Reads no stored token; sends only language, account and type.
 */
suspend fun RegisterViewModel.checkAccountExist(account: String, type: String): com.melbelix.baselib.network.BaseResponse<com.melbelix.baselib.bean.CheckAccountExistBean> {
    val language = getAppLanguage()
    return mRepository.checkAccountExist(language, account, type)
}
