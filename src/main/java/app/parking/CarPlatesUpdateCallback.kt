/*
 * Applies a freshly loaded car-plate list to the booking form. It stores the list on the fragment
 * and appends an "add car plates" placeholder while fewer than four plates exist. It then shows
 * the first entry in the footer and sets the selected plate and the view model's needsCarPlate
 * flag from it. Last, it reapplies the fragment's current selection.
 */
package app.parking

import android.graphics.Color
import com.melbelix.app.R
import com.melbelix.baselib.bean.CarPlatesBean
import com.melbelix.baselib.bean.CarPlatesDataBean
import java.util.Locale

class CarPlatesUpdateCallback(private val fragment: BookingFormFragment) : (CarPlatesDataBean) -> Unit {

    override fun invoke(carPlatesDataBean: CarPlatesDataBean) {
        fragment.carPlates = carPlatesDataBean.carPlates as MutableList<CarPlatesBean>
        // The placeholder has sfid "0". For example, an empty list becomes just the placeholder,
        // so the footer shows the add prompt, selectedCarPlate becomes empty and needsCarPlate
        // turns true.
        if (fragment.carPlates.size < 4) {
            val add = fragment.hostActivity().baseContext.getString(R.string.parking_reservation_add_carplates)
            fragment.carPlates.add(CarPlatesBean("0", "", add, "0", ""))
        }
        if (fragment.carPlates.size != 0) {
            fragment.binding!!.footerText.text = fragment.carPlates[0].displayCarPlate.uppercase(Locale.ROOT)
            //check add
            if (fragment.carPlates[0].sfid == "0") {
                fragment.binding!!.footerText.setTextColor(Color.parseColor("#d4a962"))
                fragment.selectedCarPlate = ""
                //add car plat
                fragment.viewModel.needsCarPlate.value = true
            } else {
                // A real plate is first, for example when two plates are loaded and the
                // placeholder sits at index 2, so it becomes the selected plate.
                fragment.binding!!.footerText.setTextColor(Color.parseColor("#000000"))
                fragment.selectedCarPlate =
                    fragment.carPlates[0].displayCarPlate.uppercase(Locale.ROOT)
                fragment.viewModel.needsCarPlate.value = false
            }
        } else {
            fragment.binding!!.footerText.text = fragment.hostActivity().baseContext.getString(R.string.parking_reservation_add_carplates)
            fragment.viewModel.needsCarPlate.value = true
        }
        fragment.applySelection(fragment.selection)

    }

}
