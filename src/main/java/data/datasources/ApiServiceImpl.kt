/*
 * Implements ApiService on one Ktor HttpClient, which is its only state. Every override is a
 * single expression: api() or buyBack() builds the URL, the private get or post helper sends the
 * request, and body() decodes the reply into the declared return type. body() throws when the JSON
 * does not fit that type. The base URL getters are called on every request rather than stored, and
 * no call here depends on an earlier one. Query keys are string literals, so renaming a Kotlin
 * parameter leaves the name sent to the server unchanged.
 */
package data.datasources

import data.remote.dto.address.AddressesResponse
import data.remote.dto.address.StatesAndCitiesResponse
import data.remote.dto.auth.AuthOtpRequest
import data.remote.dto.auth.ChangePasswordRequest
import data.remote.dto.auth.ECardSendOtpRequest
import data.remote.dto.auth.LoginRequest
import data.remote.dto.auth.OtpResponse
import data.remote.dto.auth.ResetPasswordRequest
import data.remote.dto.auth.SignUpRequest
import data.remote.dto.auth.login.LoginResponse
import data.remote.dto.auth.profile.ProfileUpdateRequest
import data.remote.dto.auth.profile.UserProfileResponse
import data.remote.dto.buyback.BuyBackBrandResponse
import data.remote.dto.buyback.BuyBackCategoriesResponse
import data.remote.dto.buyback.BuyBackDeviceResponseModel
import data.remote.dto.buyback.BuyBackTermsAndConditionsResponse
import data.remote.dto.buyback.TradeInTokenModel
import data.remote.dto.buyback.creatorder.ConfirmationResponseModel
import data.remote.dto.buyback.creatorder.CreateBuyBackOrderRequest
import data.remote.dto.buyback.orderlist.BuyBackCancelOrderRequest
import data.remote.dto.buyback.orderlist.BuyBackOrderListResponse
import data.remote.dto.buyback.reasons.BuyBackReasonsResponse
import data.remote.dto.buyback.request.CategoriesRequestModel
import data.remote.dto.buyback.request.RequestModelForBrandDevice
import data.remote.dto.cart.CartListingResponse
import data.remote.dto.categories.CategoriesResponse
import data.remote.dto.channel.ChannelResponse
import data.remote.dto.checkoutflow.checkoutrequestmodel.ApplePayRequestModel
import data.remote.dto.checkoutflow.saveaddress.CheckoutSaveAddressResponse
import data.remote.dto.checkoutflow.shipping.CheckoutShippingResponse
import data.remote.dto.countries.InternationalCountriesModel
import data.remote.dto.ecarddetails.GiftCardDetailResponse
import data.remote.dto.ecarddetails.GiftCardRequest
import data.remote.dto.getcounts.GetCountsResponse
import data.remote.dto.help.HelpResponse
import data.remote.dto.homebanners.HomeBanners
import data.remote.dto.homecategories.HomeCategories
import data.remote.dto.homedata.HomeProductsApiResponse
import data.remote.dto.homefoods.FoodDealsApiResponse
import data.remote.dto.orderdetails.CancelOrderRequest
import data.remote.dto.orders.orderDetail.OrderDetailResponse
import data.remote.dto.orders.ordersList.OrderListResponse
import data.remote.dto.payment.PaymentProcessWithServicesRequest
import data.remote.dto.payment.PaymentProcessWithServicesResponse
import data.remote.dto.payment.checkout.CaptureCheckoutResponse
import data.remote.dto.payment.checkout.CheckOutPaymentInitRequest
import data.remote.dto.payment.checkout.CheckOutPaymentSuccessRequest
import data.remote.dto.payment.coinpayment.CoinTransactionResponse
import data.remote.dto.payment.coinpayment.initresponse.CoinPaymentInitResponse
import data.remote.dto.payment.obremex.ObreMexInitResponse
import data.remote.dto.payment.saveorder.SaveOrderResponse
import data.remote.dto.payment.tabby.TabbyInitResponse
import data.remote.dto.payment.tamara.TamaraInitResponse
import data.remote.dto.pdp.ProductDetailsResponse
import data.remote.dto.pdp.services.ProductServicesResponse
import data.remote.dto.productListing.ProductListResponse
import data.remote.dto.productListing.request.SearchRequestModel
import data.remote.dto.pushnotifications.DeviceRegisterRequest
import data.remote.dto.returnmanagement.detail.RmaDetailResponse
import data.remote.dto.returnmanagement.detail.UpdateRmaStatus
import data.remote.dto.returnmanagement.orderlist.ReturnOrdersListResponse
import data.remote.dto.returnmanagement.reasons.RmaReasonsResponse
import data.remote.dto.returnmanagement.request.RmaRequest
import data.remote.dto.returnmanagement.rmainit.RmaInitResponse
import data.remote.dto.searchsuggestions.SearchSuggestionsResponse
import data.remote.dto.tabby.TabbyRequestModel
import data.remote.dto.tabby.response.TabbyResponse
import data.remote.dto.wallet.UserTransactionHistoryResponse
import data.remote.dto.wallet.bankdetails.AddUserBankResponse
import data.remote.dto.wallet.bankdetails.UserBanksListResponse
import data.remote.dto.wallet.requests.AddBankRequest
import data.remote.dto.wallet.requests.WalletRedeemRequest
import data.remote.dto.wishlist.WishlistResponse
import domain.model.CommonResponse
import domain.model.address.AddressActionRequest
import domain.model.address.AddressFormRequest
import domain.model.ecard.ECardOTPResponse
import domain.model.payment.AppliedCouponData
import domain.model.payment.bank.BanksCouponResponse
import domain.requests.CheckoutFunnelLogRequest
import domain.requests.checkoutflow.CheckoutFlowSaveAddressRequest
import domain.requests.pdp.ProductAddToCartRequest
import domain.requests.pdp.ProductDetailsRequest
import domain.requests.pdp.ServiceRemoveFromCartRequest
import unnamed.HomeResponse
import data.remote.api.ApiService
import data.remote.api.getBUY_BACK_URL
import data.remote.api.getCARTLOW_UAE_BASE_URL
import io.ktor.client.HttpClient
import io.ktor.client.plugins.expectSuccess
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.client.call.body
import io.ktor.http.ContentType
import io.ktor.http.contentType

