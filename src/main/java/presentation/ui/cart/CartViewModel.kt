/*
 * Holds the cart screen's state and turns user actions into repository calls: loading the cart,
 * changing quantities, removing products or services, moving items to the wishlist, and applying
 * or removing payment coupons. Results come back as flows of ApiResultResource, and the handlers
 * write them into _cartUiState and _cartItems. After each successful change, _cartItems is rebuilt
 * from the same response's cartStores, so the two flows stay in step. After most successful
 * changes, sharedRepository.getCounts() is called so that cartCount, which comes from the shared
 * repository, can follow. A single _buttonLoading flag is shared by the quantity and removal
 * actions.
 */
package presentation.ui.cart

import analytics.EventLoggerHelper
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import data.mapper.toEventItemData
import data.remote.dto.cart.CartItem
import data.remote.dto.cart.CartListingResponse
import data.remote.dto.cart.CartStores
import data.repository.shared.SharedRepository
import domain.model.payment.AppliedCouponData
import domain.model.user.User
import domain.repository.cart.CartRepository
import domain.repository.payment.PaymentsRepository
import domain.repository.wishlist.WishlistRepository
import domain.requests.pdp.ProductAddToCartRequest
import domain.requests.pdp.ServiceRemoveFromCartRequest
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.mp.KoinPlatform
import presentation.components.errorMessage
import presentation.components.successMessage
import storage.UserManager
import utils.ApiResultResource
import utils.applogger.AppLogger

