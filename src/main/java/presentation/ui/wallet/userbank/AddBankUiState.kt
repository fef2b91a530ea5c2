/*
 * Holds the add-bank form as one immutable value: five text inputs, each paired with a nullable
 * error message, plus a submitted flag.
 */
package presentation.ui.wallet.userbank

data class AddBankUiState(
    val accountHolderName: String = "",
    val accountNumber: String = "",
    val bankName: String = "",
    val ifscCode: String = "",
    val additionalInfo: String = "",
    val accountHolderNameError: String? = null,
    val accountNumberError: String? = null,
    val bankNameError: String? = null,
    val ifscCodeError: String? = null,
    val additionalInfoError: String? = null,
    val isSubmitted: Boolean = false
) {
    /**
     * These getters return the stored error properties unchanged, so null means that field shows
     * no message.
     */
    val errorAccountHolderName get() = accountHolderNameError
    val errorAccountNumber get() = accountNumberError
    val errorBankName get() = bankNameError
    val errorIfscCode get() = ifscCodeError
    val errorAdditionalInfo get() = additionalInfoError
    /**
     * Reports isSubmitted as the loading flag.
     */
    val isLoading get() = isSubmitted
}
