package presentation.ui.wallet.userbank

/**
 * Each input has a matching error message; null means no error for that field.
 */
data class AddBankUiState(
    val accountHolderName: String = "",
    val accountNumber: String = "",
    val bankName: String = "",
    val ifscCode: String = "",
    val additionalInfo: String = "",
    val errorAccountHolderName: String? = null,
    val errorAccountNumber: String? = null,
    val errorBankName: String? = null,
    val errorIfscCode: String? = null,
    val errorAdditionalInfo: String? = null,
    val isLoading: Boolean = false
)
