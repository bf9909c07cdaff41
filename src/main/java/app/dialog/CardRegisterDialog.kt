/*
 * Collects a card name and, on confirm, rebuilds a full account-update request from the
 * presenter's stored profile with that name as creditCardRegisteredName, then sends it through the
 * fragment's view model. The `binding` field is assigned in onCreate, so the click handler only
 * works after the dialog has been created. The dialog dismisses itself as soon as the request is
 * started. Any result UI is therefore driven from the fragment by the callback, not by this
 * dialog. Cancel just dismisses without sending anything.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import binding.CardRegisterBinding
import com.melbelix.app.R
import app.pointhistory.RegistrationInfo
import com.melbelix.app.utils.SharedPrefsHelper
import com.melbelix.baselib.bean.RegisterAccountRequestBean
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.google.gson.JsonParser

/**
 * The presenter supplies both the fragment that sends the request and the account whose profile is
 * copied into it.
 */
class CardRegisterDialog(
    host: AppCompatActivity,
    private val presenter: RegistrationInfo
) : Dialog(host, R.style.Dialog), View.OnClickListener {

    private lateinit var binding:CardRegisterBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        // The view is inflated with no parent, so its root layout params are not applied; the
        // window attributes set below decide the size instead.
        val rootView = layoutInflater.inflate(R.layout.dialog_check_card_register, null, false)
        binding = CardRegisterBinding.bind(rootView)

        setContentView(rootView)

        val window = window
        val decorView = window!!.decorView
        val layoutParams = window.attributes

        // The window is centred and stretched to the whole screen with a transparent background,
        // so the inflated layout draws its own panel over a 0.4 dim.
        layoutParams?.let {
            it.gravity = Gravity.CENTER
        }
        layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
        window.attributes = layoutParams

        window.setBackgroundDrawableResource(R.color.color_transparent)
        // Content is laid out behind the status and navigation bars, which are made transparent
        // just below.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)

        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.TRANSPARENT
        window.setDimAmount(0.4f)
        window.setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL)

        binding.tvCancel.setOnClickListener(this)
        binding.tvConfirm.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        val view = binding.etCard
        // The keyboard is hidden before branching, so it never stays open after either button
        // dismisses the dialog.
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
        when (v.id) {
            R.id.tv_cancel -> {
                dismiss()
            }
            R.id.tv_confirm -> {
                val cardName = binding.etCard.text.toString().trim()
                // Input is trimmed first, so blank or whitespace-only text such as "  " does
                // nothing and leaves the dialog open.
                if (cardName.length > 0) {
                    updateMemberAccount(cardName, presenter)
                    dismiss()
                }
            }

        }

    }

    /**
     * Every profile field is copied as it stands, while password and placeOfResidence are always
     * sent empty. Each access asserts that profile is non-null.
     */
    private fun updateMemberAccount(cardName: String, presenter: RegistrationInfo) {
        val fragment = presenter.fragment
        val account = presenter.account

        val bean = RegisterAccountRequestBean().apply {

            phoneNumber = account.profile!!.phoneNumber
            phoneCountry = account.profile!!.phoneCountry
            password = ""
            title = account.profile!!.title
            firstName = account.profile!!.firstName
            lastName = account.profile!!.lastName
            lastNameZh = account.profile!!.lastNameZh
            firstNameZh = account.profile!!.firstNameZh
            // Both birth fields must be non-empty; if either one is missing, neither is set on the
            // bean.
            if (!account.profile!!.birthMonth.isNullOrEmpty() && !account.profile!!.birthDay.isNullOrEmpty()){
                birthMonth = account.profile!!.birthMonth.toInt()
                birthDay = account.profile!!.birthDay.toInt()
            }

            tncConsent = true
            email = account.profile!!.email
            workEmail = account.profile!!.workEmail
            setNewChannel(true)

            ageRange = account.profile!!.ageRange
            placeOfResidence = ""
            gender = account.profile!!.gender
            facebookId = account.profile!!.facebookId
            country = account.profile!!.country
            city = account.profile!!.city
            area = account.profile!!.area

            // Only the first WeChat identity in the list is used.
            if (account.profile!!.wechatIdentity!=null&&account.profile!!.wechatIdentity!!.isNotEmpty()){
                val wechatBean = RegisterAccountRequestBean.WechatIdentityBean().apply {
                    appName = fragment.getString(R.string.app_name)
                    openId = account.profile!!.wechatIdentity?.get(0)?.openId ?: ""
                    unionId = account.profile!!.wechatIdentity?.get(0)?.unionId ?: ""
                }
                // only attach the WeChat identity when an open id is present
                if (!account.profile!!.wechatIdentity?.get(0)?.openId.isNullOrEmpty()) {
                    wechatIdentity = wechatBean
                }
            }

            formOrigin = RegisterAccountRequestBean.FormOriginBean().apply {
                market = "MKT"
                name = "MKT_APP"
            }

            // The stored language maps "en", "tw" and "zh" to request codes, for example "tw"
            // becomes "zh-Hant"; any other value, including the "" default, leaves lang unset.
            when (SharedPrefsHelper.prefs.getString("language", "")) {
                "en" -> lang = "en"
                "tw" -> lang = "zh-Hant"
                "zh" -> lang = "zh-Hans"
            }
            maritalStatus =account.profile!!.maritalStatus
            occupation = account.profile!!.occupation
            creditCardRegisteredName = cardName
        }

        // The bean goes to a JSON string and back into a JsonObject, which is the form
        // updateAccount is given.
        val string = JsonParser.parseString(Gson().toJson(bean)).asJsonObject
        // Names inside this block resolve against the fragment wherever it declares them,
        // including viewModel, mhost, showSuccessDialog and popView.
        with(fragment) {
            viewModel.updateAccount(ownerFragment.viewLifecycleOwner,mhost,string,object : ICallback {
                override fun onCallback(code: Int, msg: Any?) {

                    // Only code 1 is handled, and msg must then be non-null. Both modify actions
                    // show the same success dialog, while the WeChat action shows a toast and pops
                    // the view. Other codes or messages do nothing.
                    if (code == 1) {
                        when (msg!!.toString()) {
                            ACTION_MODIFY_POINT_REG -> {
                                showSuccessDialog(R.string.point_reg_modify_success)
                            }
                            ACTION_MODIFY_POINT_SIGN -> {
                                showSuccessDialog(R.string.point_reg_modify_success)
                            }
                            ACTION_MODIFY_WECHAT -> {
                                mhost.showToast(R.string.point_reg_modify_success)
                                popView()
                            }
                        }
                    }
                }
            })
        }
    }
}
