package app.viewmodel

import app.device.AppHelpersKt.getAppLanguage

suspend fun LoginViewModel.login(mobileNumber: String,password:String,country:String):
        Any? {
    // The login type is always "phone", so country goes along with mobileNumber.
    return mRepository.login(getAppLanguage(),mobileNumber,password,country,"phone")
}
