/*
 * Declares the suspend calls the app makes to its remote backend, grouped by feature:
 * notifications, home pages, auth, catalog, buy back, gift cards, cart, payments, checkout,
 * addresses, wishlist, returns, banking and profile. Every member is a suspend function, so it
 * must be called from a coroutine. Every member returns a typed response except funnelLogRequest,
 * which returns Unit. Many write calls share CommonResponse as their result, while read calls
 * return a DTO of their own. The interface keeps no state, so how requests are sent and how
 * failures surface is left entirely to the implementing class.
 */
package data.remote.api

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

/**
 * Callers depend on this interface rather than on a concrete client, so a test double or another
 * transport can stand in by implementing every member.
 */
interface ApiService {


    /**
     * Registration yields only a CommonResponse, so no device-specific data comes back to the
     * caller.
     */
    suspend fun registerDeviceForNotifications(request: DeviceRegisterRequest): CommonResponse

    suspend fun notificationTrack(value: String): CommonResponse

    /**
     * Has the same slug parameter and HomeResponse result as getSecondaryHomeData, so a screen can
     * switch between the two without changing how it reads the result.
     */
    suspend fun getAdminSecondaryHomeData(
        slug: String
    ): HomeResponse

    suspend fun getSecondaryHomeData(
        slug: String
    ): HomeResponse

    /** For Auth **/
    suspend fun checkIfUserExists(emailOrPhone: String): CommonResponse

    /**
     * Sign-up returns an OtpResponse, not login data. A LoginResponse only comes from
     * verifyOtpForSignUp, so the OTP step has to follow before the caller has any login result.
     */
    suspend fun signUpRequest(request: SignUpRequest): OtpResponse

    suspend fun verifyOtpForSignUp(request: AuthOtpRequest): LoginResponse

    /**
     * Like sign-up, OTP sign-in is two calls: this one returns an OtpResponse and
     * verifyOtpForSignIn returns the LoginResponse. Both calls take the same AuthOtpRequest type.
     */
    suspend fun signInWithOtp(request: AuthOtpRequest): OtpResponse

    suspend fun verifyOtpForSignIn(request: AuthOtpRequest): LoginResponse

    /**
     * Resending returns a fresh OtpResponse rather than login data, so the caller still has to
     * finish with the matching verify call.
     */
    suspend fun resendOtpForSignUp(request: AuthOtpRequest): OtpResponse

    suspend fun resendOtpForSignIn(request: AuthOtpRequest): OtpResponse

    /**
     * The password path returns a LoginResponse in a single call, with no OTP round trip.
     */
    suspend fun loginRequest(loginRequest: LoginRequest): LoginResponse

    suspend fun userLogoutRequest(): CommonResponse

    suspend fun changeUserPassword(request: ChangePasswordRequest): CommonResponse

    /**
     * Verifying a profile number returns only a CommonResponse, unlike the sign-up and sign-in
     * verifications, so this flow gives no login data.
     */
    suspend fun verifyOtpToChangeOrAddProfileNumber(request: AuthOtpRequest): CommonResponse

    suspend fun sendOtpToVerifyChangeOrAddProfileNumber(request: AuthOtpRequest): OtpResponse

    suspend fun resendOtpToVerifyChangeOrAddProfileNumber(request: AuthOtpRequest): OtpResponse

    //Forgot Password
    suspend fun forgotPasswordRequest(contact: AuthOtpRequest): OtpResponse

    /**
     * Verifying the forgot-password OTP returns only a CommonResponse. In this flow, resetPassword
     * is the call that returns a LoginResponse.
     */
    suspend fun forgotPasswordVerifyOtp(request: AuthOtpRequest): CommonResponse

    suspend fun forgotPasswordResendOtp(request: AuthOtpRequest): OtpResponse

    suspend fun resetPassword(request: ResetPasswordRequest): LoginResponse

    /**
     * Takes a bare String instead of a request object, so the caller builds whatever value the
     * backend expects.
     */
    suspend fun deleteUserAccount(request: String): CommonResponse

    /** End **/

    suspend fun deleteUserWishlist(): CommonResponse

    suspend fun getChannels(): ChannelResponse


    suspend fun help(): HelpResponse

    /**
     * Takes no slug, unlike the two secondary home calls, yet returns the same HomeResponse type.
     */
    suspend fun getHomeData(): HomeResponse

