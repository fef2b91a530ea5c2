/*
 * Declares the full set of analytics events the app can record, one method per event. Each method
 * takes a map from String keys to non-null values and returns nothing. CartlowEventsLogger
 * implements it by forwarding each call, under the same method name, to FacebookEventLogger.
 */
package com.dorrelin.android.v2.analytics

/**
 * No method has a default body, so adding a method here forces every implementing class to add an
 * override before it compiles.
 */
interface EventLogger {
    /**
     * Values are typed Any, not Any?, so a null cannot be stored. An absent field must be left out
     * of the map. The parameter is a HashMap, so a read-only Map must be copied into one first.
     */
    fun logScreenViewEvent(eventData: HashMap<String, Any>)
    fun logViewedProducEvent(eventData: HashMap<String, Any>)
    fun logAddToCartEvent(eventData: HashMap<String, Any>)
    fun logRemovedFromCartEvent(eventData: HashMap<String, Any>)
    fun logBuyNowEvent(eventData: HashMap<String, Any>)
    fun logPurchasedEvent(eventData: HashMap<String, Any>)
    fun logBeginCheckoutEvent(eventData: HashMap<String, Any>)
    fun logAddToWishlistEvent(eventData: HashMap<String, Any>)
    fun logRemoveFromWishlistEvent(eventData: HashMap<String, Any>)
    fun logShareEvent(eventData: HashMap<String, Any>)
    fun logMoreDetailsEvent(eventData: HashMap<String, Any>)
    fun logUserLoginSuccessfulEvent(eventData: HashMap<String, Any>)
    fun logUserSignupSuccessfulEvent(eventData: HashMap<String, Any>)
    fun logSortEvent(eventData: HashMap<String, Any>)
    fun logProductSoldOutEvent(eventData: HashMap<String, Any>)
    fun logProductCancellationEvent(eventData: HashMap<String, Any>)
    fun logActivateAppEvent(eventData: HashMap<String, Any>)
    fun logSearchEvent(eventData: HashMap<String, Any>)
    fun logAddedPaymentInfoEvent(eventData: HashMap<String, Any>)
    fun logAddedShippingInfoEvent(eventData: HashMap<String, Any>)
    fun logGenerateLeadEvent(eventData: HashMap<String, Any>)
    fun logRefundEvent(eventData: HashMap<String, Any>)
    fun logSelectItemEvent(eventData: HashMap<String, Any>)
    fun logSelectPromotionEvent(eventData: HashMap<String, Any>)
    fun logViewCartEvent(eventData: HashMap<String, Any>)
    fun logViewItemListEvent(eventData: HashMap<String, Any>)
    fun logViewPromotionEvent(eventData: HashMap<String, Any>)
    fun logLogoutEvent(eventData: HashMap<String, Any>)
    fun logPaymentCancelEvent(eventData: HashMap<String, Any>)
    fun logPaymentSuccessfulEvent(eventData: HashMap<String, Any>)
    fun logPendingPaymentEvent(eventData: HashMap<String, Any>)
    fun logUnhappyClickEvent(eventData: HashMap<String, Any>)
    fun logHappyClickEvent(eventData: HashMap<String, Any>)
    fun logBannerClickEvent(eventData: HashMap<String, Any>)
    fun logEcommercePurchaseEvent(eventData: HashMap<String, Any>)
    fun logEventCategorySelected(eventData: HashMap<String, Any>)
    fun logEventBrandSelected(eventData: HashMap<String, Any>)
    fun logEventSettingsScreenOptionSelection(eventData: HashMap<String, Any>)
    fun logCreditSpendEvent(eventData: HashMap<String, Any>)
    fun logBannerClickWithProduct(eventData: HashMap<String, Any>)
    fun logBannerClickWithSection(eventData: HashMap<String, Any>)
    fun logBannerClickWithSliderLink(eventData: HashMap<String, Any>)

    /**
     * Banner clicks are split into separate methods by target and by plain versus image banner.
     * Callers must pick the method that matches both.
     */
    fun logImageBannerClickWithProduct(eventData: HashMap<String, Any>)
    fun logImageBannerClickWithSection(eventData: HashMap<String, Any>)
    fun logImageBannerClickWithCategory(eventData: HashMap<String, Any>)
    fun logSoldOutFromCartList(eventData: HashMap<String, Any>)

}
