package app.account.ui

import androidx.core.os.bundleOf
import com.melbelix.baselib.bean.TucBean

/**
 * The regional data consent terms fetched from the settings screen (kind 0): they open in
 * RegionalConsentFragment under the keys "title" and "webContent".
 */
class RegionalConsentCallback(val fragment: AccountSettingsFragment, val kind: Int) : (TucBean) -> Unit {
    override fun invoke(bean: TucBean) {
        val consentFragment = RegionalConsentFragment()
        consentFragment.arguments = bundleOf("title" to bean.tncTitle, "webContent" to bean.tncContent)
        fragment.start(consentFragment)
    }
}