/**
 * Each call goes to `<base><method name>`: a POST with the request object as its JSON body, or a
 * GET with the scalar arguments as query parameters named like the arguments. Buy-back calls use
 * the trade-in base, all others the shop base. A non-2xx answer throws the Ktor response
 * exception that the repositories turn into an error.
 */
class ApiServiceImpl(private val client: HttpClient) : ApiService {

    /**
     * Plain concatenation with no separator, so the base must already end where a method name can
     * follow, giving for example <base>getCounts.
     */
    private fun api(name: String) = getCARTLOW_UAE_BASE_URL() + name

    /**
     * The same rule applies to the trade-in base, which only the buy-back calls below use.
     */
    private fun buyBack(name: String) = getBUY_BACK_URL() + name

    /**
     * Builds a GET whose query holds each pair in the order given. A List value becomes one
     * repeated key per element, so listOf(3L, 7L) under servicesIDs yields
     * servicesIDs=3&servicesIDs=7, and an empty list adds nothing. Other values go through
     * toString, for example true or 42. Ktor's parameter() skips a null value and percent-encodes
     * the rest.
     */
    private suspend fun get(url: String, vararg query: Pair<String, Any?>): HttpResponse =
        client.get(url) {
            // Set on each request, so non-2xx replies throw whatever the client's own default is.
            expectSuccess = true
            query.forEach { (key, value) ->
                if (value is List<*>) value.forEach { parameter(key, it) } else parameter(key, value)
            }
        }

