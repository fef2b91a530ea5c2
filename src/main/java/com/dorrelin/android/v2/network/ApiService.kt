/*
 * Declares the HTTP endpoints the app calls, as a Retrofit interface whose implementation Retrofit
 * generates at runtime from the annotations. Each method maps to one request. The path in @GET or
 * @POST is resolved against the base URL of the Retrofit instance that creates the service, while
 * methods taking an @Url parameter send to whatever address the caller passes. Request data goes
 * out as a serialized @Body, as form fields, as query parameters or as multipart parts, and the
 * reply body is converted into the declared return type. Suspend methods return that parsed value
 * directly; the few methods returning Call leave sending to the caller.
 */
package com.dorrelin.android.v2.network

import com.dorrelin.android.v2.models.BanksResponse
import com.dorrelin.android.v2.models.BuyBackTermsAndCondistionsResponse
import com.dorrelin.android.v2.models.DeleteTokenResponse
import com.dorrelin.android.v2.models.ItemDetailServiceResponse
import com.dorrelin.android.v2.models.buybackmodel.BuyBackOrderCancelReasons
import com.dorrelin.android.v2.models.buybackmodel.BuyBackOrderConfirmationNew
import com.dorrelin.android.v2.models.cartresponsenew.CartWithStoresResponse
import com.dorrelin.android.v2.models.itemdetailsmodel.AmazonAffiliateItemResponse
import com.dorrelin.android.v2.models.itemdetailsmodel.SimilarItemRequest
import com.dorrelin.android.v2.models.itemdetailsmodel.SimilarProductItems
import com.dorrelin.android.v2.models.itempriceandquantity.ItemPriceAndQuantityResponse
import com.dorrelin.android.v2.models.ordertrackingmodel.OrderTrackingHistoryResponse
import com.dorrelin.android.v2.models.paymenttokensmodel.PaymentTokensResponseItem
import com.dorrelin.android.v2.models.pickupaddress.PickupAddressResponse
import com.dorrelin.android.v2.models.redeemwallet.RedeemWalletRequestModel
import com.dorrelin.android.v2.models.redeemwallet.RedeemWalletResponseModel
import com.dorrelin.android.v2.models.redeemwallet.walletbank.WalletBanksResponse
import com.dorrelin.android.v2.models.redeemwallet.wallettransaction.WalletTransactionResponse
import com.dorrelin.android.v2.models.reviewrating.GetFeedbackOptions
import com.dorrelin.android.v2.models.reviewrating.UserOrderRatingRequest
import com.dorrelin.android.v2.models.searchHistory.SearchHistoryResponse
import com.dorrelin.android.v2.models.spotiimodel.SpotiiCheckoutResponse
import com.dorrelin.android.v2.models.stc.STCDirectPaymentAuthorizeResponse
import com.dorrelin.android.v2.models.stc.StcDirectPaymentAuthorizeRequest
import com.dorrelin.android.v2.models.stc.StcDirectPaymentConfirmRequest
import com.dorrelin.android.v2.models.storeproductsmodel.StoreProductsResponse
import com.dorrelin.android.v2.models.storeprofilemodel.StoreProfileResponse
import com.dorrelin.android.v2.models.storereviews.StoreReviewsResponse
import com.dorrelin.android.v2.models.validateuser.ValidateUserResponse
import com.dorrelin.android.v2.network.requests.AddNewAddressRequest
import com.dorrelin.android.v2.network.requests.AddToCartRequest
import com.dorrelin.android.v2.network.requests.AddUpdateEmailOrPhoneRequest
import com.dorrelin.android.v2.network.requests.AdmitadSuccessApiRequest
import com.dorrelin.android.v2.network.requests.AffiliateItemRequest
import com.dorrelin.android.v2.network.requests.BranchPurchaseEventRequest
import com.dorrelin.android.v2.network.requests.BuyBackAuthRequest
import com.dorrelin.android.v2.network.requests.BuyBackOrderCancelRequest
import com.dorrelin.android.v2.network.requests.BuyBackPartnerRequest
import com.dorrelin.android.v2.network.requests.BuyBackTermsConditionsRequest
import com.dorrelin.android.v2.network.requests.CancelOrderReasonsRequest
import com.dorrelin.android.v2.network.requests.CancelOrderRequest
import com.dorrelin.android.v2.network.requests.CaptureTabbyRequest
import com.dorrelin.android.v2.network.requests.CartQuantityRequest
import com.dorrelin.android.v2.network.requests.CartWithServicesRequest
import com.dorrelin.android.v2.network.requests.ChangePasswordRequest
import com.dorrelin.android.v2.network.requests.ChangePasswordResponse
import com.dorrelin.android.v2.network.requests.ChatWithSellerRequest
import com.dorrelin.android.v2.network.requests.ContactAdminRequest
import com.dorrelin.android.v2.network.requests.ContactSellerMessagesRequest
import com.dorrelin.android.v2.network.requests.CreateOrderWithServicesRequest
import com.dorrelin.android.v2.network.requests.DeleteTokenRequest
import com.dorrelin.android.v2.network.requests.DisputeCancelRequest
import com.dorrelin.android.v2.network.requests.DisputeChatRequest
import com.dorrelin.android.v2.network.requests.DisputeQueriesRequest
import com.dorrelin.android.v2.network.requests.DisputeRequest
import com.dorrelin.android.v2.network.requests.DisputeSendMessageRequest
import com.dorrelin.android.v2.network.requests.EnableOrDisableUserAccountRequest
import com.dorrelin.android.v2.network.requests.FollowStoreRequest
import com.dorrelin.android.v2.network.requests.FollowingStoresRequest
import com.dorrelin.android.v2.network.requests.ItemDetailsServiceRequest
import com.dorrelin.android.v2.network.requests.ItemGlanceViewRequest
import com.dorrelin.android.v2.network.requests.LogMobilePurchaseRequest
import com.dorrelin.android.v2.network.requests.LoginRequest
import com.dorrelin.android.v2.network.requests.MyOrdersRequest
import com.dorrelin.android.v2.network.requests.OTPRequest
import com.dorrelin.android.v2.network.requests.OrderDetailRequest
import com.dorrelin.android.v2.network.requests.OrderPlacedRequest
import com.dorrelin.android.v2.network.requests.OrderTrackingRequest
import com.dorrelin.android.v2.network.requests.PaymentProcessWithServicesRequest
import com.dorrelin.android.v2.network.requests.PaymentTokensRequest
import com.dorrelin.android.v2.network.requests.ProfileRequest
import com.dorrelin.android.v2.network.requests.PushNotificationsRegisterRequest
import com.dorrelin.android.v2.network.requests.PushNotificationsRequest
import com.dorrelin.android.v2.network.requests.PushNotificationsUnRegisterRequest
import com.dorrelin.android.v2.network.requests.RemoveAddressRequest
import com.dorrelin.android.v2.network.requests.RemoveCartItemRequest
import com.dorrelin.android.v2.network.requests.RemoveSoldOutCartItemRequest
import com.dorrelin.android.v2.network.requests.RequestWithUserIDOnly
import com.dorrelin.android.v2.network.requests.RevertOrderRequest
import com.dorrelin.android.v2.network.requests.SearchBannerRequest
import com.dorrelin.android.v2.network.requests.SearchRequest
import com.dorrelin.android.v2.network.requests.SecondaryHomeRequest
import com.dorrelin.android.v2.network.requests.SendSellerMessageRequest
import com.dorrelin.android.v2.network.requests.SetPasswordRequest
import com.dorrelin.android.v2.network.requests.SetSettingsRequest
import com.dorrelin.android.v2.network.requests.SignupRequest
import com.dorrelin.android.v2.network.requests.SocialLoginRequest
import com.dorrelin.android.v2.network.requests.SolarSearchRequest
import com.dorrelin.android.v2.network.requests.StatesRequest
import com.dorrelin.android.v2.network.requests.StoreProductRequest
import com.dorrelin.android.v2.network.requests.StoreProfileRequest
import com.dorrelin.android.v2.network.requests.TabbyRequest
import com.dorrelin.android.v2.network.requests.UnFollowStoreRequest
import com.dorrelin.android.v2.network.requests.VerifyPhoneNumberRequest
import com.dorrelin.android.v2.network.requests.ViewAllRequest
import com.dorrelin.android.v2.network.requests.ViewSellerMessagesRequest
import com.dorrelin.android.v2.network.requests.WishListRemoveOrAddRequest
import com.dorrelin.android.v2.network.requests.WishListRequest
import com.dorrelin.android.v2.network.requests.WriteReviewRequest
import com.dorrelin.android.v2.network.requests.spottirequest.SpotiiCaptureCallbackRequest
import com.dorrelin.android.v2.network.requests.spottirequest.SpotiiRequest
import com.dorrelin.android.v2.network.responses.AddNewAddressResponse
import com.dorrelin.android.v2.network.responses.InfluencerItemSlugResponse
import com.dorrelin.android.v2.network.responses.AddToCartResponse
import com.dorrelin.android.v2.network.responses.AddressesResponse
import com.dorrelin.android.v2.network.responses.AppLaunchConfigResponse
import com.dorrelin.android.v2.network.responses.BuyBackBrandsResponse
import com.dorrelin.android.v2.network.responses.BuyBackCategories
import com.dorrelin.android.v2.network.responses.BuyBackDevicesResponse
import com.dorrelin.android.v2.network.responses.BuyBackOrderCancelResponse
import com.dorrelin.android.v2.network.responses.CancelOrderReasonsResponse
import com.dorrelin.android.v2.network.responses.CaptureCheckoutResponse
import com.dorrelin.android.v2.network.responses.CartCountResponse
import com.dorrelin.android.v2.network.responses.CartQuantityResponse
import com.dorrelin.android.v2.network.responses.CategoryResponse
import com.dorrelin.android.v2.network.responses.ChatWithSellerResponse
import com.dorrelin.android.v2.network.responses.CitiesResponse
import com.dorrelin.android.v2.network.responses.ContactSellerMessagesResponse
import com.dorrelin.android.v2.network.responses.CreateOrderWithServicesResponse
import com.dorrelin.android.v2.network.responses.DisputeChatResponse
import com.dorrelin.android.v2.network.responses.DisputerQueriesResponse
import com.dorrelin.android.v2.network.responses.FollowingStoresResponse
import com.dorrelin.android.v2.network.responses.GeneralSuccessResponse
import com.dorrelin.android.v2.network.responses.HelpResponse
import com.dorrelin.android.v2.network.responses.HomeResponse
import com.dorrelin.android.v2.network.responses.ItemDetailsReponse
import com.dorrelin.android.v2.network.responses.LoginResponse
import com.dorrelin.android.v2.network.responses.MyOrdersResponse
import com.dorrelin.android.v2.network.responses.OTPResponse
import com.dorrelin.android.v2.network.responses.OrderDetailResponse
import com.dorrelin.android.v2.network.responses.PaymentProcessWithServicesResponse
import com.dorrelin.android.v2.network.responses.PaymentUploadIDResponse
import com.dorrelin.android.v2.network.responses.ProductBeforeAddResponse
import com.dorrelin.android.v2.network.responses.ProfileResponse
import com.dorrelin.android.v2.network.responses.PushNotificationsResponse
import com.dorrelin.android.v2.network.responses.RemoveCartItemResponse
import com.dorrelin.android.v2.network.responses.SearchBannerResponse
import com.dorrelin.android.v2.network.responses.SearchResponse
import com.dorrelin.android.v2.network.responses.SendSellerMessageResponse
import com.dorrelin.android.v2.network.responses.SignUpResponse
import com.dorrelin.android.v2.network.responses.SolarSearchResponse
import com.dorrelin.android.v2.network.responses.StatesResponse
import com.dorrelin.android.v2.network.responses.StatusMessageResponse
import com.dorrelin.android.v2.network.responses.TabbyCheckoutSession
import com.dorrelin.android.v2.network.responses.TamaraApiResponse
import com.dorrelin.android.v2.network.responses.UploadIDResponse
import com.dorrelin.android.v2.network.responses.VerifyPhoneNumberResponse
import com.dorrelin.android.v2.network.responses.ViewAllResponse
import com.dorrelin.android.v2.network.responses.ViewSellerMessagesResponse
import com.dorrelin.android.v2.network.responses.WishListRemoveOrAddResponse
import com.dorrelin.android.v2.network.responses.WishListResponse
import com.dorrelin.android.v2.network.responses.WorldClockDateResponse

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Suspend methods here return the body itself rather than a Response wrapper. A non-2xx reply
 * therefore surfaces as a thrown retrofit2.HttpException and a network failure as an IOException,
 * so callers need try/catch rather than a status check. Several paths are declared more than once
 * with different signatures or return types, and Retrofit parses each declaration on its own.
 */
