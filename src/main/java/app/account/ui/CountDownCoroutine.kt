package app.account.ui

import android.graphics.Color
import com.melbelix.app.R
import kotlinx.coroutines.delay

/**
 * Disables resend for 60 seconds and counts down 60 to 1 once per second, then enables it again.
 */
suspend fun ForgetPwdFragment.countDown() {
    binding!!.resendView.isEnabled = false
    viewModel.resendEnabled.value = false
    binding!!.resendView.setTextColor(Color.parseColor("#9E9E9E"))
    
    var remainingTime = 60
    while (remainingTime > 0) {
        binding!!.resendView.text = String.format(
            hostActivity().baseContext.getString(R.string.forgot_password_resend_timer),
            remainingTime.toString()
        )
        delay(1000)
        remainingTime -= 1
    }
    
    binding!!.resendView.setTextColor(Color.parseColor("#D4A962"))
    binding!!.resendView.isEnabled = true
    viewModel.resendEnabled.value = true
    binding!!.resendView.text = hostActivity().baseContext.getString(R.string.forgot_password_resend_code)
}
