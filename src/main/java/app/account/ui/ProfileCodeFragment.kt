/*
 * Shows a member card built from the AccountBean passed in the arguments under "userData".
 * initView picks the card background and a tier logo from the reward tier and the stored language,
 * sets the QR code margins by screen type, and fills in the member id and name. It then draws a QR
 * code of the member id plus the current time, launches ProfileCodeCountdownCoroutine, and asks
 * the view model for the tier's privileges while a loading dialog shows. binding exists only
 * between onCreateView and onDestroyView, so every binding!! access must happen inside that
 * window.
 */
package app.account.ui

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.drakeet.multitype.MultiTypeAdapter
import app.adapter.ProfileCodeAdapter
import analytics.Analytics2
import analytics.Analytics2.AnalyticsPage.PROFILE_CARD
import app.base.BaseFragment
import app.binding.AdapterHolder
import app.binding.BaseCallback
import app.concierge.GenderCancelAction
import app.device.AppHelpersKt.isTabletLayout
import app.device.AppHelpersKt.isWideScreen
import app.home.DimensionUtils
import app.qrcode.QrCodeEncoder
import extensions.ObjectUtils
import app.viewmodel.PrivilegeObserverAction
import app.viewmodel.ProfileCardPrivilegeContinuation
import app.viewmodel.ProfileCodeViewModel4
import com.melbelix.app.R
import app.databinding.MemberCardBinding
import com.melbelix.app.utils.SharedPrefsHelper
import com.melbelix.baselib.bean.AccountBean
import com.melbelix.baselib.utils.LoadingDialogHelper
import com.melbelix.baselib.utils.ScreenUtils
import kotlinx.coroutines.launch