interface ApiService {

    /**
     * POST with no body parameter, so Retrofit supplies an empty request body. The same
     * getLocations path serves getCities below when a StatesRequest is included, and the two
     * replies are read into different types.
     */
    @POST("getLocations")
    suspend fun getStates(): StatesResponse

    /**
     * Shares the getLocations path with getStates. The reply from this call must fit
     * CitiesResponse, while getStates reads the same path as StatesResponse.
     */
    @POST("getLocations")
    suspend fun getCities(@Body request: StatesRequest): CitiesResponse

    @POST("signup")
    suspend fun signUp(@Body request: SignupRequest?): SignUpResponse

    @POST("authenticate")
    suspend fun login(@Body loginRequest: LoginRequest?): LoginResponse

    /**
     * Body-based code request; the form-encoded sendAuthOTP below posts to a different path with
     * separate fields.
     */
    @POST("otp/send")
    suspend fun sendOTP(@Body otpRequest: OTPRequest): OTPResponse

    // global login / signUp Api calls
    @POST("validate-username")
    @FormUrlEncoded
    suspend fun validateUser(@Field("email")email: String?, @Field("auth_type")authType: String?): ValidateUserResponse

    @POST("auth/otp/send")
    @FormUrlEncoded
    suspend fun sendAuthOTP(@Field("email")email: String?, @Field("auth_type")authType: String?, @Field("is_resend_otp")isResendOtp: String?): OTPResponse

