/*
 * Holds the form for adding a withdrawal bank account, validates it and sends it through the
 * wallet repository, and also deletes saved accounts and loads the account list. Edits pass
 * through onFieldChange into the shared AddBankUiState. onSubmit then either writes per-field
 * errors back into that state or builds a request and starts addUserBank. Each network call
 * collects a repository flow into its own StateFlow for the screen to observe, and isSubmitted is
 * raised before a call and lowered as results arrive.
 */
package presentation.ui.wallet.userbank

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import data.remote.dto.wallet.bankdetails.AddUserBankResponse
import data.remote.dto.wallet.bankdetails.UserBanksListResponse
import data.remote.dto.wallet.requests.AddBankRequest
import data.repository.wallet.WalletRepository

import domain.model.CommonResponse

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import presentation.components.errorMessage
import presentation.components.successMessage

import utils.ApiResultResource
import utils.langauge.StringKey
import utils.langauge.Strings

class AddBankViewModel(private val repository: WalletRepository) : ViewModel() {

    private val _uiState = MutableStateFlow(AddBankUiState())
    val uiState: StateFlow<AddBankUiState> = _uiState

    // Editing a field also clears that field's error
    fun onFieldChange(field: String, value: String) {
        // Field names must match the keys validate uses, and an unknown name leaves the state
        // unchanged. ifscCode is uppercased here because the regex in validateIban accepts only
        // capitals, so lowercase input can still pass.
        _uiState.update { state ->
            when (field) {
                "accountHolderName" -> state.copy(accountHolderName = value, accountHolderNameError = null)
                "accountNumber" -> state.copy(accountNumber = value, accountNumberError = null)
                "bankName" -> state.copy(bankName = value, bankNameError = null)
                "ifscCode" -> state.copy(ifscCode = value.uppercase(), ifscCodeError = null)
                "additionalInfo" -> state.copy(additionalInfo = value, additionalInfoError = null)
                else -> state
            }
        }
    }

    fun onSubmit() {
        // The state is read once, so the request is built from exactly the values that were
        // validated, even if fields change while this runs.
        val state = _uiState.value
        val errors = validate(state)
        
        if (errors != null) {
            // All five error fields are written together. A field with no entry in the map gets
            // null, so an error from an earlier failed submit disappears once that field passes.
            _uiState.update { it.copy(
                accountHolderNameError = errors["accountHolderName"],
                accountNumberError = errors["accountNumber"],
                bankNameError = errors["bankName"],
                ifscCodeError = errors["ifscCode"],
                additionalInfoError = errors["additionalInfo"]
            )}
        } else {
            val request = AddBankRequest(
                accountHolderName = state.accountHolderName,
                accountNumber = state.accountNumber,
                bankName = state.bankName,
                additionalInfo = state.additionalInfo,
                ifscCode = state.ifscCode
            )
            // addUserBank lowers this flag again on error or success.
            _uiState.update { it.copy(isSubmitted = true) }
            addUserBank(request)
        }
    }

    /**
     * Collects one message per failing field and returns null when no rule fired. Example: account
     * number "12345678" is 8 digits, outside 9..18, so with the other fields valid the map holds
     * only "accountNumber".
     */
    private fun validate(state: AddBankUiState): Map<String, String>? {
        val errors = mutableMapOf<String, String>()
        
        if (state.accountHolderName.isBlank()) {
            errors["accountHolderName"] = Strings[StringKey.REQUIRED]
        }
        // Length and content are both checked: "1234567890" passes, while "12345-67890" fails on
        // the dash even though its length of 11 is in range.
        if (state.accountNumber.length !in 9..18 || !state.accountNumber.all { it.isDigit() }) {
            errors["accountNumber"] = Strings[StringKey.ACCOUNT_NUMBER_VALIDATION]
        }
        if (state.bankName.isBlank()) {
            errors["bankName"] = Strings[StringKey.REQUIRED]
        }
        if (!validateIban(state.ifscCode)) {
            errors["ifscCode"] = Strings[StringKey.IBAN_VALIDATION]
        }
        if (state.additionalInfo.isBlank()) {
            errors["additionalInfo"] = Strings[StringKey.REQUIRED]
        }

        // Map values are never null, so this is true exactly when at least one rule added an
        // entry.
        return if (errors.any { it.value != null }) errors else null
    }

