/*
 * Holds one withdrawal account as an identifier plus bank name, holder name and shortened
 * account-number text.
 */
package presentation.ui.wallet.withdrawal

data class Account(
    val id: String,
    val bankName: String,
    val accountHolderName: String,
    val accountNumberLast4: String
)
