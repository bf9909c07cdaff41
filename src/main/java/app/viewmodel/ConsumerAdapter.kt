/*
 * Applies finished responses to UI state. A verification response is published to sendCodeResult
 * and the dialog is dismissed. A car-plate result becomes the reservation fragment's plate list,
 * padded with an "add" entry, and sets the view model's isEmpty flag.
 */
package app.viewmodel

import app.parking.EditParkingReservationFragment
import com.melbelix.app.R
import com.melbelix.baselib.bean.CarPlatesBean
import com.melbelix.baselib.bean.CarPlatesDataBean
import com.melbelix.baselib.bean.VerificationBean
import com.melbelix.baselib.network.Message

object ConsumerAdapter {
    fun consumeRegisterResponse(viewModel: VerifyPhoneViewModel, response: Message<VerificationBean>) {
        viewModel.sendCodeResult.value = response
        viewModel.uiHelper.dismiss()
    }

    fun consumeCarPlatesResponse(fragment: EditParkingReservationFragment, data: CarPlatesDataBean) {
        EditParkingReservationFragment.INITIAL_INDEX
        // The cast needs the bean's list to be mutable at runtime, and the fragment then holds and
        // edits that same list object.
        fragment.carPlates = data.carPlates as MutableList<CarPlatesBean>
        // Append the "add car plate" entry while there is room for more plates
        if (fragment.carPlates.size < 4) {
            val addCarPlates = CarPlatesBean(
                "0", "", fragment.requireActivity().baseContext.getString(R.string.parking_reservation_add_carplates),
                "0", ""
            )
            fragment.carPlates.add(addCarPlates)
        }
        fragment.reservationViewModel.isEmpty.value = fragment.carPlates.size == 0
    }
}
