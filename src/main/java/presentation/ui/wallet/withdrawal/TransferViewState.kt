package presentation.ui.wallet.withdrawal

import data.remote.dto.wallet.bankdetails.UserBankDetail

/**
 * The amount is kept as raw text, so input that is not yet a valid number can still be held. A
 * null selectedAccountId means no account is chosen; selectedAccountName then holds placeholder
 * text, not a real name.
 */
data class TransferViewState(
    val walletBalance: Double = 0.0,
    val amountInput: String = "", // User's input for the amount
    val amountError: String? = null, // Validation error for the amount field
    val selectedAccountId: String? = null, // ID of the selected recipient account
    val selectedAccountName: String = "Select recipient account", // Display text for the selected account
    val accountError: String? = null, // Validation error for account selection
    val noteInput: String = "", // User's input for the transfer note
    val availableAccounts: List<UserBankDetail> = emptyList(), // List of linked recipient accounts
    val isLoading: Boolean = false, // Loading state for the form/accounts
    val transferSuccessMessage: String? = null, // Message for a successful transfer
    val transferErrorMessage: String? = null, // Error message from the transfer attempt

    // UI state for user interactions
    val showAccountSelection: Boolean = false, // Whether to show the account selection
)
