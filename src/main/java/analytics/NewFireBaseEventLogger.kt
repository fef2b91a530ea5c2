/*
 * Turns app events into Firebase Analytics calls: each log method reads typed values from a
 * string-keyed map, lowercases most text with Locale.ROOT, packs the result into a Bundle and
 * passes it to the one FirebaseAnalytics instance the class holds, while the set methods write
 * user properties on that same instance. Every map read is a cast, so the caller must supply each
 * expected key with the exact runtime type (String, Double, Long or an ArrayList of CartItem), or
 * the method throws before anything is logged. Product events share one item shape, built inline
 * for a single product or by createFirebaseCartItemsBundle for a whole cart. Item names pass
 * through itemNameTrimMethod, which caps them at 95 characters.
 */
package analytics

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.FirebaseAnalytics.Event
import com.google.firebase.analytics.FirebaseAnalytics.Param
import data.mapper.toEventItemData
import data.remote.dto.cart.CartItem
import domain.model.user.User
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale
import timber.log.Timber

/**
 * Holds no state of its own apart from the analytics handle. Each method builds a fresh Bundle, so
 * calls are independent of one another and can come in any order.
 */
class NewFireBaseEventLogger(val context: Context) {

    /**
     * Obtained once from the context at construction and used by every method below. All events
     * and user properties of this logger go through this single handle.
     */
    private var firebaseAnalytics = FirebaseAnalytics.getInstance(context)

    /**
     * Copies identity fields of the user into Firebase user properties. A guest only gets
     * LOGIN_STATUS "guest". Any other user, including one whose isGuestUser is null (the check is
     * == true), also gets USER_ID, EMAIL, the Firebase user id and LOGIN_STATUS "loggedin".
     * Language and country are set in both cases.
     */
    fun initializeUserProperties(user: User) {
        val userEmail = user.userEmail
        val userPhone = user.userPhone
        val userID = user.userID
        val userCountry = user.userCountry
        val userLanguage = user.userLanguage
        if (user.isGuestUser == true) {
            firebaseAnalytics.setUserProperty("LOGIN_STATUS", "guest")
        } else {
            firebaseAnalytics.setUserProperty("USER_ID", userID)
            firebaseAnalytics.setUserProperty("EMAIL", userEmail)
            firebaseAnalytics.setUserId(userID)
            firebaseAnalytics.setUserProperty("LOGIN_STATUS", "loggedin")
        }
        // Locale.ROOT keeps the lowercasing independent of the device locale, so values such as
        // "EN" map to "en" the same way on every phone. The same holds for every other lowercase
        // call in this class.
        firebaseAnalytics.setUserProperty("LANGUAGE", userLanguage.lowercase(Locale.ROOT))
        firebaseAnalytics.setUserProperty("COUNTRY", userCountry.lowercase(Locale.ROOT))
        // The phone property is written only when a number exists; with a null phone, whatever
        // value was set earlier stays untouched.
        if(userPhone!=null)
            firebaseAnalytics.setUserProperty("Mobile", userPhone)
    }

    fun logVisibleItemListEvent(eventData: HashMap<String, Any>) {
    }

    /**
     * Sets a fixed flag. Nothing in this class ever sets it back.
     */
    fun setOutOfStockUserProperty() {
        firebaseAnalytics.setUserProperty("OUT_OF_STOCK", "yes")
    }

    /**
     * A null method is passed through as null, because the safe call skips the lowercasing.
     */
    fun setPaymentMethodUserProperty(paymentMethod: String?) {
        firebaseAnalytics.setUserProperty("PAYMENT_METHOD", paymentMethod?.lowercase(Locale.ROOT))
    }

    /**
     * Needs both "screen_name" and "class_name" as Strings. A missing key makes the cast fail, and
     * the event is not sent.
     */
    fun logScreenViewEvent(eventData: HashMap<String, Any>) {
        val screenName = eventData["screen_name"] as String
        val className = eventData["class_name"] as String
        Timber.d("logScreenViewEvent $screenName..$className")
        // From here on, the name eventData refers to the new Bundle and shadows the map parameter,
        // so every read from the map has to happen above this line. The same pattern recurs in
        // most methods below.
        val eventData = Bundle()
        eventData.putString("SCREEN_NAME", screenName.lowercase(Locale.ROOT))
        eventData.putString("SCREEN_CLASS", className.lowercase(Locale.ROOT))
        // Each bundle in this class ends with this constant APP_VERSION_ANDROID string and
        // ENVIRONMENT "release". Because the values are literal, a change has to be made in every
        // method.
        eventData.putString("APP_VERSION_ANDROID","8.2.4")
        eventData.putString("ENVIRONMENT", "release")
        // SCREEN_TYPE repeats the lowercased screen name. For example, "Home" and "MainActivity"
        // give SCREEN_NAME "home", SCREEN_CLASS "mainactivity" and SCREEN_TYPE "home".
        eventData.putString("SCREEN_TYPE",screenName.lowercase(Locale.ROOT))
        firebaseAnalytics.logEvent("screen_view", eventData)
    }

    /**
     * Needs the map key "screen_view_name" as a String and logs it lowercased under the custom
     * MAIN_NAV event.
     */
    fun logBottomNavScreenViewEvent(eventData: HashMap<String, Any>) {
        val screenViewName = eventData["screen_view_name"] as String
        val eventData = Bundle()
        eventData.putString("MAIN_NAV_NAME", screenViewName.lowercase(Locale.ROOT))
        eventData.putString("APP_VERSION_ANDROID","8.2.4")
        eventData.putString("ENVIRONMENT", "release")
        firebaseAnalytics.logEvent("MAIN_NAV", eventData)
    }