    /**
     * Takes the same email and auth_type fields as sendAuthOTP plus the code. A successful reply
     * is parsed as LoginResponse, the same type as the password login.
     */
    @POST("auth/otp/verify")
    @FormUrlEncoded
    suspend fun authOTPVerify(@Field("email")email: String?, @Field("auth_type")authType: String?, @Field("otp")otp: String?): LoginResponse

    /**
     * Returns LoginResponse rather than a plain status, so the reply has the same structure as a
     * login.
     */
    @POST("user/set-password")
    suspend fun setPassword(@Body setPasswordRequest: SetPasswordRequest?): LoginResponse

    /**
     * This method and the next take the same AddUpdateEmailOrPhoneRequest type but post to
     * different paths: change-request and change. The request object sent to the second path is
     * the one that should carry the received code.
     */
    @POST("user/phone/change-request")
    suspend fun addOrUpdateEmailPhoneOtpRequest(@Body otpRequest: AddUpdateEmailOrPhoneRequest): OTPResponse

    /**
     * Reply is parsed as OTPResponse, the same type as the change-request step above.
     */
    @POST("user/phone/change")
    suspend fun verifyAddOrUpdateEmailPhoneOtpRequest(@Body otpRequest: AddUpdateEmailOrPhoneRequest): OTPResponse

