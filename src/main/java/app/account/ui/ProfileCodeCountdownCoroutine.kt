/*
 * Runs a seconds countdown on the profile QR code screen, then requests a new code. The refresh
 * path restarts this countdown, so the two repeat while the view is alive.
 */
package app.account.ui

import app.cache.doUILaunch
import com.melbelix.app.R
import com.melbelix.app.utils.SharedPrefsHelper
import kotlinx.coroutines.delay

suspend fun ProfileCodeFragment.countDown() {
    val time = SharedPrefsHelper.prefs.getString("qrCodeRefreshTime", "")!!
    // A missing or empty preference skips the countdown and refreshes at once; otherwise the
    // stored value must parse as an Int, or toInt throws.
    if (time.isNotEmpty()){
        var num = time.toInt()

        // With a stored "3" the text shows 3, 2, 1, 0 one second apart, and refreshQrCode starts
        // about four seconds in.
        while (num > -1){
            binding!!.textView4.text = String.format(
                requireActivity().baseContext.getString(R.string.profile_card_qrcode_refresh),
                num.toString()
            )
            delay(1000)
            num--
        }
    }
    viewModel.doUILaunch {
        refreshQrCode()
    }
}

/**
 * Wraps countDown as a suspend function with a CoroutineScope receiver; invoke ignores the scope.
 */
class ProfileCodeCountdownCoroutine(private val fragment: ProfileCodeFragment, continuation: Any?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = fragment.countDown()
}