    /**
     * All five promotion fields are required Strings and are sent as given, without lowercasing,
     * under the standard Firebase promotion parameter names.
     */
    fun logViewPromotionEvent(eventData: HashMap<String, Any>) {
        val promotionID = eventData["PROMOTION_ID"] as String
        val locationID = eventData["LOCATION_ID"] as String
        val promotionName = eventData["PROMOTION_NAME"] as String
        val creativeName = eventData["CREATIVE_NAME"] as String
        val creativeSlot = eventData["CREATIVE_SLOT"] as String
        val eventData = Bundle()
        eventData.putString(Param.PROMOTION_ID, promotionID)
        eventData.putString(Param.PROMOTION_NAME, promotionName)
        eventData.putString(Param.CREATIVE_NAME, creativeName)
        eventData.putString(Param.CREATIVE_SLOT, creativeSlot)
        eventData.putString(Param.LOCATION_ID, locationID)
        eventData.putString("APP_VERSION_ANDROID","8.2.4")
        eventData.putString("ENVIRONMENT", "release")
        firebaseAnalytics.logEvent(Event.VIEW_PROMOTION, eventData)
    }

    // select promotion
    fun logSelectPromotionEvent(eventData: HashMap<String, Any>) {
        // Reads the same five keys and builds the same bundle as logViewPromotionEvent. Only the
        // event name differs.
        val promotionID = eventData["PROMOTION_ID"] as String
        val locationID = eventData["LOCATION_ID"] as String
        val promotionName = eventData["PROMOTION_NAME"] as String
        val creativeName = eventData["CREATIVE_NAME"] as String
        val creativeSlot = eventData["CREATIVE_SLOT"] as String
        val eventData = Bundle()
        eventData.putString(Param.PROMOTION_ID, promotionID)
        eventData.putString(Param.PROMOTION_NAME, promotionName)
        eventData.putString(Param.CREATIVE_NAME, creativeName)
        eventData.putString(Param.CREATIVE_SLOT, creativeSlot)
        eventData.putString(Param.LOCATION_ID, locationID)
        eventData.putString("APP_VERSION_ANDROID","8.2.4")
        eventData.putString("ENVIRONMENT", "release")
        firebaseAnalytics.logEvent(Event.SELECT_PROMOTION, eventData)
    }

    // all category navigation event
    fun logCategoryNavEvent(eventData: HashMap<String, Any>) {
        // This is a safe cast: a missing or non-String value gives null, and the event is still
        // logged with a null CATEGORY_NAV_NAME.
        val categoryName = eventData["CATEGORY_NAV_NAME"] as? String
        val eventData = Bundle()
        eventData.putString("CATEGORY_NAV_NAME", categoryName?.lowercase(Locale.ROOT))
        eventData.putString("APP_VERSION_ANDROID","8.2.4")
        eventData.putString("ENVIRONMENT", "release")
        firebaseAnalytics.logEvent("CATEGORY_NAV", eventData)
    }

    // subcategory navigation event, logged as "category : subcategory"
    fun logSubCategoryNavEvent(eventData: HashMap<String, Any>) {
        // Both names use safe casts, so missing keys come through as null instead of throwing.
        val subCategoryName = eventData["SUB_CATEGORY_NAV_NAME"] as? String
        val categoryName = eventData["CATEGORY_NAV_NAME"] as? String
        val eventData = Bundle()
        // The when has no else branch. With a null category, SUB_CATEGORY_NAV_NAME is not put at
        // all, and the event carries only the two common keys.
        when {
            categoryName != null && categoryName.isEmpty() -> {
                // Log only the subcategory name if the category name is empty
                eventData.putString("SUB_CATEGORY_NAV_NAME", subCategoryName?.lowercase(Locale.ROOT))
            }
            // For example, "Phones" and "Android" give "phones : android". A null subcategory is
            // interpolated as the text "null", as in "phones : null".
            categoryName != null -> {
                // Log both category and subcategory names
                val formattedName =
                    "${categoryName.lowercase(Locale.ROOT)} : ${subCategoryName?.lowercase(Locale.ROOT)}"
                eventData.putString("SUB_CATEGORY_NAV_NAME", formattedName)
            }
        }
        eventData.putString("APP_VERSION_ANDROID","8.2.4")
        eventData.putString("ENVIRONMENT", "release")
        firebaseAnalytics.logEvent("SUB_CATEGORY_NAV", eventData)
    }

    // category list click
    fun logCategoryListEvent(eventData: HashMap<String, Any>) {
        // Requires CATEGORY_LIST_ITEM_NAME as a String and logs it lowercased under
        // CATEGORY_LIST_CLICK.
        val categoryItemName = eventData["CATEGORY_LIST_ITEM_NAME"] as String
        val eventData = Bundle().apply {
            putString("CATEGORY_LIST_ITEM_NAME", categoryItemName.lowercase(Locale.ROOT))
            // Add common parameters
            putString("APP_VERSION_ANDROID", "8.2.4")
            putString("ENVIRONMENT", "release")
        }
        firebaseAnalytics.logEvent("CATEGORY_LIST_CLICK", eventData)
    }

