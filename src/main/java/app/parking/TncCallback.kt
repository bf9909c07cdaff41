package app.parking

/**
 * Failure callback of the inspection report's consent terms: nothing to do, the terms text stays
 * as it is.
 */
class TncCallback : () -> Unit {
    override fun invoke() {
    }
}
