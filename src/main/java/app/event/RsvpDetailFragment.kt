/*
 * Shows an event's RSVP detail: initView reads the event id and type from the arguments, shows or
 * hides the content layout, links scrolling to an icon rotation and a badge scale, sets up the top
 * bar and asks the view model to load the detail, going back if that fails. The binding comes from
 * the base class's dataBinding in onCreateView and is cleared in onDestroyView. initView
 * dereferences it with !!, so it must run between those two calls.
 */
package app.event

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.base.BaseFragment
import app.binding.AdapterHolder
import app.binding.BaseCallback
import app.databinding.FragmentEventDetailBinding2
import androidx.core.widget.NestedScrollView
import app.viewmodel.EventViewModel
import app.viewmodel.rsvpDetail
import com.melbelix.app.R
import com.melbelix.baselib.utils.ScreenUtils

class RsvpDetailFragment : BaseFragment() {

    /**
     * Null outside the view's lifetime, because onDestroyView clears it and the fragment then
     * keeps no reference to the destroyed view hierarchy.
     */
    @JvmField var binding: FragmentEventDetailBinding2?=null

    inner class EventDetailClickHandler: BaseCallback() { @JvmField val fragment = this@RsvpDetailFragment }


    /**
     * Stays empty when there are no arguments or no event_id, and that empty id is still passed to
     * rsvpDetail.
     */
    var eventId = ""

    companion object {

        const val DEFAULT_INDEX = 0

    }


    override fun createAdapter(): AdapterHolder {
        return AdapterHolder(getViewModel(), EventDetailClickHandler())
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Throws ClassCastException if the base class inflated any other binding type.
        binding = dataBinding as FragmentEventDetailBinding2

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    @SuppressLint("SetTextI18n")
    override fun initView(view: View) {
        arguments?.let {
            eventId = it.getString("event_id","")
            val eventType = it.getString("event_type","")
            // The match is case-sensitive, and a missing event_type defaults to an empty string,
            // which hides the content layout.
            if(eventType == "PublicEvent"){
                binding!!.contentLayout.visibility = View.VISIBLE
            }else{
                binding!!.contentLayout.visibility = View.GONE
            }
        }

        binding!!.infoText7.setPadding(ScreenUtils.dpToPx(getHostActivity(),41f),0,ScreenUtils.dpToPx(getHostActivity(),41f),ScreenUtils.dpToPx(getHostActivity(),5f))
        binding!!.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, _, _, _ ->
            binding?.scrollView?.apply {
                val scaleView = this.getScaleView()
                // The scale view is only set further down in initView, after this listener is
                // registered.
                if (scaleView != null) {
                    // For example, scrollY 150 gives a rotation of 150 and a scale of 1 + 150/300
                    // = 1.5. Past 283 nothing is updated, so the last in-range values stay.
                    if (scrollY in 0..283) {
                        binding?.mapIcon2?.rotation = scrollY.toFloat()
                        binding?.badgeLayout2?.scaleX = 1f + (scrollY.toFloat() / 300)
                        binding?.badgeLayout2?.scaleY = 1f + (scrollY.toFloat() / 300)
                    }
                }
            }
        })
        binding!!.scrollView.apply {
            setScaleView(binding!!.badgeLayout)
        }

        binding!!.topBar.setBackIcon2(R.drawable.icon_back_new_desi)
        binding!!.topBar.setTitleVisible(false)
        binding!!.topBar.setBackClickHandler {
            back()
        }

        // An error from the load calls back(), which leaves this screen.
        getViewModel().rsvpDetail(requireHostActivity(), eventId, this, errorCallback = {
            back()
        })
        binding!!.handler = EventDetailClickHandler()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_rsvp_detail
    }

    /**
     * The renamed JVM getter avoids a clash with the explicit getViewModel() below.
     */
    @get:JvmName("viewModelDelegate") private val viewModel by viewModels<EventViewModel>()
    val vm get() = viewModel
    fun getViewModel(): EventViewModel {
        return viewModel
    }

}
