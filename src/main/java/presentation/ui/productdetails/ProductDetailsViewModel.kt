package presentation.ui.productdetails

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import data.remote.dto.cart.CartListingResponse
import data.remote.dto.countries.ISOCountries
import data.remote.dto.pdp.ProductDetailsResponse
import data.remote.dto.pdp.ProductVariant
import data.remote.dto.pdp.cachedPdpData
import data.remote.dto.pdp.services.ProductServiceData
import data.remote.dto.pdp.services.ProductServicesResponse
import data.remote.dto.productListing.ProductListResponse

import domain.model.CommonResponse
import domain.model.WebViewData
import domain.model.homedata.HomeDomainProduct
import domain.model.user.UserCountryAndLanguage
import domain.repository.pdp.ProductDetailsRepository
import domain.repository.wishlist.WishlistRepository
import domain.requests.pdp.ECardInfo
import domain.requests.pdp.ProductAddToCartRequest
import domain.requests.pdp.ProductDetailsRequest

import extensions.UserCountryAndLanguageManager

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.stateIn

import kotlinx.serialization.json.Json

import org.koin.mp.KoinPlatform

import pdfdownload.downloadPdf

import presentation.components.errorMessage
import presentation.components.isValidEmail
import presentation.components.successMessage
import presentation.ui.home.CartlowSharedViewModel

import storage.UserManager

import utils.ApiResultResource
import utils.PlatformType
import utils.applogger.AppLogger
import utils.langauge.StringKey
import utils.langauge.Strings
import utils.platformType
import utils.shareutil.sharePdf

/**
 * ViewModel for the product details screen.
 *
 * It holds the product details, the product services, the similar products,
 * the E-Card info and the states of the "Add to Cart" and "Add to Favs" requests.
 *
 * @param productDetailsRepository Repository for pdp data operations.
 * @param wishlistRepository Repository for wishlist operations.
 */
