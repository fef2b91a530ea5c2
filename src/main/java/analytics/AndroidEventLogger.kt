/*
 * Sends analytics calls to several tracking backends behind one interface. Each EventLogger method
 * forwards its event parameters to the Firebase-backed logger. Seven events (add to cart, begin
 * checkout, product view, purchase, payment info, search and wishlist) also go to the Facebook and
 * TikTok loggers. Every forward gets its own HashMap copy of the caller's map, so no backend sees
 * another's changes to it. The forwards in a method run one after another with no try/catch, so an
 * exception from one backend skips the backends after it for that event.
 */
package analytics

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import domain.model.user.User

/**
 * All three backend loggers are built once, when this object is constructed, and then reused for
 * every event.
 */
class AndroidEventLogger(context: Context) : EventLogger {

    /**
     * Receives every event and every user-property update, and is the only backend for most
     * methods below.
     */
    private val firebaseEventLogger = NewFireBaseEventLogger(context)

    /**
     * Together with the TikTok logger, receives only the seven fanned-out events and never any
     * user properties.
     */
    private val facebookEventLogger: FacebookEventLogger = FacebookEventLogger(context)
    private val tikTokEventLogger: TikTokEventLogger = TikTokEventLogger()

    private val firebase: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)

    /**
     * User properties go to Firebase only; Facebook and TikTok get no user data from this class.
     */
    override fun setUserProperties(user: User) {
        firebaseEventLogger.initializeUserProperties(user)
    }

    override fun setOutOfStockUserProperty() {
        firebaseEventLogger.setOutOfStockUserProperty()
    }

    override fun setPaymentMethodUserProperty(paymentMethod: String) {
        firebaseEventLogger.setPaymentMethodUserProperty(paymentMethod)
    }

    /**
     * HashMap(eventData) makes a shallow, mutable copy, so the backend can add or remove keys
     * without touching the caller's read-only Map; the values themselves are still shared objects.
     */
    override fun logScreenViewEvent(eventData: Map<String, Any>) {
        firebaseEventLogger.logScreenViewEvent(HashMap(eventData))
    }

    override fun logBottomNavScreenViewEvent(eventData: Map<String, Any>) {
        firebaseEventLogger.logBottomNavScreenViewEvent(HashMap(eventData))
    }

    override fun logViewPromotionEvent(eventData: Map<String, Any>) {
        firebaseEventLogger.logViewPromotionEvent(HashMap(eventData))
    }

    override fun logSelectPromotionEvent(eventData: Map<String, Any>) {
        firebaseEventLogger.logSelectPromotionEvent(HashMap(eventData))
    }

    override fun logCategoryNavEvent(eventData: Map<String, Any>) {
        firebaseEventLogger.logCategoryNavEvent(HashMap(eventData))
    }

    override fun logSubCategoryNavEvent(eventData: Map<String, Any>) {
        firebaseEventLogger.logSubCategoryNavEvent(HashMap(eventData))
    }

    override fun logCategoryListEvent(eventData: Map<String, Any>) {
        firebaseEventLogger.logCategoryListEvent(HashMap(eventData))
    }

    override fun logNewViewItemListEvent(eventData: Map<String, Any>) {
        firebaseEventLogger.logNewViewItemListEvent(HashMap(eventData))
    }

    override fun logVisibleItemListEvent(eventData: Map<String, Any>) {
        firebaseEventLogger.logVisibleItemListEvent(HashMap(eventData))
    }

    override fun logNewViewItemOfListEvent(eventData: Map<String, Any>) {
        firebaseEventLogger.logNewViewItemOfListEvent(HashMap(eventData))
    }

    /**
     * Here Facebook is called first, then Firebase, then TikTok. The order differs between fan-out
     * methods, and a throw from an earlier backend means the later ones never log this event.
     */
    override fun logNewAddToCartEvent(eventData: Map<String, Any>) {
        // Each backend gets a separate copy, so if the Facebook logger rewrites a key, Firebase
        // and TikTok still receive the original values.
        facebookEventLogger.logAddToCartEvent(HashMap(eventData))
        firebaseEventLogger.logNewAddToCartEvent(HashMap(eventData))
        tikTokEventLogger.logAddToCartEvent(HashMap(eventData))
    }

    override fun logNewRemovedFromCartEvent(eventData: Map<String, Any>) {
        firebaseEventLogger.logNewRemovedFromCartEvent(HashMap(eventData))
    }

    /**
     * Firebase goes first in this method, followed by Facebook and then TikTok.
     */
    override fun logNewBeginCheckoutEvent(eventData: Map<String, Any>) {
        firebaseEventLogger.logNewBeginCheckoutEvent(HashMap(eventData))
        facebookEventLogger.logBeginCheckoutEvent(HashMap(eventData))
        tikTokEventLogger.logBeginCheckoutEvent(HashMap(eventData))
    }

    override fun logNewViewCartEvent(eventData: Map<String, Any>) {
        firebaseEventLogger.logNewViewCartEvent(HashMap(eventData))
    }

    /**
     * For product views Firebase is called last, after Facebook and TikTok.
     */
    override fun logNewViewedProductEvent(eventData: Map<String, Any>) {
        facebookEventLogger.logViewedProductEvent(HashMap(eventData))
        tikTokEventLogger.logViewedProductEvent(HashMap(eventData))
        firebaseEventLogger.logNewViewedProductEvent(HashMap(eventData))
    }

    override fun logSelectItemEvent(eventData: Map<String, Any>) {
        firebaseEventLogger.logSelectItemEvent(HashMap(eventData))
    }

    /**
     * A purchase reaches all three backends with the same parameters, each in its own copy.
     */
    override fun logNewPurchasedEvent(eventData: Map<String, Any>) {
        firebaseEventLogger.logNewPurchasedEvent(HashMap(eventData))
        facebookEventLogger.logPurchasedEvent(HashMap(eventData))
        tikTokEventLogger.logPurchasedEvent(HashMap(eventData))
    }

    override fun logNewProductCancellationEvent(eventData: Map<String, Any>) {
        firebaseEventLogger.logNewProductCancellationEvent(HashMap(eventData))
    }

    override fun logNewProductSoldOutEvent(eventData: Map<String, Any>) {
        firebaseEventLogger.logNewProductSoldOutEvent(HashMap(eventData))
    }

    override fun logNewAddedPaymentInfoEvent(eventData: Map<String, Any>) {
        firebaseEventLogger.logNewAddedPaymentInfoEvent(HashMap(eventData))
        facebookEventLogger.logAddedPaymentInfoEvent(HashMap(eventData))
        tikTokEventLogger.logAddedPaymentInfoEvent(HashMap(eventData))
    }

    override fun logNewUserLoginSuccessfulEvent(eventData: Map<String, Any>) {
        firebaseEventLogger.logNewUserLoginSuccessfulEvent(HashMap(eventData))
    }

    override fun logNewUserSignupSuccessfulEvent(eventData: Map<String, Any>) {
        firebaseEventLogger.logNewUserSignupSuccessfulEvent(HashMap(eventData))
    }

    /**
     * Like product views, search events log to Facebook and TikTok before Firebase.
     */
    override fun logNewSearchEvent(eventData: Map<String, Any>) {
        facebookEventLogger.logSearchEvent(HashMap(eventData))
        tikTokEventLogger.logSearchEvent(HashMap(eventData))
        firebaseEventLogger.logNewSearchEvent(HashMap(eventData))
    }

    override fun logSuggestedSearchEvent(eventData: Map<String, Any>) {
        firebaseEventLogger.logSuggestedSearchEvent(HashMap(eventData))
    }

    /**
     * Wishlist additions follow the same Facebook, TikTok, Firebase order as search.
     */
    override fun logNewAddToWishlistEvent(eventData: Map<String, Any>) {
        facebookEventLogger.logAddToWishlistEvent(HashMap(eventData))
        tikTokEventLogger.logAddToWishlistEvent(HashMap(eventData))
        firebaseEventLogger.logNewAddToWishlistEvent(HashMap(eventData))
    }

    override fun logSellCategoryEvent(eventData: Map<String, Any>) {
        firebaseEventLogger.logSellCategoryEvent(HashMap(eventData))
    }

    override fun logSellBrandEvent(eventData: Map<String, Any>) {
        firebaseEventLogger.logSellBrandEvent(HashMap(eventData))
    }

    override fun logSellDeviceEvent(eventData: Map<String, Any>) {
        firebaseEventLogger.logSellDeviceEvent(HashMap(eventData))
    }

    override fun logSellProceedToPickupEvent(eventData: Map<String, Any>) {
        firebaseEventLogger.logSellProceedToPickupEvent(HashMap(eventData))
    }

    /**
     * These address and pickup steps get no parameters from the caller and are forwarded unchanged
     * to Firebase.
     */
    override fun logSellPickupAddressEvent() {
        firebaseEventLogger.logSellPickupAddressEvent()
    }

    override fun logSellPickupAddressChangeEvent() {
        firebaseEventLogger.logSellPickupAddressChangeEvent()
    }

    override fun logAddNewAddressEvent() {
        firebaseEventLogger.logAddNewAddressEvent()
    }

    override fun logSellPickupAddressAddEvent() {
        firebaseEventLogger.logSellPickupAddressAddEvent()
    }

    override fun logSellConfirmPickupEvent() {
        firebaseEventLogger.logSellConfirmPickupEvent()
    }

    override fun logSellPickupAddressSelectEvent(eventData: Map<String, Any>) {
        firebaseEventLogger.logSellPickupAddressSelectEvent(HashMap(eventData))
    }

    /**
     * Only a status string is passed here, not a map, so no copy is made.
     */
    override fun logSellAddressOTPValidateEvent(status: String) {
        firebaseEventLogger.logSellAddressOTPValidateEvent(status)
    }

    override fun logAddNewAddressOTPValidateEvent(status: String) {
        firebaseEventLogger.logAddNewAddressOTPValidateEvent(status)
    }

    override fun logSellSuccessEvent(eventData: Map<String, Any>) {
        firebaseEventLogger.logSellSuccessEvent(HashMap(eventData))
    }

    override fun logNewSortEvent(eventData: Map<String, Any>) {
        firebaseEventLogger.logNewSortEvent(HashMap(eventData))
    }

    override fun logNewFilterEvent(eventData: Map<String, Any>) {
        firebaseEventLogger.logNewFilterEvent(HashMap(eventData))
    }

    /**
     * App errors are logged to Firebase only, through the same copy-and-forward path as the other
     * map events.
     */
    override fun logAppError(eventData: Map<String, Any>) {
        firebaseEventLogger.logAppError(HashMap(eventData))
    }

    override fun logPaymentCancelEvent(eventData: Map<String, Any>) {
        firebaseEventLogger.logPaymentCancelEvent(HashMap(eventData))
    }
}