    /**
     * inline with a reified B so that setBody keeps the body's full type for the serializer;
     * without it, a generic body would lose its type arguments at runtime. Query pairs are not
     * expanded here, so each value is sent through toString as one parameter.
     */
    private suspend inline fun <reified B> post(url: String, body: B, vararg query: Pair<String, Any?>): HttpResponse =
        client.post(url) {
            expectSuccess = true
            query.forEach { (key, value) -> parameter(key, value) }
            // Marks the body as JSON, so the client's content conversion serializes it as JSON and
            // the server reads it as such.
            contentType(ContentType.Application.Json)
            setBody(body)
        }

    /**
     * Body-only call with no query string; the registration object is the whole payload.
     */
    override suspend fun registerDeviceForNotifications(request: DeviceRegisterRequest): CommonResponse =
        post(api("registerDeviceForNotifications"), request).body()

    /**
     * value is percent-encoded into the query, so any characters it holds reach the server intact.
     */
    override suspend fun notificationTrack(value: String): CommonResponse =
        get(api("notificationTrack"), "value" to value).body()

    /**
     * Same slug key and HomeResponse model as the next call; only the path differs.
     */
    override suspend fun getAdminSecondaryHomeData(slug: String): HomeResponse =
        get(api("getAdminSecondaryHomeData"), "slug" to slug).body()

    override suspend fun getSecondaryHomeData(slug: String): HomeResponse =
        get(api("getSecondaryHomeData"), "slug" to slug).body()

    /**
     * The email or phone travels as one query value that Ktor percent-encodes, so symbols in it
     * are not read as separators.
     */
    override suspend fun checkIfUserExists(emailOrPhone: String): CommonResponse =
        get(api("checkIfUserExists"), "emailOrPhone" to emailOrPhone).body()

    /**
     * The request goes as the JSON body, and the reply decodes as an OtpResponse, the same model
     * the resend calls use.
     */
    override suspend fun signUpRequest(request: SignUpRequest): OtpResponse =
        post(api("signUpRequest"), request).body()

    /**
     * Shares AuthOtpRequest with the other OTP calls, so only the path tells the server which step
     * this is; this one decodes a LoginResponse.
     */
    override suspend fun verifyOtpForSignUp(request: AuthOtpRequest): LoginResponse =
        post(api("verifyOtpForSignUp"), request).body()

    override suspend fun signInWithOtp(request: AuthOtpRequest): OtpResponse =
        post(api("signInWithOtp"), request).body()

    /**
     * Sign-in counterpart of verifyOtpForSignUp, decoding the same LoginResponse.
     */
    override suspend fun verifyOtpForSignIn(request: AuthOtpRequest): LoginResponse =
        post(api("verifyOtpForSignIn"), request).body()

    override suspend fun resendOtpForSignUp(request: AuthOtpRequest): OtpResponse =
        post(api("resendOtpForSignUp"), request).body()

    /**
     * Differs from resendOtpForSignUp only in its path.
     */
    override suspend fun resendOtpForSignIn(request: AuthOtpRequest): OtpResponse =
        post(api("resendOtpForSignIn"), request).body()

    /**
     * The credentials travel in the JSON body, not in the query string.
     */
    override suspend fun loginRequest(loginRequest: LoginRequest): LoginResponse =
        post(api("loginRequest"), loginRequest).body()

    /**
     * An empty vararg, so the bare URL is requested with no query string.
     */
    override suspend fun userLogoutRequest(): CommonResponse =
        get(api("userLogoutRequest")).body()

    /**
     * A non-2xx reply throws before body() runs, so a decoded result always comes from a
     * successful status.
     */
    override suspend fun changeUserPassword(request: ChangePasswordRequest): CommonResponse =
        post(api("changeUserPassword"), request).body()

    /**
     * Decodes only a CommonResponse, while the send and resend calls beside it decode OtpResponse.
     */
    override suspend fun verifyOtpToChangeOrAddProfileNumber(request: AuthOtpRequest): CommonResponse =
        post(api("verifyOtpToChangeOrAddProfileNumber"), request).body()

    override suspend fun sendOtpToVerifyChangeOrAddProfileNumber(request: AuthOtpRequest): OtpResponse =
        post(api("sendOtpToVerifyChangeOrAddProfileNumber"), request).body()

