/*
 * Binds the event detail screen: it shows the view model's title and the selected event's location
 * in two text views and turns taps on four views into share, dial, e-mail and RSVP-status actions.
 * Setting the view model or handler, or a change in either observed LiveData, ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings later reads and clears those flags under the
 * same lock and updates only the views whose bits are set. Click listeners are attached only on a
 * full bind, and each click looks up the handler's fragment and its selected event at the moment
 * of the tap.
 */
package app.databinding

import analytics.Analytics2
import android.content.Intent
import android.net.Uri
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.MutableLiveData
import callback.ClickListener
import com.jeremyliao.liveeventbus.LiveEventBus
import com.melbelix.app.R
import com.melbelix.app.animation.HKLNestedScrollView
import com.melbelix.app.utils.SharedPrefsHelper
import com.melbelix.app.weiget.CommonTopBarView
import com.melbelix.baselib.bean.AccountBean
import com.melbelix.baselib.bean.event.EventDetailData
import com.melbelix.baselib.weiget.BannerView
import app.device.AppHelpersKt.getAppLanguage
import app.event.RsvpDetailFragment
import app.viewmodel.EventViewModel
import app.account.ui.WebViewFragment

/**
 * The views array comes from mapBindings. Slots 7 to 21 are filled through sViewsWithIds, and the
 * constructor passes fourteen of the slots to the base class in that class's fixed parameter
 * order.
 */
