package analytics

import android.content.Context
import android.os.Bundle

import com.facebook.appevents.AppEventsLogger

import data.remote.dto.cart.CartItem

import java.math.BigDecimal
import java.util.Currency

import timber.log.Timber

import utils.applogger.AppLogger

class FacebookEventLogger(val context: Context) {

    /**
     * One logger is created per instance from the given context and reused by every event method.
     */
    private var logger: AppEventsLogger =
        AppEventsLogger.newLogger(context) // logging Facebook Events

    init {
        Timber.d("############ Firebase initialise")
    }

    /**
     * Logs viewed product event with detailed parameters.
     *
     * This function logs an event when a user views a product. It performs validation on the provided event data to ensure that all required keys are present.
     * @param eventData A map containing key-value pairs representing the event data. It should include "content_type", "content", "content_id", "currency", and "product_price" keys.
     */
    fun logViewedProductEvent(eventData: HashMap<String, Any?>) {
        val requiredKeys = listOf("content_type", "content", "content_id", "currency", "product_price")
        // Validation checks only that each key is present and non-null. The casts below still
        // throw if a value has the wrong type.
        if (!validateEvent(requiredKeys, eventData)) {
            // Event data validation failed, return early
            return
        }

        // Extract data from the event data map
        val contentType = eventData["content_type"] as String
        val content = eventData["content"] as String
        val contentId = eventData["content_id"] as String
        val currency = eventData["currency"] as String
        // The cast requires a boxed Double, and the check above only tests presence, so a price
        // passed as an Int (for example 10 instead of 10.0) throws ClassCastException here rather
        // than being converted.
        val productPrice = eventData["product_price"] as Double

        // Create a bundle to hold event parameters
        val params = Bundle()
        // The price goes in as the event's value to sum rather than as a bundle parameter, so it
        // is not repeated in params.
        params.putString("fb_content_type", contentType)
        params.putString("fb_content", content)
        params.putString("fb_content_id", contentId)
        params.putString("fb_currency", currency)

        // Of the event methods here, only the viewed-product event also writes a line to
        // AppLogger.
        AppLogger.log("facebookEventLogger-- logViewedProductEvent")
        // Log the event to Facebook Analytics with the bundled parameters
        logger.logEvent("fb_mobile_content_view", productPrice, params)
    }

    /**
     * Logs search event with success indicator.
     *
     * This function logs an event when a user performs a search within the app. It validates the provided event data to ensure that all required keys are present.
     * @param eventData A map containing key-value pairs representing the event data. It should include "content_type", "search_string", and "fb_success" keys.
     */
    fun logSearchEvent(eventData: HashMap<String, Any?>) {
        // Define the required keys
        val requiredKeys = listOf("content_type", "search_string", "fb_success")

        // Validate that all required keys are present in the event data
        if (!validateEvent(requiredKeys, eventData)) {
            // Event data validation failed, return early
            return
        }

        // Extract the required values from the event data map
        val contentType = eventData["content_type"] as String
        val searchString = eventData["search_string"] as String
        // A Boolean flag is sent as the integer 1 or 0. The cast throws if the value is not a
        // Boolean.
        val fbSuccess = if (eventData["fb_success"] as Boolean) 1 else 0

        // Create a Bundle object to hold the parameters
        val params = Bundle()
        params.putString("fb_content_type", contentType)
        params.putString("fb_search_string", searchString)
        // The success flag is stored as an int, matching the 1/0 conversion above.
        params.putInt("fb_success", fbSuccess)

        // Log the event
        logger.logEvent("fb_mobile_search", params)
    }

    /**
     * Placeholder for the removal from wishlist event; nothing is logged.
     *
     * @param eventData A map containing key-value pairs representing the event data.
     */
    fun logRemoveFromWishlistEvent(eventData: HashMap<String, Any?>) {
    }

    /**
     * Placeholder for the viewed content event; nothing is logged.
     *
     * @param contentType The type of content viewed.
     * @param contentId The ID of the content viewed.
     * @param currency The currency associated with the content.
     * @param price The price of the content.
     */
    fun logViewedContentEvent(contentType: String, contentId: String, currency: String, price: Double) {
    }

