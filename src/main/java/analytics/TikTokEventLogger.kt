/*
 * Turns loosely typed event maps into TikTok Business SDK events and sends each one through
 * TikTokBusinessSdk.trackTTEvent. The view, search, wishlist and add-to-cart loggers first pass
 * their required keys to validateEvent and skip the event after logging the first missing key. The
 * purchase, payment-info and checkout loggers read keys directly, with defaults for currency and
 * payment option. Purchase and checkout turn their CartItem lists into per-item content parameters
 * through createTikTokItemsBundle, which shortens names with itemNameTrimMethod. The class keeps
 * no state, so its methods can be called in any order.
 */
package analytics

import com.tiktok.TikTokBusinessSdk
import com.tiktok.appevents.base.EventName
import com.tiktok.appevents.base.TTBaseEvent
import com.tiktok.appevents.contents.TTAddToCartEvent
import com.tiktok.appevents.contents.TTCheckoutEvent
import com.tiktok.appevents.contents.TTContentParams
import com.tiktok.appevents.contents.TTContentsEvent
import com.tiktok.appevents.contents.TTContentsEventConstants
import com.tiktok.appevents.contents.TTPurchaseEvent
import data.mapper.toEventItemData
import data.remote.dto.cart.CartItem
import utils.applogger.AppLogger

class TikTokEventLogger() {
    /**
     * validateEvent checks only that each key is present, so callers must put Strings under the
     * text keys and a Double under product_price for the casts below to succeed.
     */
    fun logViewedProductEvent(eventData: HashMap<String, Any>) {
        val requiredKeys = listOf(
            "content_type", "content", "content_id", "currency", "product_price"
        )
        if (validateEvent(requiredKeys, eventData)) {
            val contentType = eventData["content_type"] as String
            val content = eventData["content"] as String
            val contentId = eventData["content_id"] as String
            val currency = eventData["currency"] as String
            val productPrice = eventData["product_price"] as Double
            val ttEvent = TTContentsEvent.newBuilder("ViewContent")
                .addProperty("currency", currency)
                .addProperty("content_id", contentId)
                .addProperty("content_name", content)
                .addProperty("content_type", contentType)
                .addProperty("value", productPrice)
                .build()
            TikTokBusinessSdk.trackTTEvent(ttEvent)
        }
    }

    fun logSearchEvent(eventData: HashMap<String, Any>) {
        val requiredKeys = listOf(
            "content_type",
            "search_string",
            "fb_success"
        )
        if (validateEvent(requiredKeys, eventData)) {
            val contentType = eventData["content_type"] as String
            val searchString = eventData["search_string"] as String
            val isSuccess = eventData["fb_success"] as Boolean
            // The Boolean flag is sent as 1 for true and 0 for false under the success property.
            val contentSuccess = if (isSuccess) 1 else 0

            // Build the event
            val ttEvent = TTBaseEvent.newBuilder(EventName.SEARCH.toString())
                .addProperty("content_type", contentType)
                .addProperty("search_string", searchString)
                .addProperty("success", contentSuccess)
                .build()

            // Track the event
            TikTokBusinessSdk.trackTTEvent(ttEvent)
        }
    }

    fun logAddToWishlistEvent(eventData: HashMap<String, Any>) {
        val requiredKeys = listOf(
            "content",
            "content_id",
            "content_type",
            "currency",
            "product_price"
        )
        if (validateEvent(requiredKeys, eventData)) {
            val content = eventData["content"] as String
            val contentId = eventData["content_id"] as String
            val contentType = eventData["content_type"] as String
            val currency = eventData["currency"] as String
            val productPrice = eventData["product_price"] as Double

            val ttEvent = TTBaseEvent.newBuilder("AddToWishlist")
                .addProperty("content_id", contentId)
                .addProperty("content_type", contentType)
                .addProperty("content_name", content)
                .addProperty("currency", currency)
                .addProperty("value", productPrice)
                .build()
            TikTokBusinessSdk.trackTTEvent(ttEvent)
        }
    }