    /**
     * All four fields are optional strings. Any null argument is dropped from the form, so
     * is_forgot_password is sent only when the caller provides a value, and then exactly as given.
     */
    @POST("user/set-password/verify-otp")
    @FormUrlEncoded
    suspend fun verifyOTPForPassword(
        @Field("email")email: String?,
        @Field("user_id")userID: String?,
        @Field("otp")otp: String?,
        @Field("is_forgot_password")isForgotPass: String?
    ): OTPResponse

    /**
     * Pairs with verifyOTPForPassword above, which takes the same three fields plus otp.
     */
    @POST("user/set-password/send-resend-otp")
    @FormUrlEncoded
    suspend fun sendOTPToValidatePassword(
        @Field("email")email: String?,
        @Field("user_id")userID: String?,
        @Field("is_forgot_password")isForgotPass: String?
    ): OTPResponse

    /**
     * Body-based counterpart to sendOTP, using the same OTPRequest type; its reply is parsed as
     * LoginResponse.
     */
    @POST("otp/confirm")
    suspend fun confirmOTP(@Body otpRequest: OTPRequest): LoginResponse

    /**
     * isPhone is a non-null Boolean, so isNumber is always present in the form. Retrofit converts
     * it with toString, giving the text true or false. The email field, being nullable, is omitted
     * when null.
     */
    @FormUrlEncoded
    @POST("forgotPassword")
    suspend fun forgotPassword(@Field("email") email: String?, @Field("isNumber") isPhone: Boolean): StatusMessageResponse

    /**
     * Reply is reduced to StatusMessageResponse, the type shared by most write-style calls in this
     * interface.
     */
    @POST("contactAdmin")
    suspend fun getContactAdminResponse(@Body request: ContactAdminRequest): StatusMessageResponse

    @GET("getCategories")
    suspend fun getCategories(): CategoryResponse

    /**
     * Suspend form of the home feed; getHomeCall below reaches the same path.
     */
    @GET("getHomeNew")
    suspend fun getHome(): HomeResponse

    /**
     * Call form of getHome: nothing is sent until the caller invokes execute() or enqueue(). A
     * Call instance can be executed only once, so a repeat request needs clone().
     */
    @GET("getHomeNew")
    fun getHomeCall(): Call<HomeResponse>

    @GET("appLaunchConfiguration")
    suspend fun getAppLaunchConfig(): AppLaunchConfigResponse

    /**
     * The whole search request goes in the body, unlike getSearchSuggestion below, which sends its
     * key as a query parameter.
     */
    @POST("getSolrSearch")
    suspend fun getSolarSearch(@Body request: SolarSearchRequest): SolarSearchResponse

    /**
     * searchKey is URL-encoded by Retrofit into the query string, for example "red shoes" becomes
     * ?query=red%20shoes. The parameter is non-null, so the query is always present.
     */
    @GET("getSolrSearchSuggestion")
    suspend fun getSearchSuggestion(@Query("query") searchKey: String): SearchHistoryResponse

    @POST("profile")
    suspend fun getMyProfile(@Body request: ProfileRequest): ProfileResponse

    @GET("help")
    suspend fun getHelpResponse(): HelpResponse

    @POST("pushnotifications")
    suspend fun getNotifications(@Body request: PushNotificationsRequest): PushNotificationsResponse

    /**
     * Both ids are optional form fields. With userId null only guid is sent, and vice versa; if
     * both are null the form body carries no fields.
     */
    @POST("getCounts")
    @FormUrlEncoded
    suspend fun getCartCount(@Field("user_id") userId: String?, @Field("guid") guid: String?): CartCountResponse

    @POST("getElasticItems")
    suspend fun getElasticItem(@Body elasticRequest: SearchRequest): SearchResponse

    /**
     * Six optional form fields, each dropped when its argument is null. For example, a call with
     * only itemID and userID set sends just item_id and user_id.
     */
    @FormUrlEncoded
    @POST("itemDetailsNew")
    suspend fun getItemDetails(
        @Field("item_id") itemID: String?,
        @Field("position") position: String?,
        @Field("queryID") queryID: String?,
        @Field("user_id") userID: String?,
        @Field("raw_data") rawData: String?,
        @Field("device_id") deviceID: String?
    ): ItemDetailsReponse