    suspend fun getHomeBanners(): HomeBanners

    suspend fun getHomeCategories(): HomeCategories

    suspend fun getFoodDeals(): FoodDealsApiResponse

    suspend fun getHomeProducts(): HomeProductsApiResponse

    suspend fun getAllCategories(): CategoriesResponse

    suspend fun getCounts(): GetCountsResponse

    suspend fun fetchSuggestionsForUser(query: String): SearchSuggestionsResponse

    /**
     * The product search request is wrapped in SearchRequestModel, while suggestions take a plain
     * query string.
     */
    suspend fun fetchProducts(request: SearchRequestModel): ProductListResponse

    suspend fun getProductDetails(productDetailsRequest: ProductDetailsRequest): ProductDetailsResponse

    /**
     * Returns the same ProductListResponse as fetchProducts, so similar items can be shown with
     * the same list handling. Both an item id and an mpProductID are needed.
     */
    suspend fun fetchSimilarProducts(
        itemId: String,
        mpProductID: String
    ): ProductListResponse

    /**
     * Service ids are passed as a list of Long values in one call, not fetched one id at a time.
     */
    suspend fun getProductServices(servicesIDs: List<Long>): ProductServicesResponse

    /** Buy Back Module **/
    suspend fun fetchPartnerToken(
        partnerId: String,
        country: String,
    ): TradeInTokenModel

    /**
     * Each buy back call from here on takes a country string next to its request, so the caller
     * must have a country in hand before using this module.
     */
    suspend fun createBuyBackOrder(
        request: CreateBuyBackOrderRequest,
        country: String
    ): ConfirmationResponseModel

    suspend fun fetchBuyBackBrands(
        request: RequestModelForBrandDevice,
        country: String
    ): BuyBackBrandResponse

    suspend fun fetchBuyBackDevices(
        request: RequestModelForBrandDevice,
        country: String
    ): BuyBackDeviceResponseModel


    /**
     * Categories, orders and terms all take the same CategoriesRequestModel, so one built request
     * can serve all three calls.
     */
    suspend fun fetchBuyBackCategories(
        request: CategoriesRequestModel,
        country: String
    ): BuyBackCategoriesResponse

    suspend fun fetchBuyBackOrders(
        request: CategoriesRequestModel,
        country: String,
    ): BuyBackOrderListResponse

    suspend fun fetchBuyBackTerms(
        request: CategoriesRequestModel,
        country: String,
    ): BuyBackTermsAndConditionsResponse

    suspend fun cancelBuyBackOrder(
        request: BuyBackCancelOrderRequest,
        country: String,
    ): CommonResponse

    /**
     * The cancel reasons call is the only buy back call whose sole parameter is the country.
     */
    suspend fun fetchBuyBackCancelOrderReasons(
        country: String,
    ): BuyBackReasonsResponse

    /** End Buy Back Module **/
    suspend fun checkCoinTransactionStatus(txnId: String): CoinTransactionResponse


    /**
     * The status check and the OTP verification take the same GiftCardRequest. Only the
     * verification returns GiftCardDetailResponse, so card details are available only after that
     * step.
     */
    suspend fun checkGiftCardStatus(request: GiftCardRequest): CommonResponse

    suspend fun verifyOtpToFetchGiftCardDetails(request: GiftCardRequest): GiftCardDetailResponse

    /**
     * Send, resend and verify all take an ECardSendOtpRequest and return an ECardOTPResponse, so
     * one request type is reused across the whole e-card OTP exchange.
     */
    suspend fun sendECardVerificationOtp(request: ECardSendOtpRequest): ECardOTPResponse

    suspend fun resendECardVerificationOtp(request: ECardSendOtpRequest): ECardOTPResponse

    suspend fun verifyECardVerificationOtp(request: ECardSendOtpRequest): ECardOTPResponse

    /** Order, Cart and Address Module **/
    suspend fun getCartResponse(couponCode: String): CartListingResponse

    /**
     * Adding, raising the quantity and removing all take a ProductAddToCartRequest, and each
     * returns the updated CartListingResponse.
     */
    suspend fun addToCartRequest(addToCartRequest: ProductAddToCartRequest): CartListingResponse

    suspend fun cartQuantityIncreaseRequest(addToCartRequest: ProductAddToCartRequest): CartListingResponse

