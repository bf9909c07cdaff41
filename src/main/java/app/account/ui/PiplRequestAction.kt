package app.account.ui

/**
 * Failure callback of the China PIPL consent update on the settings screen: nothing changes
 * locally when the update fails.
 */
class PiplRequestAction : () -> Unit {
    override fun invoke() {
    }
}