class ProductDetailsViewModel(
    private val productDetailsRepository: ProductDetailsRepository,
    private val wishlistRepository: WishlistRepository,

    ) : ViewModel() {


    // Flow to emit share events
    private val _shareEvent = MutableSharedFlow<String>()
    /**
     * A default MutableSharedFlow has no replay, so events emitted with no collector are dropped.
     */
    val shareEvent: SharedFlow<String> = _shareEvent.asSharedFlow()


    // New StateFlow to hold allowed countries and its load status
    private val _allowedCountries = MutableStateFlow<ApiResultResource<List<UserCountryAndLanguage>>>(ApiResultResource.Loading)
    /**
     * Stays Loading until loadAllowedCountries or updateCountryList writes a result.
     */
    val allowedCountries: StateFlow<ApiResultResource<List<UserCountryAndLanguage>>> = _allowedCountries.asStateFlow()


    // State flow to hold the current state of the PDP data retrieval
    private val _productDetails = MutableStateFlow<ApiResultResource<ProductDetailsResponse>>(ApiResultResource.Loading)

    /**
     * Exposes the current product PDP data as an immutable and data-preserving [StateFlow].
     *
     * This StateFlow emits state-aware wrapper objects such as `ApiResultResource.Loading`,
     * `ApiResultResource.Success`, or `ApiResultResource.Error` that represent
     * the result of an asynchronous product fetch operation.
     *
     * It starts sharing when it is first collected and stops
     * 5 seconds after the last collector is gone.
     *
     * Initial value is [ApiResultResource.Loading] to indicate data is being fetched.
     */
    val productDetails: StateFlow<ApiResultResource<ProductDetailsResponse>> = _productDetails
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = ApiResultResource.Loading
        )

    



    // Cache for storing WebView data by item ID
    val webViewDataCache = mutableMapOf<Long, WebViewData>()


    // State flow to hold the current state of the product services data retrieval
    private val _productServicesResponse =
        MutableStateFlow<ApiResultResource<ProductServicesResponse>?>(null)
    /**
     * Exposes the current state of fetching product service charges data
     * as an immutable StateFlow.
     */
    val productServicesResponse: StateFlow<ApiResultResource<ProductServicesResponse>?> =
        _productServicesResponse
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(5000),
                initialValue = null
            )


    private val _selectedMpProductId = MutableStateFlow<Long?>(null)
    val selectedMpProductId: StateFlow<Long?> = _selectedMpProductId.asStateFlow()

    // State for storing all product services data
    private val _productServices = MutableStateFlow<List<ProductServiceData>>(emptyList())
    val productServices: StateFlow<List<ProductServiceData>> = _productServices.asStateFlow()

    // State for storing filtered services based on selected mpProductId
    private val _filteredProductServices = MutableStateFlow<List<ProductServiceData>>(emptyList())
    val filteredProductServices: StateFlow<List<ProductServiceData>> =
        _filteredProductServices.asStateFlow()


    // New StateFlow to hold isSelected == true items
    private val _selectedServices = MutableStateFlow<List<ProductServiceData>>(emptyList())
    /**
     * Always the isSelected == true subset of filteredProductServices; a null isSelected counts as
     * not selected.
     */
    val selectedServices: StateFlow<List<ProductServiceData>> = _selectedServices.asStateFlow()

    // similar / recommended products data
    private val _similarProducts =
        MutableStateFlow<ApiResultResource<ProductListResponse>?>(null)
    val similarProducts: StateFlow<ApiResultResource<ProductListResponse>?> =
        _similarProducts.asStateFlow()

    // The running similar products collection, replaced on each new product details response
    private var similarProductsJob: Job? = null


    // Current selected item details
    private val _selectedItem = MutableStateFlow<HomeDomainProduct?>(null)
    val selectedItem: StateFlow<HomeDomainProduct?> = _selectedItem.asStateFlow()

    // Indicates whether the Add to Cart action was successful
    private val _isItemAddedToCart = MutableStateFlow(false)
    val isItemAddedToCart = _isItemAddedToCart.asStateFlow()

    // Indicates whether the Add to Fav action was successful
    private val _isItemAddedToFavs = MutableStateFlow(false)
    val isItemAddedToFavs = _isItemAddedToFavs.asStateFlow()


    // State flow to hold the current state of the "Add to Favs" request
    private val _addToFavsRequestState =
        MutableStateFlow<ApiResultResource<CommonResponse?>?>(null)
    /**
     * The source starts at null, but this exposes Loading until it is first collected. Once
     * collected it mirrors the source, including null.
     */
    val addToFavsRequestState: StateFlow<ApiResultResource<CommonResponse?>?> =
        _addToFavsRequestState
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(5000),
                initialValue = ApiResultResource.Loading
            )


    // E-Card related fields
    var eCardInfo by mutableStateOf(ECardInfo())
        /**
         * Changes only through updateECardInfo.
         */
        private set


    // StateFlow holding the current state of the "Add to Cart" API request.
    // It is null initially and can be updated with different states
    // such as Loading, Success, or Error during the API call.
    private val _addToCartRequestState =
        MutableStateFlow<ApiResultResource<CartListingResponse?>?>(null)
    /**
     * Exposed as an immutable [StateFlow] to observe changes in the
     * "Add to Cart" API request state from the UI layer.
     */
    val addToCartRequestState: StateFlow<ApiResultResource<CartListingResponse?>?> =
        _addToCartRequestState.asStateFlow()



    // The variant picked on the page; null shows the product's current one.
    val selectedVariant = mutableStateOf<ProductVariant?>(null)

    // Track if to show ECard to your self
    private val _toYourSelf = MutableStateFlow(true)
    val toYourSelf: StateFlow<Boolean> = _toYourSelf.asStateFlow()


    /**
     * Updates [_allowedCountries] via an immediate StateFlow emission when already check allowed countries during pdp.
     */
    fun updateCountryList(excludedCountryList: List<ISOCountries>) {
        // Resolved from Koin on each call. Falls back to "en" when there is no user or no
        // language.
        val userManager: UserManager = KoinPlatform.getKoin().get()
        _allowedCountries.value =
            ApiResultResource.Success(
                UserCountryAndLanguageManager
                    .getAllAvailableCountriesForGiftCard(
                        excludedCountryList,
                        userManager.getUser()?.userLanguage ?: "en"
                    )
            )

    }



    /**
     * Loads the list of countries the user is allowed to shop from.
     *
     * It emits [ApiResultResource.Loading] first and then the list
     * obtained through [UserManager] via [_allowedCountries].
     */
    fun loadAllowedCountries() {
        // Loading is set on Main before the lookup moves to Default, so observers see it first.
        // Whichever of this and updateCountryList writes last decides the list.
        viewModelScope.launch(Dispatchers.Main) {
            _allowedCountries.value = ApiResultResource.Loading
            withContext(Dispatchers.Default) {
                val userManager: UserManager = KoinPlatform.getKoin().get()
                val result = UserCountryAndLanguageManager.getAvailableCountries(userManager)
                // Written from the Default thread, and MutableStateFlow value writes are
                // thread-safe. If the lookup throws, the state stays Loading.
                _allowedCountries.value = ApiResultResource.Success(result)
            }
        }
    }

    override fun onCleared() {
        webViewDataCache.clear()
        super.onCleared()
    }

    /**
     * Downloads a PDF file from the given [url] and saves it with the name [fileName].
     *
     * After the download it switches to the main thread (Dispatchers.Main) to update the UI
     * with a message indicating success or failure.
     */
    suspend fun downloadPdfFile(url: String, fileName: String) {
        // The download runs in the caller's context; only the messages are switched to Main.
        val result = downloadPdf(url, fileName)
        withContext(Dispatchers.Main) {
            // Branches are checked in order, so a failure wins over any filePath. A success with
            // neither filePath nor errorMessage matches no branch and shows nothing.
            when {
                !result.success -> {
                    // Show error message if download failed
                    errorMessage(
                        "Download failed: ${result.errorMessage}"
                    )
                }

                // errorMessage is non-null here because the condition checked it.
                result.success && result.errorMessage != null && result.filePath == null -> {
                    // Show custom success message (non-file related)
                    successMessage(
                        result.errorMessage!!
                    )

                }

                // A success with both a filePath and a message lands here, and the message is not
                // shown.
                result.success && result.filePath != null -> {
                    // File was successfully downloaded
                    if (platformType == PlatformType.IOS) {
                        // On iOS: share the downloaded PDF
                        result.filePath?.let { sharePdf(it, fileName) }
                    } else {
                        // Otherwise: Notify user to check downloads folder
                        successMessage(
                            "File saved to your device download folder"
                        )
                    }

                }
            }
        }
        // Logged after the messages, whatever the outcome.
        AppLogger.log("DOWNLOAD FILE RESULT: $result")
    }

    /**
     * Fetches product services from the [productDetailsRepository]
     * and updates [productServicesResponse] based on success or failure.
     */
    fun fetchProductServices(servicesIDs: List<Long>, mpProductId: Long?): Job =
        viewModelScope.launch(Dispatchers.IO) {
            // Collect the latest services response
            productDetailsRepository.getProductServices(servicesIDs).collectLatest {
                // Each emission is handled on Main, so state writes and filtering run there.
                // collectLatest cancels this block if a newer emission arrives before it finishes.
                withContext(Dispatchers.Main) {
                    _productServicesResponse.value = it

                    when (it) {

                        ApiResultResource.Loading -> {
                            // Nothing to do while loading
                        }

                        is ApiResultResource.Success -> {
                            // Store the services and filter them for the selected variant
                            if (it.value.success == true) {
                                // Only a Success with success == true replaces the stored
                                // services, and a null data list becomes empty. Loading and Error
                                // are published above but leave the lists untouched.
                                _productServices.value = it.value.data ?: emptyList()
                                // With no mpProductId the services are stored, but the filtered
                                // and selected lists keep their previous contents.
                                mpProductId?.let {mpProductId->
                                    getServicesForSelectedVariant(mpProductId)

                                }
                            }

                        }

                        is ApiResultResource.Error -> {
                            // Do nothing


                        }
                    }
                }

            }
        }

    /**
     * Reset values
     */
    fun resetProductServices(){
        // Only the selected list is cleared; the full and filtered lists keep their contents.
        _selectedServices.value = emptyList()
    }

    /**
     * Function to get services for selected and create selected services list
     */
    fun getServicesForSelectedVariant(mpProductId: Long) {
        // Selection is rebuilt from the full list each time, so toggles made with
        // toggleServiceSelection are lost on switching variant. Those toggles only changed the
        // filtered copies, never _productServices.
        resetProductServices()
        _selectedMpProductId.value = mpProductId
        _filteredProductServices.value = _productServices.value.filter {
            it.mpProductId == mpProductId
        }
        _selectedServices.value = _filteredProductServices.value.filter { it.isSelected == true }

    }

    fun toggleServiceSelection(service: ProductServiceData) {
        val updatedList = _filteredProductServices.value.toMutableList()
        val index = updatedList.indexOfFirst { it.id == service.id }
        // A service absent from the filtered list, for example one of another variant, is ignored.
        // A null isSelected toggles to true.
        if (index != -1) {
            // Toggle the selection of the matching service
            updatedList[index] = updatedList[index].copy(isSelected = updatedList[index].isSelected != true)
            _filteredProductServices.value = updatedList
            _selectedServices.value = updatedList.filter { it.isSelected == true }
        }
    }