class CartViewModel(
    private val cartRepository: CartRepository,
    private val wishlistRepository: WishlistRepository,
    private val sharedRepository: SharedRepository,
    private val checkoutFlowRepository: PaymentsRepository
) : ViewModel() {

    // Global user manager and the current user
    val userManager: UserManager = KoinPlatform.getKoin().get()
    /**
     * Read once when the view model is built, so a later change to userManager.user does not show
     * up in this property.
     */
    val user: User? = userManager.user

    // A MutableStateFlow to hold the current UI state of the cart (loading, success, error).
    private val _cartUiState = MutableStateFlow<ApiResultResource<CartListingResponse>>(ApiResultResource.Loading)

    // A public, read-only StateFlow that the UI can collect to observe changes in the cart state.
    val cartUiState: StateFlow<ApiResultResource<CartListingResponse>> = _cartUiState

    /**
     * Not owned here; this only exposes the shared repository's countState, which the getCounts()
     * calls below are meant to refresh.
     */
    val cartCount: StateFlow<Int> = sharedRepository.countState

    // Holds the list of CartStores if the cart UI state is successful
    private val _cartItems = MutableStateFlow<List<CartStores>>(emptyList())
    /**
     * On a Success result, this is replaced with the response's cartStores, or an empty list when
     * data is null; other results leave it as it was.
     */
    val cartItems: StateFlow<List<CartStores>> = _cartItems

    // Button loading state
    private val _buttonLoading = MutableStateFlow(false)
    /**
     * One flag for increaseQty, decreaseQty, removeItem and removeServiceItem: Loading sets it,
     * and Success or Error clears it.
     */
    val buttonLoading: StateFlow<Boolean> = _buttonLoading

    // Dialog for the Cards
    private val _showCardInfo = MutableStateFlow(false)
    val showCardInfo: StateFlow<Boolean> = _showCardInfo
    /**
     * Compose state with a private setter, so only the showECardInfo overloads change it.
     */
    var selectedECardItem by mutableStateOf<CartItem?>(null)
        private set

    /**
     * A call with just a Boolean picks this overload over the defaulted one, so showing the dialog
     * this way always leaves no item selected.
     */
    fun showECardInfo(show: Boolean) {
        _showCardInfo.value = show
        selectedECardItem = null
    }

    /**
     * The item is kept only while show is true; hiding the dialog clears the selection before the
     * flag drops.
     */
    fun showECardInfo(show: Boolean, item: CartItem? = null) {
        selectedECardItem = if (show) item else null
        _showCardInfo.value = show
    }

    // Remove payment Coupon
    fun removePaymentCoupon() = viewModelScope.launch {
        // Launched without observing any result, so neither the cart state nor the messages change
        // here.
        val request = AppliedCouponData(
            code = ""
        )
        checkoutFlowRepository.removePaymentCoupon(request)
    }

    // Apply payment coupon
    fun applyPaymentCoupon(code: String) = viewModelScope.launch {
        AppLogger.log("Code for Request $code")
        val request = AppliedCouponData(
            code = code
        )
        checkoutFlowRepository.applyPaymentCoupon(request).collect {result->
            when(result){
                is ApiResultResource.Error -> {
                    // Uses the server's message when there is one and falls back to the fixed text
                    // otherwise.
                    errorMessage(result.message?: "Cod is wrong")
                }
                ApiResultResource.Loading -> {}
                is ApiResultResource.Success -> {
                    // A null status counts as failure, so the server's message, or the
                    // expired-coupon text, is shown.
                    if (result.value.status==true){
                        successMessage(result.value.message?: "Coupon Applied")
                    }else {
                        errorMessage(result.value.message?: "coupon expired")
                    }
                }
            }
        }
    }

    // Fetches the cart data from the repository.
    fun fetchCartData(couponCode: String) = viewModelScope.launch {
        // Every emission, including Loading and Error, goes into _cartUiState, so the screen shows
        // progress and failures. _cartItems changes only on Success; after an Error, the previous
        // list stays.
        cartRepository.getCartData(couponCode).collect { result ->
            _cartUiState.value = result
            if (result is ApiResultResource.Success) {
                _cartItems.value = result.value.data?.cartStores ?: emptyList()
            }
        }
    }

    /**
     * Only asks the shared repository to reload counts; the new value reaches the UI through
     * cartCount.
     */
    fun fetchCartCount() = viewModelScope.launch {
        sharedRepository.getCounts()
    }

    // Increases the quantity of a specific cart item.
    fun increaseQty(cartItem: CartItem) {
        // Example: quantity 2 sends 3. The item is identified by additional?.id here, while
        // removeItem uses id.
        val newQty = cartItem.quantity?.plus(1)
        val request = ProductAddToCartRequest(cartItem.additional?.id?.toString(), newQty)
        viewModelScope.launch {
            // collectLatest cancels the handling of an emission if a newer one arrives before it
            // finishes.
            cartRepository.changeQtyCartRequest(request).collectLatest { result ->
                when (result) {
                    is ApiResultResource.Loading -> _buttonLoading.value = true
                    is ApiResultResource.Success -> {
                        _buttonLoading.value = false
                        // When status is not true, the cart state is left as it was and only a
                        // message appears.
                        if (result.value.status == true) {
                            sharedRepository.getCounts()
                            // Update the UI state: Use the new data from API success response directly
                            _cartUiState.value = result
                            // Sync _cartItems from success data
                            _cartItems.value = result.value.data?.cartStores ?: emptyList()
                        } else {
                            errorMessage(result.value.message ?: "Quantity not available")
                        }
                    }

                    is ApiResultResource.Error -> {
                        // An Error only clears the loading flag; no message is shown and the cart
                        // state stays as it was.
                        _buttonLoading.value = false
                    }
                }
            }
        }
    }

    // Decreases the quantity of a specific cart item.
    fun decreaseQty(cartItem: CartItem) {
        // A null quantity exits before any request. Example: quantity 3 sends 2, and quantity 1
        // sends nothing, so the last unit can only go through removeItem.
        val qty = cartItem.quantity ?: return
        if (qty <= 1) return
        val request = ProductAddToCartRequest(cartItem.additional?.id?.toString(), qty - 1)
        viewModelScope.launch {
            cartRepository.changeQtyCartRequest(request).collectLatest { result ->
                when (result) {
                    is ApiResultResource.Loading -> _buttonLoading.value = true
                    is ApiResultResource.Success -> {
                        _buttonLoading.value = false
                        // Unlike increaseQty, a response whose status is not true shows no
                        // message.
                        if (result.value.status == true) {
                            // Update the UI state: Use the new data from API success response directly
                            _cartUiState.value = result
                            sharedRepository.getCounts()
                            // Sync _cartItems from success data
                            _cartItems.value = result.value.data?.cartStores ?: emptyList()
                        }
                    }

                    is ApiResultResource.Error -> {
                        _buttonLoading.value = false
                    }
                }
            }
        }
    }

    // Reloads the cart, updating the state only on success
    fun refreshCartWithoutLoading() = viewModelScope.launch {
        // Loading and Error emissions are ignored, so the cart already on screen stays until a
        // Success replaces it.
        cartRepository.getCartData("").collect { result ->
            if (result is ApiResultResource.Success) {
                _cartUiState.value = result
                _cartItems.value = result.value.data?.cartStores ?: emptyList()
            }
            // No Loading state triggered
        }
    }

    // Moves a specific item from the cart to the wishlist.
    fun addToWishlist(cartItem: CartItem) = viewModelScope.launch {
        // Nothing happens when the item has no id. The wishlist response has the cart's type, so
        // on success it becomes the new cart state directly.
        cartItem.id?.let { id ->
            wishlistRepository.moveItemFromCartToWishlist(id.toString()).collect{  result ->
                if (result is ApiResultResource.Success) {
                    if (result.value.status == true) {
                        _cartUiState.value = result
                        _cartItems.value = result.value.data?.cartStores ?: emptyList()
                        // Log Wishlist Events
                        EventLoggerHelper.logItemAddToWishlistEvent(cartItem.toEventItemData(), cartItem.currencyCode)
                        sharedRepository.getCounts()
                    }
                }
            }
        }
    }

    // Removes a specific item from the cart.
    fun removeItem(cartItem: CartItem) {
        // Sends quantity 0 for the item's id.
        val request = ProductAddToCartRequest(cartItem.id?.toString(), 0)
        viewModelScope.launch {
            cartRepository.removeItemFromCart(request).collectLatest { result ->
                when (result) {
                    is ApiResultResource.Loading ->  _buttonLoading.value = true
                    is ApiResultResource.Success -> {
                        _buttonLoading.value = false
                        if (result.value.status == true) {
                            sharedRepository.getCounts()
                            _cartUiState.value = result
                            _cartItems.value = result.value.data?.cartStores ?: emptyList()
                            // The removal event is logged only after the response reports status
                            // true.
                            EventLoggerHelper.logItemRemoveFromCart(cartItem.toEventItemData(), cartItem.currencyCode)
                        }
                    }

                    is ApiResultResource.Error ->{
                        _buttonLoading.value = false
                    }
                }
            }
        }
    }

    fun removeServiceItem(cartItem: CartItem, serviceID: String) {
        // Identifies the product by mpProductID and the service by the given serviceID.
        val request = ServiceRemoveFromCartRequest(cartItem.mpProductID?.toString(),serviceID)
        viewModelScope.launch {
            cartRepository.removeServiceFromCartRequest(request).collectLatest { result ->
                when (result) {
                    is ApiResultResource.Loading ->  _buttonLoading.value = true
                    is ApiResultResource.Success -> {
                        _buttonLoading.value = false
                        if (result.value.status == true) {
                            sharedRepository.getCounts()
                            _cartUiState.value = result
                            _cartItems.value = result.value.data?.cartStores ?: emptyList()
                        }
                    }

                    is ApiResultResource.Error ->{
                        _buttonLoading.value = false
                    }
                }
            }
        }
    }

    fun setCashBacSwitchValue(value: Boolean) = viewModelScope.launch {
        AppLogger.log("Cashback Switch API Called: $value")
        // The result is collected inside viewModelScope, but none of it is written to this view
        // model's state.
        sharedRepository.cashBackOtpInRequest(value).collect { result ->
            val loading = (result is ApiResultResource.Success)
        }
    }
}
