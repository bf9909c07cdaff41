/*
 * Collects the personal details for the third registration step and sends them, with the phone,
 * password, consent flags and SMS code passed in the fragment arguments, as one account
 * registration request. initView reads the arguments, wires text watchers that recolour each
 * field's divider and, once isLoading is false, re-run validateForm, and registers two broadcast
 * receivers that onDestroyView unregisters. The inner RegisterActions class is the layout's
 * handler: verifyReferralCode checks a typed referral code, proceedToNext either shows terms for
 * consent or submits, and submitRegistration builds and sends the request. The argument-backed
 * lateinit fields are set only when initView finds arguments, so submitting depends on that.
 */
package app.account.ui

import analytics.Analytics2
import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.base.BaseFragment
import app.binding.AdapterHolder
import app.binding.BaseCallback
import com.jeremyliao.liveeventbus.LiveEventBus
import com.syvavel.zxing.android.CaptureActivity
import com.melbelix.app.R
import app.databinding.RegistrationStep3Binding2
import com.melbelix.app.utils.SharedPrefsHelper
import com.melbelix.baselib.bean.PickList
import com.melbelix.baselib.bean.RegisterAccountRequestBean
import com.melbelix.baselib.bean.VerificationCheckRequest
import com.melbelix.baselib.bean.VerifyReferralCodeReq
import com.melbelix.baselib.utils.DateUtils
import com.melbelix.baselib.utils.LoadingDialogHelper
import app.device.AppHelpersKt.getAppLanguage
import app.device.AppHelpersKt.isChinaRegion
import app.device.AppHelpersKt.showCountryCodeDialog
import app.callback.ReceiverRegistrar.registerReceiverCompat
import app.dialog.ConfirmDialog
import facebook.FacebookProfileCallback
import helper.ObjectUtils
import referral.ReferralCodeReceiver
import app.parking.ScanResultReceiver
import app.parking.ScanResultListener
import androidx.core.os.bundleOf
import social.FacebookHelper
import app.viewmodel.AccountHandler
import app.viewmodel.CheckReferralCodeCoroutine
import app.viewmodel.AlraLorViewModel2
import app.viewmodel.ReferralCodeVerifyHandler
import app.viewmodel.RegisterAccountContinuation
import app.viewmodel.RegisterAccountViewModel
import app.alralor.detail.TransactionDetailCallback

class RegisterThreeFragment : BaseFragment() {
    companion object { const val ZERO_INT = 0 }
    @JvmField var safeContext: Context? = null
    /**
     * Assigned in onCreateView and cleared in onDestroyView; every binding!! in this class assumes
     * it runs between those two calls, otherwise it throws a NullPointerException.
     */
    @JvmField var binding: RegistrationStep3Binding2? = null
    /**
     * Set in initView from the saved language preference and copied into the request by
     * submitRegistration.
     */
    private lateinit var sLanguage: String
    /**
     * These lateinit values come only from the fragment arguments in initView; if there were no
     * arguments, reading them in submitRegistration throws UninitializedPropertyAccessException.
     */
    private lateinit var phoneCountry: String
    private lateinit var phone: String
    private lateinit var pwd: String
    /**
     * Refreshed from inputCode and inputEmail by the inputCode watcher and by validateForm;
     * submitRegistration sends whatever they last held.
     */
    private lateinit var lastName: String
    private lateinit var firstName: String
    /**
     * Public fields read by submitRegistration; a birthMonth of 0 means no birth month or day is
     * put in the request.
     */
    @JvmField var ageRange: String = ""
    @JvmField var birthMonth: Int = 0
    @JvmField var birthDay: Int = 0
    /**
     * Taken from the argument "cb_userPersonalInfo" and used to set both marketing flags on the
     * request.
     */
    private var marketingConsent: Boolean = false
    private var regionalDtConsent: Boolean = false
    /**
     * Loaded from preferences in initView; pickCountry and pickTitle read it, so they rely on
     * initView having run.
     */
    lateinit var pickList: PickList
    @JvmField var title = ""
    /**
     * Written by the pickCountry dialog's last callback; sent in the request and also passed to
     * isChinaRegion in proceedToNext.
     */
    @JvmField var country: String = ""
    private lateinit var registerAccountRequestBean: RegisterAccountRequestBean
    private var referralReceiver: ReferralCodeReceiver? = null
    /**
     * Lateinit, so onDestroyView checks isInitialized before unregistering it.
     */
    private lateinit var scanQrCodeReceiver: ScanResultReceiver
    /**
     * Request code for the scanner activity, which is started from the host activity, so the
     * result goes to that activity's onActivityResult.
     */
    private val captureRequestCode = 111
    /**
     * Built in initView from the arguments and attached to the request as its verification.
     */
    private lateinit var smsCodeReq: VerificationCheckRequest
    @JvmField val permissions = arrayOf(Manifest.permission.CAMERA)
    /** True until the first submit; live validation of the fields starts once it is false. */
    var isLoading = true