    /**
     * Unlike the view and wishlist events, this one does not require or read the content key.
     */
    fun logAddToCartEvent(eventData: HashMap<String, Any>) {
        val requiredKeys = listOf(
            "content_type", "content_id",  "currency", "product_price"
        )
        if (validateEvent(requiredKeys, eventData)) {
            val contentId = eventData["content_id"] as String
            val contentType = eventData["content_type"] as String
            val currency = eventData["currency"] as String
            val productPrice = eventData["product_price"] as Double

            val ttEvent = TTAddToCartEvent.newBuilder("AddToCart")
                .addProperty("content_id", contentId)
                .addProperty("content_name", contentType)
                .addProperty("currency", currency)
                .addProperty("value", productPrice)
                .build()
            TikTokBusinessSdk.trackTTEvent(ttEvent)
        }
    }

    fun logPurchasedEvent(eventData: HashMap<String, Any>) {
        // Callers must supply cart_item as a List of CartItem and total_price as a Double, because
        // both are read with plain casts and no default.
        val cartItems = eventData["cart_item"] as List<CartItem>
        val currency = eventData["currency"] as? String ?: "USD"
        // The key contains a space and must match the caller's key exactly, or the payment option
        // falls back to an empty string.
        val paymentOption = eventData["payment option"] as? String ?: ""
        val orderId = eventData["order_id"] as? String ?: ""
        AppLogger.log("TikTok Order ID: $orderId")
        AppLogger.log("TikTok Order eventData: $eventData")
        // Passing the order ID here prefixes every item's content ID with it, so the same product
        // in different orders gets different IDs.
        val contentBundles = createTikTokItemsBundle(cartItems, orderId)

        val totalPrice = eventData["total_price"] as Double
        val purchaseEvent = TTPurchaseEvent.newBuilder("Purchase").setContentId(orderId)
            .setValue(totalPrice)
            .setCurrency(
                try {
                    // The code is upper-cased before the enum lookup, so "aed" resolves to AED and
                    // the "USD" default resolves to USD. Only a code with no matching constant,
                    // such as "xyz", reaches the fallback below.
                    TTContentsEventConstants.Currency.valueOf(currency.uppercase())
                } catch (e: Exception) {
                    TTContentsEventConstants.Currency.AED  // Fallback
                }
            )
            .setContentType(paymentOption)
            .setDescription("Purchase Completed")

        // Add all content bundles
        purchaseEvent.setContents(*contentBundles.toTypedArray())

        // Track the event
        TikTokBusinessSdk.trackTTEvent(
            purchaseEvent.build()
        )
    }

    fun logAddedPaymentInfoEvent(eventData: HashMap<String, Any>) {
        // Here cart_item may be missing or of another type, in which case an empty list is used.
        val cartItems = eventData["cart_item"] as? List<CartItem> ?: emptyList()
        val currency = eventData["currency"] as? String ?: "USD"
        val paymentOption = eventData["payment option"] as? String ?: ""
        val totalPrice = eventData["total_price"] as Double

        // Map currency string to TTContentsEventConstants.Currency
        val tikTokCurrency = try {
            TTContentsEventConstants.Currency.valueOf(currency.uppercase())
        } catch (e: Exception) {
            TTContentsEventConstants.Currency.USD // Fallback Currency
        }

        // The currency property receives the resolved enum constant, not the raw string from the
        // map.
        val value = TTBaseEvent.newBuilder("AddPaymentInfo")
            .addProperty("currency", tikTokCurrency)
            .addProperty("value", totalPrice)
            .addProperty("content_type", paymentOption)
            .build()

        TikTokBusinessSdk.trackTTEvent(value)
    }

