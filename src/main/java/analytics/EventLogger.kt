/*
 * Declares the analytics contract that callers use without knowing which tracking services receive
 * the data. Most methods take a Map<String, Any> of event parameters. A few take a single status
 * or payment-method string, and some take nothing at all. AndroidEventLogger implements it by
 * routing every call to Firebase and sending some commerce and discovery events to Facebook and
 * TikTok as well.
 */
package analytics

import domain.model.user.User

interface EventLogger {

    /**
     * Sets properties derived from the given User, which are separate from per-event parameters.
     */
    fun setUserProperties(user: User)

    fun setOutOfStockUserProperty()

    fun setPaymentMethodUserProperty(paymentMethod: String)

    /**
     * Values in these maps must be non-null Any, so an absent field has to be left out rather than
     * passed as null.
     */
    fun logScreenViewEvent(eventData: Map<String, Any>)

    fun logBottomNavScreenViewEvent(eventData: Map<String, Any>)

    fun logViewPromotionEvent(eventData: Map<String, Any>)

    fun logSelectPromotionEvent(eventData: Map<String, Any>)

    fun logCategoryNavEvent(eventData: Map<String, Any>)

    fun logSubCategoryNavEvent(eventData: Map<String, Any>)

    fun logCategoryListEvent(eventData: Map<String, Any>)

    fun logNewViewItemListEvent(eventData: Map<String, Any>)

    fun logVisibleItemListEvent(eventData: Map<String, Any>)

    fun logNewViewItemOfListEvent(eventData: Map<String, Any>)

    /**
     * In AndroidEventLogger, add to cart, begin checkout, purchase and payment info reach three
     * backends, while removing from cart and viewing the cart reach Firebase only.
     */
    fun logNewAddToCartEvent(eventData: Map<String, Any>)

    fun logNewRemovedFromCartEvent(eventData: Map<String, Any>)

    fun logNewBeginCheckoutEvent(eventData: Map<String, Any>)

    fun logNewViewCartEvent(eventData: Map<String, Any>)

    fun logNewViewedProductEvent(eventData: Map<String, Any>)

    fun logSelectItemEvent(eventData: Map<String, Any>)

    fun logNewPurchasedEvent(eventData: Map<String, Any>)

    fun logNewProductCancellationEvent(eventData: Map<String, Any>)

    fun logNewProductSoldOutEvent(eventData: Map<String, Any>)

    fun logNewAddedPaymentInfoEvent(eventData: Map<String, Any>)

    fun logNewUserLoginSuccessfulEvent(eventData: Map<String, Any>)

    fun logNewUserSignupSuccessfulEvent(eventData: Map<String, Any>)

    fun logNewSearchEvent(eventData: Map<String, Any>)

    fun logSuggestedSearchEvent(eventData: Map<String, Any>)

    fun logNewAddToWishlistEvent(eventData: Map<String, Any>)

    fun logSellCategoryEvent(eventData: Map<String, Any>)

    fun logSellBrandEvent(eventData: Map<String, Any>)

    fun logSellDeviceEvent(eventData: Map<String, Any>)

    fun logSellProceedToPickupEvent(eventData: Map<String, Any>)

    /**
     * These sell-flow and address events take no arguments, so callers cannot attach details to
     * them.
     */
    fun logSellPickupAddressEvent()

    fun logSellPickupAddressChangeEvent()

    fun logAddNewAddressEvent()

    fun logSellPickupAddressAddEvent()

    fun logSellConfirmPickupEvent()

    fun logSellPickupAddressSelectEvent(eventData: Map<String, Any>)

    /**
     * The two OTP validation events take only a status string instead of a parameter map.
     */
    fun logSellAddressOTPValidateEvent(status: String)

    fun logAddNewAddressOTPValidateEvent(status: String)

    fun logSellSuccessEvent(eventData: Map<String, Any>)

    fun logNewSortEvent(eventData: Map<String, Any>)

    fun logNewFilterEvent(eventData: Map<String, Any>)

    fun logAppError(eventData: Map<String, Any>)

    fun logPaymentCancelEvent(eventData: Map<String, Any>)
}