    /**
     * Logs add to wishlist event.
     *
     * This function logs an event when a user adds an item to their wishlist within the app. It validates the provided event data to ensure that all required keys are present.
     * @param eventData A map containing key-value pairs representing the event data. It should include "content", "content_id", "content_type", "currency", and "product_price" keys.
     */
    fun logAddToWishlistEvent(eventData: HashMap<String, Any?>) {
        // Define the required keys
        val requiredKeys = listOf("content", "content_id", "content_type", "currency", "product_price")

        // Validate that all required keys are present in the eventData map
        if (!validateEvent(requiredKeys, eventData)) {
            // Return early if validation fails
            return
        }

        // Extract the required values from the eventData map
        val content = eventData["content"] as String
        val contentType = eventData["content_type"] as String
        val contentId = eventData["content_id"] as String
        val currency = eventData["currency"] as String
        // The cast requires a boxed Double, and an Int value throws even though validation passed.
        val productPrice = eventData["product_price"] as Double

        // Create a Bundle object to hold the parameters
        val params = Bundle()
        // The price is not added here because it is passed as the event's value to sum.
        params.putString("fb_content_id", contentId)
        params.putString("fb_content_type", contentType)
        params.putString("fb_content", content)
        params.putString("fb_currency", currency)

        // Log the event with the parameters
        logger.logEvent("fb_mobile_add_to_wishlist", productPrice, params)
    }

    /**
     * Placeholder for the activate app event; nothing is logged.
     *
     * @param eventData A map containing key-value pairs representing the event data.
     */
    fun logActivateAppEvent(eventData: HashMap<String, Any?>) {
    }

    /**
     * Placeholder for the generate lead event; nothing is logged.
     *
     * @param eventData A map containing key-value pairs representing the event data.
     */
    fun logGenerateLeadEvent(eventData: HashMap<String, Any?>) {

    }

    /**
     * Placeholder for the product sold out event; nothing is logged.
     *
     * @param eventData A map containing key-value pairs representing the event data.
     */
    fun logProductSoldOutEvent(eventData: HashMap<String, Any?>) {

    }

    /**
     * Placeholder for the product cancellation event; nothing is logged.
     *
     * @param eventData A map containing key-value pairs representing the event data.
     */
    fun logProductCancellationEvent(eventData: HashMap<String, Any?>) {

    }

    /**
     * Placeholder for the user sign-up successful event; nothing is logged.
     *
     * @param eventData A map containing key-value pairs representing the event data.
     */
    fun logUserSignupSuccessfulEvent(eventData: HashMap<String, Any?>) {

    }

    /**
     * Placeholder for the user login successful event; nothing is logged.
     *
     * @param eventData A map containing key-value pairs representing the event data.
     */
    fun logUserLoginSuccessfulEvent(eventData: HashMap<String, Any?>) {

    }

    /**
     * Logs add to cart event.
     *
     * This function logs an event when a user adds an item to the cart. It also validates the provided event data to ensure that all required keys are present.
     * @param eventData A map containing key-value pairs representing the event data. It should include "content_type", "content_id", "currency", and "product_price" keys.
     */
    fun logAddToCartEvent(eventData: HashMap<String, Any?>) {
        // Define the required keys
        val requiredKeys = listOf("content_type", "content_id",  "currency", "product_price")

        // Validate the event data
        if (!validateEvent(requiredKeys, eventData)) {
            // If the event data is invalid, return without logging
            return
        }

        // Extract required parameters from eventData
        val contentId = eventData["content_id"] as String
        val contentType = eventData["content_type"] as String
        val currency = eventData["currency"] as String
        // The cast requires a boxed Double, and an Int value throws even though validation passed.
        val price = eventData["product_price"] as Double

        // Create a Bundle to store parameters
        val parameters = Bundle()

        // Fill the parameters and log the event
        parameters.putString("fb_content_id", contentId)
        // The price is passed to logEvent as the value to sum, not stored in the bundle.
        parameters.putString("fb_content_type", contentType)
        parameters.putString("fb_currency", currency)
        logger.logEvent("fb_mobile_add_to_cart", price, parameters)
    }

    /**
     * Placeholder for the removal from cart event; nothing is logged.
     *
     * @param eventData A map containing key-value pairs representing the event data.
     */
    fun logRemovedFromCartEvent(eventData: HashMap<String, Any?>) {
    }