    /**
     * itemID is non-null here, so item_id is always sent, unlike the optional fields of
     * getItemDetails.
     */
    @FormUrlEncoded
    @POST("getItemPriceAndQuantity")
    suspend fun getItemPriceAndQuantity(@Field("item_id") itemID: String): ItemPriceAndQuantityResponse

    @POST("getAffiliateItem")
    suspend fun getAffiliateItem(@Body request: AffiliateItemRequest?): AmazonAffiliateItemResponse

    /**
     * Follow and unfollow use separate paths and separate request types, and both report only a
     * status.
     */
    @POST("followStore")
    suspend fun getFollowStoreResponse(@Body followStoreRequest: FollowStoreRequest?): StatusMessageResponse

    @POST("unfollowStore")
    suspend fun getUnFollowStoreResponse(@Body unFollowStoreRequest: UnFollowStoreRequest?): StatusMessageResponse

    @POST("followingStores")
    suspend fun getFollowingStoresResponse(@Body followingStoreRequest: FollowingStoresRequest?): FollowingStoresResponse

    @POST("storeProducts")
    suspend fun getStoreProducts(@Body storeProductRequest: StoreProductRequest?): StoreProductsResponse

    @POST("storeProfile")
    suspend fun getStoreProfile(@Body storeProfileRequest: StoreProfileRequest?): StoreProfileResponse

    /**
     * Takes the same StoreProductRequest type as getStoreProducts; only the path and the reply
     * type differ.
     */
    @POST("storeReviews")
    suspend fun getStoreReviews(@Body storeProductRequest: StoreProductRequest?): StoreReviewsResponse

    @POST
    suspend fun getWorldClockDate(@Url urlStr: String): WorldClockDateResponse

    /**
     * POST with no body parameter, so Retrofit sends an empty body.
     */
    @POST("productBeforeadd")
    suspend fun getDubaiCities(): ProductBeforeAddResponse

    @GET("getPickupAddresses")
    suspend fun getPickupAddresses(): PickupAddressResponse

    /**
     * removeAddress and getDefaultAddress share RemoveAddressRequest and ChangePasswordResponse.
     * Only the path decides which operation the server performs.
     */
    @POST("removeAddress")
    suspend fun removeAddress(@Body removeAddressRequest: RemoveAddressRequest): ChangePasswordResponse

    @POST("defaultAddress")
    suspend fun getDefaultAddress(@Body removeAddressRequest: RemoveAddressRequest): ChangePasswordResponse

    @POST("setSettings")
    suspend fun setSettingsResponse(@Body setSettingsRequest: SetSettingsRequest): StatusMessageResponse

    @POST("changePassword")
    suspend fun getChangePasswordResponse(@Body changePasswordRequest: ChangePasswordRequest): StatusMessageResponse

    @POST("addAddressNew")
    suspend fun getAddAddressNewResponse(@Body request: AddNewAddressRequest): AddNewAddressResponse

    /**
     * userId is optional. When it is null the user_id field is dropped and the form goes out with
     * no fields.
     */
    @FormUrlEncoded
    @POST("getAddress")
    suspend fun getAddresses(@Field("user_id") userId: String?): AddressesResponse

    @POST("addToCart")
    suspend fun addToCart(@Body addToCartRequest: AddToCartRequest): AddToCartResponse

    @POST("likedItems")
    suspend fun getWishList(@Body wishListRequest: WishListRequest): WishListResponse

    @POST("itemLike")
    suspend fun addOrRemoveFromWishList(@Body wishListRemoveOrAddRequest: WishListRemoveOrAddRequest?): WishListRemoveOrAddResponse

    /**
     * user_id is non-null, so the field is always present in the form.
     */
    @FormUrlEncoded
    @POST("clearWishlist")
    suspend fun clearWishlist(
        @Field("user_id") user_id: String): StatusMessageResponse

    @POST("removeCartItem")
    suspend fun removeCartItem(@Body removeCartItemRequest: RemoveCartItemRequest): RemoveCartItemResponse

    /**
     * Answers with CartWithStoresResponse, the same type getCartWithServices returns. The reply
     * therefore carries a whole cart structure rather than a status.
     */
    @POST("removeCartItems")
    suspend fun removeSoldOutCartItem(@Body removeSoldOutCartItem: RemoveSoldOutCartItemRequest): CartWithStoresResponse

    /**
     * Posts to changeCartQuantity; the result comes back as CartQuantityResponse.
     */
    @POST("changeCartQuantity")
    suspend fun getCartQuantity(@Body cartQuantityRequest: CartQuantityRequest): CartQuantityResponse

    @GET("getBankList")
    suspend fun getBankList(): BanksResponse

    @POST("getRelatedAndSimilar")
    suspend fun getSimilarProductItems(@Body similarItemRequest: SimilarItemRequest?): SimilarProductItems

    @Multipart
    @POST
    suspend fun uploadIDImage(
        @Url urlStr: String,
        @Part("type")type: RequestBody,
        @Part file: MultipartBody.Part
    ): PaymentUploadIDResponse