    override suspend fun resendOtpToVerifyChangeOrAddProfileNumber(request: AuthOtpRequest): OtpResponse =
        post(api("resendOtpToVerifyChangeOrAddProfileNumber"), request).body()

    /**
     * The contact is sent as the JSON body, and the parameter name never appears on the wire.
     */
    override suspend fun forgotPasswordRequest(contact: AuthOtpRequest): OtpResponse =
        post(api("forgotPasswordRequest"), contact).body()

    /**
     * Returns a CommonResponse; resetPassword below is the call in this group that yields a
     * LoginResponse.
     */
    override suspend fun forgotPasswordVerifyOtp(request: AuthOtpRequest): CommonResponse =
        post(api("forgotPasswordVerifyOtp"), request).body()

    override suspend fun forgotPasswordResendOtp(request: AuthOtpRequest): OtpResponse =
        post(api("forgotPasswordResendOtp"), request).body()

    override suspend fun resetPassword(request: ResetPasswordRequest): LoginResponse =
        post(api("resetPassword"), request).body()

    /**
     * The string goes in the query under the key request, because a GET here carries no body.
     */
    override suspend fun deleteUserAccount(request: String): CommonResponse =
        get(api("deleteUserAccount"), "request" to request).body()

    override suspend fun deleteUserWishlist(): CommonResponse =
        get(api("deleteUserWishlist")).body()

    override suspend fun getChannels(): ChannelResponse =
        get(api("getChannels")).body()

    override suspend fun help(): HelpResponse =
        get(api("help")).body()

    override suspend fun getHomeData(): HomeResponse =
        get(api("getHomeData")).body()

    override suspend fun getHomeBanners(): HomeBanners =
        get(api("getHomeBanners")).body()

    override suspend fun getHomeCategories(): HomeCategories =
        get(api("getHomeCategories")).body()

    override suspend fun getFoodDeals(): FoodDealsApiResponse =
        get(api("getFoodDeals")).body()

    override suspend fun getHomeProducts(): HomeProductsApiResponse =
        get(api("getHomeProducts")).body()

    override suspend fun getAllCategories(): CategoriesResponse =
        get(api("getAllCategories")).body()

    override suspend fun getCounts(): GetCountsResponse =
        get(api("getCounts")).body()

    /**
     * Typed text is sent under the key query, with spaces and symbols percent-encoded.
     */
    override suspend fun fetchSuggestionsForUser(query: String): SearchSuggestionsResponse =
        get(api("fetchSuggestionsForUser"), "query" to query).body()

    /**
     * Search filters go as the JSON body of a POST rather than as query parameters.
     */
    override suspend fun fetchProducts(request: SearchRequestModel): ProductListResponse =
        post(api("fetchProducts"), request).body()

    override suspend fun getProductDetails(productDetailsRequest: ProductDetailsRequest): ProductDetailsResponse =
        post(api("getProductDetails"), productDetailsRequest).body()

    /**
     * Two parameters in this order, itemId then mpProductID, with keys spelled in exactly that
     * casing.
     */
    override suspend fun fetchSimilarProducts(itemId: String, mpProductID: String): ProductListResponse =
        get(api("fetchSimilarProducts"), "itemId" to itemId, "mpProductID" to mpProductID).body()

    /**
     * The list expands to one servicesIDs entry per ID, so [3, 7] gives
     * servicesIDs=3&servicesIDs=7, and an empty list sends no such key.
     */
    override suspend fun getProductServices(servicesIDs: List<Long>): ProductServicesResponse =
        get(api("getProductServices"), "servicesIDs" to servicesIDs).body()

    /**
     * Uses the trade-in base, with both values sent as query parameters.
     */
    override suspend fun fetchPartnerToken(partnerId: String, country: String): TradeInTokenModel =
        get(buyBack("fetchPartnerToken"), "partnerId" to partnerId, "country" to country).body()

