/*
 * Runs a device buyback flow: it obtains a partner token, loads categories, brands and devices,
 * records the user's brand, device, grade and address choices, places an order, and lists or
 * cancels past orders. Each network method launches in viewModelScope, collects a repository flow
 * of ApiResultResource and mirrors the emissions into its own StateFlow. Results the screens read
 * together (brands, devices, selections, price, confirmation, terms) are also copied into the
 * single BuyBackUiState. The token that fetchStoreToken stores in AppSession.apiKey is read by
 * every later request, and the brand and device calls share one request model that remembers the
 * last category and brand. The code depends on call order: token first, then categories, brands
 * for a category, onBrandSelected before fetchDevices, and all selections plus an address before
 * createOrder.
 */
package presentation.ui.buyback

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import data.remote.api.BUY_BACK_PARTNER_ID
import data.remote.dto.buyback.BuyBackBrandList
import data.remote.dto.buyback.BuyBackBrandResponse
import data.remote.dto.buyback.BuyBackCategoriesResponse
import data.remote.dto.buyback.BuyBackDeviceModel
import data.remote.dto.buyback.BuyBackDeviceResponseModel
import data.remote.dto.buyback.BuyBackGradesModel
import data.remote.dto.buyback.BuyBackTermsAndConditionsResponse
import data.remote.dto.buyback.creatorder.BuyBackConfirmationItemModel
import data.remote.dto.buyback.creatorder.ConfirmationResponseModel
import data.remote.dto.buyback.creatorder.BuyBackItems
import data.remote.dto.buyback.creatorder.CreateBuyBackOrderRequest
import data.remote.dto.buyback.orderlist.BuyBackCancelOrderRequest
import data.remote.dto.buyback.orderlist.BuyBackOrder
import data.remote.dto.buyback.orderlist.BuyBackOrderListResponse
import data.remote.dto.buyback.reasons.BuyBackReasonsResponse
import data.remote.dto.buyback.request.CategoriesRequestModel
import data.remote.dto.buyback.request.RequestModelForBrandDevice
import data.remote.dto.cart.CheckoutBillingAddress
import data.remote.dto.returnmanagement.orderlist.Meta
import data.repository.buyback.BuyBackRepository

import domain.model.CommonResponse
import domain.model.address.AddressDomainItem
import domain.model.user.User

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json

import org.koin.mp.KoinPlatform

import storage.UserManager

import utils.ApiResultResource
import utils.applogger.AppLogger

import presentation.components.errorMessage
import presentation.components.successMessage

/**
 * Every fetch method is an expression body over viewModelScope.launch, so it returns the Job, and
 * the work is cancelled when the ViewModel is cleared.
 */
