/*
 * Turns app actions into flat String-to-Any maps and hands each map to one shared EventLogger.
 * These actions are category navigation, screen views, promotions, product views, search,
 * wishlist, cart, checkout, payment and purchase. Every method taking a ProductForEvents, except
 * the wishlist removal, starts from toItemEventMap, which fills a fixed set of item keys; some
 * callers then add page keys to that map. Cart and order methods build their maps inline. The maps
 * cannot hold null values, so each nullable input is either left out or replaced by a placeholder
 * such as n/a, 0.0 or AED.
 */
package analytics

import data.remote.dto.cart.CartItem
import data.remote.dto.pdp.ProductVariant

import domain.model.user.User

import java.util.ArrayList
import java.util.HashMap

object EventLoggerHelper {

    /**
     * Being a property of a Kotlin object, this is created by provideEventLogger when the object
     * is first accessed, and that single instance serves every method below.
     */
    val eventLogger: EventLogger = provideEventLogger()

    fun initializeUserProperties(user: User) {
        eventLogger.setUserProperties(user)
    }

    // Logs a category navigation event for a category list item
    fun logCategoryListEvent(name: String?) {
        val params = HashMap<String, Any>()
        // A null name leaves the map empty, yet the event is still sent.
        name?.let {
            params[EventConstants.EVENT_PROPERTY_CATEGORY_LIST_ITEM_NAME] = it
        }
        // Uses the same logger call as the two methods below; only the key differs
        // (CATEGORY_LIST_ITEM_NAME here, CATEGORY_NAV_NAME there).
        eventLogger.logCategoryNavEvent(eventData = params)
    }

    // Logs a category navigation event for a parent category
    fun logCategoryNavEvent(parentCategoryName: String?) {
        val params = HashMap<String, Any>()
        parentCategoryName?.let {
            params[EventConstants.EVENT_PROPERTY_CATEGORY_NAV_NAME] = it
        }
        eventLogger.logCategoryNavEvent(eventData = params)
    }

    // Logs a category navigation event with parent and sub category
    fun logSubCategoryNavEvent(parentCategory: String?, subCatName: String?) {
        val params = HashMap<String, Any>()
        // Each level is added on its own: a null parentCategory with a subCatName of Shoes yields
        // a map holding only SUB_CATEGORY_NAV_NAME.
        parentCategory?.let {
            params[EventConstants.EVENT_PROPERTY_CATEGORY_NAV_NAME] = it
        }
        subCatName?.let {
            params[EventConstants.EVENT_PROPERTY_SUB_CATEGORY_NAV_NAME] = it
        }
        eventLogger.logCategoryNavEvent(eventData = params)
    }

    // Log when a screen is viewed
    fun logScreenView(screenName: String, className: String) {
        // Both arguments are non-null, so a read-only mapOf is enough and neither key is ever
        // skipped.
        eventLogger.logScreenViewEvent(
            eventData = mapOf(
                EventConstants.EVENT_PROPERTY_SCREEN_NAME to screenName,
                EventConstants.EVENT_PROPERTY_CLASS_NAME to className
            )
        )
    }

    // Log when the detail of the item is viewed
    fun logItemDetailsView(itemDetail: ProductForEvents, currency: String?) {
        val params = itemDetail.toItemEventMap(currency)
        eventLogger.logNewViewedProductEvent(eventData = params)
    }