    /**
     * Same layout as uploadIDImage with an extra user_id part. Parts are written in parameter
     * order: type, user_id, then the file.
     */
    @Multipart
    @POST
    suspend fun uploadProfileImage(
        @Url urlStr: String,
        @Part("type")type: RequestBody,
        @Part("user_id")userID: RequestBody,
        @Part file: MultipartBody.Part
    ): PaymentUploadIDResponse

    @Multipart
    @POST("uploadVerificationImage")
    suspend fun uploadVerificationImage(
        @Part("type")type: RequestBody,
        @Part("user_id")userID: RequestBody,
        @Part file: MultipartBody.Part,
        @Part("id_name")idName: RequestBody
    ): UploadIDResponse

    @POST("sendSellerMessage")
    suspend fun getSendMessageResponse(@Body contactSellerMessagesRequest: SendSellerMessageRequest): SendSellerMessageResponse

    @POST("verifyPhoneNumber")
    suspend fun verifyPhoneNumber(@Body verifyPhoneNumberRequest: VerifyPhoneNumberRequest): VerifyPhoneNumberResponse

    // Dispute Flow Api calls

    @POST("myDisputes")
    suspend fun getDisputeOrdersList(@Body myOrdersRequest: MyOrdersRequest): MyOrdersResponse

    /**
     * Reads warrantyReasons with a DisputeQueriesRequest; the reply type is
     * DisputerQueriesResponse.
     */
    @POST("warrantyReasons")
    suspend fun getDisputeQueries(@Body disputeQueriesRequest: DisputeQueriesRequest): DisputerQueriesResponse

    @POST("disputeChat")
    suspend fun getDisputeChatResponse(@Body disputeChatRequest: DisputeChatRequest): DisputeChatResponse

    /**
     * Opening, cancelling and messaging a dispute all return StatusMessageResponse. The caller can
     * only tell success from that status content, unless the server answers with a non-2xx code,
     * which throws.
     */
    @POST("dispute")
    suspend fun getDisputeResponse(@Body disputeRequest: DisputeRequest): StatusMessageResponse

    @POST("cancelDisp")
    suspend fun cancelDispute(@Body disputeCancelRequest: DisputeCancelRequest): StatusMessageResponse

    @POST("sendDispMessage")
    suspend fun sendDisputeMessage(@Body disputeSendMessageRequest: DisputeSendMessageRequest): StatusMessageResponse

    /**
     * The buyback calls take the full target in url, so they can reach a host other than the base
     * URL. Brands, categories and devices all send the same BuyBackPartnerRequest type and differ
     * only in address and reply type.
     */
    @POST
    suspend fun getBuyBackBrands(@Url url:String, @Body buybackAuthRequest: BuyBackPartnerRequest): BuyBackBrandsResponse

    @POST
    suspend fun getBuyBackCategories(@Url url:String, @Body buybackPartnerID: BuyBackPartnerRequest): BuyBackCategories

    @POST
    suspend fun getBuyBackDevices(@Url url:String, @Body buyBackDevicesRequest: BuyBackPartnerRequest): BuyBackDevicesResponse


    @POST
    suspend fun getBuybackTermsAndCondition(@Url url:String,@Body buybackTCReq: BuyBackTermsConditionsRequest): BuyBackTermsAndCondistionsResponse

    /**
     * Token deletion also goes to a caller-chosen url instead of a fixed path.
     */
    @POST
    suspend fun deleteToken(@Url url:String,@Body req: DeleteTokenRequest): DeleteTokenResponse

    @POST
    @FormUrlEncoded
    suspend fun tamaraFinalApiCall(@Url url:String, @Field("paymentStatus") paymentStatus: String, @Field("orderId")tamaraOrderId: String): TamaraApiResponse

    // createOrderWithService
    @POST
    suspend fun createOrderWithServices(@Url url:String, @Body createOrderWithServicesRequest: CreateOrderWithServicesRequest): CreateOrderWithServicesResponse

    /**
     * requireVat is a nullable Int query parameter. With null, require_vat is left off the URL;
     * with 1, the request goes to paymentProcessWithServices?require_vat=1.
     */
    @POST("paymentProcessWithServices")
    suspend fun getPaymentProcessWithServices(@Body paymentProcessWithServicesRequest: PaymentProcessWithServicesRequest, @Query("require_vat") requireVat: Int?):
            PaymentProcessWithServicesResponse

    /**
     * Suspend variant; getCartWithServicesCall below reaches the same endpoint through a Call.
     */
    @POST("cartWithStoreAndServices")
    suspend fun getCartWithServices(@Body cartWithServicesRequest: CartWithServicesRequest): CartWithStoresResponse

    /**
     * Must be executed or enqueued by the caller, once per Call instance.
     */
    @POST("cartWithStoreAndServices")
    fun getCartWithServicesCall(@Body cartWithServicesRequest: CartWithServicesRequest): Call<CartWithStoresResponse>

    @POST("addProductServiceToCart")
    suspend fun addProductServiceToCart(@Body paymentProcessWithServicesRequest: ItemDetailsServiceRequest?): ItemDetailServiceResponse