    /**
     * Builds a standard add_to_cart event with one item. "product_price" must be a Double and
     * "quantity" a Long; an Int quantity, for example, fails the cast.
     */
    fun logNewAddToCartEvent(eventData: HashMap<String, Any>) {
        val contentID = eventData["content_id"] as String
        val content = eventData["content"] as String
        val contentType = eventData["content_type"] as String
        val variant = eventData["variant"] as String
        val brand = eventData["product_brand"] as String
        val catID = eventData["category_id"] as String
        val brandID = eventData["brand_id"] as String
        val price = eventData["product_price"] as Double
        val currency = eventData["currency"] as String
        val quantity = eventData["quantity"] as Long

        // Item names longer than 95 characters are cut to their first 95 before lowercasing.
        val trimmedItemName = itemNameTrimMethod(content)

        val eventItem = Bundle().apply {
            putString(Param.ITEM_ID, contentID)
            putString(Param.ITEM_NAME, trimmedItemName?.lowercase(Locale.ROOT))
            // Category and brand are sent as id_name pairs. For example, category_id "12" with
            // content_type "Mobiles" becomes "12_mobiles", and brand_id "7" with brand "BrandX"
            // becomes "7_brandx".
            putString(Param.ITEM_CATEGORY, "${catID}_${contentType.lowercase(Locale.ROOT)}")
            putDouble(Param.PRICE, price)
            putLong(Param.QUANTITY,  quantity)
            putString(Param.ITEM_BRAND, "${brandID}_${brand.lowercase(Locale.ROOT)}")
            putString(Param.ITEM_VARIANT, variant.lowercase(Locale.ROOT))
        }
        // Firebase expects the items as a list of Bundles, even for a single product.
        val eventItemsList = ArrayList<Bundle>().apply {
            add(eventItem)
        }
        val eventData = Bundle().apply {
            putParcelableArrayList(Param.ITEMS, eventItemsList)
            putString(Param.CURRENCY, currency.lowercase(Locale.ROOT))
            // The event value is the line total. For example, price 49.5 and quantity 2 give VALUE
            // 99.0.
            putDouble(Param.VALUE, price * quantity)
            putString("APP_VERSION_ANDROID","8.2.4")
            putString("ENVIRONMENT", "release")
        }
        firebaseAnalytics.logEvent(Event.ADD_TO_CART, eventData)
    }

    /**
     * Mirrors logNewAddToCartEvent with the same keys and types. The one difference in output is
     * that ITEM_ID is lowercased here but sent as given on add.
     */
    fun logNewRemovedFromCartEvent(eventData: HashMap<String, Any>) {
        val contentID = eventData["content_id"] as String
        val content = eventData["content"] as String
        val contentType = eventData["content_type"] as String
        val variant = eventData["variant"] as String
        val brand = eventData["product_brand"] as String
        val price = eventData["product_price"] as Double
        val currency = eventData["currency"] as String
        val quantity = eventData["quantity"] as Long
        val catID = eventData["category_id"] as String
        val brandID = eventData["brand_id"] as String

        val trimmedItemName = itemNameTrimMethod(content)

        val eventItems = Bundle().apply {
            putString(Param.ITEM_ID, contentID.lowercase(Locale.ROOT))
            putString(Param.ITEM_NAME, trimmedItemName?.lowercase(Locale.ROOT))
            putString(Param.ITEM_CATEGORY, "${catID}_${contentType.lowercase(Locale.ROOT)}")
            putDouble(Param.PRICE, price)
            putLong(Param.QUANTITY, quantity)
            putString(Param.ITEM_BRAND, "${brandID}_${brand.lowercase(Locale.ROOT)}")
            putString(Param.ITEM_VARIANT, variant.lowercase(Locale.ROOT))
        }
        val eventItemsList = ArrayList<Bundle>().apply {
            add(eventItems)
        }
        val eventData = Bundle().apply {
            putParcelableArrayList(Param.ITEMS, eventItemsList)
            putString(Param.CURRENCY, currency.lowercase(Locale.ROOT))
            // The value is price times quantity, the same as on add, so an add and a remove of the
            // same line report equal values.
            putDouble(Param.VALUE, price * quantity)
            putString("APP_VERSION_ANDROID","8.2.4")
            putString("ENVIRONMENT", "release")
        }
        firebaseAnalytics.logEvent(Event.REMOVE_FROM_CART, eventData)
    }

    /**
     * Takes the whole cart from "cart_item". The cast checks only that the value is an ArrayList,
     * because of type erasure; each element is checked as a CartItem only when
     * createFirebaseCartItemsBundle reads it.
     */
    fun logNewBeginCheckoutEvent(eventData: HashMap<String, Any>) {
        val cartItems: List<CartItem> = eventData["cart_item"] as ArrayList<CartItem>
        val totalPrice = eventData["total_price"] as Double
        val currency = eventData["currency"] as String
        // The helper returns a bundle that holds only ITEMS. Value, currency, coupon and the
        // common keys are added onto that same bundle here.
        val bundle = createFirebaseCartItemsBundle(cartItems)
        // The value is the caller's "total_price" and is not summed from the items, so it can
        // differ from their prices times their quantities.
        bundle.putDouble(Param.VALUE, totalPrice)
        bundle.putString(Param.CURRENCY, currency.lowercase(Locale.ROOT))
        // Begin-checkout always reports coupon "n/a", whatever the cart holds.
        bundle.putString(Param.COUPON, "n/a")
        bundle.putString("APP_VERSION_ANDROID","8.2.4")
        bundle.putString("ENVIRONMENT", "release")
        firebaseAnalytics.logEvent(Event.BEGIN_CHECKOUT, bundle)
    }

    /**
     * Same payload as logNewBeginCheckoutEvent, set through apply, but sent as view_cart.
     */
    fun logNewViewCartEvent(eventData: HashMap<String, Any>) {
        val cartItems: List<CartItem> = eventData["cart_item"] as ArrayList<CartItem>
        val totalPrice = eventData["total_price"] as Double
        val currency = eventData["currency"] as String
        val bundle = createFirebaseCartItemsBundle(cartItems).apply {
            putDouble(Param.VALUE, totalPrice)
            putString(Param.CURRENCY, currency.lowercase(Locale.ROOT))
            putString(Param.COUPON, "n/a")
            putString("APP_VERSION_ANDROID","8.2.4")
            putString("ENVIRONMENT", "release")
        }
        firebaseAnalytics.logEvent(Event.VIEW_CART, bundle)
    }