    /**
     * Placeholder for the view cart event; nothing is logged.
     *
     * @param eventData A map containing key-value pairs representing the event data.
     */
    fun logViewCartEvent(eventData: HashMap<String, Any?>) {
    }

    /**
     * Logs begin checkout event.
     *
     * This function logs an event for each cart item when a user begins the checkout process.
     * @param eventData A map containing key-value pairs representing the event data. It should include "cart_item" and "currency" keys.
     */
    fun logBeginCheckoutEvent(eventData: HashMap<String, Any?>) {

        // Extract the "cart_item" list from eventData
        val cartItemList = eventData["cart_item"] as ArrayList<CartItem>

        // Loop through each cart item to log the event
        cartItemList.forEach { cartItem ->

            val itemCount = cartItemList.size
            // If additional is null, calling toString on the null result gives the text "null",
            // which is then sent as the content id. The id is never omitted.
            val contentID = cartItem.additional?.productId.toString()
            // The currency key is read and cast once per item, so a missing or non-String currency
            // throws on the first item. Unlike the purchase event, this one has no fallback.
            val currency = eventData["currency"] as String
            // The price must be non-null here, because the !! throws and stops logging for this
            // item and every item after it in the list.
            val price = cartItem.price!!.toDouble()

            // Log the "initiated_checkout" event
            val params = Bundle()
            // This is the size of the whole list, not a per-item count, so a cart of 3 items logs
            // three events that each carry fb_num_items = 3.
            params.putInt("fb_num_items", itemCount)
            // The content type is the same fixed text for every checkout item, not a value taken
            // from the cart item.
            params.putString("fb_content_type","Not Available")
            params.putString("fb_content_id", contentID)
            // The payment info flag is always 1, whatever the event data holds.
            params.putInt("fb_payment_info_available", 1)
            params.putString("fb_currency", currency)
            logger.logEvent("fb_mobile_initiated_checkout", price,params)

        }
    }

    /**
     * Logs purchased event.
     *
     * This function logs a purchase for each cart item that has a price. The currency falls back to "AED" when none is given.
     * @param eventData A map containing key-value pairs representing the event data. It should include "cart_item" and may include "currency".
     */
    fun logPurchasedEvent(eventData: HashMap<String, Any?>) {
        // A missing or null "cart_item" makes this cast throw. The cast does not check element
        // types, so a list holding other types fails only when an element is used as a CartItem.
        val cartItemList = eventData["cart_item"] as ArrayList<CartItem>
        // Any value that is not a String, including null or a missing key, falls back to "AED".
        // Currency.getInstance below still throws IllegalArgumentException for a String that is
        // not an ISO 4217 code.
        val currency:String = if (eventData["currency"] is String) { eventData["currency"] as String } else { "AED" }

        // Loop through the cart items to extract purchase details
        cartItemList.forEach { cartItem ->

            val itemCount = cartItemList.size
            // Unlike the checkout event, a null id stays null here, and the content id key is left
            // out of the bundle instead of being sent as text.
            val productId = cartItem.id?.toString()
            // No purchase is sent for an item whose price is null, so a cart of three items with
            // one null price produces two purchase events. The value is wrapped in BigDecimal
            // because logPurchase takes the amount as a BigDecimal.
            val price = cartItem.price?.let { BigDecimal(it) }

            val params = Bundle()
            // This is the size of the whole list, so every per-item purchase event carries the
            // same count.
            params.putInt("fb_num_items", itemCount)
            // The content type is the same fixed text for every purchase item.
            params.putString("fb_content_type","Not Available")
            if (productId != null) { params.putString("fb_content_id", productId) }
            params.putString("fb_currency", currency)

            // Log the purchase event with parameters
            if (price != null) { logger.logPurchase(price, Currency.getInstance(currency), params) }
        }
    }

