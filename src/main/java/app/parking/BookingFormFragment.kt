/*
 * Collects a parking booking from two horizontal lists, one of days and one of 24 hour slots, and
 * from a car plate that is typed or picked from the member's plates. The choices live in the
 * fragment's fields, and each change goes through refreshSlots. refreshSlots rebuilds the slots,
 * greys out those outside the view model's startTime and endTime, and recomputes canSubmit to
 * enable hintText. loadData fetches the lots and the plates. ParkingHistoryHandler.onBookingSubmit
 * runs canSubmit again before handing the choices to viewModel.createReservation.
 */
package app.parking

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.account.ui.ProfileUpdateHandler2
import app.base.BaseFragment
import app.binding.AdapterHolder
import app.binding.BaseCallback
import app.databinding.HistoryBinding
import app.device.AppHelpersKt.compareDates
import app.device.SessionHelper
import app.reward.RewardActionHandler
import app.viewmodel.CarParkingViewModel
import app.viewmodel.CardPlateViewModel
import app.viewmodel.ParkingVacancyObserver
import app.viewmodel.parkingLocationCoroutine
import com.melbelix.app.R
import com.melbelix.app.activity.MainActivity
import com.melbelix.baselib.bean.CarPlatesBean
import com.melbelix.baselib.bean.CarPlatesDataBean
import com.melbelix.baselib.bean.parking.CarParkVancanciesListItem
import com.melbelix.baselib.utils.LoadingDialogHelper

/**
 * Books a parking reservation: a lot, a date the lot has quota for, an hour inside the lot's
 * opening hours and a car plate; the confirmation posts it to api/parking/reservations.
 */
class BookingFormFragment : BaseFragment() {
    /**
     * Holds startTime and endTime, which bound the selectable hours, and sends the reservation.
     */
    val viewModel: CarParkingViewModel by viewModels()
    /**
     * Kept as a Lazy, so the plate view model is only created when loadData first reads value.
     */
    @JvmField val carPlateViewModelLazy: Lazy<CardPlateViewModel> = viewModels()
    /**
     * Set in onCreateView and cleared in onDestroyView. The !! uses assume a live view, while
     * refreshSlots and the text watcher use ?. and skip their update when there is none.
     */
    @JvmField var binding: HistoryBinding? = null
    @JvmField var carPlates: MutableList<CarPlatesBean> = arrayListOf()
    @JvmField var carParks: MutableList<CarParkVancanciesListItem?> = arrayListOf()
    /**
     * onBookingSubmit converts this with toInt, so by submit time it must hold a decimal number;
     * canSubmit only requires it to be non-empty.
     */
    @JvmField var selectedParkingId = ""
    /**
     * Holds an "HH:00" label from the slots, or is empty when refreshSlots did not find the
     * requested time among them.
     */
    @JvmField var selectedTime = ""
    @JvmField var selectedDate = ""
    @JvmField var selectedCarPlate = ""
    @JvmField var searchText = ""
    @JvmField var pendingText = ""
    @JvmField var dates: MutableList<String> = arrayListOf()
    lateinit var dateAdapter: DateAdapter
    lateinit var timeAdapter: OptionAdapter
    @JvmField var firstOptions: MutableList<Any> = arrayListOf()
    @JvmField var secondOptions: MutableList<Any> = arrayListOf()
    @JvmField var selection = INITIAL_VALUE

    fun getBinding(): HistoryBinding = binding!!

    /** Days the lot has quota for; the row tapped becomes selectedDate. */
    class DateAdapter(private val fragment: BookingFormFragment) : RecyclerView.Adapter<OptionAdapter.OptionHolder>() {
        @JvmField var dateList: MutableList<String> = arrayListOf()
        @JvmField var selectedPosition = 0

