/*
 * Shows a list of events that the user can narrow by a date range and a search keyword. initView
 * shows a loading helper and asks the view model for every event; the success callback stores the
 * result in eventList and calls applyFilter. applyFilter keeps the events inside the chosen dates
 * in filteredEvents, narrows them by the search text through viewModel.filterEvents, publishes the
 * result to viewModel.list and refreshes rAdapter. onFragmentResult receives the filter page's
 * dates or its cleared state and rebuilds the list, and each edit in the search box triggers
 * filtering again.
 */
package app.event

import app.cache.doUILaunch
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.viewModels
import app.adapter.EventListAdapter
import analytics.Analytics2
import app.base.BaseFragment
import app.binding.AdapterHolder
import app.binding.BaseCallback
import app.databinding.EventListBinding
import app.decoration.SpaceItemDecoration
import app.device.AppHelpersKt.formatMillis
import app.device.AppHelpersKt.parseToMillis
import com.drakeet.multitype.MultiTypeAdapter
import app.view.debounceTextChanged
import app.account.ui.NoopAction
import app.viewmodel.EventListHomeAllJob
import app.viewmodel.EventListObserverAction
import app.viewmodel.EventViewModel
import com.melbelix.app.R
import com.melbelix.app.utils.SharedPrefsHelper
import com.melbelix.baselib.bean.PickList
import com.melbelix.baselib.bean.event.EventListItem
import com.melbelix.baselib.utils.LoadingDialogHelper

class EventListFragment : BaseFragment() {

    private val viewModel: EventViewModel by viewModels()
    private var _binding: EventListBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, where _binding is set and cleared;
     * reading it outside that window throws.
     */
    val binding get() = _binding!!
    /**
     * Holds the filter count returned by the filter page; comparing it with initialFilter sets
     * viewModel.isEmpty.
     */
    private var filterNum = initialFilter
    /**
     * Both dates are in dd/MM/yyyy form, as applyFilter parses them, and an empty string means
     * that side of the range is unbounded.
     */
    @JvmField var startDate = ""
    @JvmField var endDate = ""
    /**
     * Assigned only in the request callback, so applyFilter returns early until the first load
     * arrives.
     */
    lateinit var eventList: List<EventListItem>

    private lateinit var rAdapter: MultiTypeAdapter

    @JvmField var displayList: MutableList<EventListItem> = mutableListOf()
    private val filteredEvents = ArrayList<EventListItem>()
    public var visibleEvents: MutableList<EventListItem> = ArrayList()

