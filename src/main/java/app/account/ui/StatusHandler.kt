package app.account.ui

/** The wallet's bespoke-dollar rate could not be had: the balance shows as unavailable. */
class StatusHandler(private val fragment: OrderFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        fragment.showBespokeRateFailed()
    }
}
