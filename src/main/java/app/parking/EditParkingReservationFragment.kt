/*
 * Lets the user change an existing parking reservation's car plate and start time, then submit the
 * edit. initView loads the reservation detail, reward catalogs, car plates and parking terms
 * through view models, and wires two horizontal DateTimeAdapter lists. Tapping a date row sets
 * isToday and calls refreshTimeSlots, which rebuilds the hourly slots, picks a selected slot and
 * passes reservationViewModel's startTime and endTime to the time adapter. Date taps, time taps
 * and plate edits all end in updateSubmitEnabled, which turns the action view on or off.
 * ReservationSubmitter sends the chosen plate and time with reservationId and parkingLotId.
 */
package app.parking

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.account.ui.FocusAction
import app.base.BaseFragment
import app.binding.AdapterHolder
import app.binding.BaseCallback
import app.callback.ViewActionDispatcher
import app.databinding.ParkingReservationBinding
import app.device.AppHelpersKt.compareDates
import app.device.AppHelpersKt.formatTimestamp
import app.device.AppHelpersKt.getAppLanguage
import extensions.ObjectUtils
import app.viewmodel.CardPlateViewModel
import app.viewmodel.CarParkingViewModel
import app.viewmodel.ConsumerAdapter
import app.viewmodel.ProfileCodeViewModelStub
import app.viewmodel.ReservationDetailContinuation
import app.viewmodel.ReservationsHandler
import app.wallet.filter.ContentHandler
import app.wallet.filter.ReservationLoadHandler
import app.wallet.filter.ResetAction
import app.wallet.filter.ResetDefaultAction
import app.wallet.filter.ResponseHandler
import com.melbelix.app.R
import com.melbelix.app.activity.MainActivity
import com.melbelix.app.bean.UserRealm
import com.melbelix.app.utils.CarPlateTransformation
import com.melbelix.app.utils.SharedPrefsHelper
import com.melbelix.baselib.bean.AccountBean
import com.melbelix.baselib.bean.CarPlatesBean
import com.melbelix.baselib.bean.CarPlatesDataBean
import com.melbelix.baselib.bean.parking.CarParkVancanciesListItem
import com.melbelix.baselib.bean.parking.ReservationsDetailBean
import com.melbelix.baselib.utils.LoadingDialogHelper
import io.realm.Realm
import java.util.Calendar

/**
 * Editing state lives in plain fields: selectedDate, selectedTime, plateText and parkingLotId feed
 * updateSubmitEnabled. binding is non-null only between onCreateView and onDestroyView, so every
 * binding!! use must fall inside that window.
 */
class EditParkingReservationFragment : BaseFragment() {
    val reservationViewModel: CarParkingViewModel by viewModels()
    private val termsViewModel: CardPlateViewModel by viewModels()
    private val tncViewModel: ProfileCodeViewModelStub by viewModels()
    @JvmField var binding: ParkingReservationBinding? = null
    @JvmField var reservation: ReservationsDetailBean? = null
    @JvmField var carParkVacancies: MutableList<CarParkVancanciesListItem> = arrayListOf()
    @JvmField var carPlates: MutableList<CarPlatesBean> = arrayListOf()
    /**
     * Starts empty, and updateSubmitEnabled keeps the action view disabled while it is empty.
     * submit converts it with toInt.
     */
    @JvmField var parkingLotId = ""
    /**
     * Filled from the reservationId fragment argument in initView, and empty when that key is
     * absent.
     */
    var reservationId = ""
    /**
     * Mirrors the search field text, or holds an empty string when the field is empty. It is set
     * in afterTextChanged.
     */
    @JvmField var plateText = ""
    /**
     * A date tap sets this before refreshTimeSlots runs. While it is empty no date is chosen,
     * which keeps submit disabled.
     */
    @JvmField var selectedDate = ""
    /**
     * refreshTimeSlots resets this to the slot at selectedTimeIndex, and a time tap overwrites it.
     */
    @JvmField var selectedTime = ""