    suspend fun removeFromCartRequest(addToCartRequest: ProductAddToCartRequest): CartListingResponse

    /**
     * Removing a service uses its own ServiceRemoveFromCartRequest but still returns the whole
     * cart listing.
     */
    suspend fun removeServiceFromCartRequest(removeFromCartRequest: ServiceRemoveFromCartRequest): CartListingResponse

    /**
     * Moving an item to the cart returns the WishlistResponse, while moveItemFromCartToWishlist
     * returns a CartListingResponse. Each move returns the list the item has left.
     */
    suspend fun moveItemFromWishlistToCart(itemId: String): WishlistResponse

    /**
     * Card checkout authorizes first and returns a CaptureCheckoutResponse. It then ends with
     * either successCheckoutPayment, which takes a request body, or failedCheckoutPayment, which
     * takes only the order id.
     */
    suspend fun checkOutPaymentAuthorize(checkOutPaymentAuthorizeRequest: CheckOutPaymentInitRequest): CaptureCheckoutResponse

    suspend fun successCheckoutPayment(request: CheckOutPaymentSuccessRequest): CommonResponse

    suspend fun failedCheckoutPayment(orderID: String): CommonResponse

    /**
     * Each provider's init call from here on is keyed by order id alone and returns a response
     * type specific to that provider.
     */
    suspend fun initObreMexPayment(orderID: String): ObreMexInitResponse

    /**
     * The Jio init shares ObreMexInitResponse with initObreMexPayment, so both are read through the
     * same fields.
     */
    suspend fun initJioPayment(orderID: String): ObreMexInitResponse

    suspend fun initCoinPayment(orderID: String): CoinPaymentInitResponse

    suspend fun initTabbyPayment(orderID: String): TabbyInitResponse

    suspend fun initTamaraPayment(orderID: String): TamaraInitResponse

    /**
     * Jio and Tabby confirm with a paymentId. Tamara and ObreMex confirm with the orderID.
     */
    suspend fun successJioPayment(paymentId: String): CommonResponse

    /**
     * Takes an order id and a crypto string. Its result has the same CoinTransactionResponse type
     * as checkCoinTransactionStatus, which is keyed by a transaction id instead.
     */
    suspend fun coinTransactionPayment(
        orderID: String,
        crypto: String
    ): CoinTransactionResponse

    suspend fun successTabbyPayment(paymentId: String): CommonResponse

    suspend fun successTamaraPayment(orderID: String): CommonResponse

    suspend fun successObreMexPayment(orderID: String): CommonResponse

    /**
     * Apple Pay success takes a full request model, where the other success calls take a single
     * id.
     */
    suspend fun successApplePayPayment(request: ApplePayRequestModel): CommonResponse

    /**
     * Of the payment flows here, only Tamara and card checkout have explicit failure calls.
     */
    suspend fun failedTamaraPayment(orderID: String): CommonResponse

    suspend fun tabbyCheckoutCall(request: TabbyRequestModel): TabbyResponse

    suspend fun walletRedeemRequest(request: WalletRedeemRequest): CommonResponse

    /**
     * The bank list comes back as BanksCouponResponse, a domain model rather than a data DTO.
     */
    suspend fun getPaymentBankList(): BanksCouponResponse

    suspend fun getPaymentProcessWithServices(paymentProcessWithServicesRequest: PaymentProcessWithServicesRequest): PaymentProcessWithServicesResponse

    /**
     * Takes only a Boolean, so the request carries no identifier.
     */
    suspend fun cashBackOtpInRequest(request: Boolean): CommonResponse

    /** Checkout Flow **/

    suspend fun checkoutFlowSaveAddress(
        checkoutFlowSaveAddressRequest: CheckoutFlowSaveAddressRequest
    ): CheckoutSaveAddressResponse

    /**
     * Shipping, payment method, wallet and coupon steps all return a CheckoutShippingResponse, so
     * after each step the caller reads the updated checkout state in one shape.
     */
    suspend fun checkoutFlowSaveShipping(shippingMethod: String): CheckoutShippingResponse

    suspend fun checkoutFlowSavePaymentMethod(paymentMethod: String): CheckoutShippingResponse