    @POST("removeProductServiceFromCart")
    suspend fun removeItemDetailsService(@Body paymentProcessWithServicesRequest: ItemDetailsServiceRequest?): ItemDetailServiceResponse

    @POST("cancelOrder")
    suspend fun getCancelOrderResponse(@Body paymentProcessWithServicesRequest: CancelOrderRequest): StatusMessageResponse

    /**
     * Uses the same request and reply types as getDisputeOrdersList; only the path differs.
     */
    @POST("myOrders")
    suspend fun getMyOrders(@Body request: MyOrdersRequest): MyOrdersResponse

    @POST("orderCancellationReasons")
    suspend fun getCancelOrderReasons(@Body request: CancelOrderReasonsRequest): CancelOrderReasonsResponse

    @POST("orderDetails")
    suspend fun getOrderDetail(@Body request: OrderDetailRequest): OrderDetailResponse

    @POST("getOrderTrackingHistory")
    suspend fun getOrderTracking(@Body orderTrackingRequest: OrderTrackingRequest): OrderTrackingHistoryResponse

    @POST("getBanners")
    suspend fun getSearchBanners(@Body request: SearchBannerRequest): SearchBannerResponse

    /**
     * Returns HomeResponse, the same type as getHome, so one parsing model serves both screens'
     * data.
     */
    @POST("getSecondaryHome")
    suspend fun getSecondaryHome(@Body request: SecondaryHomeRequest): HomeResponse

    @POST("viewAllItemsMy")
    suspend fun getViewAll(@Body viewAllRequest: ViewAllRequest): ViewAllResponse

    @POST("contactSellerMessage")
    suspend fun getContactSellerMessage(@Body contactSellerMessagesRequest: ContactSellerMessagesRequest): ContactSellerMessagesResponse

    /**
     * This method and the next both post to viewsellermessage with different request and reply
     * types. The reply must fit whichever type the chosen method declares.
     */
    @POST("viewsellermessage")
    suspend fun getSellerMessages(@Body contactSellerMessagesRequest: ViewSellerMessagesRequest?): ViewSellerMessagesResponse

    @POST("viewsellermessage")
    suspend fun getSellerChatResponse(@Body chatWithSellerRequest: ChatWithSellerRequest): ChatWithSellerResponse

    @POST("log-mobile-purchase")
    suspend fun logMobilePurchase(@Body logMobilePurchaseRequest: LogMobilePurchaseRequest): StatusMessageResponse

    @POST("pushNotificationRegister")
    suspend fun pushNotificationRegister(@Body pushNotificationRegister: PushNotificationsRegisterRequest): StatusMessageResponse

    @POST("pushNotificationUnRegister")
    suspend fun pushNotificationUnRegister(@Body pushNotificationRegister: PushNotificationsUnRegisterRequest): StatusMessageResponse

    /**
     * Call variants of the two suspend push methods above, hitting the same paths. They send
     * nothing until the caller uses execute() or enqueue().
     */
    @POST("pushNotificationUnRegister")
    fun unregisterForPushNotification(@Body pushNotificationRegister: PushNotificationsUnRegisterRequest): Call<StatusMessageResponse>

    @POST("pushNotificationRegister")
    fun registerForPushNotification(@Body pushNotificationRegister: PushNotificationsRegisterRequest): Call<StatusMessageResponse>

    /**
     * Unlike the other rating and review calls, this reply is parsed as GeneralSuccessResponse.
     */
    @POST("userFeedback")
    suspend fun sendUserOrderRating(@Body pushNotificationRegister: UserOrderRatingRequest): GeneralSuccessResponse

    @POST("writeReview")
    suspend fun writeReview(@Body pushNotificationRegister: WriteReviewRequest): StatusMessageResponse

    /**
     * Reply type is GetFeedbackOptions, although the request type is OrderPlacedRequest.
     */
    @POST("getFeedbackOptions")
    suspend fun getOrderPlacedReviews(@Body pushNotificationRegister: OrderPlacedRequest): GetFeedbackOptions

    @POST("updateUserStatus")
    suspend fun disableOrEnableUserAccountRequest(@Body removeCartItemRequest: EnableOrDisableUserAccountRequest): StatusMessageResponse

    /**
     * Token request to a caller-given url; the reply is parsed as StatusMessageResponse.
     */
    @POST
    suspend fun getBuyBackAuthToken(@Url urlstr:String,@Body paymentProcessWithServicesRequest: BuyBackAuthRequest): StatusMessageResponse

    @GET("redeemBanksList")
    suspend fun getWalletBanksList(): WalletBanksResponse

    /**
     * Authorization is set per call from the header argument. Retrofit adds it as given, so the
     * caller must supply the full value, including any scheme prefix such as Bearer.
     */
    @POST
    suspend fun tabbyCheckout(@Url urlStr:String, @Header("Authorization") header: String, @Body tabbyRequest: TabbyRequest): TabbyCheckoutSession

