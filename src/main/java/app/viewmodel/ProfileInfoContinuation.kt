package app.viewmodel

import app.device.AppHelpersKt.getAppLanguage
import com.melbelix.app.bean.FaceOTouchIdLoginBean
import com.melbelix.app.utils.SharedPrefsHelper
import com.melbelix.baselib.bean.AccountBean

/**
 * The member id comes from the face/touch login record or from the stored profile, and a missing
 * record or id becomes an empty string.
 */
suspend fun ProfileCodeViewModel.getInfo(useFaceTouchLogin: Boolean): Any? {
    return mRepository.getInfo(getAppLanguage(),
        SharedPrefsHelper.prefs.getString("user_account_token", ""),
        SharedPrefsHelper.prefs.getString("user_sessionId", "")
        ,if (useFaceTouchLogin) SharedPrefsHelper.loadValue(FaceOTouchIdLoginBean::class.java,"user_face_touch_id_login")?.memberId?:"" else
            SharedPrefsHelper.loadValue(AccountBean::class.java,"user_info")?.profile?.memberId?:"")
}
