/*
 * Holds one coin's name, amount and icon, all as plain strings.
 */
package presentation.ui.paymentmodule.coinpayments

data class CryptoCoin(
    val name: String,
    val amount: String,
    val icon: String
)