        override fun getItemCount(): Int = dateList.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionAdapter.OptionHolder =
            OptionAdapter.OptionHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_date_and_time_select, parent, false))

        override fun onBindViewHolder(holder: OptionAdapter.OptionHolder, position: Int) {
            holder.title.text = dateList[position]
            // Row 0 is marked from the start, but selectedDate stays empty until a row is tapped,
            // so submit stays disabled until then.
            holder.divider.visibility = if (position == selectedPosition) View.VISIBLE else View.GONE
            holder.title.setOnClickListener {
                // The position is read from the holder at click time, because the position
                // captured at bind can be stale once the rows change.
                selectedPosition = holder.getBindingPosition()
                notifyDataSetChanged()
                fragment.selectedDate = dateList[selectedPosition]
                // Refreshing the slots re-runs canSubmit now that a date is set.
                fragment.updateSelectedDate()
            }
        }
    }

    /** Hour slots of the selected date; slots outside the lot's hours are greyed out. */
    class OptionAdapter(@JvmField val listener: OptionSelectListener) : RecyclerView.Adapter<OptionAdapter.OptionHolder>() {
        @JvmField var items: MutableList<String> = arrayListOf()
        @JvmField var selectedIndex = 0
        /**
         * refreshSlots fills these from the view model. While either one is empty, isInsideHours
         * is false for every slot, so all slots are greyed and disabled.
         */
        var openHour = ""
        var closeHour = ""

        class OptionHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            @JvmField val title: TextView = itemView.findViewById(R.id.tv_title)
            @JvmField val divider: View = itemView.findViewById(R.id.v_title)

            fun getBindingPosition(): Int = bindingAdapterPosition
        }

        interface OptionSelectListener {
            fun onItemSelected(position: Int, item: String)
        }

        fun refreshSelection() {
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionHolder =
            OptionHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_date_and_time_select, parent, false))

        override fun onBindViewHolder(holder: OptionHolder, position: Int) {
            holder.title.text = items[position]
            holder.divider.visibility = if (position == selectedIndex) View.VISIBLE else View.GONE
            val inside = isInsideHours(openHour, closeHour, items[position])
            holder.title.setTextColor(Color.parseColor(if (inside) "#000000" else "#7c7c7c"))
            // A disabled row does not react to taps, so hours outside the lot's range cannot be
            // picked.
            holder.title.isEnabled = inside
            holder.title.setOnClickListener(OptionClickListener(this, holder, position))
        }
    }

    /** The layout's click handler; the confirmation dialog submits through onBookingSubmit. */
    class ParkingHistoryHandler(@JvmField val fragment: BookingFormFragment) : BaseCallback() {
        companion object {
            @JvmStatic
            fun onBookingSubmit(handler: ParkingHistoryHandler, carPlate: String, date: String) {
                val fragment = handler.fragment
                // The check runs again here, so a call made with incomplete choices sends nothing.
                if (!fragment.canSubmit()) return
                fragment.viewModel.createReservation(
                    fragment.viewLifecycleOwner,
                    fragment.hostActivity(),
                    fragment.selectedParkingId.toInt(),
                    date,
                    SessionHelper.getUserRealm()?.profile?.rewardProfile?.tier ?: "",
                    carPlate,
                    fragment.binding!!.emptyText.text.toString(),
                    RewardActionHandler(fragment, 1)
                )
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_paring_resevation

    override fun createAdapter(): AdapterHolder = AdapterHolder(viewModel, ParkingHistoryHandler(this))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView = super.onCreateView(inflater, container, savedInstanceState)
        binding = dataBinding as HistoryBinding
        return rootView!!
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun initView(view: View) {
        binding!!.topBar.setBackClickHandler { hostActivity().onBackPressed() }
        binding!!.topBar.setTitleVisible(true)
        binding!!.topBar.setTitleText(
            hostActivity().baseContext.getString(R.string.parking_reservation_title_1),
            hostActivity().baseContext.getString(R.string.parking_reservation_title_2), false
        )
        binding!!.listView.layoutManager = LinearLayoutManager(hostActivity(), LinearLayoutManager.HORIZONTAL, false)
        binding!!.historyList.layoutManager = LinearLayoutManager(hostActivity(), LinearLayoutManager.HORIZONTAL, false)
        dateAdapter = DateAdapter(this)
        binding!!.listView.adapter = dateAdapter
        // Picking a slot stores its label and rebuilds the slots; the label is among the new
        // slots, so it stays selected.
        timeAdapter = OptionAdapter(object : OptionAdapter.OptionSelectListener {
            override fun onItemSelected(position: Int, item: String) {
                selectedTime = item
                refreshSlots(selectedTime)
            }
        })
        binding!!.historyList.adapter = timeAdapter
        // Submit starts disabled until refreshSlots or the text watcher finds canSubmit true.
        binding!!.hintText.isEnabled = false
        // the typed plate input shows while the member has no plate or picks "add plate"
        viewModel.needsCarPlate.observe(viewLifecycleOwner) { viewModel.emptyFlag.value = it }
        // Both observers write emptyFlag, so its value follows whichever LiveData emitted last.
        viewModel.searchLoading.observe(viewLifecycleOwner) { viewModel.emptyFlag.value = it }
        // Every edit recomputes canSubmit, where non-empty typed text takes the place of the
        // picked plate.
        binding!!.searchInput.doAfterTextChanged { searchText = it.toString(); binding?.hintText?.isEnabled = canSubmit() }
    }

    override fun loadData() {
        // The dialog is closed by the last lambda passed to ParkingVacancyObserver.
        LoadingDialogHelper.show(viewModel.uiHelper, hostActivity())
        viewModel.sendBaseResponseRequest(
            { parkingLocationCoroutine(viewModel) },
            ParkingVacancyObserver(viewModel, viewLifecycleOwner, ProfileUpdateHandler2(this, 1)) { viewModel.uiHelper.dismiss() }
        )
        val carPlateViewModel = carPlateViewModelLazy.value
        // The host must be a MainActivity, or this cast throws ClassCastException.
        carPlateViewModel.mainActivity = hostActivity() as MainActivity
        // Each result is wrapped in a CarPlatesDataBean and handed to CarPlatesUpdateCallback.
        carPlateViewModel.launchUi(this) { CarPlatesUpdateCallback(this).invoke(CarPlatesDataBean(it)) }
    }

    /** Takes the plate at index as the chosen one and offers the plates in the plate dialog. */
    fun applySelection(index: Int) {
        selection = index
        // The dialog's options are a new list built from carPlates, so later additions to or
        // removals from carPlates do not change them.
        firstOptions = carPlates.toMutableList<Any>()
        // An out-of-range index, or a plate whose sfid is "0", only records the index. For
        // example, index 5 with three plates leaves selectedCarPlate and searchText unchanged.
        if (index in carPlates.indices && carPlates[index].sfid != "0") {
            selectedCarPlate = carPlates[index].displayCarPlate.uppercase()
            searchText = selectedCarPlate
        }
        refreshSlots(selectedTime)
    }

    /** The selected date's hours; time is kept when it is still offered. */
    fun updateSelectedDate() {
        // The slots do not depend on the date; this call refreshes the hour range and the submit
        // state.
        refreshSlots(selectedTime)
    }

    /** Rebuilds the hour slots, keeps time selected when offered and re-evaluates submit. */
    fun refreshSlots(time: String) {
        secondOptions = carParks.filterNotNull().toMutableList<Any>()
        val slots = (0..23).map { String.format("%02d:00", it) }.toMutableList()
        timeAdapter.items = slots
        timeAdapter.openHour = viewModel.startTime.value ?: ""
        timeAdapter.closeHour = viewModel.endTime.value ?: ""
        // indexOf gives -1 for a missing time, which is coerced to row 0. For example, time ""
        // marks row 0 while selectedTime becomes "".
        timeAdapter.selectedIndex = slots.indexOf(time).coerceAtLeast(0)
        selectedTime = if (time in slots) time else ""
        timeAdapter.notifyDataSetChanged()
        binding?.hintText?.isEnabled = canSubmit()
    }

    /** Submit needs a date, a plate, a lot and a time inside the lot's hours. */
    fun canSubmit(): Boolean {
        // Typed text takes precedence over selectedCarPlate whenever the input is not empty.
        val plate = if ((binding?.searchInput?.text?.length ?: 0) > 0) binding!!.searchInput.text.toString() else selectedCarPlate
        // For example, with a date, a plate and a lot set but selectedTime "", isInsideHours stops
        // at its empty check and returns false, so submit stays off.
        return selectedDate.isNotEmpty() && plate.isNotEmpty() && selectedParkingId.isNotEmpty() &&
            isInsideHours(viewModel.startTime.value ?: "", viewModel.endTime.value ?: "", selectedTime)
    }

    companion object {
        const val DEFAULT_INDEX = 0
        const val DEFAULT_VALUE = 0
        const val DEFAULT_STATE = 0
        const val DEFAULT_FLAGS = 0
        const val INITIAL_VALUE = 0

        /** Whether time lies from the open hour up to (not at) the close hour. */
        @JvmStatic
        fun isInsideHours(openHour: String, closeHour: String, time: String): Boolean {
            // Any empty argument counts as outside, for example before startTime or endTime has
            // loaded.
            if (openHour.isEmpty() || closeHour.isEmpty() || time.isEmpty()) return false
            // True only when comparing the open hour with time gives neither 1 nor 0, and
            // comparing the close hour with time gives exactly 1; all comparisons use the "HH:mm"
            // pattern.
            return compareDates(openHour, time, "HH:mm") != 1 && compareDates(openHour, time, "HH:mm") != 0 &&
                compareDates(closeHour, time, "HH:mm") == 1
        }
    }
}