    // Log when a promotion is viewed
    fun logViewPromotionEvent(bannerDataForEvents: BannerDataForEvents) {
        val bannerID = bannerDataForEvents.bannerID
        val location = bannerDataForEvents.location
        val name = bannerDataForEvents.name
        val sectionID = bannerDataForEvents.sectionID
        val position = bannerDataForEvents.position

        // Each present field goes under its own key, with sectionID sent as CREATIVE_NAME and
        // position as CREATIVE_SLOT. A banner whose fields are all null still logs an event with
        // an empty map.
        val params = HashMap<String, Any>()
        bannerID?.let { params[EventConstants.EVENT_PROPERTY_PROMOTION_ID] = it }
        name?.let { params[EventConstants.EVENT_PROPERTY_PROMOTION_NAME] = it }
        sectionID?.let { params[EventConstants.EVENT_PROPERTY_CREATIVE_NAME] = it }
        position?.let { params[EventConstants.EVENT_PROPERTY_CREATIVE_SLOT] = it }
        location?.let { params[EventConstants.EVENT_PROPERTY_LOCATION_ID] = it }

        eventLogger.logViewPromotionEvent(params)
    }

    // Log when a promotion is selected
    fun logSelectPromotionEvent(bannerDataForEvents: BannerDataForEvents) {
        val bannerID = bannerDataForEvents.bannerID
        val location = bannerDataForEvents.location
        val name = bannerDataForEvents.name
        val sectionID = bannerDataForEvents.sectionID
        val position = bannerDataForEvents.position

        // Same key mapping as logViewPromotionEvent. A change to one mapping should be mirrored in
        // the other so view and select events stay comparable.
        val params = HashMap<String, Any>()
        bannerID?.let { params[EventConstants.EVENT_PROPERTY_PROMOTION_ID] = it }
        name?.let { params[EventConstants.EVENT_PROPERTY_PROMOTION_NAME] = it }
        sectionID?.let { params[EventConstants.EVENT_PROPERTY_CREATIVE_NAME] = it }
        position?.let { params[EventConstants.EVENT_PROPERTY_CREATIVE_SLOT] = it }
        location?.let { params[EventConstants.EVENT_PROPERTY_LOCATION_ID] = it }

        eventLogger.logSelectPromotionEvent(params)
    }

    // Log when an item is clicked from a list
    fun logItemClickEvent(itemDetail: ProductForEvents, currency: String?, sectionLabel: String?, sectionID: String?) {
        // toItemEventMap returns a fresh mutable map, which is what lets the page keys be added
        // afterwards.
        val params = itemDetail.toItemEventMap(currency)
        sectionLabel?.let { params[EventConstants.EVENT_PROPERTY_PAGE_NAME] = it }
        // The section ID is stored under page_id, next to the section label under page_name;
        // either one is omitted when null.
        sectionID?.let { params[EventConstants.EVENT_ITEM_PAGE_ID_DID_SELECT] = it }
        eventLogger.logSelectItemEvent(params)
    }

    // Log when an item is viewed in a list
    fun logViewItemListEvent(itemDetail: ProductForEvents, currency: String?, sectionLabel: String?) {
        val params = itemDetail.toItemEventMap(currency)
        sectionLabel?.let { params[EventConstants.EVENT_PROPERTY_PAGE_NAME] = it }
        // Shares logNewViewedProductEvent with logItemDetailsView and logSoldOutItemEvent, so only
        // the optional page_name key tells a list impression apart from those.
        eventLogger.logNewViewedProductEvent(params)
    }

    // Logs a sold-out item as a viewed product
    fun logSoldOutItemEvent(itemDetail: ProductForEvents, currency: String?) {
        val params = itemDetail.toItemEventMap(currency)
        eventLogger.logNewViewedProductEvent(params)
    }

    // Log when a search event occurs
    fun logSearchEvent(searchedQuery: String) {
        val params = HashMap<String, Any>()
        // searchedQuery is non-null, so search_string is always present, even for an empty query.
        params[EventConstants.EVENT_PROPERTY_SEARCH_STRING] = searchedQuery
        eventLogger.logNewSearchEvent(params)
    }

    // Log when a suggested search event occurs
    fun logSuggestedSearchEvent(searchedQuery: String) {
        val params = HashMap<String, Any>()
        params[EventConstants.EVENT_PROPERTY_SEARCH_STRING] = searchedQuery
        eventLogger.logSuggestedSearchEvent(params)
    }

