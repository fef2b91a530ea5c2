/*
 * Drives a wallet withdrawal screen. It loads the user's bank accounts on construction, filters
 * and checks the typed amount against the wallet balance, and on submit sends a redeem request
 * through the repository. Screen fields live in one state flow that is changed only by copy, the
 * raw bank-list result is exposed on its own, and a shared flow carries a one-shot event to leave
 * the screen after a successful transfer. Amount checks compare against walletBalance, which only
 * updateWalletBalance sets in this class.
 */
package presentation.ui.wallet.withdrawal

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import data.remote.dto.wallet.bankdetails.UserBankDetail
import data.remote.dto.wallet.bankdetails.UserBanksListResponse
import data.remote.dto.wallet.requests.WalletRedeemRequest
import data.repository.wallet.WalletRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import presentation.components.errorMessage
import presentation.components.successMessage
import storage.UserManager
import utils.ApiResultResource
import utils.langauge.StringKey
import utils.langauge.Strings

class WithdrawalViewModel (
    private val repository: WalletRepository,
    private val userManager: UserManager
): ViewModel(){

    private val _viewState = MutableStateFlow(TransferViewState())
    val viewState = _viewState.asStateFlow()

    private val _userBankListState = MutableStateFlow<ApiResultResource<UserBanksListResponse>?>(null)
    val userBankListState = _userBankListState.asStateFlow()

    /**
     * With no replay or buffer, an event emitted while nothing is collecting is dropped.
     */
    private val _navigateBackEvent = MutableSharedFlow<Unit>()
    val navigateBackEvent = _navigateBackEvent.asSharedFlow()

    init {
        fetchUserBankLists()
    }

    /**
     * Returns the list result to its pre-fetch null, while the bankAccounts already copied into
     * viewState stay.
     */
    fun resetBankListState() {
        _userBankListState.value = null
    }

    /**
     * Returns null when the amount is valid, else a localized message, checked in order: blank,
     * unparsable, below 100, above balance. For example, "50" fails the minimum, and "150" against
     * a balance of 120 exceeds the balance.
     */
    private fun validateAmount(amountStr: String, balance: Double): String? {
        if (amountStr.isBlank()) return Strings.get(StringKey.AMOUNT_REQUIRED)
        val amount = amountStr.toDoubleOrNull()
        return when {
            amount == null -> Strings.get(StringKey.INVALID_AMOUNT)
            amount < 100.0 -> Strings.get(StringKey.AMOUNT_MIN_VALIDATION)
            amount > balance -> Strings.get(StringKey.AMOUNT_EXCEEDS_BALANCE)
            else -> null
        }
    }

    fun onAmountChanged(newAmount: String) {
        // Keep digits and only the first decimal point
        val filtered = buildString {
            newAmount.forEachIndexed { index, char ->
                if (char.isDigit() || (char == '.' && !newAmount.take(index).contains('.'))) {
                    append(char)
                }
            }
        }
        _viewState.update {
            it.copy(amountInput = filtered, amountError = validateAmount(filtered, it.walletBalance))
        }
    }

    fun onNoteChanged(newNote: String) {
        // Longer notes are cut to 200 characters rather than rejected.
        _viewState.update { it.copy(noteInput = newNote.take(200)) }
    }

    fun onAccountSelected(account: UserBankDetail) {
        _viewState.update {
            it.copy(
                selectedAccountId = account.id.toString(),
                selectedAccountLabel = "${account.bankName} - ${account.accountNumber}",
                accountError = null,
                showAccountSelection = false,
            )
        }
    }

    fun updateWalletBalance(balance: Double) {
        _viewState.update { it.copy(walletBalance = balance) }
    }

    fun showAccountSelectionModal(show: Boolean) {
        _viewState.update { it.copy(showAccountSelection = show) }
    }

    fun onTransferClicked() {
        // This snapshot builds the request, so edits made while the request runs do not change
        // what is sent.
        val state = _viewState.value
        val amountError = validateAmount(state.amountInput, state.walletBalance)
        val accountError = if (state.selectedAccountId == null) {
            Strings.get(StringKey.ACCOUNT_SELECTION_REQUIRED)
        } else null

        _viewState.update { it.copy(amountError = amountError, accountError = accountError) }

        // Both errors are stored before returning, so the user sees every problem at once.
        if (amountError != null || accountError != null) return

        viewModelScope.launch {
            _viewState.update { it.copy(isSubmitting = true, successMessage = null, errorMessage = null) }

            try {
                val requestBody = WalletRedeemRequest(
                    amount = state.amountInput.toDouble(),
                    account_id = state.selectedAccountId!!.toInt(),
                    remarks = state.noteInput
                )

                repository.walletRedeemRequest(requestBody).collect { result ->
                    when (result) {
                        is ApiResultResource.Success -> {
                            val response = result.value
                            _viewState.update { it.copy(isSubmitting = false) }
                            if (response.status == true) {
                                successMessage(response.message ?: "Transfer successful!")
                                // The wallet card reads the stored user's balance, which the withdrawal lowers.
                                userManager.getUser()?.let { userManager.saveUser(it.copy(walletBalance = ((it.walletBalance ?: 0.0).toBigDecimal() - state.amountInput.toBigDecimal()).toDouble())) }
                                // Emitted after the stored balance is saved, so the screen it
                                // returns to reads the lowered value.
                                _navigateBackEvent.emit(Unit)
                            } else {
                                errorMessage(response.message ?: "Transfer failed.")
                            }
                        }
                        is ApiResultResource.Error -> {
                            // Reaching here clears isSubmitting. Loading and any other result fall
                            // to the empty branch and leave it set.
                            _viewState.update { it.copy(isSubmitting = false) }
                            errorMessage(result.message ?: "Something went wrong.")
                        }
                        else -> {}
                    }
                }
            } catch (e: Exception) {
                // Unlike API errors, which go through the errorMessage helper, thrown exceptions
                // are stored in the view state.
                _viewState.update { it.copy(isSubmitting = false, errorMessage = "Transfer error: ${e.message}") }
            }
        }
    }

    fun dismissTransferSuccessMessage() {
        _viewState.update { it.copy(successMessage = null) }
    }

    fun dismissTransferErrorMessage() {
        _viewState.update { it.copy(errorMessage = null) }
    }

    /**
     * Returns the launched Job. Each result is mirrored into userBankListState. bankAccounts is
     * emptied on a false status, null or empty data, or an Error, while Loading leaves the current
     * list in place.
     */
    fun fetchUserBankLists() = viewModelScope.launch {
        _userBankListState.value = ApiResultResource.Loading
        repository.fetchListOfAllBankAccounts().collect { result ->
            _userBankListState.value = result
            if (result is ApiResultResource.Success) {
                val body = result.value
                if (body.status == false || body.data.isNullOrEmpty()) {
                    _viewState.update { it.copy(bankAccounts = emptyList()) }
                } else {
                    _viewState.update { it.copy(bankAccounts = body.data ?: emptyList()) }
                }
            } else if (result is ApiResultResource.Error) {
                _viewState.update { it.copy(bankAccounts = emptyList()) }
            }
        }
    }

}