    /**
     * Body and query together: the order goes as JSON, and country goes as ?country= through
     * toString.
     */
    override suspend fun createBuyBackOrder(request: CreateBuyBackOrderRequest, country: String): ConfirmationResponseModel =
        post(buyBack("createBuyBackOrder"), request, "country" to country).body()

    /**
     * Same request type as fetchBuyBackDevices, so the path alone selects brands.
     */
    override suspend fun fetchBuyBackBrands(request: RequestModelForBrandDevice, country: String): BuyBackBrandResponse =
        post(buyBack("fetchBuyBackBrands"), request, "country" to country).body()

    override suspend fun fetchBuyBackDevices(request: RequestModelForBrandDevice, country: String): BuyBackDeviceResponseModel =
        post(buyBack("fetchBuyBackDevices"), request, "country" to country).body()

    /**
     * CategoriesRequestModel is reused by the orders and terms calls that follow, each decoding
     * its own reply model.
     */
    override suspend fun fetchBuyBackCategories(request: CategoriesRequestModel, country: String): BuyBackCategoriesResponse =
        post(buyBack("fetchBuyBackCategories"), request, "country" to country).body()

    override suspend fun fetchBuyBackOrders(request: CategoriesRequestModel, country: String): BuyBackOrderListResponse =
        post(buyBack("fetchBuyBackOrders"), request, "country" to country).body()

    override suspend fun fetchBuyBackTerms(request: CategoriesRequestModel, country: String): BuyBackTermsAndConditionsResponse =
        post(buyBack("fetchBuyBackTerms"), request, "country" to country).body()

    /**
     * The cancel details go in the body and country goes in the query.
     */
    override suspend fun cancelBuyBackOrder(request: BuyBackCancelOrderRequest, country: String): CommonResponse =
        post(buyBack("cancelBuyBackOrder"), request, "country" to country).body()

    /**
     * Together with fetchPartnerToken, one of the two buy-back GETs; country is its only
     * parameter.
     */
    override suspend fun fetchBuyBackCancelOrderReasons(country: String): BuyBackReasonsResponse =
        get(buyBack("fetchBuyBackCancelOrderReasons"), "country" to country).body()

    /**
     * txnId goes in the query, and the reply uses the same CoinTransactionResponse model as
     * coinTransactionPayment.
     */
    override suspend fun checkCoinTransactionStatus(txnId: String): CoinTransactionResponse =
        get(api("checkCoinTransactionStatus"), "txnId" to txnId).body()

    override suspend fun checkGiftCardStatus(request: GiftCardRequest): CommonResponse =
        post(api("checkGiftCardStatus"), request).body()

    /**
     * Sends the same GiftCardRequest body as the status check, but decodes the detail model.
     */
    override suspend fun verifyOtpToFetchGiftCardDetails(request: GiftCardRequest): GiftCardDetailResponse =
        post(api("verifyOtpToFetchGiftCardDetails"), request).body()

    /**
     * All three e-card OTP calls send ECardSendOtpRequest and decode ECardOTPResponse; only the
     * path differs.
     */
    override suspend fun sendECardVerificationOtp(request: ECardSendOtpRequest): ECardOTPResponse =
        post(api("sendECardVerificationOtp"), request).body()

    override suspend fun resendECardVerificationOtp(request: ECardSendOtpRequest): ECardOTPResponse =
        post(api("resendECardVerificationOtp"), request).body()

    override suspend fun verifyECardVerificationOtp(request: ECardSendOtpRequest): ECardOTPResponse =
        post(api("verifyECardVerificationOtp"), request).body()

    /**
     * couponCode is always present as a query key, because a non-null string is never skipped.
     */
    override suspend fun getCartResponse(couponCode: String): CartListingResponse =
        get(api("getCartResponse"), "couponCode" to couponCode).body()

    /**
     * The add, increase and remove calls all POST a ProductAddToCartRequest and decode a
     * CartListingResponse, so the path picks the action.
     */
    override suspend fun addToCartRequest(addToCartRequest: ProductAddToCartRequest): CartListingResponse =
        post(api("addToCartRequest"), addToCartRequest).body()

