package check

/** Checks on numbers the forms read from their inputs. */
object NumberChecks {
    /** A number is valid when there is one and it is finite. */
    @JvmStatic
    fun isValidNumber(value: Double?): Boolean = value != null && !value.isNaN() && !value.isInfinite()
}
