package presentation.ui.paymentmodule.coinpayments

/**
 * Default per-item function for the dropdown list: yields no value for any item.
 */
object CoinDropdownDefaultKey : (Any?) -> Any? {
    /**
     * Ignores its argument, so every item gets the same result.
     */
    override fun invoke(item: Any?): Any? = null
}
