/*
 * Turns app analytics events, passed in as string-keyed maps, into Facebook App Events calls. Each
 * sending handler reads fixed keys from the map and casts them to the types it expects. It copies
 * the values into a Bundle under fb_ parameter names and sends them through the one
 * AppEventsLogger made at construction. The view, cart, wishlist, payment-info and search handlers
 * first check their keys with validateEvent and send at most one event. The checkout and purchase
 * handlers read the cart list directly and send one event for each item in it.
 */
package com.dorrelin.android.v2.analytics

import android.content.Context
import android.os.Bundle
import com.dorrelin.android.v2.AppPreferences
import com.dorrelin.android.v2.models.cartresponsenew.Item
import com.dorrelin.android.v2.validateEvent
import com.facebook.appevents.AppEventsLogger
import java.math.BigDecimal
import java.util.Currency
import timber.log.Timber

/**
 * Implements EventLogger on top of the Facebook SDK; context is used only to build the logger in
 * init.
 */
class FacebookEventLogger(val context: Context, val appPreferences: AppPreferences) : EventLogger {

    /**
     * Assigned once in init, before any handler can run, and shared by every handler that sends an
     * event.
     */
    private var logger: AppEventsLogger

    init {
        Timber.d("############ Firebase initialise")
        logger = AppEventsLogger.newLogger(context)
    }

    override fun logActivateAppEvent(eventData: HashMap<String, Any>) {
    }

    /**
     * Sends nothing unless validateEvent accepts all five keys. The price goes in as the event's
     * value to sum, and the four text fields go into the Bundle.
     */
    override fun logViewedProducEvent(eventData: HashMap<String, Any>) {
        val requiredKeys = listOf(
            "content_type",
            "content",
            "content_id",
            "currency",
            "product_price"
        )
        // The casts assume exact types: product_price must be a Double, so a boxed Int such as 12
        // would throw ClassCastException rather than convert.
        if (validateEvent(requiredKeys, eventData)) {
            val contentType = eventData["content_type"] as String
            val content = eventData["content"] as String
            val contentId = eventData["content_id"] as String
            val currency = eventData["currency"] as String
            val price = eventData["product_price"] as Double

            val parameters = Bundle()
            parameters.putString("fb_content_type", contentType)
            parameters.putString("fb_content", content)
            parameters.putString("fb_content_id", contentId)
            parameters.putString("fb_currency", currency)
            logger.logEvent("fb_mobile_content_view", price, parameters)
        }
    }

    /**
     * Needs four keys; unlike the view and wishlist handlers, it reads no "content" value, so the
     * Bundle carries only id, type and currency.
     */
    override fun logAddToCartEvent(eventData: HashMap<String, Any>) {
        val validationRequiredKeys = listOf("content_type",
            "content_id",
            "currency",
            "product_price")
        if (validateEvent(validationRequiredKeys, eventData)){
            val contentId = eventData["content_id"] as String
            val contentType = eventData["content_type"] as String
            val currency = eventData["currency"] as String
            val price = eventData["product_price"] as Double

            val parameters = Bundle()
            parameters.putString("fb_content_id", contentId)
            parameters.putString("fb_content_type", contentType)
            parameters.putString("fb_currency", currency)
            logger.logEvent("fb_mobile_add_to_cart",price,parameters)

        }
    }

    /**
     * Checks the same five keys as the product view handler and builds the same Bundle fields, but
     * sends them under the wishlist event name.
     */
    override fun logAddToWishlistEvent(eventData: HashMap<String, Any>) {
        val validationRequiredKeys = listOf("content",
            "content_id",
            "content_type",
            "currency",
            "product_price")
        if (validateEvent(validationRequiredKeys, eventData)){
            val content = eventData["content"] as String
            val contentType = eventData["content_type"] as String
            val contentId = eventData["content_id"] as String
            val currency = eventData["currency"] as String
            val price = eventData["product_price"] as Double

            val parameters = Bundle()

            parameters.putString("fb_content_id", contentId)
            parameters.putString("fb_content_type", contentType)
            parameters.putString("fb_content", content)
            parameters.putString("fb_currency", currency)
            logger.logEvent("fb_mobile_add_to_wishlist",price,parameters)
        }
    }