    lateinit var dateAdapter: DateTimeAdapter
    private lateinit var timeAdapter: DateTimeAdapter
    /**
     * The same list instance is cleared and refilled by refreshTimeSlots, then handed to
     * timeAdapter as its items.
     */
    private val timeSlots = arrayListOf<String>()
    @JvmField var selectedTimeIndex = 0
    /**
     * Becomes true on the first date tap and stays true. Only after that does refreshTimeSlots
     * overwrite selectedTime with the adjusted index.
     */
    var timeTouched = false

    /**
     * Chooses which range refreshTimeSlots builds: today's hours after fixHour, or all 24 hours.
     */
    @JvmField var isToday = true

    @JvmField var counter = 0

    @JvmField var termsList: List<String> = arrayListOf()

    /**
     * Shows a horizontal row of strings with one highlighted entry. The date list and the time
     * list both use this class, but only the time list is given the selectedDate and selectedTime
     * bounds that decide which rows are enabled.
     */
    class DateTimeAdapter(@JvmField val listener: OnItemSelectedListener) :
        RecyclerView.Adapter<DateTimeAdapter.TimeViewHolder>() {
        @JvmField var items: List<String> = emptyList()
        // onBindViewHolder shows titleDivider only on the row at this index.
        @JvmField var selectedIndex = 0

        // For the time list, refreshTimeSlots stores startTime here and endTime in selectedTime.
        // If either is empty, the range check is skipped and every row is enabled.
        @JvmField var selectedDate: String? = ""
        @JvmField var selectedTime: String? = ""

        // Its three views are lateinit and are assigned in onCreateViewHolder right after
        // construction, so they are set before any bind.
        class TimeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            lateinit var titleView: TextView
            lateinit var titleDivider: View
            lateinit var lineView: View

            /** The row's position in this adapter (bindingAdapterPosition). */
            fun getBindingPosition(): Int = bindingAdapterPosition
        }

        /** Rebinds every row, so the divider follows a new selectedIndex. */
        fun refreshSelection() = notifyDataSetChanged()

        // Receives the tapped position and its text. initView passes a separate implementation for
        // the date list and for the time list.
        interface OnItemSelectedListener {
            fun onItemSelected(position: Int, item: String)
        }

        override fun getItemCount(): Int {
            return items.size
        }

        // Sets text, bottom line, divider, enabled state and click listener on every bind, so a
        // rebind replaces the old listener.
        override fun onBindViewHolder(holder: TimeViewHolder, position: Int) {
            val lineView = holder.lineView
            val titleDivider = holder.titleDivider
            val titleView = holder.titleView
            titleView.text = items[position]
            // The bottom line shows only on the last row; with 9 items, only position 8 has it.
            if (position == items.size - 1) {
                lineView.visibility = View.VISIBLE
            } else {
                lineView.visibility = View.GONE
            }
            if (selectedIndex != 0) {
                if (position == selectedIndex) {
                    titleDivider.visibility = View.VISIBLE
                } else {
                    titleDivider.visibility = View.GONE
                }
            } else {
                if (position == 0) {
                    titleDivider.visibility = View.VISIBLE
                } else {
                    titleDivider.visibility = View.GONE
                }
            }
            // This check runs last, so the divider ends up visible only on the row at
            // selectedIndex.
            if (position == selectedIndex) {
                titleDivider.visibility = View.VISIBLE
            } else {
                titleDivider.visibility = View.GONE
            }

            // With both bounds set, a row is enabled only when compareDates of selectedDate
            // against the row gives 3 and compareDates of selectedTime against the row gives 1.
            // Every other case with both bounds set disables the row and changes its text color.
            if (selectedDate?.isNotEmpty()!!) {
                if (selectedTime?.isNotEmpty()!!) {
                    if (compareDates(
                            selectedDate ?: "",
                            items[position],
                            "HH:mm"
                        ) == 3
                    ) {
                        if (compareDates(
                                selectedTime ?: "",
                                items[position],
                                "HH:mm"
                            ) == 1
                        ) {
                            titleView.setTextColor(Color.parseColor("#000000"))
                            titleView.setEnabled(true)
                        } else {
                            titleView.setTextColor(Color.parseColor("#7c7c7c"))
                            titleView.setEnabled(false)
                        }
                    } else {
                        titleView.setTextColor(Color.parseColor("#7c7c7c"))
                        titleView.setEnabled(false)
                    }
                } else {
                    titleView.setTextColor(Color.parseColor("#000000"))
                    titleView.setEnabled(true)
                }
            } else {
                titleView.setTextColor(Color.parseColor("#000000"))
                titleView.setEnabled(true)
            }
            // Each bind creates a new ClaimOptionClickListener holding this adapter, the holder
            // and the bound position.
            titleView.setOnClickListener(
                ClaimOptionClickListener(
                    this,
                    holder,
                    position
                )
            )
        }