    /**
     * Builds a view_item event for one product. It also requires a "source" String, which is
     * stored inside the item bundle and not at the event level.
     */
    fun logNewViewedProductEvent(eventData: HashMap<String, Any>) {
        val contentID = eventData["content_id"] as String
        val content = eventData["content"] as String
        val contentType = eventData["content_type"] as String
        val variant = eventData["variant"] as String
        val brand = eventData["product_brand"] as String
        val price = eventData["product_price"] as Double
        val currency = eventData["currency"] as String
        val source = eventData["source"] as String
        val catID = eventData["category_id"] as String
        val brandID = eventData["brand_id"] as String

        val trimmedItemName = itemNameTrimMethod(content)

        val eventItems = Bundle().apply {
            putString(Param.ITEM_ID, contentID)
            putString(Param.ITEM_NAME, trimmedItemName?.lowercase(Locale.ROOT))
            putString(Param.ITEM_CATEGORY, "${catID}_${contentType.lowercase(Locale.ROOT)}")
            putString(Param.ITEM_VARIANT, variant.lowercase(Locale.ROOT))
            putString(Param.ITEM_BRAND, "${brandID}_${brand.lowercase(Locale.ROOT)}")
            putDouble(Param.PRICE, price)
            putString("source", source)
        }
        val eventItemsList = ArrayList<Bundle>().apply {
            add(eventItems)
        }
        val eventData = Bundle().apply {
            putString(Param.CURRENCY, currency.lowercase(Locale.ROOT))
            // The value here is the unit price, because no quantity is read for a product view.
            putDouble(Param.VALUE, price)
            putParcelableArrayList(Param.ITEMS, eventItemsList)
            putString("APP_VERSION_ANDROID","8.2.4")
            putString("ENVIRONMENT", "release")
        }
        firebaseAnalytics.logEvent(Event.VIEW_ITEM, eventData)
    }

    /**
     * Builds select_item for one product. The list the product was picked from goes in as
     * ITEM_LIST_ID from "page_id" and ITEM_LIST_NAME from "page_name", both lowercased.
     */
    fun logSelectItemEvent(eventData: HashMap<String, Any>) {
        val contentID = eventData["content_id"] as String
        val content = eventData["content"] as String
        val contentType = eventData["content_type"] as String
        val variant = eventData["variant"] as String
        val brand = eventData["product_brand"] as String
        val price = eventData["product_price"] as Double
        val pageName = eventData["page_name"] as String
        val pageId = eventData["page_id"] as String
        val catID = eventData["category_id"] as String
        val brandID = eventData["brand_id"] as String

        val trimmedItemName = itemNameTrimMethod(content)

        val eventItem = Bundle().apply {
            putString(Param.ITEM_ID, contentID)
            putString(Param.ITEM_NAME, trimmedItemName?.lowercase(Locale.ROOT))
            putString(Param.ITEM_CATEGORY, "${catID}_${contentType.lowercase(Locale.ROOT)}")
            putString(Param.ITEM_VARIANT, variant.lowercase(Locale.ROOT))
            putString(Param.ITEM_BRAND, "${brandID}_${brand.lowercase(Locale.ROOT)}")
            putDouble(Param.PRICE, price)
        }
        val eventItems = ArrayList<Bundle>().apply {
            add(eventItem)
        }
        val eventData = Bundle().apply {
            putParcelableArrayList(Param.ITEMS, eventItems)
            putString(Param.ITEM_LIST_ID, pageId.lowercase(Locale.ROOT))
            putString(Param.ITEM_LIST_NAME, pageName.lowercase(Locale.ROOT))
            putString("APP_VERSION_ANDROID","8.2.4")
            putString("ENVIRONMENT", "release")
        }
        firebaseAnalytics.logEvent(Event.SELECT_ITEM, eventData)
    }

    /**
     * Builds the purchase event from the cart bundle. Shipping, COD charges and VAT arrive as
     * Strings and are parsed below, while "total_price" must already be a Double. The key "payment
     * option" contains a space.
     */
    fun logNewPurchasedEvent(eventData: HashMap<String, Any>) {
        val orderId = eventData["order_id"] as String
        val shippingPrice = eventData["shipping_price"] as String
        val codCharges = eventData["cod_charges"] as String
        val paymentMethod = eventData["payment option"] as String
        val totalPrice = eventData["total_price"] as Double
        val currency = eventData["currency"] as String
        val vatAmount = eventData["vat_amount"] as String
        val cartItems: List<CartItem> = eventData["cart_item"] as ArrayList<CartItem>
        val couponCode = eventData["coupon_code"] as String?
        val bundle = createFirebaseCartItemsBundle(cartItems).apply {
            putString(Param.COUPON,couponCode ?: "n/a")
            putDouble(Param.VALUE, totalPrice)
            putString(Param.CURRENCY, currency.lowercase(Locale.ROOT))
            putString(Param.TRANSACTION_ID, orderId)
            // Shipping is parsed as a number; unlike the tax, text that is no number ("n/a") is left out.
            shippingPrice.toDoubleOrNull()?.let { putDouble(Param.SHIPPING, it) }
            putDouble(Param.TAX, vatAmount.toDouble())
            putString(Param.PAYMENT_TYPE, paymentMethod)
            putDouble("COD_CHARGES",  codCharges.toDouble())
            // The affiliation is a fixed string, the same for every purchase.
            putString(Param.AFFILIATION, "examplestore")
        }
        // This debug line runs before the two common keys are added, so the logged bundle lacks
        // APP_VERSION_ANDROID and ENVIRONMENT, although the sent event has them.
        Timber.d("firebase product_purchase_event EventData: $bundle")
        bundle.putString("APP_VERSION_ANDROID","8.2.4")
        bundle.putString("ENVIRONMENT", "release")
        firebaseAnalytics.logEvent(Event.PURCHASE, bundle)
    }

