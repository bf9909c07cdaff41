/*
 * Binds an event detail layout to an EventViewModel and an EventDetailAdapter. It shows the view
 * model's subtitle and event location as text, and turns four view clicks into share, phone, email
 * and enrollment actions. Setters and LiveData callbacks only set bits in dirtyFlags and request a
 * rebind; executeBindings later takes and clears those bits under the lock and updates only the
 * views whose bits are set. Click listeners are installed on the pass after construction or
 * invalidateAll and route through onClick by source id. Each action reads the fragment's current
 * event detail at click time and does nothing while it or the adapter is null.
 */
package app.databinding

import analytics.Analytics2
import analytics.Analytics2.AnalyticsButtonEvent
import analytics.Analytics2.AnalyticsPage
import android.content.Intent
import android.net.Uri
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.MutableLiveData
import callback.ClickListener
import com.melbelix.app.R
import com.melbelix.app.animation.HKLNestedScrollView
import com.melbelix.app.utils.SharedPrefsHelper
import com.melbelix.app.weiget.CommonTopBarView
import com.melbelix.baselib.bean.AccountBean
import com.melbelix.baselib.bean.event.EventDetailData
import com.melbelix.baselib.weiget.BannerView
import extensions.ObjectUtils
import app.device.AppHelpersKt.getAppLanguage
import app.event.EventDetailFragment
import app.viewmodel.EventViewModel
import app.account.ui.WebViewFragment
import androidx.databinding.DataBindingComponent
import androidx.databinding.adapters.TextViewBindingAdapter

/**
 * Built through the secondary constructor, which maps the inflated root into a 22-slot array; the
 * primary constructor passes the slots ReportBinding needs by index and implements ClickHandler so
 * the ClickListener instances call back into onClick.
 */