    override suspend fun cartQuantityIncreaseRequest(addToCartRequest: ProductAddToCartRequest): CartListingResponse =
        post(api("cartQuantityIncreaseRequest"), addToCartRequest).body()

    override suspend fun removeFromCartRequest(addToCartRequest: ProductAddToCartRequest): CartListingResponse =
        post(api("removeFromCartRequest"), addToCartRequest).body()

    /**
     * Uses its own request type but decodes the same cart model as the item calls.
     */
    override suspend fun removeServiceFromCartRequest(removeFromCartRequest: ServiceRemoveFromCartRequest): CartListingResponse =
        post(api("removeServiceFromCartRequest"), removeFromCartRequest).body()

    /**
     * itemId goes in the query and a WishlistResponse comes back, whereas
     * moveItemFromCartToWishlist decodes a cart model.
     */
    override suspend fun moveItemFromWishlistToCart(itemId: String): WishlistResponse =
        get(api("moveItemFromWishlistToCart"), "itemId" to itemId).body()

    override suspend fun checkOutPaymentAuthorize(checkOutPaymentAuthorizeRequest: CheckOutPaymentInitRequest): CaptureCheckoutResponse =
        post(api("checkOutPaymentAuthorize"), checkOutPaymentAuthorizeRequest).body()

    override suspend fun successCheckoutPayment(request: CheckOutPaymentSuccessRequest): CommonResponse =
        post(api("successCheckoutPayment"), request).body()

    /**
     * Only the order id is sent, in the query under the key orderID.
     */
    override suspend fun failedCheckoutPayment(orderID: String): CommonResponse =
        get(api("failedCheckoutPayment"), "orderID" to orderID).body()

    /**
     * Decodes into ObreMexInitResponse, the same model that initJioPayment uses.
     */
    override suspend fun initObreMexPayment(orderID: String): ObreMexInitResponse =
        get(api("initObreMexPayment"), "orderID" to orderID).body()

    override suspend fun initJioPayment(orderID: String): ObreMexInitResponse =
        get(api("initJioPayment"), "orderID" to orderID).body()

    /**
     * Each of these init calls sends orderID as its only query parameter and decodes its own init
     * model.
     */
    override suspend fun initCoinPayment(orderID: String): CoinPaymentInitResponse =
        get(api("initCoinPayment"), "orderID" to orderID).body()

    override suspend fun initTabbyPayment(orderID: String): TabbyInitResponse =
        get(api("initTabbyPayment"), "orderID" to orderID).body()

    override suspend fun initTamaraPayment(orderID: String): TamaraInitResponse =
        get(api("initTamaraPayment"), "orderID" to orderID).body()

    /**
     * Keyed by paymentId, not orderID.
     */
    override suspend fun successJioPayment(paymentId: String): CommonResponse =
        get(api("successJioPayment"), "paymentId" to paymentId).body()

    /**
     * Two query parameters, orderID then crypto.
     */
    override suspend fun coinTransactionPayment(orderID: String, crypto: String): CoinTransactionResponse =
        get(api("coinTransactionPayment"), "orderID" to orderID, "crypto" to crypto).body()

    /**
     * Uses the paymentId key, like successJioPayment.
     */
    override suspend fun successTabbyPayment(paymentId: String): CommonResponse =
        get(api("successTabbyPayment"), "paymentId" to paymentId).body()

    override suspend fun successTamaraPayment(orderID: String): CommonResponse =
        get(api("successTamaraPayment"), "orderID" to orderID).body()

    override suspend fun successObreMexPayment(orderID: String): CommonResponse =
        get(api("successObreMexPayment"), "orderID" to orderID).body()

    /**
     * Sends its request model as JSON rather than an id in the query.
     */
    override suspend fun successApplePayPayment(request: ApplePayRequestModel): CommonResponse =
        post(api("successApplePayPayment"), request).body()

    /**
     * orderID goes in the query, the same as failedCheckoutPayment.
     */
    override suspend fun failedTamaraPayment(orderID: String): CommonResponse =
        get(api("failedTamaraPayment"), "orderID" to orderID).body()