    override fun logRemoveFromWishlistEvent(eventData: HashMap<String, Any>) {
    }

    override fun logRemovedFromCartEvent(eventData: HashMap<String, Any>) {
    }

    /**
     * Runs no validateEvent check, so callers must supply "cart_item" as a list of Item and
     * "currency" as a String. Every item must also have a non-null price, because the !! on it
     * throws otherwise.
     */
    override fun logBeginCheckoutEvent(eventData: HashMap<String, Any>) {
        val cartList = eventData["cart_item"] as ArrayList<Item>
        // Sends one checkout event per cart item. fb_num_items is the whole cart size, so a 3-item
        // cart yields three events that each carry 3, with each item's own id and price as the
        // value.
        for(items in cartList) {
            val numOfItem = cartList.size
            val productId = items.itemId.toString()
            val currency = eventData["currency"] as String
            val revenue = items.price!!

            val parameters = Bundle()
            parameters.putInt("fb_num_items", numOfItem)
            // The content type is the fixed text "Not Available", since Item fields supply no
            // content type here.
            parameters.putString("fb_content_type", "Not Available")
            parameters.putString("fb_content_id", productId)
            // The flag is sent as 1 on every checkout event, whatever the map holds.
            parameters.putInt("fb_payment_info_available", 1)
            parameters.putString("fb_currency", currency)
            logger.logEvent("fb_mobile_initiated_checkout", revenue, parameters)
        }

    }

    /**
     * Maps the Boolean "success" to an int for fb_success, so true sends 1 and false sends 0. This
     * event uses the overload with no value to sum.
     */
    override fun logAddedPaymentInfoEvent(eventData: HashMap<String, Any>) {
        if (validateEvent(listOf("success"), eventData)){
        val isSuccess = if (eventData["success"] as Boolean) 1 else 0

        val parameters = Bundle()
        parameters.putInt("fb_success", isSuccess)
        logger.logEvent("fb_mobile_add_payment_info",parameters)
        }
    }

    override fun logAddedShippingInfoEvent(eventData: HashMap<String, Any>) {
    }

    override fun logViewItemListEvent(eventData: HashMap<String, Any>) {
    }

    override fun logSelectItemEvent(eventData: HashMap<String, Any>) {
    }

    override fun logViewCartEvent(eventData: HashMap<String, Any>) {
    }

    override fun logGenerateLeadEvent(eventData: HashMap<String, Any>) {
    }

    /**
     * Like checkout, it runs no key check and needs "cart_item" and "currency". Currency is read
     * once before the loop because it is the same for every item.
     */
    override fun logPurchasedEvent(eventData: HashMap<String, Any>) {
        val cartList = eventData["cart_item"] as ArrayList<Item>
        val currency = eventData["currency"] as String
        for(items in cartList) {
            val numOfItem = cartList.size
            val productId = items.itemId.toString()
            val revenue = items.price!!
            // Building the BigDecimal from the price's string form keeps its printed decimal
            // digits, so 19.99 becomes exactly 19.99 and not the longer binary expansion of the
            // Double.
            val decimal = BigDecimal(revenue.toString())


            val parameters = Bundle()
            parameters.putInt("fb_num_items", numOfItem)
            parameters.putString("fb_content_type", "Not Available")
            parameters.putString("fb_content_id", productId)
            parameters.putString("fb_currency", currency)

            // Currency.getInstance accepts only ISO 4217 codes such as "USD" and throws
            // IllegalArgumentException for anything else. One purchase is logged per item, so a
            // 2-item cart records two purchases.
            logger.logPurchase(decimal, Currency.getInstance(currency), parameters)

        }

    }

