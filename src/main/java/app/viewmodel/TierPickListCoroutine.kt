package app.viewmodel

class TierPickListCoroutine(
    private val `$this`: MainViewModel,
    private val tierCode: String,
) {
    /**
     * Sends neither app language nor account token, only the tier code.
     */
    public suspend operator fun invoke(): Any? = `$this`.mRepository.tierPickList(tierCode)
}
