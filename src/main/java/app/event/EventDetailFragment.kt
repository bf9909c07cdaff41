/*
 * Shows one event's details. newInstance stores the event id in the arguments, and onCreateView
 * takes the base fragment's data binding. initView reads the id back, wires scroll, zoom and back
 * handling, shows the logged-in section only for a valid stored account, and sends the detail
 * request behind a loading dialog. The binding is held from onCreateView until onDestroyView sets
 * it to null. initView dereferences it with !!, so it throws outside that window.
 */
package app.event

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.account.ui.ResultHandler
import app.binding.AdapterHolder
import app.binding.BaseCallback
import app.databinding.FragmentEventDetailBinding
import app.viewmodel.EventDetailContinuation
import app.viewmodel.EventDetailHandler
import app.viewmodel.EventViewModel
import com.melbelix.app.R
import com.melbelix.app.utils.SharedPrefsHelper
import com.melbelix.baselib.bean.AccountBean
import com.melbelix.baselib.utils.LoadingDialogHelper
import app.base.BaseFragment
import extensions.ObjectUtils

class EventDetailFragment : BaseFragment() {
    @JvmField var binding: FragmentEventDetailBinding? = null
    val viewModel: EventViewModel by viewModels()
    /**
     * This is filled from the "event_id" argument in initView. If the arguments or the key are
     * absent, it stays an empty string.
     */
    private var eventId = ""
    @JvmField var firstLoad = true

    companion object Factory {

        const val INITIAL_STATE = 0

        /**
         * The id travels in the arguments Bundle under "event_id", which is the key initView
         * reads.
         */
        fun newInstance(eventId: String): EventDetailFragment {
            val args = Bundle()
            args.putString("event_id", eventId)
            val fragment = EventDetailFragment()
            fragment.arguments = args
            return fragment
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // The cast throws ClassCastException if dataBinding is of another type.
        binding = dataBinding as FragmentEventDetailBinding
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    @SuppressLint("SetTextI18n")
    override fun initView(view: View) {
        arguments?.let {
            eventId = it.getString("event_id", "")
        }
        val binding = this.binding!!
        with(binding) {
            // The scroll listener gets this fragment, and the scroll view is given scaleView to
            // work with.
            nestedScrollView.setOnScrollChangeListener(EventScrollListener(this@EventDetailFragment))
            nestedScrollView.setScaleView(scaleView)
            toolbar.setBackIcon2(R.drawable.icon_back_new_desi)
            toolbar.setTitleVisible(false)
            toolbar.setBackClickHandler(EventBackClickListener(this@EventDetailFragment))
            if (ObjectUtils.isAccountValid(SharedPrefsHelper.loadValue(AccountBean::class.java, "user_info"))) {
                loggedInView.visibility = View.VISIBLE
            } else {
                loggedInView.visibility = View.GONE
            }
            val activity = hostActivity
            val resultHandler = ResultHandler(this@EventDetailFragment, 2)
            // The loading dialog is shown before the request is sent. The request pairs a
            // continuation carrying the event id with a handler that receives the fragment and the
            // result handler.
            LoadingDialogHelper.show(viewModel.uiHelper, activity)
            viewModel.sendBaseResponseRequest(
                EventDetailContinuation(viewModel, eventId, null),
                EventDetailHandler(viewModel, this@EventDetailFragment, resultHandler)
            )
            // A fresh EventDetailAdapter is set here, separate from the one createAdapter builds.
            setViewModel(EventDetailAdapter())
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_event_detail
    }

    override fun createAdapter(): AdapterHolder {
        return AdapterHolder(viewModel, EventDetailAdapter())
    }

    /**
     * Exposes the enclosing fragment as a field, so code holding the callback can reach it.
     */
    inner class EventDetailAdapter : BaseCallback() { @JvmField val fragment = this@EventDetailFragment }

}