    /**
     * Expected total length for each two-letter prefix; validateIban rejects any prefix that is
     * not a key here.
     */
    val ibanLengths = mapOf(
        "AL" to 28, "AD" to 24, "AT" to 20, "AZ" to 28, "BH" to 22,
        "BY" to 28, "BE" to 16, "BA" to 20, "BR" to 29, "BG" to 22,
        "BI" to 27, "CR" to 22, "HR" to 21, "CY" to 28, "CZ" to 24,
        "DK" to 18, "DJ" to 27, "DO" to 28, "EE" to 20, "FO" to 18,
        "FI" to 18, "FR" to 27, "GE" to 22, "DE" to 22, "GI" to 23,
        "GR" to 27, "GL" to 18, "GT" to 28, "VA" to 22, "HU" to 28,
        "IS" to 26, "IQ" to 23, "IE" to 22, "IL" to 23, "IT" to 27,
        "JO" to 30, "KZ" to 20, "XK" to 20, "KW" to 30, "LV" to 21,
        "LB" to 28, "LY" to 25, "LI" to 21, "LT" to 20, "LU" to 20,
        "MT" to 31, "MR" to 27, "MU" to 30, "MD" to 24, "MC" to 27,
        "ME" to 22, "NL" to 18, "NI" to 28, "MK" to 19, "NO" to 15,
        "PK" to 24, "PS" to 29, "PL" to 28, "PT" to 25, "QA" to 29,
        "RO" to 24, "RU" to 33, "LC" to 32, "SM" to 27, "ST" to 25,
        "SA" to 24, "RS" to 22, "SC" to 31, "SK" to 24, "SI" to 19,
        "ES" to 24, "SE" to 24, "CH" to 21, "TN" to 24, "TR" to 26,
        "UA" to 29, "AE" to 23, "GB" to 22, "VG" to 24,
        "DZ" to 26, "AO" to 25, "BJ" to 28, "BF" to 28, "CM" to 27,
        "CV" to 25, "CF" to 27, "TD" to 27, "KM" to 27, "CG" to 27,
        "GQ" to 27, "GA" to 27, "GW" to 25, "HN" to 28, "IR" to 26,
        "CI" to 28, "MG" to 27, "ML" to 28, "MA" to 28, "MZ" to 25,
        "NE" to 28, "SN" to 28, "TG" to 28
    )

    /**
     * Whitespace is stripped and the length must be 15 to 34. The text must then be two capitals,
     * two digits and 11 to 30 capitals or digits, and the total must equal the table entry for the
     * prefix. Example: "GB", two digits and 18 more characters make 22 and pass; one character
     * fewer fails the last check.
     */
    private fun validateIban(iban: String): Boolean {
        val cleanIban = iban.trim().replace("\\s".toRegex(), "")
        if (cleanIban.length < 15 || cleanIban.length > 34) return false

        val regex = Regex("^[A-Z]{2}[0-9]{2}[A-Z0-9]{11,30}$")
        if (!regex.matches(cleanIban)) return false

        val countryCode = cleanIban.substring(0, 2)
        val expectedLength = ibanLengths[countryCode] ?: return false

        return cleanIban.length == expectedLength
    }

    /**
     * Starts as Loading, so observers see Loading before any request has been sent.
     */
    private val _addUserBankState = MutableStateFlow<ApiResultResource<AddUserBankResponse>>(ApiResultResource.Loading)
    val addUserBankState = _addUserBankState.asStateFlow()

    private fun addUserBank(request: AddBankRequest): Job {
        return viewModelScope.launch {
            // Every emitted result, Loading included, is published before the form state is
            // touched.
            repository.addUserBankForWithdrawal(request).collect { result ->
                _addUserBankState.value = result
                when (result) {
                    is ApiResultResource.Error -> {
                        _uiState.update { it.copy(isSubmitted = false) }
                    }

                    ApiResultResource.Loading -> Unit
                    is ApiResultResource.Success -> {
                        _uiState.update { it.copy(isSubmitted = false) }
                        // The server can report failure inside a Success result; the typed input
                        // is then kept so the user can correct it and resubmit.
                        if(result.value.status == false){
                            errorMessage(result.value.message ?: "please try again later")
                        }else{
                            // Replacing the state with defaults clears all fields, errors and
                            // isSubmitted once the account is saved.
                            _uiState.update { state-> AddBankUiState() }
                            successMessage(message = result.value.message ?: "Bank account added successfully")
                        }
                    }
                }
            }
        }
    }

    private val _deleteUserBankState = MutableStateFlow<ApiResultResource<CommonResponse>>(ApiResultResource.Loading)
    val deleteUserBankState = _deleteUserBankState.asStateFlow()

    fun deleteUserBank(bankId: Int): Job {
        return viewModelScope.launch {
            _uiState.update { it.copy(isSubmitted = true) }
            repository.deleteUserBank(bankId).collect { result ->
                _deleteUserBankState.value = result
                when (result) {
                    is ApiResultResource.Error -> {
                        errorMessage(result.message ?: "Failed to delete bank account")
                        // Both outcomes reset the whole form to defaults, discarding anything
                        // typed into the add form at that moment.
                        _uiState.update { state-> AddBankUiState() }
                    }
                    ApiResultResource.Loading -> Unit
                    is ApiResultResource.Success -> {
                        _uiState.update { state-> AddBankUiState() }
                        if(result.value.status == false){
                            errorMessage(result.value.message ?: "Failed to delete bank account")
                        }else{
                            successMessage(message = result.value.message ?: "Bank account deleted successfully")
                            // Starts a separate coroutine, so this collector does not wait for the
                            // list to load.
                            fetchUserBankLists() // Refresh list
                        }
                    }
                }
            }
        }
    }

    private val _userBankListState = MutableStateFlow<ApiResultResource<UserBanksListResponse>>(ApiResultResource.Loading)
    val userBankListState = _userBankListState.asStateFlow()

    /**
     * Each call launches a new collector that writes into userBankListState, so results from
     * overlapping calls land there in whatever order they arrive.
     */
    fun fetchUserBankLists(): Job {
        return viewModelScope.launch {
            repository.fetchListOfAllBankAccounts().collect { result ->
                _userBankListState.value = result
            }
        }
    }
}