    // Log when an item is added to the wishlist
    fun logItemAddToWishlistEvent(itemDetail: ProductForEvents, currency: String?) {
        val params = itemDetail.toItemEventMap(currency)
        eventLogger.logNewAddToWishlistEvent(params)
    }

    // Log when an item is added to the cart
    fun logItemAddToCart(itemDetail: ProductForEvents, currency: String?) {
        val params = itemDetail.toItemEventMap(currency)
        eventLogger.logNewAddToCartEvent(params)
    }

    // Log when an item is removed from the cart
    fun logItemRemoveFromCart(itemDetail: ProductForEvents, currency: String?) {
        val params = itemDetail.toItemEventMap(currency)
        eventLogger.logNewRemovedFromCartEvent(params)
    }

    // Log when checkout starts
    fun logBeginCheckoutEvent(items: List<CartItem>, grandTotal: Double?, currency: String?) {
        val params = HashMap<String, Any>()
        // ArrayList(items) copies the list into a new ArrayList, so later changes to the caller's
        // list do not alter the map. An empty cart still sends an empty cart_item list.
        val array = ArrayList(items)
        // A missing total and currency fall back to 0.0 and AED. Unlike logPurchaseEvent, this
        // method always includes cart_item.
        params[EventConstants.EVENT_PROPERTY_TOTAL_PRICE] = grandTotal ?: 0.0
        params[EventConstants.EVENT_PROPERTY_CURRENCY] = currency ?: "AED"
        params[EventConstants.EVENT_PROPERTY_CART_ITEM] = array
        eventLogger.logNewBeginCheckoutEvent(params)
    }

    // Log when the user views their cart
    fun logViewCartEvent(items: List<CartItem>, grandTotal: Double?, currency: String?) {
        val params = HashMap<String, Any>()
        val array = ArrayList(items)
        params[EventConstants.EVENT_PROPERTY_TOTAL_PRICE] = grandTotal ?: 0.0
        params[EventConstants.EVENT_PROPERTY_CURRENCY] = currency ?: "AED"
        params[EventConstants.EVENT_PROPERTY_CART_ITEM] = array
        // Builds the same map as logBeginCheckoutEvent and differs only in the logger method
        // called.
        eventLogger.logNewViewCartEvent(params)
    }

    // Log purchase event
    fun logPurchaseEvent(eventModel: PurchaseEventDataModel, couponCode: String?) {
        val params = HashMap<String, Any>().apply {
            put(EventConstants.EVENT_PROPERTY_TOTAL_PRICE, eventModel.price?.toDouble() ?: 0.0)
            put(EventConstants.EVENT_PROPERTY_CURRENCY, eventModel.currency ?: "AED")
            put(EventConstants.EVENT_PROPERTY_ORDER_ID, eventModel.orderID ?: "n/a")
            put(EventConstants.EVENT_PROPERTY_SHIPPING_PRICE, eventModel.shippingPrice ?: "n/a")
            put(EventConstants.EVENT_PROPERTY_COD_CHARGES, eventModel.codCharges ?: "0.0")
            put(EventConstants.EVENT_PROPERTY_PAYMENT_OPTION, eventModel.paymentMethod ?: "n/a")
            put(EventConstants.EVENT_PROPERTY_VAT_AMOUNT, eventModel.vatAmount ?: "0.0")
            // cart_item and coupon_code are added only when present; with null items and a null
            // couponCode the map carries just the seven fixed keys.
            eventModel.items?.let { put(EventConstants.EVENT_PROPERTY_CART_ITEM, ArrayList(it)) }
            couponCode?.let { put(EventConstants.EVENT_COUPON_CODE, it) }
        }
        eventLogger.logNewPurchasedEvent(params)
    }

