/*
 * Runs a page where the user enters a new phone number and picks its country code. Each text
 * change tints the divider and, once suppressValidation is false, checks the number's length;
 * picking a country re-checks it at once. The check stores its verdict in the view model's
 * isLoading. The binding exists only between onCreateView and onDestroyView, so every path that
 * uses binding!! must run while the view is alive. When a later step reports result 10001, the
 * page forwards the country and phone, then closes.
 */
package app.account.ui

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import app.base.BaseFragment
import app.binding.AdapterHolder
import app.binding.BaseCallback
import app.callback.NavigationAction
import app.device.AppHelpersKt.showCountryCodeDialog
import app.pointhistory.AccountHandler
import extensions.ObjectUtils
import app.viewmodel.UpdatePhoneViewModel
import app.viewmodel.RegisterViewModel6
import com.melbelix.app.R
import com.melbelix.app.activity.MainActivity
import app.databinding.UpdatePhoneBinding
import com.melbelix.app.utils.SharedPrefsHelper
import com.melbelix.baselib.bean.PickList

class UpdatePhoneFragment : BaseFragment() {
    /**
     * Holds the selected country code without a "+". It starts at "852", is replaced by the
     * picker, and picks the length rule in validatePhoneNumber.
     */
    @JvmField
    var countryCode: String = "852"
    /**
     * While true, typing never calls validatePhoneNumber; the country picker validates regardless
     * of this flag.
     */
    @JvmField var suppressValidation: Boolean = true
    /**
     * Nullable so the view can be released in onDestroyView; it is valid only between onCreateView
     * and onDestroyView.
     */
    @JvmField var binding: UpdatePhoneBinding? = null
    /**
     * The JVM name keeps this delegate's getter apart from the explicit getPhoneViewModel() below.
     */
    @get:JvmName("phoneViewModelDelegate") private val phoneViewModel: UpdatePhoneViewModel by viewModels()
    val verifyViewModel: RegisterViewModel6 by viewModels()
    /**
     * Filled in initView; onSelectCountry reads it, so the picker must not open before initView
     * has run.
     */
    lateinit var pickList: PickList

    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Bundle?) {
        super.onFragmentResult(requestCode, resultCode, data)
        when {
            // The same code is sent on with the country and phone copied from the incoming bundle,
            // and a missing bundle or key yields null values. Other result codes are ignored.
            resultCode == 10001 -> {
                sendResult(
                    10001, bundleOf(
                        "update_phone_phone_country" to data?.getString("update_phone_phone_country"),
                        "update_phone_phone" to data?.getString("update_phone_phone")
                    )
                )
                hostActivity().onBackPressed()
            }
        }
    }

    override fun createAdapter(): AdapterHolder {
        return AdapterHolder(getPhoneViewModel(), CountryPickerAction())
    }

    override fun getLayoutId(): Int {
      return  R.layout.fragment_update_phone

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = super.onCreateView(inflater, container, savedInstanceState)
        // It is read after super.onCreateView so it belongs to the view just created; the cast
        // throws if the bound layout is not an UpdatePhoneBinding.
        binding = dataBinding as UpdatePhoneBinding

        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A later binding!! after this point throws until the view is created again.
        binding = null
    }

    override fun initView(rootView: View) {
        // The cast throws if the host is any activity other than MainActivity.
        verifyViewModel.activity = hostActivity() as MainActivity
        binding!!.apply {
            topBar.setTitleVisible(true)
            topBar.setTitleText(
                "", hostActivity().baseContext
                    .getString(R.string.update_phone_verification_title), false
            )
            topBar.setBackClickHandler(
                NavigationAction(
                    this@UpdatePhoneFragment,
                    1
                )
            )
            pickList =
                SharedPrefsHelper.loadValue(
                    PickList::class.java,
                    "pickList"
                )
            etMobileNum.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {

                }

                override fun afterTextChanged(s: Editable?) {
                    s?.let {
                        // Validation runs only for a non-null text and only when
                        // suppressValidation is false.
                        if (!suppressValidation) validatePhoneNumber(
                            this@UpdatePhoneFragment
                        )
                    }
                    // Any text gives the solid "#EDD0A0" line; an empty field falls back to
                    // translucent black.
                    if (s?.isNotEmpty() == true) {
                        binding!!.divider.setBackgroundColor(
                            Color.parseColor(
                                "#EDD0A0"
                            )
                        )
                    } else {
                        binding!!.divider.setBackgroundColor(
                            Color.parseColor(
                                "#66000000"
                            )
                        )
                    }
                }
            })

            ObjectUtils.watchInput(
                etMobileNum,
                ConstantUnitAction(),
                BackgroundDimAction(
                    this@UpdatePhoneFragment,
                    0
                )
            )
            setPresenter(CountryPickerAction())
        }
    }

    fun getPhoneViewModel(): UpdatePhoneViewModel {
        return phoneViewModel
    }

    inner class CountryPickerAction : BaseCallback() {
        @JvmField val owner = this@UpdatePhoneFragment

        @SuppressLint("SetTextI18n")
        fun onSelectCountry() {
            val activity = hostActivity()
            showCountryCodeDialog(
                activity,
                "selectCountryCode",
                pickList.phoneCountryCode,
                AccountHandler(2)
            ) {
                // A null selection leaves the label, code and verdict unchanged.
                it?.let {
                    // The picker hands on the code's value ("852"); its label is that value after a "+".
                    binding!!.titleText.text = "+$it"
                    countryCode = it
                    // It re-checks immediately, because a number that fitted the old country may
                    // not fit the new one, e.g. 8 characters switching from "852" to "86".
                    validatePhoneNumber(this@UpdatePhoneFragment)
                }
            }
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
        // Flags the number as invalid when its length does not fit the selected country code;
        // returns true when it is invalid.
        @JvmStatic
        fun validatePhoneNumber(fragment: UpdatePhoneFragment): Boolean {
            // The error message is written before the check on every call, whatever the outcome.
            fragment.binding!!.subtitleText.text =
                fragment.hostActivity().baseContext.getString(R.string.update_phone_verification_error_message)
            // "852" and "853" need exactly 8 characters, "86" exactly 11, and any other code at
            // least 8. For example, code "86" with 8 characters gives 8 != 11, which sets
            // isLoading to true and returns true. The count is of characters, not digits.
            when (fragment.countryCode) {
                "852", "853" -> if (fragment.binding!!.etMobileNum.text.length != 8
                ) {
                    fragment.getPhoneViewModel().isLoading.value = true
                    return true
                } else {
                    fragment.getPhoneViewModel().isLoading.value = false
                    return false
                }
                "86" -> if (fragment.binding!!.etMobileNum.text.length != 11
                ) {
                    fragment.getPhoneViewModel().isLoading.value = true
                    return true
                } else {
                    fragment.getPhoneViewModel().isLoading.value = false
                    return false
                }
                else -> if (fragment.binding!!.etMobileNum.text.length < 8
                ) {
                    fragment.getPhoneViewModel().isLoading.value = true
                    return true
                } else {
                    fragment.getPhoneViewModel().isLoading.value = false
                    return false
                }
            }
        }
    }
}