    /**
     * Validates the provided event data against a list of required keys.
     *
     * This function checks whether the event data map contains all the required keys. If any key is missing, it logs an error message and returns false; otherwise, it returns true.
     * @param requiredKeys The list of required keys to validate.
     * @param eventData The event data map to validate.
     * @return true if all required keys are present, false otherwise.
     */
    fun validateEvent(requiredKeys: List<String>, eventData: HashMap<String, Any?>): Boolean {
        // Checking stops at the first missing key, so only that key is reported, and the order of
        // requiredKeys decides which one it is.
        for (key in requiredKeys) {
            // A key that is present but mapped to null counts as missing, because the map accepts
            // null values and containsKey alone would pass it.
            if (!eventData.containsKey(key) || eventData[key] == null) {
                // Log the missing key
                AppLogger.log("******* Value for key:$key is missing ********")
                return false
            }
        }
        // An empty key list always passes.
        return true
    }

    /**
     * Placeholder for the payment cancel event; nothing is logged.
     *
     * @param eventData A map containing key-value pairs representing the event data.
     */
    fun logPaymentCancelEvent(eventData: HashMap<String, Any?>) {

    }

    /**
     * Placeholder for the payment successful event; nothing is logged.
     *
     * @param eventData A map containing key-value pairs representing the event data.
     */
    fun logPaymentSuccessfulEvent(eventData: HashMap<String, Any?>) {

    }

    /**
     * Logs added payment info event.
     *
     * This function logs an event when payment information is added.
     * @param eventData A map containing key-value pairs representing the event data.
     */
    fun logAddedPaymentInfoEvent(eventData: HashMap<String, Any?>) {
        // Create the parameters bundle
        val params = Bundle()
        // The success flag is always 1, and eventData is not read.
        params.putInt("fb_success", 1)

        // Log the event
        logger.logEvent("fb_mobile_add_payment_info", params)
    }

    /**
     * Placeholder for the pending payment event; nothing is logged.
     *
     * @param eventData A map containing key-value pairs representing the event data.
     */
    fun logPendingPaymentEvent(eventData: HashMap<String, Any?>) {

    }

    /**
     * Placeholder for the added shipping info event; nothing is logged.
     *
     * @param eventData A map containing key-value pairs representing the event data.
     */
    fun logAddedShippingInfoEvent(eventData: HashMap<String, Any?>) {

    }

    /**
     * Placeholder for the e-commerce purchase event; nothing is logged.
     *
     * @param eventData A map containing key-value pairs representing the event data.
     */
    fun logEcommercePurchaseEvent(eventData: HashMap<String, Any?>) {

    }

    /**
     * Placeholder for the added to wishlist event; nothing is logged.
     *
     * @param contentId The ID of the content added to the wishlist.
     * @param contentType The type of content added to the wishlist.
     * @param currency The currency associated with the content.
     * @param price The price of the content.
     */
    fun logAddedToWishlistEvent(contentId: String, contentType: String, currency: String, price: Double) {

    }

    /**
     * Placeholder for the share event; nothing is logged.
     *
     * @param eventData A map containing key-value pairs representing the event data.
     */
    fun logShareEvent(eventData: HashMap<String, Any?>) {

    }

    /**
     * Placeholder for the sort event; nothing is logged.
     *
     * @param eventData A map containing key-value pairs representing the event data.
     */
    fun logSortEvent(eventData: HashMap<String, Any?>) {

    }

    /**
     * Placeholder for the buy now event; nothing is logged.
     *
     * @param eventData A map containing key-value pairs representing the event data.
     */
    fun logBuyNowEvent(eventData: HashMap<String, Any?>) {

    }

    /**
     * Placeholder for the view promotion event; nothing is logged.
     *
     * @param eventData A map containing key-value pairs representing the event data.
     */
    fun logViewPromotionEvent(eventData: HashMap<String, Any?>) {

    }

    /**
     * Placeholder for the select promotion event; nothing is logged.
     *
     * @param eventData A map containing key-value pairs representing the event data.
     */
    fun logSelectPromotionEvent(eventData: HashMap<String, Any?>) {

    }

    /**
     * Placeholder for the view item list event; nothing is logged.
     *
     * @param eventData A map containing key-value pairs representing the event data.
     */
    fun logViewItemListEvent(eventData: HashMap<String, Any?>) {

    }

    /**
     * Placeholder for the select item event; nothing is logged.
     *
     * @param eventData A map containing key-value pairs representing the event data.
     */
    fun logSelectItemEvent(eventData: HashMap<String, Any?>) {

    }

