/*
 * Shows the user's car plates in a list backed by CardPlateViewModel, with an add button in the
 * top bar's right slot. The base fragment first calls createAdapter to get an AdapterHolder that
 * ties the view model, a data source and a MultiTypeAdapter rendering CarPlatesBean rows. It then
 * inflates the layout and calls initView. initView wires the top bar, sets the empty-list text,
 * starts the load through viewModel.launchUi and logs a page view.
 */
package app.account.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.fragment.app.viewModels
import app.adapter.CarPlateItemDelegate
import com.drakeet.multitype.MultiTypeAdapter
import analytics.Analytics2
import app.base.BaseFragment
import app.binding.AdapterHolder
import app.binding.BaseCallback
import app.viewmodel.CardPlateViewModel
import com.melbelix.app.R
import com.melbelix.app.activity.MainActivity
import app.databinding.CarPlateListBinding
import com.melbelix.baselib.bean.CarPlatesBean
import java.util.Locale

class CarPlatesFragment : BaseFragment() {
    override fun getLayoutId(): Int = R.layout.fragment_car_plates
    /**
     * Assigned in onCreateView and cleared in onDestroyView, so the binding!! reads below hold
     * only while the view exists.
     */
    @JvmField var binding: CarPlateListBinding? = null
    private lateinit var rAdapter: MultiTypeAdapter
    val viewModel: CardPlateViewModel by viewModels()
    @JvmField var plateCount = 0
    /**
     * rAdapter is lateinit and is only usable after this has run; CarPlatesBean items are drawn by
     * CarPlateItemDelegate.
     */
    override fun createAdapter(): AdapterHolder {
        rAdapter = MultiTypeAdapter().apply {
            register(CarPlatesBean::class.java, CarPlateItemDelegate())
        }
        return AdapterHolder(viewModel, CarPlatesDataSource(), rAdapter)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // The base class inflates getLayoutId into dataBinding; this cast expects that layout to
        // generate CarPlateListBinding.
        binding = dataBinding as CarPlateListBinding
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    @SuppressLint("SetTextI18n")
    override fun initView(view: View) {
        // Throws ClassCastException if the host activity is not MainActivity.
        viewModel.mainActivity = requireActivity() as MainActivity
        binding!!.topBar.setBackClickHandler(CallbackRouter(this, 0))
        binding!!.topBar.setTitleVisible(true)
        binding!!.topBar.setTitleText(
            requireActivity().baseContext.getString(R.string.car_plates_title_1),
            requireActivity().baseContext.getString(R.string.car_plates_title_2),
            false
        )
        // Add button in the right slot of the top bar
        val topBar = binding!!.topBar
        val addClickListener = PlateAddClickListener(this)
        val rightItem = topBar.findViewById<ImageView>(R.id.CommonTopBar_rightItem)
        rightItem.setImageResource(R.drawable.icon_add_car)
        // The icon and its container copy the top bar's current visibility, so they appear only
        // when the bar itself is shown.
        rightItem.visibility = topBar.visibility
        val rightItemContainer =
            topBar.findViewById<RelativeLayout>(R.id.CommonTopbar_rightItemContainer)
        rightItemContainer.visibility = topBar.visibility
        rightItemContainer.setOnClickListener(addClickListener)
        with(binding!!.textSecondary) {
            // Locale.ROOT keeps the upper-casing the same on every device language, for example
            // Turkish dotted and dotless i.
            text = requireActivity().baseContext.getString(R.string.car_plates_error_nocarplate)
                .uppercase(Locale.ROOT)
        }
        viewModel.launchUi(this@CarPlatesFragment, PlatesCallback(this@CarPlatesFragment, 0))
        val params: HashMap<String, String> = HashMap<String, String>().apply {
            put("s.goal", "setting|car_plate_mgnt")
        }
        Analytics2.AnalyticsTracker.track(Analytics2.AnalyticsPage.ACCOUNT_SETTING_CAR_PLATE, params)
    }

    inner class CarPlatesDataSource : BaseCallback()
}