    fun logBeginCheckoutEvent(eventData: HashMap<String, Any>) {
        val cartItems = eventData["cart_item"] as List<CartItem>
        val currency = eventData["currency"] as? String ?: "USD"
        val paymentOption = eventData["payment option"] as? String ?: ""

        // An empty order ID leaves each item's content ID as its bare product ID.
        val contents = createTikTokItemsBundle(cartItems = cartItems, "")

        val totalPrice = eventData["total_price"] as Double

        // Map currency string to TTContentsEventConstants.Currency
        val tikTokCurrency = try {
            TTContentsEventConstants.Currency.valueOf(currency.uppercase())
        } catch (e: Exception) {
            TTContentsEventConstants.Currency.USD // Fallback Currency
        }

        // Create the TTCheckoutEvent
        val ttCheckoutEvent = TTCheckoutEvent.newBuilder("Checkout")
            .setCurrency(tikTokCurrency)
            .setValue(totalPrice)
            .setContentType(paymentOption)
            .setDescription("Begin Checkout ...").apply {
                // Unlike the purchase path, each item bundle is passed in its own setContents
                // call.
                contents.forEach { setContents(it) }
            }.build()

        // Track the event
        TikTokBusinessSdk.trackTTEvent(ttCheckoutEvent)
    }

    /**
     * Returns false on the first key that has no entry and logs only that key. Because the map's
     * values are non-null, a null lookup means the key is absent. An empty key list returns true.
     */
    fun validateEvent(keys: List<String>, eventData: HashMap<String, Any>): Boolean {
        for (key in keys) {
            if (eventData[key] == null) {
                AppLogger.log("******* Value for key:$key is missing ********")
                return false
            }
        }
        return true
    }

    /**
     * Produces one TTContentParams per cart item, in the same order as the input list. Each item
     * is first converted with toEventItemData, and its fields are then normalised.
     */
    fun createTikTokItemsBundle(cartItems: List<CartItem>, orderId: String): List<TTContentParams> {
        val itemBundles = mutableListOf<TTContentParams>()

        for (item in cartItems) {
            val eventItemData = item.toEventItemData()
            // A null name becomes an empty string. The name is cut to 95 characters before it is
            // lowercased.
            val contentName = itemNameTrimMethod(eventItemData.name?:"").lowercase()

            // Combine orderId with productId to create a unique content ID
            var uniqueContentId = eventItemData.mpProductId?:""
            if (orderId.isNotEmpty()) {
                // For example, order "A1" and product "P9" give "A1_P9". A missing product ID
                // still leaves "A1_".
                uniqueContentId = orderId + "_" + (eventItemData.mpProductId?:"")
            }
            // Brand details
            val brandID = eventItemData.brandID
            val brandName = eventItemData.brand?.lowercase() ?: ""
            // For example, brand ID 12 and brand "Acme" give "12_acme". A null ID is written by
            // the string template as "null".
            val brand = "${brandID}_${brandName}" // Combine brand ID and name

            // Category details
            val categoryID = eventItemData.categoryID
            val categoryName = eventItemData.category?.lowercase() ?: ""
            // Built the same way as brand, for example category ID 5 and "Shoes" give "5_shoes".
            val category = "${categoryID}_${categoryName}" // Combine category ID and name

            // Build TTContentParams for the item
            val contentParams = TTContentParams.newBuilder()
                .setContentId(uniqueContentId)
                .setContentName(contentName)
                .setQuantity(eventItemData.quantity?:1)
                .setBrand(brand)
                .setContentCategory(category).apply {
                    val price = eventItemData.price
                    // The price is set only when present and is narrowed to Float. Otherwise the
                    // builder's own default is left in place.
                    if (price!=null){
                        setPrice(price.toFloat())
                    }
                }
                .build()

            // Add the content to the bundle
            itemBundles.add(contentParams)
        }

        return itemBundles
    }

    private fun itemNameTrimMethod(itemName: String): String {
        var mItemName = itemName
        // Strings of 95 characters or fewer are returned unchanged. A 120-character name keeps
        // only its first 95 characters.
        if (mItemName.length > 95) {
            // Cap item names at 95 characters
            mItemName = mItemName.substring(0, 95)
        }
        return mItemName
    }
}