class FragmentEventDetailBinding private constructor(f: DataBindingComponent?, view: View, os: Array<Any?>) : ReportBinding(f, view, os[1] as TextView, os[13] as ConstraintLayout, os[2] as ConstraintLayout, os[21] as CommonTopBarView, os[9] as BannerView, os[8] as FrameLayout, os[7] as HKLNestedScrollView, os[5] as TextView, os[4] as TextView, os[17] as TextView, os[20] as TextView, os[3] as TextView, os[10] as TextView, os[6] as TextView), ClickListener.ClickHandler {
    /**
     * Resets the flags to just 0x10, a bit that every mask in executeBindings includes, so the
     * next pass rewrites both texts and reinstalls all four listeners.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x10
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            // Any bit still set means a rebind was requested but executeBindings has not yet
            // consumed it.
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    // Marks the dirty bit of the live data field that changed
    override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        // Slot 0 is the subtitle LiveData and slot 1 the eventDetail LiveData, as registered in
        // executeBindings; a change sets 0x1 or 0x2 so only the matching text is refreshed, and
        // any other slot or field id returns false.
        if (localFieldId == 0) {
            if (fieldId == 0) {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 1
                    return true
                }
            }
        } else if (localFieldId == 1) {
            if (fieldId == 0) {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 2
                    return true
                }
            }
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var bResult = true
        // Id 6 stores the EventViewModel and sets 0x4, which makes the next pass re-read both
        // LiveData fields; id 2 is delegated to setViewModel; any other id returns false so the
        // caller knows it was not consumed.
        if (6 == variableId) {
            headerModel = variable as EventViewModel?
            synchronized(this) {
                dirtyFlags = dirtyFlags or 4
            }
            notifyPropertyChanged(6)
            requestRebind()
        } else if (2 == variableId) {
            setViewModel(variable as EventDetailFragment.EventDetailAdapter?)
        } else {
            bResult = false
        }
        return bResult
    }

    /**
     * Bit 0x8 is tested by no branch of executeBindings, so a new adapter changes no view; the
     * click handlers read it only when a click happens.
     */
    override fun setViewModel(viewModel: EventDetailFragment.EventDetailAdapter?) {
        this.viewModel = viewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 8
        }
        notifyPropertyChanged(2)
        requestRebind()
    }

    /**
     * The flags are copied and cleared under the lock, so changes arriving during the pass set
     * fresh bits for another pass. Each mask joins a source's bit with 0x4 and 0x10: 0x15 covers
     * the subtitle and 0x16 the event detail, so a lone eventDetail change (0x2) refreshes only
     * the location text.
     */
    override fun executeBindings() {
        var headerModelSubtitleValue: String? = null
        var headerModelEventDetailLocationValue: String? = null
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val headerModel = headerModel
        if (dirtyFlags and 0x17L != 0L) {
            if (dirtyFlags and 0x15L != 0L) {
                var headerModelSubtitle: MutableLiveData<String>? = null
                if (headerModel != null) {
                    headerModelSubtitle = headerModel.subtitle
                }
                // Registers slot 0 against whichever LiveData the current model holds, so
                // onFieldChange hears its later changes; a null model passes null here.
                updateLiveDataRegistration(0, headerModelSubtitle)
                if (headerModelSubtitle != null) {
                    headerModelSubtitleValue = headerModelSubtitle.value
                }
            }
            if (dirtyFlags and 0x16L != 0L) {
                var headerModelEventDetail: MutableLiveData<EventDetailData>? = null
                if (headerModel != null) {
                    headerModelEventDetail = headerModel.eventDetail
                }
                updateLiveDataRegistration(1, headerModelEventDetail)

                // A null LiveData or a null detail value leaves the location null, and that null
                // is what setText receives below.
                if (headerModelEventDetail != null) {
                    var headerModelEventDetailValue: EventDetailData? = headerModelEventDetail.value
                    if (headerModelEventDetailValue != null) {
                        headerModelEventDetailLocationValue = headerModelEventDetailValue.location

                    }
                }
            }
        }
        if (dirtyFlags and 0x15L != 0L) {
            // The subtitle is written into tvLocation, which is the base class's textView.
            TextViewBindingAdapter.setText(this.tvLocation, headerModelSubtitleValue)
        }
        // Only the 0x10 bit attaches listeners, so they are set once per construction or
        // invalidateAll rather than on every data change.
        if (dirtyFlags and 0x10L != 0L) {
            clRoot.setOnClickListener(this.shareCallback)
            nslContainer.setOnClickListener(this.emailCallback)
            ivBanner.setOnClickListener(this.phoneCallback)
            ivSubTitleName.setOnClickListener(this.enrollCallback)
        }
        if (dirtyFlags and 0x16L != 0L) {
            // cnEventBg, the base class's textView5, receives the event's location.
            TextViewBindingAdapter.setText(this.cnEventBg, headerModelEventDetailLocationValue)
        }
    }

    // Listener Stub Implementations
    // callback impls
    override fun onClick(sourceId: Int) {
        var value: String? = null
        when (sourceId) {
            // Shares the event subject followed on a new line by a deep link carrying the event
            // id, through the system chooser with an empty title, after tracking the click with
            // the subject as event name.
            1 -> {
                // Click share event
                val presenter = this.viewModel
                if (presenter != null) {
                    val fragment = presenter.fragment
                    if(fragment.viewModel.eventDetail.value!=null){
                        val viewModelDetails: EventDetailData = fragment.viewModel.eventDetail.value!!

                        // A null id yields an empty id parameter rather than the text null.
                        val urlData = "https://deeplink.app.example/home/event?id=" + (viewModelDetails.id ?: "") + "&cid=shopperapp"

                        var shareData = viewModelDetails.subject + "\n" + urlData
                        val sharingIntent = Intent()
                        sharingIntent.action = Intent.ACTION_SEND
                        sharingIntent.type = "text/plain"
                        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareData)

                        // The string template turns a null subject into the text "null", so the
                        // non-null assertion in the tracking map below cannot fail.
                        value = "${viewModelDetails.subject}"

                        //click share  track
                        Analytics2.track(
                            "button_click", mapOf(
                                Pair("s.goal", "event|details|share"),
                                Pair("s.event_name", value!!)
                            )
                        )
                        fragment.startActivity(Intent.createChooser(sharingIntent, ""))
                    }
                }
            }
            2 -> {
                //Click phone
                val presenter1 = viewModel
                if (presenter1 != null) {
                    val fragment1 = presenter1.fragment
                    if (fragment1.viewModel.eventDetail.value != null) {
                        // The action tracked is the member phone event when the account stored
                        // under user_info passes ObjectUtils.isMember, and the general phone event
                        // otherwise.
                        var eventTypeName: AnalyticsButtonEvent? = AnalyticsButtonEvent.EVENT_GENERAL_PHONE
                        if (ObjectUtils.isMember(SharedPrefsHelper.loadValue(AccountBean::class.java, "user_info") as AccountBean?)) {
                            eventTypeName = AnalyticsButtonEvent.EVENT_MEMBER_PHONE
                        }
                        //Event fragment call to action track
                        Analytics2.trackAction(
                            eventTypeName, hashMapOf(
                                Pair("s.goal", "event|call"),
                                Pair("s.event_name", "${fragment1.viewModel.eventDetail.value!!.subject}"),
                                Pair("s.building", "${fragment1.viewModel.eventDetail.value!!.location}")
                            )
                        )
                        // ACTION_DIAL opens the dialer with the number filled in and does not
                        // place the call; it is started from the hosting activity with
                        // FLAG_ACTIVITY_NEW_TASK.
                        fragment1.requireActivity().startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" +fragment1.viewModel.eventDetail.value!!.contactNumber)).also {
                            it.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        })
                    }
                }
            }
            3 -> {
                // Click email
                val presenter2 = viewModel
                if (presenter2 != null) {
                    val fragment2 = presenter2.fragment
                    if (fragment2.viewModel.eventDetail.value!=null) {
                        // The same member check picks between the member and general email events
                        // for tracking.
                        var emailAction: AnalyticsButtonEvent? = AnalyticsButtonEvent.EVENT_GENERAL_EMAIL
                        if (ObjectUtils.isMember(SharedPrefsHelper.loadValue(AccountBean::class.java, "user_info") as AccountBean?)) {
                            emailAction = AnalyticsButtonEvent.EVENT_MEMBER_EMAIL
                        }

                        //Event fragment call to action track
                        Analytics2.trackAction(
                            emailAction, hashMapOf(
                                Pair("s.goal", "event|call"),
                                Pair("s.event_name", "${fragment2.viewModel.eventDetail.value!!.subject}"),
                                Pair("s.building", "${fragment2.viewModel.eventDetail.value!!.location}")
                            )
                        )


                        // The address goes both into the mailto URI and into EXTRA_EMAIL as a
                        // one-element array, and the intent is shown through a chooser with an
                        // empty title.
                        val emailAddresses = fragment2.viewModel.eventDetail.value!!.emailAddress
                        val mailTo = Uri.parse("mailto:$emailAddresses")
                        val emailIntent = Intent(Intent.ACTION_SENDTO, mailTo)
                        emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(emailAddresses))
                        fragment2.requireActivity().startActivity(Intent.createChooser(emailIntent, ""))
                    }
                }
            }
            4 -> {
                // Click rsvp
                val presenter4 = viewModel
                if (presenter4 != null) {
                    val fragment4 = presenter4.fragment
                    if (fragment4.viewModel.eventDetail.value!=null) {
                        // Builds enrollmentPage + "?memberid=" + id + "&lang=" + app language;
                        // with no stored account, profile or member id the id part is empty,
                        // giving "?memberid=&lang=" followed by the language.
                        val uslData = "" + fragment4.viewModel.eventDetail.value!!.enrollmentPage + "?" + "memberid=" + (SharedPrefsHelper.loadValue(AccountBean::class.java, "user_info") as AccountBean?)?.profile?.memberId.orEmpty() + "&lang=" + getAppLanguage()
                        // On firstLoad the visit is tracked as reserved and the web view opens
                        // under the redeem-ticket key; otherwise it is tracked as purchased and
                        // opens under the RSVP key. Both paths pass the same URL and fall back to
                        // an empty event name.
                        if (fragment4.firstLoad) {
                            val data1: HashMap<String, String> = hashMapOf(
                                "s.goal" to "event|reserved",
                                "s.event_name" to (fragment4.viewModel.eventDetail.value!!.subject ?: "")
                            )
                            Analytics2.trackState(AnalyticsPage.EVENT_DETAILS, data1)
                            fragment4.start(WebViewFragment.Factory.newInstance("web_event_redeemm_ticket", uslData))
                        } else {
                            val data2: HashMap<String, String> = hashMapOf(
                                "s.goal" to "event|purchased",
                                "s.event_name" to (fragment4.viewModel.eventDetail.value!!.subject ?: "")
                            )
                            Analytics2.trackState(AnalyticsPage.EVENT_DETAILS, data2)
                            fragment4.start(WebViewFragment.Factory.newInstance("web_event_rsvp", uslData))

                        }
                    }
                }
            }

            else -> {
            }
        }
    }

    /**
     * Maps layout ids of views without binding expressions to their slot in the array mapBindings
     * fills; the constructors read them back by that index, so nsl_eventDetail ends up in os[7],
     * the scroll view handed to ReportBinding.
     */
    companion object {
        val sViewsWithIds: SparseIntArray

        init {
            sViewsWithIds = SparseIntArray()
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

    /**
     * Starts with every bit set; the init block below runs after this initializer and narrows it
     * to 0x10 before the first rebind.
     */
    var dirtyFlags = -1L

    // The tagged views under the names this binding reads; the base class names them by type.
    private val tvLocation get() = textView
    private val clRoot get() = rootLayout
    private val nslContainer get() = textView1
    private val ivBanner get() = textView2
    private val cnEventBg get() = textView5
    private val ivSubTitleName get() = textView7
    /**
     * Both model properties store into the base class fields mHeaderModel and mViewModel rather
     * than keeping their own copy.
     */
    private var headerModel: EventViewModel?
        get() = mHeaderModel
        set(value) { mHeaderModel = value }
    private var viewModel: EventDetailFragment.EventDetailAdapter?
        get() = mViewModel
        /**
         * The setter gets its own JVM name because its default name, setViewModel, would clash
         * with the override above.
         */
        @JvmName("assignViewModel") set(value) { mViewModel = value }
    // The event detail fragment's names for the same views.
    val nestedScrollView get() = scrollView
    val scaleView get() = frameLayout
    val toolbar get() = topBar
    val loggedInView get() = textView7

    /**
     * Each ClickListener carries the source id onClick dispatches on: share 1, phone 2, email 3,
     * enroll 4.
     */
    val emailCallback: ClickListener
    val shareCallback: ClickListener
    val enrollCallback: ClickListener
    val phoneCallback: ClickListener

    /**
     * Maps the root's views into 22 slots and hands the array to the primary constructor.
     */
    constructor(f: DataBindingComponent?, root: View) : this(f, root, mapBindings(f, root, 22, null, sViewsWithIds))

    /**
     * Tags are cleared on the bound views and the root tag is set before the first pass; the
     * callbacks are created here but only attached in executeBindings, which the 0x10 flag and
     * requestRebind schedule.
     */
    init {
        tvLocation.setTag(null)
        clRoot.setTag(null)
        (os[0] as RelativeLayout).setTag(null)
        // os[11] is the v_line view, placed there by sViewsWithIds.
        pointsDivider = os[11] as View
        nslContainer.setTag(null)
        ivBanner.setTag(null)
        cnEventBg.setTag(null)
        ivSubTitleName.setTag(null)
        setRootTag(view)
        shareCallback = ClickListener(this, 1)
        phoneCallback = ClickListener(this, 2)
        emailCallback = ClickListener(this, 3)
        enrollCallback = ClickListener(this, 4)
        synchronized(this) {
            dirtyFlags = 0x10
        }
        requestRebind()
    }

}
