/*
 * Shows the parking locations screen. initView wires the top bar's back action and title and
 * records in the view model whether saved account info exists. It also asks the view model for
 * reward catalogs, with a no-op handler and a profile update handler, and decides whether
 * titleView is visible. Pull-to-refresh goes to ParkingRefreshListener, and the layout's listener
 * is a LocationListConfig that exposes this fragment to the list's callbacks. showPage and
 * getLocationActivity let those callers open pages and reach the host activity. The binding exists
 * only between onCreateView and onDestroyView.
 */
package app.parking

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.account.BackPressAction
import app.account.NoOpAction
import app.account.ui.ProfileUpdateHandler
import app.base.BaseFragment
import app.binding.AdapterHolder
import app.binding.BaseCallback
import app.device.AppHelpersKt.getUserTier
import app.home.ServerLocationAdapter
import app.refresh.ParkingRefreshListener
import extensions.ObjectUtils
import app.viewmodel.CarParkingViewModel
import com.melbelix.app.R
import app.databinding.ServerLocationBindingImpl
import com.melbelix.app.utils.SharedPrefsHelper
import com.melbelix.baselib.bean.AccountBean

class ParkingLocationTabFragment : BaseFragment() {

    val viewModel: CarParkingViewModel by viewModels()
    lateinit var adapter: ServerLocationAdapter
    @JvmField var binding: ServerLocationBindingImpl? = null

    override fun createAdapter(): AdapterHolder {
        val config = LocationListConfig()
        return AdapterHolder(viewModel, config)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Keeps the base class's binding under its generated implementation type so the top bar,
        // titleView and refreshLayout can be reached.
        binding = dataBinding as ServerLocationBindingImpl
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun initView(view: View) {
        binding!!.topBar.setBackClickHandler(
            BackPressAction(
                this,
                1
            )
        )
        binding!!.topBar.setTitleVisible(true)
        binding!!.topBar.setTitleText(
            "",
            hostActivity().baseContext.getString(R.string.parking_title),
            false
        )
        // loggedIn is true when the AccountBean stored under "user_info" is not empty by
        // ObjectUtils.isEmpty.
        viewModel.loggedIn.value = !ObjectUtils.isEmpty(
            SharedPrefsHelper.loadValue(
                AccountBean::class.java,
                "user_info"
            )
        )
        viewModel.fetchRewardCatalogs(
            this,
            hostActivity(),
            NoOpAction(1),
            ProfileUpdateHandler(this, 2)
        )

        // The same stored account is read again. When it is present, titleView is hidden and the
        // tier is not consulted.
        if (!ObjectUtils.isEmpty(
                SharedPrefsHelper.loadValue(
                    AccountBean::class.java,
                    "user_info"
                )
            )
        ) {
            binding!!.titleView.visibility = View.GONE
        } else {
            // A null or empty tier is treated as "T0". Only "T4" and "T4plus" show titleView, T0
            // to T3 hide it, and any other value leaves its visibility unchanged.
            val userTier =
                if (getUserTier().isNullOrEmpty()) "T0"
                else getUserTier()
            when (userTier) {
                "T0" -> {
                    binding!!.titleView.visibility = View.GONE
                }

                "T1" -> {
                    binding!!.titleView.visibility = View.GONE
                }

                "T2" -> {
                    binding!!.titleView.visibility = View.GONE
                }

                "T3" -> {
                    binding!!.titleView.visibility = View.GONE
                }

                "T4", "T4plus" -> {
                    binding!!.titleView.visibility = View.VISIBLE
                }
            }
        }

        binding!!.refreshLayout.setOnRefreshListener(
            ParkingRefreshListener(this))
        // A new LocationListConfig is created here, separate from the one passed in createAdapter;
        // both refer to this fragment.
        binding!!.setListener(LocationListConfig())
    }

    override fun getLayoutId(): Int = R.layout.fragment_parking_location_tab

    companion object {
        const val DEFAULT_TYPE = 0
    }

    /** Opens page (a parking web page) over the parking screens. */
    fun showPage(page: app.account.ui.WebFragment) = start(page)

    /** The activity the location list's actions (directions, dialogs) use. */
    fun getLocationActivity(): base.HostActivity = hostActivity()

    // List Adapter config callbacks
    inner class LocationListConfig : BaseCallback() {
        // Gives the list's callbacks a direct reference to the owning fragment.
        @JvmField val fragment = this@ParkingLocationTabFragment
    }
}