    override suspend fun tabbyCheckoutCall(request: TabbyRequestModel): TabbyResponse =
        post(api("tabbyCheckoutCall"), request).body()

    override suspend fun walletRedeemRequest(request: WalletRedeemRequest): CommonResponse =
        post(api("walletRedeemRequest"), request).body()

    override suspend fun getPaymentBankList(): BanksCouponResponse =
        get(api("getPaymentBankList")).body()

    override suspend fun getPaymentProcessWithServices(paymentProcessWithServicesRequest: PaymentProcessWithServicesRequest): PaymentProcessWithServicesResponse =
        post(api("getPaymentProcessWithServices"), paymentProcessWithServicesRequest).body()

    /**
     * The Boolean is sent as text, so true gives request=true.
     */
    override suspend fun cashBackOtpInRequest(request: Boolean): CommonResponse =
        get(api("cashBackOtpInRequest"), "request" to request).body()

    override suspend fun checkoutFlowSaveAddress(checkoutFlowSaveAddressRequest: CheckoutFlowSaveAddressRequest): CheckoutSaveAddressResponse =
        post(api("checkoutFlowSaveAddress"), checkoutFlowSaveAddressRequest).body()

    /**
     * The shipping, payment method, wallet and coupon calls below all decode
     * CheckoutShippingResponse.
     */
    override suspend fun checkoutFlowSaveShipping(shippingMethod: String): CheckoutShippingResponse =
        get(api("checkoutFlowSaveShipping"), "shippingMethod" to shippingMethod).body()

    override suspend fun checkoutFlowSavePaymentMethod(paymentMethod: String): CheckoutShippingResponse =
        get(api("checkoutFlowSavePaymentMethod"), "paymentMethod" to paymentMethod).body()

    /**
     * amount stays a string, so "12.50" is sent as amount=12.50 with no number formatting here.
     */
    override suspend fun applyWalletAmountOnOrder(amount: String): CheckoutShippingResponse =
        get(api("applyWalletAmountOnOrder"), "amount" to amount).body()

    override suspend fun removeWalletAmountOnOrder(): CheckoutShippingResponse =
        get(api("removeWalletAmountOnOrder")).body()

    /**
     * Coupon data goes as JSON; removePaymentCoupon sends the same type to another path.
     */
    override suspend fun applyPaymentCoupon(appliedCouponData: AppliedCouponData): CheckoutShippingResponse =
        post(api("applyPaymentCoupon"), appliedCouponData).body()

    override suspend fun removePaymentCoupon(appliedCouponData: AppliedCouponData): CheckoutShippingResponse =
        post(api("removePaymentCoupon"), appliedCouponData).body()

    override suspend fun checkoutFlowSaveOrderPayment(): SaveOrderResponse =
        get(api("checkoutFlowSaveOrderPayment")).body()

    /**
     * The reply is never decoded; the function only waits for the request to finish, and a non-2xx
     * status still throws.
     */
    override suspend fun funnelLogRequest(checkoutFunnelLogRequest: CheckoutFunnelLogRequest) {
        post(api("funnelLogRequest"), checkoutFunnelLogRequest)
    }

    /**
     * The form goes as JSON; updateAddresses sends the same AddressFormRequest type.
     */
    override suspend fun saveAddress(request: AddressFormRequest): CommonResponse =
        post(api("saveAddress"), request).body()

    override suspend fun updateAddresses(request: AddressFormRequest): CommonResponse =
        post(api("updateAddresses"), request).body()

    override suspend fun getAddresses(userId: String): AddressesResponse =
        get(api("getAddresses"), "userId" to userId).body()

    /**
     * deleteAddress and setDefaultAddress both POST an AddressActionRequest, so the path picks the
     * action.
     */
    override suspend fun deleteAddress(request: AddressActionRequest): CommonResponse =
        post(api("deleteAddress"), request).body()

