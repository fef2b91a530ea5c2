/*
 * Holds the address list screen's state as StateFlows and turns user actions into repository calls
 * or navigation events. fetchAddresses streams repository results into the list state.
 * removeAddress and setDefaultAddress stream their results into a shared action state, which the
 * UI resets with clearActionState. Navigation events and the pending delete id stay set until the
 * UI calls navigationHandled or dismissDeleteConfirmation.
 */
package presentation.ui.address

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import domain.model.CommonResponse
import domain.model.address.AddressActionRequest
import domain.model.address.AddressDomainItem
import domain.model.address.AddressFormRequest
import domain.model.address.AddressesDomainResponse
import domain.repository.address.AddressRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.koin.mp.KoinPlatform
import storage.UserManager
import utils.ApiResultResource

class AddressListViewModel(
    private val repository: AddressRepository
) : ViewModel() {

    /**
     * Starts as Loading rather than null, so null only appears after clearActionState runs.
     */
    private val _actionState = MutableStateFlow<ApiResultResource<CommonResponse>?>(ApiResultResource.Loading)
    val actionState: StateFlow<ApiResultResource<CommonResponse>?> = _actionState.asStateFlow()

    val userManager: UserManager = KoinPlatform.getKoin().get()
    /**
     * Read once when the view model is built, falling back to an empty string when no user is
     * stored; setDefaultAddress sends this value.
     */
    val userEmail = userManager.getUser()?.userEmail ?: ""

    /**
     * StateFlow skips a value equal to the current one, so the UI must call navigationHandled
     * after acting on an event, or a second AddNewAddress would not reach collectors.
     */
    private val _navigationEvent = MutableStateFlow<AddressListNavigation?>(null)
    val navigationEvent: StateFlow<AddressListNavigation?> = _navigationEvent.asStateFlow()

    var userID:String = ""

    private val _showDeleteDialog = MutableStateFlow<Long?>(null) // Store the ID to delete
    val showDeleteDialog: StateFlow<Long?> = _showDeleteDialog.asStateFlow()

    fun showDeleteConfirmation(addressId: Long) {
        _showDeleteDialog.value = addressId
    }

    fun dismissDeleteConfirmation() {
        _showDeleteDialog.value = null
    }

    private val _addressUiState = MutableStateFlow<ApiResultResource<AddressesDomainResponse>>(ApiResultResource.Loading)
    /**
     * Collectors see Loading until fetchAddresses publishes a repository result into the private
     * flow.
     */
    val addressUiState: StateFlow<ApiResultResource<AddressesDomainResponse>> = _addressUiState
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000), // Keeps the state alive 5s after the last subscriber
            initialValue = ApiResultResource.Loading
        )


    /**
     * Each emitted result replaces the list state, so the repository's successive loading, success
     * and error values show up in turn.
     */
    fun fetchAddresses() = viewModelScope.launch {
        repository.getAllAddresses("")
            .collectLatest { result ->
                _addressUiState.value = result
            }
    }

    fun clearActionState() {
        _actionState.value = null
    }

    fun retryFetch() {
        fetchAddresses()
    }

    fun addNewAddress() {
        _navigationEvent.value = AddressListNavigation.AddNewAddress
    }

    // Edit Existing Address
    fun editAddress(addressId: AddressDomainItem) {
        _navigationEvent.value = AddressListNavigation.EditAddress(addressId)
    }

    // Remove Address
    fun removeAddress(addressId: String) {
        viewModelScope.launch {
            // toInt() throws for a non-numeric id inside the coroutine. Results, including any
            // loading value, go to actionState, and this method does not reload the list.
            repository.deleteAddress(
                AddressActionRequest("", addressId.toInt(), 0)
            ).collectLatest { result ->
                _actionState.value = result
            }
        }
    }

    // Set Default Address
    fun setDefaultAddress(current: AddressDomainItem) {
        viewModelScope.launch {
            // Rebuilds the whole form request from the item's fields plus fixed values and passes
            // true as the last argument; the outcome goes to actionState as with removal.
            repository.updateAddress(
                AddressFormRequest(
                    current.id,
                    current.city,
                    "ExampleCo",
                    current.country,
                    userEmail,
                    current.firstName,
                    current.lastName,
                    current.phone,
                    "00000",
                    current.state,
                    null,
                    null,
                    current.address,
                    true
                )
            ).collect { result ->
                _actionState.value = result
            }
        }
    }

    // Navigation Handling
    fun navigationHandled() {
        _navigationEvent.value = null
    }
}
