/*
 * Submits a password change for UpdatePasswordViewModel with the old, new and confirmation
 * passwords plus email and phone, returning a DataToken response, and wraps that call as a suspend
 * function object over a CoroutineScope.
 */
package app.viewmodel

import app.device.AppHelpersKt.getAppLanguage
import kotlinx.coroutines.CoroutineScope
import com.melbelix.baselib.network.BaseResponse
import com.melbelix.baselib.bean.DataToken

suspend fun UpdatePasswordViewModel.updatePwd(oldPassword: String,
                    newPassword: String,
                    confirmPassword: String,
                    email: String,
                    phone: String):BaseResponse<DataToken> {

    // Values are forwarded in declaration order after the language, with no local checks.
    return mRepository.updatePwd(getAppLanguage(),oldPassword,
        newPassword,
        confirmPassword,
        email,
        phone)
}

class UpdatePwdContinuation(private val viewModel: UpdatePasswordViewModel, private val oldPassword: String, private val newPassword: String, private val confirmPassword: String, private val email: String, private val phone: String, continuation: Any?) : suspend (CoroutineScope) -> BaseResponse<DataToken> {
    override suspend fun invoke(scope: CoroutineScope): BaseResponse<DataToken> = viewModel.updatePwd(oldPassword, newPassword, confirmPassword, email, phone)
}
