/*
 * Keeps the wishlist screen's state in StateFlows that coroutines in viewModelScope fill by
 * collecting repository flows. fetchWishlistData moves the list state from Loading to Success or
 * Error. moveItemWishlistToCard also overwrites the list after a successful move. Add/remove and
 * delete-all results go to a second state. Each action returns its Job, so callers can await or
 * cancel it.
 */
package presentation.ui.wishList

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import data.remote.dto.wishlist.WishlistItems
import data.repository.shared.SharedRepository

import domain.model.CommonResponse
import domain.repository.wishlist.WishlistRepository

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

import presentation.components.errorMessage

import utils.ApiResultResource
import utils.applogger.AppLogger
import utils.langauge.StringKey
import utils.langauge.Strings

class WishlistViewModel(
    val repository: WishlistRepository,
    val sharedRepository: SharedRepository
) : ViewModel() {


    /**
     * Starts as Loading, so observers see a loading state before the first fetch finishes.
     */
    private val _wishlistState: MutableStateFlow<ApiResultResource<List<WishlistItems>>> =
        MutableStateFlow(ApiResultResource.Loading)

    /**
     * Only a successful fetch sets this to true inside the class; it goes back to false only
     * through updateIsItemsLoaded.
     */
    private val _isItemsLoaded = MutableStateFlow(false)
    val isItemsLoaded: StateFlow<Boolean> get() = _isItemsLoaded

    fun updateIsItemsLoaded(value: Boolean) {
        _isItemsLoaded.value = value
    }


    private val _wishlistOtherState: MutableStateFlow<ApiResultResource<CommonResponse>> =
        MutableStateFlow(ApiResultResource.Loading)
    /**
     * Stays collected until 5 seconds after the last subscriber leaves, so brief resubscriptions
     * do not restart sharing.
     */
    val wishlistOtherState: StateFlow<ApiResultResource<CommonResponse>> =
        _wishlistOtherState.stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = ApiResultResource.Loading
        )

    val wishlistState: StateFlow<ApiResultResource<List<WishlistItems>>> get() = _wishlistState

    //Get Wishlist Data
    fun fetchWishlistData(): Job {
        return viewModelScope.launch {
            // Reset on every call, so a refetch shows Loading even after an earlier Success or
            // Error.
            _wishlistState.value = ApiResultResource.Loading
            repository.getWishlistResponse().collect { res ->
                when (res) {
                    is ApiResultResource.Success -> {
                        _isItemsLoaded.value = true
                        // A null item list becomes an empty list, so the UI gets Success with no
                        // items instead of null.
                        _wishlistState.value =
                            ApiResultResource.Success(res.value.listOfItems ?: emptyList())
                    }

                    is ApiResultResource.Error -> {
                        // An Error replaces the list state, so previously shown items are dropped.
                        _wishlistState.value = res
                    }

                    is ApiResultResource.Loading -> {
                        // Loading does not replace the current state
                    }
                }
            }
        }
    }

    //Add Remove Items From Wishlist
    fun addRemoveItemWishlist(itemId: String): Job {
        return viewModelScope.launch {
            // Every emission, Loading included, is forwarded unchanged.
            repository.addRemoveFromWishlistResponse(itemId).collect { resource ->
                _wishlistOtherState.value = resource
            }
        }
    }

    //Move Items From WishList to Card
    fun moveItemWishlistToCard(itemId: String): Job {
        return viewModelScope.launch {
            repository.moveToCartFromWishlistResponse(itemId).collect { res ->
                AppLogger.log("Move To cart Result $res")
                // Only Success is acted on; Loading and Error results are logged and leave all
                // state as it is.
                if (res is ApiResultResource.Success) {
                    if (res.value.status == true) {
                        AppLogger.log("Move to Card Success $res")
                        // The response already carries the updated list, so the list is replaced
                        // without another fetch.
                        _wishlistState.value =
                            ApiResultResource.Success(res.value.listOfItems ?: emptyList())
                        sharedRepository.getCounts()
                    } else {
                        // A status of false or null lands here, and a missing message falls back
                        // to the localized generic error.
                        errorMessage(res.value.message ?: Strings[StringKey.SOMETHING_WENT_WRONG])
                    }
                }
            }
        }
    }


    //DELETE USER COMPLETE WISHLIST
    fun deleteUserWishlist(): Job {
        return viewModelScope.launch {
            // Shares its state with addRemoveItemWishlist, so observers cannot tell which action
            // produced a result.
            repository.deleteCompleteWishlistResponse().collect { resource ->
                _wishlistOtherState.value = resource
            }
        }
    }

}
