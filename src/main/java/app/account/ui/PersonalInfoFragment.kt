/*
 * Shows and edits the signed-in member's personal information and sends the edited details back to
 * the account service. Views come from data binding and are held in `binding` only between
 * `onCreateView` and `onDestroyView`. `initView` starts the account fetch, loads the stored pick
 * lists and attaches focus-aware underline colouring and email checks to the input fields. The
 * `Actions` callbacks open the country, title and phone pickers and run `submitForm`. `submitForm`
 * validates the form in a fixed order and turns the fields into a `RegisterAccountRequestBean`
 * sent as JSON. When mandatory fields are still missing, leaving the screen logs the user out and
 * restarts `MainActivity`.
 */
package app.account.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.melbelix.app.R
import com.melbelix.app.activity.MainActivity
import com.melbelix.app.utils.SharedPrefsHelper
import com.melbelix.baselib.bean.AccountBean
import com.melbelix.baselib.bean.PickList
import com.melbelix.baselib.bean.RegisterAccountRequestBean
import app.databinding.RegistrationStep3Binding
import app.dialog.ConfirmDialog2
import app.viewmodel.ProfileCodeViewModel
import app.wallet.filter.AccountConsentHandler
import app.wallet.filter.ContentHandler
import app.wallet.filter.ProfileDataHandler
import app.concierge.ConciergeAction
import app.alralor.detail.DispatchedConsumer
import app.device.AppHelpersKt.showCountryCodeDialog
import app.binding.AdapterHolder
import app.binding.BaseCallback
import analytics.Analytics2
import app.base.BaseFragment
import extensions.ObjectUtils
import java.util.HashMap

/**
 * Form state such as country, title, language, age range and birth month/day lives in plain fields
 * that `submitForm` reads when it builds the request.
 */
class PersonalInfoFragment : BaseFragment() {
    companion object { const val RESULT_NONE = 0 }
    /**
     * Null outside the view lifecycle, and every access uses `!!`, so any callback that runs after
     * `onDestroyView` throws instead of touching stale views.
     */
    @JvmField var binding: RegistrationStep3Binding? = null
    val viewModel: ProfileCodeViewModel by viewModels()
    @JvmField var country: String = ""
    @JvmField var pickList: PickList? = null
    @JvmField var language: String = ""
    @JvmField var ageRange: String = ""
    @JvmField var title: String = ""
    @JvmField var birthMonth: Int = 0
    @JvmField var birthDay: Int = 0
    /**
     * Both `lateinit` values are read by `submitForm`, so they must be assigned before it runs or
     * Kotlin throws `UninitializedPropertyAccessException`; in this class `phoneCountry` is only
     * set from a non-null phone-update result.
     */
    lateinit var phoneCountry: String
    lateinit var info: AccountBean
    /**
     * Comes from the fragment arguments in `initView` and decides whether back navigation is
     * blocked by the logout warning.
     */
    @JvmField var shouldCheckMandatoryField = false

    override fun getLayoutId(): Int {
        return R.layout.fragment_personinfo_new
    }