    /**
     * Same pattern as the checkout call above: a caller-given url and a caller-supplied
     * Authorization value.
     */
    @POST
    suspend fun spotiiCheckout(@Url urlStr:String, @Header("Authorization") header:String, @Body spotiiRequest: SpotiiRequest): SpotiiCheckoutResponse

    @POST("capture-spotii-callback?")
    suspend fun spotiiCaptureCallback(@Body captureSpotiiRequest: SpotiiCaptureCallbackRequest): StatusMessageResponse

    @POST("capture-tabby-callback?")
    suspend fun captureTabbyCallback(@Body captureTabbyRequest: CaptureTabbyRequest): StatusMessageResponse

    /**
     * Authorize and capture both take the CaptureTabbyRequest type used by captureTabbyCallback
     * and both return CaptureCheckoutResponse.
     */
    @POST("checkout/payment-authorize")
    suspend fun authCheckoutCallback(@Body captureTabbyRequest: CaptureTabbyRequest): CaptureCheckoutResponse

    @POST("checkout/payment-capture")
    suspend fun capturecheckoutCallback(@Body captureTabbyRequest: CaptureTabbyRequest): CaptureCheckoutResponse

    /**
     * Order history and confirmation share the same request and reply types; only the url the
     * caller passes differs.
     */
    @POST
    suspend fun getBuyBackOrderHistoryResponse(@Url url:String,@Body paymentProcessWithServicesRequest: BuyBackPartnerRequest): BuyBackOrderConfirmationNew


    @POST
    suspend fun getBuyBackConfirmOrder(@Url url:String,@Body paymentProcessWithServicesRequest: BuyBackPartnerRequest): BuyBackOrderConfirmationNew

    /**
     * Cancellation uses its own request and reply types, unlike the other buyback calls that send
     * BuyBackPartnerRequest.
     */
    @POST
    suspend fun getBuyBackCancelOrderResponse(@Url urlStr:String, @Body paymentProcessWithServicesRequest: BuyBackOrderCancelRequest): BuyBackOrderCancelResponse

    /**
     * POST with no body parameter, so Retrofit sends an empty body.
     */
    @POST("buyback/getcancleorderreason")
    suspend fun getBBCancelOrderReasons(): BuyBackOrderCancelReasons

    @POST("redeemRequest")
    suspend fun walletRedeemRequest(@Body walletRequestModel: RedeemWalletRequestModel): StatusMessageResponse

    /**
     * Both methods post the same RequestWithUserIDOnly body to wallet/transactions but parse the
     * reply into different types. One reply therefore has to be readable as each model.
     */
    @POST("wallet/transactions")
    suspend fun getWalletTransactionsHistory(@Body walletRequestModel: RequestWithUserIDOnly): RedeemWalletResponseModel

    @POST("wallet/transactions")
    suspend fun getWalletTransactions(@Body walletRequestModel: RequestWithUserIDOnly): WalletTransactionResponse

    @POST("itemGlanceView")
    suspend fun itemGlanceView(@Body itemGlanceViewRequest: ItemGlanceViewRequest?): StatusMessageResponse

    /**
     * The reply is a top-level array, converted straight into a List rather than into a wrapper
     * object.
     */
    @POST("payment-token/get")
    suspend fun getPaymentTokens(@Body request: PaymentTokensRequest): List<PaymentTokensResponseItem>

    /**
     * No return type is declared, so the function returns Unit and Retrofit discards the response
     * body. A non-2xx status still throws.
     */
    @POST("session-started")
    @FormUrlEncoded
    suspend fun setUserSession(@Field("user_id") userID: String)

    /**
     * Returns Unit like setUserSession, so only failures are visible to the caller.
     */
    @POST("admitad/order-success")
    suspend fun admitadSuccessApiCall(@Body request: AdmitadSuccessApiRequest)

    @POST("branchPurchaseEvent")
    suspend fun logBranchPurchase(@Body request: BranchPurchaseEventRequest):StatusMessageResponse

    /**
     * Authorize answers with its own response type, while the confirm call below returns only a
     * status.
     */
    @POST("stc/direct-payment-authorize")
    suspend fun stcDirectPaymentAuthorize(@Body request:StcDirectPaymentAuthorizeRequest):STCDirectPaymentAuthorizeResponse

    @POST("stc/direct-payment-confirm")
    suspend fun stcDirectPaymentConfirm(@Body request:StcDirectPaymentConfirmRequest):StatusMessageResponse

    @POST("loginWithSocial")
    suspend fun socialLogin(@Body request:SocialLoginRequest?):LoginResponse

    @POST("revertOrder")
    suspend fun revertOrder(@Body request:RevertOrderRequest):StatusMessageResponse

    /**
     * GET with two query parameters. className is always sent, and itemId is dropped when null, so
     * ("a", null) requests influencerItemUrl?class_name=a.
     */
    @GET("influencerItemUrl")
    suspend fun getInfluencerItemUrl(
        @Query("class_name") className: String,
        @Query("item_id") itemId: String?
    ): InfluencerItemSlugResponse

}