/**
 * Fetches product details from the [productDetailsRepository] based on the given [request].
 *
 * This function launches a coroutine to collect the product details as a flow and update
 * the [productDetails] state with the latest response (Loading, Success, or Error).
 * On a successful response it also updates the allowed countries and fetches
 * the similar products into [similarProducts].
 *
 * @param request The request for the product details.
 */
fun fetchProductDetails(request: ProductDetailsRequest) = viewModelScope.launch {
    productDetailsRepository.getProductDetails(request).collectLatest { response ->
        _productDetails.value = response

        // A Success whose status is not true still reaches productDetails, but countries and
        // similar products are not updated.
        if (response is ApiResultResource.Success && response.value.status == true) {

            // A null excludedCountries list is treated as empty. This replaces any allowed
            // countries set by loadAllowedCountries.
            updateCountryList(response.value.data?.excludedCountries ?: emptyList())

            // Similar products are fetched only when both currentVariant and request.itemID are
            // present, and both are sent as strings.
            response.value.data?.currentVariant?.let { currentVariant ->
                request.itemID?.let { itemId ->
                    similarProductsJob?.cancel()
                    similarProductsJob = viewModelScope.launch(Dispatchers.IO) {
                        // This collection runs in viewModelScope, not in the collectLatest block.
                        // Each successful response cancels the previous one before starting another
                        // that writes to _similarProducts.
                        productDetailsRepository.fetchSimilarProducts(currentVariant.toString(), itemId.toString()).collectLatest {
                            _similarProducts.value = it
                        }
                    }
                }
            }
        }
    }
}




    /**
     * ignoreUnknownKeys lets fields absent from ProductDetailsResponse be skipped instead of
     * failing, and prettyPrint affects only encoding. Malformed text throws.
     */
    private fun pdpCachedData(): ProductDetailsResponse {
        val json = Json {
            ignoreUnknownKeys = true
            prettyPrint = true
        }

        return json.decodeFromString<ProductDetailsResponse>(
            deserializer = ProductDetailsResponse.serializer(),
            string = cachedPdpData
        )
    }


    /**
     * Sets the selected item to be used for Add to Cart.
     *
     * @param item The item being selected by the user.
     */
    fun selectItem(item: HomeDomainProduct) {
        // emit on a MutableStateFlow never suspends, and viewModelScope runs on
        // Dispatchers.Main.immediate, so from the main thread the value is set before this
        // returns.
        viewModelScope.launch {
            _selectedItem.emit(item)
        }
    }


    /**
     * Clears the currently selected item from the selection state.
     * This is useful for resetting the item selection, e.g., when navigating away from the PDP screen.
     */
    fun clearItem() {
        viewModelScope.launch {
            _selectedItem.emit(null)
        }
    }


    /**
     * Updates the state to reflect whether the item is being sent to the user himself.
     * This is used to toggle UI elements like labels or flow variations
     * based on whether the gift is self-purchased or sent to another recipient.
     *
     * @param self `true` if the item is being sent to himself, `false` otherwise.
     */
    fun setECardToYourSelf(self: Boolean = false) {
        // The default false means a call without an argument selects sending to another recipient,
        // while the initial state is true.
        _toYourSelf.value = self
    }



    /**
     * Sends an "Add to Favs" request to the backend using the given [request] body.
     *
     * This function invokes the [wishlistRepository] and updates the [addToFavsRequestState]
     * state flow with the current result (Loading, Success, or Error).
     *
     * @param request The request object whose product id is added to or removed from the wishlist.
     */
    fun addToFavsRequest(request: ProductAddToCartRequest): Job =
        viewModelScope.launch {
            // Invoke repository API call with the given request
            _addToFavsRequestState.value = ApiResultResource.Loading
            // Loading is set before collecting, so the UI sees it even if the repository emits
            // nothing first. A status other than true, including null, shows the error message. An
            // Error result shows nothing but is still published.
            wishlistRepository.addRemoveFromWishlistResponse(request.product_id.toString()).collect {
                // Emit the result (Loading/Success/Error) to the UI layer
                _addToFavsRequestState.value = it

                when (it) {
                    is ApiResultResource.Success -> {
                        if (it.value.status == true) {
                            successMessage(
                                it.value.message ?: "its has been added to wish list successfully"
                            )
                        } else {
                            errorMessage(
                                it.value.message ?: "Something went wrong, please try again"
                            )
                        }
                    }

                    is ApiResultResource.Error -> {
                        //Do nothing
                    }

                    ApiResultResource.Loading -> {
                        //Loading
                    }
                }

            }

        }

    /**
     * updating eCardInfo only when user added required eCardinfo
     */
    fun updateECardInfo(update: (ECardInfo) -> ECardInfo) {
        // The lambda gets the current value. mutableStateOf uses structural equality by default,
        // so returning an equal value does not notify readers.
        eCardInfo = update(eCardInfo)
    }

    /**
     * Sends an "Add to Cart" request to the backend using the given [request] body.
     *
     * This function invokes the [productDetailsRepository] and updates the [addToCartRequestState]
     * state flow with the current result (Loading, Success, or Error).
     *
     * @param request The request object containing details required to add an item to the cart.
     */
    fun addToCartRequest(
        request: ProductAddToCartRequest,
        sharedViewModel: CartlowSharedViewModel,
        isGiftCard: Boolean,
        isYourSelf: Boolean,
        onValidationFailed: () -> Unit
    ): Job = viewModelScope.launch {


        // Buying for yourself skips E-Card validation; otherwise every check in isECardValid must
        // pass. Recipient fields are sent only when not buying for yourself and are null
        // otherwise.
        if (isYourSelf || isECardValid()) {

            // Construct the final request object with E-Card information
            val addToCartRequest = ProductAddToCartRequest(
                product_id = request.product_id,
                quantity = request.quantity,
                add_ons = request.add_ons,
                message_card_to = if (isYourSelf == false) eCardInfo.recipientName else null,
                message_card_received_email = if (isYourSelf == false) eCardInfo.recipientEmail else null,
                message_card_received_phone_number = if (isYourSelf == false) eCardInfo.recipientPhone else null,
                message_card_message = if (isYourSelf == false) eCardInfo.message else null
            )
            // Invoke repository API call with the given request
            productDetailsRepository.addToCartRequest(addToCartRequest)
                .collectLatest {
                    // Handle the successful response from the Repository
                    if (it is ApiResultResource.Success) {

                        // A status other than true, including null, shows an error and skips the
                        // cart count refresh. Every result, this one included, is still published
                        // to addToCartRequestState after this check.
                        if (it.value.status != true) {
                            errorMessage(it.value.message ?: "Something went wrong, please try again")

                        } else {
                            // The cart count is refreshed only for a confirmed success, before the
                            // added flag and the message.
                            sharedViewModel.fetchCartCount()

                            // Show confirmation after successfully adding item to cart
                            setItemIsAddedToCart(true)
                            successMessage(Strings.get(StringKey.ITEM_ADDED_TO_CART))
                        }
                    }

                    // Emit the result (Loading/Success/Error) to the UI layer
                    _addToCartRequestState.value = it

                }


        } else  {
            errorMessage("Please complete all required E-Card fields and provide valid details.")
            onValidationFailed()
        }

 }


    /**
     * Resets the [addToCartRequestState] to null state flow.
     *
     */
    fun resetAddToCartState() {
        // null means there is no request to show, which the UI can tell apart from Loading.
        _addToCartRequestState.value = null
    }

    /**
     * Validates all E-Card fields to determine whether the user can proceed with adding the item to the cart.
     * Returns `true` only if all required fields are filled correctly.
     */
    fun isECardValid(): Boolean {
        // Blank checks come first, so isValidEmail is never given a null or blank email. A null
        // invalidPhoneNum counts as invalid.
        return !eCardInfo.recipientName.isNullOrBlank()
                && !eCardInfo.recipientPhone.isNullOrBlank()
                && eCardInfo.invalidPhoneNum == false
                && !eCardInfo.recipientEmail.isNullOrBlank()
                && isValidEmail(eCardInfo.recipientEmail)
    }

    /**
     * Sets the item added to favs state.
     *
     * @param added `true` if item was added to favs, `false` otherwise.
     */
    fun setItemIsAddedToFavs(added: Boolean) {
        _isItemAddedToFavs.value = added
    }

    /**
     * Sets the item added to cart state.
     *
     * @param added `true` if item was added to cart, `false` otherwise.
     */
    fun setItemIsAddedToCart(added: Boolean) {
        _isItemAddedToCart.value = added
    }
}