    /**
     * Placeholder for the more details event; nothing is logged.
     *
     * @param eventData A map containing key-value pairs representing the event data.
     */
    fun logMoreDetailsEvent(eventData: HashMap<String, Any?>) {

    }

    /**
     * Placeholder for the logout event; nothing is logged.
     *
     * @param eventData A map containing key-value pairs representing the event data.
     */
    fun logLogoutEvent(eventData: HashMap<String, Any?>) {

    }

    /**
     * Placeholder for the screen view event; nothing is logged.
     *
     * @param eventData A map containing key-value pairs representing the event data.
     */
    fun logScreenViewEvent(eventData: HashMap<String, Any?>) {

    }

    /**
     * Placeholder for the "Happy" click event; nothing is logged.
     *
     * @param eventData A map containing key-value pairs representing the event data.
     */
    fun logHappyClickEvent(eventData: HashMap<String, Any?>) {

    }

    /**
     * Placeholder for the "Unhappy" click event; nothing is logged.
     *
     * @param eventData A map containing key-value pairs representing the event data.
     */
    fun logUnhappyClickEvent(eventData: HashMap<String, Any?>) {

    }

    /**
     * Placeholder for the banner click event; nothing is logged.
     *
     * @param eventData A map containing key-value pairs representing the event data.
     */
    fun logBannerClickEvent(eventData: HashMap<String, Any?>) {

    }

    /**
     * Placeholder for the banner with product click event; nothing is logged.
     *
     * @param eventData A map containing key-value pairs representing the event data.
     */

    fun logBannerClickWithProduct(eventData: HashMap<String, Any?>) {

    }

    /**
     * Placeholder for the banner with section click event; nothing is logged.
     *
     * @param eventData A map containing key-value pairs representing the event data.
     */
    fun logBannerClickWithSection(eventData: HashMap<String, Any?>) {

    }

    /**
     * Placeholder for the banner with slider link click event; nothing is logged.
     *
     * @param eventData A map containing key-value pairs representing the event data.
     */
    fun logBannerClickWithSliderLink(eventData: HashMap<String, Any?>) {

    }

    /**
     * Placeholder for the image banner with category click event; nothing is logged.
     *
     * @param eventData A map containing key-value pairs representing the event data.
     */
    fun logImageBannerClickWithCategory(eventData: HashMap<String, Any?>) {

    }

    /**
     * Placeholder for the image banner with product click event; nothing is logged.
     *
     * @param eventData A map containing key-value pairs representing the event data.
     */
    fun logImageBannerClickWithProduct(eventData: HashMap<String, Any?>) {

    }

    /**
     * Placeholder for the image banner with section click event; nothing is logged.
     *
     * @param eventData A map containing key-value pairs representing the event data.
     */
    fun logImageBannerClickWithSection(eventData: HashMap<String, Any?>) {

    }

    /**
     * Placeholder for the brand selected event; nothing is logged.
     *
     * @param eventData A map containing key-value pairs representing the event data.
     */
    fun logEventBrandSelected(eventData: HashMap<String, Any?>) {

    }

    /**
     * Placeholder for the category selected event; nothing is logged.
     *
     * @param eventData A map containing key-value pairs representing the event data.
     */
    fun logEventCategorySelected(eventData: HashMap<String, Any?>) {

    }

    /**
     * Placeholder for the settings screen option selection event; nothing is logged.
     *
     * @param eventData A map containing key-value pairs representing the event data.
     */
    fun logEventSettingsScreenOptionSelection(eventData: HashMap<String, Any?>) {

    }

    /**
     * Placeholder for the sold out from cart list event; nothing is logged.
     *
     * @param eventData A map containing key-value pairs representing the event data.
     */
    fun logSoldOutFromCartList(eventData: HashMap<String, Any?>) {

    }

    /**
     * Placeholder for the credit spend event; nothing is logged.
     *
     * @param eventData A map containing key-value pairs representing the event data.
     */
    fun logCreditSpendEvent(eventData: HashMap<String, Any?>) {
    }

    /**
     * Placeholder for the refund event; nothing is logged.
     *
     * @param eventData A map containing key-value pairs representing the event data.
     */
    fun logRefundEvent(eventData: HashMap<String, Any?>) {

    }
}
