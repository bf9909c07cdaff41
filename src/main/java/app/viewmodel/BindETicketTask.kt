/*
 * Sends a request to bind an e-ticket to a car park through the view model's repository, with the
 * app language and the saved account token; `toInt` throws on a non-numeric ticket number.
 */
package app.viewmodel

import app.device.AppHelpersKt.getAppLanguage
import com.melbelix.app.utils.SharedPrefsHelper
import com.melbelix.baselib.bean.BindETicketReq

class BindETicketTask(private val ticketNumber: String, private val carParkId: String,
                      private val viewModel: CarParkingViewModel) {
    // Function to bind an E-Ticket.
    suspend fun run() =
        viewModel.mRepository.bindEticket(getAppLanguage(),
            SharedPrefsHelper.prefs.getString("user_account_token", ""), carParkId,
            BindETicketReq(ticketNumber.toInt()))
}