        // Inflates one item_date_and_time_select row without attaching it, then fills the holder's
        // views from tv_title, v_title and line.
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimeViewHolder {
            val viewInflater = LayoutInflater.from(parent.context)
            val view = viewInflater.inflate(R.layout.item_date_and_time_select, parent, false)
            val viewHolder = TimeViewHolder(view)
            viewHolder.titleView = view.findViewById(R.id.tv_title)
            viewHolder.titleDivider = view.findViewById(R.id.v_title)
            viewHolder.lineView = view.findViewById(R.id.line)
            return viewHolder
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_edit_parking_reservation
    }

    /**
     * Pairs reservationViewModel with a ReservationSubmitter. This instance is separate from the
     * one set as uiState in initView.
     */
    override fun createAdapter(): AdapterHolder {
        return AdapterHolder(reservationViewModel, ReservationSubmitter())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The base class inflates the layout and sets dataBinding, so the cast only works after
        // super returns.
        val rootView = super.onCreateView(inflater, container, savedInstanceState)
        binding = dataBinding as ParkingReservationBinding
        return rootView!!
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Any binding!! use after this point throws NullPointerException.
        this.binding = null
    }

    /**
     * timeAdapter is lateinit and refreshTimeSlots reads it, so both adapters are created before
     * the user can tap a date.
     */
    override fun initView(view: View) {
        binding!!.topBar.setBackClickHandler(FocusAction(this, 1))
        binding!!.topBar.setTitleVisible(true)
        binding!!.topBar.setTitleText(
            hostActivity().baseContext.getString(R.string.parking_reservation_title_1),
            hostActivity().baseContext.getString(R.string.parking_reservation_title_2), false
        )

        // If the key is absent, the empty id is still sent in the detail request below.
        arguments?.let {
            reservationId = it.getString("reservationId", "")
        }

        binding!!.listView.layoutManager =
            LinearLayoutManager(hostActivity(), LinearLayoutManager.HORIZONTAL, false)
        binding!!.secondListView.layoutManager =
            LinearLayoutManager(hostActivity(), LinearLayoutManager.HORIZONTAL, false)
        // Only positions 0 and 1 refresh the slots: 0 sets isToday and 1 clears it. A tap on any
        // later position only sets timeTouched and selectedDate.
        dateAdapter = DateTimeAdapter(object : DateTimeAdapter.OnItemSelectedListener {
            override fun onItemSelected(position: Int, item: String) {
                timeTouched = true
                // Set before refreshTimeSlots, so the updateSubmitEnabled call inside it sees the
                // tapped date.
                selectedDate = item
                when (position) {
                    0 -> {
                        isToday = true
                        refreshTimeSlots()
                    }

                    1 -> {
                        isToday = false
                        refreshTimeSlots()
                    }
                }
            }
        })
        binding!!.listView.adapter = dateAdapter

        // A time tap stores the text and rechecks the submit state. It does not change the
        // adapter's selectedIndex.
        timeAdapter = DateTimeAdapter(object : DateTimeAdapter.OnItemSelectedListener {
            override fun onItemSelected(position: Int, item: String) {
                selectedTime = item
                updateSubmitEnabled(selectedTime)
            }
        })
        binding!!.secondListView.adapter = timeAdapter

        val viewModel = reservationViewModel
        val context = hostActivity()
        val id = reservationId
        val callback = ReservationLoadHandler(this, 1)
        // Shows the loading dialog, then requests the detail for reservationId.
        // ReservationsHandler receives this fragment and a ReservationLoadHandler.
        LoadingDialogHelper.show(viewModel.uiHelper, context)
        viewModel.sendBaseResponseRequest(
            ReservationDetailContinuation(viewModel, id, null),
            ReservationsHandler(viewModel, this, callback)
        )

        reservationViewModel.fetchRewardCatalogs(
            this,
            hostActivity(),
            ResetAction(2),
            ResponseHandler(this, 1)
        )

        termsViewModel.mainActivity = (hostActivity() as MainActivity)
        // Car plates arrive through launchUi and are wrapped in CarPlatesDataBean before
        // ConsumerAdapter handles them.
        termsViewModel.launchUi(this) { ConsumerAdapter.consumeCarPlatesResponse(this, CarPlatesDataBean(it)) }

        // Requests the parking terms text in the app language under the key
        // parking_terms_and_conditions.
        tncViewModel.getTnc(
            this,
            hostActivity(),
            getAppLanguage(),
            "parking_terms_and_conditions",
            ResetDefaultAction(1),
            ContentHandler(this, 2)
        )

        // CarPlateTransformation changes only how the text is shown. plateText still gets the raw
        // Editable text.
        binding!!.searchEdit.transformationMethod = CarPlateTransformation()
        binding!!.searchEdit.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    charSequence: CharSequence?,
                    i: Int,
                    i2: Int,
                    i3: Int,
                ) {

                }