    /**
     * The wallet amount is sent as a String, so the caller formats the number before sending it.
     */
    suspend fun applyWalletAmountOnOrder(amount: String): CheckoutShippingResponse

    suspend fun removeWalletAmountOnOrder(): CheckoutShippingResponse

    /**
     * Applying and removing a coupon take the same AppliedCouponData, so the data used to apply a
     * coupon can be passed back to remove it.
     */
    suspend fun applyPaymentCoupon(appliedCouponData: AppliedCouponData): CheckoutShippingResponse

    suspend fun removePaymentCoupon(appliedCouponData: AppliedCouponData): CheckoutShippingResponse

    /**
     * Takes no arguments, so the order it saves depends on the earlier checkout steps and not on
     * anything passed here.
     */
    suspend fun checkoutFlowSaveOrderPayment(): SaveOrderResponse

    /**
     * Declares no return type, so callers get Unit and no response to inspect.
     */
    suspend fun funnelLogRequest(checkoutFunnelLogRequest: CheckoutFunnelLogRequest)

    /** Address Module **/
    suspend fun saveAddress(request: AddressFormRequest): CommonResponse

    /**
     * Updating takes the same AddressFormRequest as saveAddress, so one form model serves both
     * create and edit.
     */
    suspend fun updateAddresses(request: AddressFormRequest): CommonResponse

    suspend fun getAddresses(userId: String): AddressesResponse

    /**
     * Deleting and setting the default address both take an AddressActionRequest.
     */
    suspend fun deleteAddress(request: AddressActionRequest): CommonResponse

    suspend fun setDefaultAddress(request: AddressActionRequest): CommonResponse

    suspend fun getAllStates(country: String): StatesAndCitiesResponse

    suspend fun fetchAvailableCountriesList(): InternationalCountriesModel

    /**
     * States and cities share the StatesAndCitiesResponse type. Cities are keyed by state id and
     * states by country.
     */
    suspend fun getAllCitiesOfState(stateId: String): StatesAndCitiesResponse
    /** End Address Module **/

    suspend fun moveItemFromCartToWishlist(itemId: String): CartListingResponse

    /**
     * Takes only an item id, so whether the item is added or removed is not passed in the request.
     */
    suspend fun addRemoveWishlistItem(itemId: String): CommonResponse

    suspend fun getWishlistResponse(): WishlistResponse

    /** End  Order, Cart and Address Module**/

    /** Return Order Module **/
    suspend fun cancelUserOrder(request: CancelOrderRequest): CommonResponse

    /**
     * Order and return lists both take a raw query string that the caller has to build.
     */
    suspend fun fetchUserOrdersList(
        query: String
     ): OrderListResponse
    suspend fun fetchUserOrderDetails(orderId: String): OrderDetailResponse

    /**
     * Starting a return needs the order id and a type string, and it returns an RmaInitResponse
     * before createOrderReturn is called.
     */
    suspend fun initReturn(orderID: String, type: String): RmaInitResponse

    suspend fun createOrderReturn(request: RmaRequest): CommonResponse

    suspend fun fetchReturnOrdersList(query: String): ReturnOrdersListResponse

    suspend fun fetchOptionsForReturnOrder(): RmaReasonsResponse

    /**
     * Cancelling a return is sent as an UpdateRmaStatus, not as a cancel-specific request.
     */
    suspend fun cancelReturnOrder(request: UpdateRmaStatus): CommonResponse

    suspend fun fetchReturnOrderDetails(rmaID: String): RmaDetailResponse

    /** End  Return Order Module**/

    /** Banking Module **/
    suspend fun addUserBankForWithdrawal(request: AddBankRequest): AddUserBankResponse

    /**
     * Bank ids are Int here, while most other ids in this interface are Strings.
     */
    suspend fun deleteUserBank(bankId: Int): CommonResponse

    suspend fun fetchListOfAllBankAccounts(): UserBanksListResponse

    suspend fun userWalletTransactionHistory(query: String): UserTransactionHistoryResponse
    /** End Banking Module **/


    /** Profile **/
    suspend fun getUserProfileDetailsRequest(): UserProfileResponse

    /**
     * Returns the same UserProfileResponse as the profile fetch, so the updated profile can be
     * read straight from this result.
     */
    suspend fun updateUserProfileRequest(request: ProfileUpdateRequest): UserProfileResponse
    /** End Profile**/

}
