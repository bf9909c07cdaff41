/*
 * Fetches the claims list for one claim id as a no-argument suspend call and returns the
 * repository result untyped.
 */
package app.viewmodel

import com.melbelix.app.utils.SharedPrefsHelper
import app.device.AppHelpersKt.getAppLanguage

class ClaimsCoroutine(
    private val `$this`: CarParkingViewModel,
    private val claimId: String,
) {
    /**
     * The arguments after claimId are fixed, so every call passes the same empty strings plus
     * "claimed" and "ParkingVoucher".
     */
    public suspend operator fun invoke(): Any? = `$this`.mRepository.claimsList(getAppLanguage(),
            SharedPrefsHelper.prefs.getString("user_account_token", ""), claimId, "", "claimed", "",
            "ParkingVoucher")
}
