package presentation.ui.wallet.withdrawal

import data.remote.dto.wallet.bankdetails.UserBankDetail

/**
 * The amount is kept as raw text, so input that is not yet a valid number can still be held. A
 * null selectedAccountId means no account is chosen; selectedAccountLabel then holds placeholder
 * text, not a real name.
 */
data class TransferViewState(
    val walletBalance: Double = 0.0,
    val amountInput: String = "", // User's input for the amount
    val amountError: String? = null, // Validation error for the amount field
    val selectedAccountId: String? = null, // ID of the selected recipient account
    val selectedAccountLabel: String = "Select recipient account", // Display text for the selected account
    val accountError: String? = null, // Validation error for account selection
    val noteInput: String = "", // User's input for the transfer note
    val bankAccounts: List<UserBankDetail> = emptyList(), // List of linked recipient accounts
    val isSubmitting: Boolean = false, // Loading state for the form/accounts
    val successMessage: String? = null, // Message for a successful transfer
    val errorMessage: String? = null, // Error message from the transfer attempt

    // UI state for user interactions
    val showAccountSelection: Boolean = false, // Whether to show the account selection
) {
    val selectedAccountName get() = selectedAccountLabel
    val availableAccounts get() = bankAccounts
    val isLoading get() = isSubmitting
    val transferSuccessMessage get() = successMessage
    val transferErrorMessage get() = errorMessage
}