    override fun logPaymentSuccessfulEvent(eventData: HashMap<String, Any>) {
    }

    override fun logPaymentCancelEvent(eventData: HashMap<String, Any>) {
    }

    override fun logMoreDetailsEvent(eventData: HashMap<String, Any>) {
    }

    override fun logPendingPaymentEvent(eventData: HashMap<String, Any>) {
    }

    override fun logRefundEvent(eventData: HashMap<String, Any>) {
    }

    override fun logCreditSpendEvent(eventData: HashMap<String, Any>) {
    }

    override fun logProductSoldOutEvent(eventData: HashMap<String, Any>) {
    }

    override fun logProductCancellationEvent(eventData: HashMap<String, Any>) {
    }

    override fun logUserLoginSuccessfulEvent(eventData: HashMap<String, Any>) {
    }

    override fun logUserSignupSuccessfulEvent(eventData: HashMap<String, Any>) {
    }

    override fun logEventSettingsScreenOptionSelection(eventData: HashMap<String, Any>) {
    }

    override fun logLogoutEvent(eventData: HashMap<String, Any>) {
    }

    override fun logEventBrandSelected(eventData: HashMap<String, Any>) {
    }

    override fun logEventCategorySelected(eventData: HashMap<String, Any>) {
    }

    override fun logScreenViewEvent(eventData: HashMap<String, Any>) {
    }

    override fun logViewPromotionEvent(eventData: HashMap<String, Any>) {
    }

    override fun logSelectPromotionEvent(eventData: HashMap<String, Any>) {
    }

    override fun logHappyClickEvent(eventData: HashMap<String, Any>) {
    }

    override fun logUnhappyClickEvent(eventData: HashMap<String, Any>) {
    }

    override fun logBuyNowEvent(eventData: HashMap<String, Any>) {
    }

    override fun logEcommercePurchaseEvent(eventData: HashMap<String, Any>) {
    }

    override fun logSoldOutFromCartList(eventData: HashMap<String, Any>) {
    }

    /**
     * Sends only when all three keys pass validateEvent. The Boolean "success" is turned into 1 or
     * 0 in the same way as in the payment-info handler.
     */
    override fun logSearchEvent(eventData: HashMap<String, Any>) {
        val requiredKeys = listOf("content_type", "search_string", "success")

        if (validateEvent(requiredKeys, eventData)) {
            val contentType = eventData["content_type"] as String
            val searchString = eventData["search_string"] as String
            val success = if (eventData["success"] as Boolean) 1 else 0

            val parameters = Bundle()
            parameters.putString("fb_content_type", contentType)
            parameters.putString("fb_search_string", searchString)
            parameters.putInt("fb_success", success)
            // Uses the overload with no value to sum, so the search is recorded only by its
            // parameters.
            logger.logEvent("fb_mobile_search", parameters)
        }
    }

    override fun logShareEvent(eventData: HashMap<String, Any>) {
    }

    override fun logSortEvent(eventData: HashMap<String, Any>) {
    }

    override fun logImageBannerClickWithCategory(eventData: HashMap<String, Any>) {
    }

    override fun logImageBannerClickWithSection(eventData: HashMap<String, Any>) {
    }

    override fun logImageBannerClickWithProduct(eventData: HashMap<String, Any>) {
    }

    override fun logBannerClickWithProduct(eventData: HashMap<String, Any>) {
    }

    override fun logBannerClickWithSliderLink(eventData: HashMap<String, Any>) {
    }

    override fun logBannerClickWithSection(eventData: HashMap<String, Any>) {
    }

    override fun logBannerClickEvent(eventData: HashMap<String, Any>) {
    }

fun logViewedContentEvent(
    contentType: String,
    contentId: String,
    currency: String,
    price: Double
) {
}
fun logAddedToWishlistEvent(
    contentId: String,
    contentType: String,
    currency: String,
    price: Double
) {
}

}
