/*
 * Shows a loading dialog, waits 1.5 seconds, loads the QR code for memberId and starts a new
 * countdown.
 */
package app.account.ui

import androidx.lifecycle.lifecycleScope
import com.melbelix.baselib.utils.LoadingDialogHelper
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

suspend fun ProfileCodeFragment.refreshQrCode() {
    LoadingDialogHelper.show(uiHelper, requireActivity())
    try {
        delay(1500)
        loadQrCode(memberId)

        // launch returns at once, so finally dismisses the dialog without waiting; the countdown
        // stops when the view lifecycle scope is cancelled.
        viewLifecycleOwner.lifecycleScope.launch {
            countDown()
        }
    } finally {
        uiHelper.dismiss()
    }
}