class ProfileCodeFragment : BaseFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; any binding!! outside that window throws a
     * NullPointerException.
     */
    var binding: MemberCardBinding? = null
    /**
     * Assigned only inside createAdapter through also; reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var rAdapter: MultiTypeAdapter
    val uiHelper = LoadingDialogHelper()
    /**
     * Assigned only when the profile is present, just before loadQrCode reads it, so it stays
     * uninitialized for an account without a profile.
     */
    lateinit var memberId: String
    val viewModel: ProfileCodeViewModel4 by viewModels()

    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * The adapter has a binder only for String items, so any other item type given to rAdapter has
     * no view to render it.
     */
    override fun createAdapter(): AdapterHolder {
        return AdapterHolder(viewModel, ClickListener(), MultiTypeAdapter().also {
            rAdapter = it
            it.register(String::class.java, ProfileCodeAdapter())
        }, 8)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The base class inflates the layout first; the cast then throws ClassCastException if
        // dataBinding is not a MemberCardBinding.
        val root = super.onCreateView(inflater, container, savedInstanceState)
        binding = dataBinding as MemberCardBinding
        return root
    }

    @SuppressLint("SetTextI18n")
    override fun initView(view: View) {
        arguments?.run {
            // The result is cast to a non-null type, so a missing "userData" entry throws here
            // instead of skipping the card.
            val obj = getSerializable("userData") as AccountBean
            if (ObjectUtils.isPresent(obj.profile)) {
                // Tiers match exactly and case-sensitively: a null or unknown tier, or "t4plus" in
                // lower case, gets the crystal background through else.
                when (obj.profile.rewardProfile?.tier) {
                    "T0" -> {
                        binding!!.container.setBackgroundResource(R.drawable.shape_rectangle_crystal)
                    }

                    "T1" -> {
                        binding!!.container.setBackgroundResource(R.drawable.shape_rectangle_opal)
                    }

                    "T2" -> {
                        binding!!.container.setBackgroundResource(R.drawable.shape_rectangle_pearl)
                    }

                    "T3" -> {
                        binding!!.container.setBackgroundResource(R.drawable.shape_rectangle_emerald)
                    }

                    "T4" -> {
                        binding!!.container.setBackgroundResource(R.drawable.shape_rectangle_sapphire)
                    }

                    "T4plus" -> {
                        binding!!.container.setBackgroundResource(R.drawable.shape_rectangle_sapphire_plus)
                    }

                    else -> {
                        binding!!.container.setBackgroundResource(R.drawable.shape_rectangle_crystal)
                    }

                }

                // add tier logo
                when (SharedPrefsHelper.prefs.getString("language", "")) {
                    "zh" -> {
                        when (obj.profile.rewardProfile?.tier) {
                            "T0" -> {
                                binding!!.imageView3.setImageResource(R.drawable.icon_sc_crystal)
                            }

                            "T1" -> {
                                binding!!.imageView3.setImageResource(R.drawable.icon_sc_opal)
                            }

                            "T2" -> {
                                binding!!.imageView3.setImageResource(R.drawable.icon_sc_pearl)
                            }

                            "T3" -> {
                                binding!!.imageView3.setImageResource(R.drawable.icon_sc_emerald)
                            }

                            "T4" -> {
                                binding!!.imageView3.setImageResource(R.drawable.icon_sc_sapphire)
                            }

                            "T4plus" -> {
                                binding!!.imageView3.setImageResource(R.drawable.icon_sc_sapphire_plus)
                            }

                            else -> {
                                binding!!.imageView3.setImageResource(R.drawable.icon_sc_crystal)
                            }
                        }
                    }

                    "tw" -> {
                        when (obj.profile.rewardProfile?.tier) {
                            "T0" -> {
                                binding!!.imageView3.setImageResource(R.drawable.icon_tc_crystal)
                            }

                            "T1" -> {
                                binding!!.imageView3.setImageResource(R.drawable.icon_tc_opal)
                            }

                            "T2" -> {
                                binding!!.imageView3.setImageResource(R.drawable.icon_tc_pearl)
                            }

                            "T3" -> {
                                binding!!.imageView3.setImageResource(R.drawable.icon_tc_emerald)
                            }

                            "T4" -> {
                                binding!!.imageView3.setImageResource(R.drawable.icon_tc_sapphire)
                            }

                            "T4plus" -> {
                                binding!!.imageView3.setImageResource(R.drawable.icon_tc_sapphire_plus)
                            }

                            else -> {
                                binding!!.imageView3.setImageResource(R.drawable.icon_tc_crystal)
                            }
                        }
                    }

                    "en" -> {
                        when (obj.profile.rewardProfile?.tier) {
                            "T0" -> {
                                binding!!.imageView3.setImageResource(R.drawable.icon_en_crystal_update)
                            }

                            "T1" -> {
                                binding!!.imageView3.setImageResource(R.drawable.icon_en_opal_update)
                            }

                            "T2" -> {
                                binding!!.imageView3.setImageResource(R.drawable.icon_en_pearl_update)
                            }

                            "T3" -> {
                                binding!!.imageView3.setImageResource(R.drawable.icon_en_emerald_update)
                            }

                            "T4" -> {
                                binding!!.imageView3.setImageResource(R.drawable.icon_en_sapphire_update)
                            }

                            "T4plus" -> {
                                binding!!.imageView3.setImageResource(R.drawable.icon_en_sapphire_plus_new)
                            }

                            else -> {
                                binding!!.imageView3.setImageResource(R.drawable.icon_en_crystal_update)
                            }
                        }
                    }
                }
                // side margins of the QR code depend on the screen type
                if (isWideScreen(hostActivity())) {
                    val layoutParams =
                        binding!!.imageView2.layoutParams as ConstraintLayout.LayoutParams
                    // The screen width is divided by 15 as an integer, already in pixels: a
                    // width of 1500 gives 100px on both left and right.
                    val margin = ScreenUtils.getScreenWidth(hostActivity) / 15
                    layoutParams.setMargins(margin, 0, margin, 0)
                    // Assigning layoutParams back requests a new layout; changing the margins on
                    // the existing object alone does not.
                    binding!!.imageView2.layoutParams = layoutParams
                } else {
                    if (isTabletLayout(hostActivity())) {
                        val layoutParams =
                            binding!!.imageView2.layoutParams as ConstraintLayout.LayoutParams
                        // 50dp becomes pixels through DimensionUtils and is truncated by toInt, so
                        // fractional pixels are dropped on each side.
                        layoutParams.setMargins(
                            DimensionUtils.toPixels(50F, TypedValue.COMPLEX_UNIT_DIP).toInt(),
                            0, DimensionUtils.toPixels(50F, TypedValue.COMPLEX_UNIT_DIP).toInt(), 0
                        )
                        binding!!.imageView2.layoutParams = layoutParams
                    } else {
                        val layoutParams =
                            binding!!.imageView2.layoutParams as ConstraintLayout.LayoutParams
                        // Phones get a fixed 16dp margin on each side, converted and truncated the
                        // same way as the tablet margin.
                        layoutParams.setMargins(
                            DimensionUtils.toPixels(16F, TypedValue.COMPLEX_UNIT_DIP).toInt(),
                            0, DimensionUtils.toPixels(16F, TypedValue.COMPLEX_UNIT_DIP).toInt(), 0
                        )
                        binding!!.imageView2.layoutParams = layoutParams
                    }
                }

                // The same member id is shown as text and used as the QR content, so memberId must
                // be set before loadQrCode runs.
                binding!!.textView2.text = obj.profile.memberId
                memberId = obj.profile.memberId
                loadQrCode(memberId)
                // The coroutine runs in the view lifecycle scope, so it is cancelled when the view
                // is destroyed and does not outlive binding.
                viewLifecycleOwner.lifecycleScope.launch(
                    block = ProfileCodeCountdownCoroutine(
                        this@ProfileCodeFragment,
                        null
                    )
                )
                // A non-empty first name gives "First Last" with a space; otherwise the Chinese
                // names are joined with no space, last name first, and a null lastNameZh becomes
                // empty.
                if (!obj.profile.firstName.isNullOrEmpty()) {
                    binding!!.textView3.text =
                        "${obj.profile.firstName} ${obj.profile.lastName}"
                } else {
                    binding!!.textView3.text =
                        "${obj.profile.lastNameZh ?: ""}${obj.profile.firstNameZh}"
                }
                if (ObjectUtils.isPresent(obj.profile.rewardProfile) && ObjectUtils.isPresent(obj.profile.rewardProfile.tier)) {
                    // The tier is uppercased before the request: "T4plus" or "t4plus" becomes
                    // "T4_STAR", and "t2" becomes "T2".
                    val localTier =
                        if (obj.profile.rewardProfile.tier.uppercase() == "T4PLUS") {
                            "T4_STAR"
                        } else {
                            obj.profile.rewardProfile.tier.uppercase()
                        }
                    // The dialog is shown through the view model's uiHelper, not the fragment's
                    // own uiHelper field.
                    LoadingDialogHelper.show(
                        viewModel.uiHelper,
                        hostActivity()
                    )
                    // ProfileCardPrivilegeContinuation carries the mapped tier into the request,
                    // and PrivilegeObserverAction gets this fragment and a GenderCancelAction to
                    // act on the response.
                    viewModel.sendBaseResponseRequest(
                        ProfileCardPrivilegeContinuation(viewModel, localTier, null),
                        PrivilegeObserverAction(
                            viewModel,
                            this@ProfileCodeFragment,
                            GenderCancelAction(this@ProfileCodeFragment, 1)
                        )
                    )
                }
                // The page is tracked only when a profile is present, once per initView call.
                Analytics2.AnalyticsTracker.track(
                    PROFILE_CARD, hashMapOf(
                        "s.goal" to "profile_card|profile_card"
                    )
                )
            }
            // The version text is set whenever arguments exist, even without a profile; "8.18.0"
            // is a fixed literal formatted into the resource string.
            binding!!.textView5.text = String.format(
                hostActivity().baseContext.getString(R.string.accountsettings_app_ver),
                "8.18.0"
            )
        }
        // The handler is set even when arguments are null, so clicks work on an empty card.
        binding!!.handler = ClickListener()
    }

    override fun getLayoutId(): Int {
        // BaseFragment inflates this layout, and onCreateView then casts its binding to
        // MemberCardBinding.
        return R.layout.fragment_profile_code_new
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing binding lets the destroyed view hierarchy be collected; the fragment itself can
        // outlive its view.
        binding = null
    }

    fun loadQrCode(memberId: String) {
        // The content is the member id, a "|" and the epoch milliseconds, for example
        // "M123|<millis>", so each call gives a different code. Width and height are both 200dp in
        // pixels, which is 400px at density 2.0.
        val qrImage: Bitmap = QrCodeEncoder.encode(
            (memberId + "|" + System.currentTimeMillis()), TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                200f,
                hostActivity().resources.displayMetrics
            ).toInt(), TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                200f,
                hostActivity().resources.displayMetrics
            ).toInt()
        )
        binding!!.imageView2.setImageBitmap(qrImage)
    }


    /**
     * ClickListener exposes the fragment as a plain Java field so binding code can reach it.
     * createAdapter and initView each create a separate instance.
     */
    open inner class ClickListener : BaseCallback() {
        @JvmField val fragment = this@ProfileCodeFragment
    }

}
