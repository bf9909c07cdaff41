package app.account.ui

/**
 * Focus callback of the current-password field on UpdatePasswordFragment: it has no screen to
 * reach, so gaining focus changes nothing.
 */
class ClearErrorTask : () -> Unit {
    override fun invoke() {
    }
}
