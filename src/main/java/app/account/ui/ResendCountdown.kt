/*
 * Runs RegisterOneFragment's 60-second resend countdown: it disables tvHint and resendEnabled,
 * updates the timer text every second, then restores both with the resend label.
 */
package app.account.ui

import android.graphics.Color
import com.melbelix.app.R
import kotlinx.coroutines.delay

internal suspend fun RegisterOneFragment.countDown() {
    binding!!.tvHint.isEnabled = false
    viewModel.resendEnabled.value = false
    binding!!.tvHint.setTextColor(Color.parseColor("#9E9E9E"))

    // The hint shows 1 last, never 0. Cancelling the coroutine during delay leaves the hint
    // disabled.
    for (i in 60 downTo 1) {
        binding!!.tvHint.text = String.format(
            hostActivity().baseContext.getString(R.string.registration_step1_resend_timer),
            i.toString()
        )
        delay(1000)
    }

    binding!!.tvHint.setTextColor(Color.parseColor("#D4A962"))
    binding!!.tvHint.isEnabled = true
    viewModel.resendEnabled.value = true
    binding!!.tvHint.setText(hostActivity().baseContext.getString(R.string.forgot_password_resend_code))
}
