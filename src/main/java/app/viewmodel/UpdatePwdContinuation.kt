package app.viewmodel

import app.device.AppHelpersKt.getAppLanguage

suspend fun ProfileCodeViewModel3.updatePwd(oldPassword: String,
                    newPassword: String,
                    confirmPassword: String,
                    email: String,
                    phone: String):Any? {

    // Passwords go through exactly as given, and confirmPassword is never compared with
    // newPassword here.
    return mRepository.updatePwd(getAppLanguage(),oldPassword,
        newPassword,
        confirmPassword,
        email,
        phone)
}