                override fun onTextChanged(
                    charSequence: CharSequence?,
                    i: Int,
                    i2: Int,
                    i3: Int,
                ) {

                }

                // Each edit stores plateText and rechecks the submit state against the current
                // selectedTime. It also switches the header color between the empty and non-empty
                // cases.
                override fun afterTextChanged(editable: Editable?) {
                    plateText = if ((editable?.length ?: 0) > 0) {
                        editable.toString()
                    } else {
                        ""
                    }
                    updateSubmitEnabled(selectedTime)
                    if ((editable?.length ?: 0) > 0) {
                        binding!!.headerView.setBackgroundColor(
                            Color.parseColor("#EDD0A0")
                        )
                    } else {
                        binding!!.headerView.setBackgroundColor(
                            Color.parseColor("#66000000")
                        )
                    }
                }

            }
        )

        ObjectUtils.watchInput(
            binding!!.searchEdit,
            NoOpUnitAction(),
            OverlayColorAction(this)
        )
        // A fresh ReservationSubmitter is bound as the layout's uiState.
        binding!!.uiState = ReservationSubmitter()
    }


    /**
     * Sends the edited plate (LPN) and validFrom for reservationId.
     */
    inner class ReservationSubmitter : BaseCallback() {
        @JvmField val fragment = this@EditParkingReservationFragment
        /**
         * Reads the member id from the user_info shared preference, looks up that member's
         * UserRealm record and passes its reward tier. If the account, member or profile is
         * missing at any step, the tier is an empty string. The action name is the fixed string
         * Edit.
         */
        fun submit(lpn: String, validFrom: String) {
            this@EditParkingReservationFragment.reservationViewModel.submitInsReport(
                this@EditParkingReservationFragment.ownerFragment().viewLifecycleOwner,
                this@EditParkingReservationFragment.hostActivity(),
                this@EditParkingReservationFragment.reservationId,
                this@EditParkingReservationFragment.parkingLotId.toInt(),
                "Edit",
                lpn,
                validFrom,
                UserRealm.queryByMemberId(
                    (SharedPrefsHelper.loadValue(
                        AccountBean::class.java,
                        "user_info"
                    ) as AccountBean?)?.profile?.memberId ?: "",
                    Realm.getDefaultInstance()
                )?.profile?.rewardProfile?.tier ?: "",
                ViewActionDispatcher(
                    this@EditParkingReservationFragment,
                    4
                )
            )
        }
    }

    /**
     * Disables the action view when selectedDate, plateText or parkingLotId is empty. It also
     * disables it when compareDates of startTime against time gives 1 or 2, or when compareDates
     * of endTime against time gives 2 or 3. Only the remaining cases enable it, and a null
     * startTime or endTime is compared as an empty string.
     */
    fun updateSubmitEnabled(time: String) {
        if (selectedDate.length == 0 || plateText.length == 0 || parkingLotId.length == 0) {
            binding!!.actionView.setEnabled(false)
        } else if (compareDates(
                reservationViewModel.startTime.value ?: "",
                time,
                "HH:mm"
            ) == 1
        ) {
            binding!!.actionView.setEnabled(false)
        } else if (compareDates(
                reservationViewModel.startTime.value ?: "",
                time,
                "HH:mm"
            ) == 2
        ) {
            binding!!.actionView.setEnabled(false)
        } else if (compareDates(
                reservationViewModel.endTime.value ?: "",
                time,
                "HH:mm"
            ) == 2
        ) {
            binding!!.actionView.setEnabled(false)
        } else if (compareDates(
                reservationViewModel.endTime.value ?: "",
                time,
                "HH:mm"
            ) == 3
        ) {
            binding!!.actionView.setEnabled(false)
        } else {
            binding!!.actionView.setEnabled(true)
        }
    }

    /**
     * Rebuilds the hour list for the chosen day and keeps the previous selectedTime if it is still
     * in the list. It then moves the index past startTime, pushes the list and bounds into
     * timeAdapter, and rechecks the submit state.
     */
    fun refreshTimeSlots() {
        // The current hour and the hour thirty minutes from now are both read as integers from the
        // HH format.
        var currentHour: Int = formatTimestamp(Calendar.getInstance().timeInMillis, "HH").toInt()
        // first selectable slot starts after the hour half an hour from now
        var currentTime = Calendar.getInstance().timeInMillis + 30 * 60 * 1000
        // Example: at 14:40 the shifted time is 15:10, so fixHour is 15 and today's slots run
        // 16:00 through 24:00. At 23:35 the shift crosses midnight, so fixHour is held at the
        // current hour and today gets only 24:00.
        var fixHour: Int = formatTimestamp(currentTime, "HH").toInt()
        if (fixHour < currentHour) {
            fixHour = currentHour
        }

        timeSlots.clear()
        // Slots are whole hours, zero-padded below 10. Another day gives 01:00 through 24:00,
        // which is 24 entries.
        if (isToday) {
            for (hour in fixHour + 1..24) {
                if (hour < 10) {
                    timeSlots.add("0$hour:00")
                } else {
                    timeSlots.add("$hour:00")
                }
            }
        } else {
            for (hour in 1..24) {
                if (hour < 10) {
                    timeSlots.add("0$hour:00")
                } else {
                    timeSlots.add("$hour:00")
                }
            }
        }

        // Falls back to index 0 when the previous selectedTime is not in the new list. The slot
        // strings are unique, so indexOf finds the one match.
        selectedTimeIndex = 0
        for (hour in timeSlots) {
            if (hour == selectedTime) {
                selectedTimeIndex = timeSlots.indexOf(hour)
            }
        }

        // If HH gives hours 0 to 23, fixHour is at most 23 and today's list holds at least 24:00,
        // so this index is in range.
        selectedTime = timeSlots[selectedTimeIndex]

        // While the index is still 0, it moves one past the first slot for which compareDates with
        // startTime gives 1, but no further than the last slot. After that it stays put.
        for (i in 0 until timeSlots.size) {
            if (compareDates(
                    reservationViewModel.startTime.value ?: "",
                    timeSlots[i],
                    "HH:mm"
                ) == 1 && selectedTimeIndex == 0
            ) {
                selectedTimeIndex = minOf(i + 1, timeSlots.size - 1)
            }
        }
        // Before any date tap, selectedTime keeps the value set above, while the adapter highlight
        // still uses the adjusted index.
        if (timeTouched) {
            selectedTime = timeSlots[selectedTimeIndex]
        }

        timeAdapter.items = timeSlots
        timeAdapter.selectedIndex = selectedTimeIndex

        val startTime = reservationViewModel.startTime.value
        val endTime = reservationViewModel.endTime.value

        // The adapter's selectedDate receives startTime and its selectedTime receives endTime.
        // onBindViewHolder compares each row against these two.
        timeAdapter.selectedDate = startTime
        timeAdapter.selectedTime = endTime

        // A full refresh is used because the list, the index and both bounds may all have changed.
        timeAdapter.notifyDataSetChanged()

        // Rechecks with the selectedTime just chosen, so the action view follows the new slot.
        updateSubmitEnabled(selectedTime)
    }

    companion object {
        const val INITIAL_INDEX = 0
    }

}
