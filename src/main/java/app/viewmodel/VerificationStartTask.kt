/*
 * Starts phone verification by passing the app language, phone number, area code and captcha data
 * from `GeeInfo`, challenge and sec code to the view model's repository.
 */
package app.viewmodel

import app.device.AppHelpersKt.getAppLanguage
import com.melbelix.baselib.bean.GeeInfo

class VerificationStartTask(private val viewModel: VerifyPhoneViewModel,
                            private val phoneNumber: String, private val areaCode: String,
                            private val geeInfo: GeeInfo, private val geeChallenge: String,
                            private val geeSecCode: String) {
    // Function to start verification.
    suspend fun run() = viewModel.mRepository.verificationStart(getAppLanguage(), phoneNumber, areaCode,
        geeInfo, geeChallenge, geeSecCode)
}
