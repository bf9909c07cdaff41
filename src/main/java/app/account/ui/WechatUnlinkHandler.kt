package app.account.ui

import app.device.AppHelpersKt
import com.melbelix.app.R

/**
 * Runs after a WeChat unlink on LinkedAccountFragment (kind 0): the WeChat state and its row are
 * updated first, then a confirmation names the unlinked account.
 */
class WechatUnlinkHandler(val fragment: LinkedAccountFragment, val kind: Int) : () -> Unit {
    override fun invoke() {
        fragment.wechatLinked = false
        fragment.updateWechatUi()
        val context = fragment.getHostActivity().baseContext
        val message = String.format(
            context.getString(R.string.linked_accounts_unlink_toast_message),
            context.getString(R.string.linked_accounts_wechat)
        )
        AppHelpersKt.showConfirmDialog(message, false, EmptyDismissAction())
    }
}