    fun logNewAddedPaymentInfoEvent(eventData: HashMap<String, Any>) {
        // The value is read without a cast, so any type is accepted. Its toString result is sent,
        // which is the text "null" when the key is missing.
        val paymentMethod = eventData["payment option"]
        val cartItems: List<CartItem> = eventData["cart_item"] as ArrayList<CartItem>
        val totalPrice = eventData["total_price"] as Double
        val currency = eventData["currency"] as String
        val couponCode = eventData["coupon_code"] as String?
        val bundle = createFirebaseCartItemsBundle(cartItems)

        // The coupon is lowercased when present, so "SAVE10" is sent as "save10". Without a
        // coupon, "n/a" is sent.
        val coupon = couponCode?.lowercase(Locale.ROOT) ?: "n/a"
        bundle.putString(Param.COUPON, coupon)
        bundle.putDouble(Param.VALUE, totalPrice)
        bundle.putString(Param.CURRENCY, currency.lowercase(Locale.ROOT))
        bundle.putString(Param.PAYMENT_TYPE, paymentMethod.toString())
        bundle.putString("APP_VERSION_ANDROID","8.2.4")
        bundle.putString("ENVIRONMENT", "release")
        firebaseAnalytics.logEvent(Event.ADD_PAYMENT_INFO, bundle)
    }

    // search term event, trimmed to 95 characters
    fun logNewSearchEvent(eventData: HashMap<String, Any>) {
        // The raw search text is required as a String. It is cut before lowercasing, so the sent
        // term never exceeds 95 characters.
        val searchString = eventData["search_string"] as String

        // For example, a 120-character query keeps characters 0 to 94, while a 95-character query
        // passes through unchanged.
        val trimmedSearchString = if (searchString.length > 95) {
            searchString.substring(0, 95)
        } else {
            searchString
        }

        val eventData = Bundle().apply {
            putString(Param.SEARCH_TERM, trimmedSearchString.lowercase(Locale.ROOT))
            putString("APP_VERSION_ANDROID","8.2.4")
            putString("ENVIRONMENT", "release")
        }
        firebaseAnalytics.logEvent(Event.SEARCH, eventData)
    }

    // suggested search item event, trimmed to 95 characters
    fun logSuggestedSearchEvent(eventData: HashMap<String, Any>) {
        // Same 95-character cut as logNewSearchEvent, but sent under the custom SUGGESTED_SEARCH
        // event and parameter.
        val searchString = eventData["search_string"] as String

        val trimmedSearchString = if (searchString.length > 95) {
            searchString.substring(0, 95)
        } else {
            searchString
        }

        val eventData = Bundle().apply {
            putString("SUGGESTED_SEARCH_ITEM", trimmedSearchString.lowercase(Locale.ROOT))
            putString("APP_VERSION_ANDROID","8.2.4")
            putString("ENVIRONMENT", "release")
        }
        firebaseAnalytics.logEvent("SUGGESTED_SEARCH", eventData)
    }

    /**
     * Builds add_to_wishlist for one product, with the value equal to the unit price.
     */
    fun logNewAddToWishlistEvent(eventData: HashMap<String, Any>) {
        val contentID = eventData["content_id"] as String
        val content = eventData["content"] as String
        val contentType = eventData["content_type"] as String
        val categoryID = eventData["category_id"] as String
        val brandID = eventData["brand_id"] as String
        val variant = eventData["variant"] as String
        val brand = eventData["product_brand"] as String
        val price = eventData["product_price"] as Double
        val currency = eventData["currency"] as String
        // The quantity is never sent, but the cast still runs, so "quantity" must be present as a
        // Long or the call throws.
        val _quantity = eventData["quantity"] as Long

        val trimmedItemName = itemNameTrimMethod(content)

        val eventItems = Bundle().apply {
            putString(Param.ITEM_ID, contentID)
            putString(Param.ITEM_NAME, trimmedItemName?.lowercase(Locale.ROOT))
            putString(
                Param.ITEM_CATEGORY,
                "${categoryID}_${contentType.lowercase(Locale.ROOT)}"
            )
            putString(Param.ITEM_VARIANT, variant.lowercase(Locale.ROOT))
            putString(Param.ITEM_BRAND, "${brandID}_${brand.lowercase(Locale.ROOT)}")
            putDouble(Param.PRICE, price)
        }

        val eventItemsList = ArrayList<Bundle>().apply {
            add(eventItems)
        }
        val eventData = Bundle().apply {
            putString(Param.CURRENCY, currency.lowercase(Locale.ROOT))
            putDouble(Param.VALUE, price)
            putParcelableArrayList(Param.ITEMS, eventItemsList)
            putString("APP_VERSION_ANDROID","8.2.4")
            putString("ENVIRONMENT", "release")
        }
        firebaseAnalytics.logEvent(Event.ADD_TO_WISHLIST, eventData)
    }

    /**
     * Joins the list name and the item name into "list : item" and cuts the whole joined text to
     * 50 characters. For example, a 20-character list name plus " : " leaves 27 characters for the
     * item.
     */
    fun logNewViewItemListEvent(eventData: HashMap<String, Any>) {
        val viewItemList = eventData["view_item_list"] as String
        val productDetail = eventData["PRODUCT_LIST_ITEM_NAME"] as String

        val combinedValue = "${viewItemList.lowercase(Locale.ROOT)} : ${productDetail.lowercase(Locale.ROOT)}"
        val trimmedValue = if (combinedValue.length > 50) {
            combinedValue.substring(0, 50)
        } else {
            combinedValue
        }

        val eventData = Bundle().apply {
            putString("PRODUCT_LIST_ITEM_NAME", trimmedValue)
            putString("APP_VERSION_ANDROID","8.2.4")
            putString("ENVIRONMENT", "release")
        }
        firebaseAnalytics.logEvent("PRODUCT_LIST_CLICK", eventData)
    }

