/*
 * Maps a list index to the caller's key for the Rate there; an out-of-range index throws.
 */
package presentation.ui.paymentmodule.coinpayments

import data.remote.dto.payment.coinpayment.initresponse.Rate

class CoinDropdownKeyFunction(
    private val key: (Rate) -> Any?,
    private val items: List<Rate>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = key(items[index])
}