    /**
     * Returning true consumes the back press while the warning dialog is shown; confirming logs
     * out and cancelling leaves the user on this screen with nothing changed.
     */
    override fun onBackPressedSupport(): Boolean {
        if (shouldCheckMandatoryField) {
            ConfirmDialog2(
                getHostActivity(),
                getHostActivity().baseContext.getString(R.string.personal_information_not_yet_updated_warning),
                object : ConfirmDialog2.DialogCallback {
                    override fun onConfirm() {
                        logoutAndRestart()
                    }

                    override fun cancel() {}
                }
            ).show()
            return true
        } else {
            // Without the mandatory-field flag, back is handled by the base class and false is
            // returned.
            super.onBackPressedSupport()
            return false
        }
    }

    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Bundle?) {
        super.onFragmentResult(requestCode, resultCode, data)
        // Result delivered by the phone update screen
        if (resultCode == 10001) {
            val phoneCountry =
                data?.getString("update_phone_phone_country")
            val phone = data?.getString("update_phone_phone")

            // The country is stored in both the view model and `phoneCountry` only when present,
            // so a result without a country keeps the previous value.
            if (phoneCountry != null) {
                viewModel.address.setValue(phoneCountry)
                this.phoneCountry = phoneCountry
            }
            binding!!.etPhone.setText(phone)
        }
    }

    override fun createAdapter(): AdapterHolder {
        return AdapterHolder(viewModel, Actions())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // The cast depends on `super.onCreateView` having already inflated and set `dataBinding`,
        // so it must come after that call.
        binding = dataBinding as RegistrationStep3Binding
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here lets the views be released while the fragment instance stays
        // alive.
        binding = null
    }

    @SuppressLint("SetTextI18n")
    override fun initView(view: View) {
        binding!!.topBar.setBackClickHandler(ViewActionTask(this, 0))
        binding!!.topBar.setTitleVisible(true)
        binding!!.topBar.setTitleText(
            getHostActivity().baseContext.getString(R.string.personal_information_title_1),
            getHostActivity().baseContext.getString(R.string.personal_information_title_2),
            false
        )

        val arguments = arguments
        // With no arguments the flag keeps its default of false, so back navigation is never
        // blocked.
        if (arguments != null) {
            shouldCheckMandatoryField =
                arguments.getBoolean("shouldCheckMandatoryField", false)
        }

        // May be null when nothing was saved under "pickList"; the country and title pickers then
        // do nothing.
        pickList = SharedPrefsHelper.loadValue(PickList::class.java, "pickList")

        viewModel.fetchAccount(
            this,
            getHostActivity(),
            ProfileDataHandler(this, 1),
            AccountConsentHandler(this, 1)
        )
        // Any edit hides the email error, and the underline turns gold (d4a962) while text is
        // present or grey (9E9E9E) once cleared, but only while the field has focus, so
        // programmatic `setText` on an unfocused field leaves the colour alone.
        binding!!.etEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                binding!!.tvEmailError.visibility = View.GONE
                if (p0 != null && p0.isNotEmpty()) {
                    if (binding!!.etEmail.hasFocus()) {
                        binding!!.lineEmail.setBackgroundColor(
                            ObjectUtils.getColor(
                                R.color.color_d4a962,
                                this
                            )
                        )
                    }
                } else {
                    if (binding!!.etEmail.hasFocus()) {
                        binding!!.lineEmail.setBackgroundColor(
                            ObjectUtils.getColor(
                                R.color.color_9E9E9E,
                                this
                            )
                        )
                    }
                }
            }
        })

        // The first lambda makes the underline gold whenever the field has focus; the second makes
        // it grey only when the field is empty, so a filled field keeps its gold line.
        ObjectUtils.watchInput(
            binding!!.etEmail, {
                if (binding!!.etEmail.hasFocus()) {
                    binding!!.lineEmail.setBackgroundColor(
                        ObjectUtils.getColor(
                            R.color.color_d4a962
                            , this
                        )
                    )
                }

            }, {
                if (binding!!.etEmail.text.isEmpty()) {
                    binding!!.lineEmail.setBackgroundColor(
                        ObjectUtils.getColor(
                            R.color.color_9E9E9E,
                            this
                        )
                    )
                }
            })

        // Same gold and grey underline rule as the email field, but this field has no error label
        // to hide.
        binding!!.etCreditCard.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                val editTextLength = p0?.length ?: 0
                if (editTextLength > 0) {
                    if (binding!!.etCreditCard.hasFocus()) {
                        binding!!.lineCreditCard.setBackgroundColor(
                            ObjectUtils.getColor(
                                R.color.color_d4a962,
                                this
                            )
                        )
                    }
                } else {
                    if (binding!!.etCreditCard.hasFocus()) {
                        binding!!.lineCreditCard.setBackgroundColor(
                            ObjectUtils.getColor(
                                R.color.color_9E9E9E,
                                this
                            )
                        )
                    }
                }
            }
        })

        ObjectUtils.watchInput(
            binding!!.etCreditCard,
            {
                if (binding!!.etCreditCard.hasFocus()) {
                    binding!!.lineCreditCard.setBackgroundColor(
                        ObjectUtils.getColor(
                            R.color.color_d4a962,
                            this
                        )
                    )
                }
            }, {
                // The extra `isEnabled` check leaves a disabled credit-card field's underline
                // unchanged even when it is empty.
                if (binding!!.etCreditCard.isEnabled &&
                    binding!!.etCreditCard.text.toString().isEmpty()
                ) {
                    binding!!.lineCreditCard.setBackgroundColor(
                        ObjectUtils.getColor(
                            R.color.color_9E9E9E,
                            this
                        )
                    )
                }
            })

        // Unlike the main email, this field is checked on every change: non-empty text that fails
        // `isValidEmail` shows its error at once, and clearing the field hides it, because the
        // address is optional.
        binding!!.etCentricityEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                val editTextLength = s?.length ?: 0
                if (editTextLength > 0) {
                    if (binding!!.etCentricityEmail.hasFocus()) {
                        binding!!.lineCentricityEmail.setBackgroundColor(
                            ObjectUtils.getColor(
                                R.color.color_d4a962,
                                this
                            )
                        )
                    }
                    if (ObjectUtils.isValidEmail(s.toString())) {
                        binding!!.tvCentricityEmailError.visibility = View.GONE
                    } else {
                        binding!!.tvCentricityEmailError.visibility = View.VISIBLE
                    }
                } else {
                    if (binding!!.etCentricityEmail.hasFocus()) {
                        binding!!.lineCentricityEmail.setBackgroundColor(
                            ObjectUtils.getColor(
                                R.color.color_9E9E9E,
                                this
                            )
                        )
                    }
                    binding!!.tvCentricityEmailError.visibility = View.GONE
                }
            }
        })

        ObjectUtils.watchInput(
            binding!!.etCentricityEmail, {
                if (binding!!.etCentricityEmail.hasFocus()) {
                    binding!!.lineCentricityEmail.setBackgroundColor(
                        ObjectUtils.getColor(
                            R.color.color_d4a962,
                            this
                        )
                    )
                }
            }, {
                if (binding!!.etCentricityEmail.text.isEmpty()) {
                    binding!!.lineCentricityEmail.setBackgroundColor(
                        ObjectUtils.getColor(
                            R.color.color_9E9E9E,
                            this
                        )
                    )
                }
            })
        // Horizontal scrolling keeps long first and last names on one line, where they scroll
        // instead of wrapping.
        binding!!.etFirstName.movementMethod = ScrollingMovementMethod.getInstance()
        binding!!.etFirstName.setHorizontallyScrolling(true)
        binding!!.etLastName.movementMethod = ScrollingMovementMethod.getInstance()
        binding!!.etLastName.setHorizontallyScrolling(true)
        // Starts hidden so the error only appears after the user types or submits an invalid
        // address.
        binding!!.tvCentricityEmailError.visibility = View.GONE

        val trackProps = HashMap<String, String>()
        trackProps["s.goal"] = "setting|personal_information"
        Analytics2.track(Analytics2.AnalyticsPage.ACCOUNT_SETTING_PERSONAL_INFO, trackProps)

        // This is a separate `Actions` instance from the one in `createAdapter`; both are inner
        // objects and read the same fragment fields.
        binding!!.setFormHandler(Actions())
    }

    /**
     * Clears the stored names, tokens and linked social IDs (user info and rate are set to null),
     * then finishes the host activity and opens a fresh `MainActivity`.
     */
    fun logoutAndRestart() {
        SharedPrefsHelper.saveValue("", "user_lastName")
        SharedPrefsHelper.saveValue("", "user_first_name")
        SharedPrefsHelper.saveValue("", "user_refresh_token_to_refresh")
        SharedPrefsHelper.saveValue("", "user_facebook_id")
        SharedPrefsHelper.saveValue("", "user_open_id")
        SharedPrefsHelper.saveValue("", "user_union_id")
        SharedPrefsHelper.saveValue("", "user_instagram_id")
        SharedPrefsHelper.saveValue(null, "user_info")
        SharedPrefsHelper.saveValue("", "user_account_token")
        SharedPrefsHelper.saveValue(null, "userRate")
        getHostActivity().finish()
        startActivity(Intent(getHostActivity(), MainActivity::class.java))
    }

    /**
     * Changes the hint text, hides the profile-only views, shows the registration views and
     * enables the birthday field.
     */
    fun showRegistrationLayout() {
        binding!!.tvFormHint.setText(R.string.member_registration_new_correct_details)
        binding!!.viewProfileOnly.visibility = View.GONE
        binding!!.tvBirthday.setText(R.string.personal_information_birthday_hint)
        binding!!.viewRegistrationOnly.visibility = View.VISIBLE
        binding!!.viewRegistrationExtra.visibility = View.VISIBLE
        binding!!.tvBirthday.isEnabled = true
    }

    /**
     * Inner class, so every callback reads and writes the enclosing fragment's current form state
     * directly.
     */
    inner class Actions : BaseCallback() {
        @JvmField val fragment = this@PersonalInfoFragment
       fun pickCountry(){
            // Does nothing when the pick list or its country entries are missing, so the user gets
            // no feedback in that case.
            if(pickList != null && pickList!!.country != null) {
                val title =
                    ObjectUtils.getString(R.string.registration_select_country_hint, this)
                showCountryCodeDialog(
                    this@PersonalInfoFragment.getHostActivity(),
                    title,
                    pickList!!.country,
                    ContentHandler(this@PersonalInfoFragment, 1),
                    ConciergeAction(this@PersonalInfoFragment, 1)
                )
            }
        }
        /**
         * Opens the same selection dialog as `pickCountry`, with an empty heading and the title
         * entries.
         */
        fun pickTitle(){
            if (pickList != null && pickList!!.title != null) {
                showCountryCodeDialog(
                    this@PersonalInfoFragment.getHostActivity(),
                    "",
                    pickList!!.title,
                    ResultHandler(this@PersonalInfoFragment, 0),
                    DispatchedConsumer(this@PersonalInfoFragment, 1)
                )
            }
        }
        fun openUpdatePhone(){
            // The phone screen gets an empty bundle; its answer comes back through
            // `onFragmentResult` under code 10001.
            val bundle = Bundle()
            val fragment = UpdatePhoneFragment()
            fragment.setArguments(bundle)
            this@PersonalInfoFragment.startFragmentForResult(fragment, 10001)
        }

        /**
         * Checks run in a fixed order and each failure shows only its own error and stops. First
         * name, last name and phone are required, and if any is empty the method returns without
         * showing an error. Example: "Ann", "", "5551234" sends nothing and shows nothing. Next
         * the email must be present and valid, the work email valid if given, and the country text
         * non-empty.
         */
        fun submitForm(){
            val firstName: String = binding!!.etFirstName.text.toString()
            val lastName: String = binding!!.etLastName.text.toString()
            val inputPhone: String = binding!!.etPhone.text.toString().trim()
            val isGotName = firstName.isNotEmpty() && lastName.isNotEmpty()
            val isGotPhone = inputPhone.isNotEmpty()
            if (isGotName && isGotPhone) {
                // The email length is checked on the untrimmed text, but validity on the trimmed
                // text, so "  " passes the required check and then fails as an incorrect address.
                if (binding!!.etEmail.text.length == 0) {
                    binding!!.tvEmailError.text =
                        this@PersonalInfoFragment.getHostActivity().baseContext.getString(R.string.personal_information_required)
                    binding!!.tvEmailError.visibility = View.VISIBLE
                    return
                } else if (binding!!.etEmail.text.length > 0) {
                    if (!ObjectUtils.isValidEmail(
                            binding!!.etEmail.text.toString().trim()
                        )
                    ) {
                        binding!!.tvEmailError.text =
                            this@PersonalInfoFragment.getHostActivity().baseContext.getString(R.string.personal_information_email_incorrect)
                        binding!!.tvEmailError.visibility = View.VISIBLE
                        return
                    }
                }
                if (binding!!.etCentricityEmail.text.length > 0 && !ObjectUtils.isValidEmail(
                        binding!!.etCentricityEmail.text.toString().trim()
                    )
                ) {
                    binding!!.tvCentricityEmailError.visibility = View.VISIBLE
                    return
                }
                if (binding!!.tvCountry.text.toString().trim().isEmpty()) {
                    binding!!.tvRequiredFieldError.visibility = View.VISIBLE
                    return
                }
                // Reached only when every check passed, so all three error labels are cleared
                // before the request is built.
                binding!!.tvRequiredFieldError.visibility = View.GONE
                binding!!.tvEmailError.visibility = View.GONE
                binding!!.tvCentricityEmailError.visibility = View.GONE

                val requestBean = RegisterAccountRequestBean()
                requestBean.phoneNumber =
                    binding!!.etPhone.text.toString().trim()
                requestBean.phoneCountry = phoneCountry
                // Password and place of residence are sent as empty strings, and terms consent is
                // always true.
                requestBean.password = ""
                requestBean.title = title
                requestBean.firstName = firstName
                requestBean.setLastName(lastName)
                // Birth month and day are sent only when a month was chosen, meaning greater than
                // 0. The default 0 leaves both out, and the day is sent as stored, without its own
                // check.
                if (birthMonth > 0) {
                    requestBean.setBirthMonth(birthMonth)
                    requestBean.setBirthDay(birthDay)
                }

                requestBean.isTncConsent = true
                requestBean.email =
                    binding!!.etEmail.text.toString().trim()
                requestBean.workEmail =
                    binding!!.etCentricityEmail.text.toString().trim()
                requestBean.ageRange = ageRange
                requestBean.placeOfResidence = ""
                requestBean.facebookId =
                    SharedPrefsHelper.prefs.getString("user_facebook_id", "")
                requestBean.country = country
                // Only the first WeChat identity is used; it is attached only if its openId is
                // non-empty, while a missing unionId becomes "".
                if (!info.profile.wechatIdentity.isNullOrEmpty()) {
                    val wechatIdentity = RegisterAccountRequestBean.WechatIdentityBean()
                    wechatIdentity.appName = "HKL_APP"
                    wechatIdentity.openId =
                        info.profile.wechatIdentity?.get(0)?.openId ?: ""
                    wechatIdentity.unionId =
                        info.profile.wechatIdentity?.get(0)?.unionId ?: ""
                    if (!info.profile.wechatIdentity?.get(0)?.openId.isNullOrEmpty()) {
                        requestBean.wechatIdentity = wechatIdentity
                    }
                }
                // Market and form name are fixed constants for every submission.
                val formOrigin = RegisterAccountRequestBean.FormOriginBean()
                formOrigin.market = "HKL"
                formOrigin.name = "HKL_APP"
                requestBean.formOrigin = formOrigin
                requestBean.lang = language
                // An enabled credit-card field sends its trimmed text as the registered name; a
                // disabled one sends the ignore flag instead, so only one of the two is ever set.
                if (binding!!.etCreditCard.isEnabled) requestBean.creditCardRegisteredName =
                    binding!!.etCreditCard.text.toString().trim() else requestBean.ignoreCreditCardName = true
                // Gson serializes the bean and `JsonParser` turns it into a `JsonObject`; with
                // Gson's default settings null fields are left out of the JSON.
                val queryProfileRequest =
                    JsonParser.parseString(Gson().toJson(requestBean)).asJsonObject
                // The call is bound to the view lifecycle owner rather than the fragment, and the
                // lambda passed before `UpdateInfoHandler` is empty.
                viewModel.fetchAccountResponse(
                    this@PersonalInfoFragment.getFragment().viewLifecycleOwner,
                    this@PersonalInfoFragment.getHostActivity(),
                    queryProfileRequest,
                    {
                    },
                    UpdateInfoHandler(this@PersonalInfoFragment, 0)
                )
            }
        }
    }
}