    // product list click, logged as "list : item"
    fun logNewViewItemOfListEvent(eventData: HashMap<String, Any>) {
        // Logs the same PRODUCT_LIST_CLICK event and parameter as logNewViewItemListEvent, but
        // without the 50-character cut, so long names are sent whole.
        val viewItemList = eventData["view_item_list"] as String
        val productDetail = eventData["PRODUCT_LIST_ITEM_NAME"] as String

        val eventData = Bundle().apply {
            putString("PRODUCT_LIST_ITEM_NAME", "${viewItemList.lowercase(Locale.ROOT)} : ${productDetail.lowercase(Locale.ROOT)}")
            putString("APP_VERSION_ANDROID","8.2.4")
            putString("ENVIRONMENT", "release")
        }
        firebaseAnalytics.logEvent("PRODUCT_LIST_CLICK", eventData)
    }

    fun logNewProductCancellationEvent(eventData: HashMap<String, Any>) {
        // Log new product cancellation event, currently not implemented
    }

    /**
     * Reports a sold-out product under custom OOS_ keys instead of an items list. The id, price
     * and previous screen name are sent as given, while the rest is lowercased like the other
     * product events.
     */
    fun logNewProductSoldOutEvent(eventData: HashMap<String, Any>) {
        val contentID = eventData["content_id"] as String
        val content = eventData["content"] as String
        val contentType = eventData["content_type"] as String
        val variant = eventData["variant"] as String
        val brand = eventData["product_brand"] as String
        val price = eventData["product_price"] as Double
        val categoryID = eventData["category_id"] as String
        val brandID = eventData["brand_id"] as String
        val previousScreenName = eventData["OOS_PREVIOUS_SCREEN"] as String

        val trimmedItemName = itemNameTrimMethod(content)

        val eventData = Bundle().apply {
            putString("OOS_ITEM_NAME", trimmedItemName?.lowercase(Locale.ROOT))
            putString("OOS_ITEM_ID", contentID)
            putString("OOS_ITEM_CATEGORY", "${categoryID}_${contentType.lowercase(Locale.ROOT)}")
            putString("OOS_ITEM_VARIANT", variant.lowercase(Locale.ROOT))
            putString("OOS_ITEM_BRAND", "${brandID}_${brand.lowercase(Locale.ROOT)}")
            putDouble("OOS_PRICE", price)
            putString("APP_VERSION_ANDROID","8.2.4")
            putString("ENVIRONMENT", "release")
            putString("OOS_PREVIOUS_SCREEN", previousScreenName)
        }

        firebaseAnalytics.logEvent("OUT_OF_STOCK_ITEM", eventData)
    }

    /**
     * Requires "sort_option" as a String and sends it lowercased under SORT.
     */
    fun logNewSortEvent(eventData: HashMap<String, Any>) {
        val sortOption = eventData["sort_option"] as String

        val eventData = Bundle().apply {
            putString("SORT_OPTION", sortOption.lowercase(Locale.ROOT))
            putString("APP_VERSION_ANDROID","8.2.4")
            putString("ENVIRONMENT", "release")
        }
        firebaseAnalytics.logEvent("SORT", eventData)
    }

    /**
     * All three filter values are required Strings. The price range is sent as given, while
     * condition and brand are lowercased.
     */
    fun logNewFilterEvent(eventData: HashMap<String, Any>) {
        val filterPriceRange = eventData["FILTER_PRICE_RANGE"] as String
        val filterCondition = eventData["FILTER_CONDITION"] as String
        val filterBrand = eventData["FILTER_BRAND"] as String

        val eventData = Bundle().apply {
            putString("FILTER_PRICE_RANGE", filterPriceRange)
            putString("FILTER_CONDITION", filterCondition.lowercase(Locale.ROOT))
            putString("FILTER_BRAND", filterBrand.lowercase(Locale.ROOT))
            putString("APP_VERSION_ANDROID","8.2.4")
            putString("ENVIRONMENT", "release")
        }
        firebaseAnalytics.logEvent("FILTERS", eventData)
    }

    /**
     * The login mode is sent lowercased as the standard method parameter of the login event.
     */
    fun logNewUserLoginSuccessfulEvent(eventData: HashMap<String, Any>) {
        val loginMode = eventData["login_mode"] as String
        val eventData = Bundle().apply {
            putString(Param.METHOD, loginMode.lowercase(Locale.ROOT))
            putString("APP_VERSION_ANDROID","8.2.4")
            putString("ENVIRONMENT", "release")
        }
        firebaseAnalytics.logEvent(Event.LOGIN, eventData)
    }

    /**
     * Same shape as the login event, read from "sign_up_mode" and sent as sign_up.
     */
    fun logNewUserSignupSuccessfulEvent(eventData: HashMap<String, Any>) {
        val signUpMode = eventData["sign_up_mode"] as String
        val eventData = Bundle().apply {
            putString(Param.METHOD, signUpMode.lowercase(Locale.ROOT))
            putString("APP_VERSION_ANDROID","8.2.4")
            putString("ENVIRONMENT", "release")
        }
        firebaseAnalytics.logEvent(Event.SIGN_UP, eventData)
    }