class FragmentEventDetailBinding2 private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    fields: Array<Any?>
) : HomeBinding2(
    bindingComponent, root,
    fields[1] as TextView,
    fields[13] as ConstraintLayout,
    fields[2] as ConstraintLayout,
    fields[21] as CommonTopBarView,
    fields[9] as BannerView,
    fields[8] as FrameLayout,
    fields[7] as HKLNestedScrollView,
    fields[5] as TextView,
    fields[4] as TextView,
    fields[17] as TextView,
    fields[20] as TextView,
    fields[3] as TextView,
    fields[10] as TextView,
    fields[6] as TextView
), ClickListener.ClickHandler {

    /**
     * Bits are 0x1 for a title change, 0x2 for a selected-event change, 0x4 for a new view model,
     * 0x8 for a new handler and 0x10 for a full rebind. init replaces this starting value with
     * 0x10.
     */
    var mDirtyFlags: Long = -1

    // The tagged views under the names this binding reads; the base class names them by type.
    val tvTitleTxt get() = titleView
    val cnEventA get() = contentLayout
    val tvAddressTxt get() = infoText5
    val tvTimeTxt get() = infoText2
    val tvBtnTxt get() = infoText1
    val tvDateTxt get() = infoText7
    /**
     * Backed by the base viewModel. The setter is renamed on the JVM because its default name
     * would clash with the setPm function below.
     */
    var pm: EventViewModel?
        get() = viewModel
        @JvmName("assignPm") set(value) { viewModel = value }
    // The rsvp detail fragment animates the event icon and the points header while scrolling.
    val mapIcon2 = fields[14] as android.widget.ImageView
    val badgeLayout2 get() = headerLayout

    /**
     * Each listener carries a callback id, and onClick dispatches on that id, so these numbers
     * must match the cases there.
     */
    val mCallback4: ClickListener
    val mCallback2: ClickListener
    val mCallback3: ClickListener
    val mCallback1: ClickListener

    /**
     * Maps 22 view slots for the layout under root.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root, ViewDataBinding.mapBindings(bindingComponent, root, 22, null, sViewsWithIds)
    )

    /**
     * Clears the binding tags from the bound views and tags the root so the binding can be found
     * from it, before any listeners or flags are set.
     */
    init {
        tvTitleTxt.setTag(null)
        cnEventA.setTag(null)
        (fields[0] as RelativeLayout).setTag(null)
        tvBtnTxt.setTag(null)
        tvTimeTxt.setTag(null)
        tvAddressTxt.setTag(null)
        tvDateTxt.setTag(null)
        setRootTag(root)
        mCallback4 = ClickListener(this, 4)
        mCallback2 = ClickListener(this, 2)
        mCallback3 = ClickListener(this, 3)
        mCallback1 = ClickListener(this, 1)
        // 0x10 requests the initial full bind, including the click listeners
        synchronized(this) {
            mDirtyFlags = 0x10L
        }
        // Schedules executeBindings rather than binding immediately.
        requestRebind()
    }

    protected override fun executeBindings() {
        val dirtyFlags: Long
        // Reading and clearing in one locked step means a change flagged after this point sets a
        // new bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var pmTitle: String? = null
        var pmAddress: String? = null
        // 0x17 covers the title, selected-event, view-model and full-rebind bits, the only ones
        // that need a LiveData read.
        if (dirtyFlags and 0x17L != 0L) {
            if (dirtyFlags and 0x15L != 0L) {
                val mTitle = if (pm != null) pm!!.title else null
                // Registering under local id 0 (id 1 below) routes later changes of this LiveData
                // to onFieldChange with that id and replaces any earlier registration for the id.
                updateLiveDataRegistration(0, mTitle)
                // A missing view model or an unset LiveData value leaves the text null.
                pmTitle = if (mTitle?.value != null) {
                    mTitle.value
                } else {
                    null
                }
            }
            if (dirtyFlags and 0x16L != 0L) {
                val mSelectedEvent = if (pm != null) pm!!.selectedEvent else null
                updateLiveDataRegistration(1, mSelectedEvent)
                pmAddress = if (mSelectedEvent?.value != null) {
                    mSelectedEvent.value!!.location
                } else {
                    null
                }
            }
        }
        // Example: if only 0x2 is set, the title is left untouched and only the address text is
        // rewritten.
        if (dirtyFlags and 0x15L != 0L) {
            TextViewBindingAdapter.setText(tvTitleTxt, pmTitle)
        }
        // Listeners are set once per full bind, not on every data change.
        if (dirtyFlags and 0x10L != 0L) {
            cnEventA.setOnClickListener(mCallback1)
            tvBtnTxt.setOnClickListener(mCallback3)
            tvTimeTxt.setOnClickListener(mCallback2)
            tvDateTxt.setOnClickListener(mCallback4)
        }
        if (dirtyFlags and 0x16L != 0L) {
            TextViewBindingAdapter.setText(tvAddressTxt, pmAddress)
        }
    }

    /**
     * Sets only 0x10, but 0x10 is part of both the 0x15 and 0x16 masks, so the title, the address
     * and the listeners all refresh.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L
        }
        requestRebind()
    }

    /**
     * True while any bit is still set.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }


    /**
     * Variable id 6 goes to setPm and id 2 goes to setHandler. Any other id returns false so the
     * caller knows this layout does not use it.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            6 -> {
                setPm(variable as EventViewModel?)
            }
            2 -> {
                setHandler(variable as RsvpDetailFragment.EventDetailClickHandler?)
            }
            else -> {
                return false
            }
        }
        return true
    }

    /**
     * The 0x4 bit is in both data masks, so the next pass re-reads the title and the address and
     * moves both LiveData registrations to the new model.
     */
    fun setPm(pm: EventViewModel?) {
        this.pm = pm
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(6)
        super.requestRebind()
    }

    /**
     * The handler is not read during binding. onClick reads it at tap time, so a new handler takes
     * effect on the next click.
     */
    override fun setHandler(handler: RsvpDetailFragment.EventDetailClickHandler?) {
        this.handler = handler
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(2)
        super.requestRebind()
    }

    /**
     * Local ids 0 and 1 match the ids used with updateLiveDataRegistration in executeBindings.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangePmTitle(`object` as MutableLiveData<String>?, fieldId)
            }
            1 -> {
                return onChangePmSelectedEvent(`object` as MutableLiveData<EventDetailData>?, fieldId)
            }
        }
        return false
    }

    /**
     * Field id 0 stands for a change of the whole LiveData value. Returning true after setting the
     * bit tells the base binding to schedule a rebind.
     */
    private fun onChangePmTitle(PmTitle: MutableLiveData<String>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }

    /**
     * Same as onChangePmTitle, but it sets the selected-event bit 0x2.
     */
    private fun onChangePmSelectedEvent(PmSelectedEvent: MutableLiveData<EventDetailData>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
                }
                return true
            }
        }
        return false
    }

    /**
     * Each case does nothing when the handler or the fragment's selected event is null at the time
     * of the tap.
     */
    override fun onClick(callbackId: Int) {
        when (callbackId) {
            // share the event
            1 -> {
                // Copied to a local so the null check and the use see the same value.
                val handler = handler
                if (handler != null) {
                    val fragment = handler.fragment
                    if (fragment.vm.selectedEvent.value != null) {
                        val event = fragment.vm.selectedEvent.value as EventDetailData
                        val subject = event.subject
                        val uuid = event.id
                        // The shared text is the subject, a newline, then an event link carrying
                        // the event id, or nothing in its place when the id is null.
                        val content = subject + "\n" + "https://links.example/home/event?id=" +
                                (uuid ?: "") + "&cid=shopperapp"
                        val shareIntent = Intent()
                        shareIntent.setAction("android.intent.action.SEND")
                        shareIntent.setType("text/plain")
                        shareIntent.putExtra(Intent.EXTRA_TEXT, content)
                        Analytics2.track(
                            "button_click", mapOf(
                                Pair("s.goal", "event|details|share"),
                                Pair("s.event_name", event.subject.toString())
                            )
                        )
                        // Lets the user pick the app that receives the plain-text share.
                        fragment.startActivity(Intent.createChooser(shareIntent, ""))
                    }
                }
            }
            // call the contact number
            2 -> {
                val handler = handler
                if (handler != null) {
                    val fragment = handler.fragment
                    if (fragment.vm.selectedEvent.value != null) {
                        val button_event = Analytics2.AnalyticsButtonEvent.RSVP_MEMBER_PHONE
                        val evt1 = fragment.vm.selectedEvent.value!!
                        val evt2 = fragment.vm.selectedEvent.value!!
                        Analytics2.trackButtonEvent(button_event, hashMapOf(
                                Pair("s.goal", "event|call"),
                                Pair("s.event_name", evt1.subject.toString()),
                                Pair("s.building", evt2.location.toString())
                        ))
                        val contactNumber = (fragment.vm.selectedEvent.value as EventDetailData).contactNumber
                        // ACTION_DIAL opens the dialer with the number filled in but does not
                        // place the call. The number is put into the tel: URI exactly as stored.
                        val call_intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$contactNumber"))
                        // NEW_TASK lets the dialer start in its own task.
                        call_intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        fragment.requireActivity().startActivity(call_intent)
                    }
                }
            }
            // write to the contact e-mail address
            3 -> {
                val handler = handler
                if (handler != null) {
                    val fragment = handler.fragment
                    if (fragment.vm.selectedEvent.value != null) {
                        val button_event = Analytics2.AnalyticsButtonEvent.RSVP_MEMBER_EMAIL
                        val evt11 = fragment.vm.selectedEvent.value!!
                        val evt12 = fragment.vm.selectedEvent.value!!
                        Analytics2.trackButtonEvent(button_event, hashMapOf(
                                Pair("s.goal", "event|call"),
                                Pair("s.event_name", evt11.subject.toString()),
                                Pair("s.building", evt12.location.toString())
                        ))
                        val emailAddress = (fragment.vm.selectedEvent.value as EventDetailData).emailAddress
                        // ACTION_SENDTO with a mailto: URI offers only apps that handle that
                        // scheme. The address is also passed as EXTRA_EMAIL.
                        val email_intent =  Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$emailAddress"))
                        email_intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(emailAddress))
                        fragment.requireActivity().startActivity(Intent.createChooser(email_intent, ""))
                    }
                }
            }
            // open the RSVP status page
            4 -> {
                val handler = handler
                if (handler != null) {
                    val fragment = handler.fragment
                    if (fragment.vm.selectedEvent.value != null) {
                        val baseSession = fragment.vm.selectedEvent.value as EventDetailData
                        // Example: an enrollment page of "p" with member id 42 and language "en"
                        // becomes "p?memberid=42&lang=en".
                        var url: String = baseSession.enrollmentPage.toString()
                        val accountBean: AccountBean? =
                            SharedPrefsHelper.loadValue(
                                AccountBean::class.java,
                                "user_info"
                            ) as AccountBean?
                        val memberId =
                            if (accountBean == null || accountBean.profile == null || accountBean.profile!!.memberId == null) "" else accountBean.profile!!
                                .memberId
                        url += "?memberid=$memberId&lang=${getAppLanguage()}"
                        fragment.start(WebViewFragment.Factory.newInstance("web_event_view_rsvp_status", url))
                        // After opening the page, it posts true on the refreshEventRequests bus
                        // for any subscribers of that key.
                        LiveEventBus.get<Boolean>("refreshEventRequests").post(true)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Maps the layout view ids to their slot in the views array that mapBindings fills. For
         * example, iv_eventB goes to slot 14, which mapIcon2 reads.
         */
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.nsl_eventDetail, 7)
            sViewsWithIds.put(R.id.iv_banner_container, 8)
            sViewsWithIds.put(R.id.iv_banner, 9)
            sViewsWithIds.put(R.id.tv_points, 10)
            sViewsWithIds.put(R.id.v_line, 11)
            sViewsWithIds.put(R.id.cn_bs, 12)
            sViewsWithIds.put(R.id.cnEventB, 13)
            sViewsWithIds.put(R.id.iv_eventB, 14)
            sViewsWithIds.put(R.id.iv_share, 15)
            sViewsWithIds.put(R.id.tv_dateAndTime, 16)
            sViewsWithIds.put(R.id.tv_dateAndTimeCon, 17)
            sViewsWithIds.put(R.id.tv_location, 18)
            sViewsWithIds.put(R.id.tv_contact, 19)
            sViewsWithIds.put(R.id.tv_desc, 20)
            sViewsWithIds.put(R.id.ctb_eventDetail, 21)
        }
    }

}
