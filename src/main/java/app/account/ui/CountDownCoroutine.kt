/*
 * Runs a 60-second resend countdown for the forgot-password screen: it disables the send button
 * and resendEnabled, relabels the button each second, then re-enables both.
 */
package app.account.ui

import android.graphics.Color
import com.melbelix.app.R
import kotlinx.coroutines.delay

suspend fun ForgetPwdFragment.countDown() {
    binding!!.tvSend.isEnabled = false
    viewModel.resendEnabled.value = false
    binding!!.tvSend.setTextColor(Color.parseColor("#9E9E9E"))
    
    var remainingTime = 60
    while (remainingTime > 0) {
        binding!!.tvSend.text = String.format(
            hostActivity().baseContext.getString(R.string.forgot_password_resend_timer),
            remainingTime.toString()
        )
        // delay is cancellable; if the caller's coroutine is cancelled here, the lines that
        // re-enable the button never run.
        delay(1000)
        remainingTime -= 1
    }
    
    binding!!.tvSend.setTextColor(Color.parseColor("#D4A962"))
    binding!!.tvSend.isEnabled = true
    viewModel.resendEnabled.value = true
    binding!!.tvSend.text = hostActivity().baseContext.getString(R.string.forgot_password_resend_code)
}