    // Sell Category_click
    fun logSellCategoryEvent(eventData: HashMap<String, Any>) {
        // Requires SELL_CATEGORY_NAME as a String and logs it lowercased under the same key.
        val sellCategoryName = eventData["SELL_CATEGORY_NAME"] as String
        val bundle = Bundle().apply {
            putString("SELL_CATEGORY_NAME", sellCategoryName.lowercase(Locale.ROOT))
            putString("APP_VERSION_ANDROID","8.2.4")
            putString("ENVIRONMENT", "release")
        }
        firebaseAnalytics.logEvent("SELL_CATEGORY_SELECT", bundle)
    }

    // Sell brand_click
    fun logSellBrandEvent(eventData: HashMap<String, Any>) {
        // Same pattern as logSellCategoryEvent, for the brand key.
        val sellBrandName = eventData["SELL_BRAND_NAME"] as String
        val bundle = Bundle().apply {
            putString("SELL_BRAND_NAME", sellBrandName.lowercase(Locale.ROOT))
            putString("APP_VERSION_ANDROID","8.2.4")
            putString("ENVIRONMENT", "release")
        }
        firebaseAnalytics.logEvent("SELL_BRAND_SELECT", bundle)
    }

    // Sell model click
    fun logSellDeviceEvent(eventData: HashMap<String, Any>) {
        // Same pattern, for the device name key.
        val deviceName = eventData["SELL_DEVICE_NAME"] as String
        val bundle = Bundle().apply {
            putString("SELL_DEVICE_NAME", deviceName.lowercase(Locale.ROOT))
            putString("APP_VERSION_ANDROID","8.2.4")
            putString("ENVIRONMENT", "release")
        }
        firebaseAnalytics.logEvent("SELL_DEVICE_SELECT", bundle)
    }

    // Sell Proceed to pick_up click
    fun logSellProceedToPickupEvent(eventData: HashMap<String, Any>) {
        // Sends the chosen device condition lowercased under SELL_PROCEED_TO_PICKUP.
        val pickupDeviceCondition = eventData["PICKUP_DEVICE_CONDITION"] as String
        val bundle = Bundle().apply {
            putString("PICKUP_DEVICE_CONDITION", pickupDeviceCondition.lowercase(Locale.ROOT))
            putString("APP_VERSION_ANDROID","8.2.4")
            putString("ENVIRONMENT", "release")
        }
        firebaseAnalytics.logEvent("SELL_PROCEED_TO_PICKUP", bundle)
    }

    // Sell pickup address proceed
    fun logSellPickupAddressEvent() {
        // This event takes no input. The bundle carries a fixed "n/a" pair plus the common keys,
        // and the next three methods build the same bundle under other event names.
        firebaseAnalytics.logEvent("SELL_PICKUP_ADDRESS_PROCEED", Bundle().apply {
            putString("n/a", "n/a")
            putString("APP_VERSION_ANDROID","8.2.4")
            putString("ENVIRONMENT", "release")
        })
    }

    fun logSellPickupAddressChangeEvent() {
        firebaseAnalytics.logEvent("SELL_PICKUP_ADDRESS_ADD_CHANGE", Bundle().apply {
            putString("n/a", "n/a")
            putString("APP_VERSION_ANDROID","8.2.4")
            putString("ENVIRONMENT", "release")
        })
    }
    fun logAddNewAddressEvent() {
        firebaseAnalytics.logEvent("ADD_NEW_ADDRESS", Bundle().apply {
            putString("n/a", "n/a")
            putString("APP_VERSION_ANDROID","8.2.4")
            putString("ENVIRONMENT", "release")
        })
    }
    fun logSellPickupAddressAddEvent() {
        firebaseAnalytics.logEvent("SELL_PICKUP_ADDRESS_ADD", Bundle().apply {
            putString("n/a", "n/a")
            putString("APP_VERSION_ANDROID","8.2.4")
            putString("ENVIRONMENT", "release")
        })
    }

    /**
     * Same fixed bundle as the address events above, sent as SELL_CONFIRM_PICKUP.
     */
    fun logSellConfirmPickupEvent() {
        firebaseAnalytics.logEvent("SELL_CONFIRM_PICKUP", Bundle().apply {
            putString("n/a", "n/a")
            putString("APP_VERSION_ANDROID","8.2.4")
            putString("ENVIRONMENT", "release")
        })
    }

    /**
     * Requires PICKUP_ADDRESS_TYPE as a String and sends it lowercased.
     */
    fun logSellPickupAddressSelectEvent(eventData: HashMap<String, Any>) {
        val pickupAddressType = eventData["PICKUP_ADDRESS_TYPE"] as String
        firebaseAnalytics.logEvent("SELL_PICKUP_ADDRESS_SELECT", Bundle().apply {
            putString("PICKUP_ADDRESS_TYPE", pickupAddressType.lowercase(Locale.ROOT))
            putString("APP_VERSION_ANDROID","8.2.4")
            putString("ENVIRONMENT", "release")
        })
    }

    /**
     * The status string is sent exactly as the caller passes it, without lowercasing.
     */
    fun logSellAddressOTPValidateEvent(status: String) {
        firebaseAnalytics.logEvent("SELL_ADDRESS_VALIDATION_OTP", Bundle().apply {
            putString("SELL_ADDRESS_VALIDATION", status)
            putString("APP_VERSION_ANDROID","8.2.4")
            putString("ENVIRONMENT", "release")
        })
    }

    /**
     * Same as logSellAddressOTPValidateEvent, under the add-new-address event and key names.
     */
    fun logAddNewAddressOTPValidateEvent(status: String) {
        firebaseAnalytics.logEvent("ADD_NEW_ADDRESS_VALIDATE_OTP", Bundle().apply {
            putString("ADD_NEW_ADDRESS_VALIDATION", status)
            putString("APP_VERSION_ANDROID","8.2.4")
            putString("ENVIRONMENT", "release")
        })
    }

