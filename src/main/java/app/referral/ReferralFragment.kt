/*
 * Shows the member's referral code and status, and copies the code to the clipboard. initView
 * wires the copy button and asks PrivilegesViewModel for the code, using the member id read from
 * the saved "user_info" account. The callback stores the bean and fills two text views. Until that
 * bean arrives, the copy button does nothing.
 */
package app.referral

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.viewModels
import app.base.BaseFragment
import app.viewmodel.PrivilegesViewModel
import com.melbelix.app.R
import com.melbelix.app.utils.SharedPrefsHelper
import com.melbelix.baselib.bean.AccountBean
import com.melbelix.baselib.bean.ReferralCodeBean
import com.melbelix.baselib.utils.ToastUtils

/**
 * The member's referral page, opened from the referral row of the Bespoke profile tab: loads the
 * member's referral code and status (GET api/members/{id}/referralCode) and copies the code.
 */
class ReferralFragment : BaseFragment() {

    companion object {
        fun newInstance(): ReferralFragment = ReferralFragment()
    }

    private val viewModel by viewModels<PrivilegesViewModel>()
    private var referralCode: ReferralCodeBean? = null

    override fun getLayoutId(): Int = R.layout.fragment_referral

    override fun initView(view: View) {
        view.findViewById<Button>(R.id.copy_button).setOnClickListener { copyCode() }
        // Without a stored account or member id, the request still goes out with an empty id.
        val memberId = (SharedPrefsHelper.loadValue(AccountBean::class.java, "user_info") as AccountBean?)?.profile?.memberId ?: ""
        viewModel.loadPrivileges(this, hostActivity(), memberId) { bean -> showCode(bean as ReferralCodeBean) }
    }

    private fun showCode(bean: ReferralCodeBean) {
        referralCode = bean
        // A result that arrives after the view is gone is still kept in referralCode, just not
        // shown.
        val root = view ?: return
        root.findViewById<TextView>(R.id.referral_code).text = bean.referralCode
        root.findViewById<TextView>(R.id.referral_status).text = bean.referralStatus
    }

    private fun copyCode() {
        // With no code loaded, nothing is copied and no toast appears.
        val code = referralCode?.referralCode ?: return
        val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("ReferralCode", code))
        ToastUtils.show(hostActivity(), getString(R.string.referral_copied))
    }
}