class BuyBackViewModel(
    val repository: BuyBackRepository,
) : ViewModel() {

    private var isRefreshing = false
    var isLoadingMore by mutableStateOf(false)
        private set

    var currentPage = 1
    private var totalPages = 1
    private var hasMorePages = true

    private val _aggregations = MutableStateFlow(Meta())
    val aggregations: StateFlow<Meta> = _aggregations.asStateFlow()

    // Using mutableStateListOf for Compose-observable list
    private val _productList = mutableStateListOf<BuyBackOrder>()
    /**
     * Read-only view over the snapshot list, so Compose observes the wholesale replacement done by
     * fetchBuyBackOrders while callers cannot change it through this type.
     */
    val productList: List<BuyBackOrder> get() = _productList

    /**
     * Resolved from the global Koin container when the ViewModel is built, so UserManager must
     * already be registered at that point or construction fails.
     */
    val userManager: UserManager = KoinPlatform.getKoin().get<UserManager>()


    /**
     * Every request built here carries this same partner id, including the order, terms, listing
     * and cancel requests.
     */
    private val buybackPartner = BUY_BACK_PARTNER_ID

    /**
     * Central screen state; the selection handlers replace it through update/copy, and each fetch
     * writes its results into it with copy.
     */
    private val _uiState = MutableStateFlow(BuyBackUiState())
    val uiState: StateFlow<BuyBackUiState> = _uiState.asStateFlow()

    /**
     * Built with whatever key AppSession holds at construction, which may still be null before
     * fetchStoreToken succeeds; currentRequestModel swaps in a fresh instance before each brand or
     * device request.
     */
    private val _requestModel = MutableStateFlow(
        RequestModelForBrandDevice(
            partner = buybackPartner,
            authorization = AppSession.apiKey
        )
    )

    val requestModel: StateFlow<RequestModelForBrandDevice> = _requestModel

    /**
     * Builds a request with the current AppSession.apiKey, so a token refreshed after construction
     * is used, while keeping the previous category and brand. Example: fetchBrands(17004) stores a
     * fresh model and sets categoryId 17004 on it; a later fetchDevices gets a new model that
     * still has categoryId 17004 and then sets brandId on it.
     */
    private fun currentRequestModel(): RequestModelForBrandDevice {
        val previous = _requestModel.value
        val fresh = RequestModelForBrandDevice(
            partner = buybackPartner,
            authorization = AppSession.apiKey
        )
        // Only these two ids are carried over; any other field set on the previous instance is not
        // copied.
        fresh.categoryId = previous.categoryId
        fresh.brandId = previous.brandId
        // The same instance is stored and returned, so when the caller sets categoryId or brandId
        // on it afterwards, that value is already in _requestModel for the next call.
        _requestModel.value = fresh
        return fresh
    }

    /**
     * Starts as Loading so the categories screen shows progress before the first fetch; the other
     * result flows start null, meaning no request has been made yet.
     */
    private val _buyBackCategoriesState =
        MutableStateFlow<ApiResultResource<BuyBackCategoriesResponse>>(ApiResultResource.Loading)
    val buyBackCategoriesState: StateFlow<ApiResultResource<BuyBackCategoriesResponse>> =
        _buyBackCategoriesState.asStateFlow()

    private val _buyBackBrandsState =
        MutableStateFlow<ApiResultResource<BuyBackBrandResponse>?>(null)
    val buyBackBrandsState: StateFlow<ApiResultResource<BuyBackBrandResponse>?> =
        _buyBackBrandsState.asStateFlow()

    private val _buyBackDevicesState =
        MutableStateFlow<ApiResultResource<BuyBackDeviceResponseModel>?>(null)
    val buyBackDevicesState: StateFlow<ApiResultResource<BuyBackDeviceResponseModel>?> =
        _buyBackDevicesState.asStateFlow()


    // BuyBack Order Confirmation
    private val _orderConfirmationState =
        MutableStateFlow<ApiResultResource<ConfirmationResponseModel>?>(null)
    val orderConfirmationState: StateFlow<ApiResultResource<ConfirmationResponseModel>?> =
        _orderConfirmationState.asStateFlow()

    private val _termsAndConditionState =
        MutableStateFlow<ApiResultResource<BuyBackTermsAndConditionsResponse>?>(null)
    val termsAndConditionState: StateFlow<ApiResultResource<BuyBackTermsAndConditionsResponse>?> =
        _termsAndConditionState.asStateFlow()


    // BuyBack Order Listing
    private val _buybackOrdersState =
        MutableStateFlow<ApiResultResource<BuyBackOrderListResponse>?>(null)
    val buybackOrdersState: StateFlow<ApiResultResource<BuyBackOrderListResponse>?> =
        _buybackOrdersState.asStateFlow()

    // BuyBack Cancel Order Reasons
    private val _buybackCancelReasonsState =
        MutableStateFlow<ApiResultResource<BuyBackReasonsResponse>?>(null)
    val buybackCancelReasonsState: StateFlow<ApiResultResource<BuyBackReasonsResponse>?> =
        _buybackCancelReasonsState.asStateFlow()

    private val _orderCancelState =
        MutableStateFlow<ApiResultResource<CommonResponse>?>(null)
    val orderCancelState: StateFlow<ApiResultResource<CommonResponse>?> =
        _orderCancelState.asStateFlow()


    //NAVIGATION STATES

    private val _step = MutableStateFlow<BuyBackStep>(BuyBackStep.ProductSelection)
    val step: StateFlow<BuyBackStep> = _step.asStateFlow()


    /**
     * ignoreUnknownKeys lets the decoder skip JSON fields that ConfirmationResponseModel does not
     * declare instead of failing.
     */
    val json = Json {
        ignoreUnknownKeys = true
    }


    /**
     * Wraps one existing order item in a single-item response flagged isFromOrderList, so it
     * reaches uiState.orderConfirmation through the same path a newly created order uses.
     */
    fun assignOrder(order: BuyBackConfirmationItemModel) {
        val confirmationModel = ConfirmationResponseModel(data = listOf(order), isFromOrderList = true)
        onOrderConfirmation(confirmationModel)
    }


    // Sample order response decoded by getSampleOrder()
    val testOrderJson = """
{
    "status": "true",
    "code": 201,
    "message": "Your order has been received, We will pickup scheduled soon. Please pack your item in a box properly.",
    "data": [
        {
            "parent_order_id": 73978,
            "id": 55754,
            "order_id": 73978,
            "category_id": 17004,
            "brand_id": 74,
            "device_id": 56047003,
            "grade_id": 103400163,
            "descripancy_topup": 0,
            "offer_price": null,
            "updated_device_name": null,
            "is_descripancy": 0,
            "descripancy_grade_id": null,
            "descripancy_price": 0,
            "imei": null,
            "price": 25,
            "created_at": null,
            "updated_at": null,
            "status": "QC_PENDING",
            "item_received": "pending",
            "state": "Sample District",
            "area": "Sample District",
            "address_1": "gsgs",
            "address_2": "gxhxbd",
            "order_price": 25,
            "country_id": 2,
            "user_email": "customer@mail.example",
            "user_name": "Sample Customer",
            "user_phone": "+966500000000",
            "order_date": "2025-07-14 12:37:33",
            "order_status": "CONFIRMATION PENDING",
            "store_id": null,
            "no": null,
            "brand_name": "Honor",
            "category_name": "Mobiles",
            "category_name_ar": null,
            "grade_price": "25",
            "device_name": "Honor Magic4 Pro 128",
            "image": "https://cdn.example/tradein/samsung/devices/device_17004_74_honor-magic4-pro-128.jpg?width=512&height=512",
            "grade_title": "Faulty / Broken",
            "grade_title_ar": "معيوب / مكسور",
            "reason": "",
            "nickname": "home",
            "partner_name": "Demo Trade Partner",
            "slug": "demo-trade-partner",
            "others": "\"PostmanRuntime\\/7.44.1\"",
            "locale": "en",
            "country": "KSA"
        }
    ]
}""".trimIndent()


    /**
     * Stores the returned token globally and, unless onlyTokenNeedToBeFetched is true, chains
     * straight into fetchCategories with it, so a single call loads both token and categories.
     */
    fun fetchStoreToken(onlyTokenNeedToBeFetched: Boolean = false, country: String) =
        viewModelScope.launch {
            _uiState.value.loading = true
            repository.fetchPartnerToken(buybackPartner, country).collectLatest { resource ->
                when (resource) {
                    ApiResultResource.Loading -> {
                        _uiState.value.loading = true
                    }

                    is ApiResultResource.Error -> {
                        _uiState.value.loading = false
                    }

                    is ApiResultResource.Success -> {
                        _uiState.value.loading = false
                        val token = resource.value.token
                        AppSession.apiKey = token
                        // A null token still overwrites AppSession.apiKey above, but it stops the
                        // chain, so categories are never requested with a missing key.
                        if (token != null && !onlyTokenNeedToBeFetched) {
                            fetchCategories(token, country)
                        }
                    }
                }

            }
        }

    /**
     * Authorizes with the secret argument rather than AppSession.apiKey and always asks for
     * English; every emission, Loading included, goes to buyBackCategoriesState, and only Error or
     * Success clears the loading flag.
     */
    fun fetchCategories(secret: String, country: String) = viewModelScope.launch {
        _uiState.value.loading = true
        val requestModel = CategoriesRequestModel(
            partner = buybackPartner,
            authorization = secret,
            locale = "en"
        )
        repository.fetchBuyBackCategories(requestModel, country).collectLatest { resource ->
            _buyBackCategoriesState.value = resource
            when (resource) {
                ApiResultResource.Loading -> {

                }

                is ApiResultResource.Error -> {
                    _uiState.value.loading = false
                }

                is ApiResultResource.Success -> {
                    _uiState.value.loading = false
                }
            }
        }
    }

    /**
     * Loads brands for one category; the category id is stored on the shared request model, which
     * lets fetchDevices reuse it without taking it as a parameter.
     */
    fun fetchBrands(catID: Long, country: String) = viewModelScope.launch {
        _uiState.value.loading = true
        val newRequest = currentRequestModel()
        newRequest.categoryId = catID
        repository.fetchBuyBackBrands(newRequest, country).collect { resource ->
            _buyBackBrandsState.value = resource
            when (resource) {
                ApiResultResource.Loading -> {

                }

                is ApiResultResource.Error -> {
                    // Failure shows a fixed message to the user instead of the server's error
                    // text.
                    errorMessage("Sorry, please try again later")
                    _uiState.value.loading = false

                }

                is ApiResultResource.Success -> {
                    _uiState.value.loading = false
                    // A success with null data leaves the previously loaded brands in uiState
                    // unchanged.
                    resource.value.data?.let {
                        _uiState.value = _uiState.value.copy(
                            brands = it
                        )
                    }
                }
            }

        }
    }

    /**
     * Uses the brand from uiState.selectedBrand, so onBrandSelected must run first; with no brand
     * selected the request goes out with a null brandId. The category is whatever the last
     * fetchBrands left on the request model.
     */
    fun fetchDevices(country: String) = viewModelScope.launch {
        _uiState.value.loading = true
        val newRequest = currentRequestModel()
        newRequest.brandId = uiState.value.selectedBrand?.brandId
        repository.fetchBuyBackDevices(newRequest, country).collect { resource ->
            _buyBackDevicesState.value = resource
            when (resource) {
                ApiResultResource.Loading -> {

                }

                is ApiResultResource.Error -> {
                    errorMessage("Sorry, please try again later")
                    _uiState.value.loading = false
                }

                is ApiResultResource.Success -> {
                    _uiState.value.loading = false
                    // As with brands, null data keeps the earlier device list.
                    resource.value.data?.let {
                        _uiState.value = _uiState.value.copy(
                            devices = it
                        )
                    }
                }
            }

        }
    }

    /**
     * Choosing a brand clears the device, grade and price so createOrder cannot submit a device or
     * grade left over from another brand.
     */
    fun onBrandSelected(brand: BuyBackBrandList) {
        _uiState.update {
            it.copy(
                selectedBrand = brand,
                selectedDevice = null,
                selectedGrade = null,
                price = 0f,
            )
        }
    }

    /**
     * A new device invalidates the chosen grade and its price, because a grade's price is tied to
     * the device it was listed for.
     */
    fun onDeviceSelected(device: BuyBackDeviceModel) {
        _uiState.update {
            it.copy(
                selectedDevice = device,
                selectedGrade = null,
                price = 0f,
            )
        }
    }

    /**
     * The price comes only from the grade's pivot. Example: a pivot with gradePrice 25 gives price
     * 25f; a missing pivot or a null gradePrice gives 0f.
     */
    fun onGradeSelected(grade: BuyBackGradesModel) {
        _uiState.update {
            it.copy(
                selectedGrade = grade,
                price = if (grade.pivot != null && grade.pivot?.gradePrice != null) {
                    grade.pivot?.gradePrice ?: 0F
                } else 0f,
            )
        }
    }

    /**
     * Converts the checkout address into the domain item; only address1 is carried into the
     * address field. The id kept here becomes addressId in createOrder.
     */
    fun onAddressSelected(address: CheckoutBillingAddress) {
        _uiState.update {
            it.copy(
                selectedAddress = AddressDomainItem(
                    id = address.id,
                    city = address.city,
                    country = address.country,
                    firstName = address.firstName,
                    lastName = address.lastName,
                    phone = address.phone,
                    state = address.state,
                    address = address.address1
                ),
            )
        }
    }


    /**
     * Shared entry point for both assignOrder and external callers; it only replaces
     * orderConfirmation and leaves the other selections as they are.
     */
    fun onOrderConfirmation(order: ConfirmationResponseModel) {
        AppLogger.log("Assigning Order to State: $order")
        _uiState.update {
            it.copy(
                orderConfirmation = order,
            )
        }
    }

    /**
     * Builds a one-item order from the current selections. categoryId is read from the selected
     * brand, not from the request model, and any missing selection is sent as null.
     */
    fun createOrder(user: User) = viewModelScope.launch {
        // A user without a country is treated as "UAE".
        val countryId = user.userCountry ?: "UAE"
        val buyBackItems = uiState.value.let {
            listOf(
                BuyBackItems(
                    brandId = it.selectedBrand?.brandId,
                    categoryId = it.selectedBrand?.categoryId,
                    deviceId = it.selectedDevice?.id,
                    gradeId = it.selectedGrade?.id,
                )
            )
        }
        _uiState.value.loading = true
        // The country string maps to a numeric id: "UAE" gives 1 and any other value gives 2, so
        // "KSA" gives 2. userId is null when userID is null; otherwise it must parse as an Int or
        // toInt throws NumberFormatException.
        val request = CreateBuyBackOrderRequest(
            addressId = uiState.value.selectedAddress?.id,
            country = if (countryId == "UAE") 1 else 2,
            items = buyBackItems,
            partner = buybackPartner,
            apiKey = AppSession.apiKey,
            userId = user.userID?.toInt()
        )
        // The repository receives the country string itself, while the request body carries the
        // numeric id.
        repository.createBuyBackOrder(request, countryId).collect { resource ->
            _orderConfirmationState.value = resource
            when (resource) {
                ApiResultResource.Loading -> {
                    _uiState.value.loading = true
                }

                is ApiResultResource.Error -> {
                    errorMessage("Sorry, please try again later")
                    _uiState.value.loading = false

                }

                is ApiResultResource.Success -> {
                    _uiState.value.loading = false
                    // The whole response becomes orderConfirmation, so uiState and
                    // orderConfirmationState hold the same result after success.
                    val data = resource.value
                    _uiState.value = _uiState.value.copy(
                        orderConfirmation = data
                    )
                }
            }

        }
    }

    /**
     * Unlike the other fetches, this one never touches the loading flag, and an error leaves
     * uiState untouched; only termsAndConditionState reflects the failure.
     */
    fun buyBackTermsAndConditions(country: String) = viewModelScope.launch {
        val requestModel = CategoriesRequestModel(
            partner = buybackPartner,
            authorization = AppSession.apiKey,
            locale = "en"
        )
        repository.fetchBuyBackTerms(requestModel, country).collectLatest { resource ->
            _termsAndConditionState.value = resource
            when (resource) {
                ApiResultResource.Loading -> {

                }

                is ApiResultResource.Error -> {

                }

                is ApiResultResource.Success -> {
                    val data = resource.value
                    // Here the status is compared as the string "true", while the order, cancel
                    // and reason responses test a Boolean; a success with any other status is not
                    // stored in uiState.
                    if (data.status == "true") {
                        _uiState.value = _uiState.value.copy(
                            termsAndConditions = data
                        )
                    }
                }
            }
        }
    }


    //NAVIGATION LOGIC

    fun goToStep(newStep: BuyBackStep) {
        // Only replaces the current step; the flow starts at ProductSelection, and no check is
        // made on which step may follow which.
        _step.value = newStep
    }


    /**
     * Decodes the embedded sample JSON with the lenient decoder above; the result has a single
     * item in its data list.
     */
    fun getSampleOrder(): ConfirmationResponseModel =
        json.decodeFromString(ConfirmationResponseModel.serializer(), testOrderJson)


    /**
     * Loads the user's orders with the stored key and replaces the observable list on success.
     */
    fun fetchBuyBackOrders(userId: String, country: String) = viewModelScope.launch {
        _uiState.value.loading = true
        val request = CategoriesRequestModel(
            partner = buybackPartner,
            authorization = AppSession.apiKey,
            locale = "en",
            userId = userId
        )
        repository.fetchBuyBackOrders(request, country).collectLatest { resource ->
            _buybackOrdersState.value = resource
            when (resource) {
                ApiResultResource.Loading -> {
                    _uiState.value.loading = true
                }

                is ApiResultResource.Error -> {
                    _uiState.value.loading = false

                }

                is ApiResultResource.Success -> {
                    _uiState.value.loading = false
                    // A failed call or a false status leaves the previous list in place; a true
                    // status with a null orderList empties it.
                    if (resource.value.status == true) {
                        val list = resource.value.orderList ?: emptyList()
                        // Clear-then-add swaps the contents while keeping the same list instance,
                        // so productList stays valid for existing observers.
                        _productList.clear()
                        _productList.addAll(list)
                        AppLogger.log("List Items: ${productList.size}")
                    }
                }
            }
        }
    }

    /**
     * Cancels one order with a reason and free-text description; the outcome is reported through
     * orderCancelState and a user message.
     */
    fun cancelBuyBackOrder(
        userId: String,
        orderId: String,
        reason: String,
        description: String,
        country: String
    ) =
        viewModelScope.launch {
            _uiState.value.loading = true
            // No request is built without a stored key. orderId and userId must be numeric
            // strings, or toInt throws NumberFormatException before any network call.
            val newRequest = AppSession.apiKey?.let {
                BuyBackCancelOrderRequest(
                    authorization = it,
                    partner = buybackPartner,
                    description = description,
                    orderId = orderId.toInt(),
                    reason = reason,
                    userId = userId.toInt()
                )
            }
            if (newRequest != null) {
                repository.cancelBuyBackOrder(newRequest, country).collectLatest { resource ->
                    _orderCancelState.value = resource
                    when (resource) {
                        ApiResultResource.Loading -> {
                            _uiState.value.loading = true
                        }

                        is ApiResultResource.Error -> {
                            errorMessage("Sorry, please try again later")
                            _uiState.value.loading = false
                        }

                        is ApiResultResource.Success -> {
                            _uiState.value.loading = false
                            // A response can succeed at transport level yet report status false;
                            // then the server's message, or a fixed fallback, is shown as an
                            // error.
                            if (resource.value.status == true) {
                                successMessage(resource.value.message ?: "Order Cancelled")
                            } else {
                                errorMessage(
                                    resource.value.message ?: "Unable to cancel order"
                                )
                            }
                        }
                    }
                }
            } else {
                // Missing key path: the user sees the generic error and the loading flag is
                // cleared without calling the repository.
                errorMessage("Sorry, please try again later")
                _uiState.value.loading = false
            }
        }

    /**
     * Needs no key or partner, only the country. Loading and Error emissions are never stored, so
     * buybackCancelReasonsState stays null until the first successful load.
     */
    fun fetchBuyBackCancelOrderReasons(country: String) = viewModelScope.launch {
        repository.fetchBuyBackCancelOrderReasons(country).collectLatest { resource ->

            when (resource) {
                ApiResultResource.Loading -> {

                }

                is ApiResultResource.Error -> {
                    errorMessage("Sorry, please try again later")
                }

                is ApiResultResource.Success -> {
                    // A success with a false status is also dropped, so the flow only ever holds a
                    // usable reasons response.
                    if (resource.value.status == true) {
                        _buybackCancelReasonsState.value = resource
                    }
                }
            }
        }
    }
}