    // Log when payment info is added
    fun logAddedPaymentInfoEvent(eventModel: PurchaseEventDataModel, couponCode: String?) {
        // Fills exactly the same keys and defaults as logPurchaseEvent, then makes a different
        // logger call.
        val params = HashMap<String, Any>().apply {
            put(EventConstants.EVENT_PROPERTY_TOTAL_PRICE, eventModel.price?.toDouble() ?: 0.0)
            put(EventConstants.EVENT_PROPERTY_CURRENCY, eventModel.currency ?: "AED")
            put(EventConstants.EVENT_PROPERTY_ORDER_ID, eventModel.orderID ?: "n/a")
            put(EventConstants.EVENT_PROPERTY_SHIPPING_PRICE, eventModel.shippingPrice ?: "n/a")
            put(EventConstants.EVENT_PROPERTY_COD_CHARGES, eventModel.codCharges ?: "0.0")
            put(EventConstants.EVENT_PROPERTY_PAYMENT_OPTION, eventModel.paymentMethod ?: "n/a")
            put(EventConstants.EVENT_PROPERTY_VAT_AMOUNT, eventModel.vatAmount ?: "0.0")
            eventModel.items?.let { put(EventConstants.EVENT_PROPERTY_CART_ITEM, ArrayList(it)) }
            couponCode?.let { put(EventConstants.EVENT_COUPON_CODE, it) }
        }
        eventLogger.logNewAddedPaymentInfoEvent(params)
    }

    // Helper method to map item detail data to event map
    private fun generateItemViewEventData(itemDetail: ProductVariant, currency: String?): HashMap<String, Any> {
        return HashMap<String, Any>().apply {
            put(EventConstants.EVENT_ITEM_ID_DID_SELECT, itemDetail.mpProductId?.toString() ?: "n/a")
            put(EventConstants.EVENT_ITEM_CONTENT, itemDetail.name ?: "n/a")
            put(EventConstants.EVENT_ITEM_BRAND_ID, itemDetail.brandID?.toString() ?: "n/a")
            put(EventConstants.EVENT_ITEM_CONTENT_TYPE, itemDetail.category ?: "n/a")
            put(EventConstants.EVENT_ITEM_CATEGORY_ID, itemDetail.categoryID?.toString() ?: "n/a")
            put(EventConstants.EVENT_ITEM_CURRENCY, currency ?: "AED")
            put(EventConstants.EVENT_ITEM_PRICE_DID_SELECT, itemDetail.price?.toDouble() ?: 0.0)
            put(EventConstants.EVENT_ITEM_STOCK_DID_SELECT, checkStock(itemDetail.quantity))
            put(EventConstants.EVENT_ITEM_QUANTITY, itemDetail.quantity?.toLong() ?: 1L)
            put(EventConstants.EVENT_ITEM_BRAND, itemDetail.brand ?: "n/a")
            put(EventConstants.EVENT_ITEM_VARIANT, "Good")
            put(EventConstants.EVENT_ITEM_SOURCE, "n/a")
        }
    }

    // Extension function for reusable mapping logic
    fun ProductForEvents.toItemEventMap(currency: String? = null): HashMap<String, Any> {
        // Builds the twelve item keys that the product events start with. Nullable fields become
        // n/a, price becomes 0.0 and currency AED, while variant is always Good and source always
        // n/a. Quantity feeds two keys: 3 gives in stock and 3L, 0 gives out of stock and 0L, and
        // null gives out of stock yet 1L. As a member extension, it can only be called from
        // outside the object with EventLoggerHelper in scope.
        return HashMap<String, Any>().apply {
            put(EventConstants.EVENT_ITEM_ID_DID_SELECT, mpProductId ?: "n/a")
            put(EventConstants.EVENT_ITEM_CONTENT, name ?: "n/a")
            put(EventConstants.EVENT_ITEM_BRAND_ID, brandID ?: "n/a")
            put(EventConstants.EVENT_ITEM_CONTENT_TYPE, category ?: "n/a")
            put(EventConstants.EVENT_ITEM_CATEGORY_ID, categoryID ?: "n/a")
            put(EventConstants.EVENT_ITEM_CURRENCY, currency ?: "AED")
            put(EventConstants.EVENT_ITEM_PRICE_DID_SELECT, price ?: 0.0)
            put(EventConstants.EVENT_ITEM_STOCK_DID_SELECT, checkStock(quantity))
            put(EventConstants.EVENT_ITEM_QUANTITY, quantity?.toLong() ?: 1L)
            put(EventConstants.EVENT_ITEM_BRAND, brand ?: "n/a")
            put(EventConstants.EVENT_ITEM_VARIANT, "Good")
            put(EventConstants.EVENT_ITEM_SOURCE, "n/a")
        }
    }