    override suspend fun setDefaultAddress(request: AddressActionRequest): CommonResponse =
        post(api("setDefaultAddress"), request).body()

    /**
     * getAllStates and getAllCitiesOfState decode the same StatesAndCitiesResponse, keyed by
     * country and stateId respectively.
     */
    override suspend fun getAllStates(country: String): StatesAndCitiesResponse =
        get(api("getAllStates"), "country" to country).body()

    override suspend fun fetchAvailableCountriesList(): InternationalCountriesModel =
        get(api("fetchAvailableCountriesList")).body()

    override suspend fun getAllCitiesOfState(stateId: String): StatesAndCitiesResponse =
        get(api("getAllCitiesOfState"), "stateId" to stateId).body()

    /**
     * Decodes a cart model, while the call in the opposite direction decodes a wishlist.
     */
    override suspend fun moveItemFromCartToWishlist(itemId: String): CartListingResponse =
        get(api("moveItemFromCartToWishlist"), "itemId" to itemId).body()

    override suspend fun addRemoveWishlistItem(itemId: String): CommonResponse =
        get(api("addRemoveWishlistItem"), "itemId" to itemId).body()

    override suspend fun getWishlistResponse(): WishlistResponse =
        get(api("getWishlistResponse")).body()

    override suspend fun cancelUserOrder(request: CancelOrderRequest): CommonResponse =
        post(api("cancelUserOrder"), request).body()

    /**
     * The string is sent unchanged under the key query, apart from percent-encoding.
     */
    override suspend fun fetchUserOrdersList(query: String): OrderListResponse =
        get(api("fetchUserOrdersList"), "query" to query).body()

    /**
     * The key is orderId with a lower-case d, unlike the orderID of the payment and return calls.
     */
    override suspend fun fetchUserOrderDetails(orderId: String): OrderDetailResponse =
        get(api("fetchUserOrderDetails"), "orderId" to orderId).body()

    /**
     * Two query parameters, orderID then type.
     */
    override suspend fun initReturn(orderID: String, type: String): RmaInitResponse =
        get(api("initReturn"), "orderID" to orderID, "type" to type).body()

    override suspend fun createOrderReturn(request: RmaRequest): CommonResponse =
        post(api("createOrderReturn"), request).body()

    /**
     * Uses the same query key as fetchUserOrdersList.
     */
    override suspend fun fetchReturnOrdersList(query: String): ReturnOrdersListResponse =
        get(api("fetchReturnOrdersList"), "query" to query).body()

    override suspend fun fetchOptionsForReturnOrder(): RmaReasonsResponse =
        get(api("fetchOptionsForReturnOrder")).body()

    override suspend fun cancelReturnOrder(request: UpdateRmaStatus): CommonResponse =
        post(api("cancelReturnOrder"), request).body()

    override suspend fun fetchReturnOrderDetails(rmaID: String): RmaDetailResponse =
        get(api("fetchReturnOrderDetails"), "rmaID" to rmaID).body()

    override suspend fun addUserBankForWithdrawal(request: AddBankRequest): AddUserBankResponse =
        post(api("addUserBankForWithdrawal"), request).body()

    /**
     * The Int goes through toString, so 42 gives bankId=42.
     */
    override suspend fun deleteUserBank(bankId: Int): CommonResponse =
        get(api("deleteUserBank"), "bankId" to bankId).body()

    override suspend fun fetchListOfAllBankAccounts(): UserBanksListResponse =
        get(api("fetchListOfAllBankAccounts")).body()

    override suspend fun userWalletTransactionHistory(query: String): UserTransactionHistoryResponse =
        get(api("userWalletTransactionHistory"), "query" to query).body()

    override suspend fun getUserProfileDetailsRequest(): UserProfileResponse =
        get(api("getUserProfileDetailsRequest")).body()

    /**
     * Decodes the same UserProfileResponse model as the profile fetch above.
     */
    override suspend fun updateUserProfileRequest(request: ProfileUpdateRequest): UserProfileResponse =
        post(api("updateUserProfileRequest"), request).body()
}