    /**
     * Cash on delivery and card payment both log CONFIRM_PAYMENT_METHOD. This variant is told
     * apart by its COD "yes" parameter, and the card variant below by CARD_TYPE.
     */
    fun logConfirmPaymentMethodEvent() {
        firebaseAnalytics.logEvent("CONFIRM_PAYMENT_METHOD", Bundle().apply {
            putString("COD", "yes")
            putString("APP_VERSION_ANDROID","8.2.4")
            putString("ENVIRONMENT", "release")
        })
    }

    /**
     * Requires CARD_TYPE as a String and sends it lowercased under the shared
     * CONFIRM_PAYMENT_METHOD event.
     */
    fun logConfirmPaymentMethodEventCC(eventData: HashMap<String, Any>) {
        val cardType = eventData["CARD_TYPE"] as String
        firebaseAnalytics.logEvent("CONFIRM_PAYMENT_METHOD", Bundle().apply {
            putString("CARD_TYPE", cardType.lowercase(Locale.ROOT))
            putString("APP_VERSION_ANDROID","8.2.4")
            putString("ENVIRONMENT", "release")
        })
    }

    fun logAppError(eventData: HashMap<String, Any>) {
        if (eventData["ERROR_VALUE"] != null) {
            eventData["screen_name"]
        }
    }

    fun logSellSuccessEvent(eventData: HashMap<String, Any>) {
        // The event is sent only when all four keys are present; otherwise the call does nothing.
        // A present key with the wrong type still fails its cast, for example a SELL_PRICE given
        // as an Int.
        if (eventData["SELL_ORDER_ID"] != null && eventData["SELL_DEVICE"] != null && eventData["SELL_CONDITION"] != null && eventData["SELL_PRICE"] != null) {
            val sellOrderId = eventData["SELL_ORDER_ID"] as String
            val sellDevice = eventData["SELL_DEVICE"] as String
            val sellPrice = eventData["SELL_PRICE"] as Double
            val sellDeviceCondition = eventData["SELL_CONDITION"] as String
            firebaseAnalytics.logEvent("SELL_SUCCESS", Bundle().apply {
                putString("SELL_ORDER_ID", sellOrderId)
                putString("SELL_DEVICE", sellDevice.lowercase(Locale.ROOT))
                putString("SELL_CONDITION", sellDeviceCondition.lowercase(Locale.ROOT))
                putDouble("SELL_PRICE", sellPrice)
                putString("APP_VERSION_ANDROID","8.2.4")
                putString("ENVIRONMENT", "release")
            })
        }
    }

    // payment_cancel
    fun logPaymentCancelEvent(eventData: HashMap<String, Any>) {
        // Reads "value" as a Double, and "currency", "term" and "payment option" as Strings. Only
        // the currency is lowercased.
        val totalPrice = eventData["value"] as Double
        val currency = eventData["currency"] as String
        val termId = eventData["term"] as String
        val paymentMethod = eventData["payment option"] as String
        firebaseAnalytics.logEvent("payment_cancel", Bundle().apply {
            putString(Param.CURRENCY, currency.lowercase(Locale.ROOT))
            putString("term", termId)
            putDouble(Param.VALUE, totalPrice)
            putString(Param.PAYMENT_TYPE, paymentMethod)
            putString("APP_VERSION_ANDROID","8.2.4")
            putString("ENVIRONMENT", "release")
        })
    }

    // Utility function to create common cart items bundle
    fun createFirebaseCartItemsBundle(cartItems: List<CartItem>): Bundle {
        // Turns each cart item, through toEventItemData, into one item Bundle, in cart order. An
        // empty cart yields an empty ITEMS list instead of no key. The returned bundle is new on
        // each call, so callers may add their own keys to it.
        val eventItemsList = ArrayList<Bundle>()
        cartItems.forEach { item ->
            val eventItem = item.toEventItemData()
            // A null name becomes the text "null" through toString and is then trimmed like any
            // other name.
            val trimmedItemName = itemNameTrimMethod(eventItem.name.toString())

            val eventItems = Bundle().apply {
                putString(Param.ITEM_ID, eventItem.mpProductId.toString())
                putString(Param.ITEM_NAME, trimmedItemName?.lowercase(Locale.ROOT))
                // Null category or brand names are interpolated as "null", giving for example
                // "12_null".
                putString(Param.ITEM_CATEGORY, "${eventItem.categoryID}_${eventItem.category?.lowercase(Locale.ROOT)}")
                putString(Param.ITEM_BRAND, "${eventItem.brandID}_${eventItem.brand?.lowercase(Locale.ROOT)}")

                val eventItemCondition =  eventItem.condition
                // A null condition becomes "n/a"; any other condition is sent lowercased, so "Like
                // New" becomes "like new".
                val result = when {
                    eventItemCondition == null -> "n/a"
                    else -> {
                        val conditionaNew = eventItemCondition.lowercase(Locale.ROOT)
                        if(conditionaNew == null){
                            "n/a"
                        }
                        else{
                            conditionaNew
                        }
                    }
                }
                putString(Param.ITEM_VARIANT, result)
                // A null quantity counts as 1. A null price leaves PRICE out of that item's
                // bundle.
                putLong(Param.QUANTITY,  eventItem.quantity?.toLong() ?: 1L)
                eventItem.price?.let { putDouble(Param.PRICE, it) }
            }
            eventItemsList.add(eventItems)
        }

        return Bundle().apply {
            putParcelableArrayList(Param.ITEMS, eventItemsList)
        }
    }

    // Utility function to trim item name
    private fun itemNameTrimMethod(itemName: String): String {
        // The result never has more than 95 characters. Names of 95 or fewer are returned
        // unchanged, and longer ones keep only their first 95 characters.
        return if (itemName.length > 95) {
            itemName.substring(0, 95)
        } else {
            itemName
        }
    }
}