    // Wishlist removals are not logged
    fun logItemRemoveFromWishlistEvent(itemDetail: ProductForEvents, currency: String?) {
    }

    // Constants for event properties
    private object EventConstants {
        /**
         * These are the keys sent to the logger. The string values are what the receiving side
         * sees, so renaming a constant changes nothing emitted, but changing its value does.
         */
        const val EVENT_PROPERTY_CATEGORY_NAV_NAME = "CATEGORY_NAV_NAME"
        const val EVENT_PROPERTY_SUB_CATEGORY_NAV_NAME = "SUB_CATEGORY_NAV_NAME"
        const val EVENT_PROPERTY_CATEGORY_LIST_ITEM_NAME = "CATEGORY_LIST_ITEM_NAME"
        const val EVENT_PROPERTY_PROMOTION_ID = "PROMOTION_ID"
        const val EVENT_PROPERTY_PROMOTION_NAME = "PROMOTION_NAME"
        const val EVENT_PROPERTY_CREATIVE_NAME = "CREATIVE_NAME"
        const val EVENT_PROPERTY_CREATIVE_SLOT = "CREATIVE_SLOT"
        const val EVENT_PROPERTY_LOCATION_ID = "LOCATION_ID"
        const val EVENT_PROPERTY_SCREEN_NAME = "screen_name"
        const val EVENT_PROPERTY_CLASS_NAME = "class_name"
        const val EVENT_PROPERTY_PAGE_NAME = "page_name"
        const val EVENT_ITEM_PAGE_ID_DID_SELECT = "page_id"
        const val EVENT_ITEM_ID_DID_SELECT = "content_id"
        const val EVENT_ITEM_CONTENT = "content"
        const val EVENT_ITEM_BRAND_ID = "brand_id"
        const val EVENT_ITEM_CONTENT_TYPE = "content_type"
        const val EVENT_ITEM_CATEGORY_ID = "category_id"
        /**
         * Has the same string as EVENT_PROPERTY_CURRENCY, so item maps and cart or order maps use
         * one key for currency.
         */
        const val EVENT_ITEM_CURRENCY = "currency"
        const val EVENT_ITEM_PRICE_DID_SELECT = "product_price"
        const val EVENT_ITEM_STOCK_DID_SELECT = "product_stock_status"
        const val EVENT_ITEM_QUANTITY = "quantity"
        const val EVENT_ITEM_BRAND = "product_brand"
        const val EVENT_ITEM_VARIANT = "variant"
        const val EVENT_ITEM_SOURCE = "source"
        const val EVENT_PROPERTY_PAYMENT_OPTION = "payment option"
        const val EVENT_PROPERTY_COD_CHARGES = "cod_charges"
        const val EVENT_PROPERTY_SHIPPING_PRICE = "shipping_price"
        const val EVENT_PROPERTY_CART_ITEM = "cart_item"
        const val EVENT_PROPERTY_ORDER_ID = "order_id"
        const val EVENT_PROPERTY_SEARCH_STRING = "search_string"
        const val EVENT_PROPERTY_TOTAL_PRICE = "total_price"
        const val EVENT_PROPERTY_CURRENCY = "currency"
        const val EVENT_PROPERTY_VAT_AMOUNT = "vat_amount"
        const val EVENT_COUPON_CODE = "coupon_code"
    }
}