    override fun createAdapter(): AdapterHolder {
        rAdapter = MultiTypeAdapter()
        // Each EventListItem row uses an EventListAdapter built with the stored pick list's
        // birthMonth. Its listener dispatches on the tag: "go" hands the item's data string to
        // BridgeHandler, and "detail" tracks the event program and then opens the data string as
        // an event page.
        rAdapter.register(EventListItem::class.java, EventListAdapter((SharedPrefsHelper.loadValue(PickList::class.java, "pickList") as PickList).birthMonth, EventItemListener(this) { it ->
            when (it.tag) {
                "go" -> {
                    BridgeHandler.handle(this, (it.data as String).jsBridge())
                }
                "detail" -> {
                    val map = HashMap<String, String>()
                    map["s.goal"] = "event|details";
                    map["s.event_program"] = it.ext;
                    Analytics2.track(Analytics2.AnalyticsPage.EVENT_DETAIL, map)
                    viewModel.doUILaunch { GeneralWebActivity.navToEvent(hostActivity, it.data as String, viewModel.uiHelper) }
                }
            }
        }))
        return AdapterHolder(viewModel, ListHandler(this), rAdapter)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = super.onCreateView(inflater, container, savedInstanceState)
        // The base class inflates the layout, and dataBinding is cast here, so getLayoutId must
        // name a layout that generates EventListBinding.
        _binding = dataBinding as EventListBinding
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun initView(view: View) {
        binding.topBar.setBackClickHandler { back() }
        binding.topBar.setTitleVisible(true)
        binding.topBar.setTitleText("", hostActivity.baseContext.getString(R.string.homepage_events), false)
        binding.recyclerView.addItemDecoration(SpaceItemDecoration(2, 24))
        viewModel.apply {
            uiHelper.show(hostActivity)
            // The callback casts the response to a list of events, stores it and calls
            // applyFilter, so any dates or search text already entered apply to the first result.
            sendBaseResponseRequest(EventListHomeAllJob(this, null), EventListObserverAction(this, this@EventListFragment, { eventList = it as List<EventListItem>; applyFilter() }))
        }
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Runs on every edit: a non-empty query moves the cursor to the end and highlights the
            // divider, while an empty one hides the keyboard and restores the divider colour.
            override fun afterTextChanged(s: Editable?) {
                applyFilter()
                if (s != null && s.isNotEmpty()) {
                    binding.etSearch.setSelection(s.length)
                    binding.divider.setBackgroundColor(Color.parseColor("#EDD0A0"))
                } else {
                    // Empty search: close the soft keyboard
                    val searchView = binding.etSearch
                    val inputManager = searchView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputManager.hideSoftInputFromWindow(searchView.windowToken, 0)
                    binding.divider.setBackgroundColor(Color.parseColor("#12000000"))
                }
            }
        })
        // This debounced listener also calls applyFilter, so each edit filters once immediately
        // through the watcher and again after the debounce.
        binding.etSearch.debounceTextChanged(NoopAction(), {
            applyFilter()
        })
        binding.etSearch.setOnEditorActionListener(SearchEditorActionListener(this))
        binding.setHandler(ListHandler(this))
    }

    fun applyFilter() {
        if (!::eventList.isInitialized) return
        viewModel.doUILaunch {
            val progressDialog = LoadingDialogHelper()
            progressDialog.show(hostActivity)
            filteredEvents.clear()
            // visibleEvents becomes the same list object as eventList, cast to MutableList, not a
            // copy.
            visibleEvents = eventList as MutableList<EventListItem>
            // The dd/MM/yyyy input is turned into a yyyy-MM-dd string so that it can be parsed in
            // the same pattern as the events' own dates.
            val startDateFormat = if (startDate.isNotEmpty()) {
                val startDateMillis = parseToMillis(startDate, "dd/MM/yyyy")
                formatMillis(startDateMillis, "yyyy-MM-dd")
            } else ""

            val endDateFormat = if (endDate.isNotEmpty()) {
                val endDateMillis = parseToMillis(endDate, "dd/MM/yyyy")
                formatMillis(endDateMillis, "yyyy-MM-dd")
            } else ""

            // With only an end date, events ending after it are dropped. With only a start date,
            // events starting before it are dropped. With both dates set, either test drops an
            // event. With neither set, every event is kept. Bounds are inclusive because the
            // comparisons are strict.
            for (event in visibleEvents) {
                try {
                    if (startDate.isEmpty() && endDate.isNotEmpty()) {
                        val end = parseToMillis(endDateFormat, "yyyy-MM-dd")
                        if (parseToMillis((event.endDate ?: ""), "yyyy-MM-dd") > end) {
                            continue
                        }
                    } else if (startDate.isNotEmpty() && endDate.isEmpty()) {
                        val start = parseToMillis(startDateFormat, "yyyy-MM-dd")
                        if (parseToMillis((event.startDate ?: ""), "yyyy-MM-dd") < start) {
                            continue
                        }
                    } else if (startDate.isNotEmpty() && endDate.isNotEmpty()) {
                        val start = parseToMillis(startDateFormat, "yyyy-MM-dd")
                        val eventStart = parseToMillis((event.startDate ?: ""), "yyyy-MM-dd")
                        val end = parseToMillis(endDateFormat, "yyyy-MM-dd")
                        if (parseToMillis((event.endDate ?: ""), "yyyy-MM-dd") > end || eventStart < start) {
                            continue
                        }
                    }
                    filteredEvents.add(event)
                } catch (e: Exception) {
                    progressDialog.dismiss()
                }
            }
            viewModel.doUILaunch {
                // The keyword is read when this inner block runs, and it narrows only the
                // date-filtered events.
                val searchKeyword = binding.etSearch.text.toString()
                val filtered = viewModel.filterEvents(searchKeyword, filteredEvents)
                // A new list is made so that displayList is not the same object that filterEvents
                // returned.
                displayList = ArrayList(filtered)
                // The adapter is told to redraw only after the new list is published, and
                // subtitleView is shown only when nothing matches.
                viewModel.list.value = displayList
                if (displayList.isNotEmpty()) {
                    binding.subtitleView.visibility = View.GONE
                } else {
                    binding.subtitleView.visibility = View.VISIBLE
                }
                rAdapter.notifyDataSetChanged()
            }
            // tracker
            val spec = hashMapOf<String, String?>()
            spec["s.goal"] = "event|list"
            // Records the range as "start|end", with an empty side when that date is not set.
            spec["s.event_filter"] = "$startDate|$endDate"
            Analytics2.track(Analytics2.AnalyticsPage.EVENT_LIST, spec)
            progressDialog.dismiss()
        }
    }

    /**
     * Applies the dates chosen on the filter page, or resets the data after all filters are cleared
     */
    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Bundle?) {
        super.onFragmentResult(requestCode, resultCode, data)
        // 7001 carries the dates chosen on the filter page, and 70010 means every filter was
        // cleared.
        when (resultCode) {
            // filter applied
            7001 -> {
                if (data != null) {
                    // Missing keys fall back to an empty string, which means no bound on that
                    // side.
                    startDate = data.getString("startDate", "")!!
                    endDate = data.getString("endDate", "")!!
                    filterNum = data.getInt("filterNum", initialFilter)
                    binding.titleView.text = filterNum.toString()
                    // isEmpty becomes true whenever filterNum differs from initialFilter.
                    viewModel.isEmpty.value = filterNum != initialFilter
                    applyFilter()
                }
            }
            // filters cleared
            70010 -> {
                startDate = ""
                endDate = ""
                visibleEvents = if (displayList.isNotEmpty()) displayList else eventList as MutableList<EventListItem>
                filterNum = initialFilter
                viewModel.isEmpty.value = filterNum != initialFilter

                viewModel.doUILaunch {
                    val searchKeyword = binding.etSearch.text.toString()
                    // Unlike applyFilter, this applies only the keyword to the full eventList,
                    // since no date filter remains.
                    val filtered = viewModel.filterEvents(searchKeyword, eventList)
                    displayList = ArrayList(filtered)
                    if (displayList.isNotEmpty()) {
                        binding.subtitleView.visibility = View.GONE
                    } else {
                        binding.subtitleView.visibility = View.VISIBLE
                    }
                    viewModel.list.value = displayList
                }
                // Runs after the launch block is started, outside it.
                rAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_event_list
    }

    /**
     * An empty BaseCallback that only holds the fragment; createAdapter and initView each create
     * their own instance.
     */
    class ListHandler(@JvmField val fragment: EventListFragment) : BaseCallback() {

    }

    companion object Constants {
        /**
         * Baseline filter count, used both as the default for filterNum and to reset it on clear.
         */
        const val initialFilter = 0
    }

}
