/*
 * Fetches wallet parking vouchers using the stored account token and the fixed arguments "active",
 * "ParkingVoucher" and "claimed", returning the result untyped.
 */
package app.viewmodel

import app.device.AppHelpersKt.getAppLanguage
import com.melbelix.app.utils.SharedPrefsHelper

suspend fun WalletViewModel.walletParkingVouchers():
        Any? {
   val token = SharedPrefsHelper.prefs.getString("user_account_token", "")
    return mRepository.walletParkingVouchers(
        getAppLanguage(), token, "active","ParkingVoucher", "claimed"
    )
}