    override fun getLayoutId(): Int = R.layout.fragment_register_three

    /**
     * Fragment-scoped view model whose step flags the watchers, validateBirthday and validateForm
     * write; it also runs the registration request and terms lookup.
     */
    private val personalViewModel by viewModels<RegisterAccountViewModel>()

    fun getViewModel() = personalViewModel

    override fun createAdapter(): AdapterHolder {
            // Each call makes a new RegisterActions; initView sets yet another instance as the
            // binding handler, and all of them read the same outer fragment state.
            return AdapterHolder(personalViewModel, RegisterActions())
        }

    /**
     * Used only for the referral-code check in verifyReferralCode and its loading dialog.
     */
    val referralViewModel by viewModels<AlraLorViewModel2>()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.safeContext = context
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // The cast assumes the base class inflated the layout into a RegistrationStep3Binding2;
        // any other binding type throws ClassCastException here.
        binding = dataBinding as RegistrationStep3Binding2
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Both receivers were registered on the host activity in initView, so they are
        // unregistered on the same activity.
        if (ObjectUtils.isNotNull(referralReceiver)) {
            hostActivity().unregisterReceiver(referralReceiver)
        }
        if (::scanQrCodeReceiver.isInitialized) {
            hostActivity().unregisterReceiver(scanQrCodeReceiver)
        }
        // Cleared after the receivers are gone; any callback that still reaches binding!! after
        // this point throws.
        binding = null
    }


    /**
     * Runs once the view exists: reads the arguments and language, wires the field watchers, loads
     * the pick list, prefills from a stored social login, observes the consent event, logs the
     * page and registers the scan and referral receivers.
     */
    override fun initView(view: View) {
        binding!!.topBar.setBackClickHandler { hostActivity().onBackPressed() }
        val userInfo = arguments
        if (userInfo != null) {
            // getString returns null for a missing key and toString on that null gives the text
            // "null", so a missing phone becomes the string "null" rather than failing.
            phoneCountry = userInfo.getString("user_phoneCountry").toString()
            phone = userInfo.getString("user_phone").toString()
            pwd = userInfo.getString("user_pwd").toString()
            marketingConsent = userInfo.getBoolean("cb_userPersonalInfo", false)
            regionalDtConsent = userInfo.getBoolean("cg_regionalDtContent", false)
            val smsCode = userInfo.getString("smsCode").toString()
            // A missing "requireToken" argument counts as true.
            val requireToken = userInfo.getBoolean("requireToken", true)
            smsCodeReq = VerificationCheckRequest("sms", phoneCountry, phone, smsCode, requireToken)
        }

        // Map the saved app language to the language code sent with the registration
        when (SharedPrefsHelper.prefs.getString("language", "")) {
            "en" -> sLanguage = "en"
            "zh" -> sLanguage = "zh-Hans"
            "tw" -> sLanguage = "zh-Hant"
            else -> sLanguage = "en"
        }

        // Watcher for inputCode, whose text becomes lastName; inputEmail's text becomes firstName.
        binding!!.inputCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, i: Int, i1: Int, i2: Int) {

            }

            override fun onTextChanged(s: CharSequence?, i: Int, i1: Int, i2: Int) {

            }

            override fun afterTextChanged(editable: Editable?) {
                // Re-reads both name fields, so editing inputCode also refreshes firstName even
                // though inputEmail did not change.
                lastName = binding!!.inputCode.text.toString().trim()
                firstName = binding!!.inputEmail.text.toString().trim()
                if (lastName.isNotEmpty() && firstName.isNotEmpty()) {
                    personalViewModel.registerSuccess.value = false
                } else {
                    personalViewModel.registerSuccess.value = false
                }
                // Live validation runs only when isLoading is false; the divider colour below is
                // updated either way.
                if (!isLoading) {
                    validateForm()
                }
                // Parsed as (length ?: 0) > 0: a null or empty editable gives 0, so the divider
                // turns color_9E9E9E, and any typed text turns it color_d4a962.
                if (editable?.length ?: 0 > 0) {
                    binding!!.divider4.setBackgroundColor(
                        ObjectUtils.getColor(
                            R.color.color_d4a962,
                            this
                        )
                    )
                } else {
                    binding!!.divider4.setBackgroundColor(
                        ObjectUtils.getColor(
                            R.color.color_9E9E9E,
                            this
                        )
                    )
                }
            }
        })
        ObjectUtils.watchInput(
            binding!!.inputCode,
            { },
            { })


        // Unlike the inputCode watcher, this one does not update firstName itself; validateForm or
        // the next inputCode edit does.
        binding!!.inputEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, i: Int, i1: Int, i2: Int) {

            }

            override fun onTextChanged(s: CharSequence?, i: Int, i1: Int, i2: Int) {

            }

            override fun afterTextChanged(editable: Editable?) {
                if (!isLoading) {
                    validateForm()
                }
                if (editable?.length ?: 0 > 0) {
                    binding!!.divider3.setBackgroundColor(
                        ObjectUtils.getColor(
                            R.color.color_d4a962,
                            this
                        )
                    )
                } else {
                    binding!!.divider3.setBackgroundColor(
                        ObjectUtils.getColor(
                            R.color.color_9E9E9E,
                            this
                        )
                    )
                }
            }
        })
        ObjectUtils.watchInput(
            binding!!.inputEmail,
            { },
            { })
        binding!!.inputPhone.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            // inputPhone's text is sent as the email in submitRegistration, so it is checked with
            // ObjectUtils.isValid.
            override fun afterTextChanged(editable: Editable?) {
                if (!isLoading) {
                    // validateForm, called next, writes passwordStep again in every branch, so its
                    // value is what remains.
                    personalViewModel.passwordStep.value = !ObjectUtils.isValid(editable.toString().trim())
                    validateForm()
                }
                if (editable?.length ?: 0 > 0) {
                    binding!!.divider2.setBackgroundColor(
                        ObjectUtils.getColor(
                            R.color.color_d4a962,
                            this
                        )
                    )
                } else {
                    binding!!.divider2.setBackgroundColor(
                        ObjectUtils.getColor(
                            R.color.color_9E9E9E,
                            this
                        )
                    )
                }
            }
        })
        ObjectUtils.watchInput(
            binding!!.inputPhone,
            { },
            { })

        pickList = SharedPrefsHelper.loadValue(PickList::class.java, "pickList")
        // inputName's text is sent as the work email and, when not empty, also sets centricity on
        // the request.
        binding!!.inputName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                if (!isLoading) {
                    // validateForm rewrites termsStep only when finishStep is true; otherwise the
                    // value set here stays.
                    personalViewModel.termsStep.value =
                        !ObjectUtils.isValid(editable.toString().trim())
                    validateForm()
                }
                if (editable?.length ?: 0 > 0) {
                    binding!!.divider1.setBackgroundColor(
                        ObjectUtils.getColor(
                            R.color.color_d4a962,
                            this
                        )
                    )
                } else {
                    binding!!.divider1.setBackgroundColor(
                        ObjectUtils.getColor(
                            R.color.color_9E9E9E,
                            this
                        )
                    )
                }
            }
        })
        binding!!.inputRemark.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(editable: Editable?) {
                // Any edit to the referral code, including clearing it or a scan filling it, hides
                // labelRemark.
                binding!!.labelRemark.visibility = View.GONE
            }
        })
        ObjectUtils.watchInput(
            binding!!.inputName,
            { },
            { })

        // The Facebook profile request and the birthday prefill run only when a Facebook id was
        // saved; an exception from getProfile is caught so the rest of initView still runs.
        val fbId = SharedPrefsHelper.prefs.getString("user_facebook_id", "")!!
        if (fbId.isNotEmpty()) {
            try {
                FacebookHelper.getProfile(hostActivity(), FacebookProfileCallback(this))
            } catch (e: Exception) {
            }
            binding!!.titleView.text =
                SharedPrefsHelper.prefs.getString("fb_login_result_birthday", "")
        }

        // Answer to the China PIPL terms: submit the registration with that consent
        LiveEventBus.get("updateChinaPIPL", Boolean::class.java).observe(viewLifecycleOwner) {
            // A fresh RegisterActions submits with the received answer as consent and isChina
            // true; the observer is bound to the view lifecycle, so it stops once the view is
            // destroyed.
            RegisterActions().submitRegistration(it, true)
        }

        val map = HashMap<String, String>()
        map["s.goal"] = "registration|personal_info"
        // Logs the personal-info registration page once per view creation.
        Analytics2.track(Analytics2.AnalyticsPage.REGISTRATION_PERSONAL_INFO, map)

        binding!!.setHandler(RegisterActions())


        val filter = IntentFilter()
        filter.addAction("scan_qr_code_action")
        val scanReceiver = ScanResultReceiver()
        // The scanned string is split with the promoCode and referrerCode extensions at the end of
        // this file; the referral field change also fires its watcher, which hides labelRemark.
        scanReceiver.scanHandler = ScanResultListener { data ->
            binding!!.inputAddress.setText(data.promoCode)
            binding!!.inputRemark.setText(data.referrerCode)
        }
        scanQrCodeReceiver = scanReceiver
        // From API 26 the scan receiver goes through registerReceiverCompat; older versions use
        // the plain call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            registerReceiverCompat(hostActivity(), scanQrCodeReceiver, filter)
        } else {
            hostActivity().registerReceiver(scanQrCodeReceiver, filter)
        }

        val filterReferral = IntentFilter()
        filterReferral.addAction("verify_referral_code_action")
        referralReceiver = ReferralCodeReceiver(ReferralCodeErrorCallback(this))
        // The referral receiver uses the compat path only from API 33, a different threshold from
        // the scan receiver above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiverCompat(hostActivity(), referralReceiver!!, filterReferral)
        } else {
            hostActivity().registerReceiver(referralReceiver, filterReferral)
        }
    }

    // Checks the entered birth day against the entered birth month
    fun validateBirthday(day: String, month: String) {
        // Month and day both "0" mean nothing was chosen: the required text is shown and codeStep
        // is false. Day and month must be digits or empty, since toInt throws on other text.
        if (day == "0" && month == "0") {
            personalViewModel.codeStep.value = false
            binding!!.labelName.text = getString(R.string.registration_step3_required)
            return
        }
        // Example: month "2", day "30" gives 30 > 29, so codeStep becomes true with the error
        // text; day "29" goes on to the next check and returns there.
        if (month == "2" && day.isNotEmpty() && day.toInt() > 29) {
            personalViewModel.codeStep.value = true
            binding!!.labelName.text = getString(R.string.registration_step3_error)
            return
        }
        // Any month other than 4, 6, 9 or 11 ends here with codeStep false, so month "1" with day
        // "31" passes.
        if (month != "4" && month != "6" && month != "9" && month != "11") {
            personalViewModel.codeStep.value = false
            return
        }
        // Example: month "4", day "31" gives 31 > 30, so it is flagged; day "30" or an empty day
        // falls through to codeStep false.
        if (day.isNotEmpty() && day.toInt() > 30) {
            personalViewModel.codeStep.value = true
            binding!!.labelName.text = getString(R.string.registration_step3_error)
            return
        }
        personalViewModel.codeStep.value = false
    }

    /**
     * Returns true only when both names are filled, the inputPhone email is present and valid,
     * labelEmail has text and, if finishStep is true, termsStep is exactly false; it also writes
     * registerSuccess, passwordStep, verifyStep, termsStep and the error texts on the way.
     */
    fun validateForm(): Boolean {
        lastName = binding!!.inputCode.text.toString().trim()
        binding!!.saveText.text.toString().trim()
        firstName = binding!!.inputEmail.text.toString().trim()

        var firstNameOk = true
        var lastNameOk = true

        // Example: lastName "Chan" with an empty firstName sets registerSuccess true and both
        // flags false, so the method later returns false.
        if (lastName.isNotEmpty() && firstName.isNotEmpty()) {
            personalViewModel.registerSuccess.value = false
            firstNameOk = true
            lastNameOk = true
        } else {
            firstNameOk = false
            lastNameOk = false
            personalViewModel.registerSuccess.value = true
        }
        var phone = binding!!.inputPhone.text.toString().trim()
        var phoneOk = true
        // Empty gives the required text, a value failing isValid gives the error text;
        // passwordStep is true in both cases and false only for a valid value.
        if (phone.isEmpty()) {
            binding!!.errorPhone.text =
                hostActivity().baseContext.getString(R.string.registration_step3_required)
            phoneOk = false
            personalViewModel.passwordStep.value = true
        } else {
            if (ObjectUtils.isValid(phone)) {
                phoneOk = true
                personalViewModel.passwordStep.value = false
            } else {
                binding!!.errorPhone.text =
                    hostActivity().baseContext.getString(R.string.registration_step3_error)
                personalViewModel.passwordStep.value = true
                phoneOk = false
            }
        }
        var strPass = binding!!.labelEmail.text.toString().trim()
        // verifyStep is true whenever labelEmail is empty; the checks below also reject an empty
        // labelEmail.
        personalViewModel.verifyStep.value = strPass.isEmpty()
        // inputName is checked only while finishStep is true: empty shows the step 4 required
        // text, an invalid value the step 4 error text, and either sets termsStep true.
        if (personalViewModel.finishStep.value == true) {
            if (binding!!.inputName.text.toString().trim().isEmpty()) {
                binding!!.errorName.text =
                    hostActivity().baseContext.getString(R.string.registration_step4_required)
                personalViewModel.termsStep.value = true
            } else {
                if (ObjectUtils.isValid(
                        binding!!.inputName.text.toString().trim()
                    )
                ) {
                    personalViewModel.termsStep.value = false
                } else {
                    binding!!.errorName.text =
                        hostActivity().baseContext.getString(R.string.registration_step4_error)
                    personalViewModel.termsStep.value = true
                }
            }
        }
        if (personalViewModel.finishStep.value == true) {
            if (!firstNameOk || !lastNameOk || !phoneOk) {
                return false
            }
            if (binding!!.labelEmail.text.toString().trim().isEmpty()) {
                return false
            }
            // Comparing with != false also rejects null, so if termsStep was never set the form is
            // not valid in this branch.
            if (personalViewModel.termsStep.value != false) {
                return false
            }
        } else {
            // Without finishStep the work-email check is skipped, so the two branches differ only
            // by the termsStep test.
            if (!firstNameOk || !lastNameOk || !phoneOk) {
                return false
            }
            if (binding!!.labelEmail.text.toString().trim().isEmpty()) {
                return false
            }
        }

        return true
    }

    /**
     * Handler bound to the layout; every method reads the outer fragment's fields and binding
     * directly, so they work only while the view exists.
     */
    inner class RegisterActions : BaseCallback() {
        @JvmField val fragment = this@RegisterThreeFragment


        fun pickCountry() {
            // The dialog opens only when the pick list has a country list; its last callback
            // stores the choice in country.
            if (ObjectUtils.isNotNull(pickList.country)) {
                showCountryCodeDialog(
                    hostActivity(),
                    getString(R.string.registration_select_country_hint),
                    pickList.country,
                    LoginSuccessHandler2(this@RegisterThreeFragment, 1),
                    { country = it })
            }
        }

        fun pickTitle() {
            // Opens only when the pick list has a title list.
            if (ObjectUtils.isNotNull(pickList.title)) {
                showCountryCodeDialog(
                    hostActivity(),
                    getString(R.string.registration_step3_user_title_hint),
                    pickList.title,
                    SetTextCallback(this@RegisterThreeFragment),
                    SetBoundEmailCallback(this@RegisterThreeFragment))
            }
        }

        fun verifyReferralCode() {
            val refCode = binding!!.inputRemark.text.toString()
            // TextUtils.isEmpty treats only a zero-length string as empty, so a code of spaces is
            // still sent for verification.
            if (TextUtils.isEmpty(refCode)) {
                proceedToNext()
            } else {
                // The timestamp pattern gives milliseconds and a numeric zone offset; it is sent
                // with the code in the verification request.
                val utc = DateUtils.formatUtcTimestamp("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
                val req = VerifyReferralCodeReq(refCode, utc)
                val owner = hostFragment().viewLifecycleOwner
                // The loading dialog is shown before the request is sent, and what follows the
                // check is left to the handler chain passed in.
                LoadingDialogHelper.showLoading(referralViewModel.uiHelper, hostActivity())
                referralViewModel.sendBaseResponseRequest(
                    CheckReferralCodeCoroutine(referralViewModel, req, null),
                    ReferralCodeVerifyHandler(referralViewModel, owner, TransactionDetailCallback(this, 1)))
            }

        }

        fun proceedToNext() {
            // For the China region nothing is submitted here. The terms are fetched and shown for consent, and the
            // registration is sent later by the updateChinaPIPL observer in onViewCreated, with
            // that answer as the consent.
            if (isChinaRegion(phoneCountry, country)) {
                // The first callback does nothing; the second opens PiplConsentFragment with the
                // fetched title and content and isRegister true.
                personalViewModel.getTnc(
                    hostFragment().viewLifecycleOwner,
                    hostActivity(),
                    getAppLanguage(),
                    "china_pipl_terms_and_conditions",
                    { },
                    { start(PiplConsentFragment().apply { arguments = bundleOf("title" to it.tncTitle, "webContent" to it.tncContent, "isRegister" to true) }) })
                return
            }
            // Outside that region the request is sent at once with isChina false, so no PIPL
            // consent is set on it.
            submitRegistration(false, false)
        }


        fun openQrScanner() {
            val intent = Intent(hostActivity(), CaptureActivity::class.java)
            intent.putExtra("zxingconfig_kReactColor", R.color.color_transparent)
            intent.putExtra("zxingconfig_scanlinecolor", false)
            intent.putExtra("zxingconfig_scanlinecolor", false)
            // The extras configure the scanner screen; ScanQRCodeType 1 is passed through as
            // given.
            intent.putExtra("zxingconfig_kShowBottomLayout", true)
            intent.putExtra("zxingconfig_kShowAlbum", true)
            intent.putExtra("ScanQRCodeType", 1)
            hostActivity().startActivityForResult(intent, captureRequestCode)
        }


        fun showError(message: String) {
            // Error dialog with a single close button; its confirm callback does nothing further.
            ConfirmDialog(
                hostActivity(),
                message,
                hostActivity().getString(R.string.error_close),
                object : ConfirmDialog.ConfirmListener {
                    override fun onConfirm() {}
                }).show()
        }

        /**
         * Builds a new request on every call, so nothing from an earlier attempt carries over.
         */
        fun submitRegistration(consent: Boolean?, isChina: Boolean) {
            registerAccountRequestBean = RegisterAccountRequestBean()
            // Promo and referral codes are added only when their fields are not empty.
            if (!TextUtils.isEmpty(binding!!.inputAddress.text.toString())) registerAccountRequestBean.setPromoCode(
                binding!!.inputAddress.text.toString()
            )
            if (!TextUtils.isEmpty(binding!!.inputRemark.text.toString())) registerAccountRequestBean.setReferralCode(
                binding!!.inputRemark.text.toString()
            )
            // Phone, country and password come from the arguments, not from any field on this
            // screen.
            registerAccountRequestBean.setPhoneNumber(phone)
            registerAccountRequestBean.setPhoneCountry(phoneCountry)
            registerAccountRequestBean.setPassword(pwd)
            registerAccountRequestBean.setTitle(title)
            registerAccountRequestBean.setFirstName(firstName)
            registerAccountRequestBean.setLastName(lastName)
            registerAccountRequestBean.setFirstNameZh("")
            registerAccountRequestBean.setLastNameZh("")
            // Example: birthMonth 0 leaves both birth fields unset; birthMonth 3 with birthDay 12
            // sends both.
            if (birthMonth > 0) {
                registerAccountRequestBean.setBirthMonth(birthMonth)
                registerAccountRequestBean.setBirthDay(birthDay)
            }
            // Terms consent is always sent as true from this screen.
            registerAccountRequestBean.setTncConsent(true)
            // The request's email is taken from the inputPhone field.
            registerAccountRequestBean.setEmail(
                binding!!.inputPhone.text.toString().trim()
            )
            registerAccountRequestBean.setAgeRange(ageRange)
            registerAccountRequestBean.setPlaceOfResidence("")
            registerAccountRequestBean.setFacebookId(
                SharedPrefsHelper.prefs.getString(
                    "user_facebook_id",
                    ""
                )
            )
            registerAccountRequestBean.setCountry(country)
            if (marketingConsent) {
                registerAccountRequestBean.setMarketingConsent(true)
                registerAccountRequestBean.setGroupMarketingConsent(true)
            } else {
                registerAccountRequestBean.setMarketingConsent(false)
                registerAccountRequestBean.setGroupMarketingConsent(false)
            }
            registerAccountRequestBean.setRegionalDTConsent(regionalDtConsent)

            // setWechatIdentity
            val wechatIdentity = RegisterAccountRequestBean.WechatIdentityBean()
            wechatIdentity.setAppName("HKL_APP")
            wechatIdentity.setOpenId(
                SharedPrefsHelper.prefs.getString("user_open_id", "")
            )
            wechatIdentity.setUnionId(
                SharedPrefsHelper.prefs.getString("user_union_id", "")
            )
            // The WeChat identity is attached only when a non-empty open id was saved; the bean is
            // filled either way.
            if (SharedPrefsHelper.prefs.getString("user_open_id", "").length > 0) {
                registerAccountRequestBean.setWechatIdentity(wechatIdentity)
            }

            // setFormOrigin
            val formOrigin = RegisterAccountRequestBean.FormOriginBean()
            formOrigin.setMarket("HKL")
            formOrigin.setName("HKL_APP")
            registerAccountRequestBean.setFormOrigin(formOrigin)
            registerAccountRequestBean.setRegistrationChannel("HKL_APP")
            registerAccountRequestBean.setLang(sLanguage)
            registerAccountRequestBean.setWorkEmail(
                binding!!.inputName.text.toString().trim()
            )

            // PIPL consent is set only on the China path, where consent is the answer from the
            // updateChinaPIPL event.
            if (isChina) {
                registerAccountRequestBean.setChinaPIPLConsent(consent)
            }

            val centricity = binding!!.inputName.text.toString().trim()
            // Centricity is set true when a work email was entered and left unset otherwise.
            if (!TextUtils.isEmpty(centricity)) {
                registerAccountRequestBean.setCentricity(true)
            }

            // The SMS check built from the arguments is sent with verification type "otp".
            registerAccountRequestBean.setVerification(smsCodeReq)
            registerAccountRequestBean.setVerificationType("otp")
            val owner = hostFragment().viewLifecycleOwner
            // The loading dialog is shown before the request is sent; the response handling is
            // left to AccountHandler and RegistrationResultHandler.
            LoadingDialogHelper.showLoading(personalViewModel.uiHelper, hostActivity())
            personalViewModel.sendBaseResponseRequest(
                RegisterAccountContinuation(personalViewModel, registerAccountRequestBean, null),
                AccountHandler(personalViewModel, owner, RegistrationResultHandler(this@RegisterThreeFragment, 1)))
        }
    }
}

/** A scanned registration code reads [promo code|referrer code], bracketed and split as the app's other QR payloads. */
private val String.promoCode: String get() = removePrefix("[").removeSuffix("]").substringBefore('|')
/**
 * Example: "[P1|R9]" gives promoCode "P1" and referrerCode "R9"; "P1" with no '|' gives promoCode
 * "P1" and an empty referrerCode, because substringAfter falls back to "".
 */
private val String.referrerCode: String get() = removePrefix("[").removeSuffix("]").substringAfter('|', "")
